/*
 * Schema step at 80900 that deletes named fields from three classes; each group runs only when
 * schema.get finds its class.
 */
package us.tallerio.db.migration.versions

import io.realm.RealmSchema
import us.tallerio.db.migration.VersionedMigration

class RemoveUnusedFieldsMigration : VersionedMigration() {

    override val currentVersion: Long = 80900

    override fun applySchema(schema: RealmSchema) {
        // PublicUserDO
        schema.get("PublicUserDO")?.let {
            // Unlike the class lookup, field names are not checked before removal.
            it.removeField("createdAt")
            it.removeField("updatedAt")
        }
        // DeviceDO
        schema.get("DeviceDO")?.let {
            // DeviceDO loses five fields, including mHardwareDOList; the HardwareDO class itself
            // is removed by FamilyShareMigration.
            it.removeField("dealershipId")
            it.removeField("dealershipCode")
            it.removeField("mHardwareDOList")
            it.removeField("lccSendCoupon")
            it.removeField("firmware")
        }
        // VehicleDO
        schema.get("VehicleDO")?.let {
            it.removeField("lastChangingAirFilter")
            it.removeField("lastChangingEngineOil")
            it.removeField("voltageDataStatus")
            it.removeField("tireDataStatus")
            it.removeField("tripDataStatus")
        }
    }
}
