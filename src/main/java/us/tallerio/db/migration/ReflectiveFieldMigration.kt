/*
 * Reshapes each given Realm schema class to match the declared Java fields of its model class:
 * fields annotated @Ignore are left out, schema fields without a matching Java field are removed,
 * and missing plain-typed fields are added.
 */
package us.tallerio.db.migration

import io.realm.DynamicRealm
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import io.realm.annotations.Ignore

class ReflectiveFieldMigration(private vararg val clazzs: Class<RealmObject>) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        for (clazz in clazzs) {
            val simpleName = clazz.simpleName
            // The schema is found by the class's simple name and created empty when absent.
            val objectSchema: RealmObjectSchema? = schema.get(simpleName)
                    ?: schema.create(simpleName)

            // declaredFields lists only fields declared on this class itself, not inherited ones.
            val fields = clazz.declaredFields
            val filterFields = fields.filter { field ->
                null == field.getAnnotation(Ignore::class.java)
            }
            val filteredNames = filterFields.map { it.name }

            val existingFieldNames = objectSchema!!.fieldNames
            for (n in existingFieldNames) {
                // remove fields that are not existed in RealmObject
                if (!filteredNames.contains(n)) {
                    objectSchema.removeField(n)
                }
            }

            // Fields of type RealmList, or whose type's direct superclass is RealmObject, are
            // never added here, so only plain-typed fields are created.
            for (field in filterFields) {
                // add new fields if necessary
                if (!objectSchema.hasField(field.name)
                        && field.type != RealmList::class.java
                        && field.type.superclass != RealmObject::class.java) {

                    objectSchema.addField(field.name, field.type)
                }
            }
        }
    }

}
