package app.ui3

/** The result screen's controls; MultiCaseFunction case 1 acts on their ordinals. */
enum class ResultElement {
    imgBack,
    imgFavorite,
    imgDelete,
    txtScanAgain,
    imgOpenWeb,
    imgShare,
    imgCopy,
    imgSaveTogallery,
    txtOpenFood,
}

/** The same controls under the name the Kotlin callers use. */
typealias QrAction = ResultElement
