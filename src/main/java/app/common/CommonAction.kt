// The first commit's merged lambda group, with the kinds its users need.
package app.common

/** Fixed callbacks picked by [kind]; 9: the scanner's close callback, which has nothing to close on the tab. */
class CommonAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
