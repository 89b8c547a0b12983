// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropImageView (not served by the Maven mirror): the members the crop screen calls.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.abs

/**
 * The app's crop view (picture fitted under a crop frame, [croppedBitmap] what the frame holds) with what the crop
 * screen asks of the library: in FREE mode a drag near a side moves that side (near a corner, both), a drag inside
 * moves the whole frame; the frame, its thirds guides and its corner handles are drawn in the set colours.
 */
class CropImageView(context: Context) : com.zenlatia.qrreader.croper.CropImageView(context) {
    enum class CropMode { FREE }

    private var dragSides = 0
    private var lastX = 0f
    private var lastY = 0f
    private val guidePaint = Paint().apply { color = Color.WHITE; strokeWidth = 1f }
    private val handlePaint = Paint().apply { color = Color.WHITE }

    fun setFrameColor(color: Int) { border.color = color; invalidate() }
    fun setGuideColor(color: Int) { guidePaint.color = color; invalidate() }
    fun setHandleColor(color: Int) { handlePaint.color = color; invalidate() }
    /** FREE (the only mode here) lets the frame take any shape, which is how it moves already. */
    fun setCropMode(mode: CropMode) = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        val f = RectF(frame).also { toView.mapRect(it) }
        for (i in 1..2) {
            val x = f.left + f.width() * i / 3
            val y = f.top + f.height() * i / 3
            canvas.drawLine(x, f.top, x, f.bottom, guidePaint)
            canvas.drawLine(f.left, y, f.right, y, guidePaint)
        }
        for (x in floatArrayOf(f.left, f.right)) for (y in floatArrayOf(f.top, f.bottom)) canvas.drawCircle(x, y, 14f, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val picture = bitmap ?: return false
        layoutPicture(picture)
        val point = floatArrayOf(event.x, event.y).also { Matrix().apply { toView.invert(this) }.mapPoints(it) }
        val reach = minOf(picture.width, picture.height) / 8f
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Bits: 1 left, 2 top, 4 right, 8 bottom; 15 (inside, away from the sides) moves the frame.
            dragSides = (if (abs(point[0] - frame.left) < reach) 1 else if (abs(point[0] - frame.right) < reach) 4 else 0) or
                (if (abs(point[1] - frame.top) < reach) 2 else if (abs(point[1] - frame.bottom) < reach) 8 else 0)
            if (dragSides == 0 && frame.contains(point[0], point[1])) dragSides = 15
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            var dx = point[0] - lastX
            var dy = point[1] - lastY
            if (dragSides == 15) {
                dx = dx.coerceIn(-frame.left, picture.width - frame.right)
                dy = dy.coerceIn(-frame.top, picture.height - frame.bottom)
                frame.offset(dx, dy)
            } else {
                if (dragSides and 1 != 0) frame.left = (frame.left + dx).coerceIn(0f, frame.right - reach)
                if (dragSides and 4 != 0) frame.right = (frame.right + dx).coerceIn(frame.left + reach, picture.width.toFloat())
                if (dragSides and 2 != 0) frame.top = (frame.top + dy).coerceIn(0f, frame.bottom - reach)
                if (dragSides and 8 != 0) frame.bottom = (frame.bottom + dy).coerceIn(frame.top + reach, picture.height.toFloat())
            }
            invalidate()
        }
        lastX = point[0]
        lastY = point[1]
        return true
    }
}
