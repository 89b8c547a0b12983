/*
 * Reads and writes WIFI network text. parse takes everything after a WIFI: prefix of any case,
 * splits it into KEY:value; fields and keeps T, S, P and H; toBarcodeText writes back only the
 * fields that are set, escaping values, and closes with ';'.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel

/** `WIFI:T:WPA;S:name;P:password;H:false;;` */
data class Wifi(
    val encryption: String? = null,
    val name: String? = null,
    val password: String? = null,
    val isHidden: Boolean? = null,
) : Schema {
    override val schema get() = BarcodeSchema.WIFI
    override fun toFormattedText() = joinLines(
        prefixWithLabel(name, "Name"), prefixWithLabel(encryption, "Encryption"), prefixWithLabel(password, "Password"),
    )

    override fun toBarcodeText() = buildString {
        append("WIFI:")
        if (!encryption.isNullOrEmpty()) append("T:").append(escape(encryption)).append(';')
        if (!name.isNullOrEmpty()) append("S:").append(escape(name)).append(';')
        if (!password.isNullOrEmpty()) append("P:").append(escape(password)).append(';')
        if (isHidden != null) append("H:").append(isHidden).append(';')
        append(';')
    }

    companion object {
        private val regex = Regex("""^WIFI:(.*)$""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

        fun parse(text: String): Wifi? = regex.find(text)?.let { fromMatch(it) }

        /** Reads the fields of a match of the whole `WIFI:` text. */
        @JvmStatic
        fun fromMatch(match: MatchResult): Wifi {
            val f = keyValues(match.groupValues[1])
            // H is read strictly, so only "true" or "false" give a value; "TRUE" or "1" leave
            // isHidden null.
            return Wifi(f["T"], f["S"], f["P"], f["H"]?.toBooleanStrictOrNull())
        }
    }
}
