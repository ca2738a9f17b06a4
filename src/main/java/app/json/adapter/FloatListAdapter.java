/*
 * Gson adapter that reads a JSON array of numbers into a RealmList of RealmFloat in array order.
 * JSON null yields null and an empty array yields an empty list.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

import us.tallerio.db.realmcoverter.RealmFloat;

public class FloatListAdapter extends TypeAdapter<RealmList<RealmFloat>> {
    @Override
    public RealmList<RealmFloat> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        RealmList<RealmFloat> floats = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Each value is read as a double and then narrowed to float, so precision beyond what
            // a float holds is dropped.
            floats.add(new RealmFloat((float) in.nextDouble()));
        }
        in.endArray();

        return floats;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmFloat> value) throws IOException {

    }
}
