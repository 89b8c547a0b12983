package H0

import androidx.compose.ui.graphics.painter.Painter

/** Minified async-image transform: shows [placeholder] while loading, [error] on failure, [fallback] for a null model. */
class c_2(@JvmField val placeholder: Painter?, @JvmField val error: Painter?, @JvmField val fallback: Painter?, mask: Int)
