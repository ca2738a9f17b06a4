// Stand-in for Realm (io.realm), whose native core cannot load on the JVM: a Realm instance over
// the in-memory store of its configuration. Objects copied in become managed (the stored
// instances themselves); copyFromRealm hands out detached copies.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration, open(configuration));
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (filesDir == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    /** Nothing to compact in memory; like Realm, it refuses while an instance is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.forPath(configuration.getPath());
        store.lock.lock();
        try {
            return store.openInstances == 0;
        } finally {
            store.lock.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkSchema(clazz);
        return new RealmQuery<>(this, clazz, false);
    }

    void checkSchema(Class<?> clazz) {
        Set<Class<?>> listed = configuration.moduleClasses();
        if (listed != null && !listed.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkSchema(object.getClass());
        return (E) store.copyIn(object, update, done);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWritable();
        return copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWritable();
        List<E> managed = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) managed.add(copyIn(object, true, done));
        return managed;
    }

    public void insert(RealmModel object) {
        checkWritable();
        copyIn(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkWritable();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) copyIn(object, false, done);
    }

    public void insertOrUpdate(RealmModel object) {
        checkWritable();
        copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWritable();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) copyIn(object, true, done);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOut(E object, Map<Object, Object> done) {
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.copyOut(object, done);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        store.lock.lock();
        try {
            return copyOut(realmObject, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        store.lock.lock();
        try {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : realmObjects) copies.add(copyOut(object, done));
        } finally {
            store.lock.unlock();
        }
        return copies;
    }
}
