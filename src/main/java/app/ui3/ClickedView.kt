package app.ui3

/** The views of the generate screen whose clicks go to the screen's click handler. */
enum class ClickedView {
    BACK,
    SELECT_COUNTRY_CODE,
    SELECT_CONTACT,
}
