/*
 * A ShaderBrush that delegates to Brush.linearGradient. Its start and end are unpacked from longs,
 * and its tile mode is chosen from an int.
 */
package S0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/** Minified LinearGradient(colors, start, end, tileMode): offsets packed (x in the high 32 bits), tile mode by ordinal. */
class D_2(colors: List<Color>, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    /**
     * The brush that linearGradient builds is a ShaderBrush, so createShader and intrinsicSize can
     * forward to it.
     */
    private val brush = Brush.linearGradient(colors, offset(start), offset(end), tileModeOf(tileMode)) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize

    companion object {
        /** The Offset of a packed value. */
        @JvmStatic
        fun offset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /**
         * 1 is Repeated, 2 Mirror and 3 Decal; 0 and every other value fall back to Clamp.
         */
        private fun tileModeOf(mode: Int): TileMode = when (mode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    }
}
