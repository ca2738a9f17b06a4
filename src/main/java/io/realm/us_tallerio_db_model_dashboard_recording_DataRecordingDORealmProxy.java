/*
 * Binds the DataRecording model to the Realm table "DataRecordingDO". A proxy subclass reads and
 * writes each property straight from a native row, using column keys cached in
 * DataRecordingDOColumnInfo. Static helpers build the expected schema, create objects from JSON,
 * copy unmanaged objects in, bulk-insert them and make detached copies of managed ones. A proxy is
 * bound to its row only through the thread-local BaseRealm.objectContext: a caller fills that
 * context, constructs the proxy so realm$injectObjectContext can take the Realm, row and column
 * info from it, then clears it. The string primary key id decides whether an import reuses an
 * existing row or creates one, and the identity map passed as cache keeps any source object from
 * being written twice in one operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import recording.data.DataRecording;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link DataRecording}, stored in the "DataRecordingDO" table.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy extends DataRecording
    implements RealmObjectProxy, us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface {

    /**
     * Caches the native column key of each of the nine persisted properties, resolved once against
     * the open file's schema, so accessors never look a column up by name while reading or writing
     * a row.
     */
    static final class DataRecordingDOColumnInfo extends ColumnInfo {
        long pidColKey;
        long nameColKey;
        long valueColKey;
        long maxValueColKey;
        long unitColKey;
        long commandTypeColKey;
        long deviceColKey;
        long idColKey;
        long timeColKey;

        /**
         * super(9) sizes the base for nine columns. Each addColumnDetails call registers a
         * property by its Java name and internal name and returns the key that the matching field
         * then caches; adding a property means adding a field here, a call here, and a line in
         * copy.
         */
        DataRecordingDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataRecordingDO");
            this.pidColKey = addColumnDetails("pid", "pid", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.maxValueColKey = addColumnDetails("maxValue", "maxValue", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.commandTypeColKey = addColumnDetails("commandType", "commandType", objectSchemaInfo);
            this.deviceColKey = addColumnDetails("device", "device", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
        }

        /**
         * Duplicating constructor used by copy(boolean): the base constructor applies the
         * requested mutability, and copy(src, this) then transfers the nine keys from the source.
         */
        DataRecordingDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new instance carrying the same keys, with the mutability flag handed to the
         * base class rather than shared with this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataRecordingDOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this exact column info type; passing another
            // model's ColumnInfo fails here with ClassCastException before any key is copied.
            final DataRecordingDOColumnInfo src = (DataRecordingDOColumnInfo) rawSrc;
            final DataRecordingDOColumnInfo dst = (DataRecordingDOColumnInfo) rawDst;
            dst.pidColKey = src.pidColKey;
            dst.nameColKey = src.nameColKey;
            dst.valueColKey = src.valueColKey;
            dst.maxValueColKey = src.maxValueColKey;
            dst.unitColKey = src.unitColKey;
            dst.commandTypeColKey = src.commandTypeColKey;
            dst.deviceColKey = src.deviceColKey;
            dst.idColKey = src.idColKey;
            dst.timeColKey = src.timeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It must stay declared after NO_ALIAS, because static initializers run in textual order and
     * createExpectedObjectSchemaInfo reads that constant.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row through these keys.
     */
    private DataRecordingDOColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag, excluded fields and construction state.
     * It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<DataRecording> proxyState;

    /**
     * proxyState has no initializer, so it must already have been set by realm$injectObjectContext
     * while the superclass part was being constructed. Until setConstructionFinished runs, every
     * setter takes its under-construction branch.
     */
    us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and column info that the caller placed in the thread-local
     * context just before calling new; newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject all set that context first.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once: a second call returns early, so an already bound proxy is
        // never moved to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataRecordingDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataRecording>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or silently dropped; wrapping an existing row passes false so stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pid() {
        // The validity check runs first, so use after the Realm is closed or from a wrong thread
        // fails before the native row is touched. pid is a required column, so the string read
        // back is not expected to be null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pidColKey);
    }

    @Override
    public void realmSet$pid(String value) {
        // While the proxy is still being constructed, writes go straight to the table, with the
        // trailing true marking them as default values. They are skipped entirely when the context
        // did not accept defaults, as when an existing row is wrapped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // pid is required, so null is rejected here as well, before anything reaches the
            // table.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pid' to null.");
            }
            row.getTable().setString(columnInfo.pidColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the Realm, reject null, then write through the
        // row. Like any Realm write, this must happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pidColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // Reads name from the bound row after the same validity check as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction-time rule as realmSet$pid: the write is dropped when defaults are not
        // accepted, and otherwise stored as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // name is a required column, so null fails with IllegalArgumentException in both the
            // construction branch and the normal branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the Realm is validated before the null check, so a closed Realm is
        // reported ahead of a bad argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        // value is an optional FLOAT column. The isNull check is needed because getFloat returns a
        // primitive that cannot express absence, so a stored null comes back as a null Float
        // rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.valueColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(Float value) {
        // Unlike the string setters, null is legal here. It clears the column with setNull instead
        // of throwing, in both the construction-time branch and the normal branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            // The Float is unboxed on this call; the null case has already returned above, so only
            // a real number arrives here.
            row.getTable().setFloat(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, a null clears the column and any other value is stored as given,
        // with no range check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.valueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$maxValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Same optional-float handling as value: a stored null is reported as null, not as 0.0.
        if (proxyState.getRow$realm().isNull(columnInfo.maxValueColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.maxValueColKey);
    }

    @Override
    public void realmSet$maxValue(Float value) {
        // During construction the default-value flag still gates the write. A null maxValue then
        // becomes a default-marked null, and any other value a default-marked float.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.maxValueColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validate, then either clear the column for null or store the number
        // unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxValueColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.maxValueColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unit() {
        // unit is a required string column read after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        // Follows the required-string pattern: defaults may be dropped during construction, and
        // null is always refused before reaching the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }

        // Null is rejected only after the Realm check, matching the other required strings.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unit' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$commandType() {
        // Returns commandType from the bound row; the cast to String is a no-op kept for
        // uniformity.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commandTypeColKey);
    }

    @Override
    public void realmSet$commandType(String value) {
        // Construction-time writes are ignored unless defaults are accepted, and a null
        // commandType throws instead of being stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commandType' to null.");
            }
            row.getTable().setString(columnInfo.commandTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, commandType follows the same validate, null-check, write order as
        // pid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'commandType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.commandTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$device() {
        // device is required, so reading it from a valid row yields a string rather than null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceColKey);
    }

    @Override
    public void realmSet$device(String value) {
        // device uses the same construction-time rules as the other required strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'device' to null.");
            }
            row.getTable().setString(columnInfo.deviceColKey, row.getObjectKey(), value, true);
            return;
        }

        // The order is validity check, null rejection, then row write; reordering would let a null
        // reach the native setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'device' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.deviceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // id is the primary key column. copyOrUpdate and the insert paths read it through this
        // getter to find a matching row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }

        // Once constructed, a proxy never changes its key. The validity check still runs first, so
        // a closed Realm reports that instead; any other call ends in RealmException, even when
        // value equals the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        // time is a required INTEGER column, so it is read as a primitive long with no null check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(long value) {
        // A primitive parameter needs no null handling; the construction-time branch still honours
        // the accept-default flag like every other setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the write goes through the row after validation; a negative or
        // zero time is stored as is.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
    }

    /**
     * Describes the schema this class expects in the file: nine persisted properties of class
     * DataRecordingDO, with the 9 passed to the builder matching the number of
     * addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataRecordingDO", false, 9, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "pid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        // value and maxValue are the only properties not marked required, which is why only their
        // setters and getters deal with null.
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maxValue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unit", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "commandType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "device", RealmFieldType.STRING, false, false, true);
        // id is the single primary-key property and is also required; every import path looks rows
        // up by this column.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        // time maps to an INTEGER column, read and written as a Java long.
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema on each call, since the keys depend on the
     * opened file's layout.
     */
    public static DataRecordingDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataRecordingDOColumnInfo(schemaInfo);
    }

    /**
     * The internal table name DataRecordingDO differs from the Java class name DataRecording;
     * schema lookups use this name.
     */
    public static String getSimpleClassName() {
        return "DataRecordingDO";
    }

    /**
     * Exposes the same internal table name as a compile-time constant for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataRecordingDO";
    }

    /**
     * Creates a managed DataRecording from a JSONObject, or, when update is true, fills an
     * existing row with the same id. Only keys present in the JSON are written.
     */
    public static DataRecording createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when objects are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        DataRecording obj = null;
        // With update set, the row whose id matches the JSON id is wrapped instead of creating a
        // new one. A JSON null id skips the lookup and keeps rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(DataRecording.class);
            DataRecordingDOColumnInfo columnInfo = (DataRecordingDOColumnInfo) realm.getSchema().getColumnInfo(DataRecording.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled with acceptDefaultValue false, so default-value writes
                // made during construction are dropped and the stored row keeps its values. The
                // finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataRecording.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The id key must be present but may be
        // JSON null, and createObjectInternal makes the row with that key. For example,
        // {"id":"a1","time":5} with update false creates row a1 with time 5; the same JSON with
        // update true and an existing a1 only changes time.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A present but null id asks for a row with a null primary key.
            if (json.isNull("id")) {
                obj = realm.createObjectInternal(DataRecording.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(DataRecording.class, json.getString("id"), true, excludeFields);
            }
        }
        // Each property is touched only if its key is present, so absent keys keep the row's
        // current or default value. A JSON null for a required string reaches the managed setter,
        // which rejects it with IllegalArgumentException.
        if (json.has("pid")) {
            if (json.isNull("pid")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$pid(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$pid((String) json.getString("pid"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Numbers are read as double and narrowed to float, so 0.1 is stored as the nearest float,
        // about 0.100000001. A JSON null clears this optional column.
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$value((float) json.getDouble("value"));
            }
        }
        // maxValue takes the same double-to-float narrowing, and JSON null clears it.
        if (json.has("maxValue")) {
            if (json.isNull("maxValue")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$maxValue(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$maxValue((float) json.getDouble("maxValue"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$unit(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$unit((String) json.getString("unit"));
            }
        }
        if (json.has("commandType")) {
            if (json.isNull("commandType")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$commandType(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$commandType((String) json.getString("commandType"));
            }
        }
        if (json.has("device")) {
            if (json.isNull("device")) {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$device(null);
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$device((String) json.getString("device"));
            }
        }
        // time has no nullable path: a JSON null throws here directly rather than going through
        // the setter.
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$time((long) json.getLong("time"));
            }
        }
        // The returned object is managed, either the wrapped existing row or the newly created
        // one.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged DataRecording, then hands it to
     * copyToRealmOrUpdate. Because the primary key is known only after the whole object is read,
     * nothing is looked up while parsing.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static DataRecording createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on an unmanaged object and written to Realm only at the end, so a
        // stream that fails midway adds nothing to the Realm through this method.
        DataRecording obj = new DataRecording();
        boolean foundPrimaryKey = false;
        // The reader must be positioned at the start of a JSON object; beginObject and endObject
        // consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pid")) {
                // For each known key, a non-null token is read with the matching typed call. A
                // null token must still be consumed with skipValue before the setter call, or the
                // reader would stay on it and the next nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$pid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$pid(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("value")) {
                // Numeric values are read as double and cast to float, exactly as in the
                // JSONObject path.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$value((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$value(null);
                }
            } else if (name.equals("maxValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$maxValue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$maxValue(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$unit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$unit(null);
                }
            } else if (name.equals("commandType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$commandType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$commandType(null);
                }
            } else if (name.equals("device")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$device((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$device(null);
                }
            } else if (name.equals("id")) {
                // The id value is read like the other strings; on the unmanaged object the primary
                // key can be set freely before copying.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$id(null);
                }
                // foundPrimaryKey records that the key appeared, even with a null value; the check
                // after the loop demands only its presence.
                foundPrimaryKey = true;
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) obj).realmSet$time((long) reader.nextLong());
                } else {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                }
            } else {
                // Keys that match no property are skipped whatever their value type, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without an id key is refused only after it has been fully read, so the stream
        // is already past its closing brace.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate uses id to update the matching row or create a new one. For example,
        // two streams both carrying id x leave one row holding the second stream's values, with
        // omitted fields taken from what the new DataRecording held.
        return realm.copyToRealmOrUpdate(obj);
    }

    static us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must be called with the row already created. The context is set, the constructor
        // consumes it through realm$injectObjectContext, then it is cleared so the next
        // construction on this thread starts from an empty context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataRecording.class), false, Collections.<String> emptyList());
        io.realm.us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy obj = new io.realm.us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying any DataRecording into this Realm: it reuses managed objects,
     * consults the per-operation cache, and routes to update or copy depending on update and
     * whether the id already exists.
     */
    public static DataRecording copyOrUpdate(Realm realm, DataRecordingDOColumnInfo columnInfo,
            DataRecording object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy already in a Realm on this thread and file is returned unchanged. Frozen
        // objects skip this shortcut and are copied by value like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before file paths, so a proxy from another thread is
                // rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                // The same thread with a different file falls through, so the object is copied by
                // value into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts within one import, so a source
        // reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataRecording) cachedRealmObject;
        }

        DataRecording realmObject = null;
        boolean canUpdate = update;
        // In update mode the source's id selects an existing row; if none matches, canUpdate drops
        // to false and the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(DataRecording.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built with defaults disabled and cached
                    // before update runs, so later references to the same source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with an existing id k routes to update, which overwrites all
        // nine columns of row k; update false always goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DataRecording copy(Realm realm, DataRecordingDOColumnInfo columnInfo,
            DataRecording newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // This cache check lets direct callers of copy also reuse an object already copied during
        // the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataRecording) cachedRealmObject;
        }

        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) newObject;

        Table table = realm.getTable(DataRecording.class);
        // Every column, including id, is staged in the builder and written in a single
        // createNewObject call, so the row is created with its key and values together. flags are
        // passed through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pidColKey, realmObjectSource.realmGet$pid());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addFloat(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addFloat(columnInfo.maxValueColKey, realmObjectSource.realmGet$maxValue());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addString(columnInfo.commandTypeColKey, realmObjectSource.realmGet$commandType());
        builder.addString(columnInfo.deviceColKey, realmObjectSource.realmGet$device());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());

        // The new row is wrapped through newProxyInstance and cached under the source object, so
        // later references map to this proxy.
        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls without creating a proxy and returns
     * the row key. It never updates an existing row.
     */
    public static long insert(Realm realm, DataRecording object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataRecording.class);
        long tableNativePtr = table.getNativePtr();
        DataRecordingDOColumnInfo columnInfo = (DataRecordingDOColumnInfo) realm.getSchema().getColumnInfo(DataRecording.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and goes straight to row creation with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: a found row makes throwDuplicatePrimaryKeyException abort the
        // call, so inserting id a1 twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded in cache as soon as the row exists, before its columns are
        // filled.
        cache.put(object, rowIndex);
        // Null property values are skipped rather than written, so those columns keep what a
        // freshly created row holds. The final false writes values as ordinary, not default,
        // values.
        String realmGet$pid = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$pid();
        if (realmGet$pid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pidColKey, rowIndex, realmGet$pid, false);
        }
        String realmGet$name = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        Float realmGet$value = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        Float realmGet$maxValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$maxValue();
        if (realmGet$maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueColKey, rowIndex, realmGet$maxValue, false);
        }
        String realmGet$unit = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        String realmGet$commandType = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$commandType();
        if (realmGet$commandType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, realmGet$commandType, false);
        }
        String realmGet$device = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$device();
        if (realmGet$device != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, rowIndex, realmGet$device, false);
        }
        // time is a primitive and is always written, zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$time(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same per-object rules, applied to each element of the iterator in
     * order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are resolved once for the whole
        // iterator instead of once per object.
        Table table = realm.getTable(DataRecording.class);
        long tableNativePtr = table.getNativePtr();
        DataRecordingDOColumnInfo columnInfo = (DataRecordingDOColumnInfo) realm.getSchema().getColumnInfo(DataRecording.class);
        long pkColumnKey = columnInfo.idColKey;
        DataRecording object = null;
        while (objects.hasNext()) {
            object = (DataRecording) objects.next();
            // Objects already in cache, such as a repeated reference earlier in the same iterator,
            // are skipped, so each source is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy from this file is recorded with its existing key instead of being
                    // inserted again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As with a single insert, a matching id throws and stops the loop; this method
                // does not undo rows written for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Only non-null values are written, each column through its cached key.
            String realmGet$pid = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$pid();
            if (realmGet$pid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pidColKey, rowIndex, realmGet$pid, false);
            }
            String realmGet$name = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            Float realmGet$value = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
            }
            Float realmGet$maxValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$maxValue();
            if (realmGet$maxValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueColKey, rowIndex, realmGet$maxValue, false);
            }
            String realmGet$unit = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            }
            String realmGet$commandType = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$commandType();
            if (realmGet$commandType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, realmGet$commandType, false);
            }
            String realmGet$device = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$device();
            if (realmGet$device != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, rowIndex, realmGet$device, false);
            }
            // time is written for every inserted object, since a primitive has no absent state.
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$time(), false);
        }
    }

    /**
     * Like insert but tolerant of existing keys: a matching row is overwritten in place instead of
     * causing an error. It returns the row key.
     */
    public static long insertOrUpdate(Realm realm, DataRecording object,
            Map<RealmModel,Long> cache) {
        // Objects managed by this same file return their key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataRecording.class);
        long tableNativePtr = table.getNativePtr();
        DataRecordingDOColumnInfo columnInfo = (DataRecordingDOColumnInfo) realm.getSchema().getColumnInfo(DataRecording.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a found row is reused, so an existing id means the row is overwritten
        // rather than rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every property is written on both branches: a null value becomes an explicit setNull, so
        // an update clears columns the source left null instead of keeping old data. For example,
        // a source with value null over a row holding 2.5 leaves value null.
        String realmGet$pid = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$pid();
        if (realmGet$pid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pidColKey, rowIndex, realmGet$pid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pidColKey, rowIndex, false);
        }
        String realmGet$name = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Float realmGet$value = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        Float realmGet$maxValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$maxValue();
        if (realmGet$maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueColKey, rowIndex, realmGet$maxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxValueColKey, rowIndex, false);
        }
        String realmGet$unit = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        String realmGet$commandType = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$commandType();
        if (realmGet$commandType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, realmGet$commandType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, false);
        }
        String realmGet$device = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$device();
        if (realmGet$device != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, rowIndex, realmGet$device, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceColKey, rowIndex, false);
        }
        // time is overwritten unconditionally, like every other column.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$time(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each element is matched by id and either created or
     * overwritten, with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataRecording.class);
        long tableNativePtr = table.getNativePtr();
        DataRecordingDOColumnInfo columnInfo = (DataRecordingDOColumnInfo) realm.getSchema().getColumnInfo(DataRecording.class);
        long pkColumnKey = columnInfo.idColKey;
        DataRecording object = null;
        while (objects.hasNext()) {
            object = (DataRecording) objects.next();
            // Sources already handled in this call, or passed in through cache, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy from this file only has its key recorded and is not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate check: a missing id creates a row, and a found one is overwritten by
            // the writes below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Each column is overwritten from the source, and nulls explicitly clear old values.
            String realmGet$pid = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$pid();
            if (realmGet$pid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pidColKey, rowIndex, realmGet$pid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pidColKey, rowIndex, false);
            }
            String realmGet$name = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            Float realmGet$value = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
            }
            Float realmGet$maxValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$maxValue();
            if (realmGet$maxValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueColKey, rowIndex, realmGet$maxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxValueColKey, rowIndex, false);
            }
            String realmGet$unit = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
            }
            String realmGet$commandType = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$commandType();
            if (realmGet$commandType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, realmGet$commandType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commandTypeColKey, rowIndex, false);
            }
            String realmGet$device = ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$device();
            if (realmGet$device != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, rowIndex, realmGet$device, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) object).realmGet$time(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed DataRecording, honouring a depth limit and a cache
     * shared across one detach operation so repeated objects map to one copy.
     */
    public static DataRecording createDetachedCopy(DataRecording realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits how far a graph is copied: with maxDepth 0, a call at depth 0 copies the
        // object and one at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataRecording unmanagedObject;
        // On a first visit, a fresh unmanaged DataRecording is cached with the current depth
        // before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new DataRecording();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataRecording)cachedObject.object;
            }
            // Seen again at a shallower depth, for example cached at depth 2 and now reached at
            // depth 1, the same instance is refilled and its recorded depth lowered to 1; at depth
            // 3 it would have been returned as is.
            unmanagedObject = (DataRecording)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface realmSource = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) realmObject;
        // All nine properties are copied by value through the getters, so the detached object no
        // longer reads from the row and stays readable after the Realm closes.
        unmanagedCopy.realmSet$pid(realmSource.realmGet$pid());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$maxValue(realmSource.realmGet$maxValue());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$commandType(realmSource.realmGet$commandType());
        unmanagedCopy.realmSet$device(realmSource.realmGet$device());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject and returns
     * realmObject; it is reached from copyOrUpdate once a matching id has been found.
     */
    static DataRecording update(Realm realm, DataRecordingDOColumnInfo columnInfo,
            DataRecording realmObject, DataRecording newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxyInterface) newObject;
        Table table = realm.getTable(DataRecording.class);
        // Stages all columns, id included, and updateExistingTopLevelObject writes them onto the
        // row with that primary key. realmObject is not read here, only returned.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pidColKey, realmObjectSource.realmGet$pid());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addFloat(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addFloat(columnInfo.maxValueColKey, realmObjectSource.realmGet$maxValue());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addString(columnInfo.commandTypeColKey, realmObjectSource.realmGet$commandType());
        builder.addString(columnInfo.deviceColKey, realmObjectSource.realmGet$device());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the bound state so static helpers can compare Realm paths and reach the row of any
     * proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes file path, table name and object key, so it depends on where the row
        // lives, not on its field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination. With both strings null and objectKey 0x100000002, the key
        // folds to 1 ^ 2 = 3, and the result is 31 * (31 * (31 * 17)) + 3 = 506450.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // DataRecording never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy aDataRecording = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy)o;

        BaseRealm otherRealm = aDataRecording.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies match only on the same file, the same frozen state and the same Realm
        // version, so proxies of one row taken at different versions compare unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Finally the table name and object key must both agree. Every value hashCode uses is
        // compared here, so equal proxies always hash alike.
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDataRecording.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        return proxyState.getRow$realm().getObjectKey() == aDataRecording.proxyState.getRow$realm().getObjectKey();
    }
}
