package i1

/** Minified Placeable.PlacementScope. */
typealias Q_2 = androidx.compose.ui.layout.Placeable.PlacementScope
