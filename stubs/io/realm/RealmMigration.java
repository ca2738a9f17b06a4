// Stand-in for Realm (io.realm): brings a stored Realm's schema from an older schema version to
// the configuration's, when the configuration is opened.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
