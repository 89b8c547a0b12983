package app.ui3

/** The generate screen's controls under the names the compiled click actions read (ResultItemClickAction, SelectableAction). */
object ScreenElement {
    @JvmField val txtCountryCodePicker = ClickedView.SELECT_COUNTRY_CODE
    @JvmField val imgFinish = ClickedView.BACK
}
