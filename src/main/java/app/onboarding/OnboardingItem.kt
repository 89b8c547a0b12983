package app.onboarding

/** One onboarding page: its heading, its text, its picture and the icon beside its button. */
class OnboardingItem(val title: String, val description: String, val image: Int, val icon: Int)
