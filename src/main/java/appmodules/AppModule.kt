package appmodules

import app.scan.ScanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's Koin module (loaded by AppClass's startKoin): the view models fragments get with `by viewModel()`. */
object AppModule {
    @JvmField
    val module = module {
        viewModel { ScanViewModel() }
    }
}
