// Stand-in for Realm (io.realm.internal): the interface of the generated proxy classes of Realm's
// native core. The in-memory stand-in keeps plain model instances, so no class implements it; the
// models' constructors test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
