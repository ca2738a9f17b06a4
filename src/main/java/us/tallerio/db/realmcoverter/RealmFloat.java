package us.tallerio.db.realmcoverter;

import io.realm.RealmObject;

/**
 * One float of a stored list: a RealmList holds Realm objects, so each value is wrapped in one.
 */
public class RealmFloat extends RealmObject {

    public float value;

    public RealmFloat() {
    }

    public RealmFloat(float value) {
        this.value = value;
    }
}
