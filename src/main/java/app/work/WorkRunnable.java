/*
 * Packs one deferred unit of work into a Runnable: the kind chosen at construction selects a
 * branch of run(), which casts the three untyped slots to what that branch needs. Kinds 0 to 3
 * only hand a callback that wraps this runnable to an entry or queue. Other kinds do the work
 * directly: loading a bitmap for the image cropper, waiting on settable results to start or finish
 * a worker node, toggling constraint proxy receivers from broadcast extras, loading a value and
 * posting it to a handler, tracking an eligible work item, running a license check, sending a
 * config request, or registering a stored item. Kinds 5, 6 and 7 block in get() until their result
 * completes.
 */
package app.work;

import entries.Entry;

import app.concurrent.TaskRunner;

import app.di.ActionCallback;

import telemetry.Telemetry;

import app.core2.CheckCounter;
import app.core2.ConnectivityChecker;
import app.core2.MultiRoleWrapper;

import alarm.ComponentToggler;
import alarm.DelayedTask;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.q_2;
import androidx.work.r_2;

import app.barcode.db.StoredItem;

import app.listeners.ListenerAdapter;

import com.google.ads.mediation.chartboost.k;

import database.factory.ExecutionListener;
import database.factory.Node;
import database.factory.Processor;

import app.imagecrop.ImageCropper;

import holders.Wrapper;

import imaging.BitmapLoader;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import loader.ValueLoader;

import model.WorkItem;

import app.core2.LicenseCheck;
import app.core2.LicenseVerifier;

import futures.SettableResult;

import queues.TaskQueue;

import requests.RequestCallback;

import tracking.Tracker;

import ui.UiTask;

