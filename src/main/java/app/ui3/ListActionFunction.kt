package app.ui3

class ListActionFunction(val target: K1.p_2, val items: List<*>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(model: Any?) {
        // Throws ClassCastException unless the model is a Placeable.PlacementScope.
        val q = model as androidx.compose.ui.layout.Placeable.PlacementScope
        this.target.e(q, this.items)
    }
}
