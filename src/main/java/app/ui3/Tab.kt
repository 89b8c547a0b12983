package app.ui3

/** The main screen's selected tab: the tag of its fragment, as MainActivity.currentFragmentTag holds it. */
typealias Tab = String
