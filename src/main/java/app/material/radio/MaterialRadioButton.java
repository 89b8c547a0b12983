/*
 * A radio button whose button tint can be switched to a four-state color list built from theme
 * colors. setUseMaterialThemeColors stores the flag and either installs that list or clears the
 * tint. The list is built lazily by getMaterialThemeColorsTintList and cached in materialTintList.
 * When the view is attached, onAttachedToWindow applies the list again if the flag is on but no
 * button tint is set.
 */
package app.material.radio;

import app.qrgen.util.QrComposeEncoder;
import app.resources2.Attr;
import app.resources2.Style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {

  public static final int defaultStyleRes = Style.Widget_MaterialComponents_CompoundButton_RadioButton;

  /**
   * Rows pair by index with the colors built in getMaterialThemeColorsTintList. ColorStateList
   * uses the first row the view's state matches, so the order matters: enabled and checked,
   * enabled and unchecked, disabled and checked, then disabled and unchecked.
   */
  public static final int[][] stateList =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }


  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      setButtonTintList(null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built only on the first call. Later calls return the cached list even if the
    // theme values change, unless materialTintList is set back to null.
    if (materialTintList == null) {
      int[] colorControlActivated = new int[4];
      int i = 0;

      int colorControlActivated_ci = QrComposeEncoder.resolveThemeColor(Attr.colorControlActivated, this);
      int colorOnSurface_ci = QrComposeEncoder.resolveThemeColor(Attr.colorOnSurface, this);
      int colorSurface_ci = QrComposeEncoder.resolveThemeColor(Attr.colorSurface, this);

      colorControlActivated[i++] = QrComposeEncoder.multiplyAlpha(1f, colorSurface_ci,
        colorControlActivated_ci);
      colorControlActivated[i++] =
          QrComposeEncoder.multiplyAlpha(0.54f, colorSurface_ci,
              colorOnSurface_ci);
      colorControlActivated[i++] =
          QrComposeEncoder.multiplyAlpha(0.38f, colorSurface_ci,
              colorOnSurface_ci);
      // Both disabled rows get the same color at factor 0.38, so a disabled button looks the same
      // checked or unchecked.
      colorControlActivated[i] =
          QrComposeEncoder.multiplyAlpha(0.38f, colorSurface_ci,
              colorOnSurface_ci);
      materialTintList = new ColorStateList(stateList, colorControlActivated);
    }
    return materialTintList;
  }
}
