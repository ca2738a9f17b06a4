// Stand-in for Realm (io.realm): what Realm and DynamicRealm share: opening a configuration's
// in-memory store (running its migration when the schema version went up), write transactions,
// and closing.
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        store.lock.lock();
        try {
            store.openInstances++;
        } finally {
            store.lock.unlock();
        }
    }

    /** The store of a configuration, brought to the configuration's schema version. */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store = RealmStore.forPath(configuration.getPath());
        store.lock.lock();
        try {
            long wanted = configuration.getSchemaVersion();
            if (store.schemaVersion < 0) {
                if (configuration.getAssetFile() != null) {
                    throw new IllegalStateException("Cannot fill " + configuration.getPath() + " from the asset file "
                            + configuration.getAssetFile() + ": it holds Realm's native file format, which this in-memory Realm does not read");
                }
                store.schemaVersion = wanted;
            } else if (wanted < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (wanted > store.schemaVersion) {
                if (configuration.getMigration() != null) {
                    DynamicRealm realm = new DynamicRealm(configuration, store);
                    try {
                        realm.beginTransaction();
                        configuration.getMigration().migrate(realm, store.schemaVersion, wanted);
                        realm.commitTransaction();
                    } finally {
                        realm.close();
                    }
                } else {
                    throw new IllegalStateException("Migration is required: the schema version went from "
                            + store.schemaVersion + " to " + wanted + " and the configuration has no migration");
                }
                store.schemaVersion = wanted;
            }
            return store;
        } finally {
            store.lock.unlock();
        }
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkWritable() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void beginTransaction() {
        checkOpen();
        if (configuration.isReadOnly()) {
            throw new IllegalStateException("Write transactions cannot be used when a Realm is marked as read-only.");
        }
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWritable();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkWritable();
        inTransaction = false;
        store.cancel();
    }

    boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** Closing an instance in a write transaction cancels the transaction. */
    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        store.lock.lock();
        try {
            store.openInstances--;
        } finally {
            store.lock.unlock();
        }
    }
}
