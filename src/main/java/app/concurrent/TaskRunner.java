/*
 * Runs one of many small deferred tasks picked by kind, with first and second as that task's two
 * arguments. Kinds 0 and 4 are future listeners that read a finished input and send its value or
 * failure onward. Other kinds release shared resources under locks, hand results or errors to
 * listeners, log or persist data, or drive view, activity and worker calls. Each branch casts the
 * fields to the types it needs, so a runner built with the wrong objects for its kind fails with
 * ClassCastException when run. Kind 9 reposts the same instance, so its fields must stay valid
 * across frames.
 */
package app.concurrent;

import app.camera.CameraController;

import app.events.EventDispatcher;
import app.events.EventMessage;

import app.refs.Node;

import app.util.wrapper.MultiWrapper;
import app.util.wrapper.ScheduledTask;

import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.ProductRepository;
import app.billing.QueryListener;

import app.purchase.PurchaseListener;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.Gson;

import app.bridge.DelegatingAdapter;

import app.point.CallbackEntry;
import app.point.CallbackException;
import app.point.CallbackList;
import app.point.Point2;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.core2.ApiEvent;
import app.core2.AppDependencies;
import app.core2.ClickCallback;
import app.core2.ConnectivityChecker;
import app.core2.EntryList;
import app.core2.EventUtils;
import app.core2.ManagerConfig;
import app.core2.Reader2;

import app.ads.SignalsCallback;
import app.barcode.OptionsMapper;
import app.barcode.ScannerSession;
import app.di.ServiceContainer;
import app.drag.DragHelper;
import app.errors.FailureListener;
import app.exec.ExecutorUtil;
import app.futures.ResultFuture;
import app.logging.Telemetry;
import app.metrics.BillingEvents;
import app.overlay.OverlayView;
import app.records.Record;
import app.recreate.RecreationCallbacks;
import app.recreate.RecreationHelper;
import app.request.ImageRequest;
import app.threads.ThreadTask;
import app.work.ActivityShowTask;
import app.worker.WorkerRunnable;

import app.listeners.ListenerAdapter;

import org.json.JSONObject;

import app.signals.ScreenEffectHolder;

