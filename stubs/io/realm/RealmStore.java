// Stand-in for Realm (io.realm): the objects of one Realm (one configuration path), kept in
// memory for the life of the process. Managed objects are instances of the model classes held
// here; a write transaction holds the store's lock, and the tables it touches are backed up so
// that cancelTransaction can put them back.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    final ReentrantLock lock = new ReentrantLock();
    long schemaVersion = -1;
    /** Bumped on every change, so that RealmResults know when to look again. */
    volatile long version;
    int openInstances;
    final RealmSchema schema = new RealmSchema(this);

    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Map<Object, Class<?>> managed = new IdentityHashMap<>();
    /** Non-null while a write transaction runs: the tables as they were when it first touched them. */
    private Map<Class<?>, Backup> backups;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore forPath(String path) {
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    static final class Table {
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byKey = new HashMap<>();
    }

    private static final class Backup {
        final List<Object> rows;
        final List<Object[]> values = new ArrayList<>();

        Backup(Table table, ModelInfo info) {
            rows = new ArrayList<>(table.rows);
            for (Object row : rows) {
                Object[] saved = new Object[info.fields.size()];
                int i = 0;
                for (Field f : info.fields.values()) {
                    Object v = ModelInfo.get(f, row);
                    saved[i++] = v instanceof RealmList ? new Object[]{v, new ArrayList<>((RealmList<?>) v)} : v;
                }
                values.add(saved);
            }
        }
    }

    boolean inTransaction() {
        return backups != null && lock.isHeldByCurrentThread();
    }

    /** For objects and lists, which reach their store but not the Realm instance. */
    void checkWritable() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        lock.lock();
        backups = new HashMap<>();
    }

    void commit() {
        backups = null;
        version++;
        lock.unlock();
    }

    void cancel() {
        for (Map.Entry<Class<?>, Backup> e : backups.entrySet()) {
            Table table = tables.get(e.getKey());
            if (table == null) {
                table = new Table();
                tables.put(e.getKey(), table);
            }
            ModelInfo info = ModelInfo.of(e.getKey());
            for (Object row : table.rows) unmanage(row);
            table.rows.clear();
            table.byKey.clear();
            Backup backup = e.getValue();
            for (int r = 0; r < backup.rows.size(); r++) {
                Object row = backup.rows.get(r);
                Object[] saved = backup.values.get(r);
                int i = 0;
                for (Field f : info.fields.values()) {
                    Object v = saved[i++];
                    if (v instanceof Object[]) {
                        @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                        list.clear();
                        list.addAll((List<?>) ((Object[]) v)[1]);
                        v = list;
                    }
                    ModelInfo.set(f, row, v);
                }
                add(table, info, row, e.getKey());
            }
        }
        backups = null;
        version++;
        lock.unlock();
    }

    /** The table of a class, created on first use; in a transaction its first use backs it up. */
    Table table(Class<?> type) {
        Table table = tables.get(type);
        if (table == null) {
            table = new Table();
            tables.put(type, table);
            schema.register(type);
        }
        if (backups != null && lock.isHeldByCurrentThread() && !backups.containsKey(type)) {
            backups.put(type, new Backup(table, ModelInfo.of(type)));
            for (Class<?> linked : ModelInfo.of(type).links.values()) table(linked);
        }
        return table;
    }

    List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    boolean isManaged(Object object) {
        return managed.containsKey(object);
    }

    private void add(Table table, ModelInfo info, Object row, Class<?> type) {
        table.rows.add(row);
        if (info.primaryKey != null) table.byKey.put(ModelInfo.key(ModelInfo.get(info.primaryKey, row)), row);
        managed.put(row, type);
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = this;
            ((RealmObject) row).realmDeleted = false;
        }
    }

    private void unmanage(Object row) {
        managed.remove(row);
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = null;
            ((RealmObject) row).realmDeleted = true;
        }
    }

    /**
     * Copies an unmanaged object (and the objects it links to) into the store. An object whose
     * primary key is already stored updates that object in place when update is true, and is
     * refused otherwise.
     */
    Object copyIn(Object source, boolean update, Map<Object, Object> done) {
        if (managed.containsKey(source)) return source;
        Object copied = done.get(source);
        if (copied != null) return copied;
        Class<?> type = source.getClass();
        ModelInfo info = ModelInfo.of(type);
        Table table = table(type);
        Object target = null;
        if (info.primaryKey != null) {
            Object key = ModelInfo.key(ModelInfo.get(info.primaryKey, source));
            target = table.byKey.get(key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key
                        + " (" + type.getSimpleName() + ")");
            }
        }
        boolean created = target == null;
        if (created) target = info.newInstance();
        done.put(source, target);
        for (Field f : info.fields.values()) {
            ModelInfo.set(f, target, valueIn(ModelInfo.get(f, source), update, done));
        }
        if (created) add(table, info, target, type);
        version++;
        return target;
    }

    private Object valueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copyIn(value, update, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            list.store = this;
            for (Object element : (RealmList<?>) value) list.add(valueIn(element, update, done));
            return list;
        }
        return plainCopy(value);
    }

    /** A detached copy of a managed object, and of what it links to. */
    Object copyOut(Object source, Map<Object, Object> done) {
        Object copied = done.get(source);
        if (copied != null) return copied;
        ModelInfo info = ModelInfo.of(source.getClass());
        Object target = info.newInstance();
        done.put(source, target);
        for (Field f : info.fields.values()) {
            ModelInfo.set(f, target, valueOut(ModelInfo.get(f, source), done));
        }
        return target;
    }

    private Object valueOut(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) return copyOut(value, done);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) list.add(valueOut(element, done));
            return list;
        }
        return plainCopy(value);
    }

    private static Object plainCopy(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    /** Deletes a managed object; links to it are cleared and lists that hold it drop it. */
    void delete(Object row) {
        Class<?> type = managed.get(row);
        if (type == null) return;
        ModelInfo info = ModelInfo.of(type);
        Table table = table(type);
        for (int i = 0; i < table.rows.size(); i++) {
            if (table.rows.get(i) == row) {
                table.rows.remove(i);
                break;
            }
        }
        if (info.primaryKey != null) {
            Object key = ModelInfo.key(ModelInfo.get(info.primaryKey, row));
            if (table.byKey.get(key) == row) table.byKey.remove(key);
        }
        unmanage(row);
        for (Class<?> other : classes()) {
            for (Map.Entry<Field, Class<?>> link : ModelInfo.of(other).links.entrySet()) {
                if (!link.getValue().isAssignableFrom(type)) continue;
                for (Object holder : table(other).rows) {
                    Object v = ModelInfo.get(link.getKey(), holder);
                    if (v == row) {
                        ModelInfo.set(link.getKey(), holder, null);
                    } else if (v instanceof RealmList) {
                        ((RealmList<?>) v).removeIf(element -> element == row);
                    }
                }
            }
        }
        version++;
    }

    /** Drops every object of the class, as removing a class from the schema does. */
    void dropClass(String simpleName) {
        for (Class<?> type : classes()) {
            if (!type.getSimpleName().equals(simpleName)) continue;
            for (Object row : new ArrayList<>(table(type).rows)) delete(row);
            tables.remove(type);
        }
    }

    static boolean sameValue(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isWhole(a) && isWhole(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isWhole(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
