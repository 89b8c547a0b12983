/*
 * String helpers for case-insensitive prefix checks, cutting a prefix by length, joining non-blank
 * values, and unescaping backslash-escaped characters.
 */
package app.util

fun removePrefix(text: String, prefix: String): String {
    return text.substring(prefix.length)
}

fun startsWithAny(text: String, prefixes: List<String>): Boolean {
    return prefixes.any { text.startsWith(it, ignoreCase = true) }
}

fun startsWithIgnoreCase(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, ignoreCase = true)
}

fun joinNonBlank(separator: String, values: List<String?>): String {
    return values
        .filter { !it.isNullOrBlank() }
        .joinToString(separator)
}

@JvmField
val escapePattern = Regex("""\\([\\;,":])""")

fun unescapeValue(value: String): String {
    // Each backslash before a backslash, semicolon, comma, quote or colon is dropped, so a\;b
    // becomes a;b.
    return escapePattern.replace(value) { it.groupValues[1] }
}
