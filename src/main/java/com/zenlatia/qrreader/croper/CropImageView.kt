/*
 * Displays a bitmap scaled and centred to fit the view, shades everything outside a crop frame and
 * outlines the frame. The frame is kept in picture pixels. Each draw and each touch recomputes the
 * picture-to-view matrix and maps touches back into picture pixels, so the frame stays correct
 * after the view is resized. croppedBitmap cuts the frame's pixels out of the picture, clamped to
 * the picture's bounds.
 */
package com.zenlatia.qrreader.croper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Shows a picture fitted in the view with a crop frame over it. Dragging near a side of the frame
 * moves that side (near a corner, both sides); [croppedBitmap] is the picture inside the frame.
 */
open class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** Loads pictures off the UI thread. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    protected var bitmap: Bitmap? = null
    protected val toView = Matrix()
    private val imageRect = RectF()
    /** The crop frame in picture pixels. */
    protected val frame = RectF()
    private var initialFrameScale = 1f
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private var lastX = 0f
    private var lastY = 0f
    private val shade = Paint().apply { color = 0x99000000.toInt() }
    protected val border = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }

    /** The share of the picture the first frame covers; 0 (or less) means all of it. */
    fun setInitialFrameScale(scale: Float) {
        initialFrameScale = if (scale <= 0f) 1f else scale
    }

    fun setImageBitmap(picture: Bitmap) {
        bitmap = picture
        // With a scale of 0.5 on a 400×200 picture, the frame is 200×100 and centred, spanning
        // 100..300 by 50..150.
        val w = picture.width * initialFrameScale
        val h = picture.height * initialFrameScale
        frame.set((picture.width - w) / 2, (picture.height - h) / 2, (picture.width + w) / 2, (picture.height + h) / 2)
        invalidate()
    }

    val croppedBitmap: Bitmap?
        get() {
            val picture = bitmap ?: return null
            // Clamping keeps the cut inside the picture: a frame at left -3 starts at 0. Width and
            // height are at least 1 because createBitmap rejects zero sizes.
            val left = frame.left.toInt().coerceIn(0, picture.width - 1)
            val top = frame.top.toInt().coerceIn(0, picture.height - 1)
            val width = (frame.right.toInt() - left).coerceIn(1, picture.width - left)
            val height = (frame.bottom.toInt() - top).coerceIn(1, picture.height - top)
            return Bitmap.createBitmap(picture, left, top, width, height)
        }

    protected fun layoutPicture(picture: Bitmap) {
        imageRect.set(0f, 0f, picture.width.toFloat(), picture.height.toFloat())
        // CENTER scales the picture evenly to fit the view and centres it, which leaves empty bars
        // along one axis.
        toView.setRectToRect(imageRect, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
    }

    override fun onDraw(canvas: Canvas) {
        val picture = bitmap ?: return
        layoutPicture(picture)
        canvas.drawBitmap(picture, toView, null)
        // The frame and the whole picture are mapped to view coordinates. The four shade
        // rectangles then cover the areas above, below, left and right of the frame, within the
        // picture.
        val shown = RectF(frame).also { toView.mapRect(it) }
        val all = RectF(imageRect).also { toView.mapRect(it) }
        canvas.drawRect(all.left, all.top, all.right, shown.top, shade)
        canvas.drawRect(all.left, shown.bottom, all.right, all.bottom, shade)
        canvas.drawRect(all.left, shown.top, shown.left, shown.bottom, shade)
        canvas.drawRect(shown.right, shown.top, all.right, shown.bottom, shade)
        canvas.drawRect(shown, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val picture = bitmap ?: return false
        layoutPicture(picture)
        val inverse = Matrix().also { toView.invert(it) }
        val point = floatArrayOf(event.x, event.y).also { inverse.mapPoints(it) }
        // The grab distance is an eighth of the picture width, in picture pixels, so it is 50 px
        // for a 400 px picture whatever the screen scale.
        val reach = picture.width / 8f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragLeft = abs(point[0] - frame.left) < reach
                // When both sides of a narrow frame are within reach, left wins over right;
                // likewise top wins over bottom.
                dragRight = !dragLeft && abs(point[0] - frame.right) < reach
                dragTop = abs(point[1] - frame.top) < reach
                dragBottom = !dragTop && abs(point[1] - frame.bottom) < reach
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = point[0] - lastX
                val dy = point[1] - lastY
                // The smallest frame side, which stops dragged sides from crossing: on a 400×200
                // picture it is min(50, 25) = 25.
                val min = minOf(reach, picture.height / 8f)
                if (dragLeft) frame.left = (frame.left + dx).coerceIn(0f, frame.right - min)
                if (dragRight) frame.right = (frame.right + dx).coerceIn(frame.left + min, picture.width.toFloat())
                if (dragTop) frame.top = (frame.top + dy).coerceIn(0f, frame.bottom - min)
                if (dragBottom) frame.bottom = (frame.bottom + dy).coerceIn(frame.top + min, picture.height.toFloat())
                invalidate()
            }
        }
        // Set on every event, including down, so the first move's delta is measured from the touch
        // point.
        lastX = point[0]
        lastY = point[1]
        return true
    }
}
