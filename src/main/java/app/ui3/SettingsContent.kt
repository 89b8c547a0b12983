/*
 * Renders the settings screen inside a ConstraintLayoutScope that the caller supplies. The screen
 * has a background image, a title, and below the title a white sheet with rounded top corners that
 * hosts SettingsList in a nested ConstraintLayout. Each Content pass follows the same order: write
 * update, read scope.helpersHashCode, reset, create two references, lay out, then run releaseRefs
 * as a SideEffect if the hash changed. The expanded state, context, settings list and activity
 * pass straight through to SettingsList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // helpersHashCode is internal to constraintlayout-compose
package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.fragment.app.FragmentActivity
import app.ui2.ComposeUiUtils
import com.zenlatia.qrreader.R

class SettingsContent(
    private val update: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val releaseRefs: () -> Unit,
    private val white: Painter,
    private val expanded: MutableState<Boolean>,
    private val context: Context,
    private val settingsCallback: SnapshotStateList<com.zenlatia.qrreader.models.SettingsItems>,
    private val fragmentManager : FragmentActivity,
) {
    @Composable
    fun Content() {
        update.value = Unit
        // The hash is read before reset so that the check at the end detects helpers that were
        // added or changed during this pass.
        val idHash = scope.helpersHashCode
        scope.reset()
        val (lytTitle, lytSettings) = scope.createRefs()
        val mdf = Modifier
        val fill: Modifier = androidx.compose.foundation.layout.c_2.c
        Image(white, "Background", fill)
        val titlePadding = 5
        ComposeUiUtils.StyledText(
            stringResource(R.string.settings),
            TextStyle(color = colorResource(R.color.white), fontSize = 24.sp, fontWeight = y1.y_2.i),
            3,
            with(scope) {
                // Padding stacks around constrainAs. The title ends up 15dp in from the start,
                // 45dp from the top, and 5dp from the end and bottom.
                androidx.compose.foundation.layout.c_2.p(mdf)
                    .padding(start = 10.dp, top = 40.dp)
                    .constrainAs(lytTitle, ConstrainBlocks.settingsTitle)
            }.padding(
                start = titlePadding.dp,
                top = titlePadding.dp,
                end = titlePadding.dp,
                bottom = titlePadding.dp,
            ),
            1,
        )
        // The 24dp radius applies only to topStart and topEnd, so the sheet's bottom corners stay
        // square.
        val cornerRadius = 24
        // Sheet below the title with rounded top corners.
        val sheetModifier = fill
            .background(Color.White, androidx.compose.foundation.shape.RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp))
            .padding()
        // The sheet's block is keyed on lytTitle and is reused until a different title reference
        // appears.
        val listBlock = remember(lytTitle) { RefConstrainBlock(lytTitle, 16) }
        ConstraintLayout(modifier = with(scope) { sheetModifier.constrainAs(lytSettings, listBlock) }) {
            SettingsList(expanded, context, settingsCallback, fragmentManager)
        }
        // Helpers changed during this pass: let the layout refresh its constraints.
        if (idHash != scope.helpersHashCode) SideEffect(releaseRefs)
    }
}
