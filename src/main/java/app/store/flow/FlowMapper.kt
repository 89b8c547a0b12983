package app.store.flow

import androidx.datastore.preferences.core.Preferences
/* out of the build until its classes exist
import kotlin.math.roundToInt
*/
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each value to [downstream] after converting it in the way selected by [kind]. */
class FlowMapper(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // An unset preference reads as false, so a missing key means disabled.
            0 -> downstream.emit((value as Preferences)[MemberRef.enabled] ?: false)
            1 -> downstream.emit((value as Number).toLong())
            /* out of the build until its classes exist
            2 -> {
                val state = value as u2.j0_2
                // A failed state rethrows its own stored exception instead of emitting.
                if (state is u2.a0_2) throw state.b
                // Only d_2 carries a value to emit. Y_2 and l0_2 end in IllegalStateException, and
                // any other state throws D3.g_2.
                if (state !is u2.d_2) {
                    if (state is u2.Y_2 || state is u2.l0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw D3.g_2(0)
                }
                downstream.emit(state.b)
            }
            3 -> {
                val packedSize = (value as R0.f_2).a
                var size: F3.g_2? = null
                // Packed value of an unspecified size
                if (packedSize == 9205357640488583168L) {
                    size = F3.g_2.c
                } else if (R0.f_2.d(packedSize) >= 0.5 && R0.f_2.b(packedSize) >= 0.5) {
                    val width = R0.f_2.d(packedSize)
                    // Infinite or NaN extents become F3.b_2.a, because roundToInt throws on NaN
                    // and clamps infinity.
                    val widthDimension: V7.d_2 =
                        if (!width.isInfinite() && !width.isNaN()) F3.a_2(R0.f_2.d(packedSize).roundToInt()) else F3.b_2.a
                    val height = R0.f_2.b(packedSize)
                    val heightDimension: V7.d_2 =
                        if (!height.isInfinite() && !height.isNaN()) F3.a_2(R0.f_2.b(packedSize).roundToInt()) else F3.b_2.a
                    size = F3.g_2(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            else -> {
                val packedConstraints = (value as F1.a_2).a
                var size: F3.g_2? = null
                // When l is true no size is emitted. Otherwise each axis uses i or h only when e
                // or d allows it.
                if (!F1.a_2.l(packedConstraints)) {
                    val widthDimension: V7.d_2 =
                        if (F1.a_2.e(packedConstraints)) F3.a_2(F1.a_2.i(packedConstraints)) else F3.b_2.a
                    val heightDimension: V7.d_2 =
                        if (F1.a_2.d(packedConstraints)) F3.a_2(F1.a_2.h(packedConstraints)) else F3.b_2.a
                    size = F3.g_2(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            */
        }
    }
}
