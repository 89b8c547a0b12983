/*
 * Builds the create-QR screen by keeping its state in remembered Compose state and passing all of
 * it to CreateQrContent, which renders it. The state holds the clipboard text, a fixed list of
 * nine QR types with the clipboard entry preselected, a selection value, and a flag copied from
 * AppClass.isInitialized. A lifecycle observer refreshes that flag on every resume, so the content
 * can react when ads finish initializing while the screen was paused. The whole subtree is laid
 * out left to right.
 */
package app.ui3

import ads.layout.CreateQrContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.resources.Drawable2
import app.resources.StringKeys
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.utils.AppClass

@Composable
fun CreateQrScreen(
    requireActivity: FragmentActivity
) {
    val context = LocalContext.current
    val bg = painterResource(Drawable2.grid_bg)
    // Starts as the clipboard label string, which matches the list entry marked selected below.
    // CreateQrContent receives the MutableState itself, so it can replace this value.
    val clipBoardText = remember {
        mutableStateOf(
            context.resources.getString(
                StringKeys.clipboard
            )
        )
    }
    val selected = remember { mutableStateOf(F1.j(0L)) }
    // Built once per composition through remember, so the names are read from resources only a
    // single time. List order is display order. Exactly one entry, clipboard at index 0, starts
    // with isSelected = true.
    val items = remember {
        SnapshotStateList<CreateQrListModel>().apply {
            addAll(
                listOf(
                    (CreateQrListModel(
                        image = Drawable2.icon_create_clipboard1,
                        name = context.resources.getString(StringKeys.clipboard),
                        isSelected = true
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_link1,
                        name = context.resources.getString(StringKeys.url),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_email1,
                        name = context.resources.getString(StringKeys.email),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_apps1,
                        name = context.resources.getString(StringKeys.apps),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_mycard1,
                        name = context.resources.getString(StringKeys.my_card),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_contact1,
                        name = context.resources.getString(StringKeys.contact),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_phone1,
                        name = context.resources.getString(StringKeys.phone),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_sms1,
                        name = context.resources.getString(StringKeys.sms),
                        isSelected = false
                    )),
                    (CreateQrListModel(
                        image = Drawable2.icon_create_wifi1,
                        name = context.resources.getString(StringKeys.wifi),
                        isSelected = false
                    )),
                ),
            )
        }
    }
    // Holds the flag's value at first composition. Without the resume observer below, it would
    // keep that value even after initialization completes.
    val isAdsInitialized = remember { mutableStateOf(AppClass.isInitialized) }
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so if the owner changes, onDispose removes the old observer and a
    // new one is attached to the new lifecycle.
    DisposableEffect(lifecycleOwner) {

        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->

            if (event == Lifecycle.Event.ON_RESUME) {
                isAdsInitialized.value = AppClass.isInitialized
            }
        }

        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Keeps the content left to right even under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        CreateQrContent(
            clipBoardText = clipBoardText,
            bg = bg,
            isAdsInitialized = isAdsInitialized,
            requireActivity = requireActivity,
            items = items,
            selected = selected,
            context = context
        )
    }
}
