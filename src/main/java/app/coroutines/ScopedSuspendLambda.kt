package app.coroutines

/**
 * Builds the block that runs inside an outer scope: it records that scope in
 * [ScopeState.current] and then runs [block] with [ScopeState.input].
 */
internal fun ScopeState.scopedBlock(block: suspend (Any?) -> Unit): suspend (OuterScope) -> Unit =
    { scope ->
        current = scope
        block(input)
    }
