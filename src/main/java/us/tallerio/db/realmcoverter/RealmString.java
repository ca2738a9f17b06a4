package us.tallerio.db.realmcoverter;

import io.realm.RealmObject;

/**
 * One String of a stored list: a RealmList holds Realm objects, so each value is wrapped in one.
 */
public class RealmString extends RealmObject {

    public String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }
}
