/*
 * Maps an int keyboard kind to KeyboardType and builds KeyboardOptions with only that value set.
 */
package q0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** Minified KeyboardOptions constructor ($default form): only the keyboard type is given. */
object S_2 {
    /**
     * mask is ignored. Codes 2 to 9 pick Ascii through Decimal, so 3 gives Number; every other
     * value, including 0 and 1, gives Text.
     */
    operator fun invoke(keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        },
    )
}
