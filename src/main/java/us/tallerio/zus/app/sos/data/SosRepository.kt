/*
 * Implements RsaApi by passing each call on to SosService, and the empty constructor lets
 * injection create it with no dependencies. deleteRsaProfile and updateRsaProfile return true only
 * for a Boolean true response and false on any error. updateRsaVehicle makes the same conversion
 * but lets errors reach the subscriber. getMemberShipCard and bindCardToVehicle return
 * SosService's Single unchanged.
 */
package us.tallerio.zus.app.sos.data

import io.reactivex.Single
import javax.inject.Inject
import rsa.RsaApi
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.MemberShipCardResponseContainer

class SosRepository @Inject constructor() : RsaApi {

    override fun deleteRsaProfile(id: String): Single<Boolean> {
        return SosService.deleteRsaProfile(id)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    override fun updateRsaVehicle(vehicleId: String, vehicleVin: String, vehicleYear: Int, vehicleMake: String, vehicleModel: String): Single<Boolean> {
        return SosService.updateRsaVehicle(vehicleId, vehicleVin, vehicleYear, vehicleMake, vehicleModel)
                .map { it as Boolean? == true }
    }

    override fun getMemberShipCard(vehicleId: String): Single<MemberShipCardResponseContainer> {
        return SosService.getMemberShipCard(vehicleId)
    }

    override fun updateRsaProfile(requestBody: MemberShipCardResponse): Single<Boolean> {
        return SosService.updateRsaProfile(requestBody)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    override fun bindCardToVehicle(vehicleId: String, memberNumber: String): Single<Any> {
        return SosService.bindCardToVehicle(vehicleId, memberNumber)
    }
}
