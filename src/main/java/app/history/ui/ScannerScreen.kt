package app.history.ui

import androidx.compose.runtime.Composable
import app.lambdas2.ComposeScreenLambda

/** The Scan tab's content: the scanner screen kind of the shared screen dispatcher. */
@Composable
fun ScannerScreen(fragment: ScannerFragment) {
    ComposeScreenLambda(fragment, 8).invoke()
}
