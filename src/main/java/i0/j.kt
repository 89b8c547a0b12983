package i0

import androidx.compose.foundation.layout.Arrangement

/** Minified Arrangement: [a] is Top. */
object j {
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val c: Arrangement.HorizontalOrVertical = Arrangement.Center
}
