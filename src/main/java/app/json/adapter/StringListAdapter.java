/*
 * Gson adapter that reads a JSON array into a RealmList of RealmString in array order. JSON null
 * yields null and an empty array yields an empty list.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

import us.tallerio.db.realmcoverter.RealmString;

public class StringListAdapter extends TypeAdapter<RealmList<RealmString>> {
    @Override
    public void write(JsonWriter out, RealmList<RealmString> value) {

    }

    @Override
    public RealmList<RealmString> read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        RealmList<RealmString> strings = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // nextString also accepts numbers and returns their text, so [1, 2] reads as "1" and
            // "2".
            strings.add(new RealmString(in.nextString()));
        }
        in.endArray();

        return strings;
    }
}
