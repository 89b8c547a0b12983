package app.ui3

/** onClick of the generate form: kind 0 (back icon) reports BACK, 1 the country code, 2 the contact picker to [handler]. */
class ClickActionLambda(@JvmField val handler: Any, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val view = when (kind) {
            0 -> ClickedView.BACK
            1 -> ClickedView.SELECT_COUNTRY_CODE
            else -> ClickedView.SELECT_CONTACT
        }
        (handler as (Any?) -> Any?).invoke(view)
        return Unit
    }
}
