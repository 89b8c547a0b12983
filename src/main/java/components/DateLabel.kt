package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenlatia.qrreader.R

/** The date header ("dd MMM yyyy") above a History section's codes. */
@Composable
fun DateLabel(date: String) {
    Text(date, Modifier.padding(16.dp, 8.dp), fontWeight = FontWeight.Bold, color = colorResource(R.color.hint_color))
}
