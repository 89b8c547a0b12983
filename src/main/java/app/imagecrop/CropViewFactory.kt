package app.imagecrop

import android.content.Context
import S0.M_2
import y0.V_2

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
        val cropView: S8.d_2 = CropView(context)
        cropView.setFrameColor(M_2.G(crop_frame))
        cropView.setGuideColor(M_2.G(crop_guide))
        cropView.setHandleColor(M_2.G(crop_handle))
        cropView.setCropMode(S8.b_2.FREE)
        cropViewState.value = cropView
        return cropView
    }
}
