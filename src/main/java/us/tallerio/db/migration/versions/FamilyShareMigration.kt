/*
 * Schema step at 81000: adds name strings and an avatar link to FamilyShareWithDO, then drops
 * HardwareDO.
 */
package us.tallerio.db.migration.versions

import io.realm.RealmSchema
import us.tallerio.db.migration.VersionedMigration

class FamilyShareMigration : VersionedMigration() {

    override val currentVersion: Long = 81000

    override fun applySchema(schema: RealmSchema) {
        schema.get("FamilyShareWithDO")?.let {
            it.addField("lastName", String::class.java, true)
            it.addField("firstName", String::class.java, true)
            // The avatar link targets UploadFileDO's schema, so it is skipped when that class is
            // absent.
            schema.get("UploadFileDO")?.let { uploadFileDO ->
                it.addRealmObjectField("avatar", uploadFileDO)
            }
        }
        schema.remove("HardwareDO")
    }
}
