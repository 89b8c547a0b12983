/*
 * Holds shared UI helpers for the scanner app. The permission arrays are fixed per API level when
 * the object loads: storage reads before Android 13, media reads from 13. The result screen
 * combines them. pickCreateModel relies on the index order of buildCreateModels' list, so both
 * must change together. toBarcodeInput turns ML Kit output into a zxing Result that the app's
 * mapper can read.
 */
package app.qrcode.export

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.resources.Drawable2
import app.resources.StringKeys
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import java.util.Locale
import com.google.zxing.Result
import com.google.zxing.BarcodeFormat
import com.google.mlkit.vision.barcode.common.Barcode

/** App-wide helpers: connectivity, permissions, locale, links, the create-type list and QR colours. */
object ScannerUtils {
    /** Colours of the QR the editor draws. */
    @JvmStatic var qrColor: Int = Color.BLACK
    @JvmStatic var qrBackgroundColor: Int = Color.WHITE

    /** Reading images: READ_MEDIA_IMAGES from Android 13, external storage before. */
    @JvmField val mediaPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else emptyArray()
    /**
     * Exactly one of mediaPermissions and storagePermissions is non-empty on any device. On API 30
     * this holds READ_EXTERNAL_STORAGE, and on 33 it is empty.
     */
    @JvmField val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) else emptyArray()

    /**
     * Saving and sharing from the result screen: it asks for these, then checks mediaPermissions and
     * storagePermissions before it saves, so they hold the same reads (and storage writes up to Android 9).
     */
    @JvmField val permissions: Array<String> = mediaPermissions
    /**
     * On API 28 this gives READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE, on API 30 only the
     * read, and from 33 an empty array.
     */
    @JvmField val legacyPermissions: Array<String> = storagePermissions +
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    /** The dialog sending the user to the app's settings, while it shows. */
    @JvmStatic var settingsDialog: Dialog? = null

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // A missing service, no active network or no capabilities all count as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the INTERNET capability is checked, so a network that claims internet counts as
        // connected whether or not it reaches anything.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun setLocale(context: Context, language: String) {
        // The code is saved first so it can be read again later, and it is written with apply,
        // which does not wait for the disk.
        context.getSharedPreferences("AppLockerPref", 0).edit().putString("SELECTED_LANGUAGE_CODE", language).apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        // This changes the resources of the given context only, while Locale.setDefault affects
        // the whole process.
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /** Explains a denied permission and offers the app's settings page. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, title: String, message: String) {
        // Keeps one settings dialog at a time and shows none on a finishing activity. The dismiss
        // listener clears the field so the next call can show again.
        if (settingsDialog?.isShowing == true || activity.isFinishing) return
        // The dialog cannot be cancelled and has only the settings button, so pressing that button
        // is what closes it.
        settingsDialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.getString(StringKeys.settings)) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setOnDismissListener { settingsDialog = null }
            .show()
    }

    @JvmStatic
    fun openLink(context: Context, url: String) {
        // If no app can open the link, the URL is shown in a toast instead of being opened.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun copyText(context: Context, text: String) {
        // The clip label is "text", and the toast confirms the copy with the copy string.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, context.getString(StringKeys.copy), Toast.LENGTH_SHORT).show()
    }

    /** The create types, in the order of the Create tab. */
    @JvmStatic
    fun buildCreateModels(context: Context): List<CreateQrListModel?> = listOf(
        Drawable2.icon_create_clipboard1 to StringKeys.clipboard,
        Drawable2.icon_create_link1 to StringKeys.url,
        Drawable2.icon_create_email1 to StringKeys.email,
        Drawable2.icon_create_apps1 to StringKeys.apps,
        Drawable2.icon_create_mycard1 to StringKeys.my_card,
        Drawable2.icon_create_contact1 to StringKeys.contact,
        Drawable2.icon_create_phone1 to StringKeys.phone,
        Drawable2.icon_create_sms1 to StringKeys.sms,
        Drawable2.icon_create_wifi1 to StringKeys.wifi,
    ).mapIndexed { i, (icon, title) -> CreateQrListModel(icon, context.getString(title), i == 0) }

    /**
     * Same result as pickCreateModel, but with a barcode that cannot be null.
     */
    @JvmStatic
    fun buildCreateModels(context: Context, barcode: ParsedBarcode): CreateQrListModel = pickCreateModel(context, barcode)

    /** The create type that matches what [barcode] holds (the result screen's order of checks). */
    @JvmStatic
    fun pickCreateModel(context: Context, barcode: ParsedBarcode?): CreateQrListModel {
        // The list is rebuilt on each call. The indexes below map as 0 clipboard, 1 url, 2 email,
        // 5 contact, 7 sms and 8 wifi.
        val list = buildCreateModels(context)
        return when {
            // The order of checks matters. A code with a URL but no phone picks URL. A code with a
            // URL and a phone skips this check and later matches contact.
            !barcode?.url.isNullOrEmpty() && barcode?.phone.isNullOrEmpty() -> list[1]!!
            !barcode?.smsBody.isNullOrEmpty() -> list[7]!!
            // Email wins here only when address, subject and body are all set. With one or two of
            // them set, the vCard, MeCard and phone check comes first.
            !barcode?.email.isNullOrEmpty() && !barcode?.emailSubject.isNullOrEmpty() && !barcode?.emailBody.isNullOrEmpty() -> list[2]!!
            barcode?.schema == BarcodeSchema.VCARD || barcode?.schema == BarcodeSchema.MECARD || !barcode?.phone.isNullOrEmpty() -> list[5]!!
            !barcode?.email.isNullOrEmpty() || !barcode?.emailSubject.isNullOrEmpty() || !barcode?.emailBody.isNullOrEmpty() -> list[2]!!
            barcode?.schema == BarcodeSchema.WIFI -> list[8]!!
            // A geo location maps to the contact type. A null barcode fails every check and falls
            // through to clipboard, index 0.
            !barcode?.geoUri.isNullOrEmpty() -> list[5]!!
            else -> list[0]!!
        }
    }

    /** The line a list shows for a code: its formatted text on one line. */
    @JvmStatic
    fun displayText(context: Context, barcode: ParsedBarcode): String =
        barcode.formattedText.ifEmpty { barcode.text }.replace('\n', ' ')

    /**
     * ML Kit format constants mapped to zxing formats. Any format not listed here falls back to
     * QR_CODE in toBarcodeInput.
     */
    private val FORMATS = mapOf(
        Barcode.FORMAT_CODE_128 to BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_39 to BarcodeFormat.CODE_39,
        Barcode.FORMAT_CODE_93 to BarcodeFormat.CODE_93, Barcode.FORMAT_CODABAR to BarcodeFormat.CODABAR,
        Barcode.FORMAT_DATA_MATRIX to BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_EAN_13 to BarcodeFormat.EAN_13,
        Barcode.FORMAT_EAN_8 to BarcodeFormat.EAN_8, Barcode.FORMAT_ITF to BarcodeFormat.ITF,
        Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE, Barcode.FORMAT_UPC_A to BarcodeFormat.UPC_A,
        Barcode.FORMAT_UPC_E to BarcodeFormat.UPC_E, Barcode.FORMAT_PDF417 to BarcodeFormat.PDF_417,
        Barcode.FORMAT_AZTEC to BarcodeFormat.AZTEC
    )

    /** An ML Kit barcode as the scan result the app's mapper reads (text and zxing format). */
    fun toBarcodeInput(barcode: Barcode): Result =
        Result(barcode.rawValue, null, null, FORMATS[barcode.format] ?: BarcodeFormat.QR_CODE)
}
