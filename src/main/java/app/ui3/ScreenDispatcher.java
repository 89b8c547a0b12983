/*
 * Composable entry chosen by mode: 0 draws CreateQrScreen and any other value draws
 * settingsScreen. Each gets the held activity, the composer taken from p1, and changedFlags with
 * bit 0 set.
 */
package app.ui3;

public final class ScreenDispatcher implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity fragmentActivity;
    public final int changedFlags;
    public final int mode;

    public ScreenDispatcher(androidx.fragment.app.FragmentActivity fragmentActivity, int changedFlags, int mode) {
        this.mode = mode;
        this.fragmentActivity = fragmentActivity;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                ((Number) p2).intValue();
                androidx.fragment.app.FragmentActivity activity = this.fragmentActivity;
                // Example: changedFlags 6 becomes 7 before reaching y0.d_2.X, while a value that
                // already has bit 0 set, such as 7, passes through unchanged.
                CreateQrScreenKt.CreateQrScreen(activity, ((y0.m_2) p1).getComposer(), y0.d_2.X(this.changedFlags | 1));
                break;
            default:
                ((Number) p2).intValue();
                androidx.fragment.app.FragmentActivity activity2 = this.fragmentActivity;
                app.ui.SettingsScreenKt.settingsScreen(activity2, ((y0.m_2) p1).getComposer(), y0.d_2.X(this.changedFlags | 1));
                break;
        }
        return ha.B_2.a;
    }
}
