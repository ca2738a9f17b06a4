package us.tallerio.db.migration.versions

import io.realm.RealmSchema
import us.tallerio.db.migration.VersionedMigration

/**
 * Exists only to move the schema version to 80801; the schema itself stays unchanged.
 */
class NoOpMigration80801 : VersionedMigration() {

    override val currentVersion: Long = 80801

    override fun applySchema(schema: RealmSchema) {
        // no schema changes in this version
    }
}
