/*
 * Wraps the RSA profile, vehicle and membership-card endpoints as RxJava Single calls built
 * through RequestFactory. Each call joins the shared HOST prefix to a relative path. The methods
 * keep no state of their own, so they can be called in any order. Only the card lookup maps its
 * response to a concrete type; the other calls read the result as Any.
 */
package us.tallerio.zus.app.sos.data

import io.reactivex.Single
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.MemberShipCardResponseContainer
import us.tallerio.zus.api.common.RequestFactory

object SosService {

    /**
     * Every path below is appended straight to this prefix with no leading slash, so the prefix
     * must keep its trailing slash.
     */
    private const val HOST = "https://api.example/api/v1/rsa/"

    fun deleteRsaProfile(id: String): Single<Any> {
        return RequestFactory.post()
                .url(HOST + "profile/delete")
                .addParams("id", id)
                .call(Any::class.java)
    }

    fun getMemberShipCard(vehicleId: String): Single<MemberShipCardResponseContainer> {
        return RequestFactory.get()
                .url(HOST + "membershipcard")
                .addParams("vehicleId", vehicleId)
                .call(MemberShipCardResponseContainer::class.java)
    }

    /**
     * Unlike the other calls, this one sends the whole card object as one body param instead of
     * named params.
     */
    fun updateRsaProfile(requestBody: MemberShipCardResponse): Single<Any> {
        return RequestFactory.post()
                .url(HOST + "profile/upsert")
                .addBodyParam(requestBody)
                .call(Any::class.java)
    }

    /**
     * This call posts to the same path as bindCardToVehicle. The two differ only in which params
     * go with vehicleId, so the vehicle details and memberNumber are never sent in one request.
     */
    fun updateRsaVehicle(vehicleId: String, vehicleVin: String, vehicleYear: Int, vehicleMake: String, vehicleModel: String): Single<Any> {
        return RequestFactory.post()
                .url(HOST + "vehicle/update")
                .addParams("vehicleId", vehicleId)
                .addParams("vehicleVin", vehicleVin)
                .addParams("vehicleYear", vehicleYear)
                .addParams("vehicleMake", vehicleMake)
                .addParams("vehicleModel", vehicleModel)
                .call(Any::class.java)
    }

    fun bindCardToVehicle(vehicleId: String, memberNumber: String): Single<Any> {
        return RequestFactory.post()
                .url(HOST + "vehicle/update")
                .addParams("vehicleId", vehicleId)
                .addParams("memberNumber", memberNumber)
                .call(Any::class.java)
    }
}
