package app.ui3

import androidx.compose.runtime.MutableState

/** Writes each value it receives into [state]. */
class StateUpdater<T>(private val state:MutableState<T>) : (T) -> Unit {
  /** The compiled UI hands a [kind] with the state; every kind writes alike. */
  constructor(state: MutableState<T>, kind: Int) : this(state)

  /**
   * Lets a MutableState act as a (T) -> Unit callback. Each call overwrites the previous value, so
   * only the latest one remains.
   */
  override fun invoke(value:T) {
    state.value = value
  }
}
