package y0

/** [V_2] as the compiled UI names it without a type argument. */
typealias V_2Any = V_2<Any?>
