/*
 * Reads the list item at the index, which throws when out of range, then returns null.
 */
package app.ui3

class ListItemGetter(val items: List<*>, val kind: Int) : (Int) -> Any? {

	override fun invoke(index: Int): Any? {
		this.items[index]
		return null
	}
}
