package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Minified SolidColor brush of a packed colour. */
fun U_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
