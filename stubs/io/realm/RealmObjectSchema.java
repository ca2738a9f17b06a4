// Stand-in for Realm (io.realm): the fields of one class in a Realm's schema, with their stored
// types and the primary key.
package io.realm;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, RealmFieldType> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    static RealmObjectSchema of(ModelInfo info) {
        RealmObjectSchema schema = new RealmObjectSchema(info.type.getSimpleName());
        for (Field f : info.fields.values()) {
            RealmFieldType type = RealmList.class.isAssignableFrom(f.getType()) ? RealmFieldType.LIST
                    : RealmModel.class.isAssignableFrom(f.getType()) ? RealmFieldType.OBJECT : typeOf(f.getType());
            if (type != null) schema.fields.put(f.getName(), type);
        }
        if (info.primaryKey != null) schema.primaryKey = info.primaryKey.getName();
        return schema;
    }

    private static RealmFieldType typeOf(Class<?> c) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == long.class || c == Long.class || c == int.class || c == Integer.class
                || c == short.class || c == Short.class || c == byte.class || c == Byte.class) return RealmFieldType.INTEGER;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        return null;
    }

    private void checkNew(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
    }

    /** Only PRIMARY_KEY changes what this schema reports; attributes given as null are passed over. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmFieldType type = typeOf(fieldType);
        if (type == null) throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        checkNew(fieldName);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY && primaryKey != null) {
                throw new IllegalStateException("A primary key is already defined in '" + className + "'");
            }
        }
        fields.put(fieldName, type);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) primaryKey = fieldName;
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        if (objectSchema == null) throw new IllegalArgumentException("A non-null object schema must be provided");
        fields.put(fieldName, RealmFieldType.OBJECT);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) {
            throw new IllegalStateException(fieldName + " does not exist in '" + className + "'");
        }
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    public String getPrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        return primaryKey;
    }

    public RealmFieldType getFieldType(String fieldName) {
        RealmFieldType type = fields.get(fieldName);
        if (type == null) throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in '" + className + "'");
        return type;
    }
}