public final class WorkRunnable implements Runnable {
    // selects which deferred call run() performs
    public final int kind;
    /**
     * primary, secondary and tertiary are untyped and non-final, and each branch casts them to its
     * own types. The one-argument constructor leaves them null, so they must be assigned before a
     * branch that reads them runs.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public WorkRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Dedicated constructor for kind 8: the intent's extras say which proxies to enable, and the
     * pending result is finished once they are applied.
     */
    public WorkRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult) {
        super();
        this.kind = 8;
        this.primary = intent;
        this.secondary = context;
        this.tertiary = pendingResult;
    }

    /**
     * Parameter order puts tertiary first: (tertiary, primary, secondary, kind).
     */
    public WorkRunnable(Object tertiary, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        // Used by kind 5 as the value reported when the wait on the result fails.
        boolean success = true;
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 3 pass this runnable inside a wrapper, so the wrapper has this
                // instance and its slots when the entry or queue runs it.
                ActionCallback callback = new ActionCallback(this, 3);
                ((Entry)this.primary).submit(callback);
                return;
            }
            case 1: {
                Wrapper wrapper = new Wrapper(this);
                ((Entry)this.primary).submit(wrapper);
                return;
            }
            case 2: {
                DelayedTask task = new DelayedTask(this);
                ((TaskQueue)this.primary).enqueue(task);
                return;
            }
            case 3: {
                ActionCallback callback = new ActionCallback(this, 7);
                ((TaskQueue)this.primary).enqueue(callback);
                return;
            }
            case 4: {
                Uri imageUri = (Uri)this.primary;
                ImageCropper cropper = (ImageCropper)this.tertiary;
                try {
                    // loading is set before the load and reset in finally, so it is false again
                    // after both success and failure.
                    cropper.loading.set(true);
                    cropper.imageUri = imageUri;
                    Bitmap bitmap = BitmapLoader.load(cropper, imageUri);
                    // The bitmap reaches the cropper's handler as a kind-8 UiTask carrying this
                    // runnable.
                    cropper.handler.post(new UiTask(8, this, bitmap, false));
                }
                catch(Exception e) {
                    k listener = (k)this.secondary;
                    // the failure is reported on the main thread
                    if(Looper.myLooper() == Looper.getMainLooper()) {
                        listener.k(e);
                    }
                    else {
                        // Off the main thread, the listener call is posted to the cropper's
                        // handler inside a kind-8 TaskRunner.
                        cropper.handler.post(new TaskRunner(8, listener, e));
                    }
                }
                finally {
                    cropper.loading.set(false);
                }
                return;
            }
            case 5: {
                try {
                    if(false) {
                        throw (ExecutionException)null;
                    }
                    // Blocks until the result in tertiary completes and then unboxes it. The
                    // listener is notified with the name in secondary whether or not the wait
                    // succeeded.
                    success = (Boolean)((SettableResult)this.tertiary).get();
                }
                catch(InterruptedException | ExecutionException e) {
                    // a failed lookup keeps the default value
                }
                ((ExecutionListener)this.primary).onExecuted((String)this.secondary, success);
                return;
            }
            case 6: {
                SettableResult result = (SettableResult)this.secondary;
                Node node = (Node)this.tertiary;
                try {
                    ((SettableResult)this.primary).get();
                    r_2.d().b(Node.TAG, "Starting work for " + node.spec.name);
                    // The future returned by startWork is kept on the node and also handed to
                    // result.
                    result.set(node.future = node.worker.startWork());
                }
                catch(Throwable e) {
                    result.setException(e);
                }
                return;
            }
            case 7: {
                String workDescription = (String)this.secondary;
                Node node = (Node)this.tertiary;
                // The early returns inside this try still run node.finish() in the outer finally,
                // so every path through this branch finishes the node.
                try {
                    Exception failure;
                    try {
                        if(false) {
                            throw (ExecutionException)null;
                        }
                        q_2 workResult = (q_2)((SettableResult)this.primary).get();
                        // A null result is only logged, and node.result keeps its previous value.
                        if(workResult == null) {
                            r_2.d().c(Node.TAG, node.spec.name + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        r_2.d().b(Node.TAG, String.format("%s returned a %s result.", node.spec.name, workResult));
                        node.result = workResult;
                        return;
                    }
                    catch(CancellationException e) {
                        // Cancellation gets its own log entry, while interruption and execution
                        // failure share the error log below.
                        r_2.d().f(Node.TAG, workDescription + " was cancelled", e);
                        return;
                    }
                    catch(InterruptedException e) {
                        failure = e;
                    }
                    catch(ExecutionException e) {
                        failure = e;
                    }
                    r_2.d().c(Node.TAG, workDescription + " failed because it threw an exception/error", failure);
                }
                finally {
                    node.finish();
                }
                return;
            }
            case 8: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.tertiary;
                Context context = (Context)this.secondary;
                Intent intent = (Intent)this.primary;
                try {
                    // Each flag defaults to false when its extra is absent, so a missing key
                    // disables that proxy.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    r_2.d().b(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")");
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                }
                finally {
                    // finish runs in finally, so the broadcast's pending result is completed even
                    // if a toggle throws.
                    pendingResult.finish();
                }
                return;
            }
            case 9: {
                Object value = null;
                try {
                    value = ((ValueLoader)this.primary).call();
                }
                catch(Exception e) {
                    // a failed load delivers null
                }
                // The loaded value goes to the listener in secondary as a kind-18 TaskRunner
                // posted to the handler in tertiary, so delivery happens on that handler's thread.
                TaskRunner delivery = new TaskRunner(18, (ListenerAdapter)this.secondary, value);
                ((Handler)this.tertiary).post(delivery);
                return;
            }
            case 10: {
                // Looks the work item up by the id in secondary; a missing or ineligible item is
                // ignored.
                WorkItem item = ((WorkDatabase)this.primary).i().h(((String)this.secondary));
                if(item != null && item.isEligible()) {
                    Object lock = ((Tracker)this.tertiary).lock;
                    // The map update, list update and listener call all happen under the tracker's
                    // lock. Other code synchronizing on that lock cannot change the collection
                    // while the listener reads it.
                    synchronized(lock) {
                        ((Tracker)this.tertiary).trackedById.put(((String)this.secondary), item);
                        ((Tracker)this.tertiary).tracked.add(item);
                        Tracker tracker = (Tracker)this.tertiary;
                        tracker.listener.onChanged(tracker.tracked);
                    }
                }
                return;
            }
            case 11: {
                ((CheckCounter)((Wrapper)this.tertiary).target).count++;
                Application application = ((ConnectivityChecker)this.primary).application;
                ActionCallback callback = new ActionCallback(this, 26);
                Telemetry telemetry = LicenseCheck.telemetry;
                try {
                    // Any Throwable from building or running the verifier is reported to telemetry
                    // and not rethrown.
                    new LicenseVerifier(application, callback).verify();
                }
                catch(Throwable e) {
                    LicenseCheck.telemetry.error("Error occurred while trying to run license check", e);
                }
                return;
            }
            case 12: {
                RequestCallback callback = (RequestCallback)this.secondary;
                HashMap parameters = (HashMap)this.primary;
                ((MultiRoleWrapper)this.tertiary).sendTrackingRequest("/config", parameters, callback);
                return;
            }
            // Every kind not matched above, not only 13, registers the stored item under the key
            // in secondary.
            default: {
                ((Processor)this.primary).registry.register(((String)this.secondary), ((StoredItem)this.tertiary));
                return;
            }
        }
    }
}
