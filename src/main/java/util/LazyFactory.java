package util;

import android.view.View;

import app.views.ViewLookup;

/** The view-binding lookup under the name MultiWrapper's item_color binding calls: ViewLookup's. */
public final class LazyFactory {
    private LazyFactory() {}

    public static View findChild(int id, View root) {
        return ViewLookup.findChildViewById(id, root);
    }
}
