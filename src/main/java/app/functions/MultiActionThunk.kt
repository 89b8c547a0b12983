package app.functions

import ads.layout.LanguageActionLambda
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
/* out of the build until its classes exist
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import com.chartboost.sdk.impl.i7_2
*/
import com.zenlatia.qrreader.language_module.LanguageActivity
import com.zenlatia.qrreader.models.schemas.App
import kotlin.jvm.internal.Ref
import app.lambdas2.MainActivityCallback
/* out of the build until its classes exist
import options.OptionsBuilder
*/
import app.sheets.CallbackHolderI
import app.sheets.ColorBottomSheet
import app.sheets.LogosBottomSheet
/* out of the build until its classes exist
import sqlite.DatabaseOpenHelper
import sqlite.FrameworkOpenHelper
*/
import java.io.File

/** Zero-argument action whose behaviour is selected by [type] and applied to [payload]. */
class MultiActionThunk(val payload: Any, val type: Int) : () -> Any? {

    /**
     * Each type casts payload to one fixed class, so a payload of any other class throws
     * ClassCastException. Every type above 17 treats payload as a Function0.
     */
    override operator fun invoke(): Any? {
        when (this.type) {
            0 -> return this.payload
            /* out of the build until its classes exist
            1 -> {
                val frameworkHelper = this.payload as FrameworkOpenHelper
                val helper: SQLiteOpenHelper
                // Only a named database marked noBackup is moved under noBackupFilesDir. A null
                // name is passed through unchanged.
                if (frameworkHelper.name != null && frameworkHelper.noBackup) {
                    // For a name like "codes.db" this gives the absolute path
                    // noBackupFilesDir/codes.db.
                    val path = File(frameworkHelper.context.noBackupFilesDir, frameworkHelper.name).absolutePath
                    helper = DatabaseOpenHelper(frameworkHelper.context, path, OptionsBuilder(10), frameworkHelper.callback)
                } else {
                    helper = DatabaseOpenHelper(frameworkHelper.context, frameworkHelper.name, OptionsBuilder(10), frameworkHelper.callback)
                }
                // The write-ahead logging flag is applied before the helper is returned, so it is
                // set before any caller opens the database.
                helper.setWriteAheadLoggingEnabled(frameworkHelper.writeAheadLogging)
                return helper
            }
            2 -> return (this.payload as i7_2).b()
            3 -> return SharedSQLiteStatement.a(this.payload as SharedSQLiteStatement)
            4 -> return AndroidSQLiteDriverConnectionPool.a(this.payload as AndroidSQLiteDriverConnectionPool)
            */
            // The element must be a non-null ArrayList, or the cast throws.
            5 -> return ((this.payload as Ref.ObjectRef<*>).element as ArrayList<*>).size
            6 -> {
                (this.payload as ColorBottomSheet).dismiss()
                return Unit
            }
            7 -> {
                (this.payload as LogosBottomSheet).dismiss()
                return Unit
            }
            8 -> {
                (this.payload as CallbackHolderI).dismiss()
                return Unit
            }
            9 -> {
                (this.payload as Dialog).dismiss()
                return Unit
            }
            10 -> {
                // Opens the system settings page of this app.
                val context = this.payload as Context
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // A URI of the form "package:<packageName>" selects this app's details page rather
                // than the general settings list.
                intent.setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
                return Unit
            }
            11 -> return this.payload as LanguageActivity
            12 -> {
                (this.payload as LanguageActionLambda).invoke()
                return Unit
            }
            13 -> return App.lazyValue(this.payload as App)
            14 -> return (this.payload as Array<*>).iterator()
            15 -> return (this.payload as List<*>).size
            /* out of the build until its classes exist
            16 -> return this.payload as ParcelableSnapshotMutableState<*>
            */
            17 -> {
                (this.payload as MainActivityCallback).invoke()
                return Unit
            }
            else -> {
                (this.payload as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
