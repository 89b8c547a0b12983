package app.ui3

import androidx.fragment.app.FragmentActivity

/** The History Pro badge's click: OpenPremiumAction under the name ProBannerScreen gives it (opens PremiumActivity). */
fun FragmentAction(activity: FragmentActivity, mode: Int): () -> Unit = { OpenPremiumAction(activity, mode).invoke() }
