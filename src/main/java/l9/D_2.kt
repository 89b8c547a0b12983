package l9

/** The app's preference keys (minified enum); each is stored under its name. */
enum class D_2 {
    CONTENT_COLORS,
    BACKGROUND_COLORS,
    OPEN_APP,
    APP_OPEN_AD,
    APP_OPEN_AD_RESUME,
    INTERSTITIAL_RESULT_SC,
}
