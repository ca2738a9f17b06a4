package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.db.mileage.MileagePotential;
import app.db.mileage.TripRecord;

/**
 * Managed subclass of TripRecord. An instance is a view onto one table row and keeps no field
 * values of its own. Every read and write goes through proxyState's row, using the column keys
 * held in columnInfo. The only value kept on the Java side is the wrapper around the potentials
 * list.
 */
@SuppressWarnings("all")
public class TripRecordRealmProxy extends TripRecord
    implements
        RealmObjectProxy,
        TripRecordRealmProxyInterface {

    /**
     * Holds one column key for each persisted field of "TripDO". Each key is looked up by column
     * name in the schema, so the accessors never depend on column order. A new model field needs a
     * key field here, a line in the schema constructor and a line in copy(ColumnInfo, ColumnInfo),
     * because those are the only places where keys are filled.
     */
    static final class TripRecordColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column to decide between
         * creating a row and reusing one.
         */
        long localIdColKey;
        long idColKey;
        long deviceIdColKey;
        long vehicleIdColKey;
        long userIdColKey;
        long startLatColKey;
        long startLngColKey;
        long startLocationNameColKey;
        /**
         * Key of an indexed, required INTEGER column (see createExpectedObjectSchemaInfo), so it
         * never holds null.
         */
        long startedAtColKey;
        long endLatColKey;
        long endLngColKey;
        long endLocationNameColKey;
        /**
         * Key of the second indexed, required INTEGER column; it is declared the same way as
         * startedAt.
         */
        long endedAtColKey;
        long parkingFeeColKey;
        long distanceColKey;
        long noteColKey;
        long tollsColKey;
        long typeColKey;
        long purposeColKey;
        long purposeIconColKey;
        /**
         * Key of an INTEGER column that the accessors expose as int. The getter narrows the stored
         * long with a cast.
         */
        long mileageStatusColKey;
        /**
         * Key of the model's own boolean column named valid. It is separate from the object-level
         * validity checked by checkIfValid.
         */
        long validColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long valueColKey;
        /**
         * Key of the list column. It is read through getModelList and OsList, not through a scalar
         * getter, and it holds links to "PotentialDO" rows.
         */
        long potentialsColKey;
        long autoGenColKey;
        long uploadedColKey;
        long trip_img_urlColKey;
        long displayColKey;
        long stateColKey;
        long zipCodeColKey;
        long countryCodeColKey;
        long reportTypeColKey;
        long tripIdentifierColKey;
        long deviceTypeColKey;
        long fuelCostColKey;

        /**
         * Resolves each key by looking up the column of the same name in the "TripDO" object
         * schema. The 37 passed to super equals the number of addColumnDetails calls below, so
         * adding a column means keeping the two in step.
         */
        TripRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(37);
            // "TripDO" is the same internal name used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, so this lookup finds the schema those
            // register.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TripDO");
            // Each call passes the same string as the Java field name and the internal column
            // name, so each field is stored under its own name. The returned key is what every
            // accessor later passes to Row or Table.
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.startLatColKey = addColumnDetails("startLat", "startLat", objectSchemaInfo);
            this.startLngColKey = addColumnDetails("startLng", "startLng", objectSchemaInfo);
            this.startLocationNameColKey = addColumnDetails("startLocationName", "startLocationName", objectSchemaInfo);
            this.startedAtColKey = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.endLatColKey = addColumnDetails("endLat", "endLat", objectSchemaInfo);
            this.endLngColKey = addColumnDetails("endLng", "endLng", objectSchemaInfo);
            this.endLocationNameColKey = addColumnDetails("endLocationName", "endLocationName", objectSchemaInfo);
            this.endedAtColKey = addColumnDetails("endedAt", "endedAt", objectSchemaInfo);
            this.parkingFeeColKey = addColumnDetails("parkingFee", "parkingFee", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.noteColKey = addColumnDetails("note", "note", objectSchemaInfo);
            this.tollsColKey = addColumnDetails("tolls", "tolls", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.purposeColKey = addColumnDetails("purpose", "purpose", objectSchemaInfo);
            this.purposeIconColKey = addColumnDetails("purposeIcon", "purposeIcon", objectSchemaInfo);
            this.mileageStatusColKey = addColumnDetails("mileageStatus", "mileageStatus", objectSchemaInfo);
            this.validColKey = addColumnDetails("valid", "valid", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.potentialsColKey = addColumnDetails("potentials", "potentials", objectSchemaInfo);
            this.autoGenColKey = addColumnDetails("autoGen", "autoGen", objectSchemaInfo);
            this.uploadedColKey = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            this.trip_img_urlColKey = addColumnDetails("trip_img_url", "trip_img_url", objectSchemaInfo);
            this.displayColKey = addColumnDetails("display", "display", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.zipCodeColKey = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.reportTypeColKey = addColumnDetails("reportType", "reportType", objectSchemaInfo);
            this.tripIdentifierColKey = addColumnDetails("tripIdentifier", "tripIdentifier", objectSchemaInfo);
            this.deviceTypeColKey = addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
            this.fuelCostColKey = addColumnDetails("fuelCost", "fuelCost", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes over src's state and the
         * requested mutability, then copy(src, this) fills the key fields, which the base class
         * has no knowledge of.
         */
        TripRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TripRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TripRecordColumnInfo src = (TripRecordColumnInfo) rawSrc;
            final TripRecordColumnInfo dst = (TripRecordColumnInfo) rawDst;
            dst.localIdColKey = src.localIdColKey;
            dst.idColKey = src.idColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.startLatColKey = src.startLatColKey;
            dst.startLngColKey = src.startLngColKey;
            dst.startLocationNameColKey = src.startLocationNameColKey;
            dst.startedAtColKey = src.startedAtColKey;
            dst.endLatColKey = src.endLatColKey;
            dst.endLngColKey = src.endLngColKey;
            dst.endLocationNameColKey = src.endLocationNameColKey;
            dst.endedAtColKey = src.endedAtColKey;
            dst.parkingFeeColKey = src.parkingFeeColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.noteColKey = src.noteColKey;
            dst.tollsColKey = src.tollsColKey;
            dst.typeColKey = src.typeColKey;
            dst.purposeColKey = src.purposeColKey;
            dst.purposeIconColKey = src.purposeIconColKey;
            dst.mileageStatusColKey = src.mileageStatusColKey;
            dst.validColKey = src.validColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.valueColKey = src.valueColKey;
            dst.potentialsColKey = src.potentialsColKey;
            dst.autoGenColKey = src.autoGenColKey;
            dst.uploadedColKey = src.uploadedColKey;
            dst.trip_img_urlColKey = src.trip_img_urlColKey;
            dst.displayColKey = src.displayColKey;
            dst.stateColKey = src.stateColKey;
            dst.zipCodeColKey = src.zipCodeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.reportTypeColKey = src.reportTypeColKey;
            dst.tripIdentifierColKey = src.tripIdentifierColKey;
            dst.deviceTypeColKey = src.deviceTypeColKey;
            dst.fuelCostColKey = src.fuelCostColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and handed out by getExpectedObjectSchemaInfo. It
     * describes the same 37 columns that TripRecordColumnInfo later looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its key from here.
     */
    private TripRecordColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and Row, and records whether construction is still running,
     * which decides the path every setter takes. It stays null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<TripRecord> proxyState;
    /**
     * Wrapper over the potentials link list, created on the first realmGet$potentials call and
     * returned again on later calls to the same proxy.
     */
    private RealmList<MileagePotential> potentialsRealmList;

    /**
     * proxyState is dereferenced here, so it must already have been filled from
     * BaseRealm.objectContext through realm$injectObjectContext. Marking construction finished
     * moves every setter from the construction path, which may ignore values, to the checked
     * managed path.
     */
    TripRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and exclude list from the per-thread
     * object context into a new ProxyState. A second call returns at once, so a proxy that is
     * already bound keeps its row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values are copied out of the context rather than the context being kept. This is why
        // callers can clear the context as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TripRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TripRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key of the bound row. checkIfValid runs first, so a Realm that can no
     * longer be used fails with an exception before the native read. The value can be null,
     * because localId is a nullable primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.localIdColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored;
     * afterwards the method checks the Realm and always throws RealmException. A different localId
     * can only be stored by creating a new object.
     */
    @Override
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
    }

    /**
     * Can return null, since id is a nullable STRING column in the expected schema, unlike the
     * required numeric columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Works in two stages. While the proxy is under construction, calls come from the model's own
     * initialisation: they are dropped unless the object context accepted default values, and
     * otherwise they go straight into the table flagged as a default. After construction, the
     * Realm is checked and the row is written through Row. A null clears the nullable column
     * instead of storing text.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false in newProxyInstance and in the proxies bound by the
            // update lookups. Values the model sets in its own constructor are therefore dropped
            // and cannot overwrite data that the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the row's object key, and the trailing true marks the
            // value as a default. This path does no validity check, because the proxy is still
            // being built inside an operation that has already checked the Realm.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal managed write: this fails if the Realm is closed or used from the wrong thread,
        // and otherwise the change goes into the current write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Nullable string read of the bound row, with the usual validity check first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Same two-stage write as realmSet$id. During construction the value is ignored or written as
     * a default; afterwards it is checked and written through Row. A null is stored as null.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Reads the nullable vehicleId column, so null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Same construction and managed paths as the other nullable string setters. The null branch is
     * needed because Row.setString is only called with non-null text.
     */
    @Override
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
     * Nullable string read; checkIfValid runs before the native call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Two-stage write: ignored or written as a default while under construction, checked
     * afterwards, and null clears the column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * startLat is a required DOUBLE column, so the value is a primitive and never null. Nothing
     * here limits the range, so any double, NaN included, comes back as stored.
     */
    @Override
    public double realmGet$startLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLatColKey);
    }

    /**
     * Primitive setter, so there is no null branch. During construction the value is written as a
     * default only when default values are accepted; afterwards it is written through Row after
     * the validity check.
     */
    @Override
    public void realmSet$startLat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.startLatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.startLatColKey, value);
    }

    /**
     * Required DOUBLE read with no range check, paired with startLat.
     */
    @Override
    public double realmGet$startLng() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startLngColKey);
    }

    /**
     * Same pattern as realmSet$startLat, writing the startLng column.
     */
    @Override
    public void realmSet$startLng(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.startLngColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.startLngColKey, value);
    }

    /**
     * Nullable string column; it returns null when nothing was set.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startLocationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startLocationNameColKey);
    }

    /**
     * Null clears the column in both stages, and text replaces it. During construction the write
     * happens only when default values are accepted.
     */
    @Override
    public void realmSet$startLocationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLocationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLocationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLocationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLocationNameColKey, value);
    }

    /**
     * Required, indexed INTEGER column read as long. It cannot be null, so unset rows hold the
     * column's initial number.
     */
    @Override
    public long realmGet$startedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startedAtColKey);
    }

    /**
     * No null case, because the column is required. The index declared in the schema is updated by
     * the storage layer whichever path writes.
     */
    @Override
    public void realmSet$startedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startedAtColKey, value);
    }

    /**
     * Required DOUBLE read, with no conversion beyond the cast.
     */
    @Override
    public double realmGet$endLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLatColKey);
    }

    /**
     * Primitive double setter following the construction-then-managed pattern.
     */
    @Override
    public void realmSet$endLat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.endLatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.endLatColKey, value);
    }

    /**
     * Required DOUBLE read for the end longitude column.
     */
    @Override
    public double realmGet$endLng() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.endLngColKey);
    }

    /**
     * Same as realmSet$endLat, writing the endLng column.
     */
    @Override
    public void realmSet$endLng(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.endLngColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.endLngColKey, value);
    }

    /**
     * Nullable string read of endLocationName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endLocationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.endLocationNameColKey);
    }

    /**
     * Two-stage nullable string write; a null clears the column.
     */
    @Override
    public void realmSet$endLocationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLocationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLocationNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLocationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLocationNameColKey, value);
    }

    /**
     * Required, indexed INTEGER read, the counterpart of startedAt.
     */
    @Override
    public long realmGet$endedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.endedAtColKey);
    }

    /**
     * Long setter with no null branch. The indexed column is written through Table during
     * construction and through Row afterwards.
     */
    @Override
    public void realmSet$endedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endedAtColKey, value);
    }

    /**
     * Required DOUBLE read; the code sets no unit or precision.
     */
    @Override
    public double realmGet$parkingFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.parkingFeeColKey);
    }

    /**
     * Primitive double setter; the value is stored exactly as given, with no rounding.
     */
    @Override
    public void realmSet$parkingFee(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.parkingFeeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.parkingFeeColKey, value);
    }

    /**
     * Required DOUBLE read for distance.
     */
    @Override
    public double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceColKey);
    }

    /**
     * Same construction-then-managed double write as the other numeric fields.
     */
    @Override
    public void realmSet$distance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.distanceColKey, value);
    }

    /**
     * Nullable string read of note.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.noteColKey);
    }

    /**
     * Two-stage nullable string write; a null note clears the column.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.noteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteColKey, value);
    }

    /**
     * Required DOUBLE read for tolls.
     */
    @Override
    public double realmGet$tolls() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.tollsColKey);
    }

    /**
     * Primitive double setter; during construction it respects acceptDefaultValue like every other
     * setter.
     */
    @Override
    public void realmSet$tolls(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.tollsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.tollsColKey, value);
    }

    /**
     * Nullable string read of type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Two-stage nullable string write for the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Nullable string read of purpose.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$purpose() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.purposeColKey);
    }

    /**
     * Two-stage nullable string write; a null purpose clears the column.
     */
    @Override
    public void realmSet$purpose(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purposeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purposeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purposeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purposeColKey, value);
    }

    /**
     * Nullable string read of purposeIcon.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$purposeIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.purposeIconColKey);
    }

    /**
     * Same nullable string pattern as purpose.
     */
    @Override
    public void realmSet$purposeIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purposeIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.purposeIconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purposeIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purposeIconColKey, value);
    }

    /**
     * The column stores a long, and the int cast keeps its low 32 bits. This loses nothing as long
     * as the value was written through the int setter or the int-based JSON readers below.
     */
    @Override
    public int realmGet$mileageStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mileageStatusColKey);
    }

    /**
     * The int is widened to long for the INTEGER column, so any int value round-trips unchanged
     * through the getter.
     */
    @Override
    public void realmSet$mileageStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mileageStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mileageStatusColKey, value);
    }

    /**
     * Returns the stored boolean field named valid, which is not the object-level validity checked
     * by checkIfValid on the line before.
     */
    @Override
    public boolean realmGet$valid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validColKey);
    }

    /**
     * Boolean setter with no null case, because the column is required.
     */
    @Override
    public void realmSet$valid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validColKey, value);
    }

    /**
     * Required INTEGER read returned as long.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

    /**
     * Long setter; nothing here sets this column automatically, so it holds only what callers
     * write.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Required INTEGER read returned as long.
     */
    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * Like createdAt, this is written only through this setter or the import helpers, never
     * derived here.
     */
    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
    }

    /**
     * Reads the required FLOAT column; values that arrive as double elsewhere were narrowed to
     * float before storage.
     */
    @Override
    public float realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.valueColKey);
    }

    /**
     * Float setter with no null case; the construction path writes through Table.setFloat as a
     * default.
     */
    @Override
    public void realmSet$value(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.valueColKey, value);
    }

    /**
     * Returns one RealmList per proxy, built on the first call over the row's OsList for
     * potentials. Later calls return the same wrapper, so every caller shares that list object.
     */
    @Override
    public RealmList<MileagePotential> realmGet$potentials() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (potentialsRealmList != null) {
            return potentialsRealmList;
        } else {
            // getModelList gives the native list of linked "PotentialDO" row keys. RealmList wraps
            // it with the MileagePotential class and this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.potentialsColKey);
            potentialsRealmList = new RealmList<MileagePotential>(MileagePotential.class, osList, proxyState.getRealm$realm());
            return potentialsRealmList;
        }
    }

    /**
     * Replaces the linked objects. During construction it honours acceptDefaultValue and the
     * exclude list, and first copies an unmanaged list into the Realm. Unlike the scalar setters,
     * it does not return there: it goes on to the managed write below.
     */
    @Override
    public void realmSet$potentials(RealmList<MileagePotential> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "potentials" to the exclude list when the JSON
            // has that key. The model's own default list is then not written, since the JSON will
            // replace it.
            if (proxyState.getExcludeFields$realm().contains("potentials")) {
                return;
            }
            // An unmanaged list is rebuilt: null and managed items are kept as they are, and
            // unmanaged ones are copied with copyToRealm, so each element has a row key to link.
            // For example, [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MileagePotential> original = value;
                value = new RealmList<MileagePotential>();
                for (MileagePotential item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here each item is passed to checkValidObject and cast to RealmObjectProxy to get
        // its object key. Outside construction, no copying step runs before this point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.potentialsColKey);
        // Equal sizes are rewritten in place with setRow. Example: three stored links replaced by
        // three values gives three setRow calls, one per index.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A size change clears the list and re-adds the items in order. Example: three links
            // replaced by two gives removeAll and then two addRow calls. A null value stops after
            // removeAll, which leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean read of autoGen.
     */
    @Override
    public boolean realmGet$autoGen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.autoGenColKey);
    }

    /**
     * Boolean setter following the usual construction-then-managed path.
     */
    @Override
    public void realmSet$autoGen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.autoGenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.autoGenColKey, value);
    }

    /**
     * Required boolean read of uploaded.
     */
    @Override
    public boolean realmGet$uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.uploadedColKey);
    }

    /**
     * Boolean setter; the code itself never changes this flag, so it holds whatever callers or the
     * import helpers store.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.uploadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.uploadedColKey, value);
    }

    /**
     * Nullable string read of trip_img_url; the content is not checked or parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trip_img_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.trip_img_urlColKey);
    }

    /**
     * Two-stage nullable string write; a null clears the column.
     */
    @Override
    public void realmSet$trip_img_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trip_img_urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trip_img_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trip_img_urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trip_img_urlColKey, value);
    }

    /**
     * Narrows the stored long to int with a cast, as mileageStatus does. The value always fits
     * when it was written from an int.
     */
    @Override
    public int realmGet$display() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayColKey);
    }

    /**
     * The int is widened into the INTEGER column, so it round-trips exactly.
     */
    @Override
    public void realmSet$display(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayColKey, value);
    }

    /**
     * Nullable string read of state.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Two-stage nullable string write for state.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * Nullable string read; the zip code is kept as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.zipCodeColKey);
    }

    /**
     * Two-stage nullable string write; any text is accepted unvalidated.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeColKey, value);
    }

    /**
     * Nullable string read of countryCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Two-stage nullable string write; a null clears the column.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
    }

    /**
     * Long column narrowed to int, like display and mileageStatus.
     */
    @Override
    public int realmGet$reportType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reportTypeColKey);
    }

    /**
     * The int is widened into the required INTEGER column; there is no null case.
     */
    @Override
    public void realmSet$reportType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reportTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reportTypeColKey, value);
    }

    /**
     * Nullable string read of tripIdentifier. Unlike localId, it has no primary-key or index role
     * in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tripIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.tripIdentifierColKey);
    }

    /**
     * Freely changeable after creation, unlike localId, because the schema does not mark it as a
     * primary key.
     */
    @Override
    public void realmSet$tripIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripIdentifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tripIdentifierColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripIdentifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tripIdentifierColKey, value);
    }

    /**
     * Nullable string read of deviceType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.deviceTypeColKey);
    }

    /**
     * Two-stage nullable string write for deviceType.
     */
    @Override
    public void realmSet$deviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceTypeColKey, value);
    }

    /**
     * Required DOUBLE read of fuelCost, the last column in schema order.
     */
    @Override
    public double realmGet$fuelCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.fuelCostColKey);
    }

    /**
     * Primitive double setter following the same construction and managed paths as the other
     * DOUBLE fields.
     */
    @Override
    public void realmSet$fuelCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.fuelCostColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.fuelCostColKey, value);
    }

    /**
     * Returns the same schema instance every time; it is built once in the static initialiser.
     */
    @SuppressWarnings("ConstantConditions")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The internal table name differs from the Java class name TripRecord, so schema lookups use
     * "TripDO".
     */
    public static String getSimpleClassName() {
        return "TripDO";
    }

    /**
     * Exposes the same internal name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TripDO";
    }

    /**
     * Declares "TripDO" with its persisted properties in the same order as TripRecordColumnInfo
     * registers them.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The three booleans on each property below are primary key, indexed and required. localId
        // is a nullable primary key, startedAt and endedAt are indexed, every numeric and boolean
        // column is required, and every string column allows null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TripDO", false, 37, 0);
        builder.addPersistedProperty(NO_ALIAS, "localId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehicleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startLng", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startLocationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startedAt", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "endLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endLng", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endLocationName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endedAt", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty(NO_ALIAS, "parkingFee", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "distance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tolls", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "purpose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "purposeIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mileageStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "valid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.FLOAT, false, false, true);
        // The list property links to the "PotentialDO" class. It is declared through
        // addPersistedLinkProperty and carries no primary-key, index or required flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "potentials", RealmFieldType.LIST, "PotentialDO");
        builder.addPersistedProperty(NO_ALIAS, "autoGen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "trip_img_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "display", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reportType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tripIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuelCost", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Called with a Realm's schema to resolve every column key for that file; the result is what
     * the accessors and static helpers use.
     */
    public static TripRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TripRecordColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a managed TripRecord from a JSONObject, inside the caller's write
     * transaction. With update true it first looks for a row with the same localId and binds a
     * proxy to it; otherwise it creates a row keyed by localId. Each key present in the JSON is
     * then written through the setters. Absent keys leave the field untouched, and JSON null on a
     * required field throws IllegalArgumentException.
     */
    public static TripRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update)
        throws JSONException {
        // Capacity 1, because potentials is the only field ever excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        TripRecordRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TripRecord.class);
            long pkColumnKey = ((TripRecordColumnInfo) realm.getSchema().getColumnInfo(TripRecord.class)).localIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. A JSON
            // object with no localId therefore looks for the row whose primary key is null; if
            // none exists, it reaches the throw below.
            if (jsonObject.isNull("localId")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, jsonObject.getString("localId"));
            }
            // Table.NO_MATCH means no row has this key, so obj stays null and a new row is created
            // further down.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so building the proxy does not write model
                    // defaults over the existing row. The finally block clears the per-thread
                    // context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(TripRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TripRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The object is created with
        // acceptDefaultValue true, so model defaults apply except for excluded fields.
        if (obj == null) {
            // Excluding potentials means the model's default list is not written, since the JSON
            // array below will replace it.
            if (jsonObject.has("potentials")) {
                excludeFields.add("potentials");
            }
            // {"localId":"a1"} creates a row keyed "a1", and {"localId":null} creates one keyed
            // null. Without a localId key the call throws before any row is created, unless the
            // update lookup above already bound an existing null-keyed row.
            if (jsonObject.has("localId")) {
                if (jsonObject.isNull("localId")) {
                    obj = (io.realm.TripRecordRealmProxy) realm.createObjectInternal(TripRecord.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.TripRecordRealmProxy) realm.createObjectInternal(TripRecord.class, jsonObject.getString("localId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
        }
        // Nullable string fields: JSON null clears the column and a value replaces it. An absent
        // key leaves what the row held (on update) or the model default (on a new row).
        if (jsonObject.has("id")) {
            if (jsonObject.isNull("id")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$id((String) jsonObject.getString("id"));
            }
        }
        if (jsonObject.has("deviceId")) {
            if (jsonObject.isNull("deviceId")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$deviceId((String) jsonObject.getString("deviceId"));
            }
        }
        if (jsonObject.has("vehicleId")) {
            if (jsonObject.isNull("vehicleId")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$vehicleId(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$vehicleId((String) jsonObject.getString("vehicleId"));
            }
        }
        if (jsonObject.has("userId")) {
            if (jsonObject.isNull("userId")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$userId((String) jsonObject.getString("userId"));
            }
        }
        // Required numeric fields reject JSON null with IllegalArgumentException. The row and
        // every field handled before this one are already written at that point, and they stay
        // that way unless the surrounding transaction is cancelled.
        if (jsonObject.has("startLat")) {
            if (jsonObject.isNull("startLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startLat' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$startLat((double) jsonObject.getDouble("startLat"));
            }
        }
        if (jsonObject.has("startLng")) {
            if (jsonObject.isNull("startLng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startLng' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$startLng((double) jsonObject.getDouble("startLng"));
            }
        }
        if (jsonObject.has("startLocationName")) {
            if (jsonObject.isNull("startLocationName")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$startLocationName(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$startLocationName((String) jsonObject.getString("startLocationName"));
            }
        }
        // Read with getLong; JSON null is refused because startedAt is a required column.
        if (jsonObject.has("startedAt")) {
            if (jsonObject.isNull("startedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$startedAt((long) jsonObject.getLong("startedAt"));
            }
        }
        if (jsonObject.has("endLat")) {
            if (jsonObject.isNull("endLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endLat' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$endLat((double) jsonObject.getDouble("endLat"));
            }
        }
        if (jsonObject.has("endLng")) {
            if (jsonObject.isNull("endLng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endLng' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$endLng((double) jsonObject.getDouble("endLng"));
            }
        }
        if (jsonObject.has("endLocationName")) {
            if (jsonObject.isNull("endLocationName")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$endLocationName(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$endLocationName((String) jsonObject.getString("endLocationName"));
            }
        }
        if (jsonObject.has("endedAt")) {
            if (jsonObject.isNull("endedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endedAt' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$endedAt((long) jsonObject.getLong("endedAt"));
            }
        }
        if (jsonObject.has("parkingFee")) {
            if (jsonObject.isNull("parkingFee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkingFee' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$parkingFee((double) jsonObject.getDouble("parkingFee"));
            }
        }
        if (jsonObject.has("distance")) {
            if (jsonObject.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$distance((double) jsonObject.getDouble("distance"));
            }
        }
        if (jsonObject.has("note")) {
            if (jsonObject.isNull("note")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$note(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$note((String) jsonObject.getString("note"));
            }
        }
        if (jsonObject.has("tolls")) {
            if (jsonObject.isNull("tolls")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tolls' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$tolls((double) jsonObject.getDouble("tolls"));
            }
        }
        if (jsonObject.has("type")) {
            if (jsonObject.isNull("type")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$type((String) jsonObject.getString("type"));
            }
        }
        if (jsonObject.has("purpose")) {
            if (jsonObject.isNull("purpose")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$purpose(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$purpose((String) jsonObject.getString("purpose"));
            }
        }
        if (jsonObject.has("purposeIcon")) {
            if (jsonObject.isNull("purposeIcon")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$purposeIcon(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$purposeIcon((String) jsonObject.getString("purposeIcon"));
            }
        }
        // Read with getInt, matching the int accessor for this column.
        if (jsonObject.has("mileageStatus")) {
            if (jsonObject.isNull("mileageStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mileageStatus' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$mileageStatus((int) jsonObject.getInt("mileageStatus"));
            }
        }
        // Required boolean: null throws, and any other value goes through JSONObject.getBoolean.
        if (jsonObject.has("valid")) {
            if (jsonObject.isNull("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$valid((boolean) jsonObject.getBoolean("valid"));
            }
        }
        if (jsonObject.has("createdAt")) {
            if (jsonObject.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$createdAt((long) jsonObject.getLong("createdAt"));
            }
        }
        if (jsonObject.has("updatedAt")) {
            if (jsonObject.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$updatedAt((long) jsonObject.getLong("updatedAt"));
            }
        }
        // The JSON number is read as double and narrowed to float. Digits beyond float precision,
        // about seven significant digits, are lost, so 0.1 is stored as the nearest float.
        if (jsonObject.has("value")) {
            if (jsonObject.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$value((float) jsonObject.getDouble("value"));
            }
        }
        // JSON null empties the managed list through realmSet$potentials(null). An array first
        // clears the list, then creates or updates each element through MileagePotentialRealmProxy
        // with the same update flag and appends it. The list ends up in array order, and an empty
        // array leaves it empty.
        if (jsonObject.has("potentials")) {
            if (jsonObject.isNull("potentials")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$potentials(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmGet$potentials().clear();
                JSONArray array = jsonObject.getJSONArray("potentials");
                for (int i = 0; i < array.length(); i++) {
                    MileagePotential item = MileagePotentialRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((TripRecordRealmProxyInterface) obj).realmGet$potentials().add(item);
                }
            }
        }
        if (jsonObject.has("autoGen")) {
            if (jsonObject.isNull("autoGen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'autoGen' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$autoGen((boolean) jsonObject.getBoolean("autoGen"));
            }
        }
        if (jsonObject.has("uploaded")) {
            if (jsonObject.isNull("uploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uploaded' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$uploaded((boolean) jsonObject.getBoolean("uploaded"));
            }
        }
        if (jsonObject.has("trip_img_url")) {
            if (jsonObject.isNull("trip_img_url")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$trip_img_url(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$trip_img_url((String) jsonObject.getString("trip_img_url"));
            }
        }
        if (jsonObject.has("display")) {
            if (jsonObject.isNull("display")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'display' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$display((int) jsonObject.getInt("display"));
            }
        }
        if (jsonObject.has("state")) {
            if (jsonObject.isNull("state")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$state(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$state((String) jsonObject.getString("state"));
            }
        }
        if (jsonObject.has("zipCode")) {
            if (jsonObject.isNull("zipCode")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$zipCode(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$zipCode((String) jsonObject.getString("zipCode"));
            }
        }
        if (jsonObject.has("countryCode")) {
            if (jsonObject.isNull("countryCode")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$countryCode(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$countryCode((String) jsonObject.getString("countryCode"));
            }
        }
        if (jsonObject.has("reportType")) {
            if (jsonObject.isNull("reportType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reportType' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$reportType((int) jsonObject.getInt("reportType"));
            }
        }
        if (jsonObject.has("tripIdentifier")) {
            if (jsonObject.isNull("tripIdentifier")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$tripIdentifier(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$tripIdentifier((String) jsonObject.getString("tripIdentifier"));
            }
        }
        if (jsonObject.has("deviceType")) {
            if (jsonObject.isNull("deviceType")) {
                ((TripRecordRealmProxyInterface) obj).realmSet$deviceType(null);
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$deviceType((String) jsonObject.getString("deviceType"));
            }
        }
        if (jsonObject.has("fuelCost")) {
            if (jsonObject.isNull("fuelCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fuelCost' to null.");
            } else {
                ((TripRecordRealmProxyInterface) obj).realmSet$fuelCost((double) jsonObject.getDouble("fuelCost"));
            }
        }
        // Returns the proxy bound to the created or found row, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain TripRecord, then stores it with
     * copyToRealmOrUpdate, so a row with the same localId is overwritten rather than duplicated.
     * Keys may come in any order, and unknown keys are skipped. The reader must be positioned at
     * the start of an object, and on success it is left just past that object's end.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TripRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain TripRecord, not a proxy: none of this record's fields reach the Realm until
        // copyToRealmOrUpdate at the end.
        TripRecord obj = new TripRecord();
        // Also set for an explicit null localId; only a missing key fails the check after the
        // loop.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                // peek separates a value from a JSON null. The null token is consumed with
                // skipValue so the reader stays aligned with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$localId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$localId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$deviceId(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$vehicleId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("startLat")) {
                // The null token is consumed before throwing, but parsing still stops, and the
                // rest of the object stays unread in the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startLat' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$startLat((double) reader.nextDouble());
                }
            } else if (name.equals("startLng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startLng' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$startLng((double) reader.nextDouble());
                }
            } else if (name.equals("startLocationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$startLocationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$startLocationName(null);
                }
            } else if (name.equals("startedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$startedAt((long) reader.nextLong());
                }
            } else if (name.equals("endLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endLat' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$endLat((double) reader.nextDouble());
                }
            } else if (name.equals("endLng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endLng' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$endLng((double) reader.nextDouble());
                }
            } else if (name.equals("endLocationName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$endLocationName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$endLocationName(null);
                }
            } else if (name.equals("endedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endedAt' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$endedAt((long) reader.nextLong());
                }
            } else if (name.equals("parkingFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parkingFee' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$parkingFee((double) reader.nextDouble());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$distance((double) reader.nextDouble());
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$note(null);
                }
            } else if (name.equals("tolls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tolls' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$tolls((double) reader.nextDouble());
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("purpose")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$purpose((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$purpose(null);
                }
            } else if (name.equals("purposeIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$purposeIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$purposeIcon(null);
                }
            } else if (name.equals("mileageStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mileageStatus' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$mileageStatus((int) reader.nextInt());
                }
            } else if (name.equals("valid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$valid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("value")) {
                // nextDouble, then a narrowing cast to float, as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$value((float) reader.nextDouble());
                }
            } else if (name.equals("potentials")) {
                // JSON null stores no list. Otherwise a new unmanaged RealmList is set, and each
                // array element is parsed from the same reader by MileagePotentialRealmProxy and
                // appended, keeping array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$potentials(null);
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$potentials(new RealmList<MileagePotential>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MileagePotential item = MileagePotentialRealmProxy.createUsingJsonStream(realm, reader);
                        ((TripRecordRealmProxyInterface) obj).realmGet$potentials().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("autoGen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'autoGen' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$autoGen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uploaded' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$uploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trip_img_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$trip_img_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$trip_img_url(null);
                }
            } else if (name.equals("display")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'display' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$display((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$state(null);
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$zipCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$zipCode(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$countryCode(null);
                }
            } else if (name.equals("reportType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reportType' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$reportType((int) reader.nextInt());
                }
            } else if (name.equals("tripIdentifier")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$tripIdentifier((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$tripIdentifier(null);
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((TripRecordRealmProxyInterface) obj).realmSet$deviceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((TripRecordRealmProxyInterface) obj).realmSet$deviceType(null);
                }
            } else if (name.equals("fuelCost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fuelCost' to null.");
                } else {
                    ((TripRecordRealmProxyInterface) obj).realmSet$fuelCost((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so extra
                // server fields do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing localId still consumes the
        // object before the exception.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // The managed object returned here, not obj, is the one bound to the Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying an object into the Realm. A live proxy from this same file is
     * returned as is, and one from another thread is rejected. Otherwise, with update true, a row
     * with the same localId is overwritten through update(); if no row matches, or update is
     * false, copy() creates a row. The cache maps source objects to their managed results for the
     * whole operation, so an object reached twice is handled once.
     */
    public static TripRecord copyOrUpdate(Realm realm, TripRecordColumnInfo columnInfo, TripRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied field by field, like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object already lives here, so nothing is copied.
                // A proxy from a different file falls through and is copied like unmanaged data.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the managed result already produced for this source object earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripRecord) cachedRealmObject;
        }
        TripRecord realmObject = null;
        // Starts as the caller's update flag and becomes false when the lookup finds no row, which
        // sends the object to copy().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TripRecord.class);
            long pkColumnKey = columnInfo.localIdColKey;
            // The source's localId is read through the interface, so unmanaged objects and proxies
            // from another file are both handled.
            String value = ((TripRecordRealmProxyInterface) object).realmGet$localId();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this key, so the object goes to copy(). copy() still receives the
            // original update flag, so nested potentials are copied or updated consistently.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with default values turned off. Caching it
                    // before update() runs means a reference back to this source object resolves
                    // to this same proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.TripRecordRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Exactly one of the two paths runs, and both return a managed TripRecord bound to this
        // Realm.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values through OsObjectBuilder, then fills potentials.
     * All scalars are collected first and written together by createNewObject, so the row appears
     * with every scalar already set.
     */
    public static TripRecord copy(Realm realm, TripRecordColumnInfo columnInfo, TripRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit to the same source object in one operation returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripRecord) cachedRealmObject;
        }

        Table table = realm.getTable(TripRecord.class);
        // flags go to this builder and are also passed to the nested copyOrUpdate calls for list
        // items.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.localIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$localId());
        builder.addString(columnInfo.idColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.deviceIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addString(columnInfo.vehicleIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addString(columnInfo.userIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$userId());
        builder.addDouble(columnInfo.startLatColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLat());
        builder.addDouble(columnInfo.startLngColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLng());
        builder.addString(columnInfo.startLocationNameColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLocationName());
        builder.addInteger(columnInfo.startedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startedAt());
        builder.addDouble(columnInfo.endLatColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLat());
        builder.addDouble(columnInfo.endLngColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLng());
        builder.addString(columnInfo.endLocationNameColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLocationName());
        builder.addInteger(columnInfo.endedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endedAt());
        builder.addDouble(columnInfo.parkingFeeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$parkingFee());
        builder.addDouble(columnInfo.distanceColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$distance());
        builder.addString(columnInfo.noteColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$note());
        builder.addDouble(columnInfo.tollsColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$tolls());
        builder.addString(columnInfo.typeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.purposeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$purpose());
        builder.addString(columnInfo.purposeIconColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$purposeIcon());
        builder.addInteger(columnInfo.mileageStatusColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$mileageStatus());
        builder.addBoolean(columnInfo.validColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$valid());
        builder.addInteger(columnInfo.createdAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addFloat(columnInfo.valueColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$value());
        builder.addBoolean(columnInfo.autoGenColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$autoGen());
        builder.addBoolean(columnInfo.uploadedColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$uploaded());
        builder.addString(columnInfo.trip_img_urlColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$trip_img_url());
        builder.addInteger(columnInfo.displayColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$display());
        builder.addString(columnInfo.stateColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$state());
        builder.addString(columnInfo.zipCodeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$zipCode());
        builder.addString(columnInfo.countryCodeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$countryCode());
        builder.addInteger(columnInfo.reportTypeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$reportType());
        builder.addString(columnInfo.tripIdentifierColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$tripIdentifier());
        builder.addString(columnInfo.deviceTypeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$deviceType());
        builder.addDouble(columnInfo.fuelCostColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$fuelCost());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Binds a proxy to the new row with default values off, so the model's constructor cannot
        // overwrite the values just written.
        TripRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Skipped when the source list is null, so the new row keeps an empty list. Items already
        // handled in this operation are linked from the cache. The rest go through
        // MileagePotentialRealmProxy.copyOrUpdate with the same update flag, cache and flags.
        RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) newObject).realmGet$potentials();
        if (potentialsList != null) {
            RealmList<MileagePotential> potentialsRealmList = ((TripRecordRealmProxyInterface) realmObjectCopy).realmGet$potentials();
            // clear() drops anything the new proxy's list holds before the source items are
            // appended in order.
            potentialsRealmList.clear();
            for (int i = 0; i < potentialsList.size(); i++) {
                MileagePotential potentialsItem = potentialsList.get(i);
                // A cache hit reuses the managed item, so an item shared by two trips is linked
                // twice rather than copied twice.
                MileagePotential cachepotentials = (MileagePotential) cache.get(potentialsItem);
                if (cachepotentials != null) {
                    potentialsRealmList.add(cachepotentials);
                } else {
                    potentialsRealmList.add(MileagePotentialRealmProxy.copyOrUpdate(realm, (MileagePotentialRealmProxy.MileagePotentialColumnInfo) realm.getSchema().getColumnInfo(MileagePotential.class), potentialsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy created for the new row, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table without building proxies, and returns its
     * object key. A live proxy already in this file only returns its key. A localId that already
     * exists is an error here, unlike in insertOrUpdate. Items in potentials are inserted through
     * MileagePotentialRealmProxy.insert, sharing the cache that maps source objects to keys.
     */
    public static long insert(Realm realm, TripRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy whose Realm has this path is already stored, so its existing key is returned
            // and nothing is written.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TripRecord.class);
        // Raw table pointer for the static native setters below, so no Row object is needed for
        // each write.
        long tableNativePtr = table.getNativePtr();
        TripRecordColumnInfo columnInfo = (TripRecordColumnInfo) realm.getSchema().getColumnInfo(TripRecord.class);
        long pkColumnKey = columnInfo.localIdColKey;
        String primaryKeyValue = ((TripRecordRealmProxyInterface) object).realmGet$localId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new key gets a row created with its primary key set. An existing key goes to
        // throwDuplicatePrimaryKeyException. For example, inserting two distinct objects both with
        // localId "x" fails on the second.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields and list are written, so any later lookup of this object in
        // the same operation finds its key.
        cache.put(object, objKey);
        // Only non-null strings are written. The row was just created, so a null field can stay as
        // created. The trailing false marks these writes as ordinary values, not defaults.
        String realmGet$id = ((TripRecordRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$deviceId = ((TripRecordRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        }
        String realmGet$vehicleId = ((TripRecordRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        }
        String realmGet$userId = ((TripRecordRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        }
        // Required numbers and booleans are always written, whatever their value, zero included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.startLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.startLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLng(), false);
        String realmGet$startLocationName = ((TripRecordRealmProxyInterface) object).realmGet$startLocationName();
        if (realmGet$startLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationNameColKey, objKey, realmGet$startLocationName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startedAt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLng(), false);
        String realmGet$endLocationName = ((TripRecordRealmProxyInterface) object).realmGet$endLocationName();
        if (realmGet$endLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationNameColKey, objKey, realmGet$endLocationName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.endedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endedAt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parkingFeeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$parkingFee(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$distance(), false);
        String realmGet$note = ((TripRecordRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, realmGet$note, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tollsColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$tolls(), false);
        String realmGet$type = ((TripRecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$purpose = ((TripRecordRealmProxyInterface) object).realmGet$purpose();
        if (realmGet$purpose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, objKey, realmGet$purpose, false);
        }
        String realmGet$purposeIcon = ((TripRecordRealmProxyInterface) object).realmGet$purposeIcon();
        if (realmGet$purposeIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeIconColKey, objKey, realmGet$purposeIcon, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageStatusColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$mileageStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$valid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$value(), false);
        // A null source list leaves the new row's list empty. Each item uses its cached key if it
        // was already inserted in this operation, otherwise it is inserted now, and the keys are
        // appended in source order.
        RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) object).realmGet$potentials();
        if (potentialsList != null) {
            // Opens the native link list of the new row directly by object key and column key,
            // with no RealmList wrapper.
            OsList potentialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.potentialsColKey);
            for (MileagePotential potentialsItem : potentialsList) {
                Long cacheItemIndexpotentials = cache.get(potentialsItem);
                if (cacheItemIndexpotentials == null) {
                    cacheItemIndexpotentials = MileagePotentialRealmProxy.insert(realm, potentialsItem, cache);
                }
                potentialsOsList.addRow(cacheItemIndexpotentials);
            }
        }
        // The remaining columns are written after the list. The order makes no difference to the
        // result, because every write targets the same objKey.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoGenColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$autoGen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$uploaded(), false);
        String realmGet$trip_img_url = ((TripRecordRealmProxyInterface) object).realmGet$trip_img_url();
        if (realmGet$trip_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, realmGet$trip_img_url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$display(), false);
        String realmGet$state = ((TripRecordRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
        }
        String realmGet$zipCode = ((TripRecordRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, objKey, realmGet$zipCode, false);
        }
        String realmGet$countryCode = ((TripRecordRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reportTypeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$reportType(), false);
        String realmGet$tripIdentifier = ((TripRecordRealmProxyInterface) object).realmGet$tripIdentifier();
        if (realmGet$tripIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, realmGet$tripIdentifier, false);
        }
        String realmGet$deviceType = ((TripRecordRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$fuelCost(), false);
        // Returns the key of the created row, which is also the value stored in the cache.
        return objKey;
    }

    /**
     * Inserts a sequence under the same rules as the single-object insert. The table, column keys
     * and native pointer are looked up once for all objects. A duplicate localId throws partway
     * through, and the objects before it stay written in the open transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TripRecord.class);
        long tableNativePtr = table.getNativePtr();
        TripRecordColumnInfo columnInfo = (TripRecordColumnInfo) realm.getSchema().getColumnInfo(TripRecord.class);
        long pkColumnKey = columnInfo.localIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already handled in this call or a nested one. An object appearing
            // twice in the sequence is written once and does not trigger the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this same file only has its key recorded, so nested links to it
            // resolve without a second write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object goes through the same lookup and create-or-throw step as the
            // single insert.
            String primaryKeyValue = ((TripRecordRealmProxyInterface) object).realmGet$localId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws for a key already present in the table, including one written earlier in
                // this same batch by a different source object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id = ((TripRecordRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }
            String realmGet$deviceId = ((TripRecordRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            }
            String realmGet$vehicleId = ((TripRecordRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            }
            String realmGet$userId = ((TripRecordRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLng(), false);
            String realmGet$startLocationName = ((TripRecordRealmProxyInterface) object).realmGet$startLocationName();
            if (realmGet$startLocationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startLocationNameColKey, objKey, realmGet$startLocationName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startedAt(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLng(), false);
            String realmGet$endLocationName = ((TripRecordRealmProxyInterface) object).realmGet$endLocationName();
            if (realmGet$endLocationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endLocationNameColKey, objKey, realmGet$endLocationName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.endedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endedAt(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.parkingFeeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$parkingFee(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$distance(), false);
            String realmGet$note = ((TripRecordRealmProxyInterface) object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, realmGet$note, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.tollsColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$tolls(), false);
            String realmGet$type = ((TripRecordRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$purpose = ((TripRecordRealmProxyInterface) object).realmGet$purpose();
            if (realmGet$purpose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, objKey, realmGet$purpose, false);
            }
            String realmGet$purposeIcon = ((TripRecordRealmProxyInterface) object).realmGet$purposeIcon();
            if (realmGet$purposeIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeIconColKey, objKey, realmGet$purposeIcon, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mileageStatusColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$mileageStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$valid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$value(), false);
            // A null list leaves the new row's list empty. Items are appended by cached key, or
            // inserted first when they have no cached key.
            RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) object).realmGet$potentials();
            if (potentialsList != null) {
                OsList potentialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.potentialsColKey);
                for (MileagePotential potentialsItem : potentialsList) {
                    Long cacheItemIndexpotentials = cache.get(potentialsItem);
                    if (cacheItemIndexpotentials == null) {
                        cacheItemIndexpotentials = MileagePotentialRealmProxy.insert(realm, potentialsItem, cache);
                    }
                    potentialsOsList.addRow(cacheItemIndexpotentials);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoGenColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$autoGen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$uploaded(), false);
            String realmGet$trip_img_url = ((TripRecordRealmProxyInterface) object).realmGet$trip_img_url();
            if (realmGet$trip_img_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, realmGet$trip_img_url, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$display(), false);
            String realmGet$state = ((TripRecordRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
            }
            String realmGet$zipCode = ((TripRecordRealmProxyInterface) object).realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, objKey, realmGet$zipCode, false);
            }
            String realmGet$countryCode = ((TripRecordRealmProxyInterface) object).realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reportTypeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$reportType(), false);
            String realmGet$tripIdentifier = ((TripRecordRealmProxyInterface) object).realmGet$tripIdentifier();
            if (realmGet$tripIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, realmGet$tripIdentifier, false);
            }
            String realmGet$deviceType = ((TripRecordRealmProxyInterface) object).realmGet$deviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$fuelCost(), false);
        }
    }

    /**
     * Like insert, but a row with the same localId is overwritten instead of rejected. Because
     * that row may hold older values, null strings are written as explicit nulls, and the
     * potentials list is reconciled rather than appended to.
     */
    public static long insertOrUpdate(Realm realm, TripRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TripRecord.class);
        long tableNativePtr = table.getNativePtr();
        TripRecordColumnInfo columnInfo = (TripRecordColumnInfo) realm.getSchema().getColumnInfo(TripRecord.class);
        long pkColumnKey = columnInfo.localIdColKey;
        String primaryKeyValue = ((TripRecordRealmProxyInterface) object).realmGet$localId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is created only when no match was found; otherwise objKey points at the existing
        // row, and every column below is overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$id = ((TripRecordRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$deviceId = ((TripRecordRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
        }
        String realmGet$vehicleId = ((TripRecordRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
        }
        String realmGet$userId = ((TripRecordRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        // Numbers and booleans are written unconditionally, as in insert, so they always take the
        // source's values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.startLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.startLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLng(), false);
        String realmGet$startLocationName = ((TripRecordRealmProxyInterface) object).realmGet$startLocationName();
        if (realmGet$startLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLocationNameColKey, objKey, realmGet$startLocationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLocationNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startedAt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLng(), false);
        String realmGet$endLocationName = ((TripRecordRealmProxyInterface) object).realmGet$endLocationName();
        if (realmGet$endLocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLocationNameColKey, objKey, realmGet$endLocationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLocationNameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.endedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endedAt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parkingFeeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$parkingFee(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$distance(), false);
        String realmGet$note = ((TripRecordRealmProxyInterface) object).realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.tollsColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$tolls(), false);
        String realmGet$type = ((TripRecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$purpose = ((TripRecordRealmProxyInterface) object).realmGet$purpose();
        if (realmGet$purpose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, objKey, realmGet$purpose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purposeColKey, objKey, false);
        }
        String realmGet$purposeIcon = ((TripRecordRealmProxyInterface) object).realmGet$purposeIcon();
        if (realmGet$purposeIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeIconColKey, objKey, realmGet$purposeIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purposeIconColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mileageStatusColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$mileageStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$valid(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$value(), false);
        // The native list is opened before the source is read, so its current length can be
        // compared with the source length.
        OsList potentialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.potentialsColKey);
        RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) object).realmGet$potentials();
        // Same sizes mean each position is overwritten with setRow, and children are written
        // through MileagePotentialRealmProxy.insertOrUpdate unless already cached. Example: a
        // stored list of 2 and a source list of 2 gives two setRow calls.
        if (potentialsList != null && potentialsList.size() == potentialsOsList.size()) {
            int objects = potentialsList.size();
            for (int i = 0; i < objects; i++) {
                MileagePotential potentialsItem = potentialsList.get(i);
                Long cacheItemIndexpotentials = cache.get(potentialsItem);
                if (cacheItemIndexpotentials == null) {
                    cacheItemIndexpotentials = MileagePotentialRealmProxy.insertOrUpdate(realm, potentialsItem, cache);
                }
                potentialsOsList.setRow(i, cacheItemIndexpotentials);
            }
        } else {
            // A different size or a null source clears the list first. Example: a stored list of 2
            // and a source of 3 ends with the 3 source keys; a null source ends with an empty
            // list.
            potentialsOsList.removeAll();
            if (potentialsList != null) {
                for (MileagePotential potentialsItem : potentialsList) {
                    Long cacheItemIndexpotentials = cache.get(potentialsItem);
                    if (cacheItemIndexpotentials == null) {
                        cacheItemIndexpotentials = MileagePotentialRealmProxy.insertOrUpdate(realm, potentialsItem, cache);
                    }
                    potentialsOsList.addRow(cacheItemIndexpotentials);
                }
            }
        }
        // Scalar writes resume after the list; none of them depends on the list state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoGenColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$autoGen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$uploaded(), false);
        String realmGet$trip_img_url = ((TripRecordRealmProxyInterface) object).realmGet$trip_img_url();
        if (realmGet$trip_img_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, realmGet$trip_img_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$display(), false);
        String realmGet$state = ((TripRecordRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, objKey, false);
        }
        String realmGet$zipCode = ((TripRecordRealmProxyInterface) object).realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, objKey, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColKey, objKey, false);
        }
        String realmGet$countryCode = ((TripRecordRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reportTypeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$reportType(), false);
        String realmGet$tripIdentifier = ((TripRecordRealmProxyInterface) object).realmGet$tripIdentifier();
        if (realmGet$tripIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, realmGet$tripIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, false);
        }
        String realmGet$deviceType = ((TripRecordRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$fuelCost(), false);
        // Returns the key of the created or overwritten row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one lookup of the table, keys and pointer, then the same
     * upsert for each object. No duplicate error is raised, so two different source objects with
     * the same localId leave the later one's values in the shared row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TripRecord.class);
        long tableNativePtr = table.getNativePtr();
        TripRecordColumnInfo columnInfo = (TripRecordColumnInfo) realm.getSchema().getColumnInfo(TripRecord.class);
        long pkColumnKey = columnInfo.localIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already handled, in this loop or by a nested call, are not written a second
            // time.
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
            String primaryKeyValue = ((TripRecordRealmProxyInterface) object).realmGet$localId();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Creates a row only for an unseen key; an existing row is reused and fully
            // overwritten below.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$id = ((TripRecordRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            String realmGet$deviceId = ((TripRecordRealmProxyInterface) object).realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, objKey, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, objKey, false);
            }
            String realmGet$vehicleId = ((TripRecordRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
            }
            String realmGet$userId = ((TripRecordRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.startLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startLng(), false);
            String realmGet$startLocationName = ((TripRecordRealmProxyInterface) object).realmGet$startLocationName();
            if (realmGet$startLocationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startLocationNameColKey, objKey, realmGet$startLocationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startLocationNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$startedAt(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLatColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.endLngColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endLng(), false);
            String realmGet$endLocationName = ((TripRecordRealmProxyInterface) object).realmGet$endLocationName();
            if (realmGet$endLocationName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endLocationNameColKey, objKey, realmGet$endLocationName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endLocationNameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.endedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$endedAt(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.parkingFeeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$parkingFee(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.distanceColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$distance(), false);
            String realmGet$note = ((TripRecordRealmProxyInterface) object).realmGet$note();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.tollsColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$tolls(), false);
            String realmGet$type = ((TripRecordRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$purpose = ((TripRecordRealmProxyInterface) object).realmGet$purpose();
            if (realmGet$purpose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, objKey, realmGet$purpose, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purposeColKey, objKey, false);
            }
            String realmGet$purposeIcon = ((TripRecordRealmProxyInterface) object).realmGet$purposeIcon();
            if (realmGet$purposeIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeIconColKey, objKey, realmGet$purposeIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purposeIconColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.mileageStatusColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$mileageStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$valid(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$createdAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$value(), false);
            OsList potentialsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.potentialsColKey);
            RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) object).realmGet$potentials();
            if (potentialsList != null && potentialsList.size() == potentialsOsList.size()) {
                // Named objectCount because objects already names the iterator parameter in this
                // method.
                int objectCount = potentialsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MileagePotential potentialsItem = potentialsList.get(i);
                    Long cacheItemIndexpotentials = cache.get(potentialsItem);
                    if (cacheItemIndexpotentials == null) {
                        cacheItemIndexpotentials = MileagePotentialRealmProxy.insertOrUpdate(realm, potentialsItem, cache);
                    }
                    potentialsOsList.setRow(i, cacheItemIndexpotentials);
                }
            } else {
                potentialsOsList.removeAll();
                if (potentialsList != null) {
                    for (MileagePotential potentialsItem : potentialsList) {
                        Long cacheItemIndexpotentials = cache.get(potentialsItem);
                        if (cacheItemIndexpotentials == null) {
                            cacheItemIndexpotentials = MileagePotentialRealmProxy.insertOrUpdate(realm, potentialsItem, cache);
                        }
                        potentialsOsList.addRow(cacheItemIndexpotentials);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoGenColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$autoGen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$uploaded(), false);
            String realmGet$trip_img_url = ((TripRecordRealmProxyInterface) object).realmGet$trip_img_url();
            if (realmGet$trip_img_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, realmGet$trip_img_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trip_img_urlColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$display(), false);
            String realmGet$state = ((TripRecordRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, objKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, objKey, false);
            }
            String realmGet$zipCode = ((TripRecordRealmProxyInterface) object).realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColKey, objKey, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColKey, objKey, false);
            }
            String realmGet$countryCode = ((TripRecordRealmProxyInterface) object).realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reportTypeColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$reportType(), false);
            String realmGet$tripIdentifier = ((TripRecordRealmProxyInterface) object).realmGet$tripIdentifier();
            if (realmGet$tripIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, realmGet$tripIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tripIdentifierColKey, objKey, false);
            }
            String realmGet$deviceType = ((TripRecordRealmProxyInterface) object).realmGet$deviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.fuelCostColKey, objKey, ((TripRecordRealmProxyInterface) object).realmGet$fuelCost(), false);
        }
    }

    /**
     * Builds an unmanaged TripRecord holding the managed object's current values, following
     * potentials down to maxDepth. currentDepth counts links from the starting object. The cache
     * records each managed object's copy and the smallest depth at which it was reached, so shared
     * objects are copied once and cycles stop.
     */
    public static TripRecord createDetachedCopy(TripRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null. For example, with maxDepth
        // 0 this object is copied, but its potentials is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TripRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at the same or a smaller depth, so the existing copy is at least
                // as complete and is returned. For example, an object first seen at depth 1 and
                // seen again at depth 2 is returned as is.
                return (TripRecord)cachedObject.object;
            }
            // Now reached at a smaller depth than before. The same instance is kept so earlier
            // references stay valid, minDepth is lowered, and the fields are refilled below so the
            // list can reach further. For example, an object first seen at depth 2 with maxDepth 2
            // had potentials null; reached again at depth 0, it gets a filled list.
            unmanagedObject = (TripRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        TripRecordRealmProxyInterface unmanagedCopy = (TripRecordRealmProxyInterface) unmanagedObject;
        TripRecordRealmProxyInterface realmSource = (TripRecordRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied in schema order. Each source getter calls checkIfValid, so the source
        // Realm must still be usable while this runs.
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$startLat(realmSource.realmGet$startLat());
        unmanagedCopy.realmSet$startLng(realmSource.realmGet$startLng());
        unmanagedCopy.realmSet$startLocationName(realmSource.realmGet$startLocationName());
        unmanagedCopy.realmSet$startedAt(realmSource.realmGet$startedAt());
        unmanagedCopy.realmSet$endLat(realmSource.realmGet$endLat());
        unmanagedCopy.realmSet$endLng(realmSource.realmGet$endLng());
        unmanagedCopy.realmSet$endLocationName(realmSource.realmGet$endLocationName());
        unmanagedCopy.realmSet$endedAt(realmSource.realmGet$endedAt());
        unmanagedCopy.realmSet$parkingFee(realmSource.realmGet$parkingFee());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$tolls(realmSource.realmGet$tolls());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$purpose(realmSource.realmGet$purpose());
        unmanagedCopy.realmSet$purposeIcon(realmSource.realmGet$purposeIcon());
        unmanagedCopy.realmSet$mileageStatus(realmSource.realmGet$mileageStatus());
        unmanagedCopy.realmSet$valid(realmSource.realmGet$valid());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        // Deep copy of potentials
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a cut-off list
            // and a truly empty one stay distinct.
            unmanagedCopy.realmSet$potentials(null);
        } else {
            RealmList<MileagePotential> managedpotentialsList = realmSource.realmGet$potentials();
            RealmList<MileagePotential> unmanagedpotentialsList = new RealmList<MileagePotential>();
            // The new list is attached before it is filled. Children are detached at depth
            // currentDepth + 1 through MileagePotentialRealmProxy with the same cache, and kept in
            // source order.
            unmanagedCopy.realmSet$potentials(unmanagedpotentialsList);
            int nextDepth = currentDepth + 1;
            int size = managedpotentialsList.size();
            for (int i = 0; i < size; i++) {
                MileagePotential item = MileagePotentialRealmProxy.createDetachedCopy(managedpotentialsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpotentialsList.add(item);
            }
        }

        // The remaining scalars are copied after the list, so every field is set whichever list
        // branch ran.
        unmanagedCopy.realmSet$autoGen(realmSource.realmGet$autoGen());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
        unmanagedCopy.realmSet$trip_img_url(realmSource.realmGet$trip_img_url());
        unmanagedCopy.realmSet$display(realmSource.realmGet$display());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
        unmanagedCopy.realmSet$reportType(realmSource.realmGet$reportType());
        unmanagedCopy.realmSet$tripIdentifier(realmSource.realmGet$tripIdentifier());
        unmanagedCopy.realmSet$deviceType(realmSource.realmGet$deviceType());
        unmanagedCopy.realmSet$fuelCost(realmSource.realmGet$fuelCost());

        // The returned object is the instance stored in the cache, whether it was new or refilled.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: set the per-thread context, construct, clear. copy()
     * uses it right after createNewObject.
     */
    static TripRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The exclude list is empty, because with default values off no setter writes during
        // construction anyway.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TripRecord.class), false, Collections.<String>emptyList());
        io.realm.TripRecordRealmProxy obj = new io.realm.TripRecordRealmProxy();
        // Clears the context so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, then returns
     * realmObject. Potentials are rebuilt as a list of managed items and written as a whole; each
     * item comes from the cache or from copyOrUpdate.
     */
    static TripRecord update(Realm realm, TripRecordColumnInfo columnInfo, TripRecord realmObject, TripRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TripRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.localIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$localId());
        builder.addString(columnInfo.idColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.deviceIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addString(columnInfo.vehicleIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addString(columnInfo.userIdColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$userId());
        builder.addDouble(columnInfo.startLatColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLat());
        builder.addDouble(columnInfo.startLngColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLng());
        builder.addString(columnInfo.startLocationNameColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startLocationName());
        builder.addInteger(columnInfo.startedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$startedAt());
        builder.addDouble(columnInfo.endLatColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLat());
        builder.addDouble(columnInfo.endLngColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLng());
        builder.addString(columnInfo.endLocationNameColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endLocationName());
        builder.addInteger(columnInfo.endedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$endedAt());
        builder.addDouble(columnInfo.parkingFeeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$parkingFee());
        builder.addDouble(columnInfo.distanceColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$distance());
        builder.addString(columnInfo.noteColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$note());
        builder.addDouble(columnInfo.tollsColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$tolls());
        builder.addString(columnInfo.typeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.purposeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$purpose());
        builder.addString(columnInfo.purposeIconColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$purposeIcon());
        builder.addInteger(columnInfo.mileageStatusColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$mileageStatus());
        builder.addBoolean(columnInfo.validColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$valid());
        builder.addInteger(columnInfo.createdAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addFloat(columnInfo.valueColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$value());

        // The source list is read through the interface, so an unmanaged model and a proxy from
        // another file both work.
        RealmList<MileagePotential> potentialsList = ((TripRecordRealmProxyInterface) newObject).realmGet$potentials();
        if (potentialsList != null) {
            RealmList<MileagePotential> potentialsManagedCopy = new RealmList<MileagePotential>();
            for (int i = 0; i < potentialsList.size(); i++) {
                MileagePotential potentialsItem = potentialsList.get(i);
                MileagePotential cachepotentials = (MileagePotential) cache.get(potentialsItem);
                if (cachepotentials != null) {
                    potentialsManagedCopy.add(cachepotentials);
                } else {
                    // update is forced to true for the items here, whatever the caller asked for,
                    // so children with matching keys are overwritten rather than duplicated.
                    potentialsManagedCopy.add(MileagePotentialRealmProxy.copyOrUpdate(realm, (MileagePotentialRealmProxy.MileagePotentialColumnInfo) realm.getSchema().getColumnInfo(MileagePotential.class), potentialsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.potentialsColKey, potentialsManagedCopy);
        } else {
            // A null source list is written as an empty list, so update always replaces the stored
            // links.
            builder.addObjectList(columnInfo.potentialsColKey, new RealmList<MileagePotential>());
        }
        builder.addBoolean(columnInfo.autoGenColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$autoGen());
        builder.addBoolean(columnInfo.uploadedColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$uploaded());
        builder.addString(columnInfo.trip_img_urlColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$trip_img_url());
        builder.addInteger(columnInfo.displayColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$display());
        builder.addString(columnInfo.stateColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$state());
        builder.addString(columnInfo.zipCodeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$zipCode());
        builder.addString(columnInfo.countryCodeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$countryCode());
        builder.addInteger(columnInfo.reportTypeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$reportType());
        builder.addString(columnInfo.tripIdentifierColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$tripIdentifier());
        builder.addString(columnInfo.deviceTypeColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$deviceType());
        builder.addDouble(columnInfo.fuelCostColKey, ((TripRecordRealmProxyInterface) newObject).realmGet$fuelCost());

        // Writes every collected value onto the existing row with that localId in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to that row in copyOrUpdate, not newObject.
        return realmObject;
    }

    /**
     * Gives the static helpers access to this proxy's Realm and Row. They use it to decide whether
     * an object belongs to this file and to fetch its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
