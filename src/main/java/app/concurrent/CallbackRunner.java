/*
 * Runs one deferred callback chosen by kind, where the meaning of first, second and index depends
 * on that kind. Kind 0 stores a finished input future's value into a FutureCombiner at index and
 * completes the combiner when its last input finishes. Kinds 1 to 5 and the default branch pass
 * index and the two held objects on to a single target object. The fields are fixed at
 * construction and only read by run, so the same instance always repeats the same call.
 */
package app.concurrent;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.alarm.CommandDispatcher;
import app.browser.NavigationRelay;
import app.checks.Checks;
import app.core2.Point2;
import app.core2.RequestQueue;

import tasks.ListenableFuture;

public final class CallbackRunner implements Runnable {

    /**
     * Selects the branch in run; any value other than 0 to 5 reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Slot in the combiner's values list for kind 0, and a plain int argument for the other kinds;
     * kind 5 passes it on reduced by one.
     */
    public final int index;

    /**
     * Assigns the same fields as the next constructor; the two overloads differ only in where
     * index sits in the argument list.
     */
    public CallbackRunner(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public CallbackRunner(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Takes the second object before the first, so callers can pass them in that order while run
     * still reads them by field.
     */
    public CallbackRunner(Object second, Object first, int index, int kind, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, second is one input future and first is the combiner that gathers
                // every input.
                ListenableFuture future = (ListenableFuture) this.second;
                FutureCombiner combiner = (FutureCombiner) this.first;
                AtomicInteger remaining = combiner.remaining;
                ArrayList values = combiner.values;
                boolean isDone = combiner.isDone();
                boolean allMustSucceed = combiner.allMustSucceed;
                // A combiner that is already done, or whose values list is gone, takes nothing
                // from this input and goes to the else branch.
                if (!isDone && values != null) {
                    try {
                        Checks.checkState(future.isDone(), "Tried to set value from future which is not done");
                        // The input is done, so getUninterruptibly does not block; values.set
                        // needs an existing slot at index, because ArrayList.set never grows the
                        // list.
                        values.set(this.index, FutureUtils.getUninterruptibly(future));
                    } catch (CancellationException e) {
                        // With allMustSucceed false, a failed or cancelled input leaves its slot
                        // as it was and only the countdown below moves; with it true, the failure
                        // goes on to the combiner.
                        if (allMustSucceed) {
                            combiner.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            combiner.completer.b(e.getCause());
                        }
                    } catch (RuntimeException e) {
                        if (allMustSucceed) {
                            combiner.completer.b(e);
                        }
                    } catch (Error e) {
                        // An Error reaches the completer whatever allMustSucceed is.
                        combiner.completer.b(e);
                    } finally {
                        // Whatever the outcome, count this input as finished; the last one completes the result.
                        int decrementAndGet = remaining.decrementAndGet();
                        Checks.checkState(decrementAndGet >= 0, "Less than 0 remaining futures");
                        // Example: with remaining at 1 before this call, decrementAndGet gives 0,
                        // so this run hands a copy of values to completer.a; starting at 2 it
                        // gives 1 and nothing is completed yet.
                        if (decrementAndGet == 0) {
                            ArrayList current = combiner.values;
                            // A null list here means the combiner finished by another path, which
                            // the check below expects.
                            if (current != null) {
                                combiner.completer.a(new ArrayList(current));
                            } else {
                                Checks.checkState(combiner.isDone(), null);
                            }
                        }
                    }
                } else {
                    // Reaching here with allMustSucceed false fails the check, since only a
                    // combiner that stops at the first failure may finish before all its inputs.
                    Checks.checkState(allMustSucceed, "Future was done before all dependencies completed");
                }
                return;
            case 1:
                int i = BottomSheetBehavior.f0;
                ((BottomSheetBehavior) this.first).L((View) this.second, this.index, false);
                return;
            case 2:
                ((CommandDispatcher) this.second).dispatch(this.index, (Intent) this.first);
                return;
            case 3:
                ((SystemForegroundService) this.first).f.notify(this.index, (Notification) this.second);
                return;
            case 4:
                ((TextView) this.second).setTypeface((Typeface) this.first, this.index);
                return;
            // Example: index 3 is scheduled as 2.
            case 5:
                ((RequestQueue) this.first).schedule((Point2) this.second, this.index - 1);
                return;
            // Any kind outside 0 to 5 lands here.
            default:
                ((NavigationRelay) this.first).callback.onNavigationEvent(this.index, (Bundle) this.second);
                return;
        }
    }
}
