package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import com.zenlatia.qrreader.adsClasses.NativeAdController
import kotlinx.coroutines.CoroutineScope

// LaunchedEffect and SideEffect for hand-lowered content lambdas, which hold the composer themselves.
fun launchedEffect(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) {
    val f: @Composable () -> Unit = { LaunchedEffect(key, block) }
    (f as (Composer, Int) -> Unit).invoke(composer, 0)
}

fun sideEffect(effect: () -> Unit, composer: Composer) {
    val f: @Composable () -> Unit = { SideEffect(effect) }
    (f as (Composer, Int) -> Unit).invoke(composer, 0)
}

// The splash content hands NativeAdController's template readers the key path as one array.
fun NativeAdController.getTemplate(context: Context, keys: Array<String>): Int = getTemplate(context, *keys)
fun NativeAdController.getTemplateBtnType(context: Context, keys: Array<String>): Int = getTemplateBtnType(context, *keys)
fun NativeAdController.getTemplateBgType(context: Context, keys: Array<String>): Int = getTemplateBgType(context, *keys)
