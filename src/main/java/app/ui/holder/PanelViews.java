/*
 * Holds a panel's root view and its header and footer layouts, set once by the constructor and
 * exposed as final fields.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

public final class PanelViews {
    public final LinearLayout footer;
    public final LinearLayout header;
    public final View root;

    /**
     * The arguments go in order to root, header and footer, so swapping the two layouts swaps
     * header and footer.
     */
    public PanelViews(View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.root = view;
        this.header = linearLayout;
        this.footer = linearLayout2;
    }

    /** The tab bar's sliding indicator (the root of this holder). */
    public View getView_indicator() {
        return root;
    }
}
