package app.ui3

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** Kind 1: the scanner's zoom controls, from [guideline] down, centred across the parent. */
class GuidelineConstraints(@JvmField val guideline: ConstraintLayoutBaseScope.HorizontalAnchor, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(guideline)
        s.centerHorizontallyTo(s.parent)
    }
}

/** createGuidelineFromTop(fraction) of the minified scope. */
fun K1.h_2.c(fraction: Float): ConstraintLayoutBaseScope.HorizontalAnchor = scope.createGuidelineFromTop(fraction)
