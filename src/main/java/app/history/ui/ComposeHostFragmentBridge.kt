// TEMPORARY (H9): stands in for ComposeHostFragment.kt (left out until its content compiles) so the main screen's tab can show it; delete this file when it does.
package app.history.ui

class ComposeHostFragment : androidx.fragment.app.Fragment()
