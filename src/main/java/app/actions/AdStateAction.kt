package app.actions

/** Kind 5 of the native-ad foreground check (the gallery screen's ad): the same group as NativeAdCallback. */
typealias AdStateAction = app.onboarding.NativeAdCallback
