package app.ui3

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** The spacer of the scan result: under the product image when there is a product, else under the details. */
class SpacerConstraints(
    @JvmField val product: Any?,
    @JvmField val imageRef: ConstrainedLayoutReference,
    @JvmField val detailsRef: ConstrainedLayoutReference,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(if (product != null) imageRef.bottom else detailsRef.bottom)
        s.start.linkTo(s.parent.start)
        return Unit
    }
}
