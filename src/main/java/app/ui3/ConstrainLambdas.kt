package app.ui3

import androidx.compose.ui.unit.dp

/**
 * Fixed constrain blocks of the generate form (the back icon and the first label sit at the parent's top start) and of
 * the scanner overlay (camera preview and scan window over the whole parent, pro badge top start, flash icon top end).
 */
object ConstrainLambdas {
    @JvmField
    val backIconConstraints: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.top.linkTo(s.parent.top, 15.dp)
        s.start.linkTo(s.parent.start)
    }

    @JvmField
    val nameLabelConstraints: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.top.linkTo(s.parent.top, 5.dp)
        s.start.linkTo(s.parent.start)
    }

    @JvmField
    val previewConstraints: (Any?) -> Any? = { scope -> (scope as K1.a_2).scope.run { centerTo(parent) } }

    @JvmField
    val overlayConstraints: (Any?) -> Any? = previewConstraints

    @JvmField
    val proBadgeConstraints: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.top.linkTo(s.parent.top, 16.dp)
        s.start.linkTo(s.parent.start, 16.dp)
    }

    @JvmField
    val flashConstraints: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.top.linkTo(s.parent.top, 16.dp)
        s.end.linkTo(s.parent.end, 16.dp)
    }
}
