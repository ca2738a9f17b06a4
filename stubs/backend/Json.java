// Part of the backend stand-in (see BackendServer): small helpers over Gson's JSON tree.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Json {

    private Json() {
    }

    /** An object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) json.add((String) pairs[i], BackendServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return json;
    }

    static String str(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static double num(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        try {
            return value == null || !value.isJsonPrimitive() ? 0 : value.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lng(JsonObject json, String key) {
        return (long) num(json, key);
    }

    static boolean bool(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonPrimitive() && ("true".equals(value.getAsString()) || "1".equals(value.getAsString()));
    }

    static JsonObject child(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    /** The objects of an array field; an empty list when there are none. */
    static List<JsonObject> list(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonArray() ? list(value.getAsJsonArray()) : new ArrayList<>();
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) list.add(element.getAsJsonObject());
        }
        return list;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(item instanceof JsonElement ? (JsonElement) item : BackendServer.GSON.toJsonTree(item));
        return array;
    }

    /** Copies each field of source into target, except the keys named; returns target. */
    static JsonObject merge(JsonObject target, JsonObject source, String... except) {
        outer:
        for (Map.Entry<String, JsonElement> field : source.entrySet()) {
            for (String key : except) {
                if (key.equals(field.getKey())) continue outer;
            }
            if (!field.getValue().isJsonNull()) target.add(field.getKey(), field.getValue().deepCopy());
        }
        return target;
    }

    static List<JsonObject> sorted(List<JsonObject> list, String key, boolean descending) {
        Comparator<JsonObject> order = Comparator.comparingDouble(json -> num(json, key));
        list.sort(descending ? order.reversed() : order);
        return list;
    }

    /**
     * One page (numbered from 1) of the list: datas, pageNo, pageSize, rowCount, skip and
     * totalPages, the fields of the app's page replies.
     */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        int size = Math.max(1, pageSize);
        int page = Math.max(1, pageNo);
        int skip = (page - 1) * size;
        List<JsonObject> datas = all.subList(Math.min(skip, all.size()), Math.min(skip + size, all.size()));
        return obj("datas", array(datas), "pageNo", page, "pageSize", size, "rowCount", all.size(),
                "skip", skip, "totalPages", (all.size() + size - 1) / size);
    }
}
