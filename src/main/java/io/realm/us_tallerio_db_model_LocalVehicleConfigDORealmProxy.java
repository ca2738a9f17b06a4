/*
 * Maps the LocalVehicleConfig model onto a Realm table named LocalVehicleConfigDO with thirteen
 * columns, keyed by the nullable string vehicleId. A subclass proxy overrides every realmGet$ and
 * realmSet$ accessor, so once it is bound to a row, reads and writes go to that stored row instead
 * of Java fields. The static methods declare the expected schema, resolve column keys, and load
 * data from JSON, from plain instances through OsObjectBuilder, or through bulk native inserts,
 * matching rows by vehicleId each time. createDetachedCopy reads a row back into a plain instance.
 * A proxy can only be built while the thread-local object context holds its realm, row and column
 * info.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.db.model.LocalVehicleConfig;

/**
 * The proxy subclasses the model, so code written against LocalVehicleConfig works with stored
 * rows unchanged. It also implements RealmObjectProxy, which lets the static helpers test
 * "instanceof RealmObjectProxy" to tell managed objects from plain ones and reach their
 * ProxyState.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_LocalVehicleConfigDORealmProxy extends LocalVehicleConfig
    implements RealmObjectProxy, us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface {

    /**
     * Holds one column key per persisted property of the LocalVehicleConfigDO table. It is
     * resolved once from the live schema and then shared by every proxy and static writer, which
     * pass these keys to Row and Table instead of looking columns up by name.
     */
    static final class LocalVehicleConfigDOColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the property of the same name, so it
         * is only valid for the schema it was read from. A key copied into another instance
         * through copy stays tied to that same schema.
         */
        long vehicleIdColKey;
        long tpmsPressureAlarmModeColKey;
        long tpmsRecommendPressureRearColKey;
        long tpmsRecommendPressureFrontColKey;
        long tpmsRecommendTempFrontColKey;
        long tpmsRecommendTempRearColKey;
        long tpmsCustomizePressureHighFrontColKey;
        long tpmsCustomizePressureHighRearColKey;
        long tpmsCustomizePressureLowFrontColKey;
        long tpmsCustomizePressureLowRearColKey;
        long dataReportPriorityDeviceColKey;
        long tripAutomaticallyEnableColKey;
        long hudModeEnableColKey;

        /**
         * Resolves all thirteen keys by name from the schema entry LocalVehicleConfigDO. The
         * property names given here must match those declared in createExpectedObjectSchemaInfo,
         * or the lookup cannot find the column.
         */
        LocalVehicleConfigDOColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the parent's column map for the thirteen properties that are registered below.
            super(13);
            // The lookup uses the table name LocalVehicleConfigDO, not the Java class name. It is
            // the same string that createExpectedObjectSchemaInfo and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalVehicleConfigDO");
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.tpmsPressureAlarmModeColKey = addColumnDetails("tpmsPressureAlarmMode", "tpmsPressureAlarmMode", objectSchemaInfo);
            this.tpmsRecommendPressureRearColKey = addColumnDetails("tpmsRecommendPressureRear", "tpmsRecommendPressureRear", objectSchemaInfo);
            this.tpmsRecommendPressureFrontColKey = addColumnDetails("tpmsRecommendPressureFront", "tpmsRecommendPressureFront", objectSchemaInfo);
            this.tpmsRecommendTempFrontColKey = addColumnDetails("tpmsRecommendTempFront", "tpmsRecommendTempFront", objectSchemaInfo);
            this.tpmsRecommendTempRearColKey = addColumnDetails("tpmsRecommendTempRear", "tpmsRecommendTempRear", objectSchemaInfo);
            this.tpmsCustomizePressureHighFrontColKey = addColumnDetails("tpmsCustomizePressureHighFront", "tpmsCustomizePressureHighFront", objectSchemaInfo);
            this.tpmsCustomizePressureHighRearColKey = addColumnDetails("tpmsCustomizePressureHighRear", "tpmsCustomizePressureHighRear", objectSchemaInfo);
            this.tpmsCustomizePressureLowFrontColKey = addColumnDetails("tpmsCustomizePressureLowFront", "tpmsCustomizePressureLowFront", objectSchemaInfo);
            this.tpmsCustomizePressureLowRearColKey = addColumnDetails("tpmsCustomizePressureLowRear", "tpmsCustomizePressureLowRear", objectSchemaInfo);
            this.dataReportPriorityDeviceColKey = addColumnDetails("dataReportPriorityDevice", "dataReportPriorityDevice", objectSchemaInfo);
            this.tripAutomaticallyEnableColKey = addColumnDetails("tripAutomaticallyEnable", "tripAutomaticallyEnable", objectSchemaInfo);
            this.hudModeEnableColKey = addColumnDetails("hudModeEnable", "hudModeEnable", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The parent stores the mutable flag, and the
         * two-argument copy then duplicates the thirteen key fields, which the parent cannot see.
         */
        LocalVehicleConfigDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the parent produce a snapshot of this column info, either mutable or immutable,
         * without knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalVehicleConfigDOColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LocalVehicleConfigDOColumnInfo instances, or the casts throw
         * ClassCastException. Every key field must be listed here; a field added to the class but
         * left out of this method would keep its default of zero in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalVehicleConfigDOColumnInfo src = (LocalVehicleConfigDOColumnInfo) rawSrc;
            final LocalVehicleConfigDOColumnInfo dst = (LocalVehicleConfigDOColumnInfo) rawDst;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.tpmsPressureAlarmModeColKey = src.tpmsPressureAlarmModeColKey;
            dst.tpmsRecommendPressureRearColKey = src.tpmsRecommendPressureRearColKey;
            dst.tpmsRecommendPressureFrontColKey = src.tpmsRecommendPressureFrontColKey;
            dst.tpmsRecommendTempFrontColKey = src.tpmsRecommendTempFrontColKey;
            dst.tpmsRecommendTempRearColKey = src.tpmsRecommendTempRearColKey;
            dst.tpmsCustomizePressureHighFrontColKey = src.tpmsCustomizePressureHighFrontColKey;
            dst.tpmsCustomizePressureHighRearColKey = src.tpmsCustomizePressureHighRearColKey;
            dst.tpmsCustomizePressureLowFrontColKey = src.tpmsCustomizePressureLowFrontColKey;
            dst.tpmsCustomizePressureLowRearColKey = src.tpmsCustomizePressureLowRearColKey;
            dst.dataReportPriorityDeviceColKey = src.dataReportPriorityDeviceColKey;
            dst.tripAutomaticallyEnableColKey = src.tripAutomaticallyEnableColKey;
            dst.hudModeEnableColKey = src.hudModeEnableColKey;
        }
    }

    /**
     * Passed as the alias argument when the object schema is built, so the table is registered
     * under its own name only.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. Every accessor reads its column
     * keys through this field, so a proxy whose context was never injected fails with
     * NullPointerException on first access.
     */
    private LocalVehicleConfigDOColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the acceptDefaultValue flag and the excluded fields for this
     * proxy. It stays null until realm$injectObjectContext runs, and that null check is how the
     * method detects a repeat call.
     */
    private ProxyState<LocalVehicleConfig> proxyState;

    /**
     * The body assumes proxyState is already set; otherwise this line throws NullPointerException.
     * Callers therefore fill BaseRealm.objectContext just before the constructor runs (see
     * newProxyInstance). Marking construction finished switches every setter from the
     * under-construction branch to the live-row branch.
     */
    us_tallerio_db_model_LocalVehicleConfigDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy. It runs before the constructor body above,
     * and it is idempotent: once proxyState exists, later calls return at once without re-reading
     * a context that may already have been cleared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is only valid between the set and clear calls that wrap
        // construction. Reading it at any other time would pick up whatever row another
        // construction left behind, or nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalVehicleConfigDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalVehicleConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // It is true for objects freshly created through createObjectInternal, and false when the
        // proxy wraps a row that already exists.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows the same two steps: checkIfValid, then a read of the current row
     * through the column key held in columnInfo. A string column declared non-required can return
     * null here.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        // Fails on a closed realm or one used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * During construction the call does nothing, because every creation path here writes the key
     * while making the row (createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey).
     * After construction every call throws RealmException, even when the value is equal, so a
     * stored key cannot be changed in place.
     */
    public void realmSet$vehicleId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$tpmsPressureAlarmMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpmsPressureAlarmModeColKey);
    }

    /**
     * Nullable string setter. During construction it writes through the Table, using the row's
     * object key and a trailing true that marks the write as a default value. Afterwards it checks
     * validity and writes through the Row. Null becomes setNull rather than setString in both
     * branches.
     */
    public void realmSet$tpmsPressureAlarmMode(String value) {
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, because the proxy wraps an existing row, any
            // setter call made while the proxy is still being built returns here. Stored values
            // are then not overwritten by construction-time writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsPressureAlarmModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tpmsPressureAlarmModeColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Writes to a live row outside construction go through the realm's normal checks; a
            // managed write also needs an open write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tpmsPressureAlarmModeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tpmsPressureAlarmModeColKey, value);
            }
        }
    }

    /**
     * Float getter; the column is declared required, so a stored row always holds a number and
     * never null.
     */
    public float realmGet$tpmsRecommendPressureRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendPressureRearColKey);
    }

    /**
     * Same two-branch pattern as the string setters, without a null case: a primitive float cannot
     * be null.
     */
    public void realmSet$tpmsRecommendPressureRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write, flagged as a default value, made only when
            // acceptDefaultValue is true.
            row.getTable().setFloat(columnInfo.tpmsRecommendPressureRearColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendPressureRearColKey, value);
        }
    }

    /**
     * The front recommended pressure follows the rear one: validity check, then a read of the
     * required float column.
     */
    public float realmGet$tpmsRecommendPressureFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendPressureFrontColKey);
    }

    /**
     * The same pattern applies, with one column key substituted, to the remaining float setters
     * down to tpmsCustomizePressureLowRear.
     */
    public void realmSet$tpmsRecommendPressureFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendPressureFrontColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendPressureFrontColKey, value);
        }
    }

    /**
     * Recommended front temperature, stored as a required float.
     */
    public float realmGet$tpmsRecommendTempFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendTempFrontColKey);
    }

    public void realmSet$tpmsRecommendTempFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendTempFrontColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendTempFrontColKey, value);
        }
    }

    /**
     * Recommended rear temperature, stored as a required float.
     */
    public float realmGet$tpmsRecommendTempRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendTempRearColKey);
    }

    public void realmSet$tpmsRecommendTempRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendTempRearColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendTempRearColKey, value);
        }
    }

    /**
     * Custom high threshold for the front, stored as a required float like the recommended values
     * above.
     */
    public float realmGet$tpmsCustomizePressureHighFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureHighFrontColKey);
    }

    public void realmSet$tpmsCustomizePressureHighFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, value);
        }
    }

    /**
     * Custom high threshold for the rear.
     */
    public float realmGet$tpmsCustomizePressureHighRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureHighRearColKey);
    }

    public void realmSet$tpmsCustomizePressureHighRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureHighRearColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureHighRearColKey, value);
        }
    }

    /**
     * Custom low threshold for the front.
     */
    public float realmGet$tpmsCustomizePressureLowFront() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureLowFrontColKey);
    }

    public void realmSet$tpmsCustomizePressureLowFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, value);
        }
    }

    /**
     * Custom low threshold for the rear; it is the last of the eight float columns.
     */
    public float realmGet$tpmsCustomizePressureLowRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureLowRearColKey);
    }

    public void realmSet$tpmsCustomizePressureLowRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureLowRearColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureLowRearColKey, value);
        }
    }

    /**
     * Second nullable string column; it reads and writes exactly like tpmsPressureAlarmMode.
     */
    @SuppressWarnings("cast")
    public String realmGet$dataReportPriorityDevice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataReportPriorityDeviceColKey);
    }

    /**
     * Null clears the column with setNull in both branches. Null never goes through setString.
     */
    public void realmSet$dataReportPriorityDevice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataReportPriorityDeviceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dataReportPriorityDeviceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dataReportPriorityDeviceColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dataReportPriorityDeviceColKey, value);
            }
        }
    }

    /**
     * getLong returns the stored 64-bit value, and the int cast keeps only its low 32 bits, so a
     * stored 4294967298 (2^32 + 2) reads back as 2. Values written by this class always come from
     * an int and so read back unchanged.
     */
    public int realmGet$tripAutomaticallyEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tripAutomaticallyEnableColKey);
    }

    /**
     * The int is widened to long for setLong, so every int value is stored exactly.
     */
    public void realmSet$tripAutomaticallyEnable(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tripAutomaticallyEnableColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tripAutomaticallyEnableColKey, value);
        }
    }

    /**
     * Required boolean column, read directly from the row.
     */
    public boolean realmGet$hudModeEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hudModeEnableColKey);
    }

    /**
     * Boolean setter, following the same pattern as the float setters.
     */
    public void realmSet$hudModeEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hudModeEnableColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hudModeEnableColKey, value);
        }
    }

    /**
     * Exposes the ProxyState to the static helpers. They use it to find the realm and row behind a
     * managed object, and to test whether the object belongs to the target realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row: the same realm file path, the
     * same frozen state, the same shared version, the same table name and the same object key.
     * Field values are never compared, so two rows with identical contents stay unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain LocalVehicleConfig never equals a proxy, even
        // one that holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_LocalVehicleConfigDORealmProxy thatObj = (us_tallerio_db_model_LocalVehicleConfigDORealmProxy) o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = thatObj.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen object and a live object for the same row compare unequal.
        boolean hasSameSharedSchema = thisRealm.isFrozen() == otherRealm.isFrozen();
        if (!hasSameSharedSchema) return false;

        // Objects read at different versions of the same file are unequal, even when they refer to
        // the same row. Two frozen snapshots taken at different times are one case of this.
        boolean hasSameSharedVersionID = thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!hasSameSharedVersionID) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = thatObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so the result does not depend on boxing.
        if (proxyState.getRow$realm().getObjectKey() != thatObj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the realm path, the table name and the object key, the same identity parts that
     * equals checks. Equal proxies therefore always hash the same. The frozen state and the
     * version are left out, which only makes collisions more likely.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation; a null path or null table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For objKey
        // 0x100000002, objKey >>> 32 is 1, the XOR gives 0x100000003, and the int cast leaves 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns the shared schema instance built once in the static initialiser.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the table layout against which the stored file is checked. The three booleans after
     * each type mean primary key, indexed and required, in that order. This is why vehicleId is
     * the primary key yet may hold null, and why only the three string columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: the alias, the table name, an embedded flag of false, thirteen persisted
        // properties and zero computed properties. The count must match the number of
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalVehicleConfigDO", false, 13, 0);
        // The primary key column is not marked required, which is what allows findFirstNull
        // lookups and null keys throughout this class.
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, true, false, false);
        // Optional string column: not a key, not indexed, and not required, so it accepts null.
        builder.addPersistedProperty("", "tpmsPressureAlarmMode", RealmFieldType.STRING, false, false, false);
        // The floats, the integer and the boolean are all required. This matches the
        // IllegalArgumentException that both JSON loaders throw when these fields are null.
        builder.addPersistedProperty("", "tpmsRecommendPressureRear", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsRecommendPressureFront", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsRecommendTempFront", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsRecommendTempRear", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsCustomizePressureHighFront", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsCustomizePressureHighRear", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsCustomizePressureLowFront", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "tpmsCustomizePressureLowRear", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "dataReportPriorityDevice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tripAutomaticallyEnable", RealmFieldType.INTEGER, false, false, true);
        // Last of the thirteen properties; build then freezes the declared layout.
        builder.addPersistedProperty("", "hudModeEnable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Builds column info against a concrete schema. Its constructor throws on nothing itself; the
     * lookups depend on that schema containing LocalVehicleConfigDO.
     */
    public static LocalVehicleConfigDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalVehicleConfigDOColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "LocalVehicleConfigDO";
    }

    /**
     * Exposes the table name as a compile-time constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalVehicleConfigDO";
    }

    /**
     * Loads one JSON object into the realm. With update set, it first looks for an existing row by
     * vehicleId and wraps it; otherwise, or when no row matches, it creates a row with that key.
     * Only fields present in the JSON are then written, and explicit nulls for non-nullable fields
     * throw IllegalArgumentException. Values are written through a managed proxy, so a write
     * transaction must be open.
     */
    @SuppressWarnings("cast")
    public static LocalVehicleConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update)
        throws JSONException {
        // No fields are excluded on the create path, so every setter call below reaches the row.
        final List<String> excludeFields = Collections.<String> emptyList();
        LocalVehicleConfig obj = null;
        // Without update, an existing row with the same key is never looked up here; creation is
        // left to createObjectInternal.
        if (update) {
            Table table = realm.getTable(LocalVehicleConfig.class);
            LocalVehicleConfigDOColumnInfo columnInfo = (LocalVehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleConfig.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. With update set, a missing
            // vehicleId therefore searches for the row whose key is null, and if one exists it is
            // updated without the missing-key exception further down.
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("vehicleId"));
            }
            // Only a match builds a proxy here; with no match, obj stays null and the creation
            // branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so construction cannot write over the matched
                    // row. Setting the context and constructing the proxy must happen together,
                    // because the constructor reads this context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalVehicleConfig.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_LocalVehicleConfigDORealmProxy();
                } finally {
                    // Clearing in finally stops a failed construction from leaving this row in the
                    // thread's context for the next proxy that is built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row with this key was found.
        if (obj == null) {
            // The key field must be present for creation, even if its value is null.
            if (!json.has("vehicleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
            if (json.isNull("vehicleId")) {
                // Creates the row with a null key and acceptDefaultValue true, so
                // construction-time setter calls are written to the new row.
                obj = (io.realm.us_tallerio_db_model_LocalVehicleConfigDORealmProxy) realm.createObjectInternal(LocalVehicleConfig.class, null, true, excludeFields);
            } else {
                obj = (io.realm.us_tallerio_db_model_LocalVehicleConfigDORealmProxy) realm.createObjectInternal(LocalVehicleConfig.class, json.getString("vehicleId"), true, excludeFields);
            }
        }
        // Absent keys are skipped, so on an update they leave stored values as they are. An
        // explicit JSON null writes null to this nullable column.
        if (json.has("tpmsPressureAlarmMode")) {
            if (json.isNull("tpmsPressureAlarmMode")) {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode(null);
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode((String) json.getString("tpmsPressureAlarmMode"));
            }
        }
        // Non-nullable fields reject an explicit null rather than store a default. The exception
        // can come after earlier fields have already been written, so the caller's transaction
        // decides whether that partial write is kept.
        if (json.has("tpmsRecommendPressureRear")) {
            if (json.isNull("tpmsRecommendPressureRear")) {
                // Thrown before any write to this column, so the column keeps its previous value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureRear' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureRear((float) json.getDouble("tpmsRecommendPressureRear"));
            }
        }
        // getDouble is narrowed to float, so precision is lost: 2.35 becomes the nearest float,
        // about 2.3499999. The same narrowing applies to every float field below.
        if (json.has("tpmsRecommendPressureFront")) {
            if (json.isNull("tpmsRecommendPressureFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureFront' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureFront((float) json.getDouble("tpmsRecommendPressureFront"));
            }
        }
        if (json.has("tpmsRecommendTempFront")) {
            if (json.isNull("tpmsRecommendTempFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempFront' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempFront((float) json.getDouble("tpmsRecommendTempFront"));
            }
        }
        if (json.has("tpmsRecommendTempRear")) {
            if (json.isNull("tpmsRecommendTempRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempRear' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempRear((float) json.getDouble("tpmsRecommendTempRear"));
            }
        }
        if (json.has("tpmsCustomizePressureHighFront")) {
            if (json.isNull("tpmsCustomizePressureHighFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighFront' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighFront((float) json.getDouble("tpmsCustomizePressureHighFront"));
            }
        }
        if (json.has("tpmsCustomizePressureHighRear")) {
            if (json.isNull("tpmsCustomizePressureHighRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighRear' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighRear((float) json.getDouble("tpmsCustomizePressureHighRear"));
            }
        }
        if (json.has("tpmsCustomizePressureLowFront")) {
            if (json.isNull("tpmsCustomizePressureLowFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowFront' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowFront((float) json.getDouble("tpmsCustomizePressureLowFront"));
            }
        }
        if (json.has("tpmsCustomizePressureLowRear")) {
            if (json.isNull("tpmsCustomizePressureLowRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowRear' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowRear((float) json.getDouble("tpmsCustomizePressureLowRear"));
            }
        }
        // Like tpmsPressureAlarmMode, this column accepts an explicit JSON null.
        if (json.has("dataReportPriorityDevice")) {
            if (json.isNull("dataReportPriorityDevice")) {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice(null);
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice((String) json.getString("dataReportPriorityDevice"));
            }
        }
        // getInt truncates a fractional JSON number, so 2.7 is stored as 2.
        if (json.has("tripAutomaticallyEnable")) {
            if (json.isNull("tripAutomaticallyEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tripAutomaticallyEnable' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tripAutomaticallyEnable((int) json.getInt("tripAutomaticallyEnable"));
            }
        }
        // An explicit null is rejected here too, since the column is required.
        if (json.has("hudModeEnable")) {
            if (json.isNull("hudModeEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hudModeEnable' to null.");
            } else {
                ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$hudModeEnable((boolean) json.getBoolean("hudModeEnable"));
            }
        }
        // Returns the managed proxy, whether it was matched or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain LocalVehicleConfig, then copies it into the realm with
     * copyToRealmOrUpdate. Any row that already has the same vehicleId is therefore overwritten in
     * full, not only in the fields the JSON named. Unknown names are skipped. The object must
     * contain vehicleId, though its value may be null.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalVehicleConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The instance is plain, not a proxy, so these setter calls only fill Java fields until
        // the final copy.
        LocalVehicleConfig obj = new LocalVehicleConfig();
        reader.beginObject();
        // Tracks whether the key name was seen at all. A null value still counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("vehicleId")) {
                // peek lets a JSON null be told apart before choosing how to consume the value.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$vehicleId(null);
                }
                // Set for both the null and the non-null key.
                foundPrimaryKey = true;
            } else if (name.equals("tpmsPressureAlarmMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode(null);
                }
            } else if (name.equals("tpmsRecommendPressureRear")) {
                // The null is consumed before throwing, leaving the reader positioned past this
                // value, but the object is abandoned and nothing is written to the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureRear' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendPressureFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureFront' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendTempFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempFront' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendTempRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempRear' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureHighFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighFront' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureHighRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighRear' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureLowFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowFront' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureLowRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowRear' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowRear((float) reader.nextDouble());
                }
            } else if (name.equals("dataReportPriorityDevice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice(null);
                }
            } else if (name.equals("tripAutomaticallyEnable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tripAutomaticallyEnable' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$tripAutomaticallyEnable((int) reader.nextInt());
                }
            } else if (name.equals("hudModeEnable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hudModeEnable' to null.");
                } else {
                    ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) obj).realmSet$hudModeEnable((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it must come before the key check so that the reader ends up
        // past this object.
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere among
        // the fields.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        // Inserts the row or overwrites an existing row with the same key. Every field of the
        // plain instance is written, including those the JSON left at their Java defaults.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. A live proxy from this realm file is
     * returned as it is. Otherwise the cache is consulted, then, when update is set, a row with
     * the same vehicleId is looked up. A match is overwritten through update; with no match, or
     * without update, a new row is made through copy.
     */
    public static LocalVehicleConfig copyOrUpdate(Realm realm, LocalVehicleConfigDOColumnInfo columnInfo, LocalVehicleConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects always fall through and are copied, even when they come from the same
        // file, because a frozen proxy cannot be returned as a live object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object may only be used on the thread of its own realm, so one from
                // another thread is rejected rather than read.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is already managed here, and copying it would duplicate
                // its key.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for this operation, so a
        // source met twice is copied or updated only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalVehicleConfig) cachedRealmObject;
        }

        LocalVehicleConfig realmObject = null;
        // canUpdate starts as the caller's choice and drops to false when no row matches. This
        // sends a missing key to copy even in update mode.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LocalVehicleConfig.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            String value = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched with findFirstNull, since the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false so that wrapping the existing row writes
                    // nothing. The new values arrive afterwards through update.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_LocalVehicleConfigDORealmProxy();
                    // The object is cached before update runs, so a repeat of the same source
                    // inside this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new one. Both receive the same cache
        // and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject. All thirteen values are staged in an
     * OsObjectBuilder and the row is created in one step, the key included. The result is a fresh
     * proxy, which is cached against the source.
     */
    public static LocalVehicleConfig copy(Realm realm, LocalVehicleConfigDOColumnInfo columnInfo, LocalVehicleConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalVehicleConfig) cachedRealmObject;
        }

        Table table = realm.getTable(LocalVehicleConfig.class);
        // The import flags are handed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is staged along with the other values, so the row is created with its key
        // already set.
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addString(columnInfo.tpmsPressureAlarmModeColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsPressureAlarmMode());
        builder.addFloat(columnInfo.tpmsRecommendPressureRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendPressureRear());
        builder.addFloat(columnInfo.tpmsRecommendPressureFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendPressureFront());
        builder.addFloat(columnInfo.tpmsRecommendTempFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendTempFront());
        builder.addFloat(columnInfo.tpmsRecommendTempRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendTempRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureHighFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureHighRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureLowFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureLowRear());
        builder.addString(columnInfo.dataReportPriorityDeviceColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$dataReportPriorityDevice());
        builder.addInteger(columnInfo.tripAutomaticallyEnableColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tripAutomaticallyEnable());
        builder.addBoolean(columnInfo.hudModeEnableColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$hudModeEnable());

        // Creates the row from all the staged values in one native call.
        Row row = builder.createNewObject();
        us_tallerio_db_model_LocalVehicleConfigDORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached after creation, so later references to the same source object inside this
        // operation resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Fast native insert that returns the object key of the row, not a proxy. The method looks up
     * vehicleId, creates a row when there is no match, and raises the duplicate-key exception when
     * there is one. The remaining fields are then written straight through the table pointer. An
     * object already managed in this realm returns its own key without writing anything.
     */
    public static long insert(Realm realm, LocalVehicleConfig object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects from another file are inserted as new data, even when they
        // are proxies.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalVehicleConfig.class);
        // The native pointer lets the static Table.native calls below skip the Java Table wrapper.
        long tableNativePtr = table.getNativePtr();
        LocalVehicleConfigDOColumnInfo columnInfo = (LocalVehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleConfig.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long rowIndex = Table.NO_MATCH;
        // Despite its name, rowIndex holds an object key: it is what createRowWithPrimaryKey
        // returns, and it is the same kind of value the early return takes from getObjectKey.
        String primaryKeyValue = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching key means this is not a plain insert, so the call throws here and no
            // fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so other code sharing this cache can
        // resolve the object during the operation.
        cache.put(object, rowIndex);
        String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsPressureAlarmMode();
        // Null strings are simply not written. The freshly created row still holds null in that
        // column, so skipping the write gives the same result.
        if (realmGet$tpmsPressureAlarmMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
        }
        // The trailing false means these writes are not default-value writes.
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowRear(), false);
        String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$dataReportPriorityDevice();
        if (realmGet$dataReportPriorityDevice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tripAutomaticallyEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tripAutomaticallyEnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hudModeEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$hudModeEnable(), false);
        // Returns the object key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, the pointer, the column info and the key column are
     * resolved once for the whole iterator rather than once per object. Each object then goes
     * through the same lookup-create-write sequence as the single insert, and nothing is returned;
     * results go into the cache instead.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalVehicleConfig.class);
        long tableNativePtr = table.getNativePtr();
        LocalVehicleConfigDOColumnInfo columnInfo = (LocalVehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleConfig.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        LocalVehicleConfig object = null;
        while (objects.hasNext()) {
            object = (LocalVehicleConfig) objects.next();
            // An object already in the cache is skipped. This covers the same instance appearing
            // twice in the iterator, or one that was handled earlier in a larger operation.
            if (cache.containsKey(object)) {
                continue;
            }
            // Already managed here: only its existing key is recorded, and nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second, distinct object with an existing key throws, and this can happen
                // partway through the batch, after earlier objects have been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsPressureAlarmMode();
            if (realmGet$tpmsPressureAlarmMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowRear(), false);
            String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$dataReportPriorityDevice();
            if (realmGet$dataReportPriorityDevice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tripAutomaticallyEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tripAutomaticallyEnable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hudModeEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$hudModeEnable(), false);
        }
    }

    /**
     * Like insert, except that a matching vehicleId reuses the existing row instead of throwing.
     * The row may be old, so every column is written explicitly. A null string is written with
     * setNull, which clears any earlier value in that column.
     */
    public static long insertOrUpdate(Realm realm, LocalVehicleConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalVehicleConfig.class);
        long tableNativePtr = table.getNativePtr();
        LocalVehicleConfigDOColumnInfo columnInfo = (LocalVehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleConfig.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise rowIndex keeps the key of the matched row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsPressureAlarmMode();
        // Unlike insert, null cannot be skipped here: the row may already hold a string, and
        // leaving it would keep the stale value.
        if (realmGet$tpmsPressureAlarmMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowRear(), false);
        String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$dataReportPriorityDevice();
        if (realmGet$dataReportPriorityDevice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tripAutomaticallyEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tripAutomaticallyEnable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hudModeEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$hudModeEnable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with setup done once. Existing keys are overwritten rather
     * than rejected, and every column of every object is rewritten, null strings included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalVehicleConfig.class);
        long tableNativePtr = table.getNativePtr();
        LocalVehicleConfigDOColumnInfo columnInfo = (LocalVehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(LocalVehicleConfig.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        LocalVehicleConfig object = null;
        while (objects.hasNext()) {
            object = (LocalVehicleConfig) objects.next();
            // Cached objects are skipped, so an instance listed twice is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Creates a row only for an unseen key, including a null key when no null-keyed row
            // exists.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsPressureAlarmMode();
            if (realmGet$tpmsPressureAlarmMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
            } else {
                // Clears the column of a reused row, just as the single-object insertOrUpdate
                // does.
                Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendPressureFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsRecommendTempRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureHighRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tpmsCustomizePressureLowRear(), false);
            String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$dataReportPriorityDevice();
            if (realmGet$dataReportPriorityDevice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tripAutomaticallyEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$tripAutomaticallyEnable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hudModeEnableColKey, rowIndex, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) object).realmGet$hudModeEnable(), false);
        }
    }

    /**
     * Reads a managed object back into a plain LocalVehicleConfig. The cache keeps a single plain
     * copy per source object and records the smallest depth at which it was met. A call at a
     * smaller depth refills that copy; a call at the same or a greater depth returns it as it is.
     * A null input returns null.
     */
    public static LocalVehicleConfig createDetachedCopy(LocalVehicleConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy. With maxDepth 2, a call at depth 3 returns null and caches
        // nothing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A source met for the first time gets a new plain instance, cached at the current depth
        // before its fields are filled.
        LocalVehicleConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalVehicleConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source cached at depth 1 and seen again at depth 2 returns the cached
                // copy without rereading the row.
                return (LocalVehicleConfig) cachedObject.object;
            }
            unmanagedObject = (LocalVehicleConfig) cachedObject.object;
            // Example: a source cached at depth 2 and seen again at depth 1 reuses the same
            // instance, records 1 and copies the fields again below.
            cachedObject.minDepth = currentDepth;
        }
        // Each value below is read through a managed getter, which checks the realm is valid, and
        // written into the plain object's own fields. Strings come across as they are, null
        // included.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$vehicleId(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$vehicleId());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsPressureAlarmMode(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsPressureAlarmMode());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsRecommendPressureRear(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendPressureRear());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsRecommendPressureFront(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendPressureFront());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsRecommendTempFront(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendTempFront());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsRecommendTempRear(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendTempRear());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsCustomizePressureHighFront(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureHighFront());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsCustomizePressureHighRear(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureHighRear());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsCustomizePressureLowFront(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureLowFront());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tpmsCustomizePressureLowRear(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureLowRear());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$dataReportPriorityDevice(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$dataReportPriorityDevice());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$tripAutomaticallyEnable(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$tripAutomaticallyEnable());
        ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) unmanagedObject).realmSet$hudModeEnable(((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) realmObject).realmGet$hudModeEnable());
        // Callers that already hold this instance from an earlier, deeper visit see the refilled
        // values, because the same object is reused.
        return unmanagedObject;
    }

    /**
     * The standard way to wrap a row in a proxy. It fills the thread-local context with
     * acceptDefaultValue false and no excluded fields, constructs the proxy, whose constructor
     * injects that context, and then clears the context.
     */
    static us_tallerio_db_model_LocalVehicleConfigDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so construction never writes to the row being wrapped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalVehicleConfig.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_LocalVehicleConfigDORealmProxy obj = new us_tallerio_db_model_LocalVehicleConfigDORealmProxy();
        // Clearing keeps a later, unrelated construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject. All thirteen
     * values, key included, are staged in an OsObjectBuilder and written in one call. realmObject
     * is then returned; it is already a proxy for that row, so it shows the new values.
     */
    static LocalVehicleConfig update(Realm realm, LocalVehicleConfigDOColumnInfo columnInfo, LocalVehicleConfig realmObject, LocalVehicleConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LocalVehicleConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is staged as well; updateExistingTopLevelObject uses it to address the row, so
        // it must equal the key of the matched row.
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addString(columnInfo.tpmsPressureAlarmModeColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsPressureAlarmMode());
        builder.addFloat(columnInfo.tpmsRecommendPressureRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendPressureRear());
        builder.addFloat(columnInfo.tpmsRecommendPressureFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendPressureFront());
        builder.addFloat(columnInfo.tpmsRecommendTempFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendTempFront());
        builder.addFloat(columnInfo.tpmsRecommendTempRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsRecommendTempRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureHighFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureHighRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureLowFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowRearColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tpmsCustomizePressureLowRear());
        builder.addString(columnInfo.dataReportPriorityDeviceColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$dataReportPriorityDevice());
        builder.addInteger(columnInfo.tripAutomaticallyEnableColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$tripAutomaticallyEnable());
        builder.addBoolean(columnInfo.hudModeEnableColKey, ((us_tallerio_db_model_LocalVehicleConfigDORealmProxyInterface) newObject).realmGet$hudModeEnable());
        // Writes all staged values over the existing row in one native call. The flags passed to
        // the builder are applied to this write.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created in copyOrUpdate, which is already cached against newObject.
        return realmObject;
    }

}
