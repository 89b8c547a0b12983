package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;



import com.zenlatia.qrreader.api.Product;
import com.zenlatia.qrreader.models.CreateQrListModel;
import com.zenlatia.qrreader.models.ParsedBarcode;

/**
 * The constructor's argument order differs from the field numbering: the first argument goes to
 * f$8, painter to f$0, and the final string to f$12.
 */
public final class ScanResultContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ androidx.compose.ui.graphics.painter.Painter f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ boolean f$10;
    public final /* synthetic */ Bitmap f$11;
    public final /* synthetic */ String f$12;
    public final /* synthetic */ CreateQrListModel f$2;
    public final /* synthetic */ Product f$3;
    public final /* synthetic */ ParsedBarcode f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$7;
    public final /* synthetic */ y0.V_2 f$8;
    public final /* synthetic */ boolean f$9;

    public /* synthetic */ ScanResultContent2(y0.V_2 mutableState, androidx.compose.ui.graphics.painter.Painter painter, kotlin.jvm.functions.Function1 function1, boolean z, Product product, ParsedBarcode parsedBarcode, CreateQrListModel createQrListModel, boolean z2, boolean z3, Context context, boolean z4, Bitmap bitmap, String str) {
        this.f$8 = mutableState;
        this.f$0 = painter;
        this.f$7 = function1;
        this.f$5 = z;
        this.f$3 = product;
        this.f$4 = parsedBarcode;
        this.f$2 = createQrListModel;
        this.f$9 = z2;
        this.f$10 = z3;
        this.f$1 = context;
        this.f$6 = z4;
        this.f$11 = bitmap;
        this.f$12 = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.m_2 composer = (y0.m_2) obj;
        int intValue = ((Number) obj2).intValue() & 11;
        kotlin.Unit unit = ha.B_2.a;
        if (intValue == 2 && ((y0.p_2) composer).A()) {
            ((y0.p_2) composer).O();
        } else {
            androidx.compose.ui.Modifier companion = L0.l_2.b;
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            y0.V_2 mutableState = this.f$8;
            ((y0.p_2) composer).T(-1677347062);
            Object rememberedValue = ((y0.p_2) composer).J();
            Object composerSlot = y0.l_2.a;
            if (rememberedValue == composerSlot) {
                // Remembered once inside group -1677347062, so the same StateUpdater, variant 3
                // built over f$8, reaches sizeObserved on every run.
                rememberedValue = new StateUpdater(mutableState, 3);
                ((y0.p_2) composer).d0(rememberedValue);
            }
            ((y0.p_2) composer).q(false);
            androidx.compose.ui.Modifier sizeObserved = androidx.compose.ui.layout.a_2.e(fillElement, (kotlin.jvm.functions.Function1) rememberedValue);
            // The packed size holds the width in the upper 32 bits and the height in the lower 32 bits
            int i = (int) (((F1.j) mutableState.getValue()).a >> 32);
            androidx.compose.ui.Modifier modifier = companion;
            // The gradient is added only when both width and height are positive. Before the first
            // size arrives, modifier stays companion.
            if (i > 0) {
                if ((int) (((F1.j) mutableState.getValue()).a & 4294967295L) > 0) {
                    // The arguments are width / 2 and height / 8, plus height / 3 passed to
                    // coerceAtLeast with 1.0f. For example, 720 x 1440 gives 360, 180 and 480.
                    modifier = androidx.compose.foundation.a_2.a(companion, L7.a_2.n(S0.ColorBoxes.of(4282674635L, 4294967295L), androidx.compose.ui.geometry.OffsetKt.Offset((((int) (((F1.j) mutableState.getValue()).a >> 32)) / 2.0f), (int) (((F1.j) mutableState.getValue()).a & 4294967295L) / 8.0f), kotlin.ranges.RangesKt.coerceAtLeast((int) (((F1.j) mutableState.getValue()).a & 4294967295L) / 3.0f, 1.0f)), null, 6);
                }
            }
            androidx.compose.ui.Modifier combinedModifier = sizeObserved.then(modifier);
            CreateQrListModel createQrListModel = this.f$2;
            Context context = this.f$1;
            boolean z = this.f$6;
            kotlin.jvm.functions.Function1 function1 = this.f$7;
            boolean z2 = this.f$5;
            Product product = this.f$3;
            ParsedBarcode parsedBarcode = this.f$4;
            boolean z3 = this.f$9;
            boolean z4 = this.f$10;
            Bitmap bitmap = this.f$11;
            String str = this.f$12;
            y0.p_2 composerImpl = (y0.p_2) composer;
            // Opens two groups and closes only the inner one. The q(false) at the end closes
            // -1003410150, so keep them paired.
            composerImpl.T(-1003410150);
            composerImpl.T(212064437);
            composerImpl.q(false);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.k(l1.m0_2.f);
            // Each J() value is reused unless it equals composerSlot. These eight reads must keep
            // the same order and count on every run.
            Object nextSlot = composerImpl.J();
            if (nextSlot == composerSlot) {
                nextSlot = b0.a_2.i(density, composerImpl);
            }
            K1.p_2 densityState = (K1.p_2) nextSlot;
            Object nextSlot2 = composerImpl.J();
            if (nextSlot2 == composerSlot) {
                nextSlot2 = b0.a_2.e(composerImpl);
            }
            K1.h_2 composeScope = (K1.h_2) nextSlot2;
            Object nextSlot3 = composerImpl.J();
            if (nextSlot3 == composerSlot) {
                nextSlot3 = y0.d_2.L(Boolean.FALSE, y0.P_2.h);
                composerImpl.d0(nextSlot3);
            }
            y0.V_2 mutableState2 = (y0.V_2) nextSlot3;
            Object nextSlot4 = composerImpl.J();
            if (nextSlot4 == composerSlot) {
                nextSlot4 = b0.a_2.f(composeScope, composerImpl);
            }
            K1.k scopeHolder = (K1.k) nextSlot4;
            Object nextSlot5 = composerImpl.J();
            if (nextSlot5 == composerSlot) {
                nextSlot5 = y0.d_2.L(unit, y0.P_2.d);
                composerImpl.d0(nextSlot5);
            }
            y0.V_2 mutableState3 = (y0.V_2) nextSlot5;
            // A plain | so d(257) is called even when h(densityState) already returned true.
            boolean changed = composerImpl.h(densityState) | composerImpl.d(257);
            Object nextSlot6 = composerImpl.J();
            if (changed || nextSlot6 == composerSlot) {
                // Rebuilt when either check reports true. Variant 24 must match ToggleStateAction and
                // ActionDispatchFunction below.
                nextSlot6 = new app.shared.MeasurePolicyLambda(mutableState3, densityState, scopeHolder, mutableState2, 24);
                composerImpl.d0(nextSlot6);
            }
            androidx.compose.ui.layout.MeasurePolicy layoutBlock = (androidx.compose.ui.layout.MeasurePolicy) nextSlot6;
            Object nextSlot7 = composerImpl.J();
            // Built once and never rebuilt, even if densityState changes.
            if (nextSlot7 == composerSlot) {
                nextSlot7 = new ToggleStateAction(mutableState2, scopeHolder, 24);
                composerImpl.d0(nextSlot7);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) nextSlot7;
            boolean changed2 = composerImpl.h(densityState);
            Object nextSlot8 = composerImpl.J();
            // Rebuilt only when densityState changes.
            if (changed2 || nextSlot8 == composerSlot) {
                nextSlot8 = new ActionDispatchFunction(densityState, 24);
                composerImpl.d0(nextSlot8);
            }
            androidx.compose.ui.Modifier pointerInput = r1.k.a(combinedModifier, false, nextSlot8);
            // f$0 is read straight from the field here, while the other captured values were
            // copied into locals above.
            i1.X_2.a(pointerInput, G0.h_2.c(1200550679, new QrScannedContentLambda(mutableState3, composeScope.scope, function0, this.f$0, function1, z2, product, parsedBarcode, createQrListModel, z3, z4, context, z, bitmap, str), composerImpl), layoutBlock, composerImpl, 48);
            composerImpl.q(false);
        }
        return unit;
    }
}
