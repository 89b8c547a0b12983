package app.lambdas2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
/* out of the build until its classes exist
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
*/
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.SwitchRunnable
import app.qrcode.export.PremiumStoreWriter
import app.qrcode.export.ScannerUtils
import app.resources.StringKeys
import app.ui3.QrAction
import app.util.dismissSafely
import app.util.openUrl
import app.util.showDialogSafely
import app.util.showToast
/* out of the build until its classes exist
import collections.CollectionBase
import collections.MapBase
import com.ironsource.oh
*/
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.demo.OnboardingActivity
import com.zenlatia.qrreader.language_module.LanguageActivity
import com.zenlatia.qrreader.models.SearchEngine
import com.zenlatia.qrreader.utils.AppClass
import launcher.AppScope
import launcher.CoroutineLauncher
import coroutines.DispatcherHolder
import country.Country
import app.barcode.model.BarcodeCopy
import errors.UnknownResponseException
import extensions.ActivityExtensions
import pages.ItemsAdapter
import pages.OptionsAdapter
import pages.PagerFragment
import picker.CountryPicker
/* out of the build until its classes exist
import sqlite.SqlConnection
import sqlite.SqlStatement
import sqlitesupport.SqlDatabase
*/
import strings.StringConcat
/* out of the build until its classes exist
import typeinfo.TypeProjection
import typeinfo.Variance
*/
import java.util.Locale
import java.util.concurrent.Callable

/**
 * A Function1 whose behaviour is picked by caseIndex. owner and p1 must match the types each case
 * casts them to, or invoke throws ClassCastException. Most cases return Unit.
 */
