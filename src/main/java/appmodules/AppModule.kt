/*
 * Declares one Koin module with two view models and one singleton repository, each built by a
 * DefinitionFactory of its own kind and cast to the type it is registered under.
 */
package appmodules

import app.qrcode.export.DefinitionFactory
import app.qrcode.viewmodels.ScanHistoryViewModel
import app.scan.ScanRepository
import app.scan.ScanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin module: its definitions are the kinds of [DefinitionFactory]. */
object AppModule {
    @JvmField
    val module = module {
        viewModel { DefinitionFactory(0).invoke(this, it) as ScanViewModel }
        // single gives one shared repository instance to every injection, unlike the viewModel
        // entries.
        single { DefinitionFactory(1).invoke(this, it) as ScanRepository }
        viewModel { DefinitionFactory(2).invoke(this, it) as ScanHistoryViewModel }
    }
}
