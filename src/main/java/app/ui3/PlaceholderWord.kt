package app.ui3

import android.graphics.Paint
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp

/**
 * The word of an icon-only control whose art is a placeholder shape: [word] is its text (in its semantics) and is
 * drawn under the icon in white, as the scanner options' labels are.
 */
fun Modifier.placeholderWord(word: String): Modifier = semantics { text = AnnotatedString(word) }.drawWithContent {
    drawContent()
    drawIntoCanvas { canvas ->
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = android.graphics.Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = 10.sp.toPx()
        }
        canvas.nativeCanvas.drawText(word, size.width / 2, size.height + paint.textSize, paint)
    }
}
