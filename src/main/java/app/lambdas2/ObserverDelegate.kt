/*
 * Adapts a stored function to a LiveData Observer and forwards each new value to it. The kind only
 * picks which type the delegate is cast to: ResultHandler for 0 to 2, the plain function for 3,
 * and MultiCaseFunction otherwise.
 */
package app.lambdas2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate(val kind: Int, val delegate: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    /**
     * A delegate that is not the type its kind expects throws ClassCastException on the first
     * change.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (delegate as ResultHandler).invoke(value)

            0 -> (delegate as ResultHandler).invoke(value)

            1 -> (delegate as ResultHandler).invoke(value)

            3 -> delegate.invoke(value)

            else -> (delegate as MultiCaseFunction).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            2 -> delegate as ResultHandler
            0 -> delegate as ResultHandler
            1 -> delegate as ResultHandler
            3 -> delegate
            else -> delegate as MultiCaseFunction
        }
    }

    /**
     * Hashing the delegate alone matches equals, so wrappers around equal delegates also share a
     * hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            2 -> (delegate as ResultHandler).hashCode()
            0 -> (delegate as ResultHandler).hashCode()
            1 -> (delegate as ResultHandler).hashCode()
            3 -> delegate.hashCode()
            else -> (delegate as MultiCaseFunction).hashCode()
        }
    }

    /**
     * Equality ignores kind and compares only the delegate with the other adapter's function
     * delegate, so two wrappers around the same delegate are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            2 -> other is Observer<*> && other is FunctionAdapter &&
                    (delegate as ResultHandler) == other.functionDelegate
            0 -> other is Observer<*> && other is FunctionAdapter &&
                    (delegate as ResultHandler) == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter &&
                    (delegate as ResultHandler) == other.functionDelegate
            3 -> other is Observer<*> && other is FunctionAdapter &&
                    delegate == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter &&
                    (delegate as MultiCaseFunction) == other.functionDelegate
        }
    }
}
