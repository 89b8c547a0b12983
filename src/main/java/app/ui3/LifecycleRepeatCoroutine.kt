package app.ui3

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref.IntRef

/**
 * Runs [ScannedQrAdLoader] each time the [lifecycleOwner] reaches the RESUMED state; the block is
 * cancelled when the Lifecycle goes below RESUMED and started again on the next resume.
 */
suspend fun LifecycleRepeatCoroutine(
  lifecycleOwner: LifecycleOwner,
  context: Context,
  amp: FrameLayout,
  nativeAdRef: IntRef,
  adLayout: Int,
  success: String,
  description: String,
  icon: Int,
  showPrivacyAndTerms: y0.V_2<Boolean>,
  eList: Boolean
) {
    // repeatOnLifecycle suspends until the Lifecycle is destroyed, so this function returns only
    // then, and ScannedQrAdLoader runs again on every resume, not just once.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ScannedQrAdLoader(context, amp, nativeAdRef, adLayout, success, description, icon, showPrivacyAndTerms, eList).load()
    }
}
