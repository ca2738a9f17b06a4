// Part of the backend stand-in (see BackendServer): one request as its handler sees it, with its
// path params, query, JSON body or multipart form, and the signed-in user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class Call {

    final BackendServer server;
    final Store store;
    final String method;
    final Map<String, String> path;
    final Map<String, String> query = new HashMap<>();
    /** The JSON body; null when there is none. */
    final JsonElement body;
    /** Text parts of a multipart body. */
    final Map<String, String> form = new HashMap<>();
    /** The file part of a multipart body. */
    byte[] file;
    String fileName;
    String fileType;
    Store.Session session;
    private final HttpExchange exchange;

    Call(BackendServer server, HttpExchange exchange, Map<String, String> path, byte[] body) {
        this.server = server;
        this.store = server.store;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(BackendServer.decode(pair.substring(0, eq)), BackendServer.decode(pair.substring(eq + 1)));
            }
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            this.body = null;
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            this.body = BackendServer.parseJson(body);
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String uid() {
        return session.userId;
    }

    /** The signed-in user's record. */
    JsonObject user() {
        return store.get("users", session.userId);
    }

    /** The body as an object; an empty object when the body is none. */
    JsonObject obj() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    JsonArray array() {
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    }

    /** A path param, else a query param, else a body field, else a form part; null when none. */
    String s(String name) {
        if (path.containsKey(name)) return path.get(name);
        if (query.containsKey(name)) return query.get(name);
        JsonElement value = obj().get(name);
        if (value != null && !value.isJsonNull()) return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return form.get(name);
    }

    long l(String name, long fallback) {
        String value = s(name);
        try {
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    int i(String name, int fallback) {
        return (int) l(name, fallback);
    }

    double d(String name, double fallback) {
        String value = s(name);
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A value that must be present. */
    String need(String name) {
        String value = s(name);
        if (value == null || value.isEmpty() || "null".equals(value)) throw BackendServer.fail(BackendServer.BAD_REQUEST, name + " is missing");
        return value;
    }

    /** A body field that is an object or array, else null. */
    JsonElement tree(String name) {
        JsonElement value = obj().get(name);
        return value == null || value.isJsonNull() ? null : value;
    }

    private void readMultipart(byte[] body, String boundary) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int headersStart = start + marker.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) break;
            int next = indexOf(body, marker, headersEnd);
            if (next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                file = content;
                fileName = filename;
                int typeAt = headers.toLowerCase().indexOf("content-type:");
                fileType = typeAt < 0 ? "application/octet-stream" : headers.substring(typeAt + 13).split("\r\n")[0].trim();
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int begin = at + key.length() + 3;
        return headers.substring(begin, headers.indexOf('"', begin));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
