package app.ui3;

public final class ScreenDispatcher implements va.e_2 {
    public final androidx.fragment.app.I_2 fragmentActivity;
    public final int changedFlags;
    public final int mode;

    public ScreenDispatcher(androidx.fragment.app.I_2 fragmentActivity, int changedFlags, int mode) {
        this.mode = mode;
        this.fragmentActivity = fragmentActivity;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is cast to Number only as a check, and its value is discarded. A non-Number fails
        // with ClassCastException.
        switch (this.mode) {
            // Mode 0 draws CreateQrScreen, and any other mode draws settingsScreen.
            case 0:
                ((Number) p2).intValue();
                androidx.fragment.app.I_2 activity = this.fragmentActivity;
                // The low bit is always set on the stored flags before they go through y0.d_2.X.
                CreateQrScreenKt.CreateQrScreen(activity, (y0.m_2) p1, y0.d_2.X(this.changedFlags | 1));
                break;
            default:
                ((Number) p2).intValue();
                androidx.fragment.app.I_2 activity2 = this.fragmentActivity;
                SettingsScreenKt.settingsScreen(activity2, (y0.m_2) p1, y0.d_2.X(this.changedFlags | 1));
                break;
        }
        return ha.B_2.a;
    }
}
