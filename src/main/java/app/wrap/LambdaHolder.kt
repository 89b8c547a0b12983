/*
 * Stores a no-argument function as a Lambda; passing one that is not a Lambda throws
 * ClassCastException on construction.
 */
package app.wrap

import kotlin.jvm.internal.Lambda

class LambdaHolder(lambda: Function0<*>) {
    @JvmField
    val lambda: Lambda<*> = lambda as Lambda<*>
}
