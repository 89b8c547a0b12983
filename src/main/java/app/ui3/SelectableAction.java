package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.lambdas2.GenerateQrClickHandler;

import com.zenlatia.qrreader.activities.PremiumActivity;

/**
 * One class serves three actions, chosen by $r8$classId. f$0 must match the id (0 a
 * GenerateQrClickHandler, 1 a Bitmap, any other id a Context), or the cast throws
 * ClassCastException.
 */
public final class SelectableAction implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SelectableAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ((GenerateQrClickHandler) obj).invoke(ScreenElement.imgFinish);
                return ha.B_2.a;
            case 1:
                // Returns the stored bitmap itself, not ha.B_2.a.
                return (Bitmap) obj;
            default:
                Context context = (Context) obj;
                context.startActivity(new Intent(context, (Class<?>) PremiumActivity.class));
                return ha.B_2.a;
        }
    }
}
