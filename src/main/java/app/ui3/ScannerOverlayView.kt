/*
 * Camera overlay view that darkens the screen except for a rounded scan window, frames that window
 * with a scanner icon, and sweeps a line image up and down inside it. onSizeChanged sizes the
 * window and restarts the animator. The animator's updates set scanLineY and trigger redraws, and
 * onDraw paints from that state. Attaching and detaching start and cancel the same animator.
 */
package app.ui3

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.resources.Color2
import app.resources.Drawable2

class ScannerOverlayView(context: Context) : View(context, null) {

    private val maskPaint = Paint()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scanArea = RectF()
    private var scanLineY = 0f
    private var scanOffset = 0f
    private var scanningDown = true
    private var scanAnimator: ValueAnimator? = null

    private val maskPath = Path()
    private val scannerIcon: Drawable? = ContextCompat.getDrawable(context, Drawable2.icon_scanner)
    private val scanLineIcon: Drawable? = ContextCompat.getDrawable(context, Drawable2.icon_scanning_line)

    init {
        maskPaint.color = Color.BLACK
        // An alpha of 178 out of 255 gives black that is about 70 percent opaque.
        maskPaint.alpha = 178
        maskPaint.style = Paint.Style.FILL

        borderPaint.color = ContextCompat.getColor(context, Color2.color_primary_dark)
        borderPaint.strokeWidth = 8f
        borderPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Compute mask with hole
        maskPath.reset()
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // The rounded rectangle is wound opposite to the outer one, so under the path's default
        // non-zero fill rule it stays unfilled and the camera shows through.
        maskPath.addRoundRect(scanArea, 40f, 40f, Path.Direction.CCW)

        canvas.drawPath(maskPath, maskPaint)

        // Draw scanner icon
        val pad = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        )
        // The icon bounds extend 15dp beyond each side of the scan window, so its frame sits just
        // outside the clear area.
        scannerIcon?.apply {
            bounds = Rect(
                (scanArea.left - pad).toInt(),
                (scanArea.top - pad).toInt(),
                (scanArea.right + pad).toInt(),
                (scanArea.bottom + pad).toInt()
            )
            draw(canvas)
        }

        // Walks the trailing line positions behind the scan line; nothing is drawn
        for (i in 0..17) {
            val lineY = if (scanningDown) scanLineY - i * 5f else scanLineY + i * 5f
            if (lineY < scanArea.top || lineY > scanArea.bottom) break
        }

        // The line image spans the window's width and is centred vertically on scanLineY, using
        // its intrinsic height.
        scanLineIcon?.apply {
            val centerY = scanLineY
            val left = scanArea.left.toInt()
            val right = scanArea.right.toInt()
            bounds = Rect(
                left,
                (centerY - intrinsicHeight / 2).toInt(),
                right,
                (centerY + intrinsicHeight / 2).toInt()
            )
            draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 1000 by 2000 view gives a 750 by 640 window at left 125. Top is a quarter of
        // the leftover height, (2000 - 640) / 4 = 340, which places the window above centre.
        val boxWidth = w * 0.75f
        val boxHeight = h * 0.32f
        val left = (w - boxWidth) / 2f
        val top = (h - boxHeight) / 2f / 2f
        scanArea.set(left, top, w - left, top + boxHeight)

        // Start animated scan line
        if (scanArea.height() != 0f) {
            // Any earlier animator is cancelled first, so a resize never leaves two running.
            scanAnimator?.cancel()
            // The range keeps 20px from each edge. The example above sweeps from 360 to 960,
            // taking 2000 ms each way and reversing forever.
            scanAnimator = ValueAnimator.ofFloat(scanArea.top + 20f, scanArea.bottom - 20f).apply {
                duration = 2000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    scanLineY = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts an animator that an earlier detach cancelled. Before the first size change
        // creates one, this does nothing.
        scanAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching so update callbacks stop invalidating a view that is off
        // screen.
        scanAnimator?.cancel()
        super.onDetachedFromWindow()
    }

}
