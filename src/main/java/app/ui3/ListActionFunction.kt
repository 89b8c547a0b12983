package app.ui3

class ListActionFunction(val target: K1.p_2, val items: List<*>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(model: Any?) {
        // Throws ClassCastException unless the model is an i1.Q_2.
        val q = model as i1.Q_2
        this.target.e(q, this.items)
    }
}
