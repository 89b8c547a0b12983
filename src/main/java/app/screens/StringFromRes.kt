package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** stringResource(id) for hand-lowered content lambdas, which hold the composer themselves. */
fun stringFromRes(composer: Composer, id: Int): String {
    var text = ""
    val f: @Composable () -> Unit = { text = stringResource(id) }
    (f as (Composer, Int) -> Unit).invoke(composer, 0)
    return text
}
