/*
 * Gson adapter that reads a JSON array of numbers into a RealmList of RealmLong in array order.
 * JSON null yields null and an empty array yields an empty list.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

import us.tallerio.db.realmcoverter.RealmLong;

public class LongListAdapter extends TypeAdapter<RealmList<RealmLong>> {
    @Override
    public RealmList<RealmLong> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        RealmList<RealmLong> longList = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // nextLong also parses quoted numbers such as "42". A fractional value, or one beyond
            // long range, throws NumberFormatException.
            longList.add(new RealmLong(in.nextLong()));
        }
        in.endArray();

        return longList;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmLong> value) throws IOException {

    }
}
