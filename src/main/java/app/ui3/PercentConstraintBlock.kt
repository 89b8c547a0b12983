/*
 * Holds two fixed constraint blocks applied to a K1.a_2 scope, selected by the constraints value:
 * 0 runs the top block, and any other value runs the bottom block.
 */
package app.ui3
import K1.*

class PercentConstraintBlock(private val constraints: Int) : Function1<K1.a_2, Unit>  {
    override fun invoke(scope: K1.a_2) {
        when (constraints) {
            0 -> {
                val refs = scope.c
                K1.c_2.a(scope.e, refs.top, 32f, 4)
                K1.c_2.b(scope.d, refs.start, 0f, 6)
                K1.c_2.b(scope.f, refs.end, 0f, 6)
                K1.c_2.a(scope.g, refs.bottom, 0f, 6)
                scope.d(K1.l_2("35.0%"))
                scope.a(K1.l_2("20.0%"))
                scope.c(0.4f)
            }

            else -> {
                val refs = scope.c
                scope.d(K1.l_2("100.0%"))
                K1.c_2.a(scope.g, refs.bottom, 3f, 4)
                K1.c_2.b(scope.d, refs.start, 0f, 6)
                K1.c_2.b(scope.f, refs.end, 0f, 6)
            }
        }
    }
    // Shared instances of the two variants, so callers do not create a new block for each use.
    companion object {
        val TOP_CONSTRAINTS = PercentConstraintBlock(0)
        val BOTTOM_CONSTRAINTS = PercentConstraintBlock(1)
    }
}
