/*
 * Maps the VehicleConfigDO model onto a Realm table of 31 columns keyed by the string vehicleId.
 * The nested column-info class resolves each property name to a column key once per schema. Every
 * getter and setter then reads or writes the bound Row through those keys, after checking that the
 * owning Realm can still be used. The static helpers build the expected schema, import from a
 * JSONObject or a streaming JsonReader, copy or update plain objects through OsObjectBuilder, bulk
 * insert through native table calls, and detach managed rows into plain objects. A proxy only
 * works after realm$injectObjectContext has filled columnInfo and proxyState from the thread-local
 * object context, so every creation site sets that context just before constructing the proxy.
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
import io.realm.internal.Property;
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

import us.tallerio.db.model.VehicleConfigDO;

/**
 * Proxy class for RealmModel VehicleConfigDO, you should not use this class in your code.
 * It extends {@link VehicleConfigDO}, but proxy all getter and setter calls to the underlying
 * database.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_VehicleConfigDORealmProxy extends VehicleConfigDO
    implements RealmObjectProxy, us_tallerio_db_model_VehicleConfigDORealmProxyInterface {

    /**
     * Holds one long column key per persisted property, looked up by name in the schema, so
     * accessors never search columns by string at runtime. One constructor resolves the keys from
     * an OsSchemaInfo and the other clones an existing instance. A new property needs a field
     * here, a line in the resolving constructor and a line in copy. If copy skips a field, a
     * cloned instance keeps that key at zero instead of the real column key.
     */
    static final class VehicleConfigDOColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, both insert forms, both insertOrUpdate
         * forms and the JSONObject import all search this column to decide whether a row already
         * exists.
         */
        long vehicleIdColKey;
        long mileageCountryCodeColKey;
        long mileageEnabledColKey;
        long mileageCustomDistanceUnitColKey;
        long mileageCustomRatePersonalColKey;
        long mileageCustomRateBusinessColKey;
        long mileageEmailMonthlyEnabledColKey;
        long mileageEmailWeeklyEnabledColKey;
        long disturbFreeZoneEnabledColKey;
        long parkingNotificationEnabledColKey;
        long galneDexDistanceUnitColKey;
        long tpmsTemperatureUnitColKey;
        long tpmsRecommendPressureRearColKey;
        long tpmsRecommendPressureFrontColKey;
        long tpmsRecommendTempFrontColKey;
        long tpmsRecommendTempRearColKey;
        long tpmsPressureUnitColKey;
        long tpmsCustomizePressureHighFrontColKey;
        long tpmsCustomizePressureHighRearColKey;
        long tpmsCustomizePressureLowFrontColKey;
        long tpmsCustomizePressureLowRearColKey;
        long tpmsPressureAlarmModeColKey;
        long bcamWifiNameColKey;
        long bcamWifiPasswordColKey;
        long bcamGuideLineConfigColKey;
        long serviceReminderEnabledColKey;
        long serviceMaintenanceDistanceColKey;
        long serviceMaintenanceLastDateColKey;
        long dataReportPriorityDeviceColKey;
        long fuelConsumptionColKey;
        long fuelPriceColKey;

        /**
         * Resolves every key against the object schema named VehicleConfigDO. The 31 passed to the
         * base class sizes it for the 31 columns registered below, so the count and the number of
         * addColumnDetails calls have to change together.
         */
        VehicleConfigDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleConfigDO");
            // Each addColumnDetails call maps a Java field name to an internal column name and
            // returns that column's key. The two names are identical for every property, because
            // no field is given a different stored name.
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.mileageCountryCodeColKey = addColumnDetails("mileageCountryCode", "mileageCountryCode", objectSchemaInfo);
            this.mileageEnabledColKey = addColumnDetails("mileageEnabled", "mileageEnabled", objectSchemaInfo);
            this.mileageCustomDistanceUnitColKey = addColumnDetails("mileageCustomDistanceUnit", "mileageCustomDistanceUnit", objectSchemaInfo);
            this.mileageCustomRatePersonalColKey = addColumnDetails("mileageCustomRatePersonal", "mileageCustomRatePersonal", objectSchemaInfo);
            this.mileageCustomRateBusinessColKey = addColumnDetails("mileageCustomRateBusiness", "mileageCustomRateBusiness", objectSchemaInfo);
            this.mileageEmailMonthlyEnabledColKey = addColumnDetails("mileageEmailMonthlyEnabled", "mileageEmailMonthlyEnabled", objectSchemaInfo);
            this.mileageEmailWeeklyEnabledColKey = addColumnDetails("mileageEmailWeeklyEnabled", "mileageEmailWeeklyEnabled", objectSchemaInfo);
            this.disturbFreeZoneEnabledColKey = addColumnDetails("disturbFreeZoneEnabled", "disturbFreeZoneEnabled", objectSchemaInfo);
            this.parkingNotificationEnabledColKey = addColumnDetails("parkingNotificationEnabled", "parkingNotificationEnabled", objectSchemaInfo);
            this.galneDexDistanceUnitColKey = addColumnDetails("galneDexDistanceUnit", "galneDexDistanceUnit", objectSchemaInfo);
            this.tpmsTemperatureUnitColKey = addColumnDetails("tpmsTemperatureUnit", "tpmsTemperatureUnit", objectSchemaInfo);
            this.tpmsRecommendPressureRearColKey = addColumnDetails("tpmsRecommendPressureRear", "tpmsRecommendPressureRear", objectSchemaInfo);
            this.tpmsRecommendPressureFrontColKey = addColumnDetails("tpmsRecommendPressureFront", "tpmsRecommendPressureFront", objectSchemaInfo);
            this.tpmsRecommendTempFrontColKey = addColumnDetails("tpmsRecommendTempFront", "tpmsRecommendTempFront", objectSchemaInfo);
            this.tpmsRecommendTempRearColKey = addColumnDetails("tpmsRecommendTempRear", "tpmsRecommendTempRear", objectSchemaInfo);
            this.tpmsPressureUnitColKey = addColumnDetails("tpmsPressureUnit", "tpmsPressureUnit", objectSchemaInfo);
            this.tpmsCustomizePressureHighFrontColKey = addColumnDetails("tpmsCustomizePressureHighFront", "tpmsCustomizePressureHighFront", objectSchemaInfo);
            this.tpmsCustomizePressureHighRearColKey = addColumnDetails("tpmsCustomizePressureHighRear", "tpmsCustomizePressureHighRear", objectSchemaInfo);
            this.tpmsCustomizePressureLowFrontColKey = addColumnDetails("tpmsCustomizePressureLowFront", "tpmsCustomizePressureLowFront", objectSchemaInfo);
            this.tpmsCustomizePressureLowRearColKey = addColumnDetails("tpmsCustomizePressureLowRear", "tpmsCustomizePressureLowRear", objectSchemaInfo);
            this.tpmsPressureAlarmModeColKey = addColumnDetails("tpmsPressureAlarmMode", "tpmsPressureAlarmMode", objectSchemaInfo);
            this.bcamWifiNameColKey = addColumnDetails("bcamWifiName", "bcamWifiName", objectSchemaInfo);
            this.bcamWifiPasswordColKey = addColumnDetails("bcamWifiPassword", "bcamWifiPassword", objectSchemaInfo);
            this.bcamGuideLineConfigColKey = addColumnDetails("bcamGuideLineConfig", "bcamGuideLineConfig", objectSchemaInfo);
            this.serviceReminderEnabledColKey = addColumnDetails("serviceReminderEnabled", "serviceReminderEnabled", objectSchemaInfo);
            this.serviceMaintenanceDistanceColKey = addColumnDetails("serviceMaintenanceDistance", "serviceMaintenanceDistance", objectSchemaInfo);
            this.serviceMaintenanceLastDateColKey = addColumnDetails("serviceMaintenanceLastDate", "serviceMaintenanceLastDate", objectSchemaInfo);
            this.dataReportPriorityDeviceColKey = addColumnDetails("dataReportPriorityDevice", "dataReportPriorityDevice", objectSchemaInfo);
            this.fuelConsumptionColKey = addColumnDetails("fuelConsumption", "fuelConsumption", objectSchemaInfo);
            this.fuelPriceColKey = addColumnDetails("fuelPrice", "fuelPrice", objectSchemaInfo);
        }

        /**
         * Clone constructor: the base class copies its own shared state with the requested
         * mutability, and copy(src, this) then fills in the 31 keys that only this subclass holds.
         */
        VehicleConfigDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleConfigDOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleConfigDOColumnInfo src = (VehicleConfigDOColumnInfo) rawSrc;
            final VehicleConfigDOColumnInfo dst = (VehicleConfigDOColumnInfo) rawDst;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.mileageCountryCodeColKey = src.mileageCountryCodeColKey;
            dst.mileageEnabledColKey = src.mileageEnabledColKey;
            dst.mileageCustomDistanceUnitColKey = src.mileageCustomDistanceUnitColKey;
            dst.mileageCustomRatePersonalColKey = src.mileageCustomRatePersonalColKey;
            dst.mileageCustomRateBusinessColKey = src.mileageCustomRateBusinessColKey;
            dst.mileageEmailMonthlyEnabledColKey = src.mileageEmailMonthlyEnabledColKey;
            dst.mileageEmailWeeklyEnabledColKey = src.mileageEmailWeeklyEnabledColKey;
            dst.disturbFreeZoneEnabledColKey = src.disturbFreeZoneEnabledColKey;
            dst.parkingNotificationEnabledColKey = src.parkingNotificationEnabledColKey;
            dst.galneDexDistanceUnitColKey = src.galneDexDistanceUnitColKey;
            dst.tpmsTemperatureUnitColKey = src.tpmsTemperatureUnitColKey;
            dst.tpmsRecommendPressureRearColKey = src.tpmsRecommendPressureRearColKey;
            dst.tpmsRecommendPressureFrontColKey = src.tpmsRecommendPressureFrontColKey;
            dst.tpmsRecommendTempFrontColKey = src.tpmsRecommendTempFrontColKey;
            dst.tpmsRecommendTempRearColKey = src.tpmsRecommendTempRearColKey;
            dst.tpmsPressureUnitColKey = src.tpmsPressureUnitColKey;
            dst.tpmsCustomizePressureHighFrontColKey = src.tpmsCustomizePressureHighFrontColKey;
            dst.tpmsCustomizePressureHighRearColKey = src.tpmsCustomizePressureHighRearColKey;
            dst.tpmsCustomizePressureLowFrontColKey = src.tpmsCustomizePressureLowFrontColKey;
            dst.tpmsCustomizePressureLowRearColKey = src.tpmsCustomizePressureLowRearColKey;
            dst.tpmsPressureAlarmModeColKey = src.tpmsPressureAlarmModeColKey;
            dst.bcamWifiNameColKey = src.bcamWifiNameColKey;
            dst.bcamWifiPasswordColKey = src.bcamWifiPasswordColKey;
            dst.bcamGuideLineConfigColKey = src.bcamGuideLineConfigColKey;
            dst.serviceReminderEnabledColKey = src.serviceReminderEnabledColKey;
            dst.serviceMaintenanceDistanceColKey = src.serviceMaintenanceDistanceColKey;
            dst.serviceMaintenanceLastDateColKey = src.serviceMaintenanceLastDateColKey;
            dst.dataReportPriorityDeviceColKey = src.dataReportPriorityDeviceColKey;
            dst.fuelConsumptionColKey = src.fuelConsumptionColKey;
            dst.fuelPriceColKey = src.fuelPriceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is first loaded, and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller compares the stored schema against the same
     * description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy
     * that was never injected fails on its first read or write.
     */
    private VehicleConfigDOColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the accept-default flag and the excluded-field list taken from
     * the object context. Its isUnderConstruction state is how setters tell writes made during
     * construction apart from later writes.
     */
    private ProxyState<VehicleConfigDO> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or this
     * call throws NullPointerException. The creation sites below fill the thread-local object
     * context right before calling this constructor, so that injection has a realm and row to
     * read. Until this call marks construction finished, setters take their construction-time
     * branch.
     */
    us_tallerio_db_model_VehicleConfigDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState is set, later calls return at once and keep the first binding.
     * The values come from the thread-local context, so a call only gets the right row when it
     * runs on the same thread between objectContext.set and objectContext.clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. Every direct set in this
        // class passes the VehicleConfigDO entry from the schema or the columnInfo argument it was
        // given.
        this.columnInfo = (VehicleConfigDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleConfigDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row. The creation paths in this class that fill the context directly all pass false, so
        // values assigned while the proxy is being built are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$vehicleId() {
        // checkIfValid raises an exception when the Realm can no longer be used, so a read on an
        // unusable Realm fails before it reaches the Row.
        proxyState.getRealm$realm().checkIfValid();
        // The result may be null, because the schema declares vehicleId as a STRING primary key
        // that is not REQUIRED.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction a call returns silently,
     * because the row was already created with its key. After construction every call throws
     * RealmException, even when the new value equals the current key. Code that needs a different
     * key has to create a new row instead.
     */
    @Override
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so on an unusable Realm the caller gets that error
        // rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mileageCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column: null comes back when the cell holds null, and any other value is
        // returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mileageCountryCodeColKey);
    }

    /**
     * Setters have two write paths. While the proxy is under construction, a value reaches the row
     * only if the context accepted defaults, and it is written through the Table by object key
     * with a trailing true flag. After construction, each call writes straight through the Row.
     * Null becomes a null cell, which the schema allows for this optional string.
     */
    @Override
    public void realmSet$mileageCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the value is dropped without an error, and the row keeps
            // whatever the creating code stored in it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once because the construction path addresses the cell by table,
            // column key and object key, not through the Row's own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing flag on the construction-time Table calls is true, while the insert
                // paths further down pass false to the same kind of call. The flag is the only
                // difference besides addressing the row by object key.
                row.getTable().setNull(columnInfo.mileageCountryCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCountryCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, validity is checked before each write, so a write on an unusable
        // Realm fails before it touches the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCountryCodeColKey);
            return;
        }
        // Non-null values are stored unchanged; this class never trims, validates or limits the
        // length of the text.
        proxyState.getRow$realm().setString(columnInfo.mileageCountryCodeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$mileageEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so there is no null check, and the cast to boolean changes
        // nothing.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mileageEnabledColKey);
    }

    /**
     * Same two-path pattern as the string setters, but without a null branch, because a primitive
     * boolean cannot be null. A required column can therefore only be written through here with
     * true or false.
     */
    @Override
    public void realmSet$mileageEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, the boolean also goes through the Table by object key and is
            // written only when defaults are accepted.
            row.getTable().setBoolean(columnInfo.mileageEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mileageEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mileageCustomDistanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // Free-text unit column; the value is returned exactly as stored, and this class applies
        // no list of allowed units.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mileageCustomDistanceUnitColKey);
    }

    @Override
    public void realmSet$mileageCustomDistanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageCustomDistanceUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCustomDistanceUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCustomDistanceUnitColKey);
            return;
        }
        // Any non-null string is written unchanged; unit values are never normalised here, so
        // different spellings of the same unit are stored as different values.
        proxyState.getRow$realm().setString(columnInfo.mileageCustomDistanceUnitColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$mileageCustomRatePersonal() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column, read without a null check; the cast is redundant because
        // getDouble already returns a double.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mileageCustomRatePersonalColKey);
    }

    /**
     * Takes a primitive double, so this column can never be cleared to null. The boxed Double
     * setter for fuelConsumption has a null branch for exactly that case.
     */
    @Override
    public void realmSet$mileageCustomRatePersonal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the double is written by object key, and only when the context
            // accepts defaults.
            row.getTable().setDouble(columnInfo.mileageCustomRatePersonalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the Row with no range check, so negative
        // values, NaN and infinities are stored as given.
        proxyState.getRow$realm().setDouble(columnInfo.mileageCustomRatePersonalColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$mileageCustomRateBusiness() {
        proxyState.getRealm$realm().checkIfValid();
        // Same required-double read as the personal rate; each rate has its own column, and
        // nothing here links the two.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mileageCustomRateBusinessColKey);
    }

    @Override
    public void realmSet$mileageCustomRateBusiness(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mileageCustomRateBusinessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mileageCustomRateBusinessColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$mileageEmailMonthlyEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read; a row created with no explicit value holds whatever the creating
        // path wrote, because the getter has no fallback.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mileageEmailMonthlyEnabledColKey);
    }

    @Override
    public void realmSet$mileageEmailMonthlyEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mileageEmailMonthlyEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mileageEmailMonthlyEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$mileageEmailWeeklyEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mileageEmailWeeklyEnabledColKey);
    }

    @Override
    public void realmSet$mileageEmailWeeklyEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mileageEmailWeeklyEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mileageEmailWeeklyEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$disturbFreeZoneEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean, handled exactly like the mileage flags: read directly from the Row
        // with no null handling.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.disturbFreeZoneEnabledColKey);
    }

    @Override
    public void realmSet$disturbFreeZoneEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disturbFreeZoneEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disturbFreeZoneEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$parkingNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean, read straight from the Row like the other flags.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.parkingNotificationEnabledColKey);
    }

    @Override
    public void realmSet$parkingNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parkingNotificationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parkingNotificationEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$galneDexDistanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column. The name is used as it stands, and the value is returned without
        // interpretation.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.galneDexDistanceUnitColKey);
    }

    @Override
    public void realmSet$galneDexDistanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.galneDexDistanceUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.galneDexDistanceUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.galneDexDistanceUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.galneDexDistanceUnitColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tpmsTemperatureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column, returned as stored; no unit conversion happens in this class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpmsTemperatureUnitColKey);
    }

    @Override
    public void realmSet$tpmsTemperatureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsTemperatureUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpmsTemperatureUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpmsTemperatureUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpmsTemperatureUnitColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsRecommendPressureRear() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as FLOAT. The JSON imports narrow parsed doubles to float before calling the
        // setter, so a JSON value of 32.1 is stored as the nearest float, about 32.099998474, and
        // widens back to that double rather than to 32.1.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendPressureRearColKey);
    }

    /**
     * Takes a primitive float, so callers holding a double have to narrow it first, as both JSON
     * imports do with a cast.
     */
    @Override
    public void realmSet$tpmsRecommendPressureRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time float write uses the Table with the row's object key, exactly
            // like the double and boolean versions.
            row.getTable().setFloat(columnInfo.tpmsRecommendPressureRearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // No range check: any float, including NaN or infinity, is written to the Row unchanged.
        proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendPressureRearColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsRecommendPressureFront() {
        proxyState.getRealm$realm().checkIfValid();
        // Required float column, read without a null check, exactly like the rear pressure.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendPressureFrontColKey);
    }

    @Override
    public void realmSet$tpmsRecommendPressureFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendPressureFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendPressureFrontColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsRecommendTempFront() {
        proxyState.getRealm$realm().checkIfValid();
        // Required float column; the temperature value is returned as stored, with no unit
        // conversion applied.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendTempFrontColKey);
    }

    @Override
    public void realmSet$tpmsRecommendTempFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendTempFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendTempFrontColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsRecommendTempRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsRecommendTempRearColKey);
    }

    @Override
    public void realmSet$tpmsRecommendTempRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsRecommendTempRearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsRecommendTempRearColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tpmsPressureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column, returned as stored; nothing in this class links it to the float
        // pressure columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpmsPressureUnitColKey);
    }

    @Override
    public void realmSet$tpmsPressureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsPressureUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpmsPressureUnitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpmsPressureUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpmsPressureUnitColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsCustomizePressureHighFront() {
        proxyState.getRealm$realm().checkIfValid();
        // Required float column. The high and low thresholds are separate columns, and nothing
        // here checks that high is above low.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureHighFrontColKey);
    }

    @Override
    public void realmSet$tpmsCustomizePressureHighFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes the value without comparing it to the matching low threshold, so any ordering of
        // the thresholds can be stored.
        proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsCustomizePressureHighRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureHighRearColKey);
    }

    @Override
    public void realmSet$tpmsCustomizePressureHighRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureHighRearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureHighRearColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsCustomizePressureLowFront() {
        proxyState.getRealm$realm().checkIfValid();
        // Required float column, read like the other pressure thresholds.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureLowFrontColKey);
    }

    @Override
    public void realmSet$tpmsCustomizePressureLowFront(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public float realmGet$tpmsCustomizePressureLowRear() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tpmsCustomizePressureLowRearColKey);
    }

    @Override
    public void realmSet$tpmsCustomizePressureLowRear(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tpmsCustomizePressureLowRearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tpmsCustomizePressureLowRearColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tpmsPressureAlarmMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column; any text, or null, is accepted and returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpmsPressureAlarmModeColKey);
    }

    @Override
    public void realmSet$tpmsPressureAlarmMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsPressureAlarmModeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpmsPressureAlarmModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpmsPressureAlarmModeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpmsPressureAlarmModeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bcamWifiName() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column, read directly from the Row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bcamWifiNameColKey);
    }

    @Override
    public void realmSet$bcamWifiName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bcamWifiNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bcamWifiNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bcamWifiNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bcamWifiNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bcamWifiPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bcamWifiPasswordColKey);
    }

    @Override
    public void realmSet$bcamWifiPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bcamWifiPasswordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bcamWifiPasswordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bcamWifiPasswordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bcamWifiPasswordColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bcamGuideLineConfig() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column. Any structure inside the text is opaque to this class, which
        // stores and returns it whole.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bcamGuideLineConfigColKey);
    }

    @Override
    public void realmSet$bcamGuideLineConfig(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bcamGuideLineConfigColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bcamGuideLineConfigColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bcamGuideLineConfigColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bcamGuideLineConfigColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$serviceReminderEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read directly from the Row, like the other flags.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.serviceReminderEnabledColKey);
    }

    @Override
    public void realmSet$serviceReminderEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.serviceReminderEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.serviceReminderEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$serviceMaintenanceDistance() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column, read without a null check.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.serviceMaintenanceDistanceColKey);
    }

    @Override
    public void realmSet$serviceMaintenanceDistance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.serviceMaintenanceDistanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.serviceMaintenanceDistanceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceMaintenanceLastDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Kept as a plain string column. No date parsing or format check happens in this class, so
        // any text, or null, is stored and returned as given.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceMaintenanceLastDateColKey);
    }

    @Override
    public void realmSet$serviceMaintenanceLastDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceMaintenanceLastDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceMaintenanceLastDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceMaintenanceLastDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceMaintenanceLastDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dataReportPriorityDevice() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column, returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataReportPriorityDeviceColKey);
    }

    @Override
    public void realmSet$dataReportPriorityDevice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataReportPriorityDeviceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataReportPriorityDeviceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataReportPriorityDeviceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataReportPriorityDeviceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$fuelConsumption() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the other numeric columns, this one is optional, so isNull is checked first and
        // null is returned for an empty cell; otherwise the primitive value is boxed into a
        // Double.
        if (proxyState.getRow$realm().isNull(columnInfo.fuelConsumptionColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelConsumptionColKey);
    }

    /**
     * The boxed Double lets callers clear the column: null goes to setNull on both paths, and any
     * other value is unboxed for setDouble.
     */
    @Override
    public void realmSet$fuelConsumption(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelConsumptionColKey, row.getObjectKey(), true);
                return;
            }
            // value is unboxed here; the null check just above is what prevents a
            // NullPointerException from that unboxing.
            row.getTable().setDouble(columnInfo.fuelConsumptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelConsumptionColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.fuelConsumptionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$fuelPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // Same optional handling as fuelConsumption: the null check comes before getDouble, so an
        // empty cell is reported as null rather than as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.fuelPriceColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelPriceColKey);
    }

    @Override
    public void realmSet$fuelPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelPriceColKey, row.getObjectKey(), true);
                return;
            }
            // As in the fuelConsumption setter, unboxing happens only after the null branch has
            // returned.
            row.getTable().setDouble(columnInfo.fuelPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.fuelPriceColKey, value);
    }

    /**
     * Describes the class as the schema should hold it; the 31 and 0 size the builder for 31
     * persisted properties and no computed ones. vehicleId is the only primary key, and no
     * property is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VehicleConfigDO", false, 31, 0);
        // The names here must match the ones the column-info constructor looks up, because keys
        // are resolved by name. A property added in one place but not the other fails that lookup.
        builder.addPersistedProperty(NO_ALIAS, "vehicleId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mileageCountryCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED marks a column as non-nullable. Both JSON importers throw before they would
        // write null into any property marked this way, while the optional properties accept null.
        builder.addPersistedProperty(NO_ALIAS, "mileageEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mileageCustomDistanceUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The three plain doubles are REQUIRED, which matches their primitive double accessors,
        // which never return null.
        builder.addPersistedProperty(NO_ALIAS, "mileageCustomRatePersonal", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mileageCustomRateBusiness", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mileageEmailMonthlyEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mileageEmailWeeklyEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "disturbFreeZoneEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "parkingNotificationEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "galneDexDistanceUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsTemperatureUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Every FLOAT property is REQUIRED, so each float accessor uses a primitive float and none
        // of them can be cleared to null.
        builder.addPersistedProperty(NO_ALIAS, "tpmsRecommendPressureRear", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsRecommendPressureFront", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsRecommendTempFront", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsRecommendTempRear", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsPressureUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsCustomizePressureHighFront", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsCustomizePressureHighRear", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsCustomizePressureLowFront", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsCustomizePressureLowRear", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "tpmsPressureAlarmMode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bcamWifiName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bcamWifiPassword", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "bcamGuideLineConfig", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceReminderEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceMaintenanceDistance", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "serviceMaintenanceLastDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "dataReportPriorityDevice", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // fuelConsumption and fuelPrice are the only numeric columns that are not required, which
        // is why their accessors use the boxed Double type.
        builder.addPersistedProperty(NO_ALIAS, "fuelConsumption", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fuelPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, returning a new instance on every call.
     */
    public static VehicleConfigDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleConfigDOColumnInfo(schemaInfo);
    }

    /**
     * The same literal is used as the schema name in the column-info constructor, the schema
     * builder and ClassNameHelper. All four have to agree, or lookups by class name fail.
     */
    public static String getSimpleClassName() {
        return "VehicleConfigDO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleConfigDO";
    }

    /**
     * Imports one JSONObject. With update true, it first looks for a row whose vehicleId equals
     * the JSON key, where a JSON null matches a null key, and wraps that row. Otherwise, or when
     * nothing matches, it creates a row carrying the key. Only names present in the JSON are then
     * applied, so on update any property left out keeps its stored value.
     */
    @SuppressWarnings("cast")
    public static VehicleConfigDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        us_tallerio_db_model_VehicleConfigDORealmProxy obj;
        if (update) {
            Table table = realm.getTable(VehicleConfigDO.class);
            // The key comes from the column info registered in the schema, so it is the key of the
            // open file's column, not one resolved locally.
            long pkColumnKey = ((VehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigDO.class)).vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also reports true for a name that is absent. So with update true
            // and no vehicleId in the JSON, the search is for a null key, and the missing-key
            // error only comes later if no row matched.
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("vehicleId"));
            }
            // NO_MATCH means no row has this key; any other value is the index of the row the new
            // proxy will wrap.
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled only for the constructor call, so that
                // injection binds the new proxy to the found row. The finally block clears it even
                // if construction throws, so a later proxy on this thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accept-default means values assigned while the proxy is
                    // built do not overwrite the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleConfigDO.class), false, Collections.<String> emptyList());
                    obj = new us_tallerio_db_model_VehicleConfigDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                // obj stays null both when update is false and when no row matched, which sends
                // both cases to the same create branch.
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // A key name must be present to create a row, although an explicit JSON null is
            // accepted and becomes a null key. For example, {"fuelPrice":1.5} with update false
            // throws here, while {"vehicleId":null} creates a row keyed by null.
            if (!json.has("vehicleId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
            if (json.isNull("vehicleId")) {
                // The key is supplied when the row is created because realmSet$vehicleId refuses
                // changes afterwards. The true argument allows default values, unlike the direct
                // context sets in this class.
                obj = (us_tallerio_db_model_VehicleConfigDORealmProxy) realm.createObjectInternal(VehicleConfigDO.class, null, true, excludeFields);
            } else {
                obj = (us_tallerio_db_model_VehicleConfigDORealmProxy) realm.createObjectInternal(VehicleConfigDO.class, json.getString("vehicleId"), true, excludeFields);
            }
        }
        // Optional strings: a JSON null clears the column, a value overwrites it, and an absent
        // name leaves the column untouched.
        if (json.has("mileageCountryCode")) {
            if (json.isNull("mileageCountryCode")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCountryCode(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCountryCode((String) json.getString("mileageCountryCode"));
            }
        }
        // A required field given an explicit JSON null raises IllegalArgumentException. Fields
        // handled before the throw, and a newly created row, have already been written by then.
        if (json.has("mileageEnabled")) {
            if (json.isNull("mileageEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEnabled((boolean) json.getBoolean("mileageEnabled"));
            }
        }
        if (json.has("mileageCustomDistanceUnit")) {
            if (json.isNull("mileageCustomDistanceUnit")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomDistanceUnit(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomDistanceUnit((String) json.getString("mileageCustomDistanceUnit"));
            }
        }
        // Required doubles follow the same rule as the booleans: an absent name leaves the column
        // alone, while an explicit null aborts the import.
        if (json.has("mileageCustomRatePersonal")) {
            if (json.isNull("mileageCustomRatePersonal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRatePersonal' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomRatePersonal((double) json.getDouble("mileageCustomRatePersonal"));
            }
        }
        if (json.has("mileageCustomRateBusiness")) {
            if (json.isNull("mileageCustomRateBusiness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRateBusiness' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomRateBusiness((double) json.getDouble("mileageCustomRateBusiness"));
            }
        }
        if (json.has("mileageEmailMonthlyEnabled")) {
            if (json.isNull("mileageEmailMonthlyEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEmailMonthlyEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEmailMonthlyEnabled((boolean) json.getBoolean("mileageEmailMonthlyEnabled"));
            }
        }
        if (json.has("mileageEmailWeeklyEnabled")) {
            if (json.isNull("mileageEmailWeeklyEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEmailWeeklyEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEmailWeeklyEnabled((boolean) json.getBoolean("mileageEmailWeeklyEnabled"));
            }
        }
        if (json.has("disturbFreeZoneEnabled")) {
            if (json.isNull("disturbFreeZoneEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disturbFreeZoneEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$disturbFreeZoneEnabled((boolean) json.getBoolean("disturbFreeZoneEnabled"));
            }
        }
        if (json.has("parkingNotificationEnabled")) {
            if (json.isNull("parkingNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkingNotificationEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$parkingNotificationEnabled((boolean) json.getBoolean("parkingNotificationEnabled"));
            }
        }
        if (json.has("galneDexDistanceUnit")) {
            if (json.isNull("galneDexDistanceUnit")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$galneDexDistanceUnit(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$galneDexDistanceUnit((String) json.getString("galneDexDistanceUnit"));
            }
        }
        if (json.has("tpmsTemperatureUnit")) {
            if (json.isNull("tpmsTemperatureUnit")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsTemperatureUnit(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsTemperatureUnit((String) json.getString("tpmsTemperatureUnit"));
            }
        }
        // Floats are read as double and narrowed by the cast; a value outside float range, such as
        // 1e39, becomes Infinity rather than raising an error.
        if (json.has("tpmsRecommendPressureRear")) {
            if (json.isNull("tpmsRecommendPressureRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureRear' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureRear((float) json.getDouble("tpmsRecommendPressureRear"));
            }
        }
        if (json.has("tpmsRecommendPressureFront")) {
            if (json.isNull("tpmsRecommendPressureFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureFront' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureFront((float) json.getDouble("tpmsRecommendPressureFront"));
            }
        }
        if (json.has("tpmsRecommendTempFront")) {
            if (json.isNull("tpmsRecommendTempFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempFront' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempFront((float) json.getDouble("tpmsRecommendTempFront"));
            }
        }
        if (json.has("tpmsRecommendTempRear")) {
            if (json.isNull("tpmsRecommendTempRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempRear' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempRear((float) json.getDouble("tpmsRecommendTempRear"));
            }
        }
        if (json.has("tpmsPressureUnit")) {
            if (json.isNull("tpmsPressureUnit")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureUnit(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureUnit((String) json.getString("tpmsPressureUnit"));
            }
        }
        if (json.has("tpmsCustomizePressureHighFront")) {
            if (json.isNull("tpmsCustomizePressureHighFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighFront' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighFront((float) json.getDouble("tpmsCustomizePressureHighFront"));
            }
        }
        if (json.has("tpmsCustomizePressureHighRear")) {
            if (json.isNull("tpmsCustomizePressureHighRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighRear' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighRear((float) json.getDouble("tpmsCustomizePressureHighRear"));
            }
        }
        if (json.has("tpmsCustomizePressureLowFront")) {
            if (json.isNull("tpmsCustomizePressureLowFront")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowFront' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowFront((float) json.getDouble("tpmsCustomizePressureLowFront"));
            }
        }
        if (json.has("tpmsCustomizePressureLowRear")) {
            if (json.isNull("tpmsCustomizePressureLowRear")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowRear' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowRear((float) json.getDouble("tpmsCustomizePressureLowRear"));
            }
        }
        if (json.has("tpmsPressureAlarmMode")) {
            if (json.isNull("tpmsPressureAlarmMode")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode((String) json.getString("tpmsPressureAlarmMode"));
            }
        }
        if (json.has("bcamWifiName")) {
            if (json.isNull("bcamWifiName")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiName(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiName((String) json.getString("bcamWifiName"));
            }
        }
        if (json.has("bcamWifiPassword")) {
            if (json.isNull("bcamWifiPassword")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiPassword(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiPassword((String) json.getString("bcamWifiPassword"));
            }
        }
        if (json.has("bcamGuideLineConfig")) {
            if (json.isNull("bcamGuideLineConfig")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamGuideLineConfig(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamGuideLineConfig((String) json.getString("bcamGuideLineConfig"));
            }
        }
        if (json.has("serviceReminderEnabled")) {
            if (json.isNull("serviceReminderEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceReminderEnabled' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceReminderEnabled((boolean) json.getBoolean("serviceReminderEnabled"));
            }
        }
        // serviceMaintenanceDistance is required, so a JSON null stops the import here, unlike the
        // optional fuel values below.
        if (json.has("serviceMaintenanceDistance")) {
            if (json.isNull("serviceMaintenanceDistance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceMaintenanceDistance' to null.");
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceDistance((double) json.getDouble("serviceMaintenanceDistance"));
            }
        }
        if (json.has("serviceMaintenanceLastDate")) {
            if (json.isNull("serviceMaintenanceLastDate")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceLastDate(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceLastDate((String) json.getString("serviceMaintenanceLastDate"));
            }
        }
        if (json.has("dataReportPriorityDevice")) {
            if (json.isNull("dataReportPriorityDevice")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice((String) json.getString("dataReportPriorityDevice"));
            }
        }
        // fuelConsumption accepts a JSON null, unlike the required doubles above, because its
        // column is optional; null reaches the boxed setter and clears the cell.
        if (json.has("fuelConsumption")) {
            if (json.isNull("fuelConsumption")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelConsumption(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelConsumption((double) json.getDouble("fuelConsumption"));
            }
        }
        if (json.has("fuelPrice")) {
            if (json.isNull("fuelPrice")) {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelPrice(null);
            } else {
                ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelPrice((double) json.getDouble("fuelPrice"));
            }
        }
        // Returns the managed proxy, either the one wrapping the found row or the newly created
        // one.
        return obj;
    }

    /**
     * Streams one JSON object into a plain VehicleConfigDO, then passes it to copyToRealmOrUpdate,
     * so a row with the same vehicleId is updated and otherwise a new one is created. When this
     * ends in an update, every column is written from the plain object, so names missing from the
     * stream do not keep their stored values.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VehicleConfigDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created with new, not through the Realm, so it is not bound to any row
        // until the final copy; it is also a different object from the returned one.
        final VehicleConfigDO obj = new VehicleConfigDO();
        // Records whether vehicleId appeared at all. A JSON null still counts, so only a name that
        // never appears is rejected at the end.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; otherwise beginObject throws
        // before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched by a chain of equals checks. A name that appears twice is applied
            // twice, and the later value wins.
            if (name.equals("vehicleId")) {
                // peek decides between reading a value and consuming a null token. The null still
                // has to be consumed with skipValue, or the next nextName call would find a value
                // where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    // The null token is consumed before the setter call, so the reader is already
                    // positioned at the next name.
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$vehicleId(null);
                }
                // Set for both a real key and a null key, so the final check only catches streams
                // without the name.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mileageCountryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCountryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCountryCode(null);
                }
            } else if (name.equals("mileageEnabled")) {
                // For required fields the null token is consumed before the throw, so the reader
                // is past the value even though the import stops.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mileageCustomDistanceUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomDistanceUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomDistanceUnit(null);
                }
            } else if (name.equals("mileageCustomRatePersonal")) {
                // The required doubles reject a null token the same way the required booleans do,
                // so a null rate never reaches the setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRatePersonal' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomRatePersonal((double) reader.nextDouble());
                }
            } else if (name.equals("mileageCustomRateBusiness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRateBusiness' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageCustomRateBusiness((double) reader.nextDouble());
                }
            } else if (name.equals("mileageEmailMonthlyEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEmailMonthlyEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEmailMonthlyEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mileageEmailWeeklyEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEmailWeeklyEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$mileageEmailWeeklyEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("disturbFreeZoneEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disturbFreeZoneEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$disturbFreeZoneEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parkingNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parkingNotificationEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$parkingNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("galneDexDistanceUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$galneDexDistanceUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$galneDexDistanceUnit(null);
                }
            } else if (name.equals("tpmsTemperatureUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsTemperatureUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsTemperatureUnit(null);
                }
            } else if (name.equals("tpmsRecommendPressureRear")) {
                // nextDouble reads the number as a double, and the cast narrows it to float,
                // exactly as in the JSONObject import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureRear' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendPressureFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendPressureFront' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendPressureFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendTempFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempFront' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsRecommendTempRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsRecommendTempRear' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsRecommendTempRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsPressureUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureUnit(null);
                }
            } else if (name.equals("tpmsCustomizePressureHighFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighFront' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureHighRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureHighRear' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureHighRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureLowFront")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowFront' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowFront((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsCustomizePressureLowRear")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tpmsCustomizePressureLowRear' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsCustomizePressureLowRear((float) reader.nextDouble());
                }
            } else if (name.equals("tpmsPressureAlarmMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$tpmsPressureAlarmMode(null);
                }
            } else if (name.equals("bcamWifiName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiName(null);
                }
            } else if (name.equals("bcamWifiPassword")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiPassword((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamWifiPassword(null);
                }
            } else if (name.equals("bcamGuideLineConfig")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamGuideLineConfig((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$bcamGuideLineConfig(null);
                }
            } else if (name.equals("serviceReminderEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceReminderEnabled' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceReminderEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("serviceMaintenanceDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceMaintenanceDistance' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceDistance((double) reader.nextDouble());
                }
            } else if (name.equals("serviceMaintenanceLastDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceLastDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$serviceMaintenanceLastDate(null);
                }
            } else if (name.equals("dataReportPriorityDevice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$dataReportPriorityDevice(null);
                }
            } else if (name.equals("fuelConsumption")) {
                // Optional Double: a number is boxed for the setter, and a null token is skipped
                // and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelConsumption((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelConsumption(null);
                }
            } else if (name.equals("fuelPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) obj).realmSet$fuelPrice(null);
                }
            } else {
                // Unknown names are skipped together with their values, including nested objects
                // or arrays, so extra properties in the stream do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: the stream {"fuelPrice":2.0} is read to the end and then rejected here, because
        // vehicleId never appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        // copyToRealmOrUpdate writes the plain object into the Realm and returns the managed
        // object, not the local instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the realm, row and column info are placed in the
     * thread-local context for the constructor to read, and the context is cleared as soon as the
     * proxy exists.
     */
    static us_tallerio_db_model_VehicleConfigDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values, so anything assigned during construction cannot overwrite
        // the row that was just created or found.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleConfigDO.class), false, Collections.<String>emptyList());
        us_tallerio_db_model_VehicleConfigDORealmProxy obj = new us_tallerio_db_model_VehicleConfigDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns a VehicleConfigDO into a managed object. A live proxy from a Realm at the same path is
     * returned as is, and one from another thread is rejected. Otherwise, with update set, a row
     * with the same vehicleId is looked up and overwritten through update if found; every other
     * case creates a row through copy. The cache maps each source to its managed result, so a
     * source seen twice in one operation is handled once.
     */
    public static VehicleConfigDO copyOrUpdate(Realm realm, VehicleConfigDOColumnInfo columnInfo, VehicleConfigDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and fall through to the cache, update and copy path,
        // like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread comparison comes before the path check, so an object from another
                // thread is rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread mean the object already lives in this Realm, so it is
                // returned without a copy. A proxy from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed object already made for this same source earlier in the
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleConfigDO) cachedRealmObject;
        }

        VehicleConfigDO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleConfigDO.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            String value = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            long rowIndex = Table.NO_MATCH;
            // A null key is searched with findFirstNull, which matches the nullable primary-key
            // column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so canUpdate turns false and the object is created by copy
                // even though update was requested.
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults refused, so building the proxy cannot
                    // change that row's values before update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new us_tallerio_db_model_VehicleConfigDORealmProxy();
                    // Cached before update runs, so any later lookup of this source in the same
                    // operation gets this proxy instead of creating another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Only a found row goes to update; every other path ends in copy, which always creates a
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 31 property values of the source. The values are added to an
     * OsObjectBuilder and committed in one createNewObject call, with the primary key among them,
     * so the row is created with its key already set.
     */
    public static VehicleConfigDO copy(Realm realm, VehicleConfigDOColumnInfo columnInfo, VehicleConfigDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleConfigDO) cachedRealmObject;
        }

        // The source is read through the accessor interface, so it may be a plain object or a
        // proxy from another Realm file.
        us_tallerio_db_model_VehicleConfigDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_VehicleConfigDORealmProxyInterface) newObject;

        Table table = realm.getTable(VehicleConfigDO.class);
        // The import flags from the caller are handed to the builder unchanged; this method does
        // not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        // Optional strings and the boxed Doubles are added as they are, including null, so a null
        // in the source becomes a null cell in the new row.
        builder.addString(columnInfo.mileageCountryCodeColKey, realmObjectSource.realmGet$mileageCountryCode());
        builder.addBoolean(columnInfo.mileageEnabledColKey, realmObjectSource.realmGet$mileageEnabled());
        builder.addString(columnInfo.mileageCustomDistanceUnitColKey, realmObjectSource.realmGet$mileageCustomDistanceUnit());
        builder.addDouble(columnInfo.mileageCustomRatePersonalColKey, realmObjectSource.realmGet$mileageCustomRatePersonal());
        builder.addDouble(columnInfo.mileageCustomRateBusinessColKey, realmObjectSource.realmGet$mileageCustomRateBusiness());
        builder.addBoolean(columnInfo.mileageEmailMonthlyEnabledColKey, realmObjectSource.realmGet$mileageEmailMonthlyEnabled());
        builder.addBoolean(columnInfo.mileageEmailWeeklyEnabledColKey, realmObjectSource.realmGet$mileageEmailWeeklyEnabled());
        builder.addBoolean(columnInfo.disturbFreeZoneEnabledColKey, realmObjectSource.realmGet$disturbFreeZoneEnabled());
        builder.addBoolean(columnInfo.parkingNotificationEnabledColKey, realmObjectSource.realmGet$parkingNotificationEnabled());
        builder.addString(columnInfo.galneDexDistanceUnitColKey, realmObjectSource.realmGet$galneDexDistanceUnit());
        builder.addString(columnInfo.tpmsTemperatureUnitColKey, realmObjectSource.realmGet$tpmsTemperatureUnit());
        builder.addFloat(columnInfo.tpmsRecommendPressureRearColKey, realmObjectSource.realmGet$tpmsRecommendPressureRear());
        builder.addFloat(columnInfo.tpmsRecommendPressureFrontColKey, realmObjectSource.realmGet$tpmsRecommendPressureFront());
        builder.addFloat(columnInfo.tpmsRecommendTempFrontColKey, realmObjectSource.realmGet$tpmsRecommendTempFront());
        builder.addFloat(columnInfo.tpmsRecommendTempRearColKey, realmObjectSource.realmGet$tpmsRecommendTempRear());
        builder.addString(columnInfo.tpmsPressureUnitColKey, realmObjectSource.realmGet$tpmsPressureUnit());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, realmObjectSource.realmGet$tpmsCustomizePressureHighFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighRearColKey, realmObjectSource.realmGet$tpmsCustomizePressureHighRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, realmObjectSource.realmGet$tpmsCustomizePressureLowFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowRearColKey, realmObjectSource.realmGet$tpmsCustomizePressureLowRear());
        builder.addString(columnInfo.tpmsPressureAlarmModeColKey, realmObjectSource.realmGet$tpmsPressureAlarmMode());
        builder.addString(columnInfo.bcamWifiNameColKey, realmObjectSource.realmGet$bcamWifiName());
        builder.addString(columnInfo.bcamWifiPasswordColKey, realmObjectSource.realmGet$bcamWifiPassword());
        builder.addString(columnInfo.bcamGuideLineConfigColKey, realmObjectSource.realmGet$bcamGuideLineConfig());
        builder.addBoolean(columnInfo.serviceReminderEnabledColKey, realmObjectSource.realmGet$serviceReminderEnabled());
        builder.addDouble(columnInfo.serviceMaintenanceDistanceColKey, realmObjectSource.realmGet$serviceMaintenanceDistance());
        builder.addString(columnInfo.serviceMaintenanceLastDateColKey, realmObjectSource.realmGet$serviceMaintenanceLastDate());
        builder.addString(columnInfo.dataReportPriorityDeviceColKey, realmObjectSource.realmGet$dataReportPriorityDevice());
        builder.addDouble(columnInfo.fuelConsumptionColKey, realmObjectSource.realmGet$fuelConsumption());
        builder.addDouble(columnInfo.fuelPriceColKey, realmObjectSource.realmGet$fuelPrice());

        // Create the underlying object and cache it
        us_tallerio_db_model_VehicleConfigDORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source, so a repeat of the same source in this operation reuses this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy, and returns the
     * object key of its row. A proxy already in this Realm returns its own key. Otherwise a new
     * row is created with the key, and if a row with the same vehicleId already exists, a
     * duplicate primary key error is raised.
     */
    public static long insert(Realm realm, VehicleConfigDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The shortcut needs both a Realm on the proxy and the same file path; a proxy from
            // another file is written as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleConfigDO.class);
        // The native table pointer is fetched once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        VehicleConfigDOColumnInfo columnInfo = (VehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey inserts the row with its key already set, so the key needs
            // no separate write among the column writes.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A found key raises the duplicate-key error, so insert never overwrites an existing
            // row, and the column writes below only run on the row just created.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source to its row key; the Iterator form checks it to skip sources
        // already written.
        cache.put(object, rowIndex);
        String realmGet$mileageCountryCode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
        // A null value is not written, which leaves the new row's cell at null. Because of that,
        // insert needs no setNull branch, unlike insertOrUpdate.
        if (realmGet$mileageCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, realmGet$mileageCountryCode, false);
        }
        // Required primitives are written unconditionally, even when they are 0 or false, so every
        // required column gets the source's value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
        String realmGet$mileageCustomDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
        if (realmGet$mileageCustomDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, realmGet$mileageCustomDistanceUnit, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailMonthlyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailMonthlyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailWeeklyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailWeeklyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
        String realmGet$galneDexDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
        if (realmGet$galneDexDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, realmGet$galneDexDistanceUnit, false);
        }
        String realmGet$tpmsTemperatureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
        if (realmGet$tpmsTemperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, realmGet$tpmsTemperatureUnit, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempRear(), false);
        String realmGet$tpmsPressureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
        if (realmGet$tpmsPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, realmGet$tpmsPressureUnit, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowRear(), false);
        String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureAlarmMode();
        if (realmGet$tpmsPressureAlarmMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
        }
        String realmGet$bcamWifiName = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiName();
        if (realmGet$bcamWifiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, realmGet$bcamWifiName, false);
        }
        String realmGet$bcamWifiPassword = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiPassword();
        if (realmGet$bcamWifiPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, realmGet$bcamWifiPassword, false);
        }
        String realmGet$bcamGuideLineConfig = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamGuideLineConfig();
        if (realmGet$bcamGuideLineConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, realmGet$bcamGuideLineConfig, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceReminderEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceReminderEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceMaintenanceDistanceColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceDistance(), false);
        String realmGet$serviceMaintenanceLastDate = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceLastDate();
        if (realmGet$serviceMaintenanceLastDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, realmGet$serviceMaintenanceLastDate, false);
        }
        String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$dataReportPriorityDevice();
        if (realmGet$dataReportPriorityDevice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
        }
        // The boxed Double is unboxed only after its null check, so an empty fuelConsumption
        // leaves the new cell null instead of failing.
        Double realmGet$fuelConsumption = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelConsumption();
        if (realmGet$fuelConsumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, realmGet$fuelConsumption, false);
        }
        Double realmGet$fuelPrice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelPrice();
        if (realmGet$fuelPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, realmGet$fuelPrice, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer, column info and key column are looked up once for
     * the whole batch. Sources already in the cache are skipped, and proxies already in this Realm
     * only record their key. Every other source gets a new row, or, if its key already exists, a
     * duplicate-key error that stops the batch with the earlier rows already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigDOColumnInfo columnInfo = (VehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        VehicleConfigDO object = null;
        while (objects.hasNext()) {
            object = (VehicleConfigDO) objects.next();
            // A source already in the cache was written earlier in this batch or in the same
            // operation, so it is skipped rather than inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed proxy only records its existing key, so later references to it in
                    // the same operation resolve without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // This also fires when two different objects in one batch share a vehicleId. For
                // example, A and B both keyed "v1": A creates the row, then B's search finds it
                // and the batch stops.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$mileageCountryCode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
            if (realmGet$mileageCountryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, realmGet$mileageCountryCode, false);
            }
            // Required booleans are written on every loop pass, like in the single-object form.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
            String realmGet$mileageCustomDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
            if (realmGet$mileageCustomDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, realmGet$mileageCustomDistanceUnit, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailMonthlyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailMonthlyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailWeeklyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailWeeklyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
            String realmGet$galneDexDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
            if (realmGet$galneDexDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, realmGet$galneDexDistanceUnit, false);
            }
            String realmGet$tpmsTemperatureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
            if (realmGet$tpmsTemperatureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, realmGet$tpmsTemperatureUnit, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempRear(), false);
            String realmGet$tpmsPressureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
            if (realmGet$tpmsPressureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, realmGet$tpmsPressureUnit, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowRear(), false);
            String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureAlarmMode();
            if (realmGet$tpmsPressureAlarmMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
            }
            String realmGet$bcamWifiName = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiName();
            if (realmGet$bcamWifiName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, realmGet$bcamWifiName, false);
            }
            String realmGet$bcamWifiPassword = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiPassword();
            if (realmGet$bcamWifiPassword != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, realmGet$bcamWifiPassword, false);
            }
            String realmGet$bcamGuideLineConfig = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamGuideLineConfig();
            if (realmGet$bcamGuideLineConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, realmGet$bcamGuideLineConfig, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceReminderEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceReminderEnabled(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceMaintenanceDistanceColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceDistance(), false);
            String realmGet$serviceMaintenanceLastDate = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceLastDate();
            if (realmGet$serviceMaintenanceLastDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, realmGet$serviceMaintenanceLastDate, false);
            }
            String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$dataReportPriorityDevice();
            if (realmGet$dataReportPriorityDevice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
            }
            Double realmGet$fuelConsumption = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelConsumption();
            if (realmGet$fuelConsumption != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, realmGet$fuelConsumption, false);
            }
            Double realmGet$fuelPrice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelPrice();
            if (realmGet$fuelPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, realmGet$fuelPrice, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same vehicleId is reused instead of
     * rejected, and every column is written, with nulls stored explicitly, so the row ends up
     * matching the source exactly.
     */
    public static long insertOrUpdate(Realm realm, VehicleConfigDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigDOColumnInfo columnInfo = (VehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no else branch: when a row is found, its columns are simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache entry is made before the columns are written, so the row key is recorded even
        // if a later write fails.
        cache.put(object, rowIndex);

        String realmGet$mileageCountryCode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
        if (realmGet$mileageCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, realmGet$mileageCountryCode, false);
        } else {
            // The explicit null write matters here, unlike in insert, because a reused row may
            // still hold an old value that must be cleared to match the source.
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
        String realmGet$mileageCustomDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
        if (realmGet$mileageCustomDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, realmGet$mileageCustomDistanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailMonthlyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailMonthlyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailWeeklyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailWeeklyEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
        String realmGet$galneDexDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
        if (realmGet$galneDexDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, realmGet$galneDexDistanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, false);
        }
        String realmGet$tpmsTemperatureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
        if (realmGet$tpmsTemperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, realmGet$tpmsTemperatureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempRear(), false);
        String realmGet$tpmsPressureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
        if (realmGet$tpmsPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, realmGet$tpmsPressureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighRear(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowFront(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowRear(), false);
        String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureAlarmMode();
        if (realmGet$tpmsPressureAlarmMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, false);
        }
        String realmGet$bcamWifiName = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiName();
        if (realmGet$bcamWifiName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, realmGet$bcamWifiName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, false);
        }
        String realmGet$bcamWifiPassword = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiPassword();
        if (realmGet$bcamWifiPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, realmGet$bcamWifiPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, false);
        }
        String realmGet$bcamGuideLineConfig = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamGuideLineConfig();
        if (realmGet$bcamGuideLineConfig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, realmGet$bcamGuideLineConfig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceReminderEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceReminderEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.serviceMaintenanceDistanceColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceDistance(), false);
        String realmGet$serviceMaintenanceLastDate = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceLastDate();
        if (realmGet$serviceMaintenanceLastDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, realmGet$serviceMaintenanceLastDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, false);
        }
        String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$dataReportPriorityDevice();
        if (realmGet$dataReportPriorityDevice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, false);
        }
        Double realmGet$fuelConsumption = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelConsumption();
        if (realmGet$fuelConsumption != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, realmGet$fuelConsumption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, false);
        }
        Double realmGet$fuelPrice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelPrice();
        if (realmGet$fuelPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, realmGet$fuelPrice, false);
        } else {
            // After this write, every optional column of the row equals the source, whether that
            // value is null or not.
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert: the same per-object steps as the single form, with the table lookups moved out
     * of the loop. Two different objects with the same vehicleId in one batch both write to one
     * row: the first creates it, the second finds it, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigDOColumnInfo columnInfo = (VehicleConfigDOColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        VehicleConfigDO object = null;
        while (objects.hasNext()) {
            object = (VehicleConfigDO) objects.next();
            // Sources already in the cache are skipped, so a source repeated in one iterator is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) object).realmGet$vehicleId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A missing key creates the row; a found key falls through and reuses it, so unlike
            // insert this loop never throws for a duplicate key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$mileageCountryCode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
            if (realmGet$mileageCountryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, realmGet$mileageCountryCode, false);
            } else {
                // Each optional column is cleared when the source's value is null, because the
                // reused row may still hold data from before.
                Table.nativeSetNull(tableNativePtr, columnInfo.mileageCountryCodeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
            String realmGet$mileageCustomDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
            if (realmGet$mileageCustomDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, realmGet$mileageCustomDistanceUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mileageCustomDistanceUnitColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailMonthlyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailMonthlyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEmailWeeklyEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$mileageEmailWeeklyEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
            String realmGet$galneDexDistanceUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
            if (realmGet$galneDexDistanceUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, realmGet$galneDexDistanceUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.galneDexDistanceUnitColKey, rowIndex, false);
            }
            String realmGet$tpmsTemperatureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
            if (realmGet$tpmsTemperatureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, realmGet$tpmsTemperatureUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tpmsTemperatureUnitColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendPressureFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendPressureFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsRecommendTempRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsRecommendTempRear(), false);
            String realmGet$tpmsPressureUnit = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
            if (realmGet$tpmsPressureUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, realmGet$tpmsPressureUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureUnitColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureHighRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureHighRear(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowFrontColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowFront(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.tpmsCustomizePressureLowRearColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsCustomizePressureLowRear(), false);
            String realmGet$tpmsPressureAlarmMode = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$tpmsPressureAlarmMode();
            if (realmGet$tpmsPressureAlarmMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, realmGet$tpmsPressureAlarmMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureAlarmModeColKey, rowIndex, false);
            }
            String realmGet$bcamWifiName = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiName();
            if (realmGet$bcamWifiName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, realmGet$bcamWifiName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bcamWifiNameColKey, rowIndex, false);
            }
            String realmGet$bcamWifiPassword = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamWifiPassword();
            if (realmGet$bcamWifiPassword != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, realmGet$bcamWifiPassword, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bcamWifiPasswordColKey, rowIndex, false);
            }
            String realmGet$bcamGuideLineConfig = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$bcamGuideLineConfig();
            if (realmGet$bcamGuideLineConfig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, realmGet$bcamGuideLineConfig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bcamGuideLineConfigColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceReminderEnabledColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceReminderEnabled(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.serviceMaintenanceDistanceColKey, rowIndex, ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceDistance(), false);
            String realmGet$serviceMaintenanceLastDate = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$serviceMaintenanceLastDate();
            if (realmGet$serviceMaintenanceLastDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, realmGet$serviceMaintenanceLastDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceMaintenanceLastDateColKey, rowIndex, false);
            }
            String realmGet$dataReportPriorityDevice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$dataReportPriorityDevice();
            if (realmGet$dataReportPriorityDevice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, realmGet$dataReportPriorityDevice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataReportPriorityDeviceColKey, rowIndex, false);
            }
            Double realmGet$fuelConsumption = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelConsumption();
            if (realmGet$fuelConsumption != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, realmGet$fuelConsumption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelConsumptionColKey, rowIndex, false);
            }
            Double realmGet$fuelPrice = ((us_tallerio_db_model_VehicleConfigDORealmProxyInterface)object).realmGet$fuelPrice();
            if (realmGet$fuelPrice != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, realmGet$fuelPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelPriceColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain VehicleConfigDO that holds the managed row's current values. It returns null
     * when the depth limit has been passed or the input is null. The cache, keyed by managed
     * object, keeps each plain copy with the smallest depth it was reached at, so a repeated
     * object is reused unless it now appears at a shallower depth, in which case its fields are
     * filled again.
     */
    public static VehicleConfigDO createDetachedCopy(VehicleConfigDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, while currentDepth 2 with maxDepth
        // 2 still produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleConfigDO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VehicleConfigDO();
            // The new copy is cached before its fields are filled, with the current depth recorded
            // as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 1 (minDepth 1) and later at depth 2, the check 2
                // >= 1 holds and the existing copy is returned. First seen at 2 and later at 1,
                // the fields are copied again.
                return (VehicleConfigDO)cachedObject.object;
            }
            unmanagedObject = (VehicleConfigDO)cachedObject.object;
            // Lowering minDepth records that this object is now reached at a shallower level, so
            // the field copy below runs again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        us_tallerio_db_model_VehicleConfigDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_VehicleConfigDORealmProxyInterface) unmanagedObject;
        // The key is set on a plain instance made with new, so the proxy setter that rejects key
        // changes is not involved here.
        unmanagedCopy.realmSet$vehicleId(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$vehicleId());
        unmanagedCopy.realmSet$mileageCountryCode(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageCountryCode());
        unmanagedCopy.realmSet$mileageEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageEnabled());
        unmanagedCopy.realmSet$mileageCustomDistanceUnit(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageCustomDistanceUnit());
        unmanagedCopy.realmSet$mileageCustomRatePersonal(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageCustomRatePersonal());
        unmanagedCopy.realmSet$mileageCustomRateBusiness(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageCustomRateBusiness());
        unmanagedCopy.realmSet$mileageEmailMonthlyEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageEmailMonthlyEnabled());
        unmanagedCopy.realmSet$mileageEmailWeeklyEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$mileageEmailWeeklyEnabled());
        unmanagedCopy.realmSet$disturbFreeZoneEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$disturbFreeZoneEnabled());
        unmanagedCopy.realmSet$parkingNotificationEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$parkingNotificationEnabled());
        unmanagedCopy.realmSet$galneDexDistanceUnit(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$galneDexDistanceUnit());
        unmanagedCopy.realmSet$tpmsTemperatureUnit(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsTemperatureUnit());
        unmanagedCopy.realmSet$tpmsRecommendPressureRear(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendPressureRear());
        unmanagedCopy.realmSet$tpmsRecommendPressureFront(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendPressureFront());
        unmanagedCopy.realmSet$tpmsRecommendTempFront(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendTempFront());
        unmanagedCopy.realmSet$tpmsRecommendTempRear(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsRecommendTempRear());
        unmanagedCopy.realmSet$tpmsPressureUnit(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsPressureUnit());
        unmanagedCopy.realmSet$tpmsCustomizePressureHighFront(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureHighFront());
        unmanagedCopy.realmSet$tpmsCustomizePressureHighRear(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureHighRear());
        unmanagedCopy.realmSet$tpmsCustomizePressureLowFront(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureLowFront());
        unmanagedCopy.realmSet$tpmsCustomizePressureLowRear(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsCustomizePressureLowRear());
        unmanagedCopy.realmSet$tpmsPressureAlarmMode(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$tpmsPressureAlarmMode());
        unmanagedCopy.realmSet$bcamWifiName(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$bcamWifiName());
        unmanagedCopy.realmSet$bcamWifiPassword(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$bcamWifiPassword());
        unmanagedCopy.realmSet$bcamGuideLineConfig(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$bcamGuideLineConfig());
        unmanagedCopy.realmSet$serviceReminderEnabled(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$serviceReminderEnabled());
        unmanagedCopy.realmSet$serviceMaintenanceDistance(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$serviceMaintenanceDistance());
        unmanagedCopy.realmSet$serviceMaintenanceLastDate(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$serviceMaintenanceLastDate());
        unmanagedCopy.realmSet$dataReportPriorityDevice(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$dataReportPriorityDevice());
        unmanagedCopy.realmSet$fuelConsumption(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$fuelConsumption());
        // Each value is read through the managed getters, so every read checks the source Realm's
        // validity, and a read on an unusable Realm stops the copy.
        unmanagedCopy.realmSet$fuelPrice(((us_tallerio_db_model_VehicleConfigDORealmProxyInterface) realmObject).realmGet$fuelPrice());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every property of newObject, then returns the proxy already
     * bound to that row. The key is written too, but it is the same key copyOrUpdate used to find
     * the row.
     */
    static VehicleConfigDO update(Realm realm, VehicleConfigDOColumnInfo columnInfo, VehicleConfigDO realmObject, VehicleConfigDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_tallerio_db_model_VehicleConfigDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_VehicleConfigDORealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleConfigDO.class);
        // A new builder collects all 31 values, so every column is overwritten, including optional
        // ones set to null in the source.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.vehicleIdColKey, realmObjectSource.realmGet$vehicleId());
        builder.addString(columnInfo.mileageCountryCodeColKey, realmObjectSource.realmGet$mileageCountryCode());
        builder.addBoolean(columnInfo.mileageEnabledColKey, realmObjectSource.realmGet$mileageEnabled());
        builder.addString(columnInfo.mileageCustomDistanceUnitColKey, realmObjectSource.realmGet$mileageCustomDistanceUnit());
        builder.addDouble(columnInfo.mileageCustomRatePersonalColKey, realmObjectSource.realmGet$mileageCustomRatePersonal());
        builder.addDouble(columnInfo.mileageCustomRateBusinessColKey, realmObjectSource.realmGet$mileageCustomRateBusiness());
        builder.addBoolean(columnInfo.mileageEmailMonthlyEnabledColKey, realmObjectSource.realmGet$mileageEmailMonthlyEnabled());
        builder.addBoolean(columnInfo.mileageEmailWeeklyEnabledColKey, realmObjectSource.realmGet$mileageEmailWeeklyEnabled());
        builder.addBoolean(columnInfo.disturbFreeZoneEnabledColKey, realmObjectSource.realmGet$disturbFreeZoneEnabled());
        builder.addBoolean(columnInfo.parkingNotificationEnabledColKey, realmObjectSource.realmGet$parkingNotificationEnabled());
        builder.addString(columnInfo.galneDexDistanceUnitColKey, realmObjectSource.realmGet$galneDexDistanceUnit());
        builder.addString(columnInfo.tpmsTemperatureUnitColKey, realmObjectSource.realmGet$tpmsTemperatureUnit());
        builder.addFloat(columnInfo.tpmsRecommendPressureRearColKey, realmObjectSource.realmGet$tpmsRecommendPressureRear());
        builder.addFloat(columnInfo.tpmsRecommendPressureFrontColKey, realmObjectSource.realmGet$tpmsRecommendPressureFront());
        builder.addFloat(columnInfo.tpmsRecommendTempFrontColKey, realmObjectSource.realmGet$tpmsRecommendTempFront());
        builder.addFloat(columnInfo.tpmsRecommendTempRearColKey, realmObjectSource.realmGet$tpmsRecommendTempRear());
        builder.addString(columnInfo.tpmsPressureUnitColKey, realmObjectSource.realmGet$tpmsPressureUnit());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighFrontColKey, realmObjectSource.realmGet$tpmsCustomizePressureHighFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureHighRearColKey, realmObjectSource.realmGet$tpmsCustomizePressureHighRear());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowFrontColKey, realmObjectSource.realmGet$tpmsCustomizePressureLowFront());
        builder.addFloat(columnInfo.tpmsCustomizePressureLowRearColKey, realmObjectSource.realmGet$tpmsCustomizePressureLowRear());
        builder.addString(columnInfo.tpmsPressureAlarmModeColKey, realmObjectSource.realmGet$tpmsPressureAlarmMode());
        builder.addString(columnInfo.bcamWifiNameColKey, realmObjectSource.realmGet$bcamWifiName());
        builder.addString(columnInfo.bcamWifiPasswordColKey, realmObjectSource.realmGet$bcamWifiPassword());
        builder.addString(columnInfo.bcamGuideLineConfigColKey, realmObjectSource.realmGet$bcamGuideLineConfig());
        builder.addBoolean(columnInfo.serviceReminderEnabledColKey, realmObjectSource.realmGet$serviceReminderEnabled());
        builder.addDouble(columnInfo.serviceMaintenanceDistanceColKey, realmObjectSource.realmGet$serviceMaintenanceDistance());
        builder.addString(columnInfo.serviceMaintenanceLastDateColKey, realmObjectSource.realmGet$serviceMaintenanceLastDate());
        builder.addString(columnInfo.dataReportPriorityDeviceColKey, realmObjectSource.realmGet$dataReportPriorityDevice());
        builder.addDouble(columnInfo.fuelConsumptionColKey, realmObjectSource.realmGet$fuelConsumption());
        builder.addDouble(columnInfo.fuelPriceColKey, realmObjectSource.realmGet$fuelPrice());

        // Commits the collected values into the existing row instead of creating a new one, which
        // is the only difference from copy.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy made in copyOrUpdate; it reads the row directly, so it already
        // shows the values just written.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker instead of reaching the getters, which would
        // throw on an unusable Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleConfigDO = proxy[");
        stringBuilder.append("{vehicleId:");
        // Nullable getters are called twice, once for the check and once for the value, and each
        // call reads the row again.
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCountryCode:");
        stringBuilder.append(realmGet$mileageCountryCode() != null ? realmGet$mileageCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageEnabled:");
        stringBuilder.append(realmGet$mileageEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCustomDistanceUnit:");
        stringBuilder.append(realmGet$mileageCustomDistanceUnit() != null ? realmGet$mileageCustomDistanceUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCustomRatePersonal:");
        stringBuilder.append(realmGet$mileageCustomRatePersonal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCustomRateBusiness:");
        stringBuilder.append(realmGet$mileageCustomRateBusiness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageEmailMonthlyEnabled:");
        stringBuilder.append(realmGet$mileageEmailMonthlyEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageEmailWeeklyEnabled:");
        stringBuilder.append(realmGet$mileageEmailWeeklyEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disturbFreeZoneEnabled:");
        stringBuilder.append(realmGet$disturbFreeZoneEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingNotificationEnabled:");
        stringBuilder.append(realmGet$parkingNotificationEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galneDexDistanceUnit:");
        stringBuilder.append(realmGet$galneDexDistanceUnit() != null ? realmGet$galneDexDistanceUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsTemperatureUnit:");
        stringBuilder.append(realmGet$tpmsTemperatureUnit() != null ? realmGet$tpmsTemperatureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsRecommendPressureRear:");
        stringBuilder.append(realmGet$tpmsRecommendPressureRear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsRecommendPressureFront:");
        stringBuilder.append(realmGet$tpmsRecommendPressureFront());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsRecommendTempFront:");
        stringBuilder.append(realmGet$tpmsRecommendTempFront());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsRecommendTempRear:");
        stringBuilder.append(realmGet$tpmsRecommendTempRear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsPressureUnit:");
        stringBuilder.append(realmGet$tpmsPressureUnit() != null ? realmGet$tpmsPressureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsCustomizePressureHighFront:");
        stringBuilder.append(realmGet$tpmsCustomizePressureHighFront());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsCustomizePressureHighRear:");
        stringBuilder.append(realmGet$tpmsCustomizePressureHighRear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsCustomizePressureLowFront:");
        stringBuilder.append(realmGet$tpmsCustomizePressureLowFront());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsCustomizePressureLowRear:");
        stringBuilder.append(realmGet$tpmsCustomizePressureLowRear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpmsPressureAlarmMode:");
        stringBuilder.append(realmGet$tpmsPressureAlarmMode() != null ? realmGet$tpmsPressureAlarmMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bcamWifiName:");
        stringBuilder.append(realmGet$bcamWifiName() != null ? realmGet$bcamWifiName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bcamWifiPassword:");
        stringBuilder.append(realmGet$bcamWifiPassword() != null ? realmGet$bcamWifiPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bcamGuideLineConfig:");
        stringBuilder.append(realmGet$bcamGuideLineConfig() != null ? realmGet$bcamGuideLineConfig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceReminderEnabled:");
        stringBuilder.append(realmGet$serviceReminderEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceMaintenanceDistance:");
        stringBuilder.append(realmGet$serviceMaintenanceDistance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceMaintenanceLastDate:");
        stringBuilder.append(realmGet$serviceMaintenanceLastDate() != null ? realmGet$serviceMaintenanceLastDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataReportPriorityDevice:");
        stringBuilder.append(realmGet$dataReportPriorityDevice() != null ? realmGet$dataReportPriorityDevice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelConsumption:");
        // A Double prints through StringBuilder, so 6.5 prints as 6.5 and an empty column prints
        // as the text null.
        stringBuilder.append(realmGet$fuelConsumption() != null ? realmGet$fuelConsumption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fuelPrice:");
        stringBuilder.append(realmGet$fuelPrice() != null ? realmGet$fuelPrice() : "null");
        stringBuilder.append("}");
        // Output looks like VehicleConfigDO = proxy[{vehicleId:v1},{mileageCountryCode:null},...],
        // with pairs in schema order and a closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared state object itself, not a copy. The static helpers use it to read a
     * proxy's Realm and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the object key, not the column values.
     * Two proxies on one row therefore hash equal, and editing the row does not change the hash.
     * For key 5 the result is 506452 + 961·h(path) + 31·h(table), in int arithmetic that wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves. For example, key
        // 4294967297 (2^32 + 1) folds to 2^32, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they wrap the same object key in the same table of the same
     * Realm file, with matching frozen state and the same Realm version. A plain object or another
     * model class is never equal, because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_VehicleConfigDORealmProxy aVehicleConfigDO = (us_tallerio_db_model_VehicleConfigDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVehicleConfigDO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: the paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means that two frozen copies of the same row taken at different
        // versions compare unequal, even though their hash codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleConfigDO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper checks on file path, frozen state,
        // version and table have passed.
        if (proxyState.getRow$realm().getObjectKey() != aVehicleConfigDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
