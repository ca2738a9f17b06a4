// Stand-in for Realm (io.realm): the classes of a Realm's in-memory store, by simple class name
// as Realm names its tables. A class's schema is read from the model when the store first holds
// it; migrations change it through get, create and remove.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void register(Class<?> type) {
        if (!classes.containsKey(type.getSimpleName())) {
            classes.put(type.getSimpleName(), RealmObjectSchema.of(ModelInfo.of(type)));
        }
    }

    /** The schema of a class, or null when the Realm has no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Removes the class and every stored object of it. */
    public void remove(String className) {
        store.checkWritable();
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        store.dropClass(className);
    }
}
