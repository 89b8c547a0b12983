package com.zenlatia.qrreader.models

/**
 * status and isPro are mutable; changing them alters equals and hashCode.
 */
data class BottomAction(
    val actionTitle: String = "",
    val actionResource: Int,
    val actionKey: String = "",
    var status: Int = 0,
    var isPro: Boolean = false
) {
    /** The editor's style lists name the drawable icon and whether it needs premium. */
    constructor(icon: Int, isPremium: Boolean = false) : this(actionResource = icon, isPro = isPremium)

    val isPremium: Boolean get() = isPro
}
