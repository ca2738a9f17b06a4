/*
 * Bridges the EzzySavingDO model to a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * EzzySavingDOColumnInfo. Static helpers move data into the table from JSON (an org.json object or
 * an Android JsonReader stream) and from model objects through copyOrUpdate, copy, update and the
 * insert/insertOrUpdate family, and createDetachedCopy copies it back out into unmanaged objects.
 * The write paths that can reuse a row first look it up by the string primary key localId. Proxies
 * take their realm, row and column info from the thread-local BaseRealm.objectContext, so the
 * helpers here fill that context just before constructing a proxy and clear it afterwards.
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

import model.EzzySavingDO;

/**
 * Proxy of {@link EzzySavingDO} that adds the internal methods Realm needs.
 */
public class us_tallerio_db_model_obd_EzzySavingDORealmProxy extends EzzySavingDO
    implements RealmObjectProxy, us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface {

    /**
     * Holds the native column key for each of the ten persisted properties, looked up by name in
     * the EzzySavingDO object schema. The accessors and the static helpers that touch the table
     * index the row through these keys rather than through names.
     */
    static final class EzzySavingDOColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the JSON, copyOrUpdate and insert paths search this
         * column to find an existing row before creating one.
         */
        long localIdColKey;
        long startTimeColKey;
        long endTimeColKey;
        long vehicleIdColKey;
        long efficientColKey;
        long idlingColKey;
        long speedingColKey;
        long hardAccelColKey;
        long hardBreakColKey;
        long highRevColKey;

        /**
         * Resolves all column keys from the live schema. The 10 passed to super matches the ten
         * addColumnDetails calls below, so adding a property means changing both.
         */
        EzzySavingDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EzzySavingDO");
            // Each call passes the same name twice, so for every property the Java field name and
            // the stored column name are identical.
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.efficientColKey = addColumnDetails("efficient", "efficient", objectSchemaInfo);
            this.idlingColKey = addColumnDetails("idling", "idling", objectSchemaInfo);
            this.speedingColKey = addColumnDetails("speeding", "speeding", objectSchemaInfo);
            this.hardAccelColKey = addColumnDetails("hardAccel", "hardAccel", objectSchemaInfo);
            this.hardBreakColKey = addColumnDetails("hardBreak", "hardBreak", objectSchemaInfo);
            this.highRevColKey = addColumnDetails("highRev", "highRev", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor receives the mutable flag,
         * then copy(src, this) fills every column key from src.
         */
        EzzySavingDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EzzySavingDOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EzzySavingDOColumnInfo src = (EzzySavingDOColumnInfo) rawSrc;
            final EzzySavingDOColumnInfo dst = (EzzySavingDOColumnInfo) rawDst;
            dst.localIdColKey = src.localIdColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.efficientColKey = src.efficientColKey;
            dst.idlingColKey = src.idlingColKey;
            dst.speedingColKey = src.speedingColKey;
            dst.hardAccelColKey = src.hardAccelColKey;
            dst.hardBreakColKey = src.hardBreakColKey;
            dst.highRevColKey = src.highRevColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Assigned only in realm$injectObjectContext; it stays null on an instance that never had a
     * context injected.
     */
    private EzzySavingDOColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction and default-value flags that every accessor
     * consults.
     */
    private ProxyState<EzzySavingDO> proxyState;

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private, so proxies are only built after BaseRealm.objectContext has been filled.
     * proxyState is dereferenced here, so it must already be set, and the only assignment in this
     * class is in realm$injectObjectContext, which reads that context. Marking construction
     * finished switches the setters from their under-construction branch to normal row writes.
     */
    us_tallerio_db_model_obd_EzzySavingDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
        this.columnInfo = (EzzySavingDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EzzySavingDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row set here is the one every accessor reads and writes for the lifetime of this
        // proxy.
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setters called during construction write
        // their values or drop them; see realmSet$startTime.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localIdColKey);
    }

    /**
     * localId can be assigned only while the proxy is under construction, and even then the value
     * is dropped because the row already carries its key from creation. Any later call reaches the
     * throw below.
     */
    public void realmSet$localId(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a failure there surfaces before the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column directly; no null check is needed because the schema marks
     * startTime as required.
     */
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    /**
     * Works in two modes. While under construction, the value is written only if the context
     * accepted default values, going through Table.setLong with a final true as every setter here
     * does for defaults; otherwise the call is silently ignored. After construction, the realm is
     * checked and the row is written directly.
     */
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // row.getObjectKey() identifies the freshly created row within its table for the
            // table-level write.
            row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
    }

    /**
     * Same direct read as realmGet$startTime; endTime is also a required column.
     */
    public long realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    }

    /**
     * Same two-mode rules as realmSet$startTime, applied to endTime.
     */
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Null is written with setNull in both modes, and setString only ever receives a non-null
     * value. The construction rules are otherwise those of realmSet$startTime.
     */
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIdColKey, value);
    }

    /**
     * The column stores a 64-bit integer. A null column maps to a null Integer, and any other
     * value is narrowed to int by the cast, which keeps its low 32 bits, so a stored 4294967297
     * reads back as 1.
     */
    public Integer realmGet$efficient() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.efficientColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.efficientColKey);
    }

    /**
     * Mirror of realmGet$efficient: a null Integer clears the column, and any other value is
     * unboxed and widened to long for setLong.
     */
    public void realmSet$efficient(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.efficientColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.efficientColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the validity check comes before the null test, so clearing a field
        // on an invalid realm fails the same way as setting it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.efficientColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.efficientColKey, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$efficient, for the idling column.
     */
    public Integer realmGet$idling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idlingColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idlingColKey);
    }

    /**
     * Same construction and null rules as realmSet$efficient, for idling.
     */
    public void realmSet$idling(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idlingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.idlingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idlingColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idlingColKey, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$efficient, for the speeding column.
     */
    public Integer realmGet$speeding() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.speedingColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.speedingColKey);
    }

    /**
     * Same construction and null rules as realmSet$efficient, for speeding.
     */
    public void realmSet$speeding(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.speedingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.speedingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.speedingColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.speedingColKey, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$efficient, for the hardAccel column.
     */
    public Integer realmGet$hardAccel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hardAccelColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hardAccelColKey);
    }

    /**
     * Same construction and null rules as realmSet$efficient, for hardAccel.
     */
    public void realmSet$hardAccel(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hardAccelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.hardAccelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hardAccelColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hardAccelColKey, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$efficient, for the hardBreak column.
     */
    public Integer realmGet$hardBreak() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hardBreakColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hardBreakColKey);
    }

    /**
     * Same construction and null rules as realmSet$efficient, for hardBreak.
     */
    public void realmSet$hardBreak(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hardBreakColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.hardBreakColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hardBreakColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.hardBreakColKey, value);
    }

    /**
     * Same null handling and int narrowing as realmGet$efficient, for the highRev column.
     */
    public Integer realmGet$highRev() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highRevColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.highRevColKey);
    }

    /**
     * Same construction and null rules as realmSet$efficient, for highRev.
     */
    public void realmSet$highRev(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highRevColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.highRevColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highRevColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.highRevColKey, value);
    }

    // Flags per property: primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the properties this class expects the stored schema to have; the 10 here equals
        // the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EzzySavingDO", false, 10, 0);
        // localId is the primary key and is not required, so it may hold null, which is why every
        // primary key lookup below has a findFirstNull branch.
        builder.addPersistedProperty("", "localId", RealmFieldType.STRING, true, false, false);
        // startTime and endTime are the only required columns, matching their primitive long
        // accessors and the null rejection in both JSON readers.
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, true);
        // vehicleId and the integer properties after it are optional, so their accessors use
        // String and Integer and treat null as a storable value.
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "efficient", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "idling", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "speeding", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "hardAccel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "hardBreak", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "highRev", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a given schema, so the keys reflect the layout of that particular
     * realm.
     */
    public static EzzySavingDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EzzySavingDOColumnInfo(schemaInfo);
    }

    /**
     * The literal EzzySavingDO also appears in createExpectedObjectSchemaInfo, the
     * EzzySavingDOColumnInfo constructor and ClassNameHelper, so all four must change together.
     */
    public static String getSimpleClassName() {
        return "EzzySavingDO";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EzzySavingDO";
    }

    /**
     * Writes one JSON object into the realm and returns the managed object. With update true it
     * first looks for a row whose localId equals the JSON value and wraps that row; if none
     * exists, or update is false, it creates a new row keyed by localId. Only then are the
     * remaining keys applied, and a key absent from the JSON leaves its column untouched.
     */
    @SuppressWarnings("cast")
    public static EzzySavingDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        us_tallerio_db_model_obd_EzzySavingDORealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(EzzySavingDO.class);
            final EzzySavingDOColumnInfo columnInfo = (EzzySavingDOColumnInfo) realm.getSchema().getColumnInfo(EzzySavingDO.class);
            long pkColumnKey = columnInfo.localIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key matches a row whose key is null, since localId is nullable.
            if (json.isNull("localId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("localId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only for the proxy constructor to read and is cleared in
                // finally, so a failure cannot leave a stale row in the thread-local slot for the
                // next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EzzySavingDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_obd_EzzySavingDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row needs its key up front, so a JSON object without localId is rejected here,
            // including the case where update was requested but no row matched.
            if (!json.has("localId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
            if (json.isNull("localId")) {
                // The key goes to createObjectInternal so the row is created with it; after that
                // localId cannot be set, which is why the field handling below never touches it.
                obj = (io.realm.us_tallerio_db_model_obd_EzzySavingDORealmProxy) realm.createObjectInternal(EzzySavingDO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.us_tallerio_db_model_obd_EzzySavingDORealmProxy) realm.createObjectInternal(EzzySavingDO.class, json.getString("localId"), true, excludeFields);
            }
        }
        // startTime and endTime are required, so an explicit JSON null throws
        // IllegalArgumentException, while a missing key leaves the column as it is.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                // getLong throws JSONException for a value it cannot read as a number.
                obj.realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                obj.realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        // Nullable fields accept an explicit JSON null and clear the column with it.
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                obj.realmSet$vehicleId(null);
            } else {
                obj.realmSet$vehicleId((java.lang.String) json.getString("vehicleId"));
            }
        }
        if (json.has("efficient")) {
            if (json.isNull("efficient")) {
                obj.realmSet$efficient(null);
            } else {
                obj.realmSet$efficient((int) json.getInt("efficient"));
            }
        }
        if (json.has("idling")) {
            if (json.isNull("idling")) {
                obj.realmSet$idling(null);
            } else {
                obj.realmSet$idling((int) json.getInt("idling"));
            }
        }
        if (json.has("speeding")) {
            if (json.isNull("speeding")) {
                obj.realmSet$speeding(null);
            } else {
                obj.realmSet$speeding((int) json.getInt("speeding"));
            }
        }
        if (json.has("hardAccel")) {
            if (json.isNull("hardAccel")) {
                obj.realmSet$hardAccel(null);
            } else {
                obj.realmSet$hardAccel((int) json.getInt("hardAccel"));
            }
        }
        if (json.has("hardBreak")) {
            if (json.isNull("hardBreak")) {
                obj.realmSet$hardBreak(null);
            } else {
                obj.realmSet$hardBreak((int) json.getInt("hardBreak"));
            }
        }
        if (json.has("highRev")) {
            if (json.isNull("highRev")) {
                obj.realmSet$highRev(null);
            } else {
                obj.realmSet$highRev((int) json.getInt("highRev"));
            }
        }
        // The proxy returned wraps either the matched row or the newly created one, now holding
        // the JSON values.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged EzzySavingDO, then passes it to
     * copyToRealmOrUpdate, so an existing row with the same localId is overwritten rather than
     * duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static EzzySavingDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain EzzySavingDO rather than this proxy, so the realmSet$ calls below go to
        // the model class itself, including the localId assignment that this proxy would reject.
        EzzySavingDO obj = new EzzySavingDO();
        // Records whether localId appeared at all; an explicit null value still counts as present.
        boolean hasLocalId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // The NULL token must be consumed with skipValue before moving on, otherwise the
                // next nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localId(null);
                } else {
                    obj.realmSet$localId((java.lang.String) reader.nextString());
                }
                hasLocalId = true;
            } else if (name.equals("startTime")) {
                // Required fields reject null in the stream reader too, matching
                // createOrUpdateUsingJsonObject.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {
                    obj.realmSet$startTime((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                } else {
                    obj.realmSet$endTime((long) reader.nextLong());
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vehicleId(null);
                } else {
                    obj.realmSet$vehicleId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("efficient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$efficient(null);
                } else {
                    obj.realmSet$efficient((int) reader.nextInt());
                }
            } else if (name.equals("idling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$idling(null);
                } else {
                    obj.realmSet$idling((int) reader.nextInt());
                }
            } else if (name.equals("speeding")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$speeding(null);
                } else {
                    obj.realmSet$speeding((int) reader.nextInt());
                }
            } else if (name.equals("hardAccel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hardAccel(null);
                } else {
                    obj.realmSet$hardAccel((int) reader.nextInt());
                }
            } else if (name.equals("hardBreak")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hardBreak(null);
                } else {
                    obj.realmSet$hardBreak((int) reader.nextInt());
                }
            } else if (name.equals("highRev")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$highRev(null);
                } else {
                    obj.realmSet$highRev((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys, nested
                // objects and arrays included, do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is consumed. Example: for {"startTime":
        // 5} the loop reads startTime, endObject succeeds, and the missing localId is reported
        // here.
        if (!hasLocalId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to an existing row by filling the thread-local context with the realm,
     * the row and this class's column info, constructing the proxy while that context is set, and
     * then clearing it.
     */
    static us_tallerio_db_model_obd_EzzySavingDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EzzySavingDO.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_obd_EzzySavingDORealmProxy obj = new us_tallerio_db_model_obd_EzzySavingDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves a model object to a managed EzzySavingDO in realm. A live managed object from
     * another thread is rejected, and one already in a realm at the same path is returned
     * unchanged. Otherwise the cache is consulted; when update is true and a row with the same
     * localId exists, that row is wrapped and overwritten by update, and in all other cases copy
     * creates a new row.
     */
    public static EzzySavingDO copyOrUpdate(Realm realm, EzzySavingDOColumnInfo columnInfo, EzzySavingDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are copied or updated below even when they come
        // from this same realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread is checked before the path, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EzzySavingDO) cachedRealmObject;
        }

        EzzySavingDO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EzzySavingDO.class);
            long pkColumnKey = columnInfo.localIdColKey;
            String primaryKeyValue = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$localId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so control falls through to copy, which creates one; the
                // update flag is still passed on.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_obd_EzzySavingDORealmProxy();
                    // The proxy is cached before update runs, so any other reference to the same
                    // source object during this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a stored row whose localId is "a", a source object with
        // localId "a" goes to update; with no match, or with update false, it goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all ten values of newObject in one OsObjectBuilder pass, wraps it in
     * a proxy and records it in the cache. The cache check at the top returns an earlier copy of
     * the same source object instead of creating a second row.
     */
    public static EzzySavingDO copy(Realm realm, EzzySavingDOColumnInfo columnInfo, EzzySavingDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EzzySavingDO) cachedRealmObject;
        }

        Table table = realm.getTable(EzzySavingDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.localIdColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$localId());
        builder.addInteger(columnInfo.startTimeColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addInteger(columnInfo.efficientColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$efficient());
        builder.addInteger(columnInfo.idlingColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$idling());
        builder.addInteger(columnInfo.speedingColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$speeding());
        builder.addInteger(columnInfo.hardAccelColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$hardAccel());
        builder.addInteger(columnInfo.hardBreakColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$hardBreak());
        builder.addInteger(columnInfo.highRevColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$highRev());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // newProxyInstance sets and clears the thread-local context around construction, so the
        // returned proxy reads and writes the new row.
        us_tallerio_db_model_obd_EzzySavingDORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // This entry lets later references to newObject in the same operation resolve to this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls without creating a proxy and
     * returns the row's key. A managed object already in a realm at the same path is not written
     * again; its existing key is returned. Unlike insertOrUpdate, a row with the same localId
     * leads to throwDuplicatePrimaryKeyException, and null optional values are skipped rather than
     * written.
     */
    public static long insert(Realm realm, EzzySavingDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Path equality is the only test here, so a managed object from the same file counts
            // as already inserted.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EzzySavingDO.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        EzzySavingDOColumnInfo columnInfo = (EzzySavingDOColumnInfo) realm.getSchema().getColumnInfo(EzzySavingDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        // A null key is legal for localId, so it is searched with nativeFindFirstNull.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row already carrying localId, which is why
            // localId is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match goes to Table.throwDuplicatePrimaryKeyException; insert has no branch that
            // writes into an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the column writes, so the caller's map records the object as
        // soon as it has a row.
        cache.put(object, rowIndex);
        // The required longs are written unconditionally, since their getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$endTime(), false);
        String realmGet$vehicleId = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$vehicleId();
        // Null optional values are skipped; the row is brand new, so the column keeps whatever the
        // table gives a fresh row.
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        // The Integer is held as a Number and widened with longValue() for the native call.
        Number realmGet$efficient = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$efficient();
        if (realmGet$efficient != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.efficientColKey, rowIndex, realmGet$efficient.longValue(), false);
        }
        Number realmGet$idling = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$idling();
        if (realmGet$idling != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idlingColKey, rowIndex, realmGet$idling.longValue(), false);
        }
        Number realmGet$speeding = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$speeding();
        if (realmGet$speeding != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speedingColKey, rowIndex, realmGet$speeding.longValue(), false);
        }
        Number realmGet$hardAccel = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardAccel();
        if (realmGet$hardAccel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, realmGet$hardAccel.longValue(), false);
        }
        Number realmGet$hardBreak = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardBreak();
        if (realmGet$hardBreak != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, realmGet$hardBreak.longValue(), false);
        }
        Number realmGet$highRev = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$highRev();
        if (realmGet$highRev != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highRevColKey, rowIndex, realmGet$highRev.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator, then each object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EzzySavingDO.class);
        long tableNativePtr = table.getNativePtr();
        EzzySavingDOColumnInfo columnInfo = (EzzySavingDOColumnInfo) realm.getSchema().getColumnInfo(EzzySavingDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        EzzySavingDO object = null;
        while (objects.hasNext()) {
            object = (EzzySavingDO) objects.next();
            // An object already in the cache was handled earlier in this batch or by the caller,
            // so it is never inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm path is recorded with its existing key
                    // instead of being written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$localId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Duplicates are caught within the batch too: when two objects both have localId
                // "a", the first creates the row and the second finds it and reaches this branch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$endTime(), false);
            String realmGet$vehicleId = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
            }
            Number realmGet$efficient = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$efficient();
            if (realmGet$efficient != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.efficientColKey, rowIndex, realmGet$efficient.longValue(), false);
            }
            Number realmGet$idling = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$idling();
            if (realmGet$idling != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idlingColKey, rowIndex, realmGet$idling.longValue(), false);
            }
            Number realmGet$speeding = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$speeding();
            if (realmGet$speeding != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speedingColKey, rowIndex, realmGet$speeding.longValue(), false);
            }
            Number realmGet$hardAccel = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardAccel();
            if (realmGet$hardAccel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, realmGet$hardAccel.longValue(), false);
            }
            Number realmGet$hardBreak = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardBreak();
            if (realmGet$hardBreak != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, realmGet$hardBreak.longValue(), false);
            }
            Number realmGet$highRev = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$highRev();
            if (realmGet$highRev != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highRevColKey, rowIndex, realmGet$highRev.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same localId is reused instead of rejected, and
     * every column is rewritten: null optional values are written as null, so a stored value is
     * cleared rather than kept.
     */
    public static long insertOrUpdate(Realm realm, EzzySavingDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EzzySavingDO.class);
        long tableNativePtr = table.getNativePtr();
        EzzySavingDOColumnInfo columnInfo = (EzzySavingDOColumnInfo) realm.getSchema().getColumnInfo(EzzySavingDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$endTime(), false);
        String realmGet$vehicleId = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        } else {
            // Writing null explicitly matters here because the row may already hold a value from
            // an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        Number realmGet$efficient = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$efficient();
        if (realmGet$efficient != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.efficientColKey, rowIndex, realmGet$efficient.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.efficientColKey, rowIndex, false);
        }
        Number realmGet$idling = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$idling();
        if (realmGet$idling != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idlingColKey, rowIndex, realmGet$idling.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idlingColKey, rowIndex, false);
        }
        Number realmGet$speeding = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$speeding();
        if (realmGet$speeding != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.speedingColKey, rowIndex, realmGet$speeding.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedingColKey, rowIndex, false);
        }
        Number realmGet$hardAccel = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardAccel();
        if (realmGet$hardAccel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, realmGet$hardAccel.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, false);
        }
        Number realmGet$hardBreak = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardBreak();
        if (realmGet$hardBreak != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, realmGet$hardBreak.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, false);
        }
        Number realmGet$highRev = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$highRev();
        if (realmGet$highRev != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highRevColKey, rowIndex, realmGet$highRev.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highRevColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EzzySavingDO.class);
        long tableNativePtr = table.getNativePtr();
        EzzySavingDOColumnInfo columnInfo = (EzzySavingDOColumnInfo) realm.getSchema().getColumnInfo(EzzySavingDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        EzzySavingDO object = null;
        while (objects.hasNext()) {
            object = (EzzySavingDO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$localId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Two objects in one batch with the same localId land on one row, and the later one's
            // values win because every column is rewritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$endTime(), false);
            String realmGet$vehicleId = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
            }
            Number realmGet$efficient = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$efficient();
            if (realmGet$efficient != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.efficientColKey, rowIndex, realmGet$efficient.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.efficientColKey, rowIndex, false);
            }
            Number realmGet$idling = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$idling();
            if (realmGet$idling != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idlingColKey, rowIndex, realmGet$idling.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idlingColKey, rowIndex, false);
            }
            Number realmGet$speeding = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$speeding();
            if (realmGet$speeding != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.speedingColKey, rowIndex, realmGet$speeding.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.speedingColKey, rowIndex, false);
            }
            Number realmGet$hardAccel = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardAccel();
            if (realmGet$hardAccel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, realmGet$hardAccel.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hardAccelColKey, rowIndex, false);
            }
            Number realmGet$hardBreak = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$hardBreak();
            if (realmGet$hardBreak != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, realmGet$hardBreak.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hardBreakColKey, rowIndex, false);
            }
            Number realmGet$highRev = ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) object).realmGet$highRev();
            if (realmGet$highRev != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highRevColKey, rowIndex, realmGet$highRev.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.highRevColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged EzzySavingDO holding the current values of a managed one. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static EzzySavingDO createDetachedCopy(EzzySavingDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EzzySavingDO unmanagedObject;
        // The cache is keyed by the managed source object and stores the copy together with the
        // shallowest depth it was made at.
        if (cachedObject == null) {
            // Object does not exist. Create the unmanaged copy
            unmanagedObject = new EzzySavingDO();
            // Add the copy to cache before populating it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The unmanaged object in cache may be recent enough to be returned.
            // Otherwise it is just an outdated copy and cannot be used. The object needs to be updated.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: for a copy cached at minDepth 2, a call at depth 3 returns the cached
                // copy here, while a call at depth 1 falls through, refills it and lowers minDepth
                // to 1.
                return (EzzySavingDO)cachedObject.object;
            }
            unmanagedObject = (EzzySavingDO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface realmSource = (us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) realmObject;
        // Values are read through the source's getters, so each read checks the source realm's
        // validity. localId is set on the unmanaged copy, where this proxy's realmSet$localId is
        // not involved.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$efficient(realmSource.realmGet$efficient());
        unmanagedCopy.realmSet$idling(realmSource.realmGet$idling());
        unmanagedCopy.realmSet$speeding(realmSource.realmGet$speeding());
        unmanagedCopy.realmSet$hardAccel(realmSource.realmGet$hardAccel());
        unmanagedCopy.realmSet$hardBreak(realmSource.realmGet$hardBreak());
        unmanagedCopy.realmSet$highRev(realmSource.realmGet$highRev());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all ten values from newObject in a
     * single builder pass and returns realmObject itself, not newObject.
     */
    static EzzySavingDO update(Realm realm, EzzySavingDOColumnInfo columnInfo, EzzySavingDO realmObject, EzzySavingDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EzzySavingDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // localId equals the key that selected this row in copyOrUpdate, so writing it leaves the
        // key as it was.
        builder.addString(columnInfo.localIdColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$localId());
        builder.addInteger(columnInfo.startTimeColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$endTime());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addInteger(columnInfo.efficientColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$efficient());
        builder.addInteger(columnInfo.idlingColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$idling());
        builder.addInteger(columnInfo.speedingColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$speeding());
        builder.addInteger(columnInfo.hardAccelColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$hardAccel());
        builder.addInteger(columnInfo.hardBreakColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$hardBreak());
        builder.addInteger(columnInfo.highRevColKey, ((us_tallerio_db_model_obd_EzzySavingDORealmProxyInterface) newObject).realmGet$highRev());

        // The builder updates the existing object here, where copy calls createNewObject to add a
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every property in declaration order, for example EzzySavingDO =
     * proxy[{localId:a},{startTime:10},{endTime:20},{vehicleId:null},...], printing null as the
     * word null. A proxy whose object is no longer valid prints Invalid object without reading the
     * row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EzzySavingDO = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{efficient:");
        stringBuilder.append(realmGet$efficient() != null ? realmGet$efficient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idling:");
        stringBuilder.append(realmGet$idling() != null ? realmGet$idling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speeding:");
        stringBuilder.append(realmGet$speeding() != null ? realmGet$speeding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardAccel:");
        stringBuilder.append(realmGet$hardAccel() != null ? realmGet$hardAccel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hardBreak:");
        stringBuilder.append(realmGet$hardBreak() != null ? realmGet$hardBreak() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highRev:");
        stringBuilder.append(realmGet$highRev() != null ? realmGet$highRev() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, all three of which
     * equals also requires to match, so equal proxies hash alike. The key is folded to int by XOR
     * of its halves: key 5 contributes 5, and key 4294967296 contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof, so only proxies of this exact class compare
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_obd_EzzySavingDORealmProxy aEzzySavingDO = (us_tallerio_db_model_obd_EzzySavingDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEzzySavingDO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps apart proxies taken from different snapshots of the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEzzySavingDO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aEzzySavingDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
