package language

/** A language row: country shown under the name, language code, name, and country code of the flag. */
data class LabelPair(val subtitle: String, val code: String, val title: String, val flag: String)
