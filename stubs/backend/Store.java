// Part of the backend stand-in (see BackendServer): what the server holds, in memory for as long as
// it runs. Each collection maps an id to a JSON record and the user who owns it; users, their
// password hashes and sessions sit beside them. Handlers run one at a time (BackendServer locks
// the store around each call).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    static final class Session {
        final String token;
        final String id;
        final String userId;

        Session(String token, String id, String userId) {
            this.token = token;
            this.id = id;
            this.userId = userId;
        }
    }

    private static final class Entry {
        final String owner;
        final JsonObject json;

        Entry(String owner, JsonObject json) {
            this.owner = owner;
            this.json = json;
        }
    }

    private static final class Credential {
        final String userId;
        final String salt;
        String hash;

        Credential(String userId, String salt, String hash) {
            this.userId = userId;
            this.salt = salt;
            this.hash = hash;
        }
    }

    /** The data file (see Catalog): what the server cannot learn from its callers. */
    final JsonObject catalog;
    private final Map<String, Map<String, Entry>> collections = new HashMap<>();
    private final Map<String, Credential> credentials = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject catalog) {
        this.catalog = catalog;
    }

    String newId() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) id.append(String.format("%02x", b));
        return id.toString();
    }

    // Users and sessions

    /** Adds a user with this email and password; null when the email is taken. */
    JsonObject register(String email, String password) {
        String key = email.trim().toLowerCase();
        if (credentials.containsKey(key)) return null;
        String salt = newId();
        JsonObject user = new JsonObject();
        user.addProperty("id", newId());
        user.addProperty("email", email.trim());
        user.addProperty("username", email.trim());
        user.addProperty("emailVerified", false);
        user.addProperty("createdAt", System.currentTimeMillis());
        user.addProperty("registerFrom", "email");
        put("users", user.get("id").getAsString(), user);
        credentials.put(key, new Credential(user.get("id").getAsString(), salt, hash(salt, password)));
        return user;
    }

    /** The user id for this email, or null when no user has it. */
    String userIdOf(String email) {
        Credential credential = email == null ? null : credentials.get(email.trim().toLowerCase());
        return credential == null ? null : credential.userId;
    }

    boolean passwordMatches(String email, String password) {
        Credential credential = credentials.get(email.trim().toLowerCase());
        return credential != null && credential.hash.equals(hash(credential.salt, password));
    }

    void forget(String userId) {
        credentials.values().removeIf(c -> c.userId.equals(userId));
        sessions.values().removeIf(s -> s.userId.equals(userId));
        for (Map<String, Entry> collection : collections.values()) {
            collection.values().removeIf(e -> userId.equals(e.owner));
        }
    }

    Session signIn(String userId) {
        Session session = new Session(newId() + newId(), newId(), userId);
        sessions.put(session.token, session);
        return session;
    }

    void signOut(Session session) {
        sessions.remove(session.token);
    }

    /** The session that the token header or an "Authorization: Bearer" header names. */
    Session session(String token, String authorization) {
        if (token == null && authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring(7);
        }
        return token == null ? null : sessions.get(token);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Records

    private Map<String, Entry> collection(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores the record under its "id", which is set to a new id when it has none. */
    JsonObject put(String collection, String owner, JsonObject json) {
        return put(collection, owner, json, "id");
    }

    JsonObject put(String collection, String owner, JsonObject json, String idKey) {
        if (Json.str(json, idKey) == null || Json.str(json, idKey).isEmpty()) json.addProperty(idKey, newId());
        collection(collection).put(Json.str(json, idKey), new Entry(owner, json));
        return json;
    }

    JsonObject get(String collection, String id) {
        Entry entry = id == null ? null : collection(collection).get(id);
        return entry == null ? null : entry.json;
    }

    String owner(String collection, String id) {
        Entry entry = id == null ? null : collection(collection).get(id);
        return entry == null ? null : entry.owner;
    }

    /** The record when this user owns it, else an error reply with the given code. */
    JsonObject owned(String collection, String id, String owner, int code) {
        JsonObject json = get(collection, id);
        if (json == null || !owner.equals(owner(collection, id))) {
            throw BackendServer.fail(code, collection + " " + id + " not found");
        }
        return json;
    }

    JsonObject remove(String collection, String id) {
        Entry entry = id == null ? null : collection(collection).remove(id);
        return entry == null ? null : entry.json;
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (Entry entry : collection(collection).values()) {
            if (filter.test(entry.json)) list.add(entry.json);
        }
        return list;
    }

    List<JsonObject> mine(String collection, String owner) {
        List<JsonObject> list = new ArrayList<>();
        for (Entry entry : collection(collection).values()) {
            if (owner.equals(entry.owner)) list.add(entry.json);
        }
        return list;
    }

    /** The one record of this kind a user has (settings and the like), made empty on first use. */
    JsonObject single(String collection, String owner) {
        JsonObject json = get(collection, owner);
        if (json == null) {
            json = new JsonObject();
            json.addProperty("id", owner);
            put(collection, owner, json);
        }
        return json;
    }
}
