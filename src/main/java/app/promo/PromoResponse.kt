package app.promo

/** Body of the cross-promo API (its panels), and base of the request states the repository posts. */
open class PromoResponse(
    var items: List<PromoItem>? = null,
)

typealias CrossPromoApiStatus = PromoResponse

class PromoSuccess(val mCrossPromoApiResponse: PromoResponse?) : PromoResponse(mCrossPromoApiResponse?.items)

class PromoError(val message: String) : PromoResponse()

class PromoLoading : PromoResponse()
