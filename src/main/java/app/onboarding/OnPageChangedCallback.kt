package app.onboarding

/** Runs when the button of the last page is pressed. */
typealias OnPageChangedCallback = () -> Unit
