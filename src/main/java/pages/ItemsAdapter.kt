package pages

/** An adapter of items whose row taps MultiCaseFunction case 11 hands, by index, to [onItemClick]. */
class ItemsAdapter(@JvmField val onItemClick: (Int) -> Unit)
