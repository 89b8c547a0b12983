package app.ui3

/** Constraint blocks of the compiled screens: [adConstraints] puts the home screen's native ad at the bottom of the parent. */
object ConstraintBlocks {
    @JvmField
    val adConstraints: (K1.a_2) -> Any? = { scope ->
        scope.scope.start.linkTo(scope.c.start)
        scope.scope.end.linkTo(scope.c.end)
        scope.scope.bottom.linkTo(scope.c.bottom)
    }
}
