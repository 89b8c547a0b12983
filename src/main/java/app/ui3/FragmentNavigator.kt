package app.ui3

/** The bottom bar's navigator: FragmentNavigationAction hands it the tag of the tab touched. */
typealias FragmentNavigator = InterstitialAdAction
