// Stand-in for Realm (io.realm): the managed objects a query found. The list is live: after the
// Realm changes it runs its query again. Its iterator walks a snapshot, so deleting while iterating
// skips nothing.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<Object> rows;
    private long seenVersion = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<Object> rows() {
        long version = query.realm.store.version;
        if (rows == null || version != seenVersion) {
            rows = query.rows();
            seenVersion = version;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private E wrap(Object row) {
        return (E) (query.dynamic ? new DynamicRealmObject(query.realm, row) : row);
    }

    @Override
    public E get(int location) {
        return wrap(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        List<E> snapshot = new ArrayList<>();
        for (Object row : rows()) snapshot.add(wrap(row));
        return snapshot.iterator();
    }

    public E first(E defaultValue) {
        List<Object> current = rows();
        return current.isEmpty() ? defaultValue : wrap(current.get(0));
    }

    /** A query over these results: its conditions come on top of theirs. */
    public RealmQuery<E> where() {
        return query.copy();
    }

    /** These results in the order of one field. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return query.copy().sort(fieldName, sortOrder).findAll();
    }

    /** Deletes the found objects from the Realm; false when there were none. */
    public boolean deleteAllFromRealm() {
        query.realm.checkWritable();
        List<Object> current = new ArrayList<>(rows());
        if (current.isEmpty()) return false;
        for (Object row : current) query.realm.store.delete(row);
        return true;
    }
}
