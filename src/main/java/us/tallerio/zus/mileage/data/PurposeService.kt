/*
 * Wraps the server's purpose endpoints, each method building one request through RequestFactory
 * and returning its reply as a Single. Single-object replies go through call, list replies through
 * calls.
 */
package us.tallerio.zus.mileage.data

import io.reactivex.Single
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.zus.api.common.RequestFactory

object PurposeService {

    fun addPurposes(purpose: PurposeDO): Single<PurposeDO> {
        return RequestFactory.post()
            .url("https://api.mileage.example/api/v1/zus/trip/classify/purpose")
            .addBodyParam(purpose)
            .call(PurposeDO::class.java)
    }

    fun deletePurposes(id: String): Single<Boolean> {
        return RequestFactory.delete()
            .url("https://api.mileage.example/api/v1/zus/trip/classify/purpose/{id}")
            .addPathParams("id", id)
            .call(Boolean::class.java)
    }

    fun getPurposes(): Single<List<PurposeDO>> {
        return RequestFactory.get()
            .url("https://api.mileage.example/api/v1/zus/trip/classify/purpose/list")
            .calls(PurposeDO::class.java)
    }

    /**
     * Sends the whole list in one request body; PurposeRepositoryImpl caches the returned list as
     * the server's copy.
     */
    fun syncPurposes(list: List<PurposeDO>): Single<List<PurposeDO>> {
        return RequestFactory.post()
            .url("https://api.mileage.example/api/v1/zus/trip/classify/purpose/batch")
            .addBodyParam(list)
            .calls(PurposeDO::class.java)
    }
}