import tasks.ListenableFuture;
import tasks.ViewUpdate;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run and in toString; values 0 to 23 have their own case and any other
     * value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores its arguments crosswise: the first object ends up in second and the second in first.
     */
    public TaskRunner(int kind, Object first, Object second, boolean or) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Builds the kind-9 settle task with the behavior in second and the view in first, as case 9
     * reads them.
     */
    public TaskRunner(SwipeDismissBehavior behavior, View view, boolean flag) {
        this.kind = 9;
        this.second = behavior;
        this.first = view;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                // For kind 0, first is the finished input future and second is the callback.
                FutureCallback futureCallback = (FutureCallback) this.second;
                Object result;
                try {
                    // onSuccess below sits outside the try, so anything it throws propagates
                    // instead of reaching onFailure.
                    result = FutureUtils.getDone((ListenableFuture) this.first);
                } catch (ExecutionException e) {
                    // The unwrapped cause is preferred; the ExecutionException itself is passed on
                    // when it has none.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        futureCallback.onFailure(e);
                        return;
                    } else {
                        futureCallback.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException runtimeException) {
                    // This handler also takes CancellationException, so a cancelled input is
                    // reported through onFailure.
                    futureCallback.onFailure(runtimeException);
                    return;
                } catch (Error error) {
                    futureCallback.onFailure(error);
                    return;
                }
                futureCallback.onSuccess(result);
                return;
            case 1:
                ScreenEffectHolder holder = (ScreenEffectHolder) this.second;
                HashMap map = (HashMap) holder.signals;
                // A non-empty map wins over any failure text. Example: signals {a=1} give {"a":1};
                // an empty map with null failure gives an empty string; an empty map with failure
                // text calls onSignalsCollectionFailed.
                if (map.size() > 0) {
                    ((SignalsCallback) this.first).onSignalsCollected(new JSONObject(map).toString());
                    return;
                } else {
                    String str = (String) holder.failure;
                    if (str == null) {
                        ((SignalsCallback) this.first).onSignalsCollected("");
                        return;
                    } else {
                        ((SignalsCallback) this.first).onSignalsCollectionFailed(str);
                        return;
                    }
                }
            case 2:
                CameraController camera = (CameraController) this.second;
                // The surface is prepared first; the message carrying the holder is sent only when
                // the camera has a handler, otherwise nothing is queued.
                CameraController.prepareSurface(camera);
                if (CameraController.getHandler(camera) != null) {
                    CameraController.getHandler(camera).obtainMessage(110, (SurfaceHolder) this.first).sendToTarget();
                    return;
                }
                return;
            case 3:
                ((EventDispatcher) this.second).handle((EventMessage) this.first);
                return;
            case 4:
                try {
                    // Listener for a TransformingFuture whose input is done, so this read returns
                    // at once. A missing completer drops the value, a cancelled input cancels the
                    // output without interrupting it, and the finally block clears inputFuture on
                    // every exit, including a RuntimeException the catches let through.
                    Object loaded = FutureUtils.getUninterruptibly((ListenableFuture) this.first);
                    androidx.concurrent.futures.k completer = ((TransformingFuture) this.second).completer;
                    if (completer != null) {
                        completer.a(loaded);
                        return;
                    }
                    return;
                } catch (CancellationException cancelled) {
                    ((TransformingFuture) this.second).cancel(false);
                    return;
                } catch (ExecutionException failed) {
                    TransformingFuture failedFuture = (TransformingFuture) this.second;
                    Throwable failureCause = failed.getCause();
                    androidx.concurrent.futures.k failureCompleter = failedFuture.completer;
                    if (failureCompleter != null) {
                        failureCompleter.b(failureCause);
                        return;
                    }
                    return;
                } finally {
                    ((TransformingFuture) this.second).inputFuture = null;
                }
            case 5:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.first;
                Set set = (Set) this.second;
                // Loops until the set is empty; remove blocks until a reference is enqueued, and
                // an InterruptedException just restarts the wait.
                while (!set.isEmpty()) {
                    try {
                        Node node = (Node) referenceQueue.remove();
                        // remove returns true only for a node still tracked, so each node is
                        // cleared once even if it is seen twice; getClass on action throws if it
                        // is null.
                        if (node.liveNodes.remove(node)) {
                            node.clear();
                            node.action.getClass();
                        }
                    } catch (InterruptedException interrupted) {
                    }
                }
                return;
            case 6:
                ScannerSession session = (ScannerSession) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                AtomicInteger atomicInteger = session.activeCount;
                // Each release lowers the count. Example: with two holders, the first release
                // drops it to 1 and only completes the task; the second drops it to 0 and closes
                // the detector.
                int decrementAndGet = atomicInteger.decrementAndGet();
                Preconditions.checkState(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    // Last user released the scanner: close it and log the close event.
                    synchronized (session) {
                        session.detector.zzb();
                        // closed is a static field, so it is shared by every ScannerSession.
                        ScannerSession.closed = true;
                        zzrd closeEvent = new zzrd();
                        // The close event records the thick or thin model type and the mapped
                        // options.
                        zzra modelType = session.thick ? zzra.TYPE_THICK : zzra.TYPE_THIN;
                        zzwp barcodeLogger = session.logger;
                        closeEvent.zze(modelType);
                        zzrp optionsBuilder = new zzrp();
                        optionsBuilder.zzi(OptionsMapper.convert(session.options));
                        closeEvent.zzg(optionsBuilder.zzj());
                        barcodeLogger.zzd(zzws.zzf(closeEvent), zzrc.ON_DEVICE_BARCODE_CLOSE);
                    }
                    // Cleared after the lock is released and the detector is closed.
                    session.loaded.set(false);
                }
                zzrr.zza();
                // The task is completed with null on every call, whether or not this release
                // closed the scanner.
                taskCompletionSource.setResult(null);
                return;
            case 7:
                ViewUpdate update = (ViewUpdate) this.second;
                // The bitmap task goes to the main thread's queue, while the overlay is
                // invalidated directly on this thread and only while it is active.
                new Handler(Looper.getMainLooper()).post(new ScheduledTask((Bitmap) this.first, 28));
                OverlayView overlay = (OverlayView) update.view;
                if (overlay.active) {
                    overlay.invalidate();
                    return;
                }
                return;
            case 8:
                ((FailureListener) this.first).onError((Exception) this.second);
                return;
            case 9:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.second;
                DragHelper dragHelper = swipeDismissBehavior.a;
                // Repost on every animation frame while the drag helper is still settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((View) this.first).postOnAnimation(this);
                    return;
                }
                return;
            case 10:
                MultiWrapper multiWrapper = ((ProductRepository) this.first).eventLogger;
                // Kinds 10 to 12 each log one billing event built from 24, a per-kind code and
                // ERROR, then report ERROR to the listener in second; only the payload handed to
                // the listener differs.
                BillingResult billingResult = BillingResults.ERROR;
                multiWrapper.logBillingEvent(BillingEvents.create(24, 3, billingResult));
                ((PurchaseListener) this.second).onResult(billingResult);
                return;
            case 11:
                MultiWrapper multiWrapper2 = ((ProductRepository) this.first).eventLogger;
                BillingResult billingResult2 = BillingResults.ERROR;
                multiWrapper2.logBillingEvent(BillingEvents.create(24, 9, billingResult2));
                // The query listener gets ERROR with the zzaf.zzk() value as its list.
                zzaf emptyList = zzaf.zzk();
                ((QueryListener) this.second).onQueryResult(billingResult2, emptyList);
                return;
            case 12:
                MultiWrapper multiWrapper3 = ((ProductRepository) this.first).eventLogger;
                BillingResult billingResult3 = BillingResults.ERROR;
                multiWrapper3.logBillingEvent(BillingEvents.create(24, 7, billingResult3));
                // The adapter gets a new empty ArrayList alongside ERROR.
                ArrayList arrayList = new ArrayList();
                ((DelegatingAdapter) this.second).submitRequest(billingResult3, arrayList);
                return;
            case 13:
                ((RecreationCallbacks) this.first).token = this.second;
                return;
            case 14:
                Object activity = this.first;
                Object token = this.second;
                try {
                    // Prefers the three-argument method with the reason text when it was found,
                    // and falls back to the two-argument stopActivity otherwise.
                    Method method = RecreationHelper.stopActivityWithReason;
                    if (method != null) {
                        method.invoke(activity, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
                        return;
                    }
                    RecreationHelper.stopActivity.invoke(activity, new Object[]{token, Boolean.FALSE});
                    return;
                } catch (RuntimeException runtimeError) {
                    // Only the plain "Unable to stop" failure is passed on; anything else is ignored.
                    if (runtimeError.getClass() == RuntimeException.class && runtimeError.getMessage() != null && runtimeError.getMessage().startsWith("Unable to stop")) {
                        // The class check is exact, so a subclass carrying the same message is
                        // still dropped.
                        throw runtimeError;
                    }
                    return;
                } catch (Throwable invokeError) {
                    // Exceptions thrown inside the invoked method arrive wrapped in
                    // InvocationTargetException, which is not a RuntimeException, so they are
                    // logged here rather than rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeError);
                    return;
                }
            case 15:
                ((ActivityShowTask) this.second).target.show((Activity) this.first);
                return;
            case 16:
                ImageRequest request = (ImageRequest) this.first;
                // Locks are taken in the order request lock, then job; other code holding both
                // must take them in the same order to avoid deadlock.
                request.verifier.check();
                synchronized (request.lock) {
                    synchronized (((Point2) this.second)) {
                        CallbackList callbacks = ((Point2) this.second).callbacks;
                        ImageRequest current = (ImageRequest) this.first;
                        callbacks.getClass();
                        // Delivery happens only if an entry equal to this request with the direct
                        // executor is still registered; otherwise only the pending count drops.
                        if (callbacks.entries.contains(new CallbackEntry(current, ExecutorUtil.DIRECT))) {
                            ((Point2) this.second).resource.acquire();
                            // The resource is acquired before onResourceReady, and the callback is
                            // removed afterwards, so a second run for the same request finds no
                            // entry and delivers nothing.
                            Point2 job = (Point2) this.second;
                            ImageRequest target = (ImageRequest) this.first;
                            try {
                                target.onResourceReady(job.resource, job.source, job.fromAlternateKey);
                            } catch (Throwable callbackError) {
                                // A throw from the callback leaves both monitors wrapped, and the
                                // removeCallback and decrementPending calls below do not run.
                                throw new CallbackException(callbackError);
                            }
                            ((Point2) this.second).removeCallback((ImageRequest) this.first);
                        }
                        ((Point2) this.second).decrementPending();
                    }
                }
                return;
            case 17:
                ThreadTask threadTask = (ThreadTask) this.second;
                // The thread policy stays on this thread, so any later network access on it ends
                // the process through penaltyDeath.
                if (threadTask.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                    return;
                } catch (Throwable taskError) {
                    // The throwable is swallowed, so the worker thread keeps running; it is logged
                    // only when the tag is loggable at Log.ERROR, which is level 6.
                    threadTask.handler.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", taskError);
                        return;
                    }
                    return;
                }
            case 18:
                ((ListenerAdapter) this.first).accept(this.second);
                return;
            case 19:
                // For kind 19, first is the event and second is the entry list; the api is logged
                // before the batching summary is built.
                Telemetry logger = EntryList.logger;
                logger.debug("addToBatch api: " + ((ApiEvent) this.first).getApi());
                EntryList entryList = (EntryList) this.second;
                entryList.getClass();
                // Batching is always reported as disabled; the admon flag only changes this log
                // line, and the event is queued afterwards in every case.
                StringBuilder sb = new StringBuilder();
                sb.append("addToBatch: no need to batch: batching enabled: ");
                sb.append(false);
                sb.append(" is Admon event: ");
                ApiEvent event = (ApiEvent) this.first;
                event.getClass();
                boolean isAdmon = false;
                try {
                    // Example: e holding {"is_admon_revenue":true} logs true; a missing e logs
                    // false; text that is not JSON or lacks the key logs the parse message and
                    // then false.
                    String payload = (String) event.get("e");
                    if (payload != null) {
                        isAdmon = new JSONObject(payload).getBoolean("is_admon_revenue");
                    }
                } catch (Throwable parseError) {
                    EventUtils.logger.debug("Not an admon event: " + parseError.getMessage());
                }
                sb.append(isAdmon);
                logger.debug(sb.toString());
                ((ConnectivityChecker) ((ServiceContainer) entryList.owner.container).service).queue.enqueue((ApiEvent) this.first);
                return;
            case 20:
                ManagerConfig config = (ManagerConfig) this.first;
                try {
                    // Mode 0 is Context.MODE_PRIVATE; any failure opening or writing the
                    // preferences is caught by the outer handler and logged.
                    SharedPreferences.Editor edit = ((Reader2) this.second).context.getSharedPreferences("singular-pref-config-manager", 0).edit();
                    config.getClass();
                    Gson gson = new Gson();
                    JSONObject configJson = new JSONObject();
                    try {
                        // If serialization fails, the empty object stays in place, so {} is stored
                        // under the key.
                        configJson = new JSONObject(gson.toJson((Object) config));
                    } catch (Throwable serializeError) {
                        ManagerConfig.logger.error(AppDependencies.formatThrowable(serializeError));
                    }
                    edit.putString("config_manager_config", configJson.toString());
                    // commit writes synchronously, so the disk write happens on the calling
                    // thread.
                    edit.commit();
                    return;
                } catch (Throwable saveError) {
                    Reader2.logger.error(AppDependencies.formatThrowable(saveError));
                    return;
                }
            case 21:
                try {
                    // Builds an error report from the throwable in first and sends it through the
                    // click callback in second.
                    JSONObject errorJson = new JSONObject();
                    Throwable throwable = (Throwable) this.first;
                    ClickCallback clickCallback = (ClickCallback) this.second;
                    // org.json removes a key whose value is null, so a throwable without a message
                    // yields no message field.
                    errorJson.put("name", throwable.getClass().getSimpleName());
                    errorJson.put("message", throwable.getMessage());
                    errorJson.put("stack_trace", Log.getStackTraceString(throwable));
                    // Device fields are added only when device info is present.
                    if (clickCallback.deviceInfo != null) {
                        JSONObject deviceJson = new JSONObject();
                        deviceJson.put("aifa", clickCallback.deviceInfo.aifa);
                        deviceJson.put("appName", clickCallback.deviceInfo.appName);
                        deviceJson.put("appVersion", clickCallback.deviceInfo.appVersion);
                        deviceJson.put("deviceModel", clickCallback.deviceInfo.deviceModel);
                        deviceJson.put("deviceBrand", clickCallback.deviceInfo.deviceBrand);
                        deviceJson.put("deviceManufacturer", clickCallback.deviceInfo.deviceManufacturer);
                        deviceJson.put("osVersion", clickCallback.deviceInfo.osVersion);
                        deviceJson.put("sdkVersion", clickCallback.deviceInfo.sdkVersion);
                        deviceJson.put("isGooglePlayServicesAvailable", clickCallback.deviceInfo.googlePlayServicesAvailable);
                        errorJson.put("device_info", deviceJson);
                    }
                    ClickCallback.sendError(clickCallback, errorJson);
                    return;
                } catch (Throwable ignored) {
                    // Any failure while building or sending the report is discarded, so this
                    // branch never throws.
                    return;
                }
            case 22:
                ((ConnectivityChecker) this.second).handle((Record) this.first);
                return;
            case 23:
                // The worker's foreground-info future becomes the source of the result future in
                // first.
                ListenableFuture foregroundInfoAsync = ((WorkerRunnable) this.second).worker.getForegroundInfoAsync();
                ((ResultFuture) this.first).setFuture(foregroundInfoAsync);
                return;
            default:
                // Every kind not listed above lands here; the choice between the two calls on f is
                // made while holding the lock on c.
                synchronized (((ConstraintTrackingWorker) this.second).c) {
                    if (((ConstraintTrackingWorker) this.second).d) {
                        ((ConstraintTrackingWorker) this.second).f.set(new androidx.work.o_2());
                    } else {
                        ((ConstraintTrackingWorker) this.second).f.setFuture((ListenableFuture) this.first);
                    }
                }
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the class name and its callback; other kinds use Object's default
                // text.
                return TaskRunner.class.getSimpleName() + "," + ((FutureCallback) this.second);
            default:
                return super.toString();
        }
    }
}
