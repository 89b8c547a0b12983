package app.ui3

import androidx.compose.ui.unit.dp

/** Fixed constrain blocks of the generate form: the back icon and the first label sit at the parent's top start. */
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
}
