/*
 * Adapts material3 TextField to callers that pass optional arguments as nulls or untyped values,
 * putting a material3 default in each gap. Slot lambdas go through slot, which turns a
 * ComposableLambda into a @Composable function invoking it with the current composer. The whole
 * call runs as a composable lambda on the real composer.
 */
package w0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** Minified material3 TextFieldKt: a(...) = TextField$default(value, onValueChange, ...); nulls and the enabled flag (given in place of its default) take the defaults. */
object w1_2 {
    /**
     * onValueChange receives the new String, and its return value is dropped. visualTransformation
     * and keyboardActions use safe casts, so a value of another type falls back to None or Default
     * instead of throwing. singleLine forces maxLines to 1 whatever was passed. minLines is raised
     * to at least 1, so 0 or -3 becomes 1.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?,
        prefix: ComposableLambda?, suffix: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: TextFieldColors?, composer: Any, changed: Int, changed1: Int, changed2: Int,
    ) {
        // slot maps a null lambda to null, so TextField leaves that slot out instead of composing
        // an empty one.
        val f: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = { s: String -> onValueChange(s) },
                modifier = modifier ?: Modifier,
                readOnly = readOnly,
                textStyle = textStyle ?: TextStyle.Default,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                prefix = slot(prefix),
                suffix = slot(suffix),
                supportingText = slot(supportingText),
                isError = isError,
                visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines,
                minLines = maxOf(1, minLines),
                colors = colors ?: TextFieldDefaults.colors(),
            )
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** A composable slot that runs the remembered lambda [l]. */
    private fun slot(l: ComposableLambda?): (@Composable () -> Unit)? =
        l?.let { lambda -> @Composable { lambda.invoke(androidx.compose.runtime.currentComposer, 0) } }
}
