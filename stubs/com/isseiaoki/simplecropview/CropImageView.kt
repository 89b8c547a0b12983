// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropImageView (not served by the Maven mirror): the members the crop screen calls.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Shows a bitmap fitted in the view under a crop frame. In FREE mode a drag near a side moves that
 * side (near a corner, both), a drag inside moves the whole frame; [croppedBitmap] is what the
 * frame holds. The frame, its thirds guides and its corner handles are drawn in the set colours.
 */
class CropImageView(context: Context) : View(context) {
    enum class CropMode { FREE }

    private var bitmap: Bitmap? = null
    private val toView = Matrix()
    /** The frame in bitmap pixels. */
    private val frame = RectF()
    private var dragSides = 0
    private var lastX = 0f
    private var lastY = 0f
    private val shade = Paint().apply { color = 0x99000000.toInt() }
    private val framePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }
    private val guidePaint = Paint().apply { color = Color.WHITE; strokeWidth = 1f }
    private val handlePaint = Paint().apply { color = Color.WHITE }

    fun setFrameColor(color: Int) { framePaint.color = color; invalidate() }
    fun setGuideColor(color: Int) { guidePaint.color = color; invalidate() }
    fun setHandleColor(color: Int) { handlePaint.color = color; invalidate() }
    /** FREE (the only mode here) lets the frame take any shape, which is how it moves already. */
    fun setCropMode(mode: CropMode) = invalidate()

    /** Shows [picture] with the frame over all of it. */
    fun setImageBitmap(picture: Bitmap) {
        bitmap = picture
        frame.set(0f, 0f, picture.width.toFloat(), picture.height.toFloat())
        invalidate()
    }

    val croppedBitmap: Bitmap?
        get() {
            val picture = bitmap ?: return null
            val left = frame.left.toInt().coerceIn(0, picture.width - 1)
            val top = frame.top.toInt().coerceIn(0, picture.height - 1)
            val width = (frame.right.toInt() - left).coerceIn(1, picture.width - left)
            val height = (frame.bottom.toInt() - top).coerceIn(1, picture.height - top)
            return Bitmap.createBitmap(picture, left, top, width, height)
        }

    private fun fit(picture: Bitmap) = toView.setRectToRect(
        RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()),
        RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)

    override fun onDraw(canvas: Canvas) {
        val picture = bitmap ?: return
        fit(picture)
        canvas.drawBitmap(picture, toView, null)
        val all = RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()).also { toView.mapRect(it) }
        val f = RectF(frame).also { toView.mapRect(it) }
        canvas.drawRect(all.left, all.top, all.right, f.top, shade)
        canvas.drawRect(all.left, f.bottom, all.right, all.bottom, shade)
        canvas.drawRect(all.left, f.top, f.left, f.bottom, shade)
        canvas.drawRect(f.right, f.top, all.right, f.bottom, shade)
        for (i in 1..2) {
            val x = f.left + f.width() * i / 3
            val y = f.top + f.height() * i / 3
            canvas.drawLine(x, f.top, x, f.bottom, guidePaint)
            canvas.drawLine(f.left, y, f.right, y, guidePaint)
        }
        canvas.drawRect(f, framePaint)
        for (x in floatArrayOf(f.left, f.right)) for (y in floatArrayOf(f.top, f.bottom)) canvas.drawCircle(x, y, 14f, handlePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val picture = bitmap ?: return false
        fit(picture)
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
