/*
 * Opens PremiumActivity from the held activity when invoked, then returns Unit.
 */
package app.ui3;

import android.content.Intent;

import com.zenlatia.qrreader.activities.PremiumActivity;

public final class OpenPremiumAction implements kotlin.jvm.functions.Function0<Object> {
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Every value of mode leads to the same intent and startActivity call; only the branch taken
     * differs.
     */
    public final int mode;

    public OpenPremiumAction(androidx.fragment.app.FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // The explicit intent names PremiumActivity by class, so no intent filter takes
                // part in resolving it.
                Intent intent = new Intent(this.activity, PremiumActivity.class);
                this.activity.startActivity(intent);
                return ha.B_2.a;
            default:
                Intent intent2 = new Intent(this.activity, PremiumActivity.class);
                this.activity.startActivity(intent2);
                return ha.B_2.a;
        }
    }
}
