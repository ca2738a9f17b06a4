/*
 * Reports a rewarded ad to the backend by posting its amount, type and unit id, and emits the
 * server's Boolean reply as a Single.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory

object AdRewardService {
    fun postRewarded(unitId: String, type: String, amount: Int): Single<Boolean> {
        return RequestFactory.post()
                .addParams("amount", amount)
                .addParams("type", type)
                .addParams("unitId", unitId)
                .url("https://api.example/api/v1/ads/call/back")
                .call(Boolean::class.java)
    }
}
