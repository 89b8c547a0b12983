package app.ui3

/** The result screen's button clicks: ResultItemClickAction's mapping of ids to controls, for Kotlin callers (the Java class stays out: javac can't see the va.* aliases). */
class ResultActionLambda(@JvmField val id: Int, @JvmField val onAction: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (onAction as (Any?) -> Any?)(
        when (id) {
            1 -> ResultElement.imgBack
            2, 3 -> ResultElement.imgFavorite
            5 -> ResultElement.txtOpenFood
            6 -> ResultElement.imgOpenWeb
            7 -> ResultElement.imgShare
            8 -> ResultElement.imgCopy
            9 -> ResultElement.imgSaveTogallery
            10 -> ResultElement.txtScanAgain
            else -> ResultElement.imgDelete
        }
    ).let { }
}
