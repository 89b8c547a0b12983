package app.ui3

/** The ad slots of the scan result: the top ad under the parent's top, the bottom ad on its bottom. */
object AdConstraints {
    @JvmField
    val topAd: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.top.linkTo(s.parent.top)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
    }

    @JvmField
    val bottomAd: (Any?) -> Any? = { scope ->
        val s = (scope as K1.a_2).scope
        s.bottom.linkTo(s.parent.bottom)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
    }
}
