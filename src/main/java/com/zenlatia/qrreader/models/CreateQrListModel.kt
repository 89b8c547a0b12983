/*
 * Describes a selectable list entry; icon and title just alias image and name.
 */
package com.zenlatia.qrreader.models

import app.resources.Drawable2

data class CreateQrListModel(
    val image: Int = Drawable2.icon_link,
    val name: String = "",
    var isSelected: Boolean = false
) {
    val icon: Int get() = image
    val title: String get() = name
}
