package app.premium

/** Last premium state read from the in_app_purchase store (false until read). */
object PremiumState {
    @Volatile
    private var premium = false

    @JvmStatic
    fun isPremium(): Boolean = premium

    @JvmStatic
    fun setPremium(value: Boolean) {
        premium = value
    }
}
