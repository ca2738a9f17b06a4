// Stand-in for Realm (io.realm): a stored object read field by field, by name.
package io.realm;

import java.util.Date;

public class DynamicRealmObject {

    private final BaseRealm realm;
    private final Object row;
    private final ModelInfo info;

    DynamicRealmObject(BaseRealm realm, Object row) {
        this.realm = realm;
        this.row = row;
        this.info = ModelInfo.of(row.getClass());
    }

    private Object value(String fieldName) {
        realm.checkOpen();
        return ModelInfo.get(info.field(fieldName), row);
    }

    private Object required(String fieldName) {
        Object value = value(fieldName);
        if (value == null) throw new IllegalStateException("Field '" + fieldName + "' contains null.");
        return value;
    }

    public long getLong(String fieldName) {
        return ((Number) required(fieldName)).longValue();
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) required(fieldName);
    }

    public float getFloat(String fieldName) {
        return ((Number) required(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) required(fieldName)).doubleValue();
    }

    public Date getDate(String fieldName) {
        return (Date) value(fieldName);
    }

    public String getString(String fieldName) {
        return (String) value(fieldName);
    }

    /** The linked object, or null when there is no link. */
    public DynamicRealmObject getObject(String fieldName) {
        Object linked = value(fieldName);
        return linked == null ? null : new DynamicRealmObject(realm, linked);
    }
}
