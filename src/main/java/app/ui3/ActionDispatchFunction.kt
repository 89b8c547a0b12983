package app.ui3

class ActionDispatchFunction(
	val target: K1.p_2,
	val kind: Int
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		// Throws ClassCastException unless the value is an r1.i_2.
		K1.r_2.a(value as r1.i_2, this.target)
	}
}
