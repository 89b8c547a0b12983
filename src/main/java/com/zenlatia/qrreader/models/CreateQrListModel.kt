package com.zenlatia.qrreader.models

import app.resources.Drawable2

/**
 * isSelected is mutable; toggling it changes equals and hashCode of instances.
 */
data class CreateQrListModel(
    val icon: Int = Drawable2.icon_link,
    val title: String = "",
    var isSelected: Boolean = false
)
