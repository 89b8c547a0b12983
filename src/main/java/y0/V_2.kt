package y0

import androidx.compose.runtime.MutableState

/** Minified androidx.compose.runtime.MutableState; [y0.d_2.L] hands out real states under it. */
interface V_2<T> : MutableState<T>

/** A real snapshot state seen as [V_2]. */
class StateV_2<T>(@JvmField val state: MutableState<T>) : V_2<T>, MutableState<T> by state
