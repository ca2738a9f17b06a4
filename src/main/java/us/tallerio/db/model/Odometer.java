/*
 * Realm- and Gson-mapped odometer reading pairing a long value with a year.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Odometer extends RealmObject {

    @SerializedName("value")
    public long value;

    @SerializedName("year")
    public int year;
}
