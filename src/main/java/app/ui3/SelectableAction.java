package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.lambdas2.GenerateQrClickHandler;

import com.zenlatia.qrreader.activities.PremiumActivity;

/**
 * One class serves three actions, chosen by kind. target must match the kind (0 a
 * GenerateQrClickHandler, 1 a Bitmap, any other kind a Context), or the cast throws
 * ClassCastException.
 */
public final class SelectableAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public SelectableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((GenerateQrClickHandler) target).invoke(ScreenElement.imgFinish);
                return ha.B_2.a;
            case 1:
                // Returns the stored bitmap itself, not ha.B_2.a.
                return (Bitmap) target;
            default:
                Context context = (Context) target;
                context.startActivity(new Intent(context, PremiumActivity.class));
                return ha.B_2.a;
        }
    }
}