class MultiCaseFunction(
    @JvmField val owner: Any,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val text = p1 as String
                val activity = owner as MainActivity
                activity.textState.value = text
                return Unit
            }

            1 -> {
                val action = p1 as QrAction
                val activity = owner as QRScannedActivity
                val permissions = ScannerUtils.permissions
                val legacyPermissions = ScannerUtils.legacyPermissions
                // This branches on the QrAction ordinal, so reordering the enum constants changes
                // which branch runs. Ordinals above 8 throw UnknownResponseException.
                when (action.ordinal) {
                    0 -> activity.finish()

                    1 -> {
                        val barcode = activity.parsedBarcode()
                        val updated: BarcodeCopy?
                        if (barcode != null) {
                            // This flips the favourite flag. updated stays null when either the
                            // parsed barcode or the entity is missing, and that null still goes to
                            // the job and the runnable.
                            val favorite = !barcode.isFavorite
                            val entity = activity.barcodeEntity()
                            updated = if (entity != null) {
                                entity.copy(isFavorite = favorite)
                            } else {
                                null
                            }
                        } else {
                            updated = null
                        }
                        // The runnable below is posted right away, without waiting for this write
                        // to finish.
                        CoroutineLauncher.launch(
                            activity.lifecycleScope, DispatcherHolder.io, 0,
                            FavoriteUpdateJob(updated, activity, null), 2,
                        )
                        activity.runOnUiThread(SwitchRunnable(12, activity, updated))
                    }

                    2 -> {
                        CoroutineLauncher.launch(
                            activity.lifecycleScope, DispatcherHolder.io, 0,
                            BarcodeActionJob(activity, null), 2,
                        )
                    }

                    3 -> {
                        val ids = PresetIds
                        val adIds = ids.getAdIdsAsArrayList(
                            activity,
                            *arrayOf(ids.scannedQrActivity, ids.interstitial_ScannedQr),
                        )
                        InterstitialAdController.showInterstitialAd(
                            activity, adIds, true,
                            InterstitialDismissCallback(activity),
                        )
                    }

                    4 -> {
                        val prefsHolder = ActivityExtensions.prefs(activity)
                        val templateUrl: String?
                        if (prefsHolder != null) {
                            val defaultEngine = SearchEngine.NONE
                            val preferences = prefsHolder.preferences as SharedPreferences
                            val stored = preferences.getString("SEARCH_ENGINE", null)
                            // A missing key falls back to NONE. A stored name that matches no
                            // SearchEngine constant makes valueOf throw IllegalArgumentException.
                            val engine = SearchEngine.valueOf(stored ?: defaultEngine.name)
                            templateUrl = engine.templateUrl
                        } else {
                            templateUrl = null
                        }
                        val barcode = activity.parsedBarcode()
                        openUrl(activity, templateUrl + barcode?.text)
                    }

                    5 -> {
                        if (ActivityExtensions.hasPermissions(activity, legacyPermissions, permissions)) {
                            val dialog = activity.loadingDialog
                            if (dialog != null) {
                                showDialogSafely(dialog, activity)
                            }
                            val shareResult = kotlin.jvm.internal.Ref.ObjectRef<android.net.Uri?>()
                            val bitmapState = activity.qrBitmapState
                            try {
                                if (bitmapState == null) {
                                    CoroutineLauncher.launch(
                                        activity.lifecycleScope, DispatcherHolder.io, 0,
                                        BitmapLoadJob(activity, null), 2,
                                    )
                                }
                                val bitmap = bitmapState!!.value as Bitmap?
                                if (bitmap != null) {
                                    CoroutineLauncher.launch(
                                        activity.lifecycleScope, DispatcherHolder.io, 0,
                                        ImageShareJob(shareResult, activity, bitmap, null), 2,
                                    ).onCompletion(false, true, JobCompletionHandler(2, activity, shareResult))
                                } else {
                                    // With no bitmap available yet, the activity is notified on
                                    // its UI thread instead of sharing.
                                    activity.runOnUiThread(ActivityRunnable(activity, 0))
                                }
                            } catch (e: Exception) {
                                val loadingDialog = activity.loadingDialog
                                if (loadingDialog != null) {
                                    dismissSafely(loadingDialog, activity)
                                }
                                val message = activity.resources.getString(StringKeys.imageShareException)
                                showToast(activity, message)
                            }
                        }
                        // Request code 15 here and 14 for saving let the permission result tell
                        // share and save apart.
                        ActivityExtensions.requestPermissions(activity, legacyPermissions, permissions, 15)
                    }

                    6 -> {
                        val barcode = activity.parsedBarcode()
                        val text = barcode?.text
                        val data = ClipData.newPlainText("", text)
                        // The safe cast yields null when the service is not a ClipboardManager.
                        // The copy is then skipped, but the toast still shows.
                        val manager = activity.getSystemService("clipboard") as? ClipboardManager
                        manager?.setPrimaryClip(data)
                        val message = activity.resources.getString(StringKeys.textCopied)
                        showToast(activity, message)
                    }

                    7 -> {
                        activity.saveQrImage()
                        ActivityExtensions.requestPermissions(activity, legacyPermissions, permissions, 14)
                    }

                    8 -> {
                        val barcode = activity.parsedBarcode()
                        val url = StringConcat.concat(
                            "https://world.openfoodfacts.org/product/",
                            barcode?.text,
                        )
                        Log.d("txtOpenFood", "onCreate: $url")
                        openUrl(activity, url)
                    }

                    else -> throw UnknownResponseException(0)
                }
                return Unit
            }

            2 -> {
                val country = p1 as Country
                val picker = owner as CountryPicker
                picker.onCountrySelected.invoke(country)
                picker.dismiss()
                return Unit
            }

            /* out of the build until its classes exist
            // Cases 3 to 8 and 12 only cast owner and p1 and forward them to a static helper,
            // returning its result unchanged.
            3 -> return AmbiguousColumnResolver.c(owner as kotlin.jvm.internal.C_2, p1 as List<*>)

            4 -> return CoroutinesRoom.Companion.a(owner as Callable<*>, p1 as SqlConnection)

            5 -> return RoomConnectionManager.a(owner as RoomConnectionManager, p1 as SqlDatabase)

            6 -> return RoomRawQuery.b(owner as Function1<Any?, Any?>, p1 as SqlStatement)

            7 -> return RoomSQLiteQuery.a(owner as RoomSQLiteQuery, p1 as SqlStatement)

            8 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(owner as Locale, p1 as SqlDatabase)
            */

            9 -> {
                val index = p1 as Int
                val adapter = owner as OptionsAdapter
                adapter.onItemClick.invoke(index)
                return Unit
            }

            10 -> {
                val index = p1 as Int
                val fragment = owner as PagerFragment
                // binding must be set when a page index arrives; a null binding throws
                // NullPointerException.
                val binding = fragment.binding!!
                (binding.viewPager as ViewPager2).currentItem = index
                return Unit
            }

            11 -> {
                val index = p1 as Int
                val adapter = owner as ItemsAdapter
                adapter.onItemClick.invoke(index)
                return Unit
            }

            /* out of the build until its classes exist
            12 -> return com.ironsource.sdk.controller.v_2.j(owner as com.ironsource.sdk.controller.v_2, p1 as oh)

            */
            13 -> {
                val language = p1 as String
                val activity = owner as LanguageActivity
                val context = activity.hostActivity()!!
                // A first launch (flag missing or false) sets the flag and opens onboarding. Later
                // launches open MainActivity. The locale is applied to the host before either
                // activity starts.
                if (!context.getSharedPreferences("AppLockerPref", 0).getBoolean("NOT_FIRST_LAUNCH", false)) {
                    val firstContext = activity.hostActivity()!!
                    // apply() writes to disk asynchronously, but the new value is visible to later
                    // reads of these preferences right away.
                    firstContext.getSharedPreferences("AppLockerPref", 0).edit().putBoolean("NOT_FIRST_LAUNCH", true)
                        .apply()
                    val host = activity.hostActivity()!!
                    ScannerUtils.setLocale(host, language)
                    activity.startActivity(Intent(activity.hostActivity(), OnboardingActivity::class.java))
                    activity.finish()
                } else {
                    val host = activity.hostActivity()!!
                    ScannerUtils.setLocale(host, language)
                    val intent = Intent(activity.hostActivity(), MainActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                }
                return Unit
            }

            /* out of the build until its classes exist
            // Identity check for a collection that contains itself. It prints a placeholder
            // instead of calling its own toString again, which would recurse without end.
            14 -> return if (p1 === (owner as CollectionBase)) "(this Collection)" else p1.toString()

            15 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = owner as MapBase
                val builder = StringBuilder()
                val key = entry.key
                // Keys and values get the same identity guard. For example, a map holding itself
                // under key k prints "k=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            16 -> {
                val projection = p1 as TypeProjection
                val variance = projection.variance
                var text: String
                // A null variance marks a star projection, printed as "*". Otherwise the type text
                // gets "in " or "out " in front; INVARIANT leaves it bare. Any other value throws.
                if (variance == null) {
                    text = "*"
                } else {
                    val type = projection.type
                    val typeRef = type as? kotlin.jvm.internal.I_2
                    text = typeRef?.a(true) ?: type.toString()
                    when (variance) {
                        Variance.INVARIANT -> {}
                        Variance.IN -> text = "in ".plus(text)
                        Variance.OUT -> text = "out ".plus(text)
                        else -> throw UnknownResponseException(0)
                    }
                }
                return text
            }
            */

            else -> {
                val value = p1 as Boolean?
                val app = owner as AppClass
                // Runs on AppScope.instance rather than an activity scope. value may be null and
                // is passed on unchanged.
                CoroutineLauncher.launch(AppScope.instance, null, 0, PremiumStoreWriter(value, app, null), 3)
                return Unit
            }
        }
    }
}
