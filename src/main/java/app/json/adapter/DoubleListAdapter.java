/*
 * Gson adapter that reads a JSON array of numbers into a RealmList of RealmDouble, one wrapper per
 * element in array order. An empty array gives an empty list.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

import us.tallerio.db.realmcoverter.RealmDouble;

public class DoubleListAdapter extends TypeAdapter<RealmList<RealmDouble>> {
    @Override
    public RealmList<RealmDouble> read(JsonReader in) throws IOException {
        // JSON null yields null, not an empty list; nextNull consumes the token so the reader
        // stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        RealmList<RealmDouble> doubles = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            doubles.add(new RealmDouble(in.nextDouble()));
        }
        in.endArray();

        return doubles;
    }

    @Override
    public void write(JsonWriter out, RealmList<RealmDouble> value) throws IOException {

    }
}
