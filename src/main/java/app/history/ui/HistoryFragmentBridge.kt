// TEMPORARY (H9): stands in for HistoryFragment.kt (left out until its content compiles) so the main screen's tab can show it; delete this file when it does.
package app.history.ui

class HistoryFragment : androidx.fragment.app.Fragment()
