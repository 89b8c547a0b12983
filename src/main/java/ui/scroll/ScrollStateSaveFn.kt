/*
 * Save function: when holderState holds a value, each key in entries.keys is passed to its c()
 * first; then the registry's saved map is returned, with an empty map turned into null.
 */
package ui.scroll

import kotlin.jvm.internal.Lambda

class ScrollStateSaveFn(arity: Int) : Lambda<Map<Any?, Any?>?>(arity),
    Function2<I0.r_2, ScrollStateSaveEntries, Map<Any?, Any?>?> {

    companion object {
        /**
         * Shared instance with arity 2, matching the two invoke parameters.
         */
        val Instance = ScrollStateSaveFn(2)
    }

    override fun invoke(scope: I0.r_2, entries: ScrollStateSaveEntries): Map<Any?, Any?>? {
        val listeners = entries.holderState.value as I0.d_2?
        listeners?.let {
            for (onListenerCall in entries.keys) {
                it.c(onListenerCall)
            }
        }

        val map = entries.registry.performSave()
        return if (map.isEmpty()) null else map
    }
}
