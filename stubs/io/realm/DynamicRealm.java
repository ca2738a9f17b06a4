// Stand-in for Realm (io.realm): a Realm read by class name rather than through the model
// classes, as migrations and the debug browser use it.
package io.realm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new DynamicRealm(configuration, open(configuration));
    }

    public RealmSchema getSchema() {
        checkOpen();
        return store.schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkOpen();
        store.lock.lock();
        try {
            for (Class<?> type : store.classes()) {
                if (type.getSimpleName().equals(className)) return new RealmQuery<>(this, type, true);
            }
        } finally {
            store.lock.unlock();
        }
        throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
    }
}
