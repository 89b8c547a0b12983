package app.lambdas2

import com.zenlatia.qrreader.activities.SplashActivity

/** Back pressed on the splash screen (kind 1): leaves the app; the launch flow does not route on. */
class SplashAction(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
