/*
 * Serves as one Function1 for nine callbacks selected by kind, each casting value, target and
 * extra to its own types: editor background color, navigation after saving, favorite sync, a
 * debounced gallery result, a lookup and an insert over an SQLiteConnection, and ML Kit scan
 * results. Kind 5 returns a list of BarcodeCopy and kind 6 returns the adapter's insert result;
 * the others return Unit. The secondary constructor builds kind 5 with format and text stored in
 * target and extra.
 */
package app.lambdas2

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.barcode.db.BarcodeInsertAdapter
import app.barcode.db.BarcodeInsertHolder
import app.barcode.model.BarcodeCopy
import app.dispatch.SwitchRunnable
import app.qrcode.export.ScannerUtils
import app.scan.ScanViewModel
import app.ui.holder.QrBitmapView
/* out of the build until its classes exist
import app.ui3.CrossPromoItemContent
*/
import app.ui3.ListItemGetter
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import kotlin.jvm.internal.Ref

/** One `Function1` for several callbacks; dispatches by [kind]. */
class ResultHandler(private val kind: Int, private val target: Any?, private val extra: Any?) :
    Function1<Any?, Any?> {

    /** Query of a barcode by format and text; [dao] itself is not kept. */
    constructor(dao: BarcodeInsertHolder, format: String?, text: String?) : this(5, format, text)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val color = value as Int
            val activity = target as EditorActivity; val view = extra as QrBitmapView
            // The background color is written to shared ScannerUtils state before updateQr runs;
            // the preview image is then cleared so the view shows only that color as its
            // background.
            ScannerUtils.qrBackgroundColor = color
            activity.updateQr(activity.getBinding())
            view.imageview.run { setImageDrawable(null); setBackgroundColor(color) }
        }
        1 -> {
            val id = value as Long?
            val activity = target as GenerateQrActivity
            val barcode = extra as BarcodeCopy
            // A null id leaves the generator screen as it is; only a non-null id leads to the
            // editor.
            if (id != null) {
                // The copy carries the id passed to this callback, so the editor receives that id
                // rather than the one held by extra.
                val b = barcode.copy(id = id)
                Log.d("saveScannedBarcode", "navigateToBarcodeScreen: ${b.formattedText}")
                Log.d("TAGCreateBarcode", "start: ")
                val i = Intent(activity, EditorActivity::class.java)
                i.putExtra("BARCODE_KEY", b)
                i.putExtra("IS_CREATED", true)
                // SINGLE_TOP reuses an editor already on top and REORDER_TO_FRONT brings an
                // existing one forward instead of stacking a second; finish() then removes the
                // generator from the back stack.
                i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                activity.startActivity(i)
                activity.finish()
            }
            Unit
        }
        2 -> {
            val error = value as Throwable?
            val activity = target as QRScannedActivity
            val uriHolder = extra as Ref.ObjectRef<Uri?>
            // Whatever value arrives, the activity and URI holder go to SwitchRunnable with 13,
            // run on the UI thread.
            activity.runOnUiThread(
                SwitchRunnable(
                    13,
                    activity,
                    uriHolder
                )
            )
        }
        3 -> {
            val id = value as Long?
            val activity = target as QRScannedActivity
            val b = extra as BarcodeCopy?
            if (id != null) {
                // With a non-null id, the favorite flag from extra is applied to the parsed
                // barcode if there is one and mirrored into favoriteState; a null id changes
                // nothing.
                val fav = activity.getParsedBarcode()
                val isFavorite = b!!.isFavorite
                fav?.setFavorite(isFavorite)
                activity.favoriteState.value = isFavorite
            }
            Unit
        }
        4 -> {
            val id = value as Long?
            val activity = target as ScanFromGalleryActivity
            Log.d("saveScannedBarcode", "result: $id")
            if (id != null) {
                // The id from the callback replaces the one in extra before the barcode is passed
                // on.
                val b = (extra as BarcodeCopy).copy(id = id)
                val now = System.currentTimeMillis()
                // A result within delayMillis of the last accepted one is dropped. For example,
                // with timestamp 10000 and delayMillis 1000, now 10600 is blocked and timestamp is
                // unchanged, while now 11200 is accepted and becomes the new timestamp.
                if (now - activity.timestamp < activity.delayMillis) {
                    Log.d("navigateToBarcodeScreen123", "Blocked: Within 1-second lock")
                } else {
                    activity.timestamp = now
                    Log.d("navigateToBarcodeScreen123", "navigateToBarcodeScreen: 1")
                    val adIds = PresetIds.getAdIdsAsArrayList(
                        activity, *arrayOf(
                            PresetIds.scanFromGalleryActivity,
                            PresetIds.interstitial_ScanFromGallery
                        )
                    )
                    // When getAdIdsAsArrayList returns null, no ad is shown and GalleryAdListener
                    // is never created, so this path does nothing further.
                    if (adIds != null) {
                        InterstitialAdController.showInterstitialAd(
                            activity,
                            adIds, true, GalleryAdListener(activity, b)
                        )
                    }
                }
            }
            Unit
        }
        5 -> {
            // Looks up one row on the given connection and returns a list of at most one
            // BarcodeCopy because of LIMIT 1.
            val conn = value as SQLiteConnection
            val format = target as String?
            val text = extra as String?
            val sql = "SELECT * FROM codes WHERE format = ? AND text = ? LIMIT 1"
            val stmt = conn.prepare(sql)
            try {
                var argIndex = 1
                // A null format or text is bound as SQL NULL, and since NULL = NULL is not true in
                // SQL, such a lookup matches no row and returns an empty list.
                if (format == null) stmt.bindNull(argIndex) else stmt.bindText(argIndex, format)
                argIndex = 2
                if (text == null) stmt.bindNull(argIndex) else stmt.bindText(argIndex, text)
                // Column positions are resolved once before stepping; getColumnIndexOrThrow throws
                // if the result lacks any of these names.
                val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                val _columnIndexOfText = getColumnIndexOrThrow(stmt, "text")
                val _columnIndexOfFormattedText = getColumnIndexOrThrow(stmt, "formattedText")
                val _columnIndexOfFormat = getColumnIndexOrThrow(stmt, "format")
                val _columnIndexOfSchema = getColumnIndexOrThrow(stmt, "schema")
                val _columnIndexOfDate = getColumnIndexOrThrow(stmt, "date")
                val _columnIndexOfIsGenerated = getColumnIndexOrThrow(stmt, "isGenerated")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "isDeleted")
                val _columnIndexOfIsFavorite = getColumnIndexOrThrow(stmt, "isFavorite")
                val _columnIndexOfErrorCorrectionLevel =
                    getColumnIndexOrThrow(stmt, "errorCorrectionLevel")
                val _columnIndexOfCountry = getColumnIndexOrThrow(stmt, "country")
                val _result = mutableListOf<BarcodeCopy>()
                while (stmt.step()) {
                    // format and schema must hold non-null names of BarcodeFormat and
                    // BarcodeSchema constants: a NULL throws from !! and an unknown name throws
                    // from valueOf. Boolean columns are stored as integers, and any non-zero value
                    // reads as true.
                    val _item: BarcodeCopy =
                        BarcodeCopy(
                            id = stmt.getLong(_columnIndexOfId),
                            name = if (stmt.isNull(_columnIndexOfName)) null else stmt.getText(
                                _columnIndexOfName
                            ),
                            text = if (stmt.isNull(_columnIndexOfText)) null else stmt.getText(
                                _columnIndexOfText
                            ),
                            formattedText = if (stmt.isNull(_columnIndexOfFormattedText)) null else stmt.getText(
                                _columnIndexOfFormattedText
                            ),
                            format = BarcodeFormat.valueOf(
                                (if (stmt.isNull(_columnIndexOfFormat)) null else stmt.getText(
                                    _columnIndexOfFormat
                                ))!!
                            ),
                            schema = BarcodeSchema.valueOf(
                                (if (stmt.isNull(_columnIndexOfSchema)) null else stmt.getText(
                                    _columnIndexOfSchema
                                ))!!
                            ),
                            date = stmt.getLong(_columnIndexOfDate),
                            isGenerated = stmt.getLong(_columnIndexOfIsGenerated).toInt() != 0,
                            isDeleted = stmt.getLong(_columnIndexOfIsDeleted).toInt() != 0,
                            isFavorite = stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0,
                            errorCorrectionLevel = if (stmt.isNull(_columnIndexOfErrorCorrectionLevel)) null else stmt.getText(
                                _columnIndexOfErrorCorrectionLevel
                            ),
                            country = if (stmt.isNull(_columnIndexOfCountry)) null else stmt.getText(
                                _columnIndexOfCountry
                            )
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                // The statement is closed whether the loop finishes or a row mapping throws.
                stmt.close()
            }
        }
        6 -> {
            val conn = value as SQLiteConnection
            // The holder's adapter must be a BarcodeInsertAdapter; its insertAndReturnId result
            // becomes the callback's return value.
            val holder = target as BarcodeInsertHolder
            val barcode = extra as BarcodeCopy
            (holder.adapter as BarcodeInsertAdapter).insertAndReturnId(conn, barcode)
        }
        7 -> {
            val barcodes = value as List<Barcode>
            // Kinds 7 and 8 act only when the first barcode has a raw value. An empty list, or a
            // first barcode without one, leaves the view model and the flag untouched even if
            // later barcodes have values.
            if (barcodes.firstOrNull()?.rawValue != null) {
                Log.d("ScannerResult", "barcodes If: ${barcodes.firstOrNull()?.rawValue}")
                (target as ScanViewModel).mutableLoading.value =
                    barcodes.firstOrNull()?.let { ScannerUtils.toBarcodeInput(it) }
                (extra as Ref.BooleanRef).element = true
            }
            Unit
        }
        8 -> {
            // Same as kind 7, except the flag is raised through a Compose MutableState, which
            // recomposes its readers, instead of a plain Ref.BooleanRef.
            val barcodes = value as List<Barcode>
            if (barcodes.firstOrNull()?.rawValue != null) {
                (target as ScanViewModel).mutableLoading.value = ScannerUtils.toBarcodeInput(barcodes.first())
                (extra as MutableState<Boolean>).value = true
            }
            Unit
        }
        else -> {
/* out of the build until its classes exist
            // Reached for every kind other than 0 to 8.
            val scope = value as j0.g_2
            val result = target as List<*>
            val colors = extra as e1.v_2
            // Adds one interval of result.size items to the lazy row.
            scope.a.b(
                result.size,
                j0.f_2(
                    null,
                    ListItemGetter(result, 1),
                    G0.g_2(-632812321, CrossPromoItemContent(result, colors), true)
                )
            )
            Unit
*/
        }
    }
}
