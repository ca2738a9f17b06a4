package us.tallerio.db.realmcoverter;

import io.realm.RealmObject;

/**
 * One int of a stored list: a RealmList holds Realm objects, so each value is wrapped in one.
 */
public class RealmInt extends RealmObject {

    public int value;

    public RealmInt() {
    }

    public RealmInt(int value) {
        this.value = value;
    }
}
