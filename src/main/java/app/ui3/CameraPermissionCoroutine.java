/*
 * Coroutine body that asks for a runtime permission through an accompanist PermissionState. create
 * copies the captured state into a new instance for each continuation. invoke builds that instance
 * and runs invokeSuspend at once with Unit. The body finishes in one step and never suspends.
 */
package app.ui3;

public final class CameraPermissionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final com.google.accompanist.permissions.PermissionState permissionRequester;

    public CameraPermissionCoroutine(com.google.accompanist.permissions.PermissionState permissionRequester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CameraPermissionCoroutine(this.permissionRequester, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CameraPermissionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.B_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so the permission request is launched only
        // on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.permissionRequester.launchPermissionRequest();
        return ha.B_2.a;
    }
}
