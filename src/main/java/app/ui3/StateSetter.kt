/*
 * Stores a value passed to a one-argument callback into a shared Compose state, with caseId
 * setting the expected type. Ids 0, 2, 4, 6, 8, 11, 13, 15 and 17 expect a Schema. Ids 1, 3, 5, 7,
 * 9, 10, 12, 14 and 16 expect a Boolean. Any other id expects a String.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import com.zenlatia.qrreader.models.schemas.Schema

class StateSetter(val state: MutableState<Any?>, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The casts do not allow null, so a null or wrong-typed p1 throws before the state is
        // written, and the old value stays.
        when(caseId){
            0 -> state.value = p1 as Schema
            1 -> state.value = p1 as Boolean
            2 -> state.value = p1 as Schema
            3 -> state.value = p1 as Boolean
            4 -> state.value = p1 as Schema
            5 -> state.value = p1 as Boolean
            6 -> state.value = p1 as Schema
            7 -> state.value = p1 as Boolean
            8 -> state.value = p1 as Schema
            9 -> state.value = p1 as Boolean
            10 -> state.value = p1 as Boolean
            11 -> state.value = p1 as Schema
            12 -> state.value = p1 as Boolean
            13 -> state.value = p1 as Schema
            14 -> state.value = p1 as Boolean
            15 -> state.value = p1 as Schema
            16 -> state.value = p1 as Boolean
            17 -> state.value = p1 as Schema
            // Text longer than 20 characters is ignored
            else -> if ((p1 as String).length <= 20) state.value = p1
        }
    }
}
