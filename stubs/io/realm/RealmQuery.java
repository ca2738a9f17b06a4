// Stand-in for Realm (io.realm): a query over one class of a Realm. Conditions are and-ed; a
// field that the class does not store is refused when the condition is added, as Realm does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    final BaseRealm realm;
    final Class<?> clazz;
    final boolean dynamic;
    private final ModelInfo info;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(BaseRealm realm, Class<?> clazz, boolean dynamic) {
        this.realm = realm;
        this.clazz = clazz;
        this.dynamic = dynamic;
        this.info = ModelInfo.of(clazz);
    }

    private RealmQuery<E> test(String fieldName, Predicate<Object> valueTest) {
        realm.checkOpen();
        Field field = info.field(fieldName);
        conditions.add(row -> valueTest.test(ModelInfo.get(field, row)));
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        return test(fieldName, v -> RealmStore.sameValue(v, value));
    }

    /** sign: the sign compare(field value, value) must have; orEqual lets 0 through as well. */
    private RealmQuery<E> compare(String fieldName, Object value, int sign, boolean orEqual) {
        return test(fieldName, v -> {
            if (v == null) return false;
            int c = Integer.signum(RealmStore.compare(v, value));
            return c == sign || (orEqual && c == 0);
        });
    }

    private RealmQuery<E> range(String fieldName, Object from, Object to) {
        return test(fieldName, v -> v != null && RealmStore.compare(v, from) >= 0 && RealmStore.compare(v, to) <= 0);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Byte value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, byte[] value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Short value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Float value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return equal(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return equal(fieldName, value); }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, double value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, float value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return compare(fieldName, value, 1, false); }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return compare(fieldName, value, 1, true); }

    public RealmQuery<E> lessThan(String fieldName, int value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, double value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, float value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return compare(fieldName, value, -1, false); }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return compare(fieldName, value, -1, true); }

    /** Both ends are included. */
    public RealmQuery<E> between(String fieldName, int from, int to) { return range(fieldName, from, to); }
    public RealmQuery<E> between(String fieldName, long from, long to) { return range(fieldName, from, to); }
    public RealmQuery<E> between(String fieldName, double from, double to) { return range(fieldName, from, to); }
    public RealmQuery<E> between(String fieldName, float from, float to) { return range(fieldName, from, to); }
    public RealmQuery<E> between(String fieldName, Date from, Date to) { return range(fieldName, from, to); }

    /** Rows whose field holds one of the values. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return test(fieldName, v -> {
            for (String value : values) {
                if (RealmStore.sameValue(v, value)) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Sorts by the first field, ties by the next; null values come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkOpen();
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> byAll = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = info.field(fieldNames[i]);
            Comparator<Object> byField = (a, b) -> {
                Object x = ModelInfo.get(field, a);
                Object y = ModelInfo.get(field, b);
                if (x == null || y == null) return x == y ? 0 : (x == null ? -1 : 1);
                return RealmStore.compare(x, y);
            };
            if (sortOrders[i] == Sort.DESCENDING) byField = byField.reversed();
            byAll = byAll == null ? byField : byAll.thenComparing(byField);
        }
        order = byAll;
        return this;
    }

    /** The stored rows that match, in sort order (or the order they were stored in). */
    List<Object> rows() {
        realm.checkOpen();
        List<Predicate<Object>> tests = new ArrayList<>(conditions);
        Comparator<Object> sortBy = order;
        realm.store.lock.lock();
        try {
            List<Object> rows = new ArrayList<>();
            for (Object row : realm.store.table(clazz).rows) {
                boolean match = true;
                for (Predicate<Object> t : tests) {
                    if (!t.test(row)) {
                        match = false;
                        break;
                    }
                }
                if (match) rows.add(row);
            }
            if (sortBy != null) Collections.sort(rows, sortBy);
            return rows;
        } finally {
            realm.store.lock.unlock();
        }
    }

    /** A new query with the same conditions and order. */
    RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz, dynamic);
        copy.conditions.addAll(conditions);
        copy.order = order;
        return copy;
    }

    /** The results stay live: they look again after the Realm changes. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(copy());
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> rows = rows();
        if (rows.isEmpty()) return null;
        return (E) (dynamic ? new DynamicRealmObject(realm, rows.get(0)) : rows.get(0));
    }

    public long count() {
        return rows().size();
    }
}
