// Stand-in for CameraX's PreviewView: an empty view whose surface provider the image-file camera leaves blank.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val provider = Preview.SurfaceProvider { }

    fun getSurfaceProvider(): Preview.SurfaceProvider = provider
}
