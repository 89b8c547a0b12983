package com.zenlatia.qrreader.activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.lambdas2.ComposeScreenLambda

/** The result screen's content: ComposeScreenLambda kind 2 for the hosting QRScannedActivity. */
@Composable
fun ScannedScreen(isFavorite: Boolean) {
    ComposeScreenLambda(LocalContext.current as QRScannedActivity, 2).invoke()
}
