package app.ui3

/** Constraint blocks of the compiled screens: [adConstraints] puts the home screen's native ad at the bottom of the parent. */
object ConstraintBlocks {
    @JvmField
    val adConstraints: (K1.a_2) -> Any? = { scope ->
        scope.scope.start.linkTo(scope.c.start)
        scope.scope.end.linkTo(scope.c.end)
        scope.scope.bottom.linkTo(scope.c.bottom)
    }

    /** The email form's first label: at the parent's top start, as the generate form's first label. */
    @JvmField
    val emailLabel: (Any?) -> Any? = ConstrainLambdas.nameLabelConstraints

    /** The Wi-Fi form's first label, placed the same way. */
    @JvmField
    val ssidLabel: (Any?) -> Any? = ConstrainLambdas.nameLabelConstraints
}
