/*
 * Seven shared instances of one function object, each picking its branch in invoke by variant. Six
 * branches cast the argument to a K1.a_2 scope, take scope.c as the parent and pass field pairs
 * with a float and an int to K1.c_2.a or K1.c_2.b. Variant 2 only casts to Bitmap. Every branch
 * returns B_2.a.
 */
package app.imagecrop
import K1.*

import android.graphics.Bitmap
import app.util.ConstraintOutlines
import ha.B_2

/**
 * Constraint blocks for the crop screen, picked by [variant].
 */
class ConstraintBlock(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Built once and shared; ScanScreenContent passes topStartEnd and topStartEndSpread as the
     * constraint blocks of its crop and upload references.
     */
    companion object {
        @JvmField
        val startTopBottom = ConstraintBlock(0)

        @JvmField
        val topStartEnd = ConstraintBlock(1)

        @JvmField
        val ignoreBitmap = ConstraintBlock(2)

        @JvmField
        val topStartEndSpread = ConstraintBlock(3)

        @JvmField
        val allSidesBiased = ConstraintBlock(4)

        @JvmField
        val topBottomStart = ConstraintBlock(5)

        @JvmField
        val topBottomEnd = ConstraintBlock(6)
    }

    override fun invoke(o: Any?): Any? {
        // Any variant outside 0 to 5 takes the else branch, so topBottomEnd's 6 and every other
        // number run the same code.
        when (variant) {
            0 -> {
                val scope = o as K1.a_2
                val parent = scope.c
                K1.c_2.b(scope.d, parent.start, 0.0f, 6)
                K1.c_2.a(scope.e, parent.top, 0.0f, 6)
                K1.c_2.a(scope.g, parent.bottom, 0.0f, 6)
            }

            1 -> {
                val scope = o as K1.a_2
                val parent = scope.c
                // Unlike variant 0, the top pair gets 10f and 4 instead of 0.0f and 6; variant 3
                // does the same.
                K1.c_2.a(scope.e, parent.top, 10f, 4)
                K1.c_2.b(scope.d, parent.start, 0.0f, 6)
                K1.c_2.b(scope.f, parent.end, 0.0f, 6)
            }

            2 -> {
                // Only a type check: a null or non-Bitmap argument makes the cast throw, and a
                // Bitmap is otherwise ignored.
                o as Bitmap
            }

            3 -> {
                val scope = o as K1.a_2
                val parent = scope.c
                K1.c_2.a(scope.e, parent.top, 10f, 4)
                K1.c_2.b(scope.d, parent.start, 0.0f, 6)
                // The end pair goes through ConstraintOutlines.linkWithDimension with "spread",
                // and the result is handed to scope.a rather than linked directly as in variant 1.
                scope.a(ConstraintOutlines.linkWithDimension(scope.f, parent.end, 0.0f, 6, "spread"))
            }

            4 -> {
                val scope = o as K1.a_2
                val parent = scope.c
                K1.c_2.a(scope.e, parent.top, 0.0f, 6)
                K1.c_2.b(scope.d, parent.start, 0.0f, 6)
                K1.c_2.b(scope.f, parent.end, 0.0f, 6)
                K1.c_2.a(scope.g, parent.bottom, 0.0f, 6)
                // Runs after all four pairs are set; no other variant calls scope.c with a value.
                scope.c(0.4f)
            }

            5 -> {
                val scope = o as K1.a_2
                val parent = scope.c
                K1.c_2.a(scope.e, parent.top, 0.0f, 6)
                K1.c_2.a(scope.g, parent.bottom, 0.0f, 6)
                K1.c_2.b(scope.d, parent.start, 0.0f, 6)
            }

            else -> {
                val scope = o as K1.a_2
                val parent = scope.c
                K1.c_2.a(scope.e, parent.top, 0.0f, 6)
                K1.c_2.a(scope.g, parent.bottom, 0.0f, 6)
                K1.c_2.b(scope.f, parent.end, 0.0f, 6)
            }
        }
        return B_2.a
    }
}
