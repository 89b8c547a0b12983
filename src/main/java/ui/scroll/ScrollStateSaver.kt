/*
 * Kind 0 answers canBeSaved, giving true when savers is null; any other kind wraps a Map with
 * savers.
 */
package ui.scroll

class ScrollStateSaver(
    val savers: I0.m_2?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> return savers?.canBeSaved(it)
                    ?: true

            else -> {
                // A non-Map value throws ClassCastException here.
                it as Map<Any?, Any?>

                return ScrollStateSaveEntries(savers, it)
            }
        }
    }
}
