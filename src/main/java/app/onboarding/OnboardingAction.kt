package app.onboarding

import android.content.Intent
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.demo.OnboardingActivity

/** End of onboarding: remembers that it was shown (the splash reads ONBOARDING_SHOWN) and opens MainActivity. */
class OnboardingAction(val activity: OnboardingActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getSharedPreferences("AppLockerPref", 0).edit().putBoolean("ONBOARDING_SHOWN", true).apply()
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
