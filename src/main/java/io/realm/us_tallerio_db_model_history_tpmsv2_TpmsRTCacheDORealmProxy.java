/*
 * Maps the TpmsRTCacheDO model onto a stored Realm table of the same name: a proxy subclass whose
 * accessors read and write one bound row, plus static helpers that declare the table's schema and
 * move objects into and out of it. A proxy works only after realm$injectObjectContext has taken
 * its realm, row and column keys from the thread's BaseRealm.objectContext, so each place here
 * that constructs one sets that context first and clears it afterwards. The JSON readers,
 * copyOrUpdate, insert and insertOrUpdate look rows up by the localId primary key, then write the
 * fourteen columns through the keys cached in TpmsRTCacheDOColumnInfo. createDetachedCopy goes the
 * other way and fills a plain TpmsRTCacheDO from a managed one.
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

import tpms.TpmsRTCacheDO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every realmGet$/realmSet$ override below goes to the bound row instead of the inherited Java
 * fields, and equals and hashCode compare row identity rather than field values.
 */
public class us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy extends TpmsRTCacheDO
  implements RealmObjectProxy, us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxyInterface {

    /**
     * Caches the fourteen column keys of the TpmsRTCacheDO table so accessors can index columns by
     * key instead of by name; super(14) sizes the base for exactly the fourteen addColumnDetails
     * calls below, so adding a property means raising this count, adding a field and extending
     * copy(ColumnInfo, ColumnInfo) together.
     */
    static final class TpmsRTCacheDOColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey holds the key that the opened file's schema assigned to the like-named
         * property; these are looked up at run time, so the numbers can differ between files and
         * must never be hard-coded.
         */
        long highestPressureColKey;
        long lowestPressureColKey;
        long lastPressureColKey;
        long highestTemperatureColKey;
        long lowestTemperatureColKey;
        long lastTemperatureColKey;
        long isLeakColKey;
        long isLowBatteryColKey;
        long isLostColKey;
        long vehicleIdColKey;
        long positionColKey;
        long userIdColKey;
        long timestampColKey;
        long localIdColKey;

        /**
         * Resolves every key from the live schema by property name; each call passes the same name
         * twice because the Java name and the stored name are identical for this model.
         */
        TpmsRTCacheDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup name must match ClassNameHelper.INTERNAL_CLASS_NAME and the name given to
            // the builder in createExpectedObjectSchemaInfo, or no schema entry is found for the
            // keys.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TpmsRTCacheDO");
            this.highestPressureColKey = addColumnDetails("highestPressure", "highestPressure", objectSchemaInfo);
            this.lowestPressureColKey = addColumnDetails("lowestPressure", "lowestPressure", objectSchemaInfo);
            this.lastPressureColKey = addColumnDetails("lastPressure", "lastPressure", objectSchemaInfo);
            this.highestTemperatureColKey = addColumnDetails("highestTemperature", "highestTemperature", objectSchemaInfo);
            this.lowestTemperatureColKey = addColumnDetails("lowestTemperature", "lowestTemperature", objectSchemaInfo);
            this.lastTemperatureColKey = addColumnDetails("lastTemperature", "lastTemperature", objectSchemaInfo);
            this.isLeakColKey = addColumnDetails("isLeak", "isLeak", objectSchemaInfo);
            this.isLowBatteryColKey = addColumnDetails("isLowBattery", "isLowBattery", objectSchemaInfo);
            this.isLostColKey = addColumnDetails("isLost", "isLost", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutable flag, and
         * copy(src, this) then transfers all fourteen keys without consulting the schema again.
         */
        TpmsRTCacheDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TpmsRTCacheDOColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be TpmsRTCacheDOColumnInfo instances or the casts throw
         * ClassCastException; keys are copied as they are, none is recomputed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TpmsRTCacheDOColumnInfo src = (TpmsRTCacheDOColumnInfo) rawSrc;
            final TpmsRTCacheDOColumnInfo dst = (TpmsRTCacheDOColumnInfo) rawDst;
            dst.highestPressureColKey = src.highestPressureColKey;
            dst.lowestPressureColKey = src.lowestPressureColKey;
            dst.lastPressureColKey = src.lastPressureColKey;
            dst.highestTemperatureColKey = src.highestTemperatureColKey;
            dst.lowestTemperatureColKey = src.lowestTemperatureColKey;
            dst.lastTemperatureColKey = src.lastTemperatureColKey;
            dst.isLeakColKey = src.isLeakColKey;
            dst.isLowBatteryColKey = src.isLowBatteryColKey;
            dst.isLostColKey = src.isLostColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.positionColKey = src.positionColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.localIdColKey = src.localIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the schema description costs nothing on later calls.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and no accessor checks for null
     * before dereferencing them.
     */
    private TpmsRTCacheDOColumnInfo columnInfo;
    private ProxyState<TpmsRTCacheDO> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which is why every construction
     * site here sets BaseRealm.objectContext before calling new; marking construction finished is
     * what moves the setters from their default-value branch to their normal write branch.
     */
    us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default flag and excluded fields out of the
     * thread-local context; the early return makes a repeated call a no-op, so a proxy stays bound
     * to the first row it was given even if the context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set by the same thread
        // just before the constructor was invoked.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TpmsRTCacheDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TpmsRTCacheDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter lets the realm check its own validity first and then reads the stored value
     * directly from the row, so it reflects the current row contents rather than any Java field of
     * the superclass.
     */
    @Override
    public float realmGet$highestPressure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.highestPressureColKey);
    }

    /**
     * Setters have two modes: calls made before setConstructionFinished are default-value
     * assignments and are dropped unless the context accepted defaults, in which case they go
     * through the table with the last argument marking them as defaults; after construction the
     * realm is validated and the row written directly.
     */
    @Override
    public void realmSet$highestPressure(float value) {
        // Under construction the normal path cannot be used because the proxy is still being
        // initialised; the branch decides only whether the default is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level write addresses the row by its object key instead of going through
            // the Row setter used after construction.
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.highestPressureColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check runs before the write so a closed or otherwise unusable realm is
        // reported instead of the row being touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.highestPressureColKey, value);
    }

    /**
     * Same pattern as highestPressure, reading the lowestPressure float column.
     */
    @Override
    public float realmGet$lowestPressure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.lowestPressureColKey);
    }

    /**
     * Same two-mode write as realmSet$highestPressure, for the lowestPressure float column.
     */
    @Override
    public void realmSet$lowestPressure(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lowestPressureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lowestPressureColKey, value);
    }

    /**
     * Reads the lastPressure float column after the validity check.
     */
    @Override
    public float realmGet$lastPressure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.lastPressureColKey);
    }

    /**
     * Same two-mode write, for the lastPressure float column; a default is stored only when the
     * context accepted defaults.
     */
    @Override
    public void realmSet$lastPressure(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lastPressureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lastPressureColKey, value);
    }

    /**
     * Reads the highestTemperature float column after the validity check.
     */
    @Override
    public float realmGet$highestTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.highestTemperatureColKey);
    }

    /**
     * Same two-mode write, for the highestTemperature float column.
     */
    @Override
    public void realmSet$highestTemperature(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.highestTemperatureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.highestTemperatureColKey, value);
    }

    /**
     * Reads the lowestTemperature float column after the validity check.
     */
    @Override
    public float realmGet$lowestTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.lowestTemperatureColKey);
    }

    /**
     * Same two-mode write, for the lowestTemperature float column.
     */
    @Override
    public void realmSet$lowestTemperature(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lowestTemperatureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lowestTemperatureColKey, value);
    }

    /**
     * Reads the lastTemperature float column after the validity check.
     */
    @Override
    public float realmGet$lastTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.lastTemperatureColKey);
    }

    /**
     * Same two-mode write, for the lastTemperature float column.
     */
    @Override
    public void realmSet$lastTemperature(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.lastTemperatureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.lastTemperatureColKey, value);
    }

    /**
     * Boolean columns follow the same read pattern as the floats, using getBoolean on the isLeak
     * key.
     */
    @Override
    public boolean realmGet$isLeak() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLeakColKey);
    }

    /**
     * Same two-mode write as the float setters, using the boolean setters of table and row for the
     * isLeak column.
     */
    @Override
    public void realmSet$isLeak(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLeakColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLeakColKey, value);
    }

    /**
     * Reads the isLowBattery boolean column after the validity check.
     */
    @Override
    public boolean realmGet$isLowBattery() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLowBatteryColKey);
    }

    /**
     * Same two-mode boolean write, for the isLowBattery column.
     */
    @Override
    public void realmSet$isLowBattery(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLowBatteryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLowBatteryColKey, value);
    }

    /**
     * Reads the isLost boolean column after the validity check.
     */
    @Override
    public boolean realmGet$isLost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLostColKey);
    }

    /**
     * Same two-mode boolean write, for the isLost column.
     */
    @Override
    public void realmSet$isLost(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLostColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLostColKey, value);
    }

    /**
     * The string getter can return null, because vehicleId is one of the columns the schema leaves
     * nullable.
     */
    @Override
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * vehicleId is nullable, so in both modes a null value is written with setNull and anything
     * else with setString; passing null to setString is never attempted.
     */
    @Override
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleIdColKey, value);
        }
    }

    /**
     * Reads the nullable position string column; null is returned as it is.
     */
    @Override
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionColKey);
    }

    /**
     * Same null-aware two-mode write as vehicleId, for the position column.
     */
    @Override
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.positionColKey, value);
        }
    }

    /**
     * Reads the nullable userId string column; null is returned as it is.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Same null-aware two-mode write as vehicleId, for the userId column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
        }
    }

    /**
     * timestamp is stored in an integer column and read back as a long.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * Same two-mode write as the float setters, using setLong for the timestamp column.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    /**
     * Reads the primary key; it can be null because the lookups in this class treat a null localId
     * as a searchable key.
     */
    @Override
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localIdColKey);
    }

    /**
     * localId is the primary key: during construction any value is dropped because the row already
     * carries its key from creation, and after construction every call throws, even one that
     * passes the current value, once the realm has passed its validity check.
     */
    @Override
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects: the builder is sized for the fourteen properties
     * added below. The first flag is set only on localId, the column the rest of the class treats
     * as the primary key; the last flag is set on exactly the ten float, boolean and integer
     * columns, the same ones the JSON readers refuse to set to null, while the four string columns
     * leave it unset.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TpmsRTCacheDO", false, 14, 0);
        builder.addPersistedProperty("", "highestPressure", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lowestPressure", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lastPressure", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "highestTemperature", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lowestTemperature", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "lastTemperature", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "isLeak", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLowBattery", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLost", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "localId", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization; callers receive the same object on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key cache for the schema of an opened file; the keys come from that schema,
     * not from expectedObjectSchemaInfo.
     */
    public static TpmsRTCacheDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TpmsRTCacheDOColumnInfo(schemaInfo);
    }

    /**
     * Same name as the lookup in the column-info constructor and the schema builder; the three
     * must agree.
     */
    public static String getSimpleClassName() {
        return "TpmsRTCacheDO";
    }

    /**
     * Exposes the stored class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TpmsRTCacheDO";
    }

    /**
     * With update set, first looks for an existing row whose localId equals the JSON value and, if
     * found, binds a proxy to it; otherwise it creates a new row keyed by the JSON localId. Then
     * each listed property that appears in the JSON is applied through the proxy setters, so
     * properties missing from the JSON keep their current or default values. Example:
     * {"localId":"a","isLeak":true} with update true on a table already holding "a" changes only
     * isLeak on that row.
     */
    public static TpmsRTCacheDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                          boolean update)
        throws JSONException {
        // An empty list means no property is excluded when the new row is created.
        final List<String> excludeFields = Collections.emptyList();
        TpmsRTCacheDO obj = null;
        if (update) {
            Table table = realm.getTable(TpmsRTCacheDO.class);
            TpmsRTCacheDOColumnInfo columnInfo = (TpmsRTCacheDOColumnInfo) realm.getSchema().getColumnInfo(TpmsRTCacheDO.class);
            long pkColumnKey = columnInfo.localIdColKey;
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // update mode a JSON object with no localId looks up the row whose key is null.
            if (json.isNull("localId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                // Despite its name, colKey receives the object key of the matching row, or
                // Table.NO_MATCH when none exists.
                colKey = table.findFirstString(pkColumnKey, json.getString("localId"));
            }

            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The accept-default flag is false here, so defaults assigned while the proxy
                    // is being built cannot overwrite the stored values of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(TpmsRTCacheDO.class), false, Collections.<String> emptyList());
                    obj = new us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy();
                } finally {
                    // Clearing in finally keeps a failing construction from leaving this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row must be created.
        if (obj == null) {
            // Unlike the isNull test above, has is false only for a missing key, so an explicit
            // "localId":null is allowed through and creates a row with a null key.
            if (!json.has("localId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }

            if (json.isNull("localId")) {
                // Creating with the key up front matters because realmSet$localId refuses any
                // change once construction is finished; true lets constructor defaults reach the
                // new row.
                obj = (us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy) realm.createObjectInternal(TpmsRTCacheDO.class, null, true, excludeFields);
            } else {
                obj = (us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy) realm.createObjectInternal(TpmsRTCacheDO.class, json.getString("localId"), true, excludeFields);
            }
        }
        // Non-nullable properties reject an explicit null with IllegalArgumentException.
        // Properties applied earlier stay written, in this fixed order and not the JSON order: for
        // {"localId":"a","highestPressure":2.0,"isLeak":null} highestPressure is set before isLeak
        // throws.
        if (json.has("highestPressure")) {
            if (json.isNull("highestPressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highestPressure' to null.");
            } else {
                // The JSON number is read as a double and narrowed to float, so 0.1 is stored as
                // 0.1f, which read back as a double is 0.10000000149011612.
                obj.realmSet$highestPressure((float) json.getDouble("highestPressure"));
            }
        }
        if (json.has("lowestPressure")) {
            if (json.isNull("lowestPressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lowestPressure' to null.");
            } else {
                obj.realmSet$lowestPressure((float) json.getDouble("lowestPressure"));
            }
        }
        if (json.has("lastPressure")) {
            if (json.isNull("lastPressure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastPressure' to null.");
            } else {
                obj.realmSet$lastPressure((float) json.getDouble("lastPressure"));
            }
        }
        if (json.has("highestTemperature")) {
            if (json.isNull("highestTemperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highestTemperature' to null.");
            } else {
                obj.realmSet$highestTemperature((float) json.getDouble("highestTemperature"));
            }
        }
        if (json.has("lowestTemperature")) {
            if (json.isNull("lowestTemperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lowestTemperature' to null.");
            } else {
                obj.realmSet$lowestTemperature((float) json.getDouble("lowestTemperature"));
            }
        }
        if (json.has("lastTemperature")) {
            if (json.isNull("lastTemperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTemperature' to null.");
            } else {
                obj.realmSet$lastTemperature((float) json.getDouble("lastTemperature"));
            }
        }
        // Boolean properties follow the same rule: present and non-null values are applied, an
        // explicit null throws.
        if (json.has("isLeak")) {
            if (json.isNull("isLeak")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLeak' to null.");
            } else {
                obj.realmSet$isLeak(json.getBoolean("isLeak"));
            }
        }
        if (json.has("isLowBattery")) {
            if (json.isNull("isLowBattery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLowBattery' to null.");
            } else {
                obj.realmSet$isLowBattery(json.getBoolean("isLowBattery"));
            }
        }
        if (json.has("isLost")) {
            if (json.isNull("isLost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLost' to null.");
            } else {
                obj.realmSet$isLost(json.getBoolean("isLost"));
            }
        }
        // The three string properties accept an explicit null and clear the column through the
        // setter's setNull branch.
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                obj.realmSet$vehicleId(null);
            } else {
                obj.realmSet$vehicleId(json.getString("vehicleId"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                obj.realmSet$position(null);
            } else {
                obj.realmSet$position(json.getString("position"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId(json.getString("userId"));
            }
        }
        // timestamp is non-nullable like the floats and booleans; a present value is read with
        // getLong.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.realmSet$timestamp(json.getLong("timestamp"));
            }
        }
        // localId is not applied again here because it was fixed when the row was found or
        // created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged TpmsRTCacheDO and only at the
     * end hands it to copyToRealmOrUpdate, so nothing reaches the realm if parsing fails part way.
     * Properties absent from the stream keep whatever value a new TpmsRTCacheDO has and are passed
     * on with the rest.
     */
    @TargetApi(11)
    public static TpmsRTCacheDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Because obj is a plain TpmsRTCacheDO and not a proxy, the setters called below are the
        // model's own, including realmSet$localId, which therefore does not throw here.
        TpmsRTCacheDO obj = new TpmsRTCacheDO();
        // Tracks whether localId was seen at all, since a null localId is a valid key but a
        // missing one is rejected after the object ends.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched in a single if/else chain; a key that appears twice is simply
            // applied twice, the later value winning.
            if (name.equals("highestPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has already moved
                    // past the rejected value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highestPressure' to null.");
                } else {
                    obj.realmSet$highestPressure((float) reader.nextDouble());
                }
            } else if (name.equals("lowestPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lowestPressure' to null.");
                } else {
                    obj.realmSet$lowestPressure((float) reader.nextDouble());
                }
            } else if (name.equals("lastPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastPressure' to null.");
                } else {
                    obj.realmSet$lastPressure((float) reader.nextDouble());
                }
            } else if (name.equals("highestTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highestTemperature' to null.");
                } else {
                    obj.realmSet$highestTemperature((float) reader.nextDouble());
                }
            } else if (name.equals("lowestTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lowestTemperature' to null.");
                } else {
                    obj.realmSet$lowestTemperature((float) reader.nextDouble());
                }
            } else if (name.equals("lastTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastTemperature' to null.");
                } else {
                    obj.realmSet$lastTemperature((float) reader.nextDouble());
                }
            } else if (name.equals("isLeak")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLeak' to null.");
                } else {
                    obj.realmSet$isLeak(reader.nextBoolean());
                }
            } else if (name.equals("isLowBattery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLowBattery' to null.");
                } else {
                    obj.realmSet$isLowBattery(reader.nextBoolean());
                }
            } else if (name.equals("isLost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLost' to null.");
                } else {
                    obj.realmSet$isLost(reader.nextBoolean());
                }
            } else if (name.equals("vehicleId")) {
                // For the nullable strings a null token is skipped and null is stored, instead of
                // throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vehicleId(null);
                } else {
                    obj.realmSet$vehicleId(reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$position(null);
                } else {
                    obj.realmSet$position(reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                } else {
                    obj.realmSet$userId(reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp(reader.nextLong());
                }
            } else if (name.equals("localId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$localId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$localId(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown property names have their value skipped so the stream stays aligned on
                // the next name.
                reader.skipValue();
            }
        }
        // endObject runs before the primary key check, so the reader has fully consumed the object
        // even when the check then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // The new or existing row for this localId receives the values collected above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed TpmsRTCacheDO for the given object. A non-frozen proxy from a realm on
     * another thread is rejected, and one already in this same file is returned unchanged.
     * Otherwise the cache is consulted, and with update set an existing row with the same localId
     * is overwritten by update; in every other case copy makes a new row.
     */
    public static TpmsRTCacheDO copyOrUpdate(Realm realm, TpmsRTCacheDOColumnInfo columnInfo, TpmsRTCacheDO object, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even if its file is the same one.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this realm, so there
                // is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object met twice is copied once.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (TpmsRTCacheDO) realmObject;
        }

        us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy realmObjectCopy = null;
        // canUpdate starts as the caller's update flag and is turned off when no row holds this
        // key, switching to a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TpmsRTCacheDO.class);
            long pkColumnKey = columnInfo.localIdColKey;
            String value = object.realmGet$localId();
            long objKey = Table.NO_MATCH;
            // A null localId is looked up with findFirstNull, so at most one row with a null key
            // can be matched.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The accept-default flag is false so the proxy's construction cannot write
                    // defaults over the existing row before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy();
                    // The proxy is cached before update runs, so any later request for the same
                    // source object in this operation receives this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // Clearing in finally leaves the thread context empty even if construction
                    // throws.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all fourteen values of newObject into one new row through OsObjectBuilder, the
     * primary key included, then wraps that row in a proxy. If newObject is already in the cache
     * its earlier copy is returned and no row is created.
     */
    public static TpmsRTCacheDO copy(Realm realm, TpmsRTCacheDOColumnInfo columnInfo, TpmsRTCacheDO newObject, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TpmsRTCacheDO) realmObjectProxy;
        }

        Table table = realm.getTable(TpmsRTCacheDO.class);
        // The import flags are handed to the builder, which applies them to the values added
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addFloat(columnInfo.highestPressureColKey, newObject.realmGet$highestPressure());
        builder.addFloat(columnInfo.lowestPressureColKey, newObject.realmGet$lowestPressure());
        builder.addFloat(columnInfo.lastPressureColKey, newObject.realmGet$lastPressure());
        builder.addFloat(columnInfo.highestTemperatureColKey, newObject.realmGet$highestTemperature());
        builder.addFloat(columnInfo.lowestTemperatureColKey, newObject.realmGet$lowestTemperature());
        builder.addFloat(columnInfo.lastTemperatureColKey, newObject.realmGet$lastTemperature());
        builder.addBoolean(columnInfo.isLeakColKey, newObject.realmGet$isLeak());
        builder.addBoolean(columnInfo.isLowBatteryColKey, newObject.realmGet$isLowBattery());
        builder.addBoolean(columnInfo.isLostColKey, newObject.realmGet$isLost());
        builder.addString(columnInfo.vehicleIdColKey, newObject.realmGet$vehicleId());
        builder.addString(columnInfo.positionColKey, newObject.realmGet$position());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        // The primitive long is boxed because the builder's integer entry takes an object.
        builder.addInteger(columnInfo.timestampColKey, Long.valueOf(newObject.realmGet$timestamp()));
        builder.addString(columnInfo.localIdColKey, newObject.realmGet$localId());

        // The row is created only here, after every value has been added, and newProxyInstance
        // binds the proxy to it.
        us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The mapping is recorded so later requests for the same source object in this operation
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged TpmsRTCacheDO holding the current values of a managed one. Objects
     * deeper than maxDepth, and null, yield null: with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null.
     */
    public static TpmsRTCacheDO createDetachedCopy(TpmsRTCacheDO realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TpmsRTCacheDO unmanagedObject;
        // The first visit creates the plain object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new TpmsRTCacheDO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the already detached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (TpmsRTCacheDO) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same plain object is refilled and its
            // recorded depth lowered: cached at depth 2 and now met at depth 1, minDepth becomes
            // 1; a later visit at depth 3 returns it unchanged.
            unmanagedObject = (TpmsRTCacheDO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every field is read through the managed getters, so each read runs the realm validity
        // check.
        unmanagedObject.realmSet$highestPressure(realmObject.realmGet$highestPressure());
        unmanagedObject.realmSet$lowestPressure(realmObject.realmGet$lowestPressure());
        unmanagedObject.realmSet$lastPressure(realmObject.realmGet$lastPressure());
        unmanagedObject.realmSet$highestTemperature(realmObject.realmGet$highestTemperature());
        unmanagedObject.realmSet$lowestTemperature(realmObject.realmGet$lowestTemperature());
        unmanagedObject.realmSet$lastTemperature(realmObject.realmGet$lastTemperature());
        unmanagedObject.realmSet$isLeak(realmObject.realmGet$isLeak());
        unmanagedObject.realmSet$isLowBattery(realmObject.realmGet$isLowBattery());
        unmanagedObject.realmSet$isLost(realmObject.realmGet$isLost());
        unmanagedObject.realmSet$vehicleId(realmObject.realmGet$vehicleId());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$localId(realmObject.realmGet$localId());
        return unmanagedObject;
    }

    /**
     * Writes one object as a new row through the native table calls, without creating a proxy, and
     * returns the row's object key. A non-frozen proxy already in this same file is not written;
     * its existing key is returned. An existing row with the same localId makes
     * throwDuplicatePrimaryKeyException throw, so insert never overwrites.
     */
    public static long insert(Realm realm, TpmsRTCacheDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TpmsRTCacheDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsRTCacheDOColumnInfo columnInfo = (TpmsRTCacheDOColumnInfo) realm.getSchema().getColumnInfo(TpmsRTCacheDO.class);
        // The primary key decides the row: it is looked up first and, when absent, passed to
        // createRowWithPrimaryKey so the new row is created already holding it.
        long pkColumnKey = columnInfo.localIdColKey;
        String value = object.realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is recorded before the columns are written, mapping the source object to its row
        // for the caller.
        cache.put(object, rowIndex);
        // The trailing false passes on every native write below, so none is marked as a default
        // value.
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestPressureColKey, rowIndex, object.realmGet$highestPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lowestPressureColKey, rowIndex, object.realmGet$lowestPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastPressureColKey, rowIndex, object.realmGet$lastPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestTemperatureColKey, rowIndex, object.realmGet$highestTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lowestTemperatureColKey, rowIndex, object.realmGet$lowestTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastTemperatureColKey, rowIndex, object.realmGet$lastTemperature(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLeakColKey, rowIndex, object.realmGet$isLeak(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowBatteryColKey, rowIndex, object.realmGet$isLowBattery(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLostColKey, rowIndex, object.realmGet$isLost(), false);
        // A null string is simply not written, leaving that column of the newly created row as it
        // was created.
        String realmGet$vehicleId = object.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        // timestamp goes to the integer column as a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once outside the
     * loop, and objects already in the cache are skipped, so an object listed twice is written
     * once. A duplicate localId still throws, and rows written for earlier objects stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TpmsRTCacheDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsRTCacheDOColumnInfo columnInfo = (TpmsRTCacheDOColumnInfo) realm.getSchema().getColumnInfo(TpmsRTCacheDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        TpmsRTCacheDO object = null;
        while (objects.hasNext()) {
            object = (TpmsRTCacheDO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy already in this file is only recorded in the cache with its existing
                    // key; continue skips the writes.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    // Throws for an existing key, ending the loop in the middle of the iteration.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // Recorded before the writes, which also makes the containsKey test skip this
                // object if it comes around again.
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.highestPressureColKey, rowIndex, object.realmGet$highestPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lowestPressureColKey, rowIndex, object.realmGet$lowestPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastPressureColKey, rowIndex, object.realmGet$lastPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.highestTemperatureColKey, rowIndex, object.realmGet$highestTemperature(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lowestTemperatureColKey, rowIndex, object.realmGet$lowestTemperature(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastTemperatureColKey, rowIndex, object.realmGet$lastTemperature(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLeakColKey, rowIndex, object.realmGet$isLeak(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowBatteryColKey, rowIndex, object.realmGet$isLowBattery(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLostColKey, rowIndex, object.realmGet$isLost(), false);
                String realmGet$vehicleId = object.realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                }
                String realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
                }
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same localId is reused and overwritten instead of
     * causing an error, and the object key of the written row is returned.
     */
    public static long insertOrUpdate(Realm realm, TpmsRTCacheDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TpmsRTCacheDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsRTCacheDOColumnInfo columnInfo = (TpmsRTCacheDOColumnInfo) realm.getSchema().getColumnInfo(TpmsRTCacheDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        String value = object.realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Only a missing key creates a row; a matching row is written over in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // Recorded before the writes, mapping the source object to the row it was written to.
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestPressureColKey, rowIndex, object.realmGet$highestPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lowestPressureColKey, rowIndex, object.realmGet$lowestPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastPressureColKey, rowIndex, object.realmGet$lastPressure(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestTemperatureColKey, rowIndex, object.realmGet$highestTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lowestTemperatureColKey, rowIndex, object.realmGet$lowestTemperature(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.lastTemperatureColKey, rowIndex, object.realmGet$lastTemperature(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLeakColKey, rowIndex, object.realmGet$isLeak(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowBatteryColKey, rowIndex, object.realmGet$isLowBattery(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLostColKey, rowIndex, object.realmGet$isLost(), false);
        // Unlike insert, a null string is written as null explicitly, because the row may already
        // hold an old value that must be cleared: a stored vehicleId "x" becomes null when the
        // object's vehicleId is null.
        String realmGet$vehicleId = object.realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        String realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        // timestamp is overwritten on every call, even when unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the lookups hoisted out of the loop and cached objects
     * skipped, so repeated entries are written once and existing keys are overwritten rather than
     * rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TpmsRTCacheDO.class);
        long tableNativePtr = table.getNativePtr();
        TpmsRTCacheDOColumnInfo columnInfo = (TpmsRTCacheDOColumnInfo) realm.getSchema().getColumnInfo(TpmsRTCacheDO.class);
        long pkColumnKey = columnInfo.localIdColKey;
        TpmsRTCacheDO object = null;
        while (objects.hasNext()) {
            object = (TpmsRTCacheDO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A proxy already in this file needs no write; its existing key is cached and
                    // the loop moves on.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                // Missing keys create a row; a found row is reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, rowIndex);
                Table.nativeSetFloat(tableNativePtr, columnInfo.highestPressureColKey, rowIndex, object.realmGet$highestPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lowestPressureColKey, rowIndex, object.realmGet$lowestPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastPressureColKey, rowIndex, object.realmGet$lastPressure(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.highestTemperatureColKey, rowIndex, object.realmGet$highestTemperature(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lowestTemperatureColKey, rowIndex, object.realmGet$lowestTemperature(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.lastTemperatureColKey, rowIndex, object.realmGet$lastTemperature(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLeakColKey, rowIndex, object.realmGet$isLeak(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLowBatteryColKey, rowIndex, object.realmGet$isLowBattery(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLostColKey, rowIndex, object.realmGet$isLost(), false);
                String realmGet$vehicleId = object.realmGet$vehicleId();
                // The else branch clears stale values left in a reused row.
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
                }
                String realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, realmGet$position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
                }
                String realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy by filling the thread context with the realm, row and this
     * table's column info, constructing, then clearing. The accept-default flag is false, so
     * defaults assigned during construction do not overwrite the row's values.
     */
    static us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TpmsRTCacheDO.class), false, Collections.emptyList());
        us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy obj = new us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing object whose row copyOrUpdate found by localId with all fourteen
     * values of newObject, including the unchanged primary key, and returns realmObject, the proxy
     * already bound to that row. The cache and the rest of the arguments are not consulted for
     * lookups here.
     */
    static TpmsRTCacheDO update(Realm realm, TpmsRTCacheDOColumnInfo columnInfo, TpmsRTCacheDO realmObject, TpmsRTCacheDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TpmsRTCacheDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addFloat(columnInfo.highestPressureColKey, newObject.realmGet$highestPressure());
        builder.addFloat(columnInfo.lowestPressureColKey, newObject.realmGet$lowestPressure());
        builder.addFloat(columnInfo.lastPressureColKey, newObject.realmGet$lastPressure());
        builder.addFloat(columnInfo.highestTemperatureColKey, newObject.realmGet$highestTemperature());
        builder.addFloat(columnInfo.lowestTemperatureColKey, newObject.realmGet$lowestTemperature());
        builder.addFloat(columnInfo.lastTemperatureColKey, newObject.realmGet$lastTemperature());
        builder.addBoolean(columnInfo.isLeakColKey, newObject.realmGet$isLeak());
        builder.addBoolean(columnInfo.isLowBatteryColKey, newObject.realmGet$isLowBattery());
        builder.addBoolean(columnInfo.isLostColKey, newObject.realmGet$isLost());
        builder.addString(columnInfo.vehicleIdColKey, newObject.realmGet$vehicleId());
        builder.addString(columnInfo.positionColKey, newObject.realmGet$position());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.addInteger(columnInfo.timestampColKey, Long.valueOf(newObject.realmGet$timestamp()));
        builder.addString(columnInfo.localIdColKey, newObject.realmGet$localId());

        // The values are applied in one builder operation after all of them have been added, not
        // one column at a time.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every property in schema order, for example "TpmsRTCacheDO =
     * proxy[{highestPressure:2.0},...,{localId:a}]", spelling null strings as null. An invalid
     * object yields "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TpmsRTCacheDO = proxy[");
        stringBuilder.append("{highestPressure:");
        stringBuilder.append(realmGet$highestPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowestPressure:");
        stringBuilder.append(realmGet$lowestPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPressure:");
        stringBuilder.append(realmGet$lastPressure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestTemperature:");
        stringBuilder.append(realmGet$highestTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowestTemperature:");
        stringBuilder.append(realmGet$lowestTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTemperature:");
        stringBuilder.append(realmGet$lastTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLeak:");
        stringBuilder.append(realmGet$isLeak());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLowBattery:");
        stringBuilder.append(realmGet$isLowBattery());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLost:");
        stringBuilder.append(realmGet$isLost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        // Each getter is called twice, once for the null test and once for the value, so each call
        // runs its own validity check.
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state so that static helpers in this class can compare realms and read
     * the row of another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes file path, table name and object key with the 17/31 scheme, wrapping on int overflow.
     * The long key is folded into an int by xoring its high half into its low half: key 5 gives 5,
     * and key 2^32+3 gives 3 xor 1, which is 2. Frozen state and version are left out, so objects
     * that equals treats as the same row always share a hash.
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

    /**
     * Two proxies are equal only when they share class, file path, frozen state, version, table
     * name and object key; field values are never compared, so two rows with identical values are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof means a plain TpmsRTCacheDO is never equal to a
        // proxy, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy aTpmsRTCacheDO = (us_tallerio_db_model_history_tpmsv2_TpmsRTCacheDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTpmsRTCacheDO.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live object of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same file are unequal even when they address
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTpmsRTCacheDO.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are identified by object key within the same table of the same file.
        if (proxyState.getRow$realm().getObjectKey() != aTpmsRTCacheDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
