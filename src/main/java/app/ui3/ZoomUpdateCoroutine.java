/*
 * Coroutine body that copies the current page of a PagerState into zoomState. create makes a new
 * instance with the same two captured objects for each continuation. invoke runs it at once with
 * Unit, and invokeSuspend finishes without suspending.
 */
package app.ui3;

public final class ZoomUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.foundation.pager.PagerState cameraController;
    public final y0.V_2 zoomState;

    public ZoomUpdateCoroutine(androidx.compose.foundation.pager.PagerState cameraController, y0.V_2 zoomState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cameraController = cameraController;
        this.zoomState = zoomState;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ZoomUpdateCoroutine(this.cameraController, this.zoomState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ZoomUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.B_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // getCurrentPage returns an int, which is boxed into an Integer here, so zoomState
        // receives an Integer; for example, page 2 stores 2.
        Integer value = this.cameraController.getCurrentPage();
        this.zoomState.setValue(value);
        return ha.B_2.a;
    }
}
