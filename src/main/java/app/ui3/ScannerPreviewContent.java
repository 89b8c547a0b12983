/*
 * Composable body with the same measured-size gradient and layout setup as ScannerMainContent, but
 * with selectors 4 and 28 and a QrContentScreen as the content. sizeState is fed by a StateUpdater
 * and read for the gradient. The other captured fields (the Uri, the Context, both
 * ScanResultHandler values and the flash and torch states) go to QrContentScreen along with
 * visState, scope.scope and the dismiss action.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;


import java.util.List;

import ads.layout.QrContentScreen;
import app.lambdas2.ScanResultHandler;

public final class ScannerPreviewContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final androidx.compose.ui.graphics.painter.Painter scanConfig;
    public final ScanResultHandler scanner;
    public final Uri uri;
    public final y0.V_2 sizeState;
    public final ScanResultHandler callback;
    public final y0.V_2 flashState;
    public final y0.V_2 torchState;

    /**
     * scanner comes before context and callback comes after uri; both have type ScanResultHandler,
     * so swapping them still compiles.
     */
    public ScannerPreviewContent(y0.V_2 sizeState, androidx.compose.ui.graphics.painter.Painter scanConfig, ScanResultHandler scanner, 
                                 Context context, Uri uri, ScanResultHandler callback, 
                                 y0.V_2 flashState, y0.V_2 torchState) {
        this.sizeState = sizeState;
        this.scanConfig = scanConfig;
        this.scanner = scanner;
        this.context = context;
        this.uri = uri;
        this.callback = callback;
        this.flashState = flashState;
        this.torchState = torchState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        p1 = (y0.m_2) p1;
        boolean p2val = true;
        // A low-bit pattern such as 6 or 2 passes the mask test; if A() also returns true, only
        // O() runs.
        boolean composed = (((Number) p2).intValue() & 0xB) == 2;
        kotlin.Unit unit = ha.B_2.a;
        if (composed && ((y0.p_2) p1).A()) {
            ((y0.p_2) p1).O();
        } else {
            androidx.compose.ui.Modifier modifier3 = L0.l_2.b;
            androidx.compose.ui.Modifier size = androidx.compose.foundation.layout.c_2.c;
            y0.p_2 comp = (y0.p_2) p1;
            comp.T(-260357792);
            Object obj2 = comp.J();
            Object composerEmpty = y0.l_2.a;
            // This StateUpdater gets selector 4, where ScannerMainContent uses 2; it follows the
            // same reuse rule through J() and d0.
            if (obj2 == composerEmpty) {
                obj2 = new StateUpdater(this.sizeState, 4);
                comp.d0(obj2);
            }
            comp.q(false);
            androidx.compose.ui.Modifier mod = androidx.compose.ui.layout.a_2.e(size, (kotlin.jvm.functions.Function1) obj2);

            // Radial gradient background once the measured size is known
            y0.V_2 state = this.sizeState;
            // If either 32-bit half of a is zero or below, modifier3 stays L0.l_2.b.
            if ((int)(((F1.j) state.getValue()).a >> 32) <= 0 || (int)(((F1.j) state.getValue()).a & 4294967295L) <= 0) {
                p2val = false;
            }
            if (p2val) {
                List colors = S0.ColorBoxes.of(4282674635L, 4294967295L);
                // Example: halves 720 and 1280 give a centre of (360, 160) and a radius of about
                // 426.67.
                float x0 = (float) ((int)(((F1.j) this.sizeState.getValue()).a >> 32)) / 2.0f;
                float x1 = (float) ((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 8.0f;
                long offset = androidx.compose.ui.geometry.OffsetKt.Offset(x0, x1);
                float rad = kotlin.ranges.RangesKt.coerceAtLeast((float)((int)(((F1.j) this.sizeState.getValue()).a & 4294967295L)) / 3.0f, 1.0f);
                modifier3 = androidx.compose.foundation.a_2.a(modifier3, L7.a_2.n(colors, offset, rad), null, 6);
            }
            mod = mod.then(modifier3);

            y0.p_2 c3 = (y0.p_2) p1;
            // T is called twice here, matched by q(false) just below and after the layout call.
            c3.T(-1003410150);
            c3.T(212064437);
            c3.q(false);
            Object obj3 = c3.k(l1.m0_2.f);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj3;
            Object opt4 = c3.J();
            if (opt4 == composerEmpty) {
                opt4 = b0.a_2.i(density, c3);
            }
            K1.p_2 holder = (K1.p_2) opt4;

            Object obj5 = c3.J();
            if (obj5 == composerEmpty) {
                obj5 = b0.a_2.e(c3);
            }
            K1.h_2 scope = (K1.h_2) obj5;

            Object obj6 = c3.J();
            Object lVar = obj6;
            if (lVar == composerEmpty) {
                Boolean value = Boolean.FALSE;
                lVar = y0.d_2.L(value, y0.P_2.h);
                c3.d0(lVar);
            }
            y0.V_2 state5 = (y0.V_2) lVar;

            Object obj7 = c3.J();
            if (obj7 == composerEmpty) {
                // registry is built from scope, so scope has to be read before it.
                obj7 = b0.a_2.f(scope, c3);
            }
            K1.k registry = (K1.k) obj7;

            Object obj8 = c3.J();
            Object lVar2 = obj8;
            if (lVar2 == composerEmpty) {
                lVar2 = y0.d_2.L(unit, y0.P_2.d);
                c3.d0(lVar2);
            }
            y0.V_2 visState = (y0.V_2) lVar2;

            // Both h(holder) and d(257) always run because | does not short-circuit; the policy
            // with selector 28 is rebuilt if either returns true.
            boolean changed = c3.h(holder) | c3.d(257);
            Object tmp = c3.J();
            Object tmp_ff = tmp;
            if (changed || tmp == composerEmpty) {
                tmp_ff = new app.shared.MeasurePolicyLambda(visState, holder, registry, state5, 28);
                c3.d0(tmp_ff);
            }
            androidx.compose.ui.layout.MeasurePolicy surfaceParams = (androidx.compose.ui.layout.MeasurePolicy) tmp_ff;

            Object tmpDismiss = c3.J();
            if (tmpDismiss == composerEmpty) {
                // The ToggleStateAction with selector 28 holds the same state5 and registry
                // objects as the policy.
                tmpDismiss = new ToggleStateAction(state5, registry, 28);
                c3.d0(tmpDismiss);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) tmpDismiss;

            boolean toggleState = c3.h(holder);
            Object tmpToggle = c3.J();
            Object toggleFn = tmpToggle;
            if (toggleState || tmpToggle == composerEmpty) {
                // This is rebuilt only when h(holder) is true or J() returns the y0.l_2.a value;
                // r1.k.a then takes it with false.
                toggleFn = new ActionDispatchFunction(holder, 28);
                c3.d0(toggleFn);
            }
            androidx.compose.ui.Modifier focusMod = r1.k.a(mod, false, toggleFn);

            y0.V_2 flash = this.flashState;
            y0.V_2 torch = this.torchState;
            androidx.compose.ui.graphics.painter.Painter painter = this.scanConfig;
            ScanResultHandler func = this.callback;
            Context ctx = this.context;
            Uri u = this.uri;
            ScanResultHandler handler = this.scanner;

            // handler, which is the scanner field, goes right after the painter, and func, which
            // is the callback field, goes right after the Uri, matching QrContentScreen's argument
            // order.
            i1.X_2.a(focusMod, G0.h_2.c(1200550679, new QrContentScreen(visState, scope.scope, dismissAction, painter, handler, ctx, u, func, flash, torch), c3), surfaceParams, c3, 48);
            c3.q(false);
        }
        return unit;
    }
}
