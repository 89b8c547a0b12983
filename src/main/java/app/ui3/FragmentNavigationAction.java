/*
 * Turns a mode number into a fragment name and passes it to InterstitialAdAction.invoke: 0 gives
 * scanner, 1 history, 2 create, and any other value settings.
 */
package app.ui3;

public final class FragmentNavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final InterstitialAdAction navigator;
    /**
     * Negative values and values above 2 all fall to the default, SettingsFragment.
     */
    public final int mode;

    public FragmentNavigationAction(InterstitialAdAction navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.navigator.invoke("ScannerFragment");
                return ha.B_2.a;
            case 1:
                this.navigator.invoke("HistoryFragment");
                return ha.B_2.a;
            case 2:
                this.navigator.invoke("CreateFragment");
                return ha.B_2.a;
            default:
                this.navigator.invoke("SettingsFragment");
                return ha.B_2.a;
        }
    }
}
