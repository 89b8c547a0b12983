package app.splash

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.shared.constraintHost
import app.ui3.SplashScreenContent

/**
 * The splash screen: icon, name, progress and the ad slot on a light gradient. A spinner turns while
 * the ads path waits ([splashState]); otherwise the bar shows the percent.
 */
@Composable
fun splashProgress(progress: Int, splashState: MutableState<Boolean>, onBack: () -> Unit) {
    val context = LocalContext.current
    BackHandler(onBack = onBack)
    val background = Brush.linearGradient(listOf(Color(0xFFD2EAFE), Color(0xFFE4E8EA)))
    constraintHost(Modifier.fillMaxSize().background(background)) { tracker, scope, onHelpersChanged ->
        SplashScreenContent(tracker, scope, onHelpersChanged, splashState.value, progress, context)
            .invoke(currentComposer, 0)
    }
}
