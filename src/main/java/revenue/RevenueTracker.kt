package revenue

import android.util.Log

/** Collects the revenue of paid ad events, in total per currency. */
object RevenueTracker {
    val events: MutableList<AdRevenue> = mutableListOf()
    val totals: MutableMap<String, Double> = mutableMapOf()

    @JvmStatic
    fun track(revenue: AdRevenue) {
        synchronized(this) {
            events.add(revenue)
            totals[revenue.currencyCode] = (totals[revenue.currencyCode] ?: 0.0) + revenue.value
        }
        Log.d("Revenue", "track: $revenue")
    }

    @JvmStatic
    fun trackRevenue(revenue: AdRevenue) = track(revenue)
}
