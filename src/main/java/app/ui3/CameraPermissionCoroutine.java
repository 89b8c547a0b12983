package app.ui3;

public final class CameraPermissionCoroutine extends na.i_2 implements va.e_2 {
    public final o5.a_2 permissionRequester;

    public CameraPermissionCoroutine(o5.a_2 permissionRequester, la.c_2 continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
    }

    @Override
    public la.c_2 create(Object obj, la.c_2 continuation) {
        return new CameraPermissionCoroutine(this.permissionRequester, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it straight to completion with Unit as input.
        return ((CameraPermissionCoroutine) create((Ga.C_2) obj, (la.c_2) obj2)).invokeSuspend(ha.B_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ma.a_2 coroutineSingletons = ma.a_2.COROUTINE_SUSPENDED;
        Da.m_2.V(obj);
        // The launcher has to be set before this runs. If present, it is given the CAMERA
        // permission string. If absent, the coroutine fails with IllegalStateException instead of
        // doing nothing.
        f.b_2 permissionLauncher = this.permissionRequester.d;
        if (permissionLauncher != null) {
            permissionLauncher.a("android.permission.CAMERA");
        }
        if (permissionLauncher == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        return ha.B_2.a;
    }
}
