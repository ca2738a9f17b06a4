/*
 * Base for one numbered schema step, in which subclasses give the version they produce and the
 * schema edits to make. migrate runs those edits only when that version falls inside the upgrade
 * range. Instances come from a no-argument constructor by reflection. An addField helper maps a
 * nullable flag onto Realm's boxed types or its REQUIRED attribute.
 */
package us.tallerio.db.migration

import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import us.tallerio.db.zuslog.ZusLogger

abstract class VersionedMigration {

    fun migrate(schema: RealmSchema, oldVersion: Long, newVersion: Long) {
        // The range excludes oldVersion and includes newVersion, so upgrading from 2 to 4 runs
        // steps 3 and 4 but not 2 or 5.
        if (oldVersion + 1 <= currentVersion && currentVersion <= newVersion) {
            applySchema(schema)
            ZusLogger.realm("onMigrate:$currentVersion")
        }
    }

    protected abstract fun applySchema(schema: RealmSchema)

    abstract val currentVersion: Long

    companion object Factory2 {

        fun create(clz: Class<out VersionedMigration>): VersionedMigration {
            // getConstructor needs a public no-argument constructor on the subclass, or it throws.
            return clz.getConstructor().newInstance()
        }

    }

    fun <T> RealmObjectSchema.addField(fieldName: String, fieldType: Class<T>, nullable: Boolean, isPrimaryKey: Boolean = false): RealmObjectSchema {
        var cls = fieldType
        var attr: FieldAttribute? = null

        // primitive types are stored as their boxed class when the field is nullable
        val boxedPrimitiveClass: Class<*>? = when (fieldType) {
            Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
            Int::class.javaPrimitiveType -> Int::class.javaObjectType
            Long::class.javaPrimitiveType -> Long::class.javaObjectType
            Double::class.javaPrimitiveType -> Double::class.javaObjectType
            Float::class.javaPrimitiveType -> Float::class.javaObjectType
            Short::class.javaPrimitiveType -> Short::class.javaObjectType
            Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            else -> null
        }

        // An Int marked nullable becomes java.lang.Integer with no attribute. A non-nullable Int
        // stays primitive. A non-nullable String gets REQUIRED.
        if (boxedPrimitiveClass != null) {
            if (nullable) {
                @Suppress("UNCHECKED_CAST")
                cls = boxedPrimitiveClass as Class<T>
            }
        } else {
            if (!nullable) {
                attr = FieldAttribute.REQUIRED
            }
        }

        // A primary key gets PRIMARY_KEY together with any REQUIRED attribute set above.
        return if (isPrimaryKey) {
            addField(fieldName, cls, FieldAttribute.PRIMARY_KEY, attr)
        } else {
            addField(fieldName, cls, attr)
        }
    }

}
