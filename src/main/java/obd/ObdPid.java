package obd;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One OBD trouble code of the bundled code table: its title, the causes, the symptoms and a
 * description in English. The table is read-only; ObdPidRepository looks codes up in it.
 */
public class ObdPid extends RealmObject {
    @PrimaryKey
    public String code;
    public String title;
    public String causes;
    public String symptoms;
    public String englishDescription;

    public String realmGet$causes() {
        return causes;
    }

    public String realmGet$symptoms() {
        return symptoms;
    }

    public String realmGet$englishDescription() {
        return englishDescription;
    }
}
