/*
 * Implements the editor screen's actions as one callable, where an integer index picks the work.
 * The actions are: saving the QR image on an IO coroutine behind a permission check and loading
 * dialog, reading the barcode from the launching intent, finishing or confirming exit, opening the
 * colour, logo, dot and edge bottom sheets, and building the editor layout's view binding. Both
 * save branches share a Uri ref with EditorErrorHandler, which runs when the job completes. Branch
 * 5 reuses this class with index 4 as the exit dialog's callback.
 */
package app.lambdas2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.views.ViewLookup
import android.net.Uri
import app.databinding.ActivityEditorBinding
import app.dialog.ExitConfirmDialog
import app.barcode.model.BarcodeCopy as Barcode
import app.common.BarcodeFormats
import app.qrcode.export.PermissionCallbacks
import app.resources.Drawable2
import app.resources.Id
import app.resources.Layout
import app.resources.StringKeys
import app.sheets.ColorBottomSheet
import app.sheets.LogosBottomSheet
import app.sheets.QrStyleBottomSheet
import app.util.showDialogSafely
import com.google.android.material.imageview.ShapeableImageView
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.models.BottomAction
import com.zenlatia.qrreader.models.ParsedBarcode
import com.zenlatia.qrreader.utils.AppClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Actions of EditorActivity, selected by actionIndex
class EditorActionRunner(
    private val activity: EditorActivity,
    private val actionIndex: Int
) : () -> Any? {
    /**
     * Every branch returns a non-null value or throws. Indices 1, 2, 3 and the else branch yield
     * data, and the rest yield Unit. Any index outside 0..11, negative ones included, falls to the
     * else branch and inflates the layout.
     */
    override fun invoke(): Any? {
        return when (actionIndex) {
            0 -> {
                // If the media or storage permissions are missing, this branch does nothing,
                // unlike branch 11, which requests them.
                if (BarcodeFormats.hasPermissions(activity, AppClass.mediaPermissions, AppClass.storagePermissions)) {
                    val loadingDialog = activity.loadingDialog
                    if (loadingDialog != null) {
                        showDialogSafely(loadingDialog, activity)
                    }
                    // The same ref goes to both the storage coroutine and the completion handler,
                    // so the handler sees whatever Uri the coroutine left in it once the job ends.
                    val resultRef = Ref.ObjectRef<Uri?>()
                    // invokeOnCompletion fires on success, failure or cancellation, so the handler
                    // runs even if the save throws. Mode 0 selects InterstitialRunnable variant 0.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        EditorStorageCoroutine(resultRef, activity).invoke()
                    }.invokeOnCompletion(EditorErrorHandler(activity, resultRef, 0))
                }
                Unit
            }

            // Returns the activity itself rather than performing an action.
            1 -> activity

            2 -> {
                val intent = activity.intent
                // A missing intent is treated the same as a missing extra and ends in the
                // exception below.
                val serializableExtra = if (intent != null) {
                    intent.getSerializableExtra("BARCODE_KEY")
                } else {
                    null
                }
                var barcode: Barcode? = null
                // The is-check turns an extra of any other type stored under BARCODE_KEY into
                // null, which then throws.
                if (serializableExtra is Barcode) {
                    barcode = serializableExtra
                }
                if (barcode == null) {
                    throw IllegalArgumentException("No barcode passed")
                }
                barcode
            }

            // Reading barcodeLazy.value forces the lazy to initialize on first use, then wraps the
            // result.
            3 -> ParsedBarcode(activity.barcodeLazy.value)

            4 -> {
                activity.finish()
                Unit
            }

            5 -> {
                // The dialog gets a new runner with index 4, so invoking it finishes the activity
                // through branch 4.
                ExitConfirmDialog(activity.hostActivity(), EditorActionRunner(activity, 4)).showDialog()
                Unit
            }

            6 -> {
                // Unlike branches 0 and 11, this launch shows no loading dialog and attaches no
                // completion handler.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    EditorIoCoroutine(activity).invoke()
                }
                Unit
            }

            7 -> {
                val string = activity.hostActivity().resources.getString(StringKeys.colors)
                // Callback mode 2 keeps colour picks apart from the dot (1) and edge (0) sheets,
                // which share EditorStyleCallback.
                ColorBottomSheet(string, EditorStyleCallback(activity, 2))
                    .show(activity.supportFragmentManager, "ColorBottomSheet")
                Unit
            }

            8 -> {
                LogosBottomSheet(EditorLogoCallback(activity, 0))
                    .show(activity.supportFragmentManager, "LogosBottomSheet")
                Unit
            }

            9 -> {
                val string = activity.hostActivity().resources.getString(StringKeys.dots)
                // Six options in display order. Only the third and fifth set isPremium.
                val list = ArrayList<BottomAction>()
                list.add(BottomAction(icon = Drawable2.style_1))
                list.add(BottomAction(icon = Drawable2.style_2))
                list.add(BottomAction(icon = Drawable2.style_3, isPremium = true))
                list.add(BottomAction(icon = Drawable2.style_4))
                list.add(BottomAction(icon = Drawable2.style_5, isPremium = true))
                list.add(BottomAction(icon = Drawable2.style_6))
                QrStyleBottomSheet(string, list, EditorStyleCallback(activity, 1))
                    .show(activity.supportFragmentManager, "QrStyleBottomSheet")
                Unit
            }

            10 -> {
                val string = activity.hostActivity().resources.getString(StringKeys.dots)
                // Mirrors the dots list: style_1 first, then five edge icons, with the third and
                // fifth premium. Callback mode 0 and the QrEdgesBottomSheet tag distinguish it
                // from branch 9.
                val list = ArrayList<BottomAction>()
                list.add(BottomAction(icon = Drawable2.style_1))
                list.add(BottomAction(icon = Drawable2.edge_1))
                list.add(BottomAction(icon = Drawable2.edge_2, isPremium = true))
                list.add(BottomAction(icon = Drawable2.edge_3))
                list.add(BottomAction(icon = Drawable2.edge_4, isPremium = true))
                list.add(BottomAction(icon = Drawable2.edge_5))
                QrStyleBottomSheet(string, list, EditorStyleCallback(activity, 0))
                    .show(activity.supportFragmentManager, "QrEdgesBottomSheet")
                Unit
            }

            11 -> {
                // Same save flow as branch 0, but it uses EditorStorageWithPromptCoroutine and
                // handler mode 1, and it requests permissions when they are missing instead of
                // doing nothing.
                if (BarcodeFormats.hasPermissions(activity, AppClass.mediaPermissions, AppClass.storagePermissions)) {
                    val loadingDialog = activity.loadingDialog
                    if (loadingDialog != null) {
                        showDialogSafely(loadingDialog, activity)
                    }
                    val resultRef = Ref.ObjectRef<Uri?>()
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        EditorStorageWithPromptCoroutine(resultRef, activity).invoke()
                    }.invokeOnCompletion(EditorErrorHandler(activity, resultRef, 1))
                } else {
                    BarcodeFormats.requestPermissions(
                        activity,
                        PermissionCallbacks.onGranted,
                        PermissionCallbacks.onDenied,
                        14
                    )
                }
                Unit
            }

            else -> {
                // Inflates the editor layout and binds all of its required views
                val view: View = activity.layoutInflater.inflate(Layout.activity_editor, null, false)
                // id is set before each lookup, so after a failed lookup it still names the
                // missing view for the exception below.
                var id = Id.deleteImage
                // The labelled run block lets any failed lookup escape with return@bind. On
                // success, the return at its end leaves invoke entirely.
                run bind@{
                    // Casting to ImageView? turns an absent view into null for the elvis to catch.
                    // A present view of the wrong type throws ClassCastException instead.
                    val deleteImage = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@bind
                    id = Id.frAdBottom
                    val frAdBottom = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@bind
                    id = Id.frAdCenter1
                    val frAdCenter1 = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@bind
                    id = Id.frAdCenter2
                    val frAdCenter2 = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@bind
                    id = Id.frAdTop
                    val frAdTop = ViewLookup.findChildViewById(id, view) as FrameLayout? ?: return@bind
                    id = Id.iconFormat
                    val iconFormat = ViewLookup.findChildViewById(id, view) as ShapeableImageView? ?: return@bind
                    id = Id.imgBack
                    val imgBack = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@bind
                    id = Id.lytMain
                    // Six views (lytMain, lytToolbar, myQr, scrl, txtVideoDownloader, urlView) are
                    // only checked for presence and never passed to the binding.
                    if (ViewLookup.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
                    id = Id.lytToolbar
                    if (ViewLookup.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
                    // The inflated view is itself cast to ConstraintLayout, so the layout's top
                    // element must be one or this throws ClassCastException.
                    val root = view as ConstraintLayout
                    id = Id.myQr
                    if (ViewLookup.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
                    id = Id.myQrBg
                    val myQrBg = ViewLookup.findChildViewById(id, view) as ConstraintLayout? ?: return@bind
                    id = Id.myQrImage
                    val myQrImage = ViewLookup.findChildViewById(id, view) as ImageFilterView? ?: return@bind
                    id = Id.myQrImageBg
                    val myQrImageBg = ViewLookup.findChildViewById(id, view) as ImageFilterView? ?: return@bind
                    id = Id.myQrImageLogo
                    val myQrImageLogo = ViewLookup.findChildViewById(id, view) as ImageFilterView? ?: return@bind
                    id = Id.resultText
                    val resultText = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.resultTextFormat
                    val resultTextFormat = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.scrl
                    if (ViewLookup.findChildViewById(id, view) as ScrollView? == null) return@bind
                    id = Id.sepCenter
                    // sepCenter stays a plain View with no cast, so any view type passes.
                    val sepCenter = ViewLookup.findChildViewById(id, view) ?: return@bind
                    id = Id.txtQrBgColor
                    val txtQrBgColor = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtQrColor
                    val txtQrColor = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtQrDots
                    val txtQrDots = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtQrEyes
                    val txtQrEyes = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtQrLogo
                    val txtQrLogo = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtSaveQr
                    val txtSaveQr = ViewLookup.findChildViewById(id, view) as TextView? ?: return@bind
                    id = Id.txtVideoDownloader
                    if (ViewLookup.findChildViewById(id, view) as TextView? == null) return@bind
                    id = Id.urlView
                    if (ViewLookup.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
                    // Passes 21 views, root first, in the order ActivityEditorBinding's
                    // constructor expects. This return exits invoke, not just the run block.
                    return ActivityEditorBinding(
                        root, deleteImage, frAdBottom,
                        frAdCenter1, frAdCenter2, frAdTop, iconFormat, imgBack,
                        myQrBg, myQrImage, myQrImageBg, myQrImageLogo, resultText,
                        resultTextFormat, sepCenter, txtQrBgColor, txtQrColor, txtQrDots,
                        txtQrEyes, txtQrLogo, txtSaveQr
                    )
                }
                // Reached only after a return@bind. For example, if txtQrLogo is absent, id still
                // holds Id.txtQrLogo, and the message shows its resource name.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
        }
    }
}
