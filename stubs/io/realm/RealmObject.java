// Stand-in for Realm (io.realm): the base class of most models. An object is managed while the
// in-memory store of a Realm holds it, and no longer valid once deleted from it (an unmanaged
// object is valid). Its two fields are transient, so neither Realm nor Gson stores them.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realmStore;
    transient boolean realmDeleted;

    public final boolean isManaged() {
        return realmStore != null;
    }

    public final boolean isValid() {
        return !realmDeleted;
    }

    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkWritable();
        store.delete(this);
    }
}
