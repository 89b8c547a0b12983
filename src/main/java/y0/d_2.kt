/*
 * Lets code holding either a y0.m_2 wrapper or a plain Composer call compose-runtime functions.
 * real unwraps the composer. Composable-only calls are built as @Composable lambdas, cast to
 * (Composer, Int) -> Unit and invoked on it. New states are wrapped in StateV_2 so callers see
 * V_2, and T and P work directly on the composer's remembered-value slot.
 */
package y0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

/** Minified compose-runtime top-level functions the compiled UI calls, each handed to the real one. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object d_2 {
    /** The real composer of a wrapped or plain one. */
    @JvmStatic
    fun real(composer: Any): Composer = if (composer is m_2) composer.composer else composer as Composer

    /** mutableStateOf(value, policy) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> L(value: T, policy: SnapshotMutationPolicy<*>): V_2<T> =
        StateV_2(mutableStateOf(value, policy as SnapshotMutationPolicy<T>))

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> M(value: T): V_2<T> = StateV_2(mutableStateOf(value, structuralEqualityPolicy()))

    /** updateChangedFlags */
    @JvmStatic
    fun X(flags: Int): Int {
        // low picks bits 1, 4, 7 and so on up to 28, and high picks the bit above each, giving ten
        // two-bit fields. In each field 0b10 becomes 0b01, while 0b00, 0b01 and 0b11 stay as they
        // are; bits outside the fields are copied unchanged. For flags = 4: lowBits is 0 and
        // highBits is 4, so the result is 0 | 2 | 0 = 2.
        val low = 0x12492492
        val high = low shl 1
        val lowBits = flags and low
        val highBits = flags and high
        return (flags and (low or high).inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** Updater.set: applies [block] to the current node when [value] is new. */
    @JvmStatic
    fun <V> T(value: V, block: Any, composer: Any) {
        val c = real(composer)
        // While inserting, block always runs. Otherwise it runs only if value differs by equals
        // from the remembered one, and the new value is remembered so the next composition
        // compares against it.
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            c.apply(value, block as Any.(V) -> Unit)
        }
    }

    /** SideEffect */
    @JvmStatic
    fun h(effect: () -> Any?, composer: Any) = real(composer).recordSideEffect { effect() }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(key: Any?, block: Any, composer: Any) {
        // The effect restarts whenever key changes between compositions and is cancelled when this
        // call leaves the composition.
        val f: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (f as (Composer, Int) -> Unit).invoke(real(composer), 0)
    }

    /** rememberUpdatedState */
    @JvmStatic
    fun <T> P(value: T, composer: Any): V_2<T> {
        val c = real(composer)
        var slot = c.rememberedValue()
        // On the first composition the slot is empty, so a structural-equality state is created
        // and remembered; later compositions reuse that same state.
        if (slot === Composer.Empty) {
            slot = M(value)
            c.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val state = slot as V_2<T>
        // Written on every call, so readers always see the latest value; under structural
        // equality, an equal value does not invalidate them.
        state.value = value
        return state
    }

    /** derivedStateOf(policy, calculation) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> E(calculation: () -> T, policy: SnapshotMutationPolicy<*>): State<T> =
        derivedStateOf(policy as SnapshotMutationPolicy<T>, calculation)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: (m_2, Int) -> Unit, composer: Any, changed: Int) {
        // content expects the wrapped form, so the current composer inside the provider is wrapped
        // in a new p_2 before the call.
        val f: @Composable () -> Unit = {
            CompositionLocalProvider(value) { content(p_2.of(androidx.compose.runtime.currentComposer), 0) }
        }
        (f as (Composer, Int) -> Unit).invoke(real(composer), 0)
    }

    /** CompositionLocalProvider(value, content) with a remembered composable lambda as content. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Any, changed: Int) {
        val f: @Composable () -> Unit = {
            CompositionLocalProvider(value) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (f as (Composer, Int) -> Unit).invoke(real(composer), 0)
    }
}
