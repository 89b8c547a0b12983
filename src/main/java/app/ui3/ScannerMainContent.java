/*
 * Composable body that stores its measured size in sizeState through a StateUpdater and paints a
 * radial gradient once both halves of that size are positive. Through J() slot reads it then sets
 * up a holder, a scope, a Boolean state, a registry and a Unit state. From these it builds a
 * MeasurePolicyLambda, a ToggleStateAction and an ActionDispatchFunction, all with selector 19.
 * Finally it lays out a ProBannerScreen that gets those objects plus every captured field except
 * sizeState.
 */
package app.ui3;


import java.util.List;

import app.scan.ScanViewModel;

public final class ScannerMainContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.graphics.painter.Painter scanConfig;
    public final y0.V_2 sizeState;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final y0.V_2 flashState;
    public final y0.V_2 zoomState;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final ScanViewModel scannerState;
    public final kotlin.jvm.functions.Function4 callback;
    public final androidx.fragment.app.FragmentActivity activity;
    public final androidx.compose.foundation.pager.PagerState cameraController;

    /**
     * The parameters come in a different order from the field declarations, with sizeState first
     * and callback last, so callers must follow this order.
     */
    public ScannerMainContent(y0.V_2 sizeState, androidx.compose.ui.graphics.painter.Painter scanConfig, y0.V_2 zoomState,
                              androidx.fragment.app.FragmentActivity activity, androidx.compose.foundation.pager.PagerState cameraController,
                              kotlinx.coroutines.CoroutineScope navigator, y0.V_2 flashState,
                              ScanViewModel scannerState, androidx.fragment.app.FragmentManager fragmentManager,
                              kotlin.jvm.functions.Function4 callback) {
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
        // When the masked flags equal 2 and A() returns true, only O() runs and nothing below is
        // built; Unit is still returned.
        boolean composed = (((Number) p2).intValue() & 0xB) == 2;
        kotlin.Unit unit = ha.B_2.a;
        if (composed && ((y0.p_2) p1).A()) {
            ((y0.p_2) p1).O();
        } else {
            androidx.compose.ui.Modifier modifier3 = L0.l_2.b;
            androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.c;
            y0.p_2 comp = (y0.p_2) p1;
            comp.T(1419038345);
            Object obj2 = comp.J();
            Object composerEmpty = y0.l_2.a;
            // The StateUpdater with selector 2 is built and passed to d0 only when J() returns the
            // y0.l_2.a value; otherwise the object J() returned is used as the Function1.
            if (obj2 == composerEmpty) {
                obj2 = new StateUpdater(this.sizeState, 2);
                comp.d0(obj2);
            }
            comp.q(false);
            androidx.compose.ui.Modifier mod = androidx.compose.ui.layout.a_2.e(size, (kotlin.jvm.functions.Function1) obj2);

            // Radial gradient background once the measured size is known
            y0.V_2 state = this.sizeState;
            // The long a carries two ints, one in the high 32 bits and one in the low 32 bits. A
            // zero or negative half turns p2val false, and modifier3 then stays L0.l_2.b.
            if ((int)(((F1.j) state.getValue()).a >> 32) <= 0 || (int)(((F1.j) state.getValue()).a & 4294967295L) <= 0) {
                p2val = false;
            }
            if (p2val) {
                List colors = S0.ColorBoxes.of(4282674635L, 4294967295L);
                // Example: halves 1080 and 1920 give a centre of (540, 240) and a radius of 640.
                // The floor of 1 only applies when the low half is below 3.
                float x0 = (float) ((int)(((F1.j) this.sizeState.getValue()).a >> 32)) / 2.0f;
                float x1 = (float) ((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 8.0f;
                long offset = androidx.compose.ui.geometry.OffsetKt.Offset(x0, x1);
                float rad = kotlin.ranges.RangesKt.coerceAtLeast((float)((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 3.0f, 1.0f);
                modifier3 = androidx.compose.foundation.a_2.a(modifier3, L7.a_2.n(colors, offset, rad), null, 6);
            }
            mod = mod.then(modifier3);

            y0.p_2 c2 = (y0.p_2) p1;
            // T is called twice here, and this branch calls q(false) twice: once just below and
            // once after the layout call.
            c2.T(-1003410150);
            c2.T(212064437);
            c2.q(false);
            Object obj3 = c2.k(l1.m0_2.f);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj3;
            Object opt4 = c2.J();
            if (opt4 == composerEmpty) {
                // holder, scope and registry come from b0.a_2 calls made when J() yields the
                // y0.l_2.a value; registry is built from scope, so scope's slot is read first.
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
                // state5 starts false and is the same object given to both the measure policy and
                // the dismiss action.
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

            // The single | runs both h(holder) and d(257) on every pass, so the policy is rebuilt
            // whenever either returns true, not only on the first pass.
            boolean changed = c2.h(holder) | c2.d(257);
            Object tmp = c2.J();
            Object tmp_ff = tmp;
            if (changed || tmp == composerEmpty) {
                tmp_ff = new app.shared.MeasurePolicyLambda(visState, holder, registry, state5, 19);
                c2.d0(tmp_ff);
            }
            androidx.compose.ui.layout.MeasurePolicy surfaceParams = (androidx.compose.ui.layout.MeasurePolicy) tmp_ff;

            Object tmpDismiss = c2.J();
            // Unlike the policy, the ToggleStateAction is rebuilt only when J() gives the y0.l_2.a
            // value, never because holder changed.
            if (tmpDismiss == composerEmpty) {
                tmpDismiss = new ToggleStateAction(state5, registry, 19);
                c2.d0(tmpDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) tmpDismiss;

            boolean toggleState = c2.h(holder);
            Object tmpToggle = c2.J();
            Object toggleFn = tmpToggle;
            // ActionDispatchFunction is rebuilt when h(holder) is true, then r1.k.a takes it with
            // false to produce focusMod.
            if (toggleState || tmpToggle == composerEmpty) {
                toggleFn = new ActionDispatchFunction(holder, 19);
                c2.d0(toggleFn);
            }
            androidx.compose.ui.Modifier focusMod = r1.k.a(mod, false, toggleFn);

            androidx.fragment.app.FragmentManager fm = this.fragmentManager;
            kotlin.jvm.functions.Function4 func = this.callback;
            androidx.fragment.app.FragmentActivity act = this.activity;
            kotlinx.coroutines.CoroutineScope nav = this.navigator;
            y0.V_2 flash = this.flashState;
            ScanViewModel stateVal = this.scannerState;
            androidx.compose.ui.graphics.painter.Painter painter = this.scanConfig;
            y0.V_2 zoom = this.zoomState;
            androidx.compose.foundation.pager.PagerState cam = this.cameraController;

            // The ProBannerScreen is wrapped by G0.h_2.c with key 1200550679 and laid out with
            // focusMod and surfaceParams, with 48 as the last argument.
            i1.X_2.a(focusMod, G0.h_2.c(1200550679, new ProBannerScreen(visState, scope.scope, dismissAction, painter, zoom, act, cam, nav, flash, stateVal, fm, func), c2), surfaceParams, c2, 48);
            c2.q(false);
        }
        return unit;
    }
}
