package app.ui3;

public final class ZoomUpdateCoroutine extends na.i_2 implements va.e_2 {
    public final m0.d_2 cameraController;
    public final y0.V_2 zoomState;

    public ZoomUpdateCoroutine(m0.d_2 cameraController, y0.V_2 zoomState, la.c_2 continuation) {
        super(2, continuation);
        this.cameraController = cameraController;
        this.zoomState = zoomState;
    }

    @Override
    public la.c_2 create(Object obj, la.c_2 continuation) {
        return new ZoomUpdateCoroutine(this.cameraController, this.zoomState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ZoomUpdateCoroutine) create((Ga.C_2) obj, (la.c_2) obj2)).invokeSuspend(ha.B_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ma.a_2 coroutineSingletons = ma.a_2.COROUTINE_SUSPENDED;
        Da.m_2.V(obj);
        // There is no suspension point: the controller value is read, written to zoomState and
        // Unit returned in one step.
        Integer value = this.cameraController.j();
        this.zoomState.setValue(value);
        return ha.B_2.a;
    }
}
