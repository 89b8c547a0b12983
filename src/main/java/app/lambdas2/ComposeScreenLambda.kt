/*
 * Turns an integer kind plus an untyped target into the Compose content for one of the app's
 * activities or fragments. Each branch reads that host's state, such as intent extras or held
 * values, and hands it to a screen-building composable. Most branches also pass helper objects
 * built around the same host, each with its own kind number, so the screen can call back into it.
 * Kind 2 also chooses, from the parsed barcode's fields, which create-QR model to show beside the
 * scan result.
 */
package app.lambdas2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import android.util.Log
import app.callbacks.FragmentCallback
import app.common.CommonAction
import app.common.onboardingPager
import app.history.ui.ComposeHostFragment
import app.fragments.FragmentAction
import app.history.ui.HistoryFragment
import app.history.ui.ScannerFragment
import app.history.ui.ScannerHostFragment
import app.gallery.showImageFromUri
import app.generate.showCountryCodeDialog
import app.main.showPremiumDialog
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingItem
import app.result.ScanResultContent
import app.screens.languageScreen
import app.screens.scannerContent
import app.splash.splashProgress
import app.ui3.BarcodeScreenContent
import app.ui3.CreateQrScreen
import app.ui.scannedScreenTabs2
import app.ui.settingsScreen
import app.qrcode.export.ScannerUtils
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.demo.OnboardingActivity
import com.zenlatia.qrreader.language_module.LanguageActivity
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.schemas.BarcodeSchema

