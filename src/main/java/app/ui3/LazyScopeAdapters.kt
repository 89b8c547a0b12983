package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * LazyListScope.item/items for the compiled content classes, which are plain function objects:
 * a row class (scope, index, composer, changed) takes the wrapped composer (y0.p_2); an item class
 * (scope, composer, changed) and a ComposableLambda take the real one.
 */

fun LazyListScope.items(count: Int, contentType: (Int) -> Any? = { null }, itemContent: (Any?, Any?, Any?, Any?) -> Any?) =
    items(count, contentType = contentType) { index -> itemContent(this, index, y0.p_2.of(currentComposer), 0) }

fun LazyListScope.items(count: Int, contentType: (Int) -> Any? = { null }, itemContent: ComposableLambda) =
    items(count, contentType = contentType) { index -> itemContent(this, index, currentComposer, 0) }

fun LazyListScope.item(content: (LazyItemScope, Composer, Int) -> Unit) =
    item { content(this, currentComposer, 0) }

fun LazyListScope.item(content: ComposableLambda) =
    item { content(this, currentComposer, 0) }
