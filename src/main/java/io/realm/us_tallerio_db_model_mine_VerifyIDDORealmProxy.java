/*
 * Persists one record type in a Realm database, keyed by the string primary key userId, with nine
 * nullable string columns and two links to VerifyPhotoDO records. Instances of this proxy wrap a
 * native row and redirect every field getter and setter to that row through proxyState and
 * columnInfo, which realm$injectObjectContext fills from a thread-local context that callers set
 * just before construction. Static helpers build the schema description and column keys, and bring
 * data in from JSON objects, JSON streams and unmanaged objects. copyOrUpdate, copy and update,
 * the insert family and createDetachedCopy share identity caches so that a linked photo is written
 * or copied once per call.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;

/**
 * Managed subclass of VerifyIDDO: each overridden realmGet$ and realmSet$ reads or writes the
 * bound row instead of Java fields, so an instance is only meaningful once proxyState points at a
 * row of the VerifyIDDO table.
 */
public class us_tallerio_db_model_mine_VerifyIDDORealmProxy extends VerifyIDDO
        implements RealmObjectProxy, us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface {

    /**
     * Holds the native column key of each persisted property of the VerifyIDDO table, looked up by
     * name once per schema so that accessors can address columns by key instead of by string.
     */
    static final class VerifyIDDOColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, eleven in all, matching the eleven properties declared
         * in createExpectedObjectSchemaInfo; each accessor and bulk writer reads exactly one of
         * these.
         */
        long userIdColKey;
        long verifyStatusColKey;
        long firstNameColKey;
        long lastNameColKey;
        long birthColKey;
        long idTypeColKey;
        long idNumberColKey;
        long genderColKey;
        long frontPhotoColKey;
        long handheldPhotoColKey;
        long nationalityColKey;

        /**
         * Resolves every column key from the live schema; super(11) reserves room for the eleven
         * columns registered below, so adding a property means raising this count and adding a
         * line here and in copy.
         */
        VerifyIDDOColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // Looks the class up under the internal name VerifyIDDO, the same name used by
            // getSimpleClassName and ClassNameHelper, so the three must stay in agreement.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VerifyIDDO");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.verifyStatusColKey = addColumnDetails("verifyStatus", "verifyStatus", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.birthColKey = addColumnDetails("birth", "birth", objectSchemaInfo);
            this.idTypeColKey = addColumnDetails("idType", "idType", objectSchemaInfo);
            this.idNumberColKey = addColumnDetails("idNumber", "idNumber", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.frontPhotoColKey = addColumnDetails("frontPhoto", "frontPhoto", objectSchemaInfo);
            this.handheldPhotoColKey = addColumnDetails("handheldPhoto", "handheldPhoto", objectSchemaInfo);
            this.nationalityColKey = addColumnDetails("nationality", "nationality", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean): the base class copies its own bookkeeping, then
         * copy(src, this) carries over the eleven keys.
         */
        VerifyIDDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Creates a copy with the requested mutability; the base class decides when a mutable or
         * immutable snapshot is needed.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VerifyIDDOColumnInfo(this, mutable);
        }

        /**
         * Copies all eleven column keys field by field; both arguments must be
         * VerifyIDDOColumnInfo or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VerifyIDDOColumnInfo src = (VerifyIDDOColumnInfo) rawSrc;
            final VerifyIDDOColumnInfo dst = (VerifyIDDOColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.verifyStatusColKey = src.verifyStatusColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.birthColKey = src.birthColKey;
            dst.idTypeColKey = src.idTypeColKey;
            dst.idNumberColKey = src.idNumberColKey;
            dst.genderColKey = src.genderColKey;
            dst.frontPhotoColKey = src.frontPhotoColKey;
            dst.handheldPhotoColKey = src.handheldPhotoColKey;
            dst.nationalityColKey = src.nationalityColKey;
        }
    }

    /**
     * Passed as the public-name argument of the object schema builder in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local object context
     * at injection time and used by every accessor.
     */
    private VerifyIDDOColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, row, default-value policy and excluded fields; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<VerifyIDDO> proxyState;

    /**
     * Expects proxyState to be populated already by realm$injectObjectContext from the
     * thread-local context that callers such as newProxyInstance fill before calling new; marking
     * construction finished makes later setter calls write to the row as ordinary edits rather
     * than default values.
     */
    us_tallerio_db_model_mine_VerifyIDDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local RealmObjectContext and stores them in a fresh ProxyState; the early return
     * makes repeated calls keep the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have called objectContext.set on this same
        // thread just before construction and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VerifyIDDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VerifyIDDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable on this thread, then reads the primary key
     * straight from the row, which may return null since the column is nullable.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Ignores writes while the proxy is under construction so an initial assignment in the model
     * class does not touch the key, and rejects any write afterwards.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // The primary key can't be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored verifyStatus string, or null when the column holds null.
     */
    @Override
    public String realmGet$verifyStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.verifyStatusColKey);
    }

    /**
     * Two paths: while under construction a write counts as a default value, stored only when the
     * context accepted defaults; after construction it is a normal edit that first checks the
     * Realm.
     */
    @Override
    public void realmSet$verifyStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when wrapping an existing row, as in copyOrUpdate and
            // the update branch of createOrUpdateUsingJsonObject, so a default assigned during
            // construction cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the default flag set to true, addressing the row
                // by its object key, because this write happens during object creation.
                row.getTable().setNull(columnInfo.verifyStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.verifyStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal edit path: throws if the Realm is closed or used on another thread; a null
        // argument clears the column and any other value is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verifyStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.verifyStatusColKey, value);
        }
    }

    /**
     * Returns the stored firstName, or null when unset.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Same two-path pattern as realmSet$verifyStatus: a default write during construction if
     * accepted, otherwise a checked edit of firstName.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    /**
     * Returns the stored lastName, or null when unset.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Same two-path pattern for lastName; null clears the column in both paths.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    /**
     * Returns the stored birth string as is; the column is a plain string, so no parsing or format
     * check happens here.
     */
    @Override
    public String realmGet$birth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthColKey);
    }

    /**
     * Same two-path pattern for birth; any string, including one in an unexpected format, is
     * stored unchanged.
     */
    @Override
    public void realmSet$birth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.birthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.birthColKey, value);
        }
    }

    /**
     * Returns the stored idType string, or null when unset.
     */
    @Override
    public String realmGet$idType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idTypeColKey);
    }

    /**
     * Same two-path pattern for idType.
     */
    @Override
    public void realmSet$idType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idTypeColKey, value);
        }
    }

    /**
     * Returns the stored idNumber string, or null when unset.
     */
    @Override
    public String realmGet$idNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idNumberColKey);
    }

    /**
     * Same two-path pattern for idNumber.
     */
    @Override
    public void realmSet$idNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idNumberColKey, value);
        }
    }

    /**
     * Returns the stored gender string, or null when unset.
     */
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Same two-path pattern for gender.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
        }
    }

    /**
     * A null link yields null; otherwise the linked row's key is resolved into a managed
     * VerifyPhotoDO in the same Realm, so every call builds a new proxy object for the same row.
     */
    @Override
    public VerifyPhotoDO realmGet$frontPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.frontPhotoColKey)) {
            return null;
        }
        // The false argument and the empty exclude list mean the returned photo proxy wraps an
        // existing row and will not apply default values.
        return proxyState.getRealm$realm().get(VerifyPhotoDO.class, proxyState.getRow$realm().getLink(columnInfo.frontPhotoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a VerifyPhotoDO row; an unmanaged photo is first copied into the Realm
     * during construction, while a managed one is linked by its object key.
     */
    @Override
    public void realmSet$frontPhoto(VerifyPhotoDO value) {
        // Casts the base Realm to Realm, which copyToRealm below needs; this proxy therefore
        // expects to belong to a typed Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject places frontPhoto in the exclude list when the JSON
            // carries it, so a default assigned during construction is skipped and the JSON value
            // set later wins.
            if (proxyState.getExcludeFields$realm().contains("frontPhoto")) {
                return;
            }
            // A default photo that is not yet in the Realm is copied in first, since a link can
            // only point at a row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.frontPhotoColKey);
            } else {
                // Rejects a photo from another Realm or one that is no longer valid before its
                // object key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.frontPhotoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Edit path after construction: null removes the link, otherwise the photo must already be
        // a valid managed object of this Realm; unlike the default path, an unmanaged photo is not
        // copied in here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frontPhotoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.frontPhotoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$frontPhoto, applied to the handheldPhoto column.
     */
    @Override
    public VerifyPhotoDO realmGet$handheldPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.handheldPhotoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VerifyPhotoDO.class, proxyState.getRow$realm().getLink(columnInfo.handheldPhotoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$frontPhoto for the handheldPhoto link, including the exclude-list
     * check under the name handheldPhoto.
     */
    @Override
    public void realmSet$handheldPhoto(VerifyPhotoDO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name tested here must match the string createOrUpdateUsingJsonObject adds to
            // excludeFields, or a JSON value and a construction default could both be written.
            if (proxyState.getExcludeFields$realm().contains("handheldPhoto")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.handheldPhotoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.handheldPhotoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.handheldPhotoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.handheldPhotoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the stored nationality string, or null when unset.
     */
    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalityColKey);
    }

    /**
     * Same two-path pattern for nationality.
     */
    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nationalityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nationalityColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: userId is a string primary key, the other eight
     * strings are not indexed and not required, so they accept null, and both photo fields are
     * single links to VerifyPhotoDO.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VerifyIDDO", false, 11, 0);
        // The first boolean marks userId as the primary key, which is why JSON import, copy and
        // insert all search or create rows by userId.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "verifyStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        // Link properties carry no required flag; a link column may always be empty, which matches
        // the nullifyLink paths in the setters.
        builder.addPersistedLinkProperty("", "frontPhoto", RealmFieldType.OBJECT, "VerifyPhotoDO");
        builder.addPersistedLinkProperty("", "handheldPhoto", RealmFieldType.OBJECT, "VerifyPhotoDO");
        builder.addPersistedProperty("", "nationality", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once, when the class is loaded, by
     * createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for a given schema; each Realm schema gets its own instance, since keys
     * can differ between files.
     */
    public static VerifyIDDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VerifyIDDOColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for this type; it must match the name used in the schema builder and in
     * VerifyIDDOColumnInfo.
     */
    public static String getSimpleClassName() {
        return "VerifyIDDO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VerifyIDDO";
    }

    /**
     * Static fields are initialised in textual order, so this runs at class load after NO_ALIAS is
     * set, before any caller can reach getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Imports one JSON object: with update true it reuses the row whose userId matches, otherwise
     * it creates a row with that key; fields then follow a present-and-null clears, present sets,
     * absent leaves untouched rule, and photo objects are imported recursively with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static VerifyIDDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields present in the JSON; createObjectInternal skips construction
        // defaults for them so the JSON values set below are not preceded by a default photo.
        final List<String> excludeFields = new ArrayList<String>(2);
        VerifyIDDO obj = null;
        if (update) {
            Table table = realm.getTable(VerifyIDDO.class);
            VerifyIDDOColumnInfo columnInfo = (VerifyIDDOColumnInfo) realm.getSchema().getColumnInfo(VerifyIDDO.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json reports isNull as true both for JSON null and for a missing key, so a JSON
            // object without userId searches for the row whose key is null.
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("userId"));
            }
            // On a match the proxy wraps the existing row with defaults refused; the new object
            // context is cleared in finally, so a failed construction does not leave stale state
            // on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VerifyIDDO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_mine_VerifyIDDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the JSON key,
        // and defaults are accepted except for the excluded link fields.
        if (obj == null) {
            if (json.has("frontPhoto")) {
                excludeFields.add("frontPhoto");
            }
            if (json.has("handheldPhoto")) {
                excludeFields.add("handheldPhoto");
            }
            // The key must be present in the JSON; a present null creates a row whose userId is
            // null, while a missing key throws below.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.us_tallerio_db_model_mine_VerifyIDDORealmProxy) realm.createObjectInternal(VerifyIDDO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_tallerio_db_model_mine_VerifyIDDORealmProxy) realm.createObjectInternal(VerifyIDDO.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        // From here every setter runs on a constructed proxy, so each write is a normal checked
        // edit of the row chosen above.
        if (json.has("verifyStatus")) {
            if (json.isNull("verifyStatus")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$verifyStatus(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$verifyStatus((String) json.getString("verifyStatus"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("birth")) {
            if (json.isNull("birth")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$birth(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$birth((String) json.getString("birth"));
            }
        }
        if (json.has("idType")) {
            if (json.isNull("idType")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$idType(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$idType((String) json.getString("idType"));
            }
        }
        if (json.has("idNumber")) {
            if (json.isNull("idNumber")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$idNumber(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$idNumber((String) json.getString("idNumber"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$gender(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$gender((String) json.getString("gender"));
            }
        }
        // A non-null photo object is imported through the VerifyPhotoDO proxy first; with update
        // true that may reuse a photo row matched by that type's own lookup, and the result is
        // then linked here.
        if (json.has("frontPhoto")) {
            if (json.isNull("frontPhoto")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$frontPhoto(null);
            } else {
                VerifyPhotoDO frontPhotoObj = io.realm.us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frontPhoto"), update);
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$frontPhoto(frontPhotoObj);
            }
        }
        if (json.has("handheldPhoto")) {
            if (json.isNull("handheldPhoto")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$handheldPhoto(null);
            } else {
                VerifyPhotoDO handheldPhotoObj = io.realm.us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("handheldPhoto"), update);
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$handheldPhoto(handheldPhotoObj);
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$nationality(null);
            } else {
                ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj).realmSet$nationality((String) json.getString("nationality"));
            }
        }
        // Returns the managed proxy; the cast to VerifyIDDO works because the proxy extends the
        // model class.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VerifyIDDO, then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same userId is updated rather than
     * duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VerifyIDDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance: its realmSet$ methods, reached through the interface cast, store
        // values in Java fields, not in the database.
        VerifyIDDO obj = new VerifyIDDO();
        final us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface objProxy = (us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known name reads a string or consumes an explicit JSON null; when a name
            // repeats, the later value overwrites the earlier one.
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                // Set even when the key is JSON null, because a null primary key is allowed; only
                // a missing userId is an error.
                foundPrimaryKey = true;
            } else if (name.equals("verifyStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$verifyStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verifyStatus(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("birth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$birth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$birth(null);
                }
            } else if (name.equals("idType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idType(null);
                }
            } else if (name.equals("idNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idNumber(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("frontPhoto")) {
                // Null check comes first here because the nested value is an object, not a string;
                // a non-null value is read by the VerifyPhotoDO stream parser, which consumes that
                // whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frontPhoto(null);
                } else {
                    VerifyPhotoDO frontPhotoObj = io.realm.us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$frontPhoto(frontPhotoObj);
                }
            } else if (name.equals("handheldPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$handheldPhoto(null);
                } else {
                    VerifyPhotoDO handheldPhotoObj = io.realm.us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$handheldPhoto(handheldPhotoObj);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nationality((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationality(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been fully read, so the reader is already past this
        // object when the exception is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // Writes the unmanaged graph, photos included, into the Realm and returns the managed
        // copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with defaults refused and no
     * exclusions, read by realm$injectObjectContext during construction, then cleared.
     */
    static us_tallerio_db_model_mine_VerifyIDDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VerifyIDDO.class), false, Collections.<String>emptyList());
        us_tallerio_db_model_mine_VerifyIDDORealmProxy proxyObject = new us_tallerio_db_model_mine_VerifyIDDORealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed VerifyIDDO for the given object: an object already managed by this Realm
     * file is returned as is, a cached copy is reused, a row matching userId is updated when
     * update is true, and otherwise a new row is created by copy.
     */
    @SuppressWarnings("cast")
    public static VerifyIDDO copyOrUpdate(Realm realm, VerifyIDDOColumnInfo columnInfo, VerifyIDDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, since they cannot
        // be used as live objects of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a Realm on another thread is rejected before its path is
                // compared.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole copy
        // operation, so an object reached twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VerifyIDDO) cachedRealmObject;
        }

        VerifyIDDO realmObject = null;
        boolean canUpdate = update;
        // With update set, the source's userId locates a row; a null key searches for the row
        // whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(VerifyIDDO.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$userId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row means there is nothing to update, so the object is created by
                // copy even though update was requested.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_mine_VerifyIDDORealmProxy();
                    // Cached before update runs so that a link cycle leading back to this object
                    // resolves to the same proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every field of the found row; copy builds a new row and passes the
        // original update flag on to linked photos.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source: all nine string columns, the key included, are written in
     * one builder call, then the proxy is cached, and only then are the two photo links resolved.
     */
    public static VerifyIDDO copy(Realm realm, VerifyIDDOColumnInfo columnInfo, VerifyIDDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VerifyIDDO) cachedRealmObject;
        }

        Table table = realm.getTable(VerifyIDDO.class);
        // The import flags travel with the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$userId());
        builder.addString(columnInfo.verifyStatusColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$verifyStatus());
        builder.addString(columnInfo.firstNameColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$lastName());
        builder.addString(columnInfo.birthColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$birth());
        builder.addString(columnInfo.idTypeColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$idType());
        builder.addString(columnInfo.idNumberColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$idNumber());
        builder.addString(columnInfo.genderColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$gender());
        builder.addString(columnInfo.nationalityColKey, ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$nationality());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy that refuses defaults, so link setters below take the
        // normal edit path.
        io.realm.us_tallerio_db_model_mine_VerifyIDDORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be added
        VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$frontPhoto();
        // A null source photo clears the link; a cached one is reused; otherwise the photo is
        // copied or updated recursively with the same update flag and cache.
        if (frontPhotoObj == null) {
            realmObjectCopy.realmSet$frontPhoto(null);
        } else {
            // Hits when the same photo was already copied earlier in this operation, for example
            // when frontPhoto and handheldPhoto refer to one object.
            VerifyPhotoDO cachefrontPhoto = (VerifyPhotoDO) cache.get(frontPhotoObj);
            if (cachefrontPhoto != null) {
                realmObjectCopy.realmSet$frontPhoto(cachefrontPhoto);
            } else {
                us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo verifyphotoDOColumnInfo = (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class);
                realmObjectCopy.realmSet$frontPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, verifyphotoDOColumnInfo, frontPhotoObj, update, cache, flags));
            }
        }

        VerifyPhotoDO handheldPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject).realmGet$handheldPhoto();
        if (handheldPhotoObj == null) {
            realmObjectCopy.realmSet$handheldPhoto(null);
        } else {
            VerifyPhotoDO cachehandheldPhoto = (VerifyPhotoDO) cache.get(handheldPhotoObj);
            if (cachehandheldPhoto != null) {
                realmObjectCopy.realmSet$handheldPhoto(cachehandheldPhoto);
            } else {
                us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo verifyphotoDOColumnInfo = (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class);
                realmObjectCopy.realmSet$handheldPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, verifyphotoDOColumnInfo, handheldPhotoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object without building proxies: returns the existing object key when it is
     * already managed by this Realm file, otherwise creates a row for its userId and throws if
     * that key already exists.
     */
    public static long insert(Realm realm, VerifyIDDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // For an object already stored in this Realm file, the key of its own row is returned
            // and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VerifyIDDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyIDDOColumnInfo columnInfo = (VerifyIDDOColumnInfo) realm.getSchema().getColumnInfo(VerifyIDDO.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            // Native lookups on the raw table pointer avoid creating Java row objects for each
            // search.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: a second object with the same userId raises a duplicate
            // primary key error instead of updating.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a photo graph that points back here reuses this row
        // key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$verifyStatus = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$verifyStatus();
        // Null strings are skipped rather than written, leaving the freshly created row's default
        // in that column.
        if (realmGet$verifyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, realmGet$verifyStatus, false);
        }
        String realmGet$firstName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$birth = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$birth();
        if (realmGet$birth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowIndex, realmGet$birth, false);
        }
        String realmGet$idType = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
        }
        String realmGet$idNumber = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idNumber();
        if (realmGet$idNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNumberColKey, rowIndex, realmGet$idNumber, false);
        }
        String realmGet$gender = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }

        // A null photo leaves the link empty; otherwise the photo's row key comes from the cache
        // or from a recursive insert, which also fills the cache.
        VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$frontPhoto();
        if (frontPhotoObj != null) {
            Long cachefrontPhoto = cache.get(frontPhotoObj);
            if (cachefrontPhoto == null) {
                cachefrontPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, frontPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex, cachefrontPhoto, false);
        }

        VerifyPhotoDO handheldPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$handheldPhoto();
        if (handheldPhotoObj != null) {
            Long cachehandheldPhoto = cache.get(handheldPhotoObj);
            if (cachehandheldPhoto == null) {
                cachehandheldPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, handheldPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex, cachehandheldPhoto, false);
        }
        String realmGet$nationality = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, pointer and column keys once, then applies the
     * single-object rules to each element of the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VerifyIDDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyIDDOColumnInfo columnInfo = (VerifyIDDOColumnInfo) realm.getSchema().getColumnInfo(VerifyIDDO.class);
        long pkColumnKey = columnInfo.userIdColKey;
        VerifyIDDO object = null;
        while (objects.hasNext()) {
            // Every element is cast to VerifyIDDO, so the iterator must hold only this model type.
            object = (VerifyIDDO) objects.next();
            // Objects already written in this batch, directly or as a link target, are skipped so
            // each is stored once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm file is recorded under its own key so that
                    // later links to it resolve without writing.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A userId already in the table, including one written earlier in the same batch
                // by another object, aborts with a duplicate key error.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$verifyStatus = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$verifyStatus();
            if (realmGet$verifyStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, realmGet$verifyStatus, false);
            }
            String realmGet$firstName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            }
            String realmGet$birth = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$birth();
            if (realmGet$birth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowIndex, realmGet$birth, false);
            }
            String realmGet$idType = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
            }
            String realmGet$idNumber = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idNumber();
            if (realmGet$idNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNumberColKey, rowIndex, realmGet$idNumber, false);
            }
            String realmGet$gender = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            }

            VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$frontPhoto();
            if (frontPhotoObj != null) {
                Long cachefrontPhoto = cache.get(frontPhotoObj);
                if (cachefrontPhoto == null) {
                    cachefrontPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, frontPhotoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex, cachefrontPhoto, false);
            }

            VerifyPhotoDO handheldPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$handheldPhoto();
            if (handheldPhotoObj != null) {
                Long cachehandheldPhoto = cache.get(handheldPhotoObj);
                if (cachehandheldPhoto == null) {
                    cachehandheldPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insert(realm, handheldPhotoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex, cachehandheldPhoto, false);
            }
            String realmGet$nationality = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
            }
        }
    }

    /**
     * Like insert, but a matching userId reuses the existing row and every column is written, so a
     * null field in the source clears the stored value.
     */
    public static long insertOrUpdate(Realm realm, VerifyIDDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VerifyIDDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyIDDOColumnInfo columnInfo = (VerifyIDDOColumnInfo) realm.getSchema().getColumnInfo(VerifyIDDO.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when the key was not found; otherwise the existing row is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$verifyStatus = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$verifyStatus();
        if (realmGet$verifyStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, realmGet$verifyStatus, false);
        } else {
            // Explicit null writes are what make this an update: without them a field the source
            // leaves null would keep its old stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, false);
        }
        String realmGet$firstName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$birth = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$birth();
        if (realmGet$birth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowIndex, realmGet$birth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthColKey, rowIndex, false);
        }
        String realmGet$idType = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idType();
        if (realmGet$idType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, rowIndex, false);
        }
        String realmGet$idNumber = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idNumber();
        if (realmGet$idNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idNumberColKey, rowIndex, realmGet$idNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idNumberColKey, rowIndex, false);
        }
        String realmGet$gender = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }

        VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$frontPhoto();
        if (frontPhotoObj != null) {
            Long cachefrontPhoto = cache.get(frontPhotoObj);
            if (cachefrontPhoto == null) {
                // Photos go through the VerifyPhotoDO insertOrUpdate, so an existing photo row
                // with a matching key is updated rather than rejected.
                cachefrontPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, frontPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex, cachefrontPhoto, false);
        } else {
            // A null photo removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex);
        }

        VerifyPhotoDO handheldPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$handheldPhoto();
        if (handheldPhotoObj != null) {
            Long cachehandheldPhoto = cache.get(handheldPhotoObj);
            if (cachehandheldPhoto == null) {
                cachehandheldPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, handheldPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex, cachehandheldPhoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex);
        }
        String realmGet$nationality = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; table, pointer and column keys
     * are looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VerifyIDDO.class);
        long tableNativePtr = table.getNativePtr();
        VerifyIDDOColumnInfo columnInfo = (VerifyIDDOColumnInfo) realm.getSchema().getColumnInfo(VerifyIDDO.class);
        long pkColumnKey = columnInfo.userIdColKey;
        VerifyIDDO object = null;
        while (objects.hasNext()) {
            object = (VerifyIDDO) objects.next();
            // The cache serves both to skip objects seen earlier in this batch and to hand back
            // row keys for photo links.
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
            String primaryKeyValue = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$verifyStatus = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$verifyStatus();
            if (realmGet$verifyStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, realmGet$verifyStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verifyStatusColKey, rowIndex, false);
            }
            String realmGet$firstName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String realmGet$lastName = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }
            String realmGet$birth = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$birth();
            if (realmGet$birth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthColKey, rowIndex, realmGet$birth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthColKey, rowIndex, false);
            }
            String realmGet$idType = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idType();
            if (realmGet$idType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idTypeColKey, rowIndex, realmGet$idType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idTypeColKey, rowIndex, false);
            }
            String realmGet$idNumber = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$idNumber();
            if (realmGet$idNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idNumberColKey, rowIndex, realmGet$idNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idNumberColKey, rowIndex, false);
            }
            String realmGet$gender = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
            }

            VerifyPhotoDO frontPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$frontPhoto();
            if (frontPhotoObj != null) {
                Long cachefrontPhoto = cache.get(frontPhotoObj);
                if (cachefrontPhoto == null) {
                    cachefrontPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, frontPhotoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex, cachefrontPhoto, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.frontPhotoColKey, rowIndex);
            }

            VerifyPhotoDO handheldPhotoObj = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$handheldPhoto();
            if (handheldPhotoObj != null) {
                Long cachehandheldPhoto = cache.get(handheldPhotoObj);
                if (cachehandheldPhoto == null) {
                    cachehandheldPhoto = us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.insertOrUpdate(realm, handheldPhotoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex, cachehandheldPhoto, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.handheldPhotoColKey, rowIndex);
            }
            String realmGet$nationality = ((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) object).realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityColKey, rowIndex, realmGet$nationality, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following photo links until maxDepth; links
     * deeper than the limit come back as null, and the cache keeps shared objects shared.
     */
    public static VerifyIDDO createDetachedCopy(VerifyIDDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit ends recursion; example: with maxDepth 0 the
        // record is copied but both photo links become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VerifyIDDO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VerifyIDDO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is already as deep as this
            // request can make it; example: a copy made at depth 1 is reused when reached again at
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (VerifyIDDO) cachedObject.object;
            }
            // The cached copy was made deeper than this visit, so it is refilled from here and
            // records the shallower depth; example: first reached at depth 2, now at depth 1, its
            // links can go one level further.
            unmanagedObject = (VerifyIDDO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface realmSource = (us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmObject;
        // Setting the key on an unmanaged copy writes a Java field, not the read-only primary key
        // column of a managed proxy.
        unmanagedCopy.realmSet$userId(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$userId());
        unmanagedCopy.realmSet$verifyStatus(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$verifyStatus());
        unmanagedCopy.realmSet$firstName(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$firstName());
        unmanagedCopy.realmSet$lastName(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$lastName());
        unmanagedCopy.realmSet$birth(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$birth());
        unmanagedCopy.realmSet$idType(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$idType());
        unmanagedCopy.realmSet$idNumber(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$idNumber());
        unmanagedCopy.realmSet$gender(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$gender());

        // Deep copy of frontPhoto
        unmanagedCopy.realmSet$frontPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createDetachedCopy(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$frontPhoto(), currentDepth + 1, maxDepth, cache));

        // Deep copy of handheldPhoto
        unmanagedCopy.realmSet$handheldPhoto(us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.createDetachedCopy(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$handheldPhoto(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nationality(((us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) realmSource).realmGet$nationality());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row already wrapped by realmObject with the source's values
     * in one builder call; null strings and null photos are written as nulls, and the existing
     * proxy is returned.
     */
    static VerifyIDDO update(Realm realm, VerifyIDDOColumnInfo columnInfo, VerifyIDDO realmObject, VerifyIDDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_mine_VerifyIDDORealmProxyInterface) newObject;
        Table table = realm.getTable(VerifyIDDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key column is included and holds the same value that located the row in
        // copyOrUpdate.
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.verifyStatusColKey, realmObjectSource.realmGet$verifyStatus());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.birthColKey, realmObjectSource.realmGet$birth());
        builder.addString(columnInfo.idTypeColKey, realmObjectSource.realmGet$idType());
        builder.addString(columnInfo.idNumberColKey, realmObjectSource.realmGet$idNumber());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());

        VerifyPhotoDO frontPhotoObj = realmObjectSource.realmGet$frontPhoto();
        if (frontPhotoObj == null) {
            builder.addNull(columnInfo.frontPhotoColKey);
        } else {
            VerifyPhotoDO cachefrontPhoto = (VerifyPhotoDO) cache.get(frontPhotoObj);
            if (cachefrontPhoto != null) {
                builder.addObject(columnInfo.frontPhotoColKey, cachefrontPhoto);
            } else {
                // Linked photos are always copied or updated with update true, regardless of the
                // flag the top-level call started with.
                builder.addObject(columnInfo.frontPhotoColKey, us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), frontPhotoObj, true, cache, flags));
            }
        }

        VerifyPhotoDO handheldPhotoObj = realmObjectSource.realmGet$handheldPhoto();
        if (handheldPhotoObj == null) {
            builder.addNull(columnInfo.handheldPhotoColKey);
        } else {
            VerifyPhotoDO cachehandheldPhoto = (VerifyPhotoDO) cache.get(handheldPhotoObj);
            if (cachehandheldPhoto != null) {
                builder.addObject(columnInfo.handheldPhotoColKey, cachehandheldPhoto);
            } else {
                builder.addObject(columnInfo.handheldPhotoColKey, us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_mine_VerifyPhotoDORealmProxy.VerifyPhotoDOColumnInfo) realm.getSchema().getColumnInfo(VerifyPhotoDO.class), handheldPhotoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.nationalityColKey, realmObjectSource.realmGet$nationality());

        // Applies all collected values to the existing row matched by its primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the row binding to the rest of the library, which reads the Realm and row through
     * this in the copy, insert and equality code.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a one-line dump of every field from the stored row, or returns a fixed message when
     * the object is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VerifyIDDO = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifyStatus:");
        stringBuilder.append(realmGet$verifyStatus() != null ? realmGet$verifyStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birth:");
        stringBuilder.append(realmGet$birth() != null ? realmGet$birth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idType:");
        stringBuilder.append(realmGet$idType() != null ? realmGet$idType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idNumber:");
        stringBuilder.append(realmGet$idNumber() != null ? realmGet$idNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frontPhoto:");
        // Linked photos are shown only as the type name, never expanded, so printing does not
        // recurse through links.
        stringBuilder.append(realmGet$frontPhoto() != null ? "VerifyPhotoDO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handheldPhoto:");
        stringBuilder.append(realmGet$handheldPhoto() != null ? "VerifyPhotoDO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm file path, table name and object key with the usual 31-multiplier scheme; the
     * key is folded by XOR of its halves, for example key 0x100000002 gives 1 XOR 2 = 3.
     */
    @Override
    public int hashCode() {
        // Field values are not used, so the hash stays stable while the row's contents change.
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
     * Two proxies are equal when they refer to the same object key of the same table in the same
     * Realm file at the same version with the same frozen state; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can match, so an unmanaged VerifyIDDO is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_model_mine_VerifyIDDORealmProxy aVerifyIDDO = (us_tallerio_db_model_mine_VerifyIDDORealmProxy)o;

        BaseRealm otherRealm = aVerifyIDDO.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realms at different versions compare unequal even for the same row, since
        // each may see different data.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aVerifyIDDO.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVerifyIDDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
