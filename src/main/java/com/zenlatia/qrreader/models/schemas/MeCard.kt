/*
 * Reads and writes MECARD contact text. parse strips the prefix in any case, splits the KEY:value;
 * fields with keyValues and keeps seven of them; toBarcodeText writes back only non-empty fields,
 * escaping each, and ends with the extra ';' that closes the card.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel

/** `MECARD:N:name;TEL:phone;EMAIL:mail;ORG:org;ADR:address;URL:url;NOTE:note;;` */
data class MeCard(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val organization: String? = null,
    val address: String? = null,
    val url: String? = null,
    val note: String? = null,
) : Schema {
    override val schema get() = BarcodeSchema.MECARD
    override fun toFormattedText() = joinLines(
        name ?: "", prefixWithLabel(phone, "Phone"), prefixWithLabel(email, "Email"), organization ?: "",
        address ?: "", url ?: "", note ?: "",
    )

    override fun toBarcodeText() = buildString {
        append("MECARD:")
        // The field order is fixed here, not taken from the parsed text, and a name read as
        // "Doe,John" is written back as "John Doe".
        listOf("N" to name, "TEL" to phone, "EMAIL" to email, "ORG" to organization, "ADR" to address, "URL" to url, "NOTE" to note)
            .filter { !it.second.isNullOrEmpty() }
            .forEach { append(it.first).append(':').append(escape(it.second)).append(';') }
        append(';')
    }

    companion object {
        /** Pattern of one field. */
        @JvmStatic
        fun createFirstLazyValue() = Regex("""([A-Za-z\-]+):((?:\\.|[^;\\])*);""")

        /** Prefix of the text. */
        @JvmStatic
        fun createSecondLazyValue() = "MECARD:"

        fun parse(text: String): MeCard? {
            val body = text.afterPrefix(createSecondLazyValue()) ?: return null
            val f = keyValues(body)
            // "Last,First" names read as "First Last".
            val name = f["N"]?.split(',')?.reversed()?.joinToString(" ")?.trim()
            // keyValues uppercased the keys, so "tel:" is found as TEL; a missing field stays
            // null.
            return MeCard(name, f["TEL"], f["EMAIL"], f["ORG"], f["ADR"], f["URL"], f["NOTE"])
        }
    }
}
