/*
 * Declares calls for membership-card profiles, vehicle cards and vehicle details. Each call
 * returns an RxJava Single, and every call except bindCardToVehicle yields a Boolean or a card
 * container.
 */
package rsa

import io.reactivex.Single
import us.tallerio.entity.sos.MemberShipCardResponse
import us.tallerio.entity.sos.MemberShipCardResponseContainer

interface RsaApi {

    fun deleteRsaProfile(id: String): Single<Boolean>

    fun updateRsaProfile(requestBody: MemberShipCardResponse): Single<Boolean>

    fun getMemberShipCard(vehicleId: String): Single<MemberShipCardResponseContainer>

    fun updateRsaVehicle(vehicleId: String, vehicleVin: String, vehicleYear: Int, vehicleMake: String, vehicleModel: String): Single<Boolean>

    fun bindCardToVehicle(vehicleId: String, memberNumber: String): Single<Any>

}
