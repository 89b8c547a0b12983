package S0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Minified BlendModeColorFilter(color, blendMode, platform filter): the tint filter of [color]. */
fun m_2(color: Color, blendMode: Int, platformFilter: android.graphics.ColorFilter): ColorFilter =
    ColorFilter.tint(color, if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
