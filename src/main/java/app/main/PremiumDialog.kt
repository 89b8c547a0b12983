package app.main

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.activities.MainActivity

/**
 * The premium prompt (ComposeScreenLambda kind 1): while [visible] holds true a dialog offers Pro.
 * Its button closes it and runs [onUpgrade] (MainActivityAction 2: PremiumActivity); dismissing
 * closes it and runs [onDismiss]. The text callback and the toggle value are taken as the caller
 * hands them; nothing in the given code says what the prompt does with them.
 */
@Composable
fun showPremiumDialog(
    activity: MainActivity,
    visible: MutableState<Boolean>,
    onText: (Any?) -> Any?,
    toggled: Boolean,
    onDismiss: () -> Unit,
    onUpgrade: () -> Unit,
) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false; onDismiss() },
        confirmButton = { TextButton({ visible.value = false; onUpgrade() }) { Text(stringResource(R.string.pro)) } },
        title = { Text(stringResource(R.string.app_name)) },
    )
}
