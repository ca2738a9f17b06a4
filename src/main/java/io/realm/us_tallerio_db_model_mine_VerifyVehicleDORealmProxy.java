/*
 * Backs the VerifyVehicleDO model with a Realm table row, so that once an instance is managed its
 * getters and setters read and write columns of the VerifyVehicleDO table instead of Java fields.
 * VerifyVehicleDOColumnInfo resolves the eight column keys from the schema. Each proxy instance
 * takes that info and its row from the thread's BaseRealm object context, which the static
 * factories fill just before calling the constructor and clear right after. The static methods
 * move data in and out: JSON objects and streams, copies of plain objects (copyOrUpdate, copy,
 * update), bulk insert and insertOrUpdate through native table calls, and createDetachedCopy back
 * to plain objects. vehicleId is the primary key, so on a managed object it can be given only when
 * the row is created, and the update paths here look rows up by it; the two photo links are passed
 * on to the VerifyPhotoDO proxy's matching methods.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;

/**
 * Subclass that a managed VerifyVehicleDO really is: every realmGet$/realmSet$ override routes to
 * the row held in proxyState instead of the inherited fields, while an unmanaged VerifyVehicleDO
 * keeps the plain inherited behaviour.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_mine_VerifyVehicleDORealmProxy extends VerifyVehicleDO
    implements RealmObjectProxy, us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface {

    /**
     * Holds the column key for each of the eight persisted properties so that accessors and bulk
     * writers never look columns up by name on each call; one instance is shared per schema and
     * handed to proxies through the object context.
     */
    static final class VerifyVehicleDOColumnInfo extends ColumnInfo {
        /**
         * Each key is filled from the schema by property name; getters and setters pass it to Row,
         * and the static insert methods pass it to the native Table calls together with an object
         * key.
         */
        long verifyStatusColKey;
        long vehicleIdColKey;
        long makeColKey;
        long modelColKey;
        long carPlateNumberColKey;
        long vinColKey;
        long frontPhotoColKey;
        long detailPhotoColKey;

        /**
         * super(8) sizes the info for the eight columns registered below; each addColumnDetails
         * call resolves one property of the "VerifyVehicleDO" object schema and returns its key,
         * so a property missing from the schema would fail here rather than at first access.
         */
        VerifyVehicleDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VerifyVehicleDO");
            this.verifyStatusColKey = addColumnDetails("verifyStatus", "verifyStatus", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.makeColKey = addColumnDetails("make", "make", objectSchemaInfo);
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.carPlateNumberColKey = addColumnDetails("carPlateNumber", "carPlateNumber", objectSchemaInfo);
            this.vinColKey = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.frontPhotoColKey = addColumnDetails("frontPhoto", "frontPhoto", objectSchemaInfo);
            this.detailPhotoColKey = addColumnDetails("detailPhoto", "detailPhoto", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the shared state and
         * mutability flag, then copy(src, this) transfers the eight keys, which the base
         * constructor does not know about.
         */
        VerifyVehicleDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a mutable or immutable duplicate without knowing this subtype.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VerifyVehicleDOColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VerifyVehicleDOColumnInfo or the casts throw ClassCastException;
         * a key field added to the class but not copied here would stay 0 in every duplicate.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VerifyVehicleDOColumnInfo src = (VerifyVehicleDOColumnInfo) rawSrc;
            final VerifyVehicleDOColumnInfo dst = (VerifyVehicleDOColumnInfo) rawDst;
            dst.verifyStatusColKey = src.verifyStatusColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.makeColKey = src.makeColKey;
            dst.modelColKey = src.modelColKey;
            dst.carPlateNumberColKey = src.carPlateNumberColKey;
            dst.vinColKey = src.vinColKey;
            dst.frontPhotoColKey = src.frontPhotoColKey;
            dst.detailPhotoColKey = src.detailPhotoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences proxyState,
     * so a proxy built without a filled object context fails on first use.
     */
    private VerifyVehicleDOColumnInfo columnInfo;
    private ProxyState<VerifyVehicleDO> proxyState;

    /**
     * proxyState must already be non-null when this body runs, having been set by
     * realm$injectObjectContext from the object context; after this call the setters stop taking
     * the under-construction branch and write through the row.
     */
    us_tallerio_db_model_mine_VerifyVehicleDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context (realm, row, column info, default-value flag,
     * excluded fields) into this proxy; the early return keeps an already attached proxy from
     * being rebound to whatever row the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only meaningful between the objectContext.set and clear
        // calls made by the factories below; reading it at any other time yields whatever was last
        // set or cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VerifyVehicleDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VerifyVehicleDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives other proxies access to this object's realm and row; the link setters and equals use
     * it to read the object key of another proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Each scalar getter first calls checkIfValid on the realm, which throws if the Realm is
     * closed or used from another thread, then reads the column straight from the row, so the
     * value reflects the current row contents rather than a cached field; a null column comes back
     * as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$verifyStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verifyStatusColKey);
    }

    /**
     * Reads the primary key column; it is the same value that copyOrUpdate and the insert methods
     * use to find this row.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Same validity check and direct column read as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$make() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeColKey);
    }

    /**
     * Same validity check and direct column read as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    /**
     * Same validity check and direct column read as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$carPlateNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carPlateNumberColKey);
    }

    /**
     * Same validity check and direct column read as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinColKey);
    }

    /**
     * A null link returns null; otherwise a fresh VerifyPhotoDO proxy is made for the linked
     * object key on each call, with default values off and no excluded fields, so two calls give
     * two distinct proxies for one row.
     */
    @SuppressWarnings("cast")
    public VerifyPhotoDO realmGet$frontPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.frontPhotoColKey)) {
            return null;
        }
        // Realm.get builds the proxy for the linked row; false means the photo's own setters will
        // not apply default values while it is constructed.
        return (VerifyPhotoDO) proxyState.getRealm$realm().get(VerifyPhotoDO.class, proxyState.getRow$realm().getLink(columnInfo.frontPhotoColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same as realmGet$frontPhoto but for the detailPhoto link column.
     */
    @SuppressWarnings("cast")
    public VerifyPhotoDO realmGet$detailPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailPhotoColKey)) {
            return null;
        }
        return (VerifyPhotoDO) proxyState.getRealm$realm().get(VerifyPhotoDO.class, proxyState.getRow$realm().getLink(columnInfo.detailPhotoColKey), false, Collections.<String> emptyList());
    }

    /**
     * Two modes: while the proxy is still under construction the value is a default from the
     * model's field initialiser and is written only when the context accepts defaults, straight
     * through the table by object key; afterwards the realm is checked and the row itself is
     * updated, with null clearing the column.
     */
    public void realmSet$verifyStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted (newProxyInstance and the lookups of existing rows
            // pass false), the field initialiser must not overwrite stored data, so the value is
            // dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifyStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.verifyStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: the validity check throws if the Realm is closed or on
        // another thread before any write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verifyStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verifyStatusColKey, value);
    }

    /**
     * Any value for vehicleId during construction is dropped, since the key is supplied when the
     * row is created (createObjectInternal, createRowWithPrimaryKey or the object builder);
     * afterwards every call throws, even one passing the current value.
     */
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // This is the primary key, and it can only be set once.
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so a closed Realm reports that error instead of the
        // primary key message.
        throw new RealmException("Primary key field 'vehicleId' cannot be changed after object was created.");
    }

    /**
     * Same two-mode write as realmSet$verifyStatus, for the make column.
     */
    public void realmSet$make(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.makeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.makeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.makeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.makeColKey, value);
    }

    /**
     * Same two-mode write as realmSet$verifyStatus, for the model column.
     */
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    /**
     * Same two-mode write as realmSet$verifyStatus, for the carPlateNumber column.
     */
    public void realmSet$carPlateNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carPlateNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carPlateNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carPlateNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carPlateNumberColKey, value);
    }

    /**
     * Same two-mode write as realmSet$verifyStatus, for the vin column.
     */
    public void realmSet$vin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vinColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vinColKey, value);
    }

    /**
     * Link setter: during construction the default value is skipped when defaults are off or the
     * field is excluded, and an unmanaged photo is copied into the Realm first so a row key exists
     * to link to; after construction the value must already be a managed object, and null clears
     * the link in both modes.
     */
    public void realmSet$frontPhoto(VerifyPhotoDO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Unmanaged RealmObjects: Replicate default values manually. Ignore if field is excluded.
            if (proxyState.getExcludeFields$realm().contains("frontPhoto")) {
                return;
            }
            // If the value is a unmanaged RealmObject, copy it to Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm gives back a managed copy; the original unmanaged photo stays
                // unmanaged and is not linked.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.frontPhotoColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm
            // before the cast below, which needs a proxy with a row to get the object key from.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.frontPhotoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction nothing is copied, so passing an unmanaged photo here fails in
        // checkValidObject instead of creating a new row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frontPhotoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.frontPhotoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same flow as realmSet$frontPhoto, applied to the detailPhoto link column and its exclusion
     * name.
     */
    public void realmSet$detailPhoto(VerifyPhotoDO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Unmanaged RealmObjects: Replicate default values manually. Ignore if field is excluded.
            if (proxyState.getExcludeFields$realm().contains("detailPhoto")) {
                return;
            }
            // If the value is a unmanaged RealmObject, copy it to Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.detailPhotoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.detailPhotoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailPhotoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.detailPhotoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: six nullable string properties, with vehicleId alone
     * flagged as primary key, and two single-object links to the VerifyPhotoDO class; 8 is the
     * number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VerifyVehicleDO", false, 8, 0);
        builder.addPersistedProperty("", "verifyStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "make", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carPlateNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "frontPhoto", RealmFieldType.OBJECT, "VerifyPhotoDO");
        builder.addPersistedLinkProperty("", "detailPhoto", RealmFieldType.OBJECT, "VerifyPhotoDO");
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of building a new schema description on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the static methods
     * later obtain through realm.getSchema().getColumnInfo.
     */
    public static VerifyVehicleDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VerifyVehicleDOColumnInfo(schemaInfo);
    }

    /**
     * The class name used both for the table and for the object schema lookups in this proxy.
     */
    public static String getSimpleClassName() {
        return "VerifyVehicleDO";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VerifyVehicleDO";
    }

    /**
     * Creates or updates a managed VerifyVehicleDO from a JSONObject: with update true an existing
     * row with the same vehicleId is reused, otherwise a new row is created with that key, then
     * only keys present in the JSON are written. For example, {"vehicleId":"A1","make":"X"} with
     * update true and a stored A1 row changes make alone and leaves model, vin and the photo links
     * as they were.
     */
    @SuppressWarnings("cast")
    public static VerifyVehicleDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set, at most two, so that creating the
        // object does not also build and link default photos for them.
        final List<String> excludeFields = new ArrayList<String>(2);
        VerifyVehicleDO obj = null;
        if (update) {
            Table table = realm.getTable(VerifyVehicleDO.class);
            VerifyVehicleDOColumnInfo columnInfo = (VerifyVehicleDOColumnInfo) realm.getSchema().getColumnInfo(VerifyVehicleDO.class);
            long colKey = columnInfo.vehicleIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so in update mode a JSON
            // object without vehicleId searches for the row whose key is null.
            if (json.isNull("vehicleId")) {
                rowIndex = table.findFirstNull(colKey);
            } else {
                rowIndex = table.findFirstString(colKey, json.getString("vehicleId"));
            }
            // A match is wrapped without applying defaults; clear runs in finally so a failing
            // constructor cannot leave this row in the thread's context for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VerifyVehicleDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_mine_VerifyVehicleDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key; a new row is then created and the
        // field initialisers run as defaults, except for the excluded links.
        if (obj == null) {
            if (json.has("frontPhoto")) {
                excludeFields.add("frontPhoto");
            }
            if (json.has("detailPhoto")) {
                excludeFields.add("detailPhoto");
            }
            // The key must be present as a property, even if null; createObjectInternal creates
            // the row with that key, which is why realmSet$vehicleId is never called here.
            if (json.has("vehicleId")) {
                if (json.isNull("vehicleId")) {
                    obj = (io.realm.us_tallerio_db_model_mine_VerifyVehicleDORealmProxy) realm.createObjectInternal(VerifyVehicleDO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_tallerio_db_model_mine_VerifyVehicleDORealmProxy) realm.createObjectInternal(VerifyVehicleDO.class, json.getString("vehicleId"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a rejected JSON object leaves the table
                // unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
            }
        }
        // A present key with a JSON null clears the column; an absent key leaves the column at its
        // stored or default value.
        if (json.has("verifyStatus")) {
            if (json.isNull("verifyStatus")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$verifyStatus(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$verifyStatus((String) json.getString("verifyStatus"));
            }
        }
        // Same present/null handling as verifyStatus, for make.
        if (json.has("make")) {
            if (json.isNull("make")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$make(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$make((String) json.getString("make"));
            }
        }
        // Same present/null handling as verifyStatus, for model.
        if (json.has("model")) {
            if (json.isNull("model")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$model(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$model((String) json.getString("model"));
            }
        }
        // Same present/null handling as verifyStatus, for carPlateNumber.
        if (json.has("carPlateNumber")) {
            if (json.isNull("carPlateNumber")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$carPlateNumber(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$carPlateNumber((String) json.getString("carPlateNumber"));
            }
        }
        // Same present/null handling as verifyStatus, for vin.
        if (json.has("vin")) {
            if (json.isNull("vin")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vin(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vin((String) json.getString("vin"));
            }
        }
        // A nested frontPhoto object is created or updated by the photo proxy with the same update
        // flag, and the managed result is linked; JSON null removes the link without touching any
        // photo row.
        if (json.has("frontPhoto")) {
            if (json.isNull("frontPhoto")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$frontPhoto(null);
            } else {
                // getJSONObject throws JSONException if frontPhoto holds something other than an
                // object, after the scalar fields above have already been written.
                VerifyPhotoDO frontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frontPhoto"), update);
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$frontPhoto(frontPhotoObj);
            }
        }
        // Same handling as frontPhoto, applied to the detailPhoto link.
        if (json.has("detailPhoto")) {
            if (json.isNull("detailPhoto")) {
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$detailPhoto(null);
            } else {
                // As above, a detailPhoto value that is not an object makes getJSONObject throw
                // after the earlier fields were written.
                VerifyPhotoDO detailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("detailPhoto"), update);
                ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$detailPhoto(detailPhotoObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain VerifyVehicleDO, so the setters here are
     * the inherited field setters and nothing touches the Realm until the end; copyToRealmOrUpdate
     * then stores it, matched on vehicleId. Unknown keys are skipped, and a missing vehicleId is
     * only detected after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static VerifyVehicleDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy, so field initialiser values stay in place for keys
        // the stream does not mention and are stored with the rest.
        VerifyVehicleDO obj = new VerifyVehicleDO();
        // Set on any vehicleId entry, null or not, so {"vehicleId":null} passes the check and is
        // stored with a null key.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        // Keys may come in any order; each branch consumes exactly one value so the reader stays
        // aligned for the next nextName call.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("verifyStatus")) {
                // A JSON null must be skipped explicitly because nextString would throw on a null
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$verifyStatus(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$verifyStatus((String) reader.nextString());
                }
            } else if (name.equals("vehicleId")) {
                // A null key is recorded as null on the plain object; no exception comes from the
                // primary key rule here because this is not a proxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vehicleId(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                }
                // Marked after the value is consumed, whatever it was.
                foundPrimaryKey = true;
            } else if (name.equals("make")) {
                // Same null-or-string handling as verifyStatus, for make.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$make(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$make((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                // Same null-or-string handling as verifyStatus, for model.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$model(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("carPlateNumber")) {
                // Same null-or-string handling as verifyStatus, for carPlateNumber.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$carPlateNumber(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$carPlateNumber((String) reader.nextString());
                }
            } else if (name.equals("vin")) {
                // Same null-or-string handling as verifyStatus, for vin.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vin(null);
                } else {
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$vin((String) reader.nextString());
                }
            } else if (name.equals("frontPhoto")) {
                // A nested photo object is read by the photo proxy from the same reader, which
                // leaves the reader just past that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$frontPhoto(null);
                } else {
                    // The photo is created while the vehicle itself is still unmanaged, so it
                    // exists in the Realm even if the vehicle is later rejected for lacking a key.
                    VerifyPhotoDO frontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader);
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$frontPhoto(frontPhotoObj);
                }
            } else if (name.equals("detailPhoto")) {
                // Same handling as frontPhoto, for the detailPhoto key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$detailPhoto(null);
                } else {
                    // Same as the frontPhoto branch: the nested object is consumed and created
                    // from the shared reader.
                    VerifyPhotoDO detailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader);
                    ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) obj).realmSet$detailPhoto(detailPhotoObj);
                }
            } else {
                // skipValue consumes the whole value, including nested arrays or objects, so
                // unknown keys of any shape are ignored safely for parsing.
                reader.skipValue();
            }
        }
        // Must match beginObject; a stream with trailing members left unread would fail here.
        reader.endObject();
        // Checked only after endObject, so any nested photos read earlier have already been
        // created.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vehicleId'.");
        }
        // Upserts on vehicleId, so a stream object with an existing key overwrites that row's
        // columns and links.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults off and no exclusions, so the model's field
     * initialisers cannot overwrite stored values or create linked photos while the proxy is
     * constructed.
     */
    static us_tallerio_db_model_mine_VerifyVehicleDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Must be set immediately before the constructor, which pulls these values through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VerifyVehicleDO.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_mine_VerifyVehicleDORealmProxy obj = new us_tallerio_db_model_mine_VerifyVehicleDORealmProxy();
        // Cleared right after construction so the next proxy created on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns any VerifyVehicleDO into a managed one in this Realm: an object already managed by the
     * same Realm file is returned unchanged, one from another thread is rejected, and otherwise
     * update decides whether an existing row with the same vehicleId is overwritten or a new row
     * is made. Frozen objects skip the first check and are copied like plain ones.
     */
    public static VerifyVehicleDO copyOrUpdate(Realm realm, VerifyVehicleDOColumnInfo columnInfo, VerifyVehicleDO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // Thread ids differ whenever the source Realm instance was opened on another
                    // thread, even for the same file.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Same file path on the same thread means the object is already in this Realm,
                    // so no copy or update is done even when update is true.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results across one whole copy operation, so an
        // object reached twice, or through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VerifyVehicleDO) cachedRealmObject;
        }

        us_tallerio_db_model_mine_VerifyVehicleDORealmProxy realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the key, sending
        // the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VerifyVehicleDO.class);
            long pkColumnKey = columnInfo.vehicleIdColKey;
            String value = object.realmGet$vehicleId();
            long objKey = Table.NO_MATCH;
            // A null key is looked up as the row whose key is null, matching how the other methods
            // handle it.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Proxy for the matched row is built with defaults off, then cached before
                    // update runs so links that lead back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new us_tallerio_db_model_mine_VerifyVehicleDORealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy creates a new row and throws if the key is
        // already taken only through the builder's own rules.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a plain object: the six string columns, including the primary key, go
     * into one builder and become the row in createNewObject; the links are set afterwards through
     * the proxy setters. A source already in the cache returns its managed copy.
     */
    public static VerifyVehicleDO copy(Realm realm, VerifyVehicleDOColumnInfo columnInfo, VerifyVehicleDO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VerifyVehicleDO) cachedRealmObject;
        }

        Table table = realm.getTable(VerifyVehicleDO.class);
        // flags are passed to the builder unchanged and control how it writes the collected
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.verifyStatusColKey, newObject.realmGet$verifyStatus());
        // The primary key enters through the builder, which is the only place a new row gets its
        // key in this path.
        builder.addString(columnInfo.vehicleIdColKey, newObject.realmGet$vehicleId());
        builder.addString(columnInfo.makeColKey, newObject.realmGet$make());
        builder.addString(columnInfo.modelColKey, newObject.realmGet$model());
        builder.addString(columnInfo.carPlateNumberColKey, newObject.realmGet$carPlateNumber());
        builder.addString(columnInfo.vinColKey, newObject.realmGet$vin());

        // Create the underlying object and cache it before setting any object/objectlist references
        us_tallerio_db_model_mine_VerifyVehicleDORealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed so that a photo chain leading back to this vehicle
        // links to this copy instead of starting a second one.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        VerifyPhotoDO frontPhotoObj = newObject.realmGet$frontPhoto();
        // A null source link explicitly clears the link on the new row.
        if (frontPhotoObj == null) {
            managedCopy.realmSet$frontPhoto(null);
        } else {
            // A photo already copied in this operation is reused, so two vehicles sharing one
            // photo object end up linked to one photo row.
            VerifyPhotoDO cachefrontPhoto = (VerifyPhotoDO) cache.get(frontPhotoObj);
            if (cachefrontPhoto != null) {
                managedCopy.realmSet$frontPhoto(cachefrontPhoto);
            } else {
                // Uncached photos go through the photo proxy's copyOrUpdate with the same update
                // flag, which returns a managed object that the setter can link.
                managedCopy.realmSet$frontPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), frontPhotoObj, update, cache, flags));
            }
        }

        // Same null, cached and copy handling as frontPhoto, for detailPhoto.
        VerifyPhotoDO detailPhotoObj = newObject.realmGet$detailPhoto();
        if (detailPhotoObj == null) {
            managedCopy.realmSet$detailPhoto(null);
        } else {
            VerifyPhotoDO cachedetailPhoto = (VerifyPhotoDO) cache.get(detailPhotoObj);
            if (cachedetailPhoto != null) {
                managedCopy.realmSet$detailPhoto(cachedetailPhoto);
            } else {
                managedCopy.realmSet$detailPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), detailPhotoObj, update, cache, flags));
            }
        }

        // Returns the proxy, not the source object; the source stays unmanaged.
        return managedCopy;
    }

    /**
     * Inserts one object with native table calls and returns its object key; an object already
     * managed by this Realm file returns its own key without writing. A second object with an
     * existing vehicleId is an error rather than an update.
     */
    public static long insert(Realm realm, VerifyVehicleDO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        Table table = realm.getTable(VerifyVehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyVehicleDOColumnInfo columnInfo = (VerifyVehicleDOColumnInfo) realm.getSchema().getColumnInfo(VerifyVehicleDO.class);
        long colKey = columnInfo.vehicleIdColKey;
        String primaryKeyValue = object.realmGet$vehicleId();
        long objKey = Table.NO_MATCH;
        // A null key is searched for as a null entry in the key column, so at most one row can
        // hold the null key.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its key set, leaving the other columns at their empty values.
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        } else {
            // Throws, so a duplicate key stops the insert before the cache or any column is
            // touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are followed, so the same object met again during
        // this insert resolves to this row instead of being inserted twice.
        cache.put(object, objKey);
        // Only non-null strings are written, because the row was just created and its nullable
        // columns hold no value yet; the same applies to the next four columns.
        String realmGet$verifyStatus = object.realmGet$verifyStatus();
        if (realmGet$verifyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, objKey, realmGet$verifyStatus, false);
        }
        String realmGet$make = object.realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, objKey, realmGet$make, false);
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        }
        String realmGet$carPlateNumber = object.realmGet$carPlateNumber();
        if (realmGet$carPlateNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, realmGet$carPlateNumber, false);
        }
        String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
        }

        // A photo already inserted in this operation is looked up in the cache; otherwise the
        // photo proxy's insert creates it and returns its key, which is then stored in the link
        // column.
        VerifyPhotoDO frontPhotoObj = object.realmGet$frontPhoto();
        if (frontPhotoObj != null) {
            Long cacheFrontPhotoObj = cache.get(frontPhotoObj);
            if (cacheFrontPhotoObj == null) {
                cacheFrontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, frontPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey, cacheFrontPhotoObj, false);
        }

        // Same cached-or-insert handling as frontPhoto, for detailPhoto; a null photo leaves the
        // new row's link empty.
        VerifyPhotoDO detailPhotoObj = object.realmGet$detailPhoto();
        if (detailPhotoObj != null) {
            Long cacheDetailPhotoObj = cache.get(detailPhotoObj);
            if (cacheDetailPhotoObj == null) {
                cacheDetailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, detailPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey, cacheDetailPhotoObj, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert: each object not yet in the cache is inserted the same way, and
     * objects already managed by this Realm are only recorded with their own key. An object whose
     * key already exists throws and stops the loop, leaving rows from earlier objects in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VerifyVehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyVehicleDOColumnInfo columnInfo = (VerifyVehicleDOColumnInfo) realm.getSchema().getColumnInfo(VerifyVehicleDO.class);
        long colKey = columnInfo.vehicleIdColKey;
        VerifyVehicleDO object = null;
        while (objects.hasNext()) {
            object = (VerifyVehicleDO) objects.next();
            // Objects already seen, as a top-level item or as a link target, are skipped entirely.
            if(!cache.containsKey(object)) {
                // Managed objects from this Realm file are cached with their key so links from
                // later objects can reuse it without a write.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$vehicleId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
                }
                // Same find-then-create as the single insert: a match is a duplicate and throws.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before writing columns so repeated references within the iterator map to
                // this key.
                cache.put(object, objKey);
                // As in the single insert, nulls are not written because the row is new.
                String realmGet$verifyStatus = object.realmGet$verifyStatus();
                if (realmGet$verifyStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, objKey, realmGet$verifyStatus, false);
                }
                String realmGet$make = object.realmGet$make();
                if (realmGet$make != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, objKey, realmGet$make, false);
                }
                String realmGet$model = object.realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
                }
                String realmGet$carPlateNumber = object.realmGet$carPlateNumber();
                if (realmGet$carPlateNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, realmGet$carPlateNumber, false);
                }
                String realmGet$vin = object.realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
                }

                // Link handling matches the single insert: cached key if present, otherwise
                // inserted through the photo proxy.
                VerifyPhotoDO frontPhotoObj = object.realmGet$frontPhoto();
                if (frontPhotoObj != null) {
                    Long cacheFrontPhotoObj = cache.get(frontPhotoObj);
                    if (cacheFrontPhotoObj == null) {
                        cacheFrontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, frontPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey, cacheFrontPhotoObj, false);
                }

                // Same cached-or-insert handling as frontPhoto, for detailPhoto.
                VerifyPhotoDO detailPhotoObj = object.realmGet$detailPhoto();
                if (detailPhotoObj != null) {
                    Long cacheDetailPhotoObj = cache.get(detailPhotoObj);
                    if (cacheDetailPhotoObj == null) {
                        cacheDetailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, detailPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey, cacheDetailPhotoObj, false);
                }
            }
        }
    }

    /**
     * Writes one object by key, reusing the row with the same vehicleId or creating it, and
     * overwrites every column, so the stored row ends up equal to the object. For example, a
     * stored row with make "X" and an object with make null ends with make null, and a null photo
     * removes the stored link.
     */
    public static long insertOrUpdate(Realm realm, VerifyVehicleDO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VerifyVehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyVehicleDOColumnInfo columnInfo = (VerifyVehicleDOColumnInfo) realm.getSchema().getColumnInfo(VerifyVehicleDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$vehicleId();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing key is not an error; the found row is simply reused.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before columns and links are written, so repeated references within one call map
        // to this row.
        cache.put(object, objKey);
        // Null values are written as explicit nulls here, since the row may already hold older
        // values that must be cleared.
        String realmGet$verifyStatus = object.realmGet$verifyStatus();
        if (realmGet$verifyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, objKey, realmGet$verifyStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifyStatusColKey, objKey, false);
        }
        String realmGet$make = object.realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, objKey, realmGet$make, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, objKey, false);
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);
        }
        String realmGet$carPlateNumber = object.realmGet$carPlateNumber();
        if (realmGet$carPlateNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, realmGet$carPlateNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, false);
        }
        String realmGet$vin = object.realmGet$vin();
        if (realmGet$vin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, objKey, false);
        }

        // Photos go through the photo proxy's insertOrUpdate, so a photo with a stored key is
        // updated too; a null photo nullifies the link.
        VerifyPhotoDO frontPhotoObj = object.realmGet$frontPhoto();
        if (frontPhotoObj != null) {
            Long cacheFrontPhotoObj = cache.get(frontPhotoObj);
            if (cacheFrontPhotoObj == null) {
                cacheFrontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, frontPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey, cacheFrontPhotoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey);
        }

        // Same as frontPhoto, for the detailPhoto link.
        VerifyPhotoDO detailPhotoObj = object.realmGet$detailPhoto();
        if (detailPhotoObj != null) {
            Long cacheDetailPhotoObj = cache.get(detailPhotoObj);
            if (cacheDetailPhotoObj == null) {
                cacheDetailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, detailPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey, cacheDetailPhotoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate: each uncached object overwrites or creates its row by
     * vehicleId, with nulls written explicitly, and objects already managed by this Realm file are
     * only cached with their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VerifyVehicleDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyVehicleDOColumnInfo columnInfo = (VerifyVehicleDOColumnInfo) realm.getSchema().getColumnInfo(VerifyVehicleDO.class);
        long pkColumnKey = columnInfo.vehicleIdColKey;
        VerifyVehicleDO object = null;
        while (objects.hasNext()) {
            object = (VerifyVehicleDO) objects.next();
            // Skipping cached objects means a vehicle listed twice in the iterator is written only
            // once, from its first occurrence.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$vehicleId();
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A found row is reused; only a missing key creates a row.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before columns and links so later references to this object in the
                // iterator reuse the key.
                cache.put(object, objKey);
                // Both branches write, so a column the object leaves null is cleared in the stored
                // row.
                String realmGet$verifyStatus = object.realmGet$verifyStatus();
                if (realmGet$verifyStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, objKey, realmGet$verifyStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verifyStatusColKey, objKey, false);

                }
                String realmGet$make = object.realmGet$make();
                if (realmGet$make != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, objKey, realmGet$make, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, objKey, false);

                }
                String realmGet$model = object.realmGet$model();
                if (realmGet$model != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);

                }
                String realmGet$carPlateNumber = object.realmGet$carPlateNumber();
                if (realmGet$carPlateNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, realmGet$carPlateNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carPlateNumberColKey, objKey, false);

                }
                String realmGet$vin = object.realmGet$vin();
                if (realmGet$vin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vinColKey, objKey, realmGet$vin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vinColKey, objKey, false);

                }

                // Same cached-or-upsert link handling as the single insertOrUpdate, for
                // frontPhoto.
                VerifyPhotoDO frontPhotoObj = object.realmGet$frontPhoto();
                if (frontPhotoObj != null) {
                    Long cacheFrontPhotoObj = cache.get(frontPhotoObj);
                    if (cacheFrontPhotoObj == null) {
                        cacheFrontPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, frontPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey, cacheFrontPhotoObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frontPhotoColKey, objKey);
                }

                // Same cached-or-upsert link handling, for detailPhoto.
                VerifyPhotoDO detailPhotoObj = object.realmGet$detailPhoto();
                if (detailPhotoObj != null) {
                    Long cacheDetailPhotoObj = cache.get(detailPhotoObj);
                    if (cacheDetailPhotoObj == null) {
                        cacheDetailPhotoObj = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, detailPhotoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey, cacheDetailPhotoObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.detailPhotoColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links no deeper than maxDepth; the
     * cache keeps one copy per source object along with the smallest depth at which it was
     * reached. With maxDepth 0, the vehicle itself is copied at depth 0 but both photo calls run
     * at depth 1, exceed the limit and return null, so the copy has no photos.
     */
    public static VerifyVehicleDO createDetachedCopy(VerifyVehicleDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Also covers a null link passed in by the caller for a photo, which simply yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VerifyVehicleDO standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new VerifyVehicleDO();
            // Registered before the fields are filled, so a cycle back to this object returns the
            // copy in progress instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before: the earlier copy already
                // follows links at least this far, so it is returned unchanged.
                return (VerifyVehicleDO) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled so its links
            // can be followed further, and minDepth is lowered to record that.
            standaloneObject = (VerifyVehicleDO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$verifyStatus(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$verifyStatus());
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$vehicleId(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$vehicleId());
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$make(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$make());
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$model(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$model());
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$carPlateNumber(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$carPlateNumber());
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$vin(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$vin());

        // Deep copy of frontPhoto
        int nextDepth = currentDepth + 1;
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$frontPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createDetachedCopy(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$frontPhoto(), nextDepth, maxDepth, cache));

        // Deep copy of detailPhoto
        ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) standaloneObject).realmSet$detailPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createDetachedCopy(((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) realmObject).realmGet$detailPhoto(), nextDepth, maxDepth, cache));
        // The copy holds plain field values; realmSet$vehicleId on the plain object is the
        // inherited field setter, so setting the key here does not throw.
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject: the six
     * strings, including null ones, and both links, with a null link written as null. Photos go
     * through the photo proxy's copyOrUpdate with update forced on, and the stored values are
     * replaced in one builder call at the end.
     */
    static VerifyVehicleDO update(Realm realm, VerifyVehicleDOColumnInfo columnInfo, VerifyVehicleDO realmObject, VerifyVehicleDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(VerifyVehicleDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.verifyStatusColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$verifyStatus());
        // The key is included so the builder can match the existing row; it equals the key that
        // copyOrUpdate used to find that row.
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$vehicleId());
        builder.addString(columnInfo.makeColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$make());
        builder.addString(columnInfo.modelColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$model());
        builder.addString(columnInfo.carPlateNumberColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$carPlateNumber());
        builder.addString(columnInfo.vinColKey, ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$vin());

        VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$frontPhoto();
        if (frontPhotoObj == null) {
            // An explicit null in the builder clears the stored link rather than leaving the old
            // photo linked.
            builder.addNull(columnInfo.frontPhotoColKey);
        } else {
            VerifyPhotoDO cachefrontPhoto = (VerifyPhotoDO) cache.get(frontPhotoObj);
            if (cachefrontPhoto != null) {
                // A photo already handled in this operation is linked as is.
                builder.addObject(columnInfo.frontPhotoColKey, cachefrontPhoto);
            } else {
                // update is passed as true whatever the caller asked, so a nested photo with a
                // stored key is overwritten as well.
                builder.addObject(columnInfo.frontPhotoColKey, us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), frontPhotoObj, true, cache, flags));
            }
        }

        VerifyPhotoDO detailPhotoObj = ((us_tallerio_db_model_mine_VerifyVehicleDORealmProxyInterface) newObject).realmGet$detailPhoto();
        if (detailPhotoObj == null) {
            // Same null handling as frontPhoto, for detailPhoto.
            builder.addNull(columnInfo.detailPhotoColKey);
        } else {
            VerifyPhotoDO cachedetailPhoto = (VerifyPhotoDO) cache.get(detailPhotoObj);
            if (cachedetailPhoto != null) {
                builder.addObject(columnInfo.detailPhotoColKey, cachedetailPhoto);
            } else {
                // As with frontPhoto, the nested photo is upserted before being linked.
                builder.addObject(columnInfo.detailPhotoColKey, us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), detailPhotoObj, true, cache, flags));
            }
        }

        // Nothing is written to the row until this call; all collected values are applied
        // together.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate already put in the cache for this source object.
        return realmObject;
    }

    /**
     * Two proxies are equal only if they point to the same object key in the same table of the
     * same Realm file, with the same frozen state and the same Realm version; proxies for one row
     * seen at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain VerifyVehicleDO is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_mine_VerifyVehicleDORealmProxy aVerifyVehicleDO = (us_tallerio_db_model_mine_VerifyVehicleDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVerifyVehicleDO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison of the Realm file paths.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids differ between a live Realm and a frozen snapshot, or between snapshots
        // taken at different points, even for the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVerifyVehicleDO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after the table names match, since keys are unique within
        // a table only.
        if (proxyState.getRow$realm().getObjectKey() != aVerifyVehicleDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key; equal proxies always share these three, so equal
     * objects get equal hashes, even though version and frozen state are left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Classic 31-multiplier mix starting at 17; a null path or table name adds 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its upper half into its lower half, so for
        // objKey 5 the term is simply 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed Realm instead of throwing from the
     * getters; otherwise lists each field in declaration order, for example {vehicleId:A1}, and
     * shows a link only as its class name or null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VerifyVehicleDO = proxy[");
        stringBuilder.append("{verifyStatus:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call reads the row again.
        stringBuilder.append(realmGet$verifyStatus() != null ? realmGet$verifyStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{make:");
        stringBuilder.append(realmGet$make() != null ? realmGet$make() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carPlateNumber:");
        stringBuilder.append(realmGet$carPlateNumber() != null ? realmGet$carPlateNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vin:");
        stringBuilder.append(realmGet$vin() != null ? realmGet$vin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontPhoto:");
        // A linked photo is printed only as its type name, which keeps output short and avoids
        // following links that could loop back.
        stringBuilder.append(realmGet$frontPhoto() != null ? "VerifyPhotoDO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailPhoto:");
        // Same as frontPhoto: only the type name or null is shown for detailPhoto.
        stringBuilder.append(realmGet$detailPhoto() != null ? "VerifyPhotoDO" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
