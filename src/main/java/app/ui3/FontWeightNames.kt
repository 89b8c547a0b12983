package app.ui3

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.h, the short name the scan options give Bold (y1.y_2.h). */
val FontWeight.Companion.h: FontWeight get() = y1.y_2.h
