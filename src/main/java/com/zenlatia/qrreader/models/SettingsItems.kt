/*
 * Describes one settings row; only its checked state can change after construction, while its
 * preference key stays fixed.
 */
package com.zenlatia.qrreader.models

data class SettingsItems(
    val drawableId: Int,
    val title: String,
    val subtitle: String,
    val prefKey: String,
    var isChecked: Boolean
)
