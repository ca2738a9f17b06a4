/*
 * Binds TpmsChangeLogDO objects to rows of the "TpmsChangeLogDO" Realm table, whose primary key is
 * createTime. A nested column-info class resolves each column's key from the schema once. The
 * instance getters and setters then read and write the bound row through proxyState, which
 * realm$injectObjectContext fills from the thread-local object context before the constructor
 * finishes. Static helpers move data into the Realm: JSON objects and JSON streams,
 * copyOrUpdate/copy/update through OsObjectBuilder, and insert/insertOrUpdate through direct
 * native table writes keyed by createTime. createDetachedCopy copies a managed row back out to a
 * plain object. Callers pass cache maps in which the helpers record the source objects already
 * written and their managed copies or row keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a managed instance can be used wherever a TpmsChangeLogDO is
 * expected. Every field access goes through the realmGet$/realmSet$ methods below to the bound
 * row, not to Java fields.
 */
public class us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy extends us.tallerio.db.model.tpms.TpmsChangeLogDO
    implements RealmObjectProxy, us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, so the accessors address columns
     * by key instead of by name on every call. The static helpers obtain it from
     * realm.getSchema().getColumnInfo(...).
     */
    static final class TpmsChangeLogDOColumnInfo extends ColumnInfo {
        long createTimeColKey;
        long deviceIdColKey;
        long indexColKey;
        long fromSensorIdColKey;
        long toSensorIdColKey;
        long actionColKey;

        /**
         * Resolves every key from the TpmsChangeLogDO object schema. The 6 passed to super matches
         * the six addColumnDetails calls below, so adding a field means changing both.
         */
        TpmsChangeLogDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TpmsChangeLogDO");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical here, and returns the key that all row reads and writes use.
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.fromSensorIdColKey = addColumnDetails("fromSensorId", "fromSensorId", objectSchemaInfo);
            this.toSensorIdColKey = addColumnDetails("toSensorId", "toSensorId", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own bookkeeping with the requested mutability, then
         * copy(src, this) fills in the six keys that this subclass adds.
         */
        TpmsChangeLogDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Must return this subclass, because copy(ColumnInfo, ColumnInfo) casts both of its
            // arguments to it.
            return new TpmsChangeLogDOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TpmsChangeLogDOColumnInfo, or the cast throws
            // ClassCastException. A key field left out of this list would keep its default of 0 in
            // the copy.
            final TpmsChangeLogDOColumnInfo src = (TpmsChangeLogDOColumnInfo) rawSrc;
            final TpmsChangeLogDOColumnInfo dst = (TpmsChangeLogDOColumnInfo) rawDst;
            dst.createTimeColKey = src.createTimeColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.indexColKey = src.indexColKey;
            dst.fromSensorIdColKey = src.fromSensorIdColKey;
            dst.toSensorIdColKey = src.toSensorIdColKey;
            dst.actionColKey = src.actionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
     * shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; it supplies the column keys for every accessor.
     */
    private TpmsChangeLogDOColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<us.tallerio.db.model.tpms.TpmsChangeLogDO> proxyState;

    us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy() {
        // proxyState must already exist when this line runs. Marking construction finished moves
        // every setter from its under-construction branch (a default write or a no-op) to normal
        // checked writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy, so a later call cannot rebind the object to a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags that the caller stored with
        // objectContext.set just before constructing the proxy. The callers clear the context
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TpmsChangeLogDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<us.tallerio.db.model.tpms.TpmsChangeLogDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row (true) or
        // dropped (false).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        // Each read first checks that this Realm instance can still be used. The value then comes
        // straight from the row, not from a Java field.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createTimeColKey);
    }

    /**
     * createTime can be set only while the row is being created. During construction the call is
     * ignored, and on a finished proxy the call throws, so a different key needs a new object.
     */
    public void realmSet$createTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so nothing is written here.
            return;
        } else {
            // The validity check runs first, so a Realm instance that can no longer be used is
            // reported instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields cannot be changed after creation
            throw new RealmException("Primary key field 'createTime' cannot be changed after object was created.");
        }
    }

    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the stored string is null, since this column is nullable.
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Has two write paths. During construction the value is written as a default, or dropped when
     * defaults are not accepted; after construction it is a checked write through the row. Null is
     * stored as a null string.
     */
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups pass false here, so while a proxy is being
            // bound to an existing row, construction-time writes cannot replace the stored
            // deviceId.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table using the row's object key; the trailing true flags the
                // value as a default write.
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write checks the Realm first and then goes through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores 64-bit integers and the getter narrows the value to int. Any value
        // written through realmSet$index comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    /**
     * index is required, so there is no null branch, and the int widens to long when stored.
     */
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default write during construction, flagged by the trailing true as in the string
            // setters.
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
    }

    public String realmGet$fromSensorId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable fromSensorId column; a stored null comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.fromSensorIdColKey);
    }

    /**
     * Follows the same construction/normal split and null handling as realmSet$deviceId, applied
     * to the fromSensorId column.
     */
    public void realmSet$fromSensorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromSensorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fromSensorIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromSensorIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fromSensorIdColKey, value);
        }
    }

    public String realmGet$toSensorId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable toSensorId column; a stored null comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.toSensorIdColKey);
    }

    /**
     * Follows the same construction/normal split and null handling as realmSet$deviceId, applied
     * to the toSensorId column.
     */
    public void realmSet$toSensorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toSensorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.toSensorIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toSensorIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.toSensorIdColKey, value);
        }
    }

    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable action column; a stored null comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    /**
     * Follows the same construction/normal split and null handling as realmSet$deviceId, applied
     * to the action column.
     */
    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a table that is not embedded, with six persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TpmsChangeLogDO", false, 6, 0);
        // The flags after the type are primary key, indexed and required. createTime is the
        // required primary key, index is required (a Java int), and the four strings are nullable,
        // which is why only the string setters have null branches.
        builder.addPersistedProperty("", "createTime", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fromSensorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "toSensorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load; no new schema object is created per
        // call.
        return expectedObjectSchemaInfo;
    }

    public static TpmsChangeLogDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Called with the Realm's schema to build fresh column keys for this table.
        return new TpmsChangeLogDOColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TpmsChangeLogDO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TpmsChangeLogDO";
    }

    @SuppressWarnings("cast")
    public static us.tallerio.db.model.tpms.TpmsChangeLogDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A JSONObject import never excludes any field.
        final List<String> excludeFields = Collections.<String> emptyList();
        us.tallerio.db.model.tpms.TpmsChangeLogDO obj = null;
        // With update, a row whose createTime matches the JSON value is reused. Without update,
        // with no match, or with a null key, a new object is created below.
        if (update) {
            Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
            TpmsChangeLogDOColumnInfo columnInfo = (TpmsChangeLogDOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
            long pkColumnKey = columnInfo.createTimeColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("createTime")) {
                // findFirstLong returns the first row holding this key, or Table.NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("createTime"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false, so
                    // construction does not write defaults over stored values. The finally block
                    // clears the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creating an object needs the key to be present: a missing createTime throws, while
            // an explicit JSON null is passed on as a null key.
            if (!json.has("createTime")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
            }
            if (json.isNull("createTime")) {
                // createObjectInternal is passed true, so values set while the new object is
                // constructed are stored.
                obj = (io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy) realm.createObjectInternal(us.tallerio.db.model.tpms.TpmsChangeLogDO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy) realm.createObjectInternal(us.tallerio.db.model.tpms.TpmsChangeLogDO.class, json.getLong("createTime"), true, excludeFields);
            }
        }

        // Every remaining field is optional. An absent key leaves the current value, which is the
        // stored one on update and the default on a new row, and a JSON null clears a string
        // field.
        final us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface objProxy = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) obj;
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                objProxy.realmSet$deviceId(null);
            } else {
                objProxy.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                // index cannot be null, so a JSON null is rejected instead of being stored as 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                // getInt coerces numeric JSON values to int before the setter stores them.
                objProxy.realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("fromSensorId")) {
            if (json.isNull("fromSensorId")) {
                objProxy.realmSet$fromSensorId(null);
            } else {
                objProxy.realmSet$fromSensorId((String) json.getString("fromSensorId"));
            }
        }
        if (json.has("toSensorId")) {
            if (json.isNull("toSensorId")) {
                objProxy.realmSet$toSensorId(null);
            } else {
                objProxy.realmSet$toSensorId((String) json.getString("toSensorId"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                objProxy.realmSet$action(null);
            } else {
                objProxy.realmSet$action((String) json.getString("action"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static us.tallerio.db.model.tpms.TpmsChangeLogDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object first and copies it into the Realm only after the whole JSON
        // object has been read. Input rejected by the checks below therefore throws before
        // anything is stored.
        us.tallerio.db.model.tpms.TpmsChangeLogDO obj = new us.tallerio.db.model.tpms.TpmsChangeLogDO();
        final us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface objProxy = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) obj;
        // Tracks whether createTime appeared at all, because a primitive long cannot show absence;
        // it would simply read as 0.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTime' to null.");
                } else {
                    objProxy.realmSet$createTime((long) reader.nextLong());
                }
                // Reached only after a successful read, because a null value has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceId(null);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    objProxy.realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("fromSensorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fromSensorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fromSensorId(null);
                }
            } else if (name.equals("toSensorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toSensorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$toSensorId(null);
                }
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$action((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$action(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'createTime'.");
        }
        // copyToRealmOrUpdate overwrites an existing row with the same createTime instead of
        // failing. For example, a stream with createTime 5 updates the row stored under 5 if there
        // is one.
        return realm.copyToRealmOrUpdate(obj);
    }

    static us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Build the proxy with the row bound through the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Uses acceptDefaultValue false because the row already holds its values (for example
        // those written by OsObjectBuilder in copy), so construction must not replace them.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class), false, Collections.<String>emptyList());
        io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy proxyObject = new io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static us.tallerio.db.model.tpms.TpmsChangeLogDO copyOrUpdate(Realm realm, TpmsChangeLogDOColumnInfo columnInfo, us.tallerio.db.model.tpms.TpmsChangeLogDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen sources take a shortcut. Frozen objects fall through and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object tied to a Realm on another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // An object already managed by the same Realm file is returned unchanged, with
                    // no copy and no update.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources already handled during this operation to their managed results,
        // so an object reached twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (us.tallerio.db.model.tpms.TpmsChangeLogDO) cachedRealmObject;
        }

        us.tallerio.db.model.tpms.TpmsChangeLogDO realmObject = null;
        boolean canUpdate = update;
        // With update, a row whose createTime equals the source's key is reused. A missing row
        // turns the request into a plain copy, so update=true still inserts new keys.
        if (canUpdate) {
            Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
            long pkColumnKey = columnInfo.createTimeColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the existing row without default writes; the finally
                    // block always clears the context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy();
                    // Registered before update runs, so later references to the same source
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update=true and a source createTime of 1700: if row 1700 exists its
        // columns are overwritten by update, otherwise copy creates a row keyed 1700.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static us.tallerio.db.model.tpms.TpmsChangeLogDO copy(Realm realm, TpmsChangeLogDOColumnInfo columnInfo, us.tallerio.db.model.tpms.TpmsChangeLogDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation yields its earlier managed copy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (us.tallerio.db.model.tpms.TpmsChangeLogDO) cachedRealmObject;
        }

        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) newObject;

        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        // The import flags are passed to the builder, which applies them when it writes the
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All six values are gathered first and written together by createNewObject, which creates
        // the row with its primary key already set.
        builder.addInteger(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.deviceIdColKey, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.fromSensorIdColKey, realmObjectSource.realmGet$fromSensorId());
        builder.addString(columnInfo.toSensorIdColKey, realmObjectSource.realmGet$toSensorId());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());

        Row row = builder.createNewObject();
        // Wraps the new row in a proxy bound without default writes, so the values just stored
        // stay intact.
        io.realm.us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the result lets later references to the same source reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes straight into the native table without building a proxy and returns the object key of
     * the row.
     */
    public static long insert(Realm realm, us.tallerio.db.model.tpms.TpmsChangeLogDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not copied; its existing row
            // key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsChangeLogDOColumnInfo columnInfo = (TpmsChangeLogDOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long pkColumnKey = columnInfo.createTimeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime();
        if (primaryKeyValue != null) {
            // Looks for a row that already uses this createTime.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
        } else {
            // insert never overwrites: a key that already exists throws a duplicate primary-key
            // error. Inserting two objects with createTime 42 fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source's row before the field writes.
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$deviceId();
        // The row was just created, so a null string is left unwritten instead of being cleared.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        }
        // index is always written because it cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$index(), false);
        String realmGet$fromSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$fromSensorId();
        if (realmGet$fromSensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, realmGet$fromSensorId, false);
        }
        String realmGet$toSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$toSensorId();
        if (realmGet$toSensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, realmGet$toSensorId, false);
        }
        String realmGet$action = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column keys once for the whole batch, then repeats
     * the single-object steps for each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsChangeLogDOColumnInfo columnInfo = (TpmsChangeLogDOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long pkColumnKey = columnInfo.createTimeColKey;
        us.tallerio.db.model.tpms.TpmsChangeLogDO object = null;
        while (objects.hasNext()) {
            object = (us.tallerio.db.model.tpms.TpmsChangeLogDO) objects.next();
            // Elements already in the cache, including repeats of an earlier element in this
            // iterator, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An element already managed by this Realm file only has its existing row key
                    // recorded.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
            } else {
                // A duplicate key stops the batch at this element; earlier elements have already
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$deviceId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$index(), false);
            String realmGet$fromSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$fromSensorId();
            if (realmGet$fromSensorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, realmGet$fromSensorId, false);
            }
            String realmGet$toSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$toSensorId();
            if (realmGet$toSensorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, realmGet$toSensorId, false);
            }
            String realmGet$action = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but an existing row with the same createTime is reused and
     * overwritten instead of being rejected.
     */
    public static long insertOrUpdate(Realm realm, us.tallerio.db.model.tpms.TpmsChangeLogDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsChangeLogDOColumnInfo columnInfo = (TpmsChangeLogDOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long pkColumnKey = columnInfo.createTimeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; otherwise rowIndex already points at the existing
            // one.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
        }
        cache.put(object, rowIndex);
        String realmGet$deviceId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        } else {
            // The reused row may hold older values, so a null string is written explicitly to
            // clear them. insert can skip this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$index(), false);
        String realmGet$fromSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$fromSensorId();
        if (realmGet$fromSensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, realmGet$fromSensorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, false);
        }
        String realmGet$toSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$toSensorId();
        if (realmGet$toSensorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, realmGet$toSensorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, false);
        }
        String realmGet$action = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: column keys are resolved once and each element is upserted
     * by createTime.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsChangeLogDOColumnInfo columnInfo = (TpmsChangeLogDOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        long pkColumnKey = columnInfo.createTimeColKey;
        us.tallerio.db.model.tpms.TpmsChangeLogDO object = null;
        while (objects.hasNext()) {
            object = (us.tallerio.db.model.tpms.TpmsChangeLogDO) objects.next();
            // Elements already in the cache, including repeats within this iterator, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) object).realmGet$createTime());
            }
            cache.put(object, rowIndex);
            String realmGet$deviceId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
            } else {
                // Clears any older value, as in the single-object version.
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$index(), false);
            String realmGet$fromSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$fromSensorId();
            if (realmGet$fromSensorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, realmGet$fromSensorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromSensorIdColKey, rowIndex, false);
            }
            String realmGet$toSensorId = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$toSensorId();
            if (realmGet$toSensorId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, realmGet$toSensorId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toSensorIdColKey, rowIndex, false);
            }
            String realmGet$action = ((us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface)object).realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
            }
        }
    }

    public static us.tallerio.db.model.tpms.TpmsChangeLogDO createDetachedCopy(us.tallerio.db.model.tpms.TpmsChangeLogDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit. With maxDepth 0, the top object at depth 0 is
        // copied, while anything reached at depth 1 would come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        us.tallerio.db.model.tpms.TpmsChangeLogDO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new us.tallerio.db.model.tpms.TpmsChangeLogDO();
            // Registered before the fields are copied, with the depth at which the object was
            // first seen.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (us.tallerio.db.model.tpms.TpmsChangeLogDO)cachedObject.object;
            }
            // For example, with a cached copy made at depth 2: a request at depth 3 returns it as
            // is, while a request at depth 1 refills the same object and lowers minDepth to 1.
            unmanagedObject = (us.tallerio.db.model.tpms.TpmsChangeLogDO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface realmSource = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copies the six values one by one from the managed row into the plain object through its
        // setters.
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$fromSensorId(realmSource.realmGet$fromSensorId());
        unmanagedCopy.realmSet$toSensorId(realmSource.realmGet$toSensorId());
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());

        return unmanagedObject;
    }

    /**
     * Writes every column of the source into the existing row, including createTime, which carries
     * the same key.
     */
    static us.tallerio.db.model.tpms.TpmsChangeLogDO update(Realm realm, TpmsChangeLogDOColumnInfo columnInfo, us.tallerio.db.model.tpms.TpmsChangeLogDO realmObject, us.tallerio.db.model.tpms.TpmsChangeLogDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface realmObjectTarget = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) realmObject;
        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxyInterface) newObject;
        Table table = realm.getTable(us.tallerio.db.model.tpms.TpmsChangeLogDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createTimeColKey, realmObjectSource.realmGet$createTime());
        builder.addString(columnInfo.deviceIdColKey, realmObjectSource.realmGet$deviceId());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.fromSensorIdColKey, realmObjectSource.realmGet$fromSensorId());
        builder.addString(columnInfo.toSensorIdColKey, realmObjectSource.realmGet$toSensorId());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());

        // Applies the gathered values to the stored object matched by the primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, which now reads the updated values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is reported without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with createTime 5, index 2 and only action set to "add", the result reads
        // TpmsChangeLogDO =
        // proxy[{createTime:5},{deviceId:null},{index:2},{fromSensorId:null},{toSensorId:null},{action:add}].
        StringBuilder stringBuilder = new StringBuilder("TpmsChangeLogDO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromSensorId:");
        stringBuilder.append(realmGet$fromSensorId() != null ? realmGet$fromSensorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toSensorId:");
        stringBuilder.append(realmGet$toSensorId() != null ? realmGet$toSensorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses only the Realm path, table name and object key, which equals also compares, so
        // equal proxies hash equally. Field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 0x100000002, shifting right by 32 gives 1, the
        // XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged TpmsChangeLogDO never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy aTpmsChangeLogDO = (us_tallerio_db_model_tpms_TpmsChangeLogDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTpmsChangeLogDO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row still differ when only one comes from a frozen Realm, or when
        // their Realm versions differ, since they may show different data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTpmsChangeLogDO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, both proxies must point at the same object key in that table.
        if (proxyState.getRow$realm().getObjectKey() != aTpmsChangeLogDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
