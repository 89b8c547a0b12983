/*
 * Coroutine body that calls the static SplashActivity.onProgressCompleted with the bound activity,
 * then finishes. create copies the activity into a new instance, and invoke starts it with Unit.
 * The body runs in one pass without suspending.
 */
package app.lambdas2;

import com.zenlatia.qrreader.activities.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls {@link SplashActivity#onProgressCompleted} for the splash activity.
 */
public final class SplashGateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashGateCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashGateCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SplashGateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, in which case onProgressCompleted is not called.
        ResultKt.throwOnFailure(result);
        // The activity is passed as an argument because the method called is static.
        SplashActivity.onProgressCompleted(activity);
        return Unit.INSTANCE;
    }
}
