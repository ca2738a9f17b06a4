/*
 * Maps the VehicleDO model onto a Realm table: each proxy instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through the keys held in
 * VehicleDOColumnInfo. The static methods bring vehicles into the database by several routes: JSON
 * objects and streams, copyOrUpdate/copy/update for Java objects, and insert/insertOrUpdate, which
 * write columns directly through native table calls. createDetachedCopy goes the other way and
 * builds unmanaged VehicleDO copies down to a depth limit. Routes that can update find the
 * existing row by the string id column, and the copy and insert routes share a cache map keyed by
 * source object, so an object reached twice, even through a cycle, is written once. A proxy works
 * only after BaseRealm.objectContext has been filled and realm$injectObjectContext has read it;
 * linked owner, avatar and odometers entries are passed to the PublicUserDO, UploadFileDO and
 * OdometerDO proxy classes' matching static methods.
 */
package io.realm;

import android.annotation.TargetApi;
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

import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.Odometer;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.db.model.upload.UploadFileDO;

/**
 * Subclass of VehicleDO whose overridden accessors redirect every field read and write to a
 * database row, so the inherited Java fields are not where a managed vehicle's data lives. Its
 * per-instance state is the column keys, the ProxyState with realm and row, and a cached wrapper
 * for the odometers list; everything else is static import, export and schema code.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_VehicleDORealmProxy extends VehicleDO
        implements
        RealmObjectProxy,
        us_tallerio_db_model_VehicleDORealmProxyInterface {

    /**
     * Holds one long column key per persisted VehicleDO property, resolved by name from the Realm
     * schema. Every accessor and import routine in this class passes these keys to Row, Table or
     * OsObjectBuilder calls, so a key that was not resolved here would make those calls address
     * the wrong column.
     */
    static final class VehicleDOColumnInfo extends ColumnInfo {
        long localIdColKey;
        /**
         * Key of the string primary-key column; copyOrUpdate, the JSON import and both insert
         * variants search this column to decide between updating an existing row and creating a
         * new one.
         */
        long idColKey;
        /**
         * Key of the single-object link to a PublicUserDO row; a null link is how an absent owner
         * is stored.
         */
        long ownerColKey;
        /**
         * Key of the list column whose entries link to odometer rows; it is read through OsList
         * rather than as a plain value.
         */
        long odometersColKey;
        long currentOdometerColKey;
        long lastServiceMileageColKey;
        long lastMaintenanceMileageColKey;
        long lastMaintenanceDateColKey;
        long trimColKey;
        long makeColKey;
        long modelColKey;
        long vinColKey;
        long yearColKey;
        long nicknameColKey;
        long lastReplacingBatteryColKey;
        long lastReplacingBatteryMonthColKey;
        long createdAtColKey;
        long updatedAtColKey;
        long validColKey;
        /**
         * Key of the single-object link to an UploadFileDO row, handled the same way as the owner
         * link.
         */
        long avatarColKey;
        long driveModeColKey;
        long obdCompatibleUploadedColKey;
        long primaryUseColKey;
        long ownershipStatusColKey;
        long ownershipLengthColKey;

        /**
         * Resolves every key from the schema entry named "VehicleDO"; the 25 passed to the base
         * constructor equals the number of addColumnDetails calls that follow, one per key field.
         */
        VehicleDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleDO");
            // The Java field name and the stored column name are passed identically for every
            // column here, so no property is renamed in storage and JSON keys, field names and
            // column names all coincide.
            this.localIdColKey = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.ownerColKey = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.odometersColKey = addColumnDetails("odometers", "odometers", objectSchemaInfo);
            this.currentOdometerColKey = addColumnDetails("currentOdometer", "currentOdometer", objectSchemaInfo);
            this.lastServiceMileageColKey = addColumnDetails("lastServiceMileage", "lastServiceMileage", objectSchemaInfo);
            this.lastMaintenanceMileageColKey = addColumnDetails("lastMaintenanceMileage", "lastMaintenanceMileage", objectSchemaInfo);
            this.lastMaintenanceDateColKey = addColumnDetails("lastMaintenanceDate", "lastMaintenanceDate", objectSchemaInfo);
            this.trimColKey = addColumnDetails("trim", "trim", objectSchemaInfo);
            this.makeColKey = addColumnDetails("make", "make", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.vinColKey = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.yearColKey = addColumnDetails("year", "year", objectSchemaInfo);
            this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.lastReplacingBatteryColKey = addColumnDetails("lastReplacingBattery", "lastReplacingBattery", objectSchemaInfo);
            this.lastReplacingBatteryMonthColKey = addColumnDetails("lastReplacingBatteryMonth", "lastReplacingBatteryMonth", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.validColKey = addColumnDetails("valid", "valid", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.driveModeColKey = addColumnDetails("driveMode", "driveMode", objectSchemaInfo);
            this.obdCompatibleUploadedColKey = addColumnDetails("obdCompatibleUploaded", "obdCompatibleUploaded", objectSchemaInfo);
            this.primaryUseColKey = addColumnDetails("primaryUse", "primaryUse", objectSchemaInfo);
            this.ownershipStatusColKey = addColumnDetails("ownershipStatus", "ownershipStatus", objectSchemaInfo);
            this.ownershipLengthColKey = addColumnDetails("ownershipLength", "ownershipLength", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over its own state and the
         * mutable flag, then copy(src, this) moves every column key across.
         */
        VehicleDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent holder with the same keys, so a caller can get a mutable or
         * immutable snapshot without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleDOColumnInfo(this, mutable);
        }

        /**
         * Transfers all 25 keys field by field; a key field added to the class but not listed here
         * would keep the value 0 in every copy and point accessors on copied info at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be VehicleDOColumnInfo; passing column info of another
            // model fails here with ClassCastException rather than copying mismatched keys.
            final VehicleDOColumnInfo src = (VehicleDOColumnInfo) rawSrc;
            final VehicleDOColumnInfo dst = (VehicleDOColumnInfo) rawDst;
            dst.localIdColKey = src.localIdColKey;
            dst.idColKey = src.idColKey;
            dst.ownerColKey = src.ownerColKey;
            dst.odometersColKey = src.odometersColKey;
            dst.currentOdometerColKey = src.currentOdometerColKey;
            dst.lastServiceMileageColKey = src.lastServiceMileageColKey;
            dst.lastMaintenanceMileageColKey = src.lastMaintenanceMileageColKey;
            dst.lastMaintenanceDateColKey = src.lastMaintenanceDateColKey;
            dst.trimColKey = src.trimColKey;
            dst.makeColKey = src.makeColKey;
            dst.modelColKey = src.modelColKey;
            dst.vinColKey = src.vinColKey;
            dst.yearColKey = src.yearColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.lastReplacingBatteryColKey = src.lastReplacingBatteryColKey;
            dst.lastReplacingBatteryMonthColKey = src.lastReplacingBatteryMonthColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.validColKey = src.validColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.driveModeColKey = src.driveModeColKey;
            dst.obdCompatibleUploadedColKey = src.obdCompatibleUploadedColKey;
            dst.primaryUseColKey = src.primaryUseColKey;
            dst.ownershipStatusColKey = src.ownershipStatusColKey;
            dst.ownershipLengthColKey = src.ownershipLengthColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so accessors cannot
     * run before injection.
     */
    private VehicleDOColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default flag and the excluded field names that the
     * setters consult to tell construction-time writes from normal writes.
     */
    private ProxyState<VehicleDO> proxyState;
    /**
     * Lazily created wrapper returned by realmGet$odometers; it stays null until the first read of
     * the list through this proxy.
     */
    private RealmList<Odometer> odometersRealmList;

    /**
     * proxyState must already be non-null here, filled by realm$injectObjectContext from the
     * context that newProxyInstance and the update lookups set just before calling this
     * constructor. Marking construction finished switches every setter from the construction path
     * to the normal checked write path.
     */
    us_tallerio_db_model_VehicleDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, accept-default flag and excluded fields out of the current
     * object context into this proxy. The early return makes a second call a no-op, so a proxy
     * keeps the row it was first bound to even if the context later holds another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read, never cleared, here; the code that constructs the proxy clears it
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm instance is still usable, then reads the
     * column straight from the row, so the value is always the stored one and never a cached Java
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        // A nullable string column; a row whose localId was never written returns null, not an
        // empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localIdColKey);
    }

    /**
     * Setters have two paths. While the proxy is under construction, a write comes from field
     * initializers and is dropped when defaults are not accepted, or stored with the default flag
     * when they are. After construction the realm is checked and the row written normally, with
     * null stored as a real null because the column is nullable.
     */
    @Override
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, which differs from an
                // explicit write made after construction.
                row.getTable().setNull(columnInfo.localIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.localIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check sits after the construction branch, so writes during construction
        // skip it and only later writes pay for it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.localIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id can be written only while the proxy is being built; any later call throws, so
     * changing a vehicle's id means creating a new object with the new id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created
            return;
        }
        // Checking validity before throwing means a closed or otherwise unusable Realm reports
        // that problem first, rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null link reads as null; otherwise the realm builds a PublicUserDO accessor for the linked
     * object key, with an empty list of excluded fields.
     */
    @Override
    public PublicUserDO realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PublicUserDO.class, proxyState.getRow$realm().getLink(columnInfo.ownerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links follow the same two paths as plain setters, with two additions during construction: a
     * field named in excludeFields is skipped, so a constructor default cannot create an owner
     * that the JSON import will set itself, and an unmanaged owner is first stored with
     * copyToRealmOrUpdate so there is an object key to link to.
     */
    @Override
    public void realmSet$owner(PublicUserDO value) {
        // The realm is cast to Realm before any branch, so this setter assumes a typed Realm
        // instance and fails with ClassCastException on any other BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("owner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ownerColKey);
            } else {
                // checkValidObject rejects a value that is not a managed object of this same Realm
                // before its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ownerColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction an unmanaged owner is not copied in; it must already be managed, or
        // checkValidObject below rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerColKey);
        } else {
            proxyState.checkValidObject(value);
            // Stores only the linked object's key, so later changes to that PublicUserDO are seen
            // through this link without writing the vehicle again.
            proxyState.getRow$realm().setLink(columnInfo.ownerColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The first call wraps the row's list column in a RealmList and caches it; later calls return
     * the same live wrapper, so changes made through one reference are visible through every
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Odometer> realmGet$odometers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (odometersRealmList != null) {
            return odometersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.odometersColKey);
            odometersRealmList = new RealmList<Odometer>(Odometer.class, osList, proxyState.getRealm$realm());
            return odometersRealmList;
        }
    }

    /**
     * Replaces the contents of the odometers list column. During construction an unmanaged list is
     * rebuilt so every unmanaged element is first stored with copyToRealm while null and managed
     * elements are kept as they are; there is no return after that step, so the converted list
     * then goes through the same write path as a normal call.
     */
    @Override
    public void realmSet$odometers(RealmList<Odometer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during JSON creation because the import fills the list itself right
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("odometers")) {
                return;
            }
            if (value != null  && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Odometer> original = value;
                value = new RealmList<Odometer>();
                for (Odometer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Elements are stored with copyToRealm, unlike the owner and avatar links,
                        // which use copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check also runs for construction-time writes, because the construction branch falls
        // through to here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.odometersColKey);
        // Example: the row holds 2 entries and value is this same row's live list of 2 entries;
        // setRow writes each key back onto its own index and the contents survive, whereas
        // removeAll would first empty the source list as well and leave 0 entries.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Odometer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes or a null value: the stored list is emptied first, so passing null
            // leaves the row with an empty list rather than keeping the old entries.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Odometer linkedObject = value.get(i);
                // Every element must be a managed object of this realm; an unmanaged odometer
                // passed after construction is rejected here instead of being copied in.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Integer columns come back as long; this property keeps the full long range.
     */
    @Override
    public long realmGet$currentOdometer() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentOdometerColKey);
    }

    /**
     * Primitive setters have no null branch; the construction path still honours the
     * accept-default flag and writes with the default marker.
     */
    @Override
    public void realmSet$currentOdometer(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentOdometerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentOdometerColKey, value);
    }

    /**
     * The column stores a long and the getter narrows it to int, so a stored 4294967297 (2^32 + 1)
     * reads back as 1 because only the low 32 bits survive the cast.
     */
    @Override
    public int realmGet$lastServiceMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastServiceMileageColKey);
    }

    /**
     * The int argument widens to long without loss, so values written through this setter always
     * read back unchanged.
     */
    @Override
    public void realmSet$lastServiceMileage(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastServiceMileageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastServiceMileageColKey, value);
    }

    /**
     * Stored and returned as long, so mileages above the int range round-trip intact here, unlike
     * lastServiceMileage.
     */
    @Override
    public long realmGet$lastMaintenanceMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastMaintenanceMileageColKey);
    }

    @Override
    public void realmSet$lastMaintenanceMileage(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastMaintenanceMileageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastMaintenanceMileageColKey, value);
    }

    /**
     * Kept as a free-form nullable string; no date parsing or format check happens anywhere in
     * this class, so any text, including an empty string, is stored as given.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMaintenanceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMaintenanceDateColKey);
    }

    /**
     * Same nullable-string pattern as localId; null clears the stored value.
     */
    @Override
    public void realmSet$lastMaintenanceDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMaintenanceDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMaintenanceDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMaintenanceDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMaintenanceDateColKey, value);
        }
    }

    /**
     * Nullable string read straight from the row with no trimming or normalisation of its content.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trim() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trimColKey);
    }

    /**
     * Null writes a real null, so a cleared trim reads back as null rather than as an empty
     * string.
     */
    @Override
    public void realmSet$trim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trimColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trimColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trimColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trimColKey, value);
        }
    }

    /**
     * Nullable string like the other descriptive fields; the column is not indexed in the schema
     * below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$make() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeColKey);
    }

    @Override
    public void realmSet$make(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.makeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.makeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.makeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.makeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    /**
     * Same two-path string setter; a null model is accepted because the column is optional.
     */
    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
        }
    }

    /**
     * Nullable string; nothing here checks its length or characters, and it is not the primary
     * key, so two vehicles may share a value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinColKey);
    }

    /**
     * Writes the given text verbatim; normalising case or spacing is up to the caller.
     */
    @Override
    public void realmSet$vin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vinColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vinColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vinColKey, value);
        }
    }

    /**
     * Stored as a long and narrowed to int on read; values set through realmSet$year always fit,
     * since they start as int.
     */
    @Override
    public int realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearColKey);
    }

    /**
     * No range check is made, so 0 or negative years are stored as given.
     */
    @Override
    public void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.yearColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.yearColKey, value);
    }

    /**
     * Optional label; null is stored and returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
        }
    }

    /**
     * int property on a long column; the getter truncates to the low 32 bits if a larger value was
     * written by other means.
     */
    @Override
    public int realmGet$lastReplacingBattery() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastReplacingBatteryColKey);
    }

    @Override
    public void realmSet$lastReplacingBattery(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastReplacingBatteryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastReplacingBatteryColKey, value);
    }

    /**
     * Like the other integer fields it accepts any int, so a value outside 1 to 12 such as 13 is
     * stored as given.
     */
    @Override
    public int realmGet$lastReplacingBatteryMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastReplacingBatteryMonthColKey);
    }

    @Override
    public void realmSet$lastReplacingBatteryMonth(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastReplacingBatteryMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastReplacingBatteryMonthColKey, value);
    }

    /**
     * Stored as a raw long; no time-unit conversion happens here, so the value reads back exactly
     * as it was written.
     */
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtColKey);
    }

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

    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * Written only when a caller sets it; no code here refreshes it on other field changes.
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
     * This is a stored boolean column named valid, unrelated to RealmObject.isValid, which
     * toString uses to check whether the proxy's row is still usable.
     */
    @Override
    public boolean realmGet$valid() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validColKey);
    }

    /**
     * Primitive boolean column; there is no null branch, and JSON null for it is rejected by the
     * importers instead.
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
     * Mirrors realmGet$owner: a null link reads as null, otherwise an UploadFileDO accessor is
     * built for the linked key.
     */
    @Override
    public UploadFileDO realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UploadFileDO.class, proxyState.getRow$realm().getLink(columnInfo.avatarColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$owner: during construction an unmanaged file is stored with
     * copyToRealmOrUpdate and skipped when excluded; afterwards it must already be a managed
     * object of this realm.
     */
    @Override
    public void realmSet$avatar(UploadFileDO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("avatar")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.avatarColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.avatarColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.avatarColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.avatarColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string; the class puts no limits on which values it may hold.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$driveMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driveModeColKey);
    }

    @Override
    public void realmSet$driveMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driveModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.driveModeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driveModeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.driveModeColKey, value);
        }
    }

    /**
     * Primitive boolean column, so an unset row reads false.
     */
    @Override
    public boolean realmGet$obdCompatibleUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.obdCompatibleUploadedColKey);
    }

    @Override
    public void realmSet$obdCompatibleUploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.obdCompatibleUploadedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.obdCompatibleUploadedColKey, value);
    }

    /**
     * Nullable string with the same setter pattern as driveMode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryUse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryUseColKey);
    }

    @Override
    public void realmSet$primaryUse(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryUseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.primaryUseColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryUseColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.primaryUseColKey, value);
        }
    }

    /**
     * Optional text stored as given.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ownershipStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownershipStatusColKey);
    }

    @Override
    public void realmSet$ownershipStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownershipStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownershipStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownershipStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ownershipStatusColKey, value);
        }
    }

    /**
     * Despite the name it is a string column, so lengths are stored as text and not as numbers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ownershipLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownershipLengthColKey);
    }

    @Override
    public void realmSet$ownershipLength(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownershipLengthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownershipLengthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ownershipLengthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ownershipLengthColKey, value);
        }
    }

    /**
     * Lets other proxy classes and the static methods below reach this object's realm and row
     * without knowing the concrete class.
     */
    @Override
    @SuppressWarnings("ConstantConditions")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they come from the same file path, share frozen state and
     * version, and point at the same table and object key. An unmanaged VehicleDO is never equal
     * to a proxy because the class check fails first, and a frozen and a live proxy over the same
     * row differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        us_tallerio_db_model_VehicleDORealmProxy aVehicleDO = (us_tallerio_db_model_VehicleDORealmProxy)o;

        // The local names are swapped relative to which proxy each realm belongs to; the
        // comparisons are symmetric, so the result is unaffected.
        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aVehicleDO.proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) {
            return false;
        }
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) { return false; }
        // Two frozen snapshots of the same row taken at different versions compare unequal here
        // even though path, table and key match.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVehicleDO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) { return false; }

        // Object keys are unique within a table, so matching keys after a matching table name
        // means the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aVehicleDO.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }

    /**
     * Combines path, table name and object key; frozen state and version are left out, which still
     * keeps equal objects on equal hashes. Example with null path and table and object key 7: 17
     * becomes 31*17 = 527, then 31*527 = 16337, then 31*16337 + 7 = 506454.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 2^32 + 1 the shift gives 1, the XOR gives
        // 2^32, and the int cast leaves 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));

        return result;
    }

    /**
     * Returns a fixed text for an object whose row is no longer usable, since reading its columns
     * would throw. Otherwise each field is printed in schema order; links appear only as their
     * type name or "null", and the list only as its size, so no linked object is walked.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("VehicleDO = proxy[");
        {
            stringBuilder.append("{localId:");
            stringBuilder.append(realmGet$localId() != null ? realmGet$localId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{owner:");
            stringBuilder.append(realmGet$owner() != null ? "PublicUserDO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{odometers:");
            // Prints the size only; the label text is fixed and does not come from the element
            // type.
            stringBuilder.append("RealmList<OdometerDO>[").append(realmGet$odometers().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{currentOdometer:");
            stringBuilder.append(realmGet$currentOdometer());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastServiceMileage:");
            stringBuilder.append(realmGet$lastServiceMileage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastMaintenanceMileage:");
            stringBuilder.append(realmGet$lastMaintenanceMileage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastMaintenanceDate:");
            stringBuilder.append(realmGet$lastMaintenanceDate() != null ? realmGet$lastMaintenanceDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{trim:");
            stringBuilder.append(realmGet$trim() != null ? realmGet$trim() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{make:");
            stringBuilder.append(realmGet$make() != null ? realmGet$make() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{model:");
            stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{vin:");
            stringBuilder.append(realmGet$vin() != null ? realmGet$vin() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{year:");
            stringBuilder.append(realmGet$year());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{nickname:");
            stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastReplacingBattery:");
            stringBuilder.append(realmGet$lastReplacingBattery());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lastReplacingBatteryMonth:");
            stringBuilder.append(realmGet$lastReplacingBatteryMonth());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createdAt:");
            stringBuilder.append(realmGet$createdAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{updatedAt:");
            stringBuilder.append(realmGet$updatedAt());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{valid:");
            stringBuilder.append(realmGet$valid());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{avatar:");
            stringBuilder.append(realmGet$avatar() != null ? "UploadFileDO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{driveMode:");
            stringBuilder.append(realmGet$driveMode() != null ? realmGet$driveMode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{obdCompatibleUploaded:");
            stringBuilder.append(realmGet$obdCompatibleUploaded());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{primaryUse:");
            stringBuilder.append(realmGet$primaryUse() != null ? realmGet$primaryUse() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ownershipStatus:");
            stringBuilder.append(realmGet$ownershipStatus() != null ? realmGet$ownershipStatus() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ownershipLength:");
            stringBuilder.append(realmGet$ownershipLength() != null ? realmGet$ownershipLength() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Name of the table and schema entry this proxy serves, the same string used in the column
     * info and schema builder.
     */
    public static String getSimpleClassName() {
        return "VehicleDO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleDO";
    }

    /**
     * Applies a JSONObject to a managed vehicle and returns it. With update, an existing row with
     * the same id is reused and only the keys present in the JSON are changed; otherwise a new
     * object is created and the id key must be present. Nested owner, avatar and odometer objects
     * are created or updated through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static VehicleDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set itself, so constructor defaults for them are
        // not written while the object is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        us_tallerio_db_model_VehicleDORealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VehicleDO.class);
            VehicleDOColumnInfo columnInfo = (VehicleDOColumnInfo) realm.getSchema().getColumnInfo(VehicleDO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id looks for the row whose id is null, since a null primary key is a
            // value the lookup can match.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with defaults disabled, so VehicleDO's
                    // field initializers cannot overwrite stored values during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_VehicleDORealmProxy();
                } finally {
                    // Cleared in finally so the row binding does not leak into the next proxy
                    // constructed if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the excluded fields are only needed on
        // this creation path.
        if (obj == null) {
            if (json.has("owner")) {
                excludeFields.add("owner");
            }
            if (json.has("odometers")) {
                excludeFields.add("odometers");
            }
            if (json.has("avatar")) {
                excludeFields.add("avatar");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets constructor defaults be written, except for the
                    // excluded link fields collected above.
                    obj = (io.realm.us_tallerio_db_model_VehicleDORealmProxy) realm.createObjectInternal(VehicleDO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_tallerio_db_model_VehicleDORealmProxy) realm.createObjectInternal(VehicleDO.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id no object can be created, so the whole import stops before any
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each field is touched only when its key is present, so on update an absent key keeps the
        // stored value while an explicit null clears a nullable field.
        if (json.has("localId")) {
            if (json.isNull("localId")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$localId(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$localId((String) json.getString("localId"));
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$owner(null);
            } else {
                // getJSONObject throws JSONException when owner holds something other than an
                // object, such as a string.
                PublicUserDO ownerObj = us_tallerio_db_model_PublicUserDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("owner"), update);
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$owner(ownerObj);
            }
        }
        // A JSON null clears the list; an array replaces its contents entirely, with the existing
        // entries dropped before the new ones are added.
        if (json.has("odometers")) {
            if (json.isNull("odometers")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$odometers(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmGet$odometers().clear();
                JSONArray array = json.getJSONArray("odometers");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element must be a JSON object, and it is created or updated through the
                    // odometer proxy with the same update flag, so elements carrying existing keys
                    // update those objects instead of duplicating them.
                    Odometer odometer = us_tallerio_db_model_OdometerDORealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmGet$odometers().add(odometer);
                }
            }
        }
        // Non-nullable numeric fields reject JSON null with IllegalArgumentException; fields
        // handled earlier have already been written to the row by then.
        if (json.has("currentOdometer")) {
            if (json.isNull("currentOdometer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentOdometer' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$currentOdometer((long) json.getLong("currentOdometer"));
            }
        }
        // getInt narrows numeric JSON to int, so 12.7 becomes 12; a numeric string such as "15" is
        // also accepted by org.json.
        if (json.has("lastServiceMileage")) {
            if (json.isNull("lastServiceMileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceMileage' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastServiceMileage((int) json.getInt("lastServiceMileage"));
            }
        }
        if (json.has("lastMaintenanceMileage")) {
            if (json.isNull("lastMaintenanceMileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastMaintenanceMileage' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceMileage((long) json.getLong("lastMaintenanceMileage"));
            }
        }
        if (json.has("lastMaintenanceDate")) {
            if (json.isNull("lastMaintenanceDate")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceDate(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceDate((String) json.getString("lastMaintenanceDate"));
            }
        }
        if (json.has("trim")) {
            if (json.isNull("trim")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$trim(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$trim((String) json.getString("trim"));
            }
        }
        if (json.has("make")) {
            if (json.isNull("make")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$make(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$make((String) json.getString("make"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("vin")) {
            if (json.isNull("vin")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$vin(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$vin((String) json.getString("vin"));
            }
        }
        // Rejects null like the other primitive fields; a present numeric value overwrites the
        // stored year.
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$year((int) json.getInt("year"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("lastReplacingBattery")) {
            if (json.isNull("lastReplacingBattery")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastReplacingBattery' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastReplacingBattery((int) json.getInt("lastReplacingBattery"));
            }
        }
        if (json.has("lastReplacingBatteryMonth")) {
            if (json.isNull("lastReplacingBatteryMonth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastReplacingBatteryMonth' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastReplacingBatteryMonth((int) json.getInt("lastReplacingBatteryMonth"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        // getBoolean accepts JSON true/false and also the strings "true" and "false".
        if (json.has("valid")) {
            if (json.isNull("valid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$valid((boolean) json.getBoolean("valid"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                // The nested file object is imported first so a managed instance exists for
                // realmSet$avatar to link.
                UploadFileDO avatarObj = us_tallerio_db_model_upload_UploadFileDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("avatar"), update);
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$avatar(avatarObj);
            }
        }
        if (json.has("driveMode")) {
            if (json.isNull("driveMode")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$driveMode(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$driveMode((String) json.getString("driveMode"));
            }
        }
        if (json.has("obdCompatibleUploaded")) {
            if (json.isNull("obdCompatibleUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'obdCompatibleUploaded' to null.");
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$obdCompatibleUploaded((boolean) json.getBoolean("obdCompatibleUploaded"));
            }
        }
        if (json.has("primaryUse")) {
            if (json.isNull("primaryUse")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$primaryUse(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$primaryUse((String) json.getString("primaryUse"));
            }
        }
        if (json.has("ownershipStatus")) {
            if (json.isNull("ownershipStatus")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipStatus(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipStatus((String) json.getString("ownershipStatus"));
            }
        }
        if (json.has("ownershipLength")) {
            if (json.isNull("ownershipLength")) {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipLength(null);
            } else {
                ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipLength((String) json.getString("ownershipLength"));
            }
        }
        // Returns the proxy bound to the row that was created or updated.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged VehicleDO, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated. Unlike the JSONObject
     * route, every column of that row is rewritten from the plain object, so keys absent from the
     * stream end up with the plain object's field values instead of keeping the stored ones.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static VehicleDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain VehicleDO, so the realmSet$ calls below run VehicleDO's own accessors and not
        // this proxy's row writers.
        final VehicleDO obj = new VehicleDO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$localId((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would meet a value instead of a name.
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$localId(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too, so only a completely missing id key triggers the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("owner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$owner(null);
                } else {
                    // The nested object is read from the same reader, which leaves it positioned
                    // after the owner object for the next name.
                    PublicUserDO ownerObj = us_tallerio_db_model_PublicUserDORealmProxy.createUsingJsonStream(realm, reader);
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$owner(ownerObj);
                }
            } else if (name.equals("odometers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$odometers(null);
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$odometers(new RealmList<Odometer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Odometer item = us_tallerio_db_model_OdometerDORealmProxy.createUsingJsonStream(realm, reader);
                        ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmGet$odometers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentOdometer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, leaving the reader just past the
                    // value, though the import itself is abandoned.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentOdometer' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$currentOdometer((long) reader.nextLong());
                }
            } else if (name.equals("lastServiceMileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceMileage' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastServiceMileage((int) reader.nextInt());
                }
            } else if (name.equals("lastMaintenanceMileage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastMaintenanceMileage' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceMileage((long) reader.nextLong());
                }
            } else if (name.equals("lastMaintenanceDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastMaintenanceDate(null);
                }
            } else if (name.equals("trim")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$trim((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$trim(null);
                }
            } else if (name.equals("make")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$make((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$make(null);
                }
            } else if (name.equals("model")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$model((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$model(null);
                }
            } else if (name.equals("vin")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$vin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$vin(null);
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$year((int) reader.nextInt());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$nickname(null);
                }
            } else if (name.equals("lastReplacingBattery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastReplacingBattery' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastReplacingBattery((int) reader.nextInt());
                }
            } else if (name.equals("lastReplacingBatteryMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastReplacingBatteryMonth' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$lastReplacingBatteryMonth((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("valid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valid' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$valid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    UploadFileDO avatarObj = us_tallerio_db_model_upload_UploadFileDORealmProxy.createUsingJsonStream(realm, reader);
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$avatar(avatarObj);
                }
            } else if (name.equals("driveMode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$driveMode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$driveMode(null);
                }
            } else if (name.equals("obdCompatibleUploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'obdCompatibleUploaded' to null.");
                } else {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$obdCompatibleUploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("primaryUse")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$primaryUse((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$primaryUse(null);
                }
            } else if (name.equals("ownershipStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipStatus(null);
                }
            } else if (name.equals("ownershipLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipLength((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_VehicleDORealmProxyInterface) obj).realmSet$ownershipLength(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON members do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the object ends because the id key may appear anywhere among the members.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed VehicleDO for object. An unfrozen managed object already in a realm at the
     * same path is returned as is; one from another thread is rejected. A cache hit returns the
     * earlier result. With update, a row with the same id is updated; otherwise, or when no row
     * matches, a new object is copied in.
     */
    public static VehicleDO copyOrUpdate(Realm realm, VehicleDOColumnInfo columnInfo, VehicleDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or used to update, even when
        // they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // Objects bound to a Realm instance on another thread cannot be read here, so the
                // copy is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already in this realm and nothing
                // needs copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets a graph that reaches this object twice, or in a cycle, resolve to one
        // managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleDO) cachedRealmObject;
        }

        us_tallerio_db_model_VehicleDORealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleDO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // A null id matches the row whose id is null, the same rule the JSON import uses.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is bound without accepting defaults, so constructing it does not
                    // disturb the existing row before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_VehicleDORealmProxy();
                    // Registered before update walks the links, so a linked object pointing back
                    // to this vehicle finds this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row, so the object is created as new even though update was
                // requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update rewrites every column of the found row from object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged vehicle: plain columns go through OsObjectBuilder, the
     * row is created, and then links are set through the new proxy's setters, reusing cached
     * results and otherwise copying linked objects with their own proxies' copyOrUpdate and the
     * same update flag.
     */
    public static VehicleDO copy(Realm realm, VehicleDOColumnInfo columnInfo, VehicleDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleDO) cachedRealmObject;
        }

        us_tallerio_db_model_VehicleDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_VehicleDORealmProxyInterface) newObject;

        Table table = realm.getTable(VehicleDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain values go into the new row first; links are set once the row exists
        builder.addString(columnInfo.localIdColKey, realmObjectSource.realmGet$localId());
        // The id is part of the builder, so the new row is created with its primary key already in
        // place.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.currentOdometerColKey, realmObjectSource.realmGet$currentOdometer());
        builder.addInteger(columnInfo.lastServiceMileageColKey, realmObjectSource.realmGet$lastServiceMileage());
        builder.addInteger(columnInfo.lastMaintenanceMileageColKey, realmObjectSource.realmGet$lastMaintenanceMileage());
        builder.addString(columnInfo.lastMaintenanceDateColKey, realmObjectSource.realmGet$lastMaintenanceDate());
        builder.addString(columnInfo.trimColKey, realmObjectSource.realmGet$trim());
        builder.addString(columnInfo.makeColKey, realmObjectSource.realmGet$make());
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addString(columnInfo.vinColKey, realmObjectSource.realmGet$vin());
        builder.addInteger(columnInfo.yearColKey, realmObjectSource.realmGet$year());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addInteger(columnInfo.lastReplacingBatteryColKey, realmObjectSource.realmGet$lastReplacingBattery());
        builder.addInteger(columnInfo.lastReplacingBatteryMonthColKey, realmObjectSource.realmGet$lastReplacingBatteryMonth());
        builder.addInteger(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addBoolean(columnInfo.validColKey, realmObjectSource.realmGet$valid());
        builder.addString(columnInfo.driveModeColKey, realmObjectSource.realmGet$driveMode());
        builder.addBoolean(columnInfo.obdCompatibleUploadedColKey, realmObjectSource.realmGet$obdCompatibleUploaded());
        builder.addString(columnInfo.primaryUseColKey, realmObjectSource.realmGet$primaryUse());
        builder.addString(columnInfo.ownershipStatusColKey, realmObjectSource.realmGet$ownershipStatus());
        builder.addString(columnInfo.ownershipLengthColKey, realmObjectSource.realmGet$ownershipLength());

        // After this the proxy is fully constructed, so the link setters below take their normal
        // managed path.
        us_tallerio_db_model_VehicleDORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are copied, so a cycle that leads back to newObject resolves to
        // this copy.
        cache.put(newObject, realmObjectCopy);

        PublicUserDO ownerObj = realmObjectSource.realmGet$owner();
        if (ownerObj == null) {
            realmObjectCopy.realmSet$owner(null);
        } else {
            PublicUserDO cacheownerObj = (PublicUserDO) cache.get(ownerObj);
            if (cacheownerObj != null) {
                realmObjectCopy.realmSet$owner(cacheownerObj);
            } else {
                // The nested copyOrUpdate returns a managed owner, which realmSet$owner requires
                // after construction.
                realmObjectCopy.realmSet$owner(us_tallerio_db_model_PublicUserDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_PublicUserDORealmProxy.PublicUserDOColumnInfo) realm.getSchema().getColumnInfo(PublicUserDO.class), ownerObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched rather than clearing it.
        RealmList<Odometer> odometersList = realmObjectSource.realmGet$odometers();
        if (odometersList != null) {
            RealmList<Odometer> odometersRealmList = realmObjectCopy.realmGet$odometers();
            // The new row's list is emptied before the source entries are appended in their
            // original order.
            odometersRealmList.clear();
            for (int i = 0; i < odometersList.size(); i++) {
                Odometer odometersItem = odometersList.get(i);
                Odometer cacheodometers = (Odometer) cache.get(odometersItem);
                if (cacheodometers != null) {
                    odometersRealmList.add(cacheodometers);
                } else {
                    odometersRealmList.add(us_tallerio_db_model_OdometerDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_OdometerDORealmProxy.OdometerDOColumnInfo) realm.getSchema().getColumnInfo(Odometer.class), odometersItem, update, cache, flags));
                }
            }
        }

        UploadFileDO avatarObj = realmObjectSource.realmGet$avatar();
        if (avatarObj == null) {
            realmObjectCopy.realmSet$avatar(null);
        } else {
            UploadFileDO cacheavatarObj = (UploadFileDO) cache.get(avatarObj);
            if (cacheavatarObj != null) {
                realmObjectCopy.realmSet$avatar(cacheavatarObj);
            } else {
                realmObjectCopy.realmSet$avatar(us_tallerio_db_model_upload_UploadFileDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_upload_UploadFileDORealmProxy.UploadFileDOColumnInfo) realm.getSchema().getColumnInfo(UploadFileDO.class), avatarObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one vehicle with direct native table calls and returns its object key. An unfrozen
     * object already managed by a realm at this path is not written again. Otherwise a new row is
     * created for the id, and an existing row with that id makes the call throw, so insert never
     * overwrites stored data.
     */
    public static long insert(Realm realm, VehicleDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored here, so its key is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleDO.class);
        // The native pointer lets each column be written without going through a proxy.
        long tableNativePtr = table.getNativePtr();
        VehicleDOColumnInfo columnInfo = (VehicleDOColumnInfo) realm.getSchema().getColumnInfo(VehicleDO.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: inserting two different objects that both carry id "v1" creates the row for the
        // first and throws a duplicate primary key exception for the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are written, so a linked object that refers back to this vehicle
        // resolves to this key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$localId = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$localId();
        // Null strings are skipped, leaving the new row's default for that column.
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, rowIndex, realmGet$localId, false);
        }
        PublicUserDO ownerObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            // A linked owner already written in this call is reused by key; otherwise it is
            // inserted through its own proxy, which adds it to the same cache.
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = us_tallerio_db_model_PublicUserDORealmProxy.insert(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ownerColKey, rowIndex, cacheowner, false);
        }
        RealmList<Odometer> odometersList = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$odometers();
        if (odometersList != null) {
            // The row is new, so entries are only appended; each element key comes from the cache
            // or from inserting the element.
            OsList odometersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.odometersColKey);
            for (Odometer odometersItem : odometersList) {
                Long cacheodometers = cache.get(odometersItem);
                if (cacheodometers == null) {
                    cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insert(realm, odometersItem, cache);
                }
                odometersOsList.addRow(cacheodometers);
            }
        }
        // Primitive columns are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentOdometerColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$currentOdometer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastServiceMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMaintenanceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastMaintenanceMileage(), false);
        String realmGet$lastMaintenanceDate = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastMaintenanceDate();
        if (realmGet$lastMaintenanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, realmGet$lastMaintenanceDate, false);
        }
        String realmGet$trim = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$trim();
        if (realmGet$trim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trimColKey, rowIndex, realmGet$trim, false);
        }
        String realmGet$make = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
        }
        String realmGet$model = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        }
        String realmGet$vin = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$year(), false);
        String realmGet$nickname = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastReplacingBattery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryMonthColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastReplacingBatteryMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$valid(), false);
        UploadFileDO avatarObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            Long cacheavatar = cache.get(avatarObj);
            if (cacheavatar == null) {
                cacheavatar = us_tallerio_db_model_upload_UploadFileDORealmProxy.insert(realm, avatarObj, cache);
            }
            // The avatar link is set only when present; a null avatar leaves the new row's link
            // empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
        }
        String realmGet$driveMode = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$driveMode();
        if (realmGet$driveMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driveModeColKey, rowIndex, realmGet$driveMode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.obdCompatibleUploadedColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$obdCompatibleUploaded(), false);
        String realmGet$primaryUse = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$primaryUse();
        if (realmGet$primaryUse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, realmGet$primaryUse, false);
        }
        String realmGet$ownershipStatus = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$ownershipStatus();
        if (realmGet$ownershipStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, realmGet$ownershipStatus, false);
        }
        String realmGet$ownershipLength = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$ownershipLength();
        if (realmGet$ownershipLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, realmGet$ownershipLength, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up table and column info once. Objects already in the cache
     * are skipped entirely, and unfrozen managed objects from this realm are recorded with their
     * own key. Every other object gets the same row creation, duplicate check and column writes as
     * the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDOColumnInfo columnInfo = (VehicleDOColumnInfo) realm.getSchema().getColumnInfo(VehicleDO.class);
        long pkColumnKey = columnInfo.idColKey;
        VehicleDO object = null;
        while (objects.hasNext()) {
            object = (VehicleDO) objects.next();
            // An object met earlier in this batch, directly or as someone's link, is not written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so links from later objects can use it, then
                        // moves on without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A stored row with this id, or an earlier object in the same batch with the
                    // same id, makes the whole batch throw at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localId = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, rowIndex, realmGet$localId, false);
                }
                PublicUserDO ownerObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$owner();
                if (ownerObj != null) {
                    Long cacheowner = cache.get(ownerObj);
                    if (cacheowner == null) {
                        cacheowner = us_tallerio_db_model_PublicUserDORealmProxy.insert(realm, ownerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ownerColKey, rowIndex, cacheowner, false);
                }
                RealmList<Odometer> odometersList = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$odometers();
                if (odometersList != null) {
                    OsList odometersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.odometersColKey);
                    for (Odometer odometersItem : odometersList) {
                        Long cacheodometers = cache.get(odometersItem);
                        if (cacheodometers == null) {
                            cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insert(realm, odometersItem, cache);
                        }
                        odometersOsList.addRow(cacheodometers);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentOdometerColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$currentOdometer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastServiceMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastMaintenanceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastMaintenanceMileage(), false);
                String realmGet$lastMaintenanceDate = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastMaintenanceDate();
                if (realmGet$lastMaintenanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, realmGet$lastMaintenanceDate, false);
                }
                String realmGet$trim = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$trim();
                if (realmGet$trim != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trimColKey, rowIndex, realmGet$trim, false);
                }
                String realmGet$make = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$make();
                if (realmGet$make != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
                }
                String realmGet$model = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                }
                String realmGet$vin = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$year(), false);
                String realmGet$nickname = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastReplacingBattery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryMonthColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastReplacingBatteryMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$createdAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$updatedAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$valid(), false);
                UploadFileDO avatarObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$avatar();
                if (avatarObj != null) {
                    Long cacheavatar = cache.get(avatarObj);
                    if (cacheavatar == null) {
                        cacheavatar = us_tallerio_db_model_upload_UploadFileDORealmProxy.insert(realm, avatarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
                }
                String realmGet$driveMode = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$driveMode();
                if (realmGet$driveMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driveModeColKey, rowIndex, realmGet$driveMode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.obdCompatibleUploadedColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$obdCompatibleUploaded(), false);
                String realmGet$primaryUse = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$primaryUse();
                if (realmGet$primaryUse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, realmGet$primaryUse, false);
                }
                String realmGet$ownershipStatus = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$ownershipStatus();
                if (realmGet$ownershipStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, realmGet$ownershipStatus, false);
                }
                String realmGet$ownershipLength = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$ownershipLength();
                if (realmGet$ownershipLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, realmGet$ownershipLength, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of causing an error, and
     * every column is written, with nulls stored explicitly and links cleared, so stale values
     * from the existing row do not survive. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, VehicleDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDOColumnInfo columnInfo = (VehicleDOColumnInfo) realm.getSchema().getColumnInfo(VehicleDO.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only created when missing; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$localId = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$localId();
        if (realmGet$localId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, rowIndex, realmGet$localId, false);
        } else {
            // Null values are written as nulls here because the row may already hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.localIdColKey, rowIndex, false);
        }
        PublicUserDO ownerObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = us_tallerio_db_model_PublicUserDORealmProxy.insertOrUpdate(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ownerColKey, rowIndex, cacheowner, false);
        } else {
            // An absent owner clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerColKey, rowIndex);
        }
        // Wraps the row's existing list so it can be updated in place or rebuilt.
        OsList odometersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.odometersColKey);
        RealmList<Odometer> odometersList = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$odometers();
        // Example: the row lists 3 odometers and the object now has 3; each index is overwritten
        // with setRow. If the object has 2 instead, the list is emptied and the 2 keys appended,
        // so the result always matches the object's list in order.
        if (odometersList != null && odometersList.size() == odometersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = odometersList.size();
            for (int i = 0; i < objects; i++) {
                Odometer odometersItem = odometersList.get(i);
                Long cacheodometers = cache.get(odometersItem);
                if (cacheodometers == null) {
                    cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, odometersItem, cache);
                }
                odometersOsList.setRow(i, cacheodometers);
            }
        } else {
            // A null source list leaves the stored list empty after this removeAll.
            odometersOsList.removeAll();
            if (odometersList != null) {
                for (Odometer odometersItem : odometersList) {
                    Long cacheodometers = cache.get(odometersItem);
                    if (cacheodometers == null) {
                        cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, odometersItem, cache);
                    }
                    odometersOsList.addRow(cacheodometers);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentOdometerColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$currentOdometer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastServiceMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMaintenanceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastMaintenanceMileage(), false);
        String realmGet$lastMaintenanceDate = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastMaintenanceDate();
        if (realmGet$lastMaintenanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, realmGet$lastMaintenanceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, false);
        }
        String realmGet$trim = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$trim();
        if (realmGet$trim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trimColKey, rowIndex, realmGet$trim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trimColKey, rowIndex, false);
        }
        String realmGet$make = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, rowIndex, false);
        }
        String realmGet$model = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
        }
        String realmGet$vin = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$year(), false);
        String realmGet$nickname = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastReplacingBattery(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryMonthColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$lastReplacingBatteryMonth(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$createdAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$valid(), false);
        UploadFileDO avatarObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$avatar();
        if (avatarObj != null) {
            Long cacheavatar = cache.get(avatarObj);
            if (cacheavatar == null) {
                cacheavatar = us_tallerio_db_model_upload_UploadFileDORealmProxy.insertOrUpdate(realm, avatarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
        } else {
            // A null avatar clears the stored link rather than keeping the previous file.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
        }
        String realmGet$driveMode = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$driveMode();
        if (realmGet$driveMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driveModeColKey, rowIndex, realmGet$driveMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driveModeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.obdCompatibleUploadedColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$obdCompatibleUploaded(), false);
        String realmGet$primaryUse = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$primaryUse();
        if (realmGet$primaryUse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, realmGet$primaryUse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, false);
        }
        String realmGet$ownershipStatus = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$ownershipStatus();
        if (realmGet$ownershipStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, realmGet$ownershipStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, false);
        }
        String realmGet$ownershipLength = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$ownershipLength();
        if (realmGet$ownershipLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, realmGet$ownershipLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column info are looked up once, cached objects are
     * skipped, unfrozen managed objects from this realm are only recorded, and every other object
     * is written with the same overwrite-all rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDOColumnInfo columnInfo = (VehicleDOColumnInfo) realm.getSchema().getColumnInfo(VehicleDO.class);
        long pkColumnKey = columnInfo.idColKey;
        VehicleDO object = null;
        while (objects.hasNext()) {
            object = (VehicleDO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Two objects in one batch with the same id end up in one row, and the later
                // object's values overwrite the earlier ones.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localId = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$localId();
                if (realmGet$localId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, rowIndex, realmGet$localId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localIdColKey, rowIndex, false);
                }
                PublicUserDO ownerObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$owner();
                if (ownerObj != null) {
                    Long cacheowner = cache.get(ownerObj);
                    if (cacheowner == null) {
                        cacheowner = us_tallerio_db_model_PublicUserDORealmProxy.insertOrUpdate(realm, ownerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.ownerColKey, rowIndex, cacheowner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerColKey, rowIndex);
                }
                // Each object gets its own list wrapper bound to its own row.
                OsList odometersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.odometersColKey);
                RealmList<Odometer> odometersList = ((us_tallerio_db_model_VehicleDORealmProxyInterface) object).realmGet$odometers();
                if (odometersList != null && odometersList.size() == odometersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = odometersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Odometer odometersItem = odometersList.get(i);
                        Long cacheodometers = cache.get(odometersItem);
                        if (cacheodometers == null) {
                            cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, odometersItem, cache);
                        }
                        odometersOsList.setRow(i, cacheodometers);
                    }
                } else {
                    odometersOsList.removeAll();
                    if (odometersList != null) {
                        for (Odometer odometersItem : odometersList) {
                            Long cacheodometers = cache.get(odometersItem);
                            if (cacheodometers == null) {
                                cacheodometers = us_tallerio_db_model_OdometerDORealmProxy.insertOrUpdate(realm, odometersItem, cache);
                            }
                            odometersOsList.addRow(cacheodometers);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentOdometerColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$currentOdometer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastServiceMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastMaintenanceMileageColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastMaintenanceMileage(), false);
                String realmGet$lastMaintenanceDate = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastMaintenanceDate();
                if (realmGet$lastMaintenanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, realmGet$lastMaintenanceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMaintenanceDateColKey, rowIndex, false);
                }
                String realmGet$trim = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$trim();
                if (realmGet$trim != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trimColKey, rowIndex, realmGet$trim, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trimColKey, rowIndex, false);
                }
                String realmGet$make = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$make();
                if (realmGet$make != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, rowIndex, false);
                }
                String realmGet$model = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
                }
                String realmGet$vin = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, rowIndex, realmGet$vin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.yearColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$year(), false);
                String realmGet$nickname = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastReplacingBattery(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplacingBatteryMonthColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$lastReplacingBatteryMonth(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$createdAt(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$updatedAt(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$valid(), false);
                UploadFileDO avatarObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$avatar();
                if (avatarObj != null) {
                    Long cacheavatar = cache.get(avatarObj);
                    if (cacheavatar == null) {
                        cacheavatar = us_tallerio_db_model_upload_UploadFileDORealmProxy.insertOrUpdate(realm, avatarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.avatarColKey, rowIndex, cacheavatar, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarColKey, rowIndex);
                }
                String realmGet$driveMode = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$driveMode();
                if (realmGet$driveMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driveModeColKey, rowIndex, realmGet$driveMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driveModeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.obdCompatibleUploadedColKey, rowIndex, ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$obdCompatibleUploaded(), false);
                String realmGet$primaryUse = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$primaryUse();
                if (realmGet$primaryUse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, realmGet$primaryUse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryUseColKey, rowIndex, false);
                }
                String realmGet$ownershipStatus = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$ownershipStatus();
                if (realmGet$ownershipStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, realmGet$ownershipStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownershipStatusColKey, rowIndex, false);
                }
                String realmGet$ownershipLength = ((us_tallerio_db_model_VehicleDORealmProxyInterface)object).realmGet$ownershipLength();
                if (realmGet$ownershipLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, realmGet$ownershipLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ownershipLengthColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged VehicleDO holding the managed object's values, following links one level
     * deeper each time. A link reached beyond maxDepth becomes null, and the cache maps each
     * managed object to its copy and the shallowest depth it was made at, so shared or cyclic
     * objects yield one copy.
     */
    public static VehicleDO createDetachedCopy(VehicleDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the vehicle itself is copied at depth 0, but its owner and
        // avatar are requested at depth 1 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VehicleDO unmanagedObject;
        // First visit: the copy is cached before fields are filled, so a cycle back to this
        // vehicle returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new VehicleDO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at this depth or a shallower one
            if (currentDepth >= cachedObject.minDepth) {
                return (VehicleDO) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the cached copy is filled again with
            // more depth budget. Example: first met at depth 2 with maxDepth 2, its list was left
            // null; met again at depth 1, minDepth becomes 1 and the list is now filled.
            unmanagedObject = (VehicleDO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_tallerio_db_model_VehicleDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_VehicleDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_VehicleDORealmProxyInterface realmSource = (us_tallerio_db_model_VehicleDORealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        int nextDepth = currentDepth + 1;
        // The owner copy is made at nextDepth and comes back null once nextDepth exceeds maxDepth.
        unmanagedCopy.realmSet$owner(us_tallerio_db_model_PublicUserDORealmProxy.createDetachedCopy(realmSource.realmGet$owner(), nextDepth, maxDepth, cache));

        // At the depth limit the list is set to null, not to an empty list, so a caller can tell a
        // cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$odometers(null);
        } else {
            RealmList<Odometer> managedodometersList = realmSource.realmGet$odometers();
            RealmList<Odometer> unmanagedodometersList = new RealmList<Odometer>();
            // The unmanaged list is attached first and then filled, so elements are added to the
            // list the copy already holds.
            unmanagedCopy.realmSet$odometers(unmanagedodometersList);
            int size = managedodometersList.size();
            for (int i = 0; i < size; i++) {
                // Elements beyond the depth limit come back null and are still added, so the list
                // keeps its original size.
                Odometer item = us_tallerio_db_model_OdometerDORealmProxy.createDetachedCopy(managedodometersList.get(i), nextDepth, maxDepth, cache);
                unmanagedodometersList.add(item);
            }
        }
        unmanagedCopy.realmSet$currentOdometer(realmSource.realmGet$currentOdometer());
        unmanagedCopy.realmSet$lastServiceMileage(realmSource.realmGet$lastServiceMileage());
        unmanagedCopy.realmSet$lastMaintenanceMileage(realmSource.realmGet$lastMaintenanceMileage());
        unmanagedCopy.realmSet$lastMaintenanceDate(realmSource.realmGet$lastMaintenanceDate());
        unmanagedCopy.realmSet$trim(realmSource.realmGet$trim());
        unmanagedCopy.realmSet$make(realmSource.realmGet$make());
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$vin(realmSource.realmGet$vin());
        unmanagedCopy.realmSet$year(realmSource.realmGet$year());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$lastReplacingBattery(realmSource.realmGet$lastReplacingBattery());
        unmanagedCopy.realmSet$lastReplacingBatteryMonth(realmSource.realmGet$lastReplacingBatteryMonth());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$valid(realmSource.realmGet$valid());
        // The avatar gets the same depth rule as the owner.
        unmanagedCopy.realmSet$avatar(us_tallerio_db_model_upload_UploadFileDORealmProxy.createDetachedCopy(realmSource.realmGet$avatar(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$driveMode(realmSource.realmGet$driveMode());
        unmanagedCopy.realmSet$obdCompatibleUploaded(realmSource.realmGet$obdCompatibleUploaded());
        unmanagedCopy.realmSet$primaryUse(realmSource.realmGet$primaryUse());
        unmanagedCopy.realmSet$ownershipStatus(realmSource.realmGet$ownershipStatus());
        unmanagedCopy.realmSet$ownershipLength(realmSource.realmGet$ownershipLength());

        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to an existing row: the context is filled, the constructor's injection
     * reads it, and it is cleared right afterwards so it does not leak into the next proxy built.
     */
    static us_tallerio_db_model_VehicleDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleDO.class), false, Collections.<String>emptyList());
        us_tallerio_db_model_VehicleDORealmProxy obj = new us_tallerio_db_model_VehicleDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of an existing row from newObject and returns the realmObject proxy
     * passed in. Links are resolved from the cache or by copyOrUpdate with update set, so linked
     * objects with matching keys are updated too.
     */
    static VehicleDO update(Realm realm, VehicleDOColumnInfo columnInfo, VehicleDO realmObject, VehicleDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VehicleDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.localIdColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$localId());
        // The builder carries the id, which is how updateExistingTopLevelObject finds the row to
        // write into.
        builder.addString(columnInfo.idColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$id());

        PublicUserDO ownerObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$owner();
        if (ownerObj == null) {
            // A null owner is written as an empty link, clearing any existing one.
            builder.addNull(columnInfo.ownerColKey);
        } else {
            PublicUserDO cacheowner = (PublicUserDO) cache.get(ownerObj);
            if (cacheowner != null) {
                builder.addObject(columnInfo.ownerColKey, cacheowner);
            } else {
                builder.addObject(columnInfo.ownerColKey, us_tallerio_db_model_PublicUserDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_PublicUserDORealmProxy.PublicUserDOColumnInfo) realm.getSchema().getColumnInfo(PublicUserDO.class), ownerObj, true, cache, flags));
            }
        }

        RealmList<Odometer> odometersList = ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$odometers();
        if (odometersList != null) {
            // Elements are collected into a fresh list of managed objects, which the builder then
            // writes as the new list contents.
            RealmList<Odometer> odometersManagedCopy = new RealmList<Odometer>();
            for (int i = 0; i < odometersList.size(); i++) {
                Odometer odometersItem = odometersList.get(i);
                Odometer cacheodometers = (Odometer) cache.get(odometersItem);
                if (cacheodometers != null) {
                    odometersManagedCopy.add(cacheodometers);
                } else {
                    odometersManagedCopy.add(us_tallerio_db_model_OdometerDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_OdometerDORealmProxy.OdometerDOColumnInfo) realm.getSchema().getColumnInfo(Odometer.class), odometersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.odometersColKey, odometersManagedCopy);
        } else {
            // A null source list writes an empty list, so the stored entries are removed.
            builder.addObjectList(columnInfo.odometersColKey, new RealmList<Odometer>());
        }
        builder.addInteger(columnInfo.currentOdometerColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$currentOdometer());
        builder.addInteger(columnInfo.lastServiceMileageColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$lastServiceMileage());
        builder.addInteger(columnInfo.lastMaintenanceMileageColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$lastMaintenanceMileage());
        builder.addString(columnInfo.lastMaintenanceDateColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$lastMaintenanceDate());
        builder.addString(columnInfo.trimColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$trim());
        builder.addString(columnInfo.makeColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$make());
        builder.addString(columnInfo.modelColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$model());
        builder.addString(columnInfo.vinColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$vin());
        builder.addInteger(columnInfo.yearColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$year());
        builder.addString(columnInfo.nicknameColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$nickname());
        builder.addInteger(columnInfo.lastReplacingBatteryColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$lastReplacingBattery());
        builder.addInteger(columnInfo.lastReplacingBatteryMonthColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$lastReplacingBatteryMonth());
        builder.addInteger(columnInfo.createdAtColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$createdAt());
        builder.addInteger(columnInfo.updatedAtColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$updatedAt());
        builder.addBoolean(columnInfo.validColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$valid());

        UploadFileDO avatarObj = ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$avatar();
        if (avatarObj == null) {
            builder.addNull(columnInfo.avatarColKey);
        } else {
            UploadFileDO cacheavatar = (UploadFileDO) cache.get(avatarObj);
            if (cacheavatar != null) {
                builder.addObject(columnInfo.avatarColKey, cacheavatar);
            } else {
                builder.addObject(columnInfo.avatarColKey, us_tallerio_db_model_upload_UploadFileDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_upload_UploadFileDORealmProxy.UploadFileDOColumnInfo) realm.getSchema().getColumnInfo(UploadFileDO.class), avatarObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.driveModeColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$driveMode());
        builder.addBoolean(columnInfo.obdCompatibleUploadedColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$obdCompatibleUploaded());
        builder.addString(columnInfo.primaryUseColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$primaryUse());
        builder.addString(columnInfo.ownershipStatusColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$ownershipStatus());
        builder.addString(columnInfo.ownershipLengthColKey, ((us_tallerio_db_model_VehicleDORealmProxyInterface) newObject).realmGet$ownershipLength());

        // All values are applied together only now; nothing before this line changes the stored
        // row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns the schema description built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a fresh set of column keys from the given schema.
     */
    public static VehicleDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleDOColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this class expects: its name, every property with type, nullability and
     * the primary key, and the targets of its links. The realm compares this against the stored
     * schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleDO", false, 25, 0);
        builder.addPersistedProperty("", "localId", RealmFieldType.STRING, false, false, false);
        // The only property with the primary-key flag set, matching the id lookups used by
        // copyOrUpdate, the JSON import and the insert routines.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "owner", RealmFieldType.OBJECT, "PublicUserDO");
        // The list's target is the schema entry "OdometerDO", while Java code sees its elements as
        // Odometer and handles them through the OdometerDO proxy class.
        builder.addPersistedLinkProperty("", "odometers", RealmFieldType.LIST, "OdometerDO");
        // The last flag is true for exactly the integer and boolean properties, the same
        // properties whose JSON null is rejected by the importers.
        builder.addPersistedProperty("", "currentOdometer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastServiceMileage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastMaintenanceMileage", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastMaintenanceDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trim", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "make", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "year", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastReplacingBattery", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastReplacingBatteryMonth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "valid", RealmFieldType.BOOLEAN, false, false, true);
        // A second single-object link, whose target is the schema entry "UploadFileDO".
        builder.addPersistedLinkProperty("", "avatar", RealmFieldType.OBJECT, "UploadFileDO");
        builder.addPersistedProperty("", "driveMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "obdCompatibleUploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "primaryUse", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownershipStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownershipLength", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }
}
