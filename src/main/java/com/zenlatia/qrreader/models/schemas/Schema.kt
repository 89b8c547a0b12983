package com.zenlatia.qrreader.models.schemas

/** Content of a code of one [BarcodeSchema]: the text to encode and the text to show. */
interface Schema {
    val schema: BarcodeSchema
    fun toFormattedText(): String
    fun toBarcodeText(): String
}

/** Types the content of a code; plain text when no other schema reads it. */
fun parseSchema(text: String): Schema =
    App.parse(text) ?: Url.parse(text) ?: Wifi.parse(text) ?: VCard.parse(text) ?: MeCard.parse(text)
        ?: VEvent.parse(text) ?: Email.parse(text) ?: Sms.parse(text) ?: Phone.parse(text) ?: Geo.parse(text)
        ?: BoardingPass.parse(text) ?: Other(text)

/** Drops [prefix] when [text] starts with it (any case), else null. */
internal fun String.afterPrefix(vararg prefixes: String): String? =
    prefixes.firstOrNull { startsWith(it, ignoreCase = true) }?.let { substring(it.length) }

/** Fields `KEY:value;` of MECARD/WIFI/MATMSG text, with `\` escapes removed. */
internal fun keyValues(body: String): Map<String, String> =
    Regex("""([A-Za-z\-]+):((?:\\.|[^;\\])*);""").findAll(body)
        .associate { it.groupValues[1].uppercase() to app.util.unescapeValue(it.groupValues[2]) }

internal fun escape(value: String?): String = (value ?: "").replace(Regex("""([\\;,":])"""), """\\$1""")

internal fun joinLines(vararg lines: String) = lines.filter { it.isNotEmpty() }.joinToString("\n")
