package revenue

/** One paid ad event: its currency and value in currency units (not micros). */
data class AdRevenue(val currencyCode: String, val value: Double) {
    /** The form the banner preloader calls, naming the value valueMicros though it is already in units. */
    constructor(currencyCode: String, valueMicros: Double, unused: Unit = Unit) : this(currencyCode, valueMicros)
}
