/*
 * Bottom sheet that lets the user pick a logo from a pager holding square and circle icon sets.
 * onCreateView checks six children and stores four of them in a ViewPagerBinding. onViewCreated
 * builds both icon lists on a background coroutine, then installs the pager adapter on the main
 * thread. Meanwhile, it links the pager and the tab bar in both directions. onDestroyView cancels
 * that coroutine before clearing the binding, because the coroutine writes through binding.
 */
package app.sheets

import adapters.LogoPagerAdapter

import app.lambdas2.ActionHandler
import app.resources.Drawable2
import app.resources.Id
import app.resources.Layout
import app.util.setDebouncedClickListener

import com.zenlatia.qrreader.models.BottomAction
import com.zenlatia.qrreader.ui.views.CustomTabBar

import bindings.ViewPagerBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.views.ViewLookup as a_2

import java.util.ArrayList

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LogosBottomSheet(
    val onLogoSelected: ActionHandler
) : BottomSheetDialogFragment() {

    /**
     * This is also read by PageCallbackDispatcher, not only here. It is set in onCreateView and
     * set back to null in onDestroyView.
     */
    var binding: ViewPagerBinding? = null

    /**
     * The job that loads the icon lists, kept so onDestroyView can cancel it.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(Layout.fragment_logos_bottom_sheet, container, false)

        // Each required child is looked up in turn; the first missing one is reported
        var missingId = Id.imgClose
        if (a_2.n(missingId, view) as ImageView? != null) {
            missingId = Id.imgDone
            val imgDone = a_2.n(missingId, view) as ImageView?
            if (imgDone != null) {
                missingId = Id.pbLoading
                val pbLoading = a_2.n(missingId, view) as ProgressBar?
                if (pbLoading != null) {
                    missingId = Id.tabLyt
                    val tabLyt = a_2.n(missingId, view) as CustomTabBar?
                    if (tabLyt != null) {
                        missingId = Id.txtHeading
                        // imgClose and txtHeading are only checked for presence. Neither is stored
                        // in the binding.
                        if (a_2.n(missingId, view) as TextView? != null) {
                            missingId = Id.vpLogos
                            val pagerView = a_2.n(missingId, view) as ViewPager2?
                            if (pagerView != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                val root = view as ConstraintLayout
                                val pagerBinding = ViewPagerBinding()
                                pagerBinding.doneIcon = imgDone
                                pagerBinding.loading = pbLoading
                                pagerBinding.tabLayout = tabLyt
                                pagerBinding.pager = pagerView
                                binding = pagerBinding
                                return root
                            }
                        }
                    }
                }
            }
        }

        // missingId names the first lookup that returned null. For example, if everything up to
        // tabLyt exists but txtHeading does not, the message names txtHeading.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        // Cancelled first because the job's main-thread block dereferences binding!!. Once
        // cancelled, the pending switch to Dispatchers.Main does not run that block after binding
        // is cleared below.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This is a standalone scope on the IO dispatcher, not tied to the fragment's lifecycle,
        // so cancelling loadJob is the only thing that stops it. launch returns at once, so the
        // callback and listener setup after this block runs before the adapter exists.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            // Both lists hold 33 entries and run in the same order, index for index. Their first
            // two entries use the same drawables.
            val squareActions: ArrayList<BottomAction> = arrayListOf(
                BottomAction(icon = Drawable2.icon_no_logon),
                BottomAction(icon = Drawable2.icon_logo_from_gallery),
                BottomAction(icon = Drawable2.icon_adobe_portfolio_square),
                BottomAction(icon = Drawable2.icon_behance_square),
                BottomAction(icon = Drawable2.icon_discord_square),
                BottomAction(icon = Drawable2.icon_dribbble_square),
                BottomAction(icon = Drawable2.icon_dropbox_square),
                BottomAction(icon = Drawable2.icon_facebook_square),
                BottomAction(icon = Drawable2.icon_figma_square),
                BottomAction(icon = Drawable2.icon_flickr_square),
                BottomAction(icon = Drawable2.icon_github_square),
                BottomAction(icon = Drawable2.icon_gitlab_square),
                BottomAction(icon = Drawable2.icon_google_square),
                BottomAction(icon = Drawable2.icon_google_my_business_square),
                BottomAction(icon = Drawable2.icon_instagram_square),
                BottomAction(icon = Drawable2.icon_linkedin_square),
                BottomAction(icon = Drawable2.icon_medium_square),
                BottomAction(icon = Drawable2.icon_ok_square),
                BottomAction(icon = Drawable2.icon_pinterest_square),
                BottomAction(icon = Drawable2.icon_signal_circle),
                BottomAction(icon = Drawable2.icon_skype_square),
                BottomAction(icon = Drawable2.icon_slack_square),
                BottomAction(icon = Drawable2.icon_telegram_circle),
                BottomAction(icon = Drawable2.icon_tik_tok_circle),
                BottomAction(icon = Drawable2.icon_tumblr_square),
                BottomAction(icon = Drawable2.icon_twitch_square),
                BottomAction(icon = Drawable2.icon_twitter_square),
                BottomAction(icon = Drawable2.icon_vimeo_square),
                BottomAction(icon = Drawable2.icon_vk_circle),
                BottomAction(icon = Drawable2.icon_whatsapp_square),
                BottomAction(icon = Drawable2.icon_x_circle),
                BottomAction(icon = Drawable2.icon_yandex_zen_circle),
                BottomAction(icon = Drawable2.icon_youtube_square),
            )
            val circleActions: ArrayList<BottomAction> = arrayListOf(
                BottomAction(icon = Drawable2.icon_no_logon),
                BottomAction(icon = Drawable2.icon_logo_from_gallery),
                BottomAction(icon = Drawable2.icon_adobe_portfolio_circle),
                BottomAction(icon = Drawable2.icon_behance_circle),
                BottomAction(icon = Drawable2.icon_discord_circle),
                BottomAction(icon = Drawable2.icon_dribbble_circle),
                BottomAction(icon = Drawable2.icon_dropbox_circle),
                BottomAction(icon = Drawable2.icon_facebook_circle),
                BottomAction(icon = Drawable2.icon_figma_circle),
                BottomAction(icon = Drawable2.icon_flickr_circle),
                BottomAction(icon = Drawable2.icon_github_circle),
                BottomAction(icon = Drawable2.icon_gitlab_circle),
                BottomAction(icon = Drawable2.icon_google_circle),
                BottomAction(icon = Drawable2.icon_google_my_business_circle),
                BottomAction(icon = Drawable2.icon_instagram_circle),
                BottomAction(icon = Drawable2.icon_linkedin_circle),
                BottomAction(icon = Drawable2.icon_medium_circle),
                BottomAction(icon = Drawable2.icon_ok_circle),
                BottomAction(icon = Drawable2.icon_pinterest_circle),
                BottomAction(icon = Drawable2.icon_signal_square),
                BottomAction(icon = Drawable2.icon_skype_circle),
                BottomAction(icon = Drawable2.icon_slack_circle),
                BottomAction(icon = Drawable2.icon_telegram_square),
                BottomAction(icon = Drawable2.icon_tik_tok_square),
                BottomAction(icon = Drawable2.icon_tumblr_circle),
                BottomAction(icon = Drawable2.icon_twitch_circle),
                BottomAction(icon = Drawable2.icon_twitter_circle),
                BottomAction(icon = Drawable2.icon_vimeo_circle),
                BottomAction(icon = Drawable2.icon_vk_square),
                BottomAction(icon = Drawable2.icon_whatsapp_circle),
                BottomAction(icon = Drawable2.icon_x_square),
                BottomAction(icon = Drawable2.icon_yandex_zen_square),
                BottomAction(icon = Drawable2.icon_youtube_circle),
            )

            // Views are touched only here, on the main thread. Because onViewCreated also runs on
            // the main thread, this block cannot start until onViewCreated has returned.
            withContext(Dispatchers.Main) {
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when this block runs.
                binding!!.pager.adapter = LogoPagerAdapter(
                    requireContext(),
                    squareActions,
                    circleActions,
                    ActionHandler(this@LogosBottomSheet, 2)
                )

                // The progress bar is hidden only after the adapter has been installed.
                binding!!.loading.visibility = View.GONE
            }

        }

        // Page to tab direction: this mode-0 dispatcher selects the tab matching each newly
        // selected page.
        binding!!.pager.registerOnPageChangeCallback(PageCallbackDispatcher(this))
        binding!!.tabLayout.setTabSelectionListener {
            // Tab to page direction: smoothScroll false jumps straight to the chosen page without
            // animating through the pages in between.
            binding!!.pager.setCurrentItem(it, false)
        }
        // Keeps one page on each side of the current one laid out, beyond what is visible.
        binding!!.pager.offscreenPageLimit = 1


        binding!!.doneIcon.setDebouncedClickListener {
             dismiss()
        }
    }
}
