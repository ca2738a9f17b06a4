// Stand-in for Realm (io.realm): attributes of a field added through RealmObjectSchema.
package io.realm;

public enum FieldAttribute {
    REQUIRED,
    PRIMARY_KEY
}
