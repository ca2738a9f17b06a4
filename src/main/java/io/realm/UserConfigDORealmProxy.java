/*
 * Maps the UserConfigDO model onto a Realm table of 18 columns keyed by the string userId, so
 * reads and writes on a managed instance go straight to the stored row instead of to Java fields.
 * A managed proxy is built only inside a prepared object context: a caller fills
 * BaseRealm.objectContext, calls the constructor and clears the context, and
 * realm$injectObjectContext copies the realm, row, column indices and flags from it into
 * proxyState. The static methods serve the Realm instance. They declare the expected schema, check
 * an existing file against it and return the column indices, and create or update rows from JSON.
 * They also copy unmanaged objects in, bulk-insert through native table calls and make detached
 * copies. Every per-column step uses the indices held in UserConfigDOColumnInfo and never the
 * declaration order of the fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.zus.config.data.local.model.UserConfigDO;

/**
 * Extends the model so it can stand wherever a UserConfigDO is expected, while each
 * realmGet$/realmSet$ accessor targets the row held in proxyState instead of a field. An instance
 * is only usable once realm$injectObjectContext has filled proxyState and columnInfo; the static
 * methods tell managed objects from unmanaged ones by checking instanceof RealmObjectProxy and
 * whether the proxy state has a realm.
 */
