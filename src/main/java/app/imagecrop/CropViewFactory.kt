package app.imagecrop

import android.content.Context
import android.graphics.Color
import com.isseiaoki.simplecropview.CropImageView as CropView
import com.isseiaoki.simplecropview.CropImageView as d_2
import com.isseiaoki.simplecropview.CropImageView.CropMode as b_2
import runtime.MutableValue as V_2

class CropViewFactory(
    @JvmField val crop_frame: Long,
    @JvmField val crop_guide: Long,
    @JvmField val crop_handle: Long,
    @JvmField val cropViewState: V_2,
) : va.c_2 {

    /**
     * Creates the CropView in FREE crop mode with the three colors, and stores it in cropViewState
     * before returning it.
     */
    override fun invoke(ctx: Any?): Any? {
        val context = ctx as Context
        val cropView: d_2 = CropView(context)
        cropView.setFrameColor(Color.toArgb(crop_frame))
        cropView.setGuideColor(Color.toArgb(crop_guide))
        cropView.setHandleColor(Color.toArgb(crop_handle))
        cropView.setCropMode(b_2.FREE)
        cropViewState.value = cropView
        return cropView
    }
}
