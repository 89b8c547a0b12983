package app.ui3

/** contentType of items(list): every row of [list] has the same (null) content type. */
class ListIndexLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
