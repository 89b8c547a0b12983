/*
 * Packs one deferred call into a Runnable: a constructor stores an integer kind and up to four
 * objects, and run() switches on that kind, casts the stored objects to the types the branch
 * expects and makes one call with them. A few branches hold their own logic. Kinds 2 and 4 apply
 * request options through a bridge and report to a completer, kind 3 looks up a transport backend
 * and schedules a decorated event, and kind 5 releases a surface and clears session state. The
 * rest forward to static helpers of SDK classes or to a wrapped camera capture callback. All
 * fields are final, so an instance always performs the branch chosen when it was built.
 */
package app.task;

import app.listeners.ListenerBridge;

import backend.TransportBackend;

import camera.MediaPeriodHolder;
import camera.RequestOptions;

import capture.CallbackHolder;

import controls.ControlBridge;

import delivery.DeliveryBackend;

import dispatch.SessionState;

import events.Event;
import events.EventContext;

import scheduling.EventScheduler;

import storage.EventStore;

import sync.SyncGuard;

import tasks.Releasable;

import transport.ScheduleCallback;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.concurrent.futures.k;
import androidx.concurrent.futures.n_2;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.d5;
import com.applovin.impl.gc;
import com.applovin.impl.la_2;
import com.applovin.impl.ma_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb_2;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.impl.u2_2;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.rr;
import com.ironsource.sr;
import com.ironsource.yr;
import com.vungle.ads.internal.load.c_2$c;
import com.vungle.ads.internal.load.f_2;
import com.vungle.ads.internal.load.g_2;
import com.vungle.ads.internal.util.m_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    // selects which deferred call run() performs
    public final int kind;
    /**
     * The object each branch casts first, usually the receiver of its call. Its required type
     * depends on kind, and a mismatch shows up as a ClassCastException inside run().
     */
    public final Object target;
    /**
     * argument, value and extra have no fixed meaning either. For kind 3, argument is the event
     * context, extra the schedule callback and value the event.
     */
    public final Object argument;
    public final Object value;
    public final Object extra;

    /**
     * Types value and extra as Strings, in the parameter order target, argument, value, extra,
     * kind. This order differs from the other constructors, so callers must put each object in the
     * slot the chosen kind reads.
     */
    public TaskRunnable(Object target, Object argument, String value, String extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Takes the kind first and a String value, then target, argument and extra.
     */
    public TaskRunnable(int kind, String value, Object target, Object argument, Object extra) {
        super();
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Untyped form whose parameter order puts extra before value, so the third argument fills
     * extra and the fourth fills value.
     */
    public TaskRunnable(Object target, Object argument, Object extra, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.value = value;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int selected = this.kind;
        switch(selected) {
            // Applies the options and parameters through the bridge's delegate, then calls a(null)
            // on the completer. A RuntimeException from apply goes to b instead, so the completer
            // is called on either outcome.
            case 2: {
                RequestOptions options = (RequestOptions)this.argument;
                Map parameters = (Map)this.extra;
                k completer = (k)this.value;
                ListenerBridge bridge = (ListenerBridge)this.target;
                try {
                    bridge.delegate.apply(options, parameters);
                    completer.a(null);
                }
                catch(RuntimeException e) {
                    completer.b(e);
                }

                break;
            }
            // Same flow as kind 2, but through a ControlBridge delegate.
            case 4: {
                RequestOptions options = (RequestOptions)this.argument;
                Map parameters = (Map)this.extra;
                k completer = (k)this.value;
                ControlBridge bridge = (ControlBridge)this.target;
                try {
                    bridge.delegate.apply(options, parameters);
                    completer.a(null);
                }
                catch(RuntimeException e) {
                    completer.b(e);
                }

                break;
            }
            case 3: {
                EventContext context = (EventContext)this.argument;
                String backendName = context.backendName;
                ScheduleCallback callback = (ScheduleCallback)this.extra;
                Event event = (Event)this.value;
                EventScheduler scheduler = (EventScheduler)this.target;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Looks the backend up by the context's backend name. An unregistered name is
                    // logged and reported to the callback as an IllegalArgumentException, and
                    // nothing is scheduled.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if(backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    }
                    else {
                        // The backend decorates the event first, and the decorated result, not the
                        // original event, is what the kind-2 Releasable carries into the guard's
                        // execute.
                        Event decorated = ((DeliveryBackend)backend).decorate(event);
                        SyncGuard guard = scheduler.guard;
                        Releasable task = new Releasable(scheduler, context, decorated, 2);
                        ((EventStore)guard).execute(task);
                        // Success is reported only after execute returns. An Exception from the
                        // lookup, decoration or execute skips this line and is logged and passed
                        // to the callback in the catch below.
                        callback.onComplete(null);
                    }
                }
                catch(Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                }

                break;
            }
            case 5: {
                SessionState sessionState = (SessionState)this.target;
                com.bumptech.glide.c_2.t("TextureViewImpl", "Safe to release surface.");
                // The pending release task runs before the surface is released, and the reference
                // is cleared so a later run finds null and skips it.
                Releasable releaseTask = sessionState.releaseTask;
                if(releaseTask != null) {
                    releaseTask.release();
                    sessionState.releaseTask = null;
                }

                ((Surface)this.argument).release();
                // The future and the period holder are cleared only while the session still holds
                // the very instances this task was built with, compared by reference. Newer ones
                // installed in the meantime are left in place.
                if(sessionState.surfaceFuture == (n_2)this.extra) {
                    sessionState.surfaceFuture = null;
                }

                if(sessionState.periodHolder == (MediaPeriodHolder)this.value) {
                    sessionState.periodHolder = null;
                }

                break;
            }
            case 6: {
                // Kinds 6 through 17, 0 and 1 only unpack the stored slots and pass them to a
                // static helper. The cast order follows each helper's parameters, not the field
                // order.
                String first = (String)this.value;
                String second = (String)this.extra;
                com.chartboost.sdk.impl.c_2.a(((Ad)this.target), ((com.chartboost.sdk.impl.c_2)this.argument), first, second);
                break;
            }
            case 7: {
                String first = (String)this.value;
                String second = (String)this.argument;
                StartCallback callback = (StartCallback)this.extra;
                u2_2.a(((u2_2)this.target), first, second, callback);
                break;
            }
            case 8: {
                d5.c(((d5)this.target), ((com.applovin.impl.adview.a_2)this.argument), ((Activity)this.extra), ((String)this.value));
                break;
            }
            case 9: {
                gc.R(((AppLovinAdViewEventListener)this.target), ((AppLovinAd)this.argument), ((AppLovinAdView)this.extra), ((AppLovinAdViewDisplayErrorCode)this.value));
                break;
            }
            case 10: {
                // extra is passed uncast here, so any object is accepted in that slot.
                ma_2.b(((ma_2)this.target), ((la_2)this.argument), this.extra, ((List)this.value));
                break;
            }
            case 11: {
                // For this kind the argument slot holds the ImageView and extra holds the Uri.
                ImageViewUtils.d(((com.applovin.impl.sdk.j)this.target), ((String)this.value), ((ImageView)this.argument), ((Uri)this.extra));
                break;
            }
            case 12: {
                tb_2.b(((tb_2)this.target), ((Context)this.extra), ((AppLovinFullscreenAdViewObserver)this.value), ((ViewGroup)this.argument));
                break;
            }
            case 13: {
                com.applovin.impl.v_2.a(((com.applovin.impl.v_2)this.target), ((com.applovin.impl.v_2.b_2)this.argument), ((String)this.value), ((String)this.extra));
                break;
            }
            case 14: {
                UserMetadata.c(((UserMetadata)this.target), ((String)this.value), ((Map)this.argument), ((List)this.extra));
                break;
            }
            case 15: {
                yr.b(((Context)this.target), ((rr)this.argument), ((sr)this.extra), ((Context)this.value));
                break;
            }
            case 16: {
                c_2$c.a(((File)this.target), ((c_2$c)this.argument), ((com.vungle.ads.internal.downloader.i_2)this.extra), ((com.vungle.ads.internal.load.c_2)this.value));
                break;
            }
            case 17: {
                g_2.a(((f_2)this.target), ((m_2)this.argument), ((com.vungle.ads.internal.downloader.k)this.extra), ((com.vungle.ads.internal.executor.e_2)this.value));
                break;
            }
            case 0: {
                IronSourceNativeAdAdapter.a(((IronSourceNativeAdAdapter)this.target), ((JSONObject)this.argument), ((NativeAdSmashListener)this.extra), ((String)this.value));
                break;
            }
            // Kinds 18 and 19 forward completion and progress to the capture callback in the
            // CallbackHolder: argument is the session, extra the request and value the result.
            case 18: {
                ((CameraCaptureSession.CaptureCallback)((CallbackHolder)this.target).callback).onCaptureCompleted(((CameraCaptureSession)this.argument), ((CaptureRequest)this.extra), ((TotalCaptureResult)this.value));
                break;
            }
            case 19: {
                ((CameraCaptureSession.CaptureCallback)((CallbackHolder)this.target).callback).onCaptureProgressed(((CameraCaptureSession)this.argument), ((CaptureRequest)this.extra), ((CaptureResult)this.value));
                break;
            }
            // Catches every kind outside 0 through 19, including negatives, and reports a capture
            // failure with value cast to CaptureFailure.
            default: {
                ((CameraCaptureSession.CaptureCallback)((CallbackHolder)this.target).callback).onCaptureFailed(((CameraCaptureSession)this.argument), ((CaptureRequest)this.extra), ((CaptureFailure)this.value));
                break;
            }
            // This case has no break but is last in the switch, so nothing runs after it.
            case 1: {
                LevelPlayNativeAd.b(((LevelPlayNativeAd)this.target), ((AdapterNativeAdData)this.argument), ((AdapterNativeAdViewBinder)this.extra), ((AdInfo)this.value));
            }
        }
    }
}
