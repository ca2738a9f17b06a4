/*
 * Wraps repair shop endpoints: nearby search, call and review logging, shop detail, and offer
 * lists for a vehicle or an issue. Every request is built through RequestFactory and returned as a
 * Single. Only the nearby search post-processes its result, by re-sorting the list on the client.
 * The call and review methods accept a nullable id and turn null into an error Single without
 * sending any request.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import repairshop.model.RepairShopDetail
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.entity.safety.MyOfferListResult
import us.tallerio.util.GeoUtils
import us.tallerio.zus.api.common.RequestFactory

object RepairShopService {

    // Sort keys in order: shops of type 0 last, shop type, special offers (status 1) first, distance, name
    private fun sortByDistance(lat: Double, lng: Double, list: List<TLRepairShopDo>): List<TLRepairShopDo> {
        // compareBy orders each key ascending, and false sorts before true, so the boolean keys
        // push type-0 shops and non-special offers later. For example, take two type-2 shops, one
        // with status 1 at 5 km and one with status 0 at 1 km: the 5 km shop still comes first.
        return list.sortedWith(compareBy(
                { it.shopType == 0 },
                { it.shopType },
                { it.specialOfferStatus != 1 },
                { GeoUtils.getDistance(lat, lng, it.lat, it.lng) },
                TLRepairShopDo::name))
    }

    /**
     * keyword and zipCode are optional query filters, added only when non-null. The returned list
     * is then sorted locally by sortByDistance against the same lat and lng.
     */
    fun getRepairShops(lat: Double, lng: Double, keyword: String? = null, zipCode: String? = null): Single<List<TLRepairShopDo>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/place/list/{lat}/{lng}/")
                .addPathParams("lat", lat)
                .addPathParams("lng", lng)
                .apply {
                    if (keyword != null) {
                        addParams("keyword", keyword)
                    }
                    if (zipCode != null) {
                        addParams("zipCode", zipCode)
                    }
                }
                .calls(TLRepairShopDo::class.java)
                .map { sortByDistance(lat, lng, it) }
    }

    fun call(id: String?): Single<Any> {
        // The Elvis branch runs only for a null id, since the let block always yields a Single.
        // The error reaches the caller when the Single is subscribed.
        return id?.let {
            RequestFactory.post()
                    .url("https://api.example/api/v1/place/call")
                    .addBodyParam(mapOf("repairShopId" to it))
                    .call(Any::class.java)
        } ?: Single.error(Exception("id is null"))
    }

    fun getMyOfferList(vehicleId: String, pageNum: Int): Single<MyOfferListResult> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/offer/list/{vehicleId}")
                .addPathParams("vehicleId", vehicleId)
                .addParams("pageNum", pageNum)
                .addParams("pageSize", 10)
                .call(MyOfferListResult::class.java)
    }

    fun getOfferList(issueId: String): Single<List<IssueOfferResult>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/zus/issuedetail/offers/list/{issueId}")
                .addPathParams("issueId", issueId)
                .calls(IssueOfferResult::class.java)
    }

    fun placeDetail(id: String): Single<RepairShopDetail> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/place/detail/{id}")
                .addPathParams("id", id)
                .call(RepairShopDetail::class.java)
    }

    fun review(id: String?, rating: Float, reviewInfo: String): Single<Any> {
        return id?.let {
            RequestFactory.post()
                    .url("https://api.example/api/v1/place/review")
                    .addBodyParam(mapOf(
                            "repairShopId" to it,
                            "rating" to rating,
                            "reviewInfo" to reviewInfo
                    ))
                    .call(Any::class.java)
        } ?: Single.error(Exception("id is null"))
    }
}
