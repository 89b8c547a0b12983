/*
 * Static helpers for ListenableFuture that read a finished future's value across interrupts, build
 * already-completed futures, and attach listeners that carry an input's outcome to another future
 * on a given executor. getDone and getUninterruptibly are also the readers the kind-0 runners in
 * this package use.
 */
package app.concurrent;

import app.billing.FutureFactory;

import app.bridge.DelegatingAdapter;

import app.checks.Checks;

import app.executor.TaskExecutor;

import app.functions.ResultKt;

import app.work.DelayedTask;

import tasks.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static Object getDone(ListenableFuture future) throws ExecutionException {
        Checks.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * Calls get again after each interrupt and sets the interrupt flag again before returning or
     * rethrowing. Example: one interrupt then a value returns the value with the thread still
     * marked interrupted.
     */
    public static Object getUninterruptibly(Future future)
            throws ExecutionException {
        boolean toInterrupt = false;
        while (true) {
            try {
                Object result = future.get();
                if (toInterrupt) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                toInterrupt = true;
            } catch (Throwable th) {
                if (toInterrupt) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static ValueFuture immediateValue(Object value) {
        // Every null value shares the single ValueFuture.NULL_VALUE instance.
        if (value == null) {
            return ValueFuture.NULL_VALUE;
        }
        return new ValueFuture(value, 0);
    }

    public static ListenableFuture wrapIfPending(ListenableFuture future) {
        // getClass fails fast on a null future; a finished future is returned as it is and only a
        // pending one is wrapped.
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return FutureFactory.submit(new FutureCallable(0, future));
    }

    public static void propagateCancellation(boolean isIntermediate, ListenableFuture input, androidx.concurrent.futures.k output, TaskExecutor executor) {
        input.getClass();
        output.getClass();
        executor.getClass();
        // The adapter is the FutureCallback of a kind-0 TaskRunner, which reads the finished input
        // and reports its success or failure on executor.
        DelegatingAdapter adapter = new DelegatingAdapter(output, 5);
        input.addListener(new TaskRunner(0, input, adapter), executor);
        // Only in this mode is a listener added to output.c, and only when that field is set.
        if (isIntermediate) {
            DelayedTask onCancel = new DelayedTask(input, 5);
            TaskExecutor executor2 = ResultKt.defaultExecutor();
            ListenableFuture future = output.c;
            if (future != null) {
                future.addListener(onCancel, executor2);
            }
        }
    }

    public static TransformingFuture transform(ListenableFuture input, AsyncFunction function, Executor executor) {
        // The output is returned at once; it runs when the input finishes, on executor.
        TransformingFuture output = new TransformingFuture(function, input);
        input.addListener(output, executor);
        return output;
    }
}
