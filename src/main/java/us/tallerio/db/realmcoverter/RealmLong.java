package us.tallerio.db.realmcoverter;

import io.realm.RealmObject;

/**
 * One long of a stored list: a RealmList holds Realm objects, so each value is wrapped in one.
 */
public class RealmLong extends RealmObject {

    public long value;

    public RealmLong() {
    }

    public RealmLong(long value) {
        this.value = value;
    }
}
