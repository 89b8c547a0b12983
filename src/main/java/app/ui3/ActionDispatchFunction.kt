package app.ui3

class ActionDispatchFunction(
	val target: K1.p_2,
	val kind: Int
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		// Throws ClassCastException unless the value is a SemanticsPropertyReceiver.
		K1.r_2.a(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver, this.target)
	}
}
