/*
 * Schema step at 80800: adds string fields to four existing classes and creates PurposeDO.
 */
package us.tallerio.db.migration.versions

import io.realm.RealmSchema
import us.tallerio.db.migration.VersionedMigration

class PurposeDoMigration : VersionedMigration() {

    override val currentVersion: Long = 80800

    override fun applySchema(schema: RealmSchema) {
        // Each change to an existing class runs only when schema.get finds that class, so an
        // absent class is skipped silently.
        schema.get("DtcCodeInfo")?.let {
            it.addField("settingsUrl", String::class.java, true)
        }
        schema.get("AutoClassifyLocationDO")?.let {
            it.addField("purposeIcon", String::class.java, true)
        }
        schema.get("TripDO")?.let {
            it.addField("purposeIcon", String::class.java, true)
        }
        schema.get("SubscriptionDO")?.let {
            it.addField("fromPlatform", String::class.java, true)
        }
        // Creation is not guarded by a lookup like the steps above; fields are chained onto the
        // new class, with id taking an extra flag.
        schema.create("PurposeDO")
            .addField("id", String::class.java, true, true)
            .addField("icon", String::class.java, true)
            .addField("userId", String::class.java, true)
            .addField("purpose", String::class.java, false)
            .addField("type", String::class.java, true)
            .addField("createTime", Long::class.java, false)
            .addField("updateTime", Long::class.java, false)
    }
}
