package ha

/** Minified kotlin.Unit: [a] is the instance. */
object B_2 {
    @JvmField
    val a: Unit = Unit
}
