// SHARED (owner: merged lambda group of the first commit; kinds by their users): partial
package app.common

/** Fixed callbacks picked by [kind]; 9: the scanner's close callback, which has nothing to close on the tab. */
class CommonAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
