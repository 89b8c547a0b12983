/*
 * Renders the Create tab in Compose. A cropped background sits under a title row that carries a
 * tappable Pro badge, and below it a white panel, rounded 24dp at the top only, holds
 * QrCategories. QrCategories turns a model found in the shared clicked state into a
 * GenerateQrActivity launch through a LaunchedEffect.
 */
package ads.layout

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.scan.ScanSettings
import app.ui3.ListRowContent
import app.ui3.OpenPremiumAction
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.models.CreateQrListModel

/**
 * The Create tab: background, "Create QR" title with the Pro badge while not premium (isAdsInitialized holds
 * AdGate's premium flag), and a panel with "QR categories" over the grid of kinds (ListRowContent type 0).
 * A tapped kind opens GenerateQrActivity with its label as "category", in QR format.
 */
@Composable
fun CreateQrContent(
    clipBoardText: MutableState<String>,
    bg: Painter,
    isAdsInitialized: MutableState<Boolean>,
    requireActivity: FragmentActivity,
    items: SnapshotStateList<CreateQrListModel>,
    selected: MutableState<F1.j>,
    context: Context,
) {
    // Remembered once for this screen and only handed down; null means no launch is pending.
    val clicked = remember { y0.StateV_2(mutableStateOf<Any?>(null)) }
    Box(Modifier.fillMaxSize()) {
        Image(bg, "Background", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 15.dp, top = 40.dp, end = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(StringKeys.create_qr), Modifier.weight(1f), color = colorResource(Color2.white), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // The badge shows only while isAdsInitialized is false. A tap runs
                // OpenPremiumAction for requireActivity with argument 0.
                if (!isAdsInitialized.value) {
                    Box(Modifier.clickable(onClick = { OpenPremiumAction(requireActivity, 0).invoke() }), contentAlignment = Alignment.Center) {
                        Image(painterResource(Drawable2.icon_pro_bg_blue), null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        Text(stringResource(StringKeys.pro), Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = colorResource(Color2.white), fontSize = 14.sp)
                    }
                }
            }
            // fillMaxSize here takes the height left under the title row.
            Column(
                Modifier.fillMaxSize().background(Color.White, RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)).padding(15.dp)
            ) {
                QrCategories(items, clicked, context)
            }
        }
    }
}

/**
 * "QR categories" over the grid of kinds (ListRowContent type 0); a kind tapped into [clicked] opens
 * GenerateQrActivity with its label as "category", in QR format.
 */
@Composable
fun QrCategories(items: SnapshotStateList<*>, clicked: y0.V_2<Any?>, context: Context) {
    // clicked must hold a CreateQrListModel or null; null skips the launch.
    val model = clicked.value as CreateQrListModel?
    if (model != null) {
        // Keyed on the model, so a different model restarts the effect. Clearing clicked first
        // returns the screen to the no-pending state, and neither step suspends, so startActivity
        // runs before the recomposition that drops this effect.
        LaunchedEffect(model) {
            clicked.value = null
            // "category" carries the model's title, and "BARCODE_FORMAT_KEY" carries the int
            // ordinal of ScanSettings.QR_CODE rather than the enum.
            context.startActivity(
                Intent(context, GenerateQrActivity::class.java)
                    .putExtra("category", model.title)
                    .putExtra("BARCODE_FORMAT_KEY", ScanSettings.QR_CODE.ordinal)
            )
        }
    }
    Text(stringResource(StringKeys.qr_categories), color = colorResource(Color2.qr_generate_head), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    // Padding of 5dp on every side gives a 10dp gap.
    Spacer(Modifier.padding(5.dp))
    val row = ListRowContent(items, items, clicked)
    // Three fixed columns, so 7 items lay out as rows of 3, 3 and 1. Each cell passes its grid
    // scope, its index, the wrapped current composer and changed 0.
    LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxWidth()) {
        items(items.size) { index -> row(this, index, y0.p_2.of(currentComposer), 0) }
    }
}
