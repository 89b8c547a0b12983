package onboarding

import android.content.Context
import com.zenlatia.qrreader.demo.OnboardingActivity

/** The context whose resources give the onboarding texts: the activity itself. */
class ComposeOnboardingLambda(val activity: OnboardingActivity, val kind: Int) : () -> Context {
    override fun invoke(): Context = activity
}
