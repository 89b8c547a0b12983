package Ea

/** Minified kotlin.text StringsJVM: Y(text, old, new) = text.replace(old, new). */
object t_2 {
    @JvmStatic
    fun Y(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
