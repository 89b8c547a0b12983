/*
 * Lays out ProfileFormLambda in a full-size area and passes sizeState to a remembered
 * StateUpdater, so size reports reach that state. Once both stored dimensions are positive, it
 * adds a modifier built from two color values. The measurer, the scope, two states and the
 * constraint set come from composer slots and feed MeasurePolicyLambda, HelpersChangedLambda and
 * MeasurerSemanticsLambda, each with variant 8. It passes the whole composeScope to
 * ProfileFormLambda, together with the buttonEnabled and qrText states, which this block never
 * reads itself.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.lambdas2.ActionHandler;
import app.lambdas2.GenerateQrClickHandler;
import app.shared.HelpersChangedLambda;
import app.shared.MeasurePolicyLambda;
import app.shared.MeasurerSemanticsLambda;

public final class ScanScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.country.Country country;
    public final Context context;
    public final GenerateQrClickHandler onClick;
    public final ActionHandler onGenerate;
    public final y0.V_2 sizeState;
    public final androidx.compose.ui.graphics.painter.Painter headerPainter;
    public final String category;
    public final y0.V_2 buttonEnabled;
    public final y0.V_2 qrText;

    public ScanScreenContent(y0.V_2 sizeState, androidx.compose.ui.graphics.painter.Painter headerPainter, GenerateQrClickHandler onClick, y0.V_2 buttonEnabled, ActionHandler onGenerate, String category, Context context, app.country.Country country, y0.V_2 qrText) {
        this.sizeState = sizeState;
        this.headerPainter = headerPainter;
        this.onClick = onClick;
        this.buttonEnabled = buttonEnabled;
        this.onGenerate = onGenerate;
        this.category = category;
        this.context = context;
        this.country = country;
        this.qrText = qrText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.m_2 composer = (y0.m_2) composerArg;
        int changedBits = ((Number) changedArg).intValue() & 11;
        kotlin.Unit unit = ha.B_2.a;
        // When the masked bits equal 2 and A() is true, O() is called and nothing is laid out.
        if (changedBits == 2 && ((y0.p_2) composer).A()) {
            ((y0.p_2) composer).O();
        } else {
            Modifier companion = L0.l_2.b;
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            ((y0.p_2) composer).T(334618631);
            Object rememberedValue = ((y0.p_2) composer).J();
            Object composerSlot = y0.l_2.a;
            if (rememberedValue == composerSlot) {
                // Remembered once inside group 334618631, so the same StateUpdater, variant 1
                // built over sizeState, is passed to sizeObserved on every run.
                rememberedValue = new StateUpdater(sizeState, 1);
                ((y0.p_2) composer).d0(rememberedValue);
            }
            ((y0.p_2) composer).q(false);
            Modifier sizeObserved = androidx.compose.ui.layout.a_2.e(fillElement, (kotlin.jvm.functions.Function1) rememberedValue);
            // The packed size holds the width in the upper 32 bits and the height in the lower 32 bits
            int width = (int) (((F1.j) sizeState.getValue()).a >> 32);
            Modifier modifier = companion;
            // Both the width and the height must be above zero. A size such as 1080 x 0 leaves
            // modifier as companion.
            if (width > 0) {
                if ((int) (((F1.j) sizeState.getValue()).a & 4294967295L) > 0) {
                    // D.c_2.c receives width / 2.0f and height / 8.0f, and Ea.n_2.h receives
                    // height / 3.0f and 1.0f. For example, a size of 1080 x 2400 gives 540, 300
                    // and 800.
                    modifier = androidx.compose.foundation.a_2.a(companion, L7.a_2.n(S0.ColorBoxes.of(4282674635L, 4294967295L), D.c_2.c((((int) (((F1.j) sizeState.getValue()).a >> 32)) / 2.0f), (int) (((F1.j) sizeState.getValue()).a & 4294967295L) / 8.0f), Ea.n_2.h((int) (((F1.j) sizeState.getValue()).a & 4294967295L) / 3.0f, 1.0f)), null, 6);
                }
            }
            // sizeObserved stays first in the chain, so the StateUpdater is attached whether or
            // not the color modifier is added.
            Modifier combinedModifier = sizeObserved.then(modifier);
            y0.p_2 composerImpl = (y0.p_2) composer;
            composerImpl.T(-1003410150);
            composerImpl.T(212064437);
            composerImpl.q(false);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.k(l1.m0_2.f);
            Object nextSlot = composerImpl.J();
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
                // Starts as Boolean.FALSE and is shared by MeasurePolicyLambda and
                // HelpersChangedLambda.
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
                // Starts as the Unit value and is shared by MeasurePolicyLambda and
                // ProfileFormLambda.
                nextSlot5 = y0.d_2.L(unit, y0.P_2.d);
                composerImpl.d0(nextSlot5);
            }
            y0.V_2 contentTracker = (y0.V_2) nextSlot5;
            // A plain | so d(257) always runs, even when h(measurer) is already true.
            boolean changed = composerImpl.h(measurer) | composerImpl.d(257);
            Object nextSlot6 = composerImpl.J();
            if (changed || nextSlot6 == composerSlot) {
                // Variant 8 here matches the variant passed to HelpersChangedLambda and
                // MeasurerSemanticsLambda below.
                nextSlot6 = new MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 8);
                composerImpl.d0(nextSlot6);
            }
            androidx.compose.ui.layout.MeasurePolicy layoutBlock = (androidx.compose.ui.layout.MeasurePolicy) nextSlot6;
            Object nextSlot7 = composerImpl.J();
            // Built once and never rebuilt, even when measurer changes.
            if (nextSlot7 == composerSlot) {
                nextSlot7 = new HelpersChangedLambda(remeasureRequester, constraintSet, 8);
                composerImpl.d0(nextSlot7);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) nextSlot7;
            boolean changed2 = composerImpl.h(measurer);
            Object nextSlot8 = composerImpl.J();
            // Rebuilt only when measurer changes.
            if (changed2 || nextSlot8 == composerSlot) {
                nextSlot8 = new MeasurerSemanticsLambda(measurer, 8);
                composerImpl.d0(nextSlot8);
            }
            // r1.k.a receives the combined modifier, false, and the MeasurerSemanticsLambda held
            // in nextSlot8.
            Modifier pointerInput = r1.k.a(combinedModifier, false, nextSlot8);
            // The block is wrapped by G0.h_2.c under key 1200550679, the same key the other
            // content blocks use.
            i1.X_2.a(pointerInput, G0.h_2.c(1200550679, new ProfileFormLambda(contentTracker, composeScope, onHelpersChanged, headerPainter, onClick, buttonEnabled, onGenerate, category, context, country, qrText), composerImpl), layoutBlock, composerImpl, 48);
            composerImpl.q(false);
        }
        // Both branches return the same Unit value.
        return unit;
    }
}
