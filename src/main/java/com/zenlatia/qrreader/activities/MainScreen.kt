package com.zenlatia.qrreader.activities

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.scan.ScanViewModel
import app.shared.constraintHost
import app.ui3.MainScreenContent
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

/**
 * MainActivity's screen: the ConstraintLayout whose content is MainScreenContent (the scaffold of the
 * tab container and the bottom bar, and below it the home native ad unless the user is premium).
 * The bottom bar (RowContent) highlights the activity's current fragment tag ([currentTag]).
 */
@Composable
fun MainScreen(currentTag: MutableState<String>) {
    val activity = LocalContext.current as MainActivity
    val viewModel = remember { ViewModelProvider(activity)[ScanViewModel::class.java] }
    val isAdded = remember { mutableStateOf(false) }
    // MainScreenContent's showAds: the loader runs once the remote config has stored the home screen's values.
    val showAds = remember {
        PresetIds.getAdIdsAsArrayList(activity, PresetIds.homeActivity, PresetIds.home_Reload_OnResume).isNotEmpty()
    }
    constraintHost(Modifier.fillMaxSize()) { tracker, scope, onHelpersChanged ->
        @Suppress("UNCHECKED_CAST")
        val content = MainScreenContent(
            tracker as MutableState<Unit?>, K1.h_2(scope), onHelpersChanged, activity, showAds, isAdded,
            activity, activity.supportFragmentManager, viewModel,
        )
        content(currentComposer, 0)
    }
}
