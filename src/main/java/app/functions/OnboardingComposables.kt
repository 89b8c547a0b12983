package app.functions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.onboarding.OnboardingItem
import app.onboarding.OnboardingPage

/** Pages of the onboarding pager, called from lowered code with its composer. */
object OnboardingComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun onboardingPage(items: ArrayList<*>, item: OnboardingItem, page: Int, next: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val adVisible = remember { mutableStateOf(true) }
            OnboardingPage(item, page, items as ArrayList<OnboardingItem>, next, adVisible)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
