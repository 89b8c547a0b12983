package K1

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Minified ConstrainedLayoutReference: [c] start, [d] top, [e] end, [f] bottom of [ref]. */
class b_2(@JvmField val ref: ConstrainedLayoutReference) {
    @JvmField val c = ref.start
    @JvmField val d = ref.top
    @JvmField val e = ref.end
    @JvmField val f = ref.bottom
    @JvmField val g = ref.baseline
}
