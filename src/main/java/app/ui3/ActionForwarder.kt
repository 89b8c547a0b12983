/*
 * Forwards each QrAction to sink and drops its result; all three kind branches make the same call,
 * so kind does not change the outcome.
 */
package app.ui3


class ActionForwarder(
    @JvmField val sink: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (QrAction) -> Unit {
    override fun invoke(action: QrAction) {
        when (kind) {
            0 -> sink.invoke(action)
            1 -> sink.invoke(action)
            else -> sink.invoke(action)
        }
    }
}
