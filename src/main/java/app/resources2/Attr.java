package app.resources2;

import com.google.android.material.R;

/** The theme attribute ids (R.attr) that MaterialRadioButton reads through this table. */
public abstract class Attr {
  public static final int colorControlActivated = R.attr.colorControlActivated;
  public static final int colorOnSurface = R.attr.colorOnSurface;
  public static final int colorSurface = R.attr.colorSurface;
}
