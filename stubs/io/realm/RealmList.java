// Stand-in for Realm (io.realm): a list field of a model. An unmanaged list is a plain list; the
// lists of managed objects belong to their Realm, and deleteAllFromRealm deletes their objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    /** The store of the managed object that holds this list; null while unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkWritable();
        if (isEmpty()) return false;
        for (Object element : new ArrayList<>(this)) store.delete(element);
        clear();
        return true;
    }
}
