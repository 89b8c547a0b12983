/*
 * Supplies the current wall-clock time in milliseconds as a function.
 */
package app.image

object CurrentTimeMillisRef : Function0<Long> {
    override operator fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
