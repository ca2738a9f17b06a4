/*
 * Runs a Realm upgrade by building one instance per listed migration class, sorting them by target
 * version, and giving each the schema with the old and new versions so each step decides whether
 * it applies.
 */
package us.tallerio.db.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration
import us.tallerio.db.zuslog.ZusLogger

class MigrationRunner : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val migrations = MigrationList.get()

        ZusLogger.realm("migrate:oldVersion=$oldVersion"
                + "    newVersion=" + newVersion
                + "  migrations=" + migrations.size)

        // Ascending order means that, going from 1 to 3, step 2 edits the schema before step 3
        // sees it.
        val sortedMigrations = migrations.map { VersionedMigration.create(it) }
                .sortedWith(VersionComparator())

        sortedMigrations.forEach { it.migrate(realm.schema, oldVersion, newVersion) }
    }

    class VersionComparator : Comparator<VersionedMigration> {

        override fun compare(o1: VersionedMigration?, o2: VersionedMigration?): Int {
            // compareValues puts a null before any non-null value.
            return compareValues(o1?.currentVersion, o2?.currentVersion)
        }

    }

}
