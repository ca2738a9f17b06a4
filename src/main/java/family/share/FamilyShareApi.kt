/*
 * Builds the family-sharing REST calls for one vehicle, each as an Rx Single. Every call fills a
 * braced placeholder in its path with the id passed in. shareVehicle also sends the entity as the
 * body and is decoded as a list through calls. The others decode a single SharedUserResponse or
 * Boolean through call.
 */
package family.share

import app.dto.SharedUserResponse
import familyshare.FamilyShareWithDO
import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory
import vehicleshare.FamilyShareVehicleEntity

object FamilyShareApi {

    fun shareVehicle(vehicleId: String?, familyShareVehicleEntity: FamilyShareVehicleEntity?): Single<List<FamilyShareWithDO>> =
            RequestFactory.post()
                    .url("https://api.example/api/v2/vehicle/share/{vehicleId}")
                    .addPathParams("vehicleId", vehicleId)
                    .addBodyParam(familyShareVehicleEntity)
                    .calls(FamilyShareWithDO::class.java)

    fun getShareRecordsList(vehicleId: String?): Single<SharedUserResponse> =
            RequestFactory.get()
                    .url("https://api.example/api/v2/vehicle/share/list/{vehicleId}")
                    .addPathParams("vehicleId", vehicleId)
                    .call(SharedUserResponse::class.java)

    /**
     * The Boolean reply is what FamilyShareRepository checks before deleting the local copy.
     */
    fun deleteOneShare(shareId: String?): Single<Boolean> =
            RequestFactory.delete()
                    .url("https://api.example/api/v2/vehicle/share/delete/one/{shareId}")
                    .addPathParams("shareId", shareId)
                    .call(Boolean::class.java)

    fun deleteAllShare(vehicleId: String?): Single<Boolean> =
            RequestFactory.delete()
                    .url("https://api.example/api/v2/vehicle/share/delete/all/{vehicleId}")
                    .addPathParams("vehicleId", vehicleId)
                    .call(Boolean::class.java)
}
