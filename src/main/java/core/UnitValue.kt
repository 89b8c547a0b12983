package core

/** kotlin.Unit as the compiled UI reads it. */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
