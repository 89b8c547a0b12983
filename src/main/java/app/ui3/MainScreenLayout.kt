/*
 * Emits a Box layout node aligned top-start that hosts a view-interop child built from a TabLambda
 * holding the tab index, fragment manager, scan view model and selected-tab state, then logs the
 * padding it received. The node follows the composer's order: start a reusable node, create or
 * reuse it, set policy, locals, key and modifier, then end(true).
 */
package app.ui3

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel as QrViewModel
import i0.o_2 as BoxPolicy
import androidx.compose.foundation.layout.PaddingValues
import k1.i_2 as LayoutNodeFactory
import androidx.compose.runtime.Composer
import y0.d_2 as ComposerEffects
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import L0.a_2 as ComposeLayout

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class MainScreenLayout(
    private val tabIndex: Int,
    private val fragmentManager: FragmentManager,
    private val qrViewModel: QrViewModel,
    private val selectedTabState: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // 1. 边界条件检查：如果参数没有改变且处于跳过状态，则直接返回
        var currentChanged = changed
        // When bits 1 to 3 are zero the caller gave no stability hint, so the padding is compared
        // here: 4 if changed, 2 if not.
        if ((changed and 14) == 0) {
            currentChanged = changed or if (composer.changed(paddingValues)) 4 else 2
        }

        // Skips only when the masked bits equal exactly 18 and the composer is skipping, e.g. 18
        // skips, 2 does not.
        if ((currentChanged and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // 2. 布局构建：使用 Box 作为顶层容器
        val boxModifier: Modifier = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = BoxPolicy.fromAlignment(Alignment.topStart, false)
        val compoundKey = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val mod = ComposeLayout.layout(boxModifier, composer)

        val factory = LayoutNodeFactory.ctor

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }

        // 3. 将配置信息设置到 Compose 节点上
        ComposerEffects.set(boxPolicy, LayoutNodeFactory.setMeasurePolicy, composer)
        ComposerEffects.set(localMap, LayoutNodeFactory.setCompositionLocalMap, composer)
        val keySetter = LayoutNodeFactory.setCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compoundKey, composer, compoundKey, keySetter)
        }
        ComposerEffects.set(mod, LayoutNodeFactory.setModifier, composer)

        // 4. 桥接 AndroidView：将管理后的具体页面视图注入
        androidx.compose.ui.viewinterop.a_2.b(
            TabLambda(tabIndex, fragmentManager, qrViewModel, selectedTabState),
            null, null, composer, 0, 6
        )

        // 5. 结束节点并记录日志
        composer.end(true)
        // Logs on every pass that was not skipped, after the node is closed.
        Log.d("MainScreen", "MainScreen: $paddingValues")
    }
}
