package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lambdas2.MultiCaseFunction
import components.DateLabel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as the History date header shows it ("dd MMM yyyy"); a click hands it to [onDate]. */
@Composable
fun DateComposable(onDate: MultiCaseFunction) {
    val date = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date()) }
    Box(Modifier.clickable { onDate(date) }) { DateLabel(date) }
}
