/*
 * Coroutine body that starts the splash activity's setup. It constructs a RemoteConfigClass for
 * the activity, then registers an ActionReceiver with LocalBroadcastManager for the action named
 * by PresetIds' Ads_Sdk_Initialized. The receiver is stored on the activity. All of this happens
 * in one pass without suspending.
 */
package app.lambdas2;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenlatia.qrreader.activities.SplashActivity;
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds;
import com.zenlatia.qrreader.adsClasses.remoteConfig.RemoteConfigClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * {@link SplashActivity}'s init: constructs the remote config, then registers the SDK-init receiver.
 */
public final class SplashInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashInitCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashInitCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any setup is done.
        ResultKt.throwOnFailure(result);
        SplashActivity splashActivity = activity;
        // Constructed for its side effects; the instance is not kept.
        new RemoteConfigClass(splashActivity);
        // Listen for the Ads_Sdk_Initialized broadcast.
        ActionReceiver sdkInitReceiver = new ActionReceiver(splashActivity, 1);
        // The receiver is stored on the activity; LocalBroadcastManager matches receivers by
        // instance when they are unregistered.
        splashActivity.receiver = sdkInitReceiver;
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(splashActivity);
        // The receiver is registered only after the RemoteConfigClass is built, and
        // LocalBroadcastManager does not replay earlier broadcasts, so any sent before this line
        // are missed.
        broadcastManager.registerReceiver(sdkInitReceiver, new IntentFilter(PresetIds.INSTANCE.getAds_Sdk_Initialized()));
        return Unit.INSTANCE;
    }
}
