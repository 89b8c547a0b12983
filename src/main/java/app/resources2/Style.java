package app.resources2;

import com.google.android.material.R;

/** The style ids (R.style) that MaterialRadioButton reads through this table. */
public abstract class Style {
  public static final int Widget_MaterialComponents_CompoundButton_RadioButton =
      R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
}