// The kind selects which screen content is composed for the target.
class ComposeScreenLambda(val target: Any?, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every branch casts target to the type it expects, so a kind paired with the wrong target
        // throws ClassCastException; kinds outside 0 to 11 fall to the last branch, which needs
        // target to be a String and shows it in the hint color.
        when (kind) {
            // A missing "category" extra becomes the text "null" here, because toString on a null
            // String? returns that word instead of throwing.
            0 -> (target as GenerateQrActivity).let { activity ->
                val category = activity.intent.getStringExtra("category").toString()

                showCountryCodeDialog(
                    category,
                    activity.selectedCountry.value,
                    ActivityHandler(activity, 1),
                    ActivityCallback(activity, 1)
                )
            }
            // MultiCaseFunction and MainActivityAction both wrap this same activity, while
            // CommonAction(2) takes no host at all.
            1 -> (target as MainActivity).let { activity ->
                showPremiumDialog(
                    activity,
                    activity.mainState,
                    MultiCaseFunction(activity, 0),
                    activity.toggleState.value,
                    CommonAction(2),
                    MainActivityAction(activity, 2)
                )
            }
            // run makes the QRScannedActivity the receiver, so parsedBarcode, intent, presetState
            // and the other bare names below resolve on it.
            2 -> (target as QRScannedActivity).run {
                val presetViewModel = presetState.value

                // Indexes 0, 1, 2, 5, 7 and 8 of this list are read below, each with !!, so a
                // shorter list or a null entry at one of them throws.
                val list = ScannerUtils.buildCreateModels(this)
                // Picks the create-QR entry that matches the scanned content.
                val createQrListModel: CreateQrListModel = when {
                    // Branches are tried top to bottom and the first match wins: a URL that comes
                    // with a phone number skips this branch and lands on the phone branch,
                    // list[5].
                    !parsedBarcode?.url.isNullOrEmpty() && parsedBarcode?.phone.isNullOrEmpty() -> list[1]!!
                    !parsedBarcode?.smsBody.isNullOrEmpty() -> list[7]!!
                    // An email with address, subject and body all present is taken before the
                    // vCard and phone checks, while a partial email reaches list[2] only at the
                    // later branch, and only if no vCard, MeCard or phone matched first.
                    !parsedBarcode?.email.isNullOrEmpty() && !parsedBarcode?.emailSubject.isNullOrEmpty() &&
                            !parsedBarcode?.emailBody.isNullOrEmpty() -> list[2]!!
                    parsedBarcode?.schema == BarcodeSchema.VCARD || parsedBarcode?.schema == BarcodeSchema.MECARD ||
                            !parsedBarcode?.phone.isNullOrEmpty() -> list[5]!!
                    !parsedBarcode?.email.isNullOrEmpty() || !parsedBarcode?.emailSubject.isNullOrEmpty() ||
                            !parsedBarcode?.emailBody.isNullOrEmpty() -> list[2]!!
                    parsedBarcode?.schema == BarcodeSchema.WIFI -> list[8]!!
                    // A geo URI shares list[5] with contacts and phones; anything that matches no
                    // branch gets list[0].
                    !parsedBarcode?.geoUri.isNullOrEmpty() -> list[5]!!
                    else -> list[0]!!
                }

                Log.d("decideResult", "decideResult: $createQrListModel")

                Log.d("QRScannedScreen", "Schema: ${parsedBarcode?.schema}")
                // Each intent flag defaults to false when the extra is absent or the intent itself
                // is null.
                ScanResultContent(
                    presetViewModel,
                    createQrListModel,
                    intent?.getBooleanExtra("IS_FROM_SCANNER", false) ?: false,
                    intent?.getBooleanExtra("IS_FROM_GALLERY", false) ?: false,
                    intent?.getBooleanExtra("IS_CREATED", false) ?: false,
                    resultSource(),
                    parsedBarcode,
                    qrBitmapState.value,
                    flagState.value,
                    MultiCaseFunction(this, 1)
                )
            }
            3 -> (target as ScanFromGalleryActivity).let { activity ->
                showImageFromUri(
                    activity.pickedImageUri.value,
                    GalleryAction(activity, 0),
                    GalleryAction(activity, 1)
                )
            }
            4 -> (target as SplashActivity).let { activity ->
                splashProgress(activity.progress.value, activity.splashState, SplashAction(activity, 1))
            }
            5 -> (target as OnboardingActivity).let { activity ->
                val context = activity.lazyContent.value
                // The pager receives these three items in list order, each with two string
                // resources and two drawables.
                val list = listOf(
                    OnboardingItem(
                        context.resources.getString(R.string.demo1_head),
                        context.resources.getString(R.string.demo1_des),
                        R.drawable.demo1,
                        R.drawable.icon_demo_selected_1,

                        ),
                    OnboardingItem(
                        context.resources.getString(R.string.demo2_head),
                        context.resources.getString(R.string.demo2_des),
                        R.drawable.demo2,
                        R.drawable.icon_demo_selected_2,

                        ),
                    OnboardingItem(
                        context.resources.getString(R.string.demo3_head),
                        context.resources.getString(R.string.demo3_des),
                        R.drawable.demo3,
                        R.drawable.icon_demo_selected_3,

                        )
                )

                onboardingPager(list, OnboardingAction(activity, 1))
            }
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when this composes.
            6 -> CreateQrScreen((target as ComposeHostFragment).requireActivity())
            7 -> {
                Log.d("HistoryScreenOptions", "setContent:")
                val fragment = target as HistoryFragment
                scannedScreenTabs2(
                    fragment.viewModel,
                    fragment.parentFragmentManager,
                    fragment.requireActivity(),
                    FragmentCallback(fragment, 1)
                )
            }
            8 -> {
                Log.d("navigateToBarcodeScreen123", "onCreateView")
                val fragment = target as ScannerFragment
                // When scannerState is null, nothing is composed for this kind.
                fragment.scannerState?.let {
                    scannerContent(
                        it,
                        fragment.scannerViewModel,
                        fragment.barcodes,
                        CommonAction(9),
                        FragmentAction(fragment, 3)
                    )
                }
            }
            9 -> settingsScreen((target as ScannerHostFragment).requireActivity())
            10 -> languageScreen(MultiCaseFunction(target as LanguageActivity, 13))
            // Kind 11 chooses content by the fragment's runtime type; any other Fragment subclass
            // composes nothing.
            11 -> (target as Fragment).let { fragment: Fragment ->
                when (fragment) {
                    is HistoryFragment -> {
                        Log.d("switchToFragment", "Showing existing fragment: HistoryFragment")
                        // Unlike kind 7, the last argument here is
                        // BarcodeScreenContent.barcodeOptionContent and not a FragmentCallback
                        // around the fragment.
                        scannedScreenTabs2(
                            fragment.viewModel,
                            fragment.parentFragmentManager,
                            fragment.requireActivity(),
                            BarcodeScreenContent.barcodeOptionContent
                        )
                    }
                    is ComposeHostFragment -> CreateQrScreen((fragment).requireActivity())
                    is ScannerHostFragment -> settingsScreen((fragment).requireActivity())
                    else -> Unit
                }
            }
            else -> Text(text = target as String, color = colorResource(id = R.color.hint_color))
        }
    }
}
