package pages

/** An adapter of options whose row taps MultiCaseFunction case 9 hands, by index, to [onItemClick]. */
class OptionsAdapter(@JvmField val onItemClick: (Int) -> Unit)
