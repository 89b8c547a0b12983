package app.ui3;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.onboarding.PhoneHintChangeAction;
import app.onboarding.PhoneHintDismissAction;
import app.onboarding.PhoneHintHandler;
import app.scan.ScanViewModel;

/**
 * Composable body for the main scanner. It hands zoom, camera controller, navigator, fragment
 * manager and scan state to ProBannerScreen.
 */
public final class ScannerMainContent implements va.e_2 {
    public final X0.c_2 scanConfig;
    public final y0.V_2 sizeState;
    public final La.e_2 navigator;
    public final y0.V_2 flashState;
    public final y0.V_2 zoomState;
    public final androidx.fragment.app.c0_2 fragmentManager;
    public final ScanViewModel scannerState;
    public final va.g_2 callback;
    public final androidx.fragment.app.I_2 activity;
    public final m0.d_2 cameraController;

    public ScannerMainContent(y0.V_2 sizeState, X0.c_2 scanConfig, y0.V_2 zoomState,
                              androidx.fragment.app.I_2 activity, m0.d_2 cameraController,
                              La.e_2 navigator, y0.V_2 flashState,
                              ScanViewModel scannerState, androidx.fragment.app.c0_2 fragmentManager,
                              va.g_2 callback) {
        this.sizeState = sizeState;
        this.scanConfig = scanConfig;
        this.zoomState = zoomState;
        this.activity = activity;
        this.cameraController = cameraController;
        this.navigator = navigator;
        this.flashState = flashState;
        this.scannerState = scannerState;
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        p1 = (y0.m_2) p1;
        boolean p2val = true;
        // The body is skipped only when these changed bits equal 2 and the composer check below
        // passes.
        boolean composed = (((Number) p2).intValue() & 0xB) == 2;
        ha.B_2 unit = ha.B_2.a;
        if (composed && ((y0.p_2) p1).A()) {
            ((y0.p_2) p1).O();
        } else {
            L0.o_2 modifier3 = L0.l_2.b;
            FillElement size = androidx.compose.foundation.layout.c_2.c;
            y0.p_2 comp = (y0.p_2) p1;
            comp.T(1419038345);
            Object obj2 = comp.J();
            y0.P_2 composerEmpty = y0.l_2.a;
            if (obj2 == composerEmpty) {
                // Created only when the slot read back equals composerEmpty, so one StateUpdater
                // serves all recompositions.
                obj2 = new StateUpdater(this.sizeState, 2);
                comp.d0(obj2);
            }
            comp.q(false);
            L0.o_2 mod = androidx.compose.ui.layout.a_2.e(size, (va.c_2) obj2);

            // Radial gradient background once the measured size is known
            y0.V_2 state = this.sizeState;
            // Width is in the high 32 bits and height in the low 32 bits. A zero or negative side,
            // as before the first measure, leaves the plain modifier without a gradient.
            if ((int)(((F1.j) state.getValue()).a >> 32) <= 0 || (int)(((F1.j) state.getValue()).a & 4294967295L) <= 0) {
                p2val = false;
            }
            if (p2val) {
                S0.u_2 com1 = new S0.u_2(S0.M_2.d(4282674635L));
                S0.u_2 com2 = new S0.u_2(S0.M_2.d(4294967295L));
                List colors = ia.m_2.T(new S0.u_2[]{com1, com2});
                // The centre is at half the width and an eighth of the height, and the radius
                // starts from a third of the height. For 720 by 1280 that gives (360, 160) with
                // radius about 426.7.
                float x0 = (float) ((int)(((F1.j) this.sizeState.getValue()).a >> 32)) / 2.0f;
                float x1 = (float) ((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 8.0f;
                long offset = D.c_2.c(x0, x1);
                float rad = Ea.n_2.h((float)((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 3.0f, 1.0f);
                modifier3 = androidx.compose.foundation.a_2.a(modifier3, L7.a_2.n(colors, offset, rad), null, 6);
            }
            mod = mod.f(modifier3);

            y0.p_2 c2 = (y0.p_2) p1;
            // These T calls pair with q(false) calls. The outer one closes only after i1.X_2.a, so
            // keep that order.
            c2.T(-1003410150);
            c2.T(212064437);
            c2.q(false);
            Object obj3 = c2.k(l1.m0_2.f);
            F1.b_2 density = (F1.b_2) obj3;
            Object opt4 = c2.J();
            if (opt4 == composerEmpty) {
                opt4 = b0.a_2.i(density, c2);
            }
            K1.p_2 holder = (K1.p_2) opt4;

            Object obj5 = c2.J();
            if (obj5 == composerEmpty) {
                obj5 = b0.a_2.e(c2);
            }
            K1.h_2 scope = (K1.h_2) obj5;

            Object obj6 = c2.J();
            Object lVar = obj6;
            if (lVar == composerEmpty) {
                Boolean value = Boolean.FALSE;
                lVar = y0.d_2.L(value, y0.P_2.h);
                c2.d0(lVar);
            }
            y0.V_2 state5 = (y0.V_2) lVar;

            Object obj7 = c2.J();
            if (obj7 == composerEmpty) {
                obj7 = b0.a_2.f(scope, c2);
            }
            K1.k registry = (K1.k) obj7;

            Object obj8 = c2.J();
            Object lVar2 = obj8;
            if (lVar2 == composerEmpty) {
                lVar2 = y0.d_2.L(unit, y0.P_2.d);
                c2.d0(lVar2);
            }
            y0.V_2 visState = (y0.V_2) lVar2;

            // The bitwise | evaluates both checks on every run. A true result from either rebuilds
            // the handler, otherwise the stored one is reused.
            boolean changed = c2.h(holder) | c2.d(257);
            Object tmp = c2.J();
            Object tmp_ff = tmp;
            if (changed || tmp == composerEmpty) {
                tmp_ff = new PhoneHintHandler(visState, holder, registry, state5, 19);
                c2.d0(tmp_ff);
            }
            i1.J_2 surfaceParams = (i1.J_2) tmp_ff;

            Object tmpDismiss = c2.J();
            if (tmpDismiss == composerEmpty) {
                tmpDismiss = new PhoneHintDismissAction(state5, registry, 19);
                c2.d0(tmpDismiss);
            }
            va.a_2 dismissAction = (va.a_2) tmpDismiss;

            boolean toggleState = c2.h(holder);
            Object tmpToggle = c2.J();
            Object toggleFn = tmpToggle;
            if (toggleState || tmpToggle == composerEmpty) {
                toggleFn = new PhoneHintChangeAction(holder, 19);
                c2.d0(toggleFn);
            }
            L0.o_2 focusMod = r1.k.a(mod, false, (va.c_2) toggleFn);

            androidx.fragment.app.c0_2 fm = this.fragmentManager;
            va.g_2 func = this.callback;
            androidx.fragment.app.I_2 act = this.activity;
            La.e_2 nav = this.navigator;
            y0.V_2 flash = this.flashState;
            ScanViewModel stateVal = this.scannerState;
            X0.c_2 painter = this.scanConfig;
            y0.V_2 zoom = this.zoomState;
            m0.d_2 cam = this.cameraController;

            // The surface parameters and the content share visState, scope and dismissAction, so
            // they act on the same remembered state.
            i1.X_2.a(focusMod, G0.h_2.c(1200550679, new ProBannerScreen(visState, scope, dismissAction, painter, zoom, act, cam, nav, flash, stateVal, fm, func), c2), surfaceParams, c2, 48);
            c2.q(false);
        }
        // Unit is returned on both the skipped and the composed path.
        return unit;
    }
}
