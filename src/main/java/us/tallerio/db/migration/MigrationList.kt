/*
 * Supplies the migration classes that the Realm migration runner turns into instances and applies.
 */
package us.tallerio.db.migration

import us.tallerio.db.migration.versions.FamilyShareMigration
import us.tallerio.db.migration.versions.PurposeDoMigration
import us.tallerio.db.migration.versions.RemoveTpmsMigration
import us.tallerio.db.migration.versions.RemoveUnusedFieldsMigration

object MigrationList {

    fun get(): Array<Class<out VersionedMigration>> {
        // Order in this array does not decide run order, because the runner sorts instances by
        // currentVersion.
        return arrayOf(
            PurposeDoMigration::class.java,
            RemoveUnusedFieldsMigration::class.java,
            FamilyShareMigration::class.java,
            RemoveTpmsMigration::class.java
        )
    }

}
