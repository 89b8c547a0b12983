package app.promo

/** Body of the cross-promo API, and base of the request states the repository posts. */
open class PromoResponse(
    var items: List<CrossPromoItem>? = null,
)

typealias CrossPromoApiStatus = PromoResponse

class PromoSuccess(val mCrossPromoApiResponse: PromoResponse?) : PromoResponse(mCrossPromoApiResponse?.items)

class PromoError(val message: String) : PromoResponse()

class PromoLoading : PromoResponse()
