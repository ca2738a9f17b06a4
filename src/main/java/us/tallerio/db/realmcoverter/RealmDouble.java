package us.tallerio.db.realmcoverter;

import io.realm.RealmObject;

/**
 * One double of a stored list: a RealmList holds Realm objects, so each value is wrapped in one.
 */
public class RealmDouble extends RealmObject {

    public double value;

    public RealmDouble() {
    }

    public RealmDouble(double value) {
        this.value = value;
    }
}
