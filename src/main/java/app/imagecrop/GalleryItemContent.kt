/*
 * Composable body that, unless the composer lets it skip, lays out three pieces in order: an image
 * from startFlags3, the itemText row and a trailing forward icon. Each piece is tied to its own
 * value taken from the parent of startFlags2. The text's constraint block is remembered against
 * two of those values, so it is rebuilt only when they change. Bits of startFlags4 are shifted
 * into the change flags of the image and text calls. A value of startFlags2 read before the body
 * is compared afterwards to decide whether itemClicked is handed on.
 */
package app.imagecrop

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ads.layout.SpreadConstraintBlock
import com.zenlatia.qrreader.R

class GalleryItemContent(
    val startFlags: MutableState<Unit>,
    val startFlags2: K1.h_2,
    val itemClicked: Function0<Unit>,
    val startFlags3: Int,
    val startFlags4: Int,
    val height: Float,
    val itemModifier: Modifier,
    val itemText: String,
    val rowSpaceVisibility: E1.i_2,
    val materialText: TextStyle,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the low two bits of changedFlags equal 2 and the composer reports skipping, the
        // whole body is skipped and the previous output stays.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        startFlags.value = Unit
        // Remembered so that changed constraint helpers can be reported after the content ran
        val previousHelpersHash = startFlags2.b
        startFlags2.f()
        // Opens the outer group that endReplaceableGroup further down closes, around the nested
        // remember group; if either end is removed, the composer's groups no longer balance.
        composer.startReplaceableGroup(-489067499)
        Log.d("AgainCreated", "parent")
        val parent = (startFlags2.e().b as K1.h_2)
        // Three successive d() calls give three separate values. The first is used for the leading
        // image, the second for the text row and the third for the trailing icon and as a remember
        // key, so their order must stay matched to those uses.
        val textColor = parent.d()
        val imageModifier = parent.d()
        val iconModifier = parent.d()
        // The flags take bits 16 to 18 of startFlags4 down to bits 1 to 3. For example, 0x20000
        // shifted right by 15 is 4, and masking with 14 keeps the 4.
        val imageRes = H.i_2.n0(startFlags3, composer, startFlags4 shr 15 and 14)
        val modifier1 = Modifier

        com.bumptech.glide.c_2.c(
            imageRes,
            "Gallery Icon",
            K1.h_2.b(
                androidx.compose.foundation.layout.c_2.i(modifier1, height),
                textColor,
                ConstraintBlock.startTopBottom
            ),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            56
        )
        composer.startReplaceableGroup(1092631517)
        // A plain or is used instead of the short-circuit operator so that both changed() calls
        // run on every pass, even when the first already reports a change.
        val cacheInvalid = composer.changed(textColor) or composer.changed(iconModifier)
        var lambda = composer.rememberedValue()

        // The block is rebuilt only if a key changed or nothing is stored yet; otherwise the
        // remembered SpreadConstraintBlock from the last pass is reused.
        if (cacheInvalid || lambda == Composer.Empty) {
            lambda = SpreadConstraintBlock(textColor, iconModifier, 26)
            composer.updateRememberedValue(lambda)
        }
        composer.endReplaceableGroup()

        val rowContentModifier = K1.h_2.b(
            itemModifier,
            imageModifier,
            lambda as Function1<*, *>
        )

        // The first flag word moves bits 7 to 9 of startFlags4 to bits 28 to 30. For example, 0x80
        // shifted left by 21 is 0x10000000, which the mask keeps.
        w0.E1_2.a(
            itemText,
            rowContentModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            rowSpaceVisibility,
            0L,
            2,
            false,
            1,
            0,
            null,
            materialText,
            composer,
            (startFlags4 shr 3 and 14) or (startFlags4 shl 21 and 1879048192),
            ((startFlags4 shl 9) and 3670016) or 3120,
            54780
        )

        // The trailing icon always uses icon_forward with zero flags and is placed with
        // ConstraintBlock.topBottomEnd, opposite the leading image's startTopBottom.
        val forwardIcon = H.i_2.n0(R.drawable.icon_forward, composer, 0)
        val trailingImageModifier = K1.h_2.b(
            androidx.compose.foundation.layout.c_2.i(
                modifier1,
                height
            ),
            iconModifier,
            ConstraintBlock.topBottomEnd
        )

        com.bumptech.glide.c_2.c(
            forwardIcon,
            "Gallery Icon",
            trailingImageModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            56
        )
        composer.endReplaceableGroup()

        // When b is the same before and after the body, itemClicked is not handed on.
        if (startFlags2.b != previousHelpersHash) {
            y0.d_2.h(itemClicked, composer)
        }
    }
}
