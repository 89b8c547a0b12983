package i1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Composer.materialize for X_2.j (the modifier materializer of a hand-built node). */
internal fun materializeOn(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