public class UserConfigDORealmProxy extends UserConfigDO
    implements RealmObjectProxy, UserConfigDORealmProxyInterface {

    /**
     * Holds the column index of each of the 18 fields, resolved by name from the table, so
     * accessors and native setters address columns by looked-up position. Adding a field means
     * adding an index here, a line in the table constructor and in copy, and raising the count
     * passed to super.
     */
    static final class UserConfigDOColumnInfo extends ColumnInfo {
        /**
         * Each value is the position of that column in class_UserConfigDO as returned by
         * addColumnDetails, not the field's place in the Java class, so columns may sit in any
         * order in the file.
         */
        long userIdIndex;
        long mileageCountryCodeIndex;
        long mileageCurrencyIndex;
        long mileageCurrencySymbolIndex;
        long mileageEnabledIndex;
        long mileageCustomDistanceUnitIndex;
        long mileageCustomRatePersonalIndex;
        long mileageCustomRateBusinessIndex;
        long disturbFreeZoneEnabledIndex;
        long parkingNotificationEnabledIndex;
        long galneDexDistanceUnitIndex;
        long tpmsTemperatureUnitIndex;
        long tpmsPressureUnitIndex;
        long obdTemperatureIndex;
        long obdPressureUnitIndex;
        long obdSpeedUnitIndex;
        long projectCEnabledIndex;
        long miningEnabledIndex;

        /**
         * Resolves every column by name together with its expected type; validateTable builds this
         * before it runs its per-field existence, type and nullability checks, so those checks are
         * what give the detailed mismatch messages.
         */
        UserConfigDOColumnInfo(SharedRealm sharedRealm, Table table) {
            // 18 matches the number of addColumnDetails calls below, the size of FIELD_NAMES and
            // the exact column count validateTable demands when extra columns are not allowed.
            super(18);
            this.userIdIndex = addColumnDetails(table, "userId", RealmFieldType.STRING);
            this.mileageCountryCodeIndex = addColumnDetails(table, "mileageCountryCode", RealmFieldType.STRING);
            this.mileageCurrencyIndex = addColumnDetails(table, "mileageCurrency", RealmFieldType.STRING);
            this.mileageCurrencySymbolIndex = addColumnDetails(table, "mileageCurrencySymbol", RealmFieldType.STRING);
            this.mileageEnabledIndex = addColumnDetails(table, "mileageEnabled", RealmFieldType.BOOLEAN);
            this.mileageCustomDistanceUnitIndex = addColumnDetails(table, "mileageCustomDistanceUnit", RealmFieldType.STRING);
            this.mileageCustomRatePersonalIndex = addColumnDetails(table, "mileageCustomRatePersonal", RealmFieldType.DOUBLE);
            this.mileageCustomRateBusinessIndex = addColumnDetails(table, "mileageCustomRateBusiness", RealmFieldType.DOUBLE);
            this.disturbFreeZoneEnabledIndex = addColumnDetails(table, "disturbFreeZoneEnabled", RealmFieldType.BOOLEAN);
            this.parkingNotificationEnabledIndex = addColumnDetails(table, "parkingNotificationEnabled", RealmFieldType.BOOLEAN);
            this.galneDexDistanceUnitIndex = addColumnDetails(table, "galneDexDistanceUnit", RealmFieldType.STRING);
            this.tpmsTemperatureUnitIndex = addColumnDetails(table, "tpmsTemperatureUnit", RealmFieldType.STRING);
            this.tpmsPressureUnitIndex = addColumnDetails(table, "tpmsPressureUnit", RealmFieldType.STRING);
            this.obdTemperatureIndex = addColumnDetails(table, "obdTemperature", RealmFieldType.STRING);
            this.obdPressureUnitIndex = addColumnDetails(table, "obdPressureUnit", RealmFieldType.STRING);
            this.obdSpeedUnitIndex = addColumnDetails(table, "obdSpeedUnit", RealmFieldType.STRING);
            this.projectCEnabledIndex = addColumnDetails(table, "projectCEnabled", RealmFieldType.BOOLEAN);
            this.miningEnabledIndex = addColumnDetails(table, "miningEnabled", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor used by copy(boolean): the base takes the source and the mutability
         * flag, then copy(src, this) moves the 18 subclass index fields, which the base class
         * cannot reach itself.
         */
        UserConfigDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability, leaving this
         * one untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserConfigDOColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer; both arguments must really be UserConfigDOColumnInfo or the
         * casts throw ClassCastException. A field left out here would keep its old value in dst,
         * which is zero in a freshly made copy, and its accessor would then read column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserConfigDOColumnInfo src = (UserConfigDOColumnInfo) rawSrc;
            final UserConfigDOColumnInfo dst = (UserConfigDOColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.mileageCountryCodeIndex = src.mileageCountryCodeIndex;
            dst.mileageCurrencyIndex = src.mileageCurrencyIndex;
            dst.mileageCurrencySymbolIndex = src.mileageCurrencySymbolIndex;
            dst.mileageEnabledIndex = src.mileageEnabledIndex;
            dst.mileageCustomDistanceUnitIndex = src.mileageCustomDistanceUnitIndex;
            dst.mileageCustomRatePersonalIndex = src.mileageCustomRatePersonalIndex;
            dst.mileageCustomRateBusinessIndex = src.mileageCustomRateBusinessIndex;
            dst.disturbFreeZoneEnabledIndex = src.disturbFreeZoneEnabledIndex;
            dst.parkingNotificationEnabledIndex = src.parkingNotificationEnabledIndex;
            dst.galneDexDistanceUnitIndex = src.galneDexDistanceUnitIndex;
            dst.tpmsTemperatureUnitIndex = src.tpmsTemperatureUnitIndex;
            dst.tpmsPressureUnitIndex = src.tpmsPressureUnitIndex;
            dst.obdTemperatureIndex = src.obdTemperatureIndex;
            dst.obdPressureUnitIndex = src.obdPressureUnitIndex;
            dst.obdSpeedUnitIndex = src.obdSpeedUnitIndex;
            dst.projectCEnabledIndex = src.projectCEnabledIndex;
            dst.miningEnabledIndex = src.miningEnabledIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
     * does not read FIELD_NAMES, so the order of the two static initialisations does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled from the object context in realm$injectObjectContext; every accessor reads its column
     * index from here, so it must describe the same table as the row in proxyState.
     */
    private UserConfigDOColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields of this instance; it stays
     * null until realm$injectObjectContext runs, and that null is what lets injection happen only
     * once.
     */
    private ProxyState<UserConfigDO> proxyState;
    /**
     * Names appear in the same order as the properties in createExpectedObjectSchemaInfo and are
     * wrapped unmodifiable so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("mileageCountryCode");
        fieldNames.add("mileageCurrency");
        fieldNames.add("mileageCurrencySymbol");
        fieldNames.add("mileageEnabled");
        fieldNames.add("mileageCustomDistanceUnit");
        fieldNames.add("mileageCustomRatePersonal");
        fieldNames.add("mileageCustomRateBusiness");
        fieldNames.add("disturbFreeZoneEnabled");
        fieldNames.add("parkingNotificationEnabled");
        fieldNames.add("galneDexDistanceUnit");
        fieldNames.add("tpmsTemperatureUnit");
        fieldNames.add("tpmsPressureUnit");
        fieldNames.add("obdTemperature");
        fieldNames.add("obdPressureUnit");
        fieldNames.add("obdSpeedUnit");
        fieldNames.add("projectCEnabled");
        fieldNames.add("miningEnabled");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private; the shown callers create proxies only right after setting
     * BaseRealm.objectContext. proxyState is dereferenced here, so realm$injectObjectContext must
     * already have filled it while the superclass was constructed; since proxyState and columnInfo
     * have no field initialisers, those values are not reset afterwards. Finishing construction
     * switches every setter from the default-value branch to the ordinary checked write.
     */
    UserConfigDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the shared context the caller prepared. It
     * returns at once when proxyState is already set, so a later call cannot swap the row under a
     * proxy that is in use.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read but not cleared here; each shown caller clears it in a finally
        // block, so a failed construction does not leave a row behind for the next object built on
        // this context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this class's column info in the context, as the shown
        // callers do with realm.schema.getColumnInfo(UserConfigDO.class).
        this.columnInfo = (UserConfigDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserConfigDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Read path shared by every getter: validate the owning Realm, then read the column at its
     * cached index from the row, so a managed getter always reflects the stored data. userId is a
     * nullable column, so a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * During construction the call is dropped because the key is already fixed, either passed to
     * createObjectInternal or taken from the row found by key. After construction the Realm check
     * runs first, so a failure there takes precedence over the RealmException.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it has already been set
        proxyState.getRealm$realm().checkIfValid();
        // Thrown for any call after creation, even when value equals the stored key, because no
        // comparison is made.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * Like all string getters, returns whatever the column holds, null included; callers
     * formatting the value must handle null themselves, as toString does.
     */
    @SuppressWarnings("cast")
    public String realmGet$mileageCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mileageCountryCodeIndex);
    }

    /**
     * Pattern shared by all nullable string setters. During construction the value is kept only if
     * the context allowed defaults; the objectContext.set calls in this class pass false, so
     * wrapping an existing row never lets model defaults overwrite it. A kept value is written
     * through the Table with the last argument true, marking it a default. After construction the
     * write goes through the row, and null clears the column instead of storing a string.
     */
    public void realmSet$mileageCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched from proxyState because columnInfo gives only the column
            // position; the Table-level call needs the row position too.
            final Row row = proxyState.getRow$realm();
            // Null is accepted because the schema marks this string column as not required, and
            // validateTable rejects a file where the column is not nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageCountryCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCountryCodeIndex, row.getIndex(), value, true);
            return;
        }

        // Only writes after construction pass through the validity check; the default-value branch
        // above skips it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCountryCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mileageCountryCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mileageCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mileageCurrencyIndex);
    }

    /**
     * Same flow as the country-code setter against mileageCurrencyIndex; copy, update and both
     * JSON paths change this column only through here, so any change to null handling here changes
     * them all.
     */
    public void realmSet$mileageCurrency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageCurrencyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCurrencyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCurrencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mileageCurrencyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mileageCurrencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mileageCurrencySymbolIndex);
    }

    /**
     * The text is stored verbatim: an empty string takes the setString branch and stays distinct
     * from null, which takes the setNull branch.
     */
    public void realmSet$mileageCurrencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageCurrencySymbolIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCurrencySymbolIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCurrencySymbolIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mileageCurrencySymbolIndex, value);
    }

    /**
     * The cast is a no-op on a boolean result. validateTable refuses a nullable column for this
     * field, so there is no stored null to map to a primitive.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$mileageEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mileageEnabledIndex);
    }

    /**
     * Primitive setters have no null branch. The default-value rule still applies: for a row
     * wrapped with defaults refused, the model's initial value for mileageEnabled is dropped, so a
     * stored true is not reset to the field's initial value.
     */
    public void realmSet$mileageEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mileageEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mileageEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mileageCustomDistanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mileageCustomDistanceUnitIndex);
    }

    /**
     * insert and insertOrUpdate do not call this setter; they repeat the null rule with
     * nativeSetString and nativeSetNull, so a change to the rule has to be made in those places as
     * well.
     */
    public void realmSet$mileageCustomDistanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageCustomDistanceUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mileageCustomDistanceUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageCustomDistanceUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mileageCustomDistanceUnitIndex, value);
    }

    /**
     * Returns the stored double as is; the column is required, so there is no null case, and no
     * rounding or unit conversion happens on read.
     */
    @SuppressWarnings("cast")
    public double realmGet$mileageCustomRatePersonal() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mileageCustomRatePersonalIndex);
    }

    /**
     * Any double is stored as given, including negative values, zero, NaN and infinities; nothing
     * here checks a range.
     */
    public void realmSet$mileageCustomRatePersonal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mileageCustomRatePersonalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mileageCustomRatePersonalIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$mileageCustomRateBusiness() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mileageCustomRateBusinessIndex);
    }

    /**
     * Mirrors the personal rate setter on mileageCustomRateBusinessIndex; the two rates are
     * independent columns and setting one never touches the other.
     */
    public void realmSet$mileageCustomRateBusiness(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mileageCustomRateBusinessIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mileageCustomRateBusinessIndex, value);
    }

    /**
     * Reads the disturbFreeZoneEnabled flag from the row on every call, so another write to the
     * same row is seen the next time this getter runs.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$disturbFreeZoneEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.disturbFreeZoneEnabledIndex);
    }

    /**
     * During construction with defaults allowed, the Table call gets the default flag true,
     * telling Realm the value came from the model's initial state rather than an explicit
     * assignment.
     */
    public void realmSet$disturbFreeZoneEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disturbFreeZoneEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disturbFreeZoneEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$parkingNotificationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.parkingNotificationEnabledIndex);
    }

    /**
     * Outside construction the Realm is validated before the row write, so using a proxy after its
     * Realm is no longer valid fails here before anything is stored.
     */
    public void realmSet$parkingNotificationEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.parkingNotificationEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.parkingNotificationEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$galneDexDistanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.galneDexDistanceUnitIndex);
    }

    /**
     * When defaults are refused, the call returns before the row is even fetched, so a model-side
     * initial value for galneDexDistanceUnit never reaches a row wrapped by copyOrUpdate or by the
     * JSON update path.
     */
    public void realmSet$galneDexDistanceUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.galneDexDistanceUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.galneDexDistanceUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.galneDexDistanceUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.galneDexDistanceUnitIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tpmsTemperatureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tpmsTemperatureUnitIndex);
    }

    /**
     * No check on the content: any string, including a unit the rest of the program does not
     * expect, is stored as given; only null is treated specially.
     */
    public void realmSet$tpmsTemperatureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsTemperatureUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpmsTemperatureUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpmsTemperatureUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpmsTemperatureUnitIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tpmsPressureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tpmsPressureUnitIndex);
    }

    /**
     * Same two-branch setter on tpmsPressureUnitIndex; the branch is chosen solely by
     * isUnderConstruction, not by whether the value differs from what is stored.
     */
    public void realmSet$tpmsPressureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpmsPressureUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tpmsPressureUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpmsPressureUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tpmsPressureUnitIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$obdTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.obdTemperatureIndex);
    }

    /**
     * The column is named obdTemperature, without the Unit suffix its neighbours carry; the name
     * must stay exactly this in addColumnDetails, the schema builder, validateTable and
     * FIELD_NAMES, since all four find the column by that string.
     */
    public void realmSet$obdTemperature(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.obdTemperatureIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.obdTemperatureIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.obdTemperatureIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.obdTemperatureIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$obdPressureUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.obdPressureUnitIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with null when the key maps to JSON null, which
     * clears the stored column through setNull.
     */
    public void realmSet$obdPressureUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.obdPressureUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.obdPressureUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.obdPressureUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.obdPressureUnitIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$obdSpeedUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.obdSpeedUnitIndex);
    }

    /**
     * Last string column; after construction both null and non-null values are written
     * immediately, with no deferred or batched update.
     */
    public void realmSet$obdSpeedUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.obdSpeedUnitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.obdSpeedUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.obdSpeedUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.obdSpeedUnitIndex, value);
    }

    /**
     * Boolean getter for projectCEnabled; like the others it reads through the cached index and
     * validates the Realm on every call, so it cannot be used on an invalid proxy.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$projectCEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.projectCEnabledIndex);
    }

    /**
     * Shares the boolean setter pattern; JSON input cannot reach it with null, since both JSON
     * paths throw before calling it when the value is null.
     */
    public void realmSet$projectCEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.projectCEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.projectCEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$miningEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.miningEnabledIndex);
    }

    /**
     * Last column in the class; its index field, schema entry and FIELD_NAMES entry all sit at the
     * end of their lists, matching the column order the expected schema declares.
     */
    public void realmSet$miningEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.miningEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.miningEnabledIndex, value);
    }

    // Flags per property: primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name here has no class_ prefix, while validateTable and getTableName use the
        // prefixed table name class_UserConfigDO for the same class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserConfigDO");
        // userId is primary key and indexed but not required, so null is a legal key value; this
        // matches the nullable check in validateTable and the findFirstNull lookups in the copy
        // and insert methods.
        builder.addProperty("userId", RealmFieldType.STRING, true, true,
            false);
        builder.addProperty("mileageCountryCode", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("mileageCurrency", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("mileageCurrencySymbol", RealmFieldType.STRING, false, false,
            false);
        // Primitive booleans and doubles are marked required and strings are not, which is why the
        // JSON paths throw on null only for primitive fields and store null for strings.
        builder.addProperty("mileageEnabled", RealmFieldType.BOOLEAN, false, false,
            true);
        builder.addProperty("mileageCustomDistanceUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("mileageCustomRatePersonal", RealmFieldType.DOUBLE, false, false,
            true);
        builder.addProperty("mileageCustomRateBusiness", RealmFieldType.DOUBLE, false, false,
            true);
        builder.addProperty("disturbFreeZoneEnabled", RealmFieldType.BOOLEAN, false, false,
            true);
        builder.addProperty("parkingNotificationEnabled", RealmFieldType.BOOLEAN, false,
            false, true);
        builder.addProperty("galneDexDistanceUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("tpmsTemperatureUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("tpmsPressureUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("obdTemperature", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("obdPressureUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("obdSpeedUnit", RealmFieldType.STRING, false, false,
            false);
        builder.addProperty("projectCEnabled", RealmFieldType.BOOLEAN, false, false,
            true);
        builder.addProperty("miningEnabled", RealmFieldType.BOOLEAN, false, false,
            true);
        // The built info is kept in the static expectedObjectSchemaInfo, so this runs once per
        // class load.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing file against the expected 18-column layout and returns the resolved
     * column indices, throwing RealmMigrationNeededException at the first mismatch. Checks run in
     * a fixed order: table present, column count, primary key, then for each field presence, type
     * and nullability.
     */
    public static UserConfigDOColumnInfo validateTable(SharedRealm sharedRealm,
                                                       boolean allowExtraColumns) {
        // A missing table means the class was never stored in this file, so migration is required
        // before any lookup below could succeed.
        if (!sharedRealm.hasTable("class_UserConfigDO")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'UserConfigDO' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_UserConfigDO");
        final long columnCount = table.getColumnCount();
        // Example: 17 columns throws as too few; 20 columns with allowExtraColumns true only logs
        // at debug level and continues; 20 columns with it false throws. Exactly 18 skips this
        // block.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Maps every present column name to its type, extra columns included; later checks only
        // ask about the 18 expected names, so extra columns are never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks so the nullability tests below can use resolved indices;
        // it is also the object returned on success.
        final UserConfigDOColumnInfo columnInfo = new UserConfigDOColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be on the same column as userId; a key on
        // any other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'userId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.userIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field userId");
            }
        }

        // Presence and type checks read the columnTypes map; nullability and index checks then ask
        // the table using the resolved index or name.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // Inverted compared with primitive fields: the primary key column must allow null,
        // matching the not-required flag in the expected schema.
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'userId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The primary key column also has to carry a search index, matching the indexed flag given
        // to userId in the expected schema.
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here each string field gets the same three checks: present, of type STRING, and
        // nullable; a non-nullable string column is refused.
        if (!columnTypes.containsKey("mileageCountryCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCountryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCountryCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mileageCountryCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mileageCountryCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCountryCode' is required. Either set @Required to field 'mileageCountryCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileageCurrency")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCurrency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCurrency") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mileageCurrency' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mileageCurrencyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCurrency' is required. Either set @Required to field 'mileageCurrency' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileageCurrencySymbol")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCurrencySymbol' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCurrencySymbol") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mileageCurrencySymbol' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mileageCurrencySymbolIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCurrencySymbol' is required. Either set @Required to field 'mileageCurrencySymbol' or migrate using RealmObjectSchema.setNullable().");
        }
        // Primitive fields get the opposite nullability rule: a nullable BOOLEAN or DOUBLE column
        // is refused, since a primitive field cannot hold a stored null.
        if (!columnTypes.containsKey("mileageEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mileageEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mileageEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'mileageEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileageCustomDistanceUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCustomDistanceUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCustomDistanceUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mileageCustomDistanceUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mileageCustomDistanceUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCustomDistanceUnit' is required. Either set @Required to field 'mileageCustomDistanceUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileageCustomRatePersonal")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCustomRatePersonal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCustomRatePersonal") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'mileageCustomRatePersonal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mileageCustomRatePersonalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCustomRatePersonal' does support null values in the existing Realm file. Use corresponding boxed type for field 'mileageCustomRatePersonal' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mileageCustomRateBusiness")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mileageCustomRateBusiness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mileageCustomRateBusiness") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'mileageCustomRateBusiness' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mileageCustomRateBusinessIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mileageCustomRateBusiness' does support null values in the existing Realm file. Use corresponding boxed type for field 'mileageCustomRateBusiness' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("disturbFreeZoneEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'disturbFreeZoneEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("disturbFreeZoneEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'disturbFreeZoneEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.disturbFreeZoneEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'disturbFreeZoneEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'disturbFreeZoneEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("parkingNotificationEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'parkingNotificationEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parkingNotificationEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'parkingNotificationEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.parkingNotificationEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'parkingNotificationEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'parkingNotificationEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("galneDexDistanceUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'galneDexDistanceUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("galneDexDistanceUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'galneDexDistanceUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.galneDexDistanceUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'galneDexDistanceUnit' is required. Either set @Required to field 'galneDexDistanceUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tpmsTemperatureUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tpmsTemperatureUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tpmsTemperatureUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tpmsTemperatureUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tpmsTemperatureUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tpmsTemperatureUnit' is required. Either set @Required to field 'tpmsTemperatureUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tpmsPressureUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tpmsPressureUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tpmsPressureUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tpmsPressureUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tpmsPressureUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tpmsPressureUnit' is required. Either set @Required to field 'tpmsPressureUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("obdTemperature")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'obdTemperature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("obdTemperature") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'obdTemperature' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.obdTemperatureIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'obdTemperature' is required. Either set @Required to field 'obdTemperature' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("obdPressureUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'obdPressureUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("obdPressureUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'obdPressureUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.obdPressureUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'obdPressureUnit' is required. Either set @Required to field 'obdPressureUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("obdSpeedUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'obdSpeedUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("obdSpeedUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'obdSpeedUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.obdSpeedUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'obdSpeedUnit' is required. Either set @Required to field 'obdSpeedUnit' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectCEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'projectCEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectCEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'projectCEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.projectCEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'projectCEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'projectCEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("miningEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'miningEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("miningEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'miningEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.miningEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'miningEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'miningEnabled' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all checks pass; the returned indices are the ones later handed to
        // proxies through the object context.
        return columnInfo;
    }

    /**
     * Returns the unmodifiable list built in the static block; its order follows the column
     * declaration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from a parsed JSON object and returns it. With update
     * true it first tries to reuse the row with the same userId; otherwise, or if none exists, it
     * creates a new row with the key from JSON. Only keys present in the JSON are written; absent
     * keys leave the row as it is.
     */
    @SuppressWarnings("cast")
    public static UserConfigDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                             boolean update)
        throws JSONException {
        // An empty exclusion list is passed to createObjectInternal, so no field is left out when
        // a new row is made.
        final List<String> excludeFields = Collections.<String> emptyList();
        UserConfigDO obj = null;
        // In update mode the lookup goes by primary key. isNull is true both for a JSON null and
        // for an absent key, so {"mileageCurrency":"EUR"} without userId searches for the row
        // whose key is null, updates it if one exists, and otherwise reaches the json.has check
        // below and throws.
        if (update) {
            Table table = realm.getTable(UserConfigDO.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userId"));
            }
            // A found row is wrapped with defaults refused, so the model's initial field values do
            // not overwrite stored data while the proxy is constructed.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserConfigDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserConfigDORealmProxy();
                } finally {
                    // Cleared even when construction throws, so the shared context never keeps
                    // this row for a later object.
                    objectContext.clear();
                }
            }
        }
        // Also reached in update mode when no row matched; createObjectInternal is then called
        // with defaults allowed, so fields missing from the JSON keep the model's initial values.
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.UserConfigDORealmProxy) realm.createObjectInternal(UserConfigDO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.UserConfigDORealmProxy) realm.createObjectInternal(UserConfigDO.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                // Without a userId key no row can be created, so creation mode always requires the
                // key, even when its value is JSON null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        // All further writes go through the interface, so on the managed object they land in the
        // row via the proxy's setters.
        final UserConfigDORealmProxyInterface objProxy = (UserConfigDORealmProxyInterface) obj;
        // String fields: a JSON null clears the column and any other value is written as a string;
        // the same shape repeats for every string field below.
        if (json.has("mileageCountryCode")) {
            if (json.isNull("mileageCountryCode")) {
                objProxy.realmSet$mileageCountryCode(null);
            } else {
                objProxy.realmSet$mileageCountryCode((String) json.getString("mileageCountryCode"));
            }
        }
        if (json.has("mileageCurrency")) {
            if (json.isNull("mileageCurrency")) {
                objProxy.realmSet$mileageCurrency(null);
            } else {
                objProxy.realmSet$mileageCurrency((String) json.getString("mileageCurrency"));
            }
        }
        if (json.has("mileageCurrencySymbol")) {
            if (json.isNull("mileageCurrencySymbol")) {
                objProxy.realmSet$mileageCurrencySymbol(null);
            } else {
                objProxy.realmSet$mileageCurrencySymbol((String) json.getString("mileageCurrencySymbol"));
            }
        }
        // Primitive fields reject JSON null with IllegalArgumentException. Fields earlier in this
        // sequence have already been written to the row when it throws; for example
        // {"userId":"u1","mileageCountryCode":"DE","mileageEnabled":null} has already stored DE
        // before the error.
        if (json.has("mileageEnabled")) {
            if (json.isNull("mileageEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEnabled' to null.");
            } else {
                objProxy.realmSet$mileageEnabled((boolean) json.getBoolean("mileageEnabled"));
            }
        }
        if (json.has("mileageCustomDistanceUnit")) {
            if (json.isNull("mileageCustomDistanceUnit")) {
                objProxy.realmSet$mileageCustomDistanceUnit(null);
            } else {
                objProxy.realmSet$mileageCustomDistanceUnit((String) json.getString("mileageCustomDistanceUnit"));
            }
        }
        // Doubles are read with getDouble; a JSON null throws as for booleans, and any number is
        // stored without range checks.
        if (json.has("mileageCustomRatePersonal")) {
            if (json.isNull("mileageCustomRatePersonal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRatePersonal' to null.");
            } else {
                objProxy.realmSet$mileageCustomRatePersonal((double) json.getDouble("mileageCustomRatePersonal"));
            }
        }
        if (json.has("mileageCustomRateBusiness")) {
            if (json.isNull("mileageCustomRateBusiness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRateBusiness' to null.");
            } else {
                objProxy.realmSet$mileageCustomRateBusiness((double) json.getDouble("mileageCustomRateBusiness"));
            }
        }
        if (json.has("disturbFreeZoneEnabled")) {
            if (json.isNull("disturbFreeZoneEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disturbFreeZoneEnabled' to null.");
            } else {
                objProxy.realmSet$disturbFreeZoneEnabled((boolean) json.getBoolean("disturbFreeZoneEnabled"));
            }
        }
        if (json.has("parkingNotificationEnabled")) {
            if (json.isNull("parkingNotificationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkingNotificationEnabled' to null.");
            } else {
                objProxy.realmSet$parkingNotificationEnabled((boolean) json.getBoolean("parkingNotificationEnabled"));
            }
        }
        if (json.has("galneDexDistanceUnit")) {
            if (json.isNull("galneDexDistanceUnit")) {
                objProxy.realmSet$galneDexDistanceUnit(null);
            } else {
                objProxy.realmSet$galneDexDistanceUnit((String) json.getString("galneDexDistanceUnit"));
            }
        }
        if (json.has("tpmsTemperatureUnit")) {
            if (json.isNull("tpmsTemperatureUnit")) {
                objProxy.realmSet$tpmsTemperatureUnit(null);
            } else {
                objProxy.realmSet$tpmsTemperatureUnit((String) json.getString("tpmsTemperatureUnit"));
            }
        }
        if (json.has("tpmsPressureUnit")) {
            if (json.isNull("tpmsPressureUnit")) {
                objProxy.realmSet$tpmsPressureUnit(null);
            } else {
                objProxy.realmSet$tpmsPressureUnit((String) json.getString("tpmsPressureUnit"));
            }
        }
        if (json.has("obdTemperature")) {
            if (json.isNull("obdTemperature")) {
                objProxy.realmSet$obdTemperature(null);
            } else {
                objProxy.realmSet$obdTemperature((String) json.getString("obdTemperature"));
            }
        }
        if (json.has("obdPressureUnit")) {
            if (json.isNull("obdPressureUnit")) {
                objProxy.realmSet$obdPressureUnit(null);
            } else {
                objProxy.realmSet$obdPressureUnit((String) json.getString("obdPressureUnit"));
            }
        }
        if (json.has("obdSpeedUnit")) {
            if (json.isNull("obdSpeedUnit")) {
                objProxy.realmSet$obdSpeedUnit(null);
            } else {
                objProxy.realmSet$obdSpeedUnit((String) json.getString("obdSpeedUnit"));
            }
        }
        if (json.has("projectCEnabled")) {
            if (json.isNull("projectCEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectCEnabled' to null.");
            } else {
                objProxy.realmSet$projectCEnabled((boolean) json.getBoolean("projectCEnabled"));
            }
        }
        if (json.has("miningEnabled")) {
            if (json.isNull("miningEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'miningEnabled' to null.");
            } else {
                objProxy.realmSet$miningEnabled((boolean) json.getBoolean("miningEnabled"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged UserConfigDO, then copies it into the
     * Realm. Keys may come in any order, and the primary key is checked only after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserConfigDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below set its own fields;
        // realmSet$userId therefore does not hit the proxy's primary-key refusal.
        UserConfigDO obj = new UserConfigDO();
        final UserConfigDORealmProxyInterface objProxy = (UserConfigDORealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject consumes it and
        // endObject below consumes the closing brace.
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each occurrence of userId calls the setter again and marks the key as seen; a JSON
            // null is skipped as a token and passed on as a real null.
            if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A NULL token has to be consumed with skipValue before moving on, otherwise
                    // the next nextName call would find the value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mileageCountryCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mileageCountryCode(null);
                } else {
                    objProxy.realmSet$mileageCountryCode((String) reader.nextString());
                }
            } else if (name.equals("mileageCurrency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mileageCurrency(null);
                } else {
                    objProxy.realmSet$mileageCurrency((String) reader.nextString());
                }
            } else if (name.equals("mileageCurrencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mileageCurrencySymbol(null);
                } else {
                    objProxy.realmSet$mileageCurrencySymbol((String) reader.nextString());
                }
            } else if (name.equals("mileageEnabled")) {
                // For primitive fields the NULL token is consumed and then the call throws, so the
                // reader stays consistent even though parsing stops here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageEnabled' to null.");
                } else {
                    objProxy.realmSet$mileageEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mileageCustomDistanceUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mileageCustomDistanceUnit(null);
                } else {
                    objProxy.realmSet$mileageCustomDistanceUnit((String) reader.nextString());
                }
            } else if (name.equals("mileageCustomRatePersonal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRatePersonal' to null.");
                } else {
                    objProxy.realmSet$mileageCustomRatePersonal((double) reader.nextDouble());
                }
            } else if (name.equals("mileageCustomRateBusiness")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageCustomRateBusiness' to null.");
                } else {
                    objProxy.realmSet$mileageCustomRateBusiness((double) reader.nextDouble());
                }
            } else if (name.equals("disturbFreeZoneEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disturbFreeZoneEnabled' to null.");
                } else {
                    objProxy.realmSet$disturbFreeZoneEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parkingNotificationEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parkingNotificationEnabled' to null.");
                } else {
                    objProxy.realmSet$parkingNotificationEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("galneDexDistanceUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$galneDexDistanceUnit(null);
                } else {
                    objProxy.realmSet$galneDexDistanceUnit((String) reader.nextString());
                }
            } else if (name.equals("tpmsTemperatureUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tpmsTemperatureUnit(null);
                } else {
                    objProxy.realmSet$tpmsTemperatureUnit((String) reader.nextString());
                }
            } else if (name.equals("tpmsPressureUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tpmsPressureUnit(null);
                } else {
                    objProxy.realmSet$tpmsPressureUnit((String) reader.nextString());
                }
            } else if (name.equals("obdTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$obdTemperature(null);
                } else {
                    objProxy.realmSet$obdTemperature((String) reader.nextString());
                }
            } else if (name.equals("obdPressureUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$obdPressureUnit(null);
                } else {
                    objProxy.realmSet$obdPressureUnit((String) reader.nextString());
                }
            } else if (name.equals("obdSpeedUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$obdSpeedUnit(null);
                } else {
                    objProxy.realmSet$obdSpeedUnit((String) reader.nextString());
                }
            } else if (name.equals("projectCEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectCEnabled' to null.");
                } else {
                    objProxy.realmSet$projectCEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("miningEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'miningEnabled' to null.");
                } else {
                    objProxy.realmSet$miningEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped, nested objects or arrays included, so
                // extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is consumed: any field before or after a missing key has
        // already been read into the unmanaged object when this throws, but nothing has been
        // written to the Realm yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // Only this step touches the Realm; the unmanaged object built above is handed to
        // copyToRealm, and its result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object in this Realm. Already-managed objects from the same
     * file come back unchanged, and cached ones come back as cached. With update true an existing
     * row with the same key is overwritten; otherwise, or when no such row exists, a new row is
     * made through copy.
     */
    public static UserConfigDO copyOrUpdate(Realm realm, UserConfigDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy owned by a Realm on another thread is refused outright, before the path
        // comparison, so even the same file opened on another thread cannot be reused here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already managed by a Realm with the same path needs no work and is returned as
        // is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results; a hit means this object was
        // already handled in the current operation, so the earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserConfigDO) cachedRealmObject;
        } else {
            UserConfigDO realmObject = null;
            // Tracks whether an update can actually happen: it starts as the caller's flag and
            // drops to false when no row with the key exists.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserConfigDO.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((UserConfigDORealmProxyInterface) object).realmGet$userId();
                // A null userId looks for the row whose key is null, consistent with the nullable
                // primary key column.
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserConfigDO.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.UserConfigDORealmProxy();
                        // The source is cached before update runs, so a repeat reference to the
                        // same source within this operation resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row: falling back to copy creates a new row instead of failing.
                    canUpdate = false;
                }
            }
            // update overwrites the 17 non-key fields of the found row; copy creates a row with
            // the source's key and fills them.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row from an unmanaged object and fills every non-key field from it.
     * The key is passed to createObjectInternal up front because the proxy refuses to set it after
     * construction.
     */
    public static UserConfigDO copy(Realm realm, UserConfigDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserConfigDO) cachedRealmObject;
        } else {
            // Defaults are refused here, so the model's initial values are not written during
            // construction; every non-key field is then set explicitly from the source below.
            UserConfigDO realmObject = realm.createObjectInternal(UserConfigDO.class, ((UserConfigDORealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so a repeated reference to
            // the same source reuses this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            UserConfigDORealmProxyInterface realmObjectSource = (UserConfigDORealmProxyInterface) newObject;
            UserConfigDORealmProxyInterface realmObjectCopy = (UserConfigDORealmProxyInterface) realmObject;
            // Each non-key field is read from the source and written through the managed setter,
            // which validates the Realm and writes to the row; userId is left out because it was
            // fixed at creation.
            realmObjectCopy.realmSet$mileageCountryCode(realmObjectSource.realmGet$mileageCountryCode());
            realmObjectCopy.realmSet$mileageCurrency(realmObjectSource.realmGet$mileageCurrency());
            realmObjectCopy.realmSet$mileageCurrencySymbol(realmObjectSource.realmGet$mileageCurrencySymbol());
            realmObjectCopy.realmSet$mileageEnabled(realmObjectSource.realmGet$mileageEnabled());
            realmObjectCopy.realmSet$mileageCustomDistanceUnit(realmObjectSource.realmGet$mileageCustomDistanceUnit());
            realmObjectCopy.realmSet$mileageCustomRatePersonal(realmObjectSource.realmGet$mileageCustomRatePersonal());
            realmObjectCopy.realmSet$mileageCustomRateBusiness(realmObjectSource.realmGet$mileageCustomRateBusiness());
            realmObjectCopy.realmSet$disturbFreeZoneEnabled(realmObjectSource.realmGet$disturbFreeZoneEnabled());
            realmObjectCopy.realmSet$parkingNotificationEnabled(realmObjectSource.realmGet$parkingNotificationEnabled());
            realmObjectCopy.realmSet$galneDexDistanceUnit(realmObjectSource.realmGet$galneDexDistanceUnit());
            realmObjectCopy.realmSet$tpmsTemperatureUnit(realmObjectSource.realmGet$tpmsTemperatureUnit());
            realmObjectCopy.realmSet$tpmsPressureUnit(realmObjectSource.realmGet$tpmsPressureUnit());
            realmObjectCopy.realmSet$obdTemperature(realmObjectSource.realmGet$obdTemperature());
            realmObjectCopy.realmSet$obdPressureUnit(realmObjectSource.realmGet$obdPressureUnit());
            realmObjectCopy.realmSet$obdSpeedUnit(realmObjectSource.realmGet$obdSpeedUnit());
            realmObjectCopy.realmSet$projectCEnabled(realmObjectSource.realmGet$projectCEnabled());
            realmObjectCopy.realmSet$miningEnabled(realmObjectSource.realmGet$miningEnabled());
            return realmObject;
        }
    }

    /**
     * Inserts one object without creating a proxy and returns its row index. A duplicate primary
     * key is treated as an error rather than an update, and null strings are simply not written.
     */
    public static long insert(Realm realm, UserConfigDO object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not inserted again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserConfigDO.class);
        // The native pointer and column info are fetched once so each field below is written with
        // a direct Table call.
        long tableNativePtr = table.getNativePtr();
        UserConfigDOColumnInfo columnInfo = (UserConfigDOColumnInfo) realm.schema.getColumnInfo(UserConfigDO.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((UserConfigDORealmProxyInterface) object).realmGet$userId();
        // The lookup mirrors copyOrUpdate: findFirstNull for a null key, findFirstString
        // otherwise.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No matching key creates a new row with the key already set; a match goes to
        // Table.throwDuplicatePrimaryKeyException, so insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row index lets later references to the same object within one operation
        // reuse it.
        cache.put(object, rowIndex);
        String realmGet$mileageCountryCode = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
        // Null strings are skipped, leaving whatever the freshly created row holds for that
        // column; the final false marks each write as explicit, not a default.
        if (realmGet$mileageCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, realmGet$mileageCountryCode, false);
        }
        String realmGet$mileageCurrency = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrency();
        if (realmGet$mileageCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, realmGet$mileageCurrency, false);
        }
        String realmGet$mileageCurrencySymbol = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrencySymbol();
        if (realmGet$mileageCurrencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, realmGet$mileageCurrencySymbol, false);
        }
        // Primitive fields are written unconditionally, since they always have a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
        String realmGet$mileageCustomDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
        if (realmGet$mileageCustomDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, realmGet$mileageCustomDistanceUnit, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
        String realmGet$galneDexDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
        if (realmGet$galneDexDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, realmGet$galneDexDistanceUnit, false);
        }
        String realmGet$tpmsTemperatureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
        if (realmGet$tpmsTemperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, realmGet$tpmsTemperatureUnit, false);
        }
        String realmGet$tpmsPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
        if (realmGet$tpmsPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, realmGet$tpmsPressureUnit, false);
        }
        String realmGet$obdTemperature = ((UserConfigDORealmProxyInterface)object).realmGet$obdTemperature();
        if (realmGet$obdTemperature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, realmGet$obdTemperature, false);
        }
        String realmGet$obdPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdPressureUnit();
        if (realmGet$obdPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, realmGet$obdPressureUnit, false);
        }
        String realmGet$obdSpeedUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdSpeedUnit();
        if (realmGet$obdSpeedUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, realmGet$obdSpeedUnit, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$projectCEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$miningEnabled(), false);
        // The returned index refers to the row just created.
        return rowIndex;
    }

    /**
     * Batch version of insert: the table, pointer and column info are looked up once, then each
     * object not yet in the cache gets the same key lookup, duplicate-key error and field writes
     * as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        UserConfigDOColumnInfo columnInfo = (UserConfigDOColumnInfo) realm.schema.getColumnInfo(UserConfigDO.class);
        long pkColumnIndex = table.getPrimaryKey();
        // Shared across iterations but reassigned by each key lookup before use, so a previous
        // object's row is never reused by accident.
        long rowIndex = Table.NO_MATCH;
        // The inner loop advances until it finds an uncached object, processes it and breaks; the
        // outer loop then resumes, so each element of the iterator is visited once.
        while (objects.hasNext()) {
            UserConfigDO object = null;
            while (objects.hasNext()) {
                object = (UserConfigDO) objects.next();
                // Objects already in the cache are skipped, so the same instance listed twice is
                // inserted only once; two distinct instances with the same userId still clash on
                // the key.
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded with its existing row
                        // index; continue moves on without writing anything.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    Object primaryKeyValue = ((UserConfigDORealmProxyInterface) object).realmGet$userId();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    } else {
                        // As in the single insert, an existing key is treated as an error rather
                        // than updating that row.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$mileageCountryCode = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
                    if (realmGet$mileageCountryCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, realmGet$mileageCountryCode, false);
                    }
                    String realmGet$mileageCurrency = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrency();
                    if (realmGet$mileageCurrency != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, realmGet$mileageCurrency, false);
                    }
                    String realmGet$mileageCurrencySymbol = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrencySymbol();
                    if (realmGet$mileageCurrencySymbol != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, realmGet$mileageCurrencySymbol, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
                    String realmGet$mileageCustomDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
                    if (realmGet$mileageCustomDistanceUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, realmGet$mileageCustomDistanceUnit, false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
                    String realmGet$galneDexDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
                    if (realmGet$galneDexDistanceUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, realmGet$galneDexDistanceUnit, false);
                    }
                    String realmGet$tpmsTemperatureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
                    if (realmGet$tpmsTemperatureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, realmGet$tpmsTemperatureUnit, false);
                    }
                    String realmGet$tpmsPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
                    if (realmGet$tpmsPressureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, realmGet$tpmsPressureUnit, false);
                    }
                    String realmGet$obdTemperature = ((UserConfigDORealmProxyInterface)object).realmGet$obdTemperature();
                    if (realmGet$obdTemperature != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, realmGet$obdTemperature, false);
                    }
                    String realmGet$obdPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdPressureUnit();
                    if (realmGet$obdPressureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, realmGet$obdPressureUnit, false);
                    }
                    String realmGet$obdSpeedUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdSpeedUnit();
                    if (realmGet$obdSpeedUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, realmGet$obdSpeedUnit, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$projectCEnabled(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$miningEnabled(), false);
                    // Breaking here hands control back to the outer while, which starts the inner
                    // loop again for the next element.
                    break;
                }
            }
        }
    }

    /**
     * Writes one object to the row with its key, creating the row when none exists and overwriting
     * it otherwise, and returns the row index. Unlike insert, no duplicate-key error is raised and
     * null strings are written as nulls.
     */
    public static long insertOrUpdate(Realm realm, UserConfigDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        UserConfigDOColumnInfo columnInfo = (UserConfigDOColumnInfo) realm.schema.getColumnInfo(UserConfigDO.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((UserConfigDORealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row is reused and every column below is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mileageCountryCode = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
        if (realmGet$mileageCountryCode != null) {
            // Null strings are written explicitly so the stored row mirrors the object: an
            // existing row with mileageCountryCode "DE" and an object holding null ends with null
            // here, where insert would leave a column alone.
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, realmGet$mileageCountryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, false);
        }
        String realmGet$mileageCurrency = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrency();
        if (realmGet$mileageCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, realmGet$mileageCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, false);
        }
        String realmGet$mileageCurrencySymbol = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrencySymbol();
        if (realmGet$mileageCurrencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, realmGet$mileageCurrencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
        String realmGet$mileageCustomDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
        if (realmGet$mileageCustomDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, realmGet$mileageCustomDistanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
        String realmGet$galneDexDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
        if (realmGet$galneDexDistanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, realmGet$galneDexDistanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, false);
        }
        String realmGet$tpmsTemperatureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
        if (realmGet$tpmsTemperatureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, realmGet$tpmsTemperatureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, false);
        }
        String realmGet$tpmsPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
        if (realmGet$tpmsPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, realmGet$tpmsPressureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, false);
        }
        String realmGet$obdTemperature = ((UserConfigDORealmProxyInterface)object).realmGet$obdTemperature();
        if (realmGet$obdTemperature != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, realmGet$obdTemperature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, false);
        }
        String realmGet$obdPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdPressureUnit();
        if (realmGet$obdPressureUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, realmGet$obdPressureUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, false);
        }
        String realmGet$obdSpeedUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdSpeedUnit();
        if (realmGet$obdSpeedUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, realmGet$obdSpeedUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$projectCEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$miningEnabled(), false);
        // The index is that of the created or reused row; it is also what was stored in the cache
        // above.
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same looping and cache rules as the batch insert,
     * but rows with an existing key are overwritten instead of raising an error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        UserConfigDOColumnInfo columnInfo = (UserConfigDOColumnInfo) realm.schema.getColumnInfo(UserConfigDO.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            UserConfigDO object = null;
            while (objects.hasNext()) {
                object = (UserConfigDO) objects.next();
                // Cached objects are skipped, so an object listed twice is written once; two
                // different instances with the same key both write, and the later one's values
                // remain.
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    Object primaryKeyValue = ((UserConfigDORealmProxyInterface) object).realmGet$userId();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$mileageCountryCode = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCountryCode();
                    if (realmGet$mileageCountryCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, realmGet$mileageCountryCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mileageCountryCodeIndex, rowIndex, false);
                    }
                    String realmGet$mileageCurrency = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrency();
                    if (realmGet$mileageCurrency != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, realmGet$mileageCurrency, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mileageCurrencyIndex, rowIndex, false);
                    }
                    String realmGet$mileageCurrencySymbol = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCurrencySymbol();
                    if (realmGet$mileageCurrencySymbol != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, realmGet$mileageCurrencySymbol, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mileageCurrencySymbolIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mileageEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageEnabled(), false);
                    String realmGet$mileageCustomDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomDistanceUnit();
                    if (realmGet$mileageCustomDistanceUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, realmGet$mileageCustomDistanceUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mileageCustomDistanceUnitIndex, rowIndex, false);
                    }
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRatePersonalIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRatePersonal(), false);
                    Table.nativeSetDouble(tableNativePtr, columnInfo.mileageCustomRateBusinessIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$mileageCustomRateBusiness(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.disturbFreeZoneEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$disturbFreeZoneEnabled(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.parkingNotificationEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$parkingNotificationEnabled(), false);
                    String realmGet$galneDexDistanceUnit = ((UserConfigDORealmProxyInterface)object).realmGet$galneDexDistanceUnit();
                    if (realmGet$galneDexDistanceUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, realmGet$galneDexDistanceUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.galneDexDistanceUnitIndex, rowIndex, false);
                    }
                    String realmGet$tpmsTemperatureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsTemperatureUnit();
                    if (realmGet$tpmsTemperatureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, realmGet$tpmsTemperatureUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.tpmsTemperatureUnitIndex, rowIndex, false);
                    }
                    String realmGet$tpmsPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$tpmsPressureUnit();
                    if (realmGet$tpmsPressureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, realmGet$tpmsPressureUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.tpmsPressureUnitIndex, rowIndex, false);
                    }
                    String realmGet$obdTemperature = ((UserConfigDORealmProxyInterface)object).realmGet$obdTemperature();
                    if (realmGet$obdTemperature != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, realmGet$obdTemperature, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.obdTemperatureIndex, rowIndex, false);
                    }
                    String realmGet$obdPressureUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdPressureUnit();
                    if (realmGet$obdPressureUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, realmGet$obdPressureUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.obdPressureUnitIndex, rowIndex, false);
                    }
                    String realmGet$obdSpeedUnit = ((UserConfigDORealmProxyInterface)object).realmGet$obdSpeedUnit();
                    if (realmGet$obdSpeedUnit != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, realmGet$obdSpeedUnit, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.obdSpeedUnitIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$projectCEnabled(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledIndex, rowIndex, ((UserConfigDORealmProxyInterface)object).realmGet$miningEnabled(), false);
                    // Same break-and-resume structure as the batch insert: one object per pass of
                    // the inner loop.
                    break;
                }
            }
        }
    }

    /**
     * Makes an unmanaged UserConfigDO holding the current values of a managed one, reusing copies
     * through the cache. Returns null past maxDepth or for a null source; for example with
     * maxDepth 0, depth 0 is copied and depth 1 returns null.
     */
    public static UserConfigDO createDetachedCopy(UserConfigDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each source was copied, so the same
        // source seen several times maps to one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserConfigDO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserConfigDO)cachedObject.object;
            }
            unmanagedObject = (UserConfigDO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new entry is cached before the fields are filled, so any reference back to this
            // source during the copy resolves to the same instance.
            unmanagedObject = new UserConfigDO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        UserConfigDORealmProxyInterface unmanagedCopy = (UserConfigDORealmProxyInterface) unmanagedObject;
        UserConfigDORealmProxyInterface realmSource = (UserConfigDORealmProxyInterface) realmObject;
        // The key is copied too: on the unmanaged model instance realmSet$userId sets its field
        // directly, unlike the proxy's refusing setter.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$mileageCountryCode(realmSource.realmGet$mileageCountryCode());
        unmanagedCopy.realmSet$mileageCurrency(realmSource.realmGet$mileageCurrency());
        unmanagedCopy.realmSet$mileageCurrencySymbol(realmSource.realmGet$mileageCurrencySymbol());
        unmanagedCopy.realmSet$mileageEnabled(realmSource.realmGet$mileageEnabled());
        unmanagedCopy.realmSet$mileageCustomDistanceUnit(realmSource.realmGet$mileageCustomDistanceUnit());
        unmanagedCopy.realmSet$mileageCustomRatePersonal(realmSource.realmGet$mileageCustomRatePersonal());
        unmanagedCopy.realmSet$mileageCustomRateBusiness(realmSource.realmGet$mileageCustomRateBusiness());
        unmanagedCopy.realmSet$disturbFreeZoneEnabled(realmSource.realmGet$disturbFreeZoneEnabled());
        unmanagedCopy.realmSet$parkingNotificationEnabled(realmSource.realmGet$parkingNotificationEnabled());
        unmanagedCopy.realmSet$galneDexDistanceUnit(realmSource.realmGet$galneDexDistanceUnit());
        unmanagedCopy.realmSet$tpmsTemperatureUnit(realmSource.realmGet$tpmsTemperatureUnit());
        unmanagedCopy.realmSet$tpmsPressureUnit(realmSource.realmGet$tpmsPressureUnit());
        unmanagedCopy.realmSet$obdTemperature(realmSource.realmGet$obdTemperature());
        unmanagedCopy.realmSet$obdPressureUnit(realmSource.realmGet$obdPressureUnit());
        unmanagedCopy.realmSet$obdSpeedUnit(realmSource.realmGet$obdSpeedUnit());
        unmanagedCopy.realmSet$projectCEnabled(realmSource.realmGet$projectCEnabled());
        unmanagedCopy.realmSet$miningEnabled(realmSource.realmGet$miningEnabled());
        return unmanagedObject;
    }

    /**
     * Overwrites the 17 non-key fields of an existing managed row with values from newObject and
     * returns the managed object; the key is left untouched because both already share it.
     */
    static UserConfigDO update(Realm realm, UserConfigDO realmObject, UserConfigDO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        UserConfigDORealmProxyInterface realmObjectTarget = (UserConfigDORealmProxyInterface) realmObject;
        UserConfigDORealmProxyInterface realmObjectSource = (UserConfigDORealmProxyInterface) newObject;
        // Each write goes through the managed setter after construction, so the Realm is checked
        // and null strings clear their columns just as in ordinary assignments.
        realmObjectTarget.realmSet$mileageCountryCode(realmObjectSource.realmGet$mileageCountryCode());
        realmObjectTarget.realmSet$mileageCurrency(realmObjectSource.realmGet$mileageCurrency());
        realmObjectTarget.realmSet$mileageCurrencySymbol(realmObjectSource.realmGet$mileageCurrencySymbol());
        realmObjectTarget.realmSet$mileageEnabled(realmObjectSource.realmGet$mileageEnabled());
        realmObjectTarget.realmSet$mileageCustomDistanceUnit(realmObjectSource.realmGet$mileageCustomDistanceUnit());
        realmObjectTarget.realmSet$mileageCustomRatePersonal(realmObjectSource.realmGet$mileageCustomRatePersonal());
        realmObjectTarget.realmSet$mileageCustomRateBusiness(realmObjectSource.realmGet$mileageCustomRateBusiness());
        realmObjectTarget.realmSet$disturbFreeZoneEnabled(realmObjectSource.realmGet$disturbFreeZoneEnabled());
        realmObjectTarget.realmSet$parkingNotificationEnabled(realmObjectSource.realmGet$parkingNotificationEnabled());
        realmObjectTarget.realmSet$galneDexDistanceUnit(realmObjectSource.realmGet$galneDexDistanceUnit());
        realmObjectTarget.realmSet$tpmsTemperatureUnit(realmObjectSource.realmGet$tpmsTemperatureUnit());
        realmObjectTarget.realmSet$tpmsPressureUnit(realmObjectSource.realmGet$tpmsPressureUnit());
        realmObjectTarget.realmSet$obdTemperature(realmObjectSource.realmGet$obdTemperature());
        realmObjectTarget.realmSet$obdPressureUnit(realmObjectSource.realmGet$obdPressureUnit());
        realmObjectTarget.realmSet$obdSpeedUnit(realmObjectSource.realmGet$obdSpeedUnit());
        realmObjectTarget.realmSet$projectCEnabled(realmObjectSource.realmGet$projectCEnabled());
        realmObjectTarget.realmSet$miningEnabled(realmObjectSource.realmGet$miningEnabled());
        return realmObject;
    }

    /**
     * Lists every field of the row in declaration order for debugging. Example output starts
     * "UserConfigDO = proxy[{userId:u1},{mileageCountryCode:null},…" and ends with "]".
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy is not read at all, so logging a proxy whose row or Realm is gone gives
        // a fixed text instead of an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserConfigDO = proxy[");
        stringBuilder.append("{userId:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // null is printed as the text null.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCountryCode:");
        stringBuilder.append(realmGet$mileageCountryCode() != null ? realmGet$mileageCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCurrency:");
        stringBuilder.append(realmGet$mileageCurrency() != null ? realmGet$mileageCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageCurrencySymbol:");
        stringBuilder.append(realmGet$mileageCurrencySymbol() != null ? realmGet$mileageCurrencySymbol() : "null");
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
        stringBuilder.append("{tpmsPressureUnit:");
        stringBuilder.append(realmGet$tpmsPressureUnit() != null ? realmGet$tpmsPressureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obdTemperature:");
        stringBuilder.append(realmGet$obdTemperature() != null ? realmGet$obdTemperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obdPressureUnit:");
        stringBuilder.append(realmGet$obdPressureUnit() != null ? realmGet$obdPressureUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obdSpeedUnit:");
        stringBuilder.append(realmGet$obdSpeedUnit() != null ? realmGet$obdSpeedUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectCEnabled:");
        stringBuilder.append(realmGet$projectCEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miningEnabled:");
        stringBuilder.append(realmGet$miningEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods above use this to tell whether an object is managed, by which Realm, and
     * at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not the field values: Realm path, table name and row
     * index, combined with the usual 17 and 31 multipliers to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 contributes 5, while 4294967297 gives
        // 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are distinct instances with values read at different times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class, so a plain unmanaged UserConfigDO is never equal to a
        // proxy, whatever its fields hold.
        if (o == null || getClass() != o.getClass()) return false;
        UserConfigDORealmProxy aUserConfigDO = (UserConfigDORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserConfigDO.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserConfigDO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name, since equal indices mean the same row only
        // within the same table and file.
        if (proxyState.getRow$realm().getIndex() != aUserConfigDO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The prefixed name is the same one validateTable looks up, class_ followed by the class name
     * given to the schema builder.
     */
    public static String getTableName() {
        return "class_UserConfigDO";
    }
}
