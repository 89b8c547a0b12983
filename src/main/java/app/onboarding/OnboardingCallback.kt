package app.onboarding

/** The pager's callback for the end of onboarding: the same thing as OnPageChangedCallback. */
typealias OnboardingCallback = OnPageChangedCallback
