package app.onboarding

/**
 * The isInForeground answer handed to NativeAdController.showNativeAd by the per-screen loaders:
 * the flag the loader captured; kind only tells the loaders apart.
 */
class NativeAdCallback(private val flag: Boolean, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = flag
}
