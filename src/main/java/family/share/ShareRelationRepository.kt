package family.share

import app.dto.SharedUserResponse
import familyshare.FamilyShareWithDO
import io.reactivex.Single
import vehicleshare.FamilyShareVehicleEntity

/**
 * The family shares of one vehicle: kept on the server and mirrored in the local store.
 */
interface ShareRelationRepository {

    fun syncShareRelations(familyShareEntity: SharedUserResponse?)

    fun deleteAllShareRelations()

    fun shareVehicle(entity: FamilyShareVehicleEntity, ownerId: String?, ownerEmail: String?): Single<FamilyShareWithDO>

    fun deleteOne(id: String): Single<Boolean>

    fun deleteAll(): Single<Boolean>

    fun fetchFamilyShareList(): Single<List<FamilyShareWithDO>>

    fun hasShareRelationExits(): Single<Boolean>

    fun getRelationsByVehicle(): Int

    fun getShareIdByEmail(email: String): String
}
