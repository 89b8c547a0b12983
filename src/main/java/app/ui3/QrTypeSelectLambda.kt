/*
 * One function object with two roles chosen by index. Index 0 stores its input in the String state
 * held by refs and returns Unit; any other index returns refs.element as a QrContentView.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class QrTypeSelectLambda(
    val refs: Ref.ObjectRef<Any?>,
    val index: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (index) {
        0 -> {
            // Throws when input is null or not a String.
            val itemSelected = input as String
            @Suppress("UNCHECKED_CAST")
            val selectedType = refs.element as MutableState<String>
            selectedType.value = itemSelected
            Log.d("selectedType", "QrOfWifiData: ${refs.element}")
            Unit
        }

        // View factory: hands back the view held by the shared reference.
        else -> {
            input as Context
            refs.element as QrContentView
        }
    }
}
