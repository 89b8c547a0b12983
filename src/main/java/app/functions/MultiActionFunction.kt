package app.functions

import android.util.Log
/* out of the build until its classes exist
import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
*/
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import appmodules.AppModule
/* out of the build until its classes exist
import appmodules.DefinitionLambda
*/
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.adsClasses.remoteConfig.RemoteConfigClass
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import com.zenlatia.qrreader.models.schemas.Wifi
import com.zenlatia.qrreader.utils.AppClass
import app.barcode.model.BarcodeCopy
/* out of the build until its classes exist
import definitions.Definition
import definitions.DefinitionKind
import dependencies.FactoryDependency
import dependencies.OtherFactoryDependency
import dependencies.SingletonDependency
import factories.FactoryProvider
import factories.SingleProvider
import holders.ActionHolder
import levels.LogLevel
import logging.InjectLogger
import modules.DefinitionModule
import registry.DefinitionRegistry
import scopes.ScopeRegistry
import starter.AppInjector
import state.FailureState
*/
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/** One-argument action whose behaviour is selected by [type]. */
class MultiActionFunction(val type: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects type 4, the favourites query.
     */
    /* out of the build until its classes exist
    constructor(registry: DefinitionRegistry) : this(4)
    */

    override fun invoke(obj: Any?): Any? {
        when (this.type) {
            /* out of the build until its classes exist
            0 -> {
                return ActionHolder.action.invoke()
            }
            */
            1 -> {
                return obj == null
            }
            2 -> {
                return Unit
            }
            /* out of the build until its classes exist
            3 -> {
                FailureState.hasFailed = true
                return Unit
            }
            */
            4 -> {
                val connection = obj as SQLiteConnection
                // Only favourites are returned, newest date first.
                val sql: String = "SELECT * FROM codes WHERE isFavorite = 1 ORDER BY date DESC"
                val prepare: SQLiteStatement = connection.prepare(sql)
                // The finally block closes the statement even when a column lookup or a row
                // mapping throws.
                return try {
                    // This throws if the codes table lacks any of these columns.
                    val columnIndexOrThrow = getColumnIndexOrThrow(prepare, "id")
                    val nameIndex = getColumnIndexOrThrow(prepare, "name")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(prepare, "text")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(prepare, "formattedText")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(prepare, "format")
                    val schemaIndex = getColumnIndexOrThrow(prepare, "schema")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(prepare, "date")
                    val isGeneratedIndex = getColumnIndexOrThrow(prepare, "isGenerated")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(prepare, "isDeleted")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(prepare, "isFavorite")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(prepare, "errorCorrectionLevel")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(prepare, "country")
                    val arraylist = ArrayList<Any?>()
                    while (prepare.step()) {
                        // Format and schema are read as nullable but then forced with !!, so a
                        // NULL in either column throws NullPointerException. A name with no
                        // matching enum constant makes valueOf throw IllegalArgumentException.
                        val format = if (prepare.isNull(columnIndexOrThrow4)) null else prepare.getText(columnIndexOrThrow4)
                        val schema = if (prepare.isNull(schemaIndex)) null else prepare.getText(schemaIndex)
                        // Flags are stored as integers. Any value whose low 32 bits are non-zero
                        // counts as true.
                        arraylist.add(
                            BarcodeCopy(
                                prepare.getLong(columnIndexOrThrow),
                                if (prepare.isNull(nameIndex)) null else prepare.getText(nameIndex),
                                if (prepare.isNull(columnIndexOrThrow2)) null else prepare.getText(columnIndexOrThrow2),
                                if (prepare.isNull(columnIndexOrThrow3)) null else prepare.getText(columnIndexOrThrow3),
                                BarcodeFormat.valueOf(format!!),
                                BarcodeSchema.valueOf(schema!!),
                                prepare.getLong(columnIndexOrThrow5),
                                prepare.getLong(isGeneratedIndex).toInt() != 0,
                                prepare.getLong(columnIndexOrThrow6).toInt() != 0,
                                prepare.getLong(columnIndexOrThrow7).toInt() != 0,
                                if (prepare.isNull(columnIndexOrThrow8)) null else prepare.getText(columnIndexOrThrow8),
                                if (prepare.isNull(columnIndexOrThrow9)) null else prepare.getText(columnIndexOrThrow9)
                            )
                        )
                    }
                    // This returns an empty list when no row is a favourite.
                    arraylist
                } finally {
                    prepare.close()
                }
            }
            /* out of the build until its classes exist
            5 -> {
                return RoomRawQuery.a(obj as SQLiteStatement)
            }
            6 -> {
                return TransactorKt.a(obj as SQLiteStatement)
            }
            7 -> {
                return TriggerBasedInvalidationTracker.c(obj as SQLiteStatement)
            }
            */
            8 -> {
                // The regex must have at least one capturing group, or groupValues[1] throws. A
                // group that took no part in the match yields an empty string.
                return (obj as MatchResult).groupValues[1] as CharSequence
            }
            9 -> {
                return Unit
            }
            10 -> {
                return Wifi.fromMatch(obj as MatchResult)
            }
            11 -> {
                return Unit
            }
            12 -> {
                return Unit
            }
            13 -> {
                return Unit
            }
            /* out of the build until its classes exist
            14 -> {
                // Loads the app module, timing the load when info logging is enabled.
                val injector = obj as AppInjector
                val modules = listOf(AppModule.module)
                val container = injector.container
                // Timing is taken only when info logging is enabled. Both branches load the same
                // module list.
                if ((container.f as InjectLogger).isEnabled(LogLevel.INFO)) {
                    val nanoTime = System.nanoTime()
                    injector.loadModules(modules)
                    // The result converts nanoseconds to milliseconds as a Double, so 2,500,000 ns
                    // becomes 2.5 ms.
                    val d = (System.nanoTime() - nanoTime) / 1e6
                    // The count is the size of the whole registry after loading, not only the
                    // definitions this module added.
                    val message = "Started " + ((container.d as DefinitionRegistry).definitions as ConcurrentHashMap<*, *>).size + " definitions in " + d + " ms"
                } else {
                    injector.loadModules(modules)
                }
                return Unit
            }
            */
            15 -> {
                // A null argument fails this cast.
                val booleanValue = obj as Boolean
                Log.d("InternetConnectivity", "Internet connected, performing action $booleanValue")
                val activity = AppClass.currentActivity
                // When there is no current activity, remote config is not created on this call.
                if (activity != null) {
                    RemoteConfigClass(activity)
                }
                return Unit
            }
            else -> {
                /* out of the build until its classes exist
                val module = obj as DefinitionModule
                val factoryKind = DefinitionKind.Factory
                val rootQualifier = ScopeRegistry.rootQualifier
                // All three definitions are registered under the root qualifier, in this order.
                module.register(FactoryProvider(Definition(rootQualifier, FactoryDependency::class, DefinitionLambda(0), factoryKind)))
                val singleProvider = SingleProvider(Definition(rootQualifier, SingletonDependency::class, DefinitionLambda(1), DefinitionKind.Singleton))
                module.register(singleProvider)
                // Only the singleton is added to the eager list, and only when the module is
                // eager. The factories are never eager.
                if (module.eager) {
                    module.eagerProviders.add(singleProvider)
                }
                module.register(FactoryProvider(Definition(rootQualifier, OtherFactoryDependency::class, DefinitionLambda(2), factoryKind)))
                */
                return Unit
            }
        }
    }
}
