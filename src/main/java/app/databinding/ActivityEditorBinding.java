/*
 * Holds references to the views of the editor layout, so callers reach them as fields. Every field
 * is final and is set once in the constructor, so one binding stays tied to one set of views for
 * its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of layout activity_editor, bound by EditorActionRunner. */
public final class ActivityEditorBinding {
    public final ConstraintLayout root;
    public final ImageView deleteImage;
    /**
     * Four FrameLayouts, one for each position named in its field.
     */
    public final FrameLayout frAdBottom, frAdCenter1, frAdCenter2, frAdTop;
    public final ShapeableImageView iconFormat;
    public final ImageView imgBack;
    public final ConstraintLayout myQrBg;
    /**
     * Three ImageFilterViews under the myQrImage name: the image itself, its background and its
     * logo, each reachable on its own.
     */
    public final ImageFilterView myQrImage, myQrImageBg, myQrImageLogo;
    public final TextView resultText, resultTextFormat;
    public final View sepCenter;
    public final TextView txtQrBgColor, txtQrColor, txtQrDots, txtQrEyes, txtQrLogo, txtSaveQr;

    /**
     * The arguments follow the order in which the fields are declared. Swapping two arguments of
     * the same type, such as two of the TextViews, still compiles but binds each field to the
     * wrong view.
     */
    public ActivityEditorBinding(ConstraintLayout root, ImageView deleteImage, FrameLayout frAdBottom,
            FrameLayout frAdCenter1, FrameLayout frAdCenter2, FrameLayout frAdTop, ShapeableImageView iconFormat,
            ImageView imgBack, ConstraintLayout myQrBg, ImageFilterView myQrImage, ImageFilterView myQrImageBg,
            ImageFilterView myQrImageLogo, TextView resultText, TextView resultTextFormat, View sepCenter,
            TextView txtQrBgColor, TextView txtQrColor, TextView txtQrDots, TextView txtQrEyes, TextView txtQrLogo,
            TextView txtSaveQr) {
        this.root = root;
        this.deleteImage = deleteImage;
        this.frAdBottom = frAdBottom;
        this.frAdCenter1 = frAdCenter1;
        this.frAdCenter2 = frAdCenter2;
        this.frAdTop = frAdTop;
        this.iconFormat = iconFormat;
        this.imgBack = imgBack;
        this.myQrBg = myQrBg;
        this.myQrImage = myQrImage;
        this.myQrImageBg = myQrImageBg;
        this.myQrImageLogo = myQrImageLogo;
        this.resultText = resultText;
        this.resultTextFormat = resultTextFormat;
        this.sepCenter = sepCenter;
        this.txtQrBgColor = txtQrBgColor;
        this.txtQrColor = txtQrColor;
        this.txtQrDots = txtQrDots;
        this.txtQrEyes = txtQrEyes;
        this.txtQrLogo = txtQrLogo;
        this.txtSaveQr = txtSaveQr;
    }
}
