/*
 * Gson adapter that reads a JSON array of numbers into a RealmList of RealmInt in array order.
 * JSON null yields null and an empty array yields an empty list.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

import us.tallerio.db.realmcoverter.RealmInt;

public class IntListAdapter extends TypeAdapter<RealmList<RealmInt>> {
    @Override
    public RealmList<RealmInt> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        RealmList<RealmInt> integerList = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // nextInt throws NumberFormatException for a value such as 1.5 or one outside int
            // range, which aborts the whole read.
            integerList.add(new RealmInt(in.nextInt()));
        }
        in.endArray();

        return integerList;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmInt> value) throws IOException {

    }
}
