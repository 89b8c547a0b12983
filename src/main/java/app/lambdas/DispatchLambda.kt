package app.lambdas

import androidx.fragment.app.Fragment

/** Producer lambdas picked by [kind]; 22: the activity hosting a fragment, owner of its shared view models. */
class DispatchLambda(private val target: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        22 -> (target as Fragment).requireActivity()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
