/*
 * Holds an icon, a list and a title view for a result panel, set once through the constructor.
 */
package app.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultBinding {
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView title;

    /**
     * The ImageView, RecyclerView and TextView arguments go to icon, list and title in that order.
     */
    public ResultBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.icon = imageView;
        this.list = recyclerView;
        this.title = textView;
    }
}
