/*
 * A composable content block that lays out SplashScreenContent inside a full-size area whose
 * modifier is built from fillElement and an S0.D_2 made from two color values. If the masked
 * change bits equal 2 and A() reports true, it calls O() and lays out nothing. Otherwise it gets
 * the measurer, the scope, two states and a constraint set from composer slots. It wires them into
 * a measure policy, a helpers-changed callback and the block passed to r1.k.a, all with variant 6.
 * Each object is built only when its slot value equals y0.l_2.a, so later runs reuse what the
 * first run created.
 */
package app.ui3;

import android.content.Context;


/**
 * context, progressPercent and showSpinner are handed unchanged to SplashScreenContent.
 */
public final class GradientBackgroundContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final int progressPercent;
    public final boolean showSpinner;

    public GradientBackgroundContent(Context context, int progressPercent, boolean showSpinner) {
        this.showSpinner = showSpinner;
        this.progressPercent = progressPercent;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.m_2 composer = (y0.m_2) composerArg;
        // Only the bits selected by mask 11 are kept. The skip branch below runs only when this
        // value is exactly 2.
        int changedBits = ((Number) changedArg).intValue() & 11;
        kotlin.Unit unit = ha.B_2.a;
        if (changedBits == 2 && ((y0.p_2) composer).A()) {
            ((y0.p_2) composer).O();
        } else {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.a(fillElement, new S0.D_2(S0.ColorBoxes.of(4292012798L, 4293191914L), 0L, 9187343241974906880L, 0), null, 6);
            y0.p_2 composerImpl = (y0.p_2) composer;
            // These are the same two numbers that ScanResultContent2 and ScanScreenContent pass to
            // their two T calls.
            b0.a_2.x(-1003410150, 212064437, composerImpl, false);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.k(l1.m0_2.f);
            Object nextSlot = composerImpl.J();
            // Every slot read below is compared with this value. A new object is built only on a
            // match, so each object is created once.
            Object composerSlot = y0.l_2.a;
            if (nextSlot == composerSlot) {
                nextSlot = b0.a_2.i(density, composerImpl);
            }
            K1.p_2 measurer = (K1.p_2) nextSlot;
            Object nextSlot2 = composerImpl.J();
            if (nextSlot2 == composerSlot) {
                nextSlot2 = b0.a_2.e(composerImpl);
            }
            K1.h_2 composeScope = (K1.h_2) nextSlot2;
            Object nextSlot3 = composerImpl.J();
            if (nextSlot3 == composerSlot) {
                // remeasureRequester starts as Boolean.FALSE. It is shared by MeasurePolicyLambda
                // and ToggleStateAction.
                nextSlot3 = y0.d_2.L(Boolean.FALSE, y0.P_2.h);
                composerImpl.d0(nextSlot3);
            }
            y0.V_2 remeasureRequester = (y0.V_2) nextSlot3;
            Object nextSlot4 = composerImpl.J();
            if (nextSlot4 == composerSlot) {
                nextSlot4 = b0.a_2.f(composeScope, composerImpl);
            }
            K1.k constraintSet = (K1.k) nextSlot4;
            Object nextSlot5 = composerImpl.J();
            if (nextSlot5 == composerSlot) {
                // contentTracker starts as the Unit value. It is shared by MeasurePolicyLambda and
                // SplashScreenContent.
                nextSlot5 = y0.d_2.L(unit, y0.P_2.d);
                composerImpl.d0(nextSlot5);
            }
            y0.V_2 contentTracker = (y0.V_2) nextSlot5;
            // A plain | so d(257) is always called, even when h(measurer) already returned
            // true; || would skip it.
            boolean changed = composerImpl.h(measurer) | composerImpl.d(257);
            Object nextSlot6 = composerImpl.J();
            // layoutBlock is rebuilt on the first run and whenever either check is true. Otherwise
            // the stored policy is reused.
            if (changed || nextSlot6 == composerSlot) {
                nextSlot6 = new app.shared.MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 6);
                composerImpl.d0(nextSlot6);
            }
            androidx.compose.ui.layout.MeasurePolicy layoutBlock = (androidx.compose.ui.layout.MeasurePolicy) nextSlot6;
            Object nextSlot7 = composerImpl.J();
            // Built once and kept, even when measurer changes.
            if (nextSlot7 == composerSlot) {
                nextSlot7 = new ToggleStateAction(remeasureRequester, constraintSet, 6);
                composerImpl.d0(nextSlot7);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) nextSlot7;
            boolean changed2 = composerImpl.h(measurer);
            Object nextSlot8 = composerImpl.J();
            // Rebuilt only when measurer changes.
            if (changed2 || nextSlot8 == composerSlot) {
                nextSlot8 = new ActionDispatchFunction(measurer, 6);
                composerImpl.d0(nextSlot8);
            }
            // The block held in nextSlot8 is passed to r1.k.a together with false and the
            // background modifier, and the result is what i1.X_2.a lays out.
            androidx.compose.ui.Modifier pointerInput = r1.k.a(background, false, nextSlot8);
            // SplashScreenContent gets composeScope.scope rather than composeScope itself. It is
            // wrapped by G0.h_2.c under key 1200550679, and 48 is the last argument to i1.X_2.a.
            i1.X_2.a(pointerInput, G0.h_2.c(1200550679, new SplashScreenContent(contentTracker, composeScope.scope, onHelpersChanged, showSpinner, progressPercent, context), composerImpl), layoutBlock, composerImpl, 48);
            composerImpl.q(false);
        }
        // Both the skip branch and the layout branch return the same Unit value.
        return unit;
    }
}
