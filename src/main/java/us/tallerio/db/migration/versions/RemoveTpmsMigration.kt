/*
 * Schema step at 81100 that deletes four Tpms classes by name, one call each, without first
 * checking that they exist.
 */
package us.tallerio.db.migration.versions

import io.realm.RealmSchema
import us.tallerio.db.migration.VersionedMigration

class RemoveTpmsMigration : VersionedMigration() {

    override val currentVersion: Long = 81100

    override fun applySchema(schema: RealmSchema) {
        schema.remove("TpmsRT5MDO")
        schema.remove("TpmsRT30MDO")
        schema.remove("TpmsTrend5MDO")
        schema.remove("TpmsTrend30MDO")
    }
}
