/*
 * Coroutine body that constructs a RemoteConfigClass for the main activity and then finishes.
 * create binds a fresh instance to the same activity, and invoke runs it with Unit. invokeSuspend
 * never suspends, so the whole body runs in one pass.
 */
package app.lambdas2;

import com.zenlatia.qrreader.activities.MainActivity;
import com.zenlatia.qrreader.adsClasses.remoteConfig.RemoteConfigClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that constructs a {@link RemoteConfigClass} for {@link MainActivity}.
 */
public final class MainRemoteConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainRemoteConfigCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the activity carries over to the new instance.
        return new MainRemoteConfigCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MainRemoteConfigCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the RemoteConfigClass is built.
        ResultKt.throwOnFailure(result);
        // Constructed for its side effects; the instance is not kept.
        new RemoteConfigClass(activity);
        return Unit.INSTANCE;
    }
}
