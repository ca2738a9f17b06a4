package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import offers.SpecialOffer;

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

import us.tallerio.db.model.safety.IssueOfferResult;

/**
 * Managed form of IssueOfferResult: every realmGet$/realmSet$ override below goes to the backing
 * row instead of to Java fields, so a value read through an instance always reflects the database
 * at the time of the call.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_safety_IssueOfferResultRealmProxy extends IssueOfferResult
        implements RealmObjectProxy, us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface {

    /**
     * Holds one column key per persisted property (13 in all), looked up by name from the live
     * schema; every accessor and writer in this class indexes the row with these keys, so a key
     * left unassigned would make reads and writes hit the wrong column.
     */
    static final class IssueOfferResultColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key; copyOrUpdate, insert, insertOrUpdate and the JSON
         * lookup all search this column to find an existing row.
         */
        long idColKey;
        long vehicleIdColKey;
        long shopIdColKey;
        long shopNameColKey;
        long ratingColKey;
        long reviewCountColKey;
        long latColKey;
        long lngColKey;
        long shopAddressColKey;
        /**
         * Key of the link-list column; it is read through getModelList or wrapped in an OsList,
         * never through the scalar getters.
         */
        long specialOfferColKey;
        long offerSendTimeColKey;
        long issueCodeColKey;
        long issueCodeCreateTimeColKey;

        IssueOfferResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 13 matches the thirteen addColumnDetails calls below; a new
            // persisted property needs both a new call and a larger count here.
            super(13);
            // The schema entry is found by the internal class name "IssueOfferResult", the same
            // string that getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IssueOfferResult");
            // Each call maps a Java field name to a column name and returns that column's key; the
            // two names are identical for every property here.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
            this.shopIdColKey = addColumnDetails("shopId", "shopId", objectSchemaInfo);
            this.shopNameColKey = addColumnDetails("shopName", "shopName", objectSchemaInfo);
            this.ratingColKey = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.reviewCountColKey = addColumnDetails("reviewCount", "reviewCount", objectSchemaInfo);
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lngColKey = addColumnDetails("lng", "lng", objectSchemaInfo);
            this.shopAddressColKey = addColumnDetails("shopAddress", "shopAddress", objectSchemaInfo);
            this.specialOfferColKey = addColumnDetails("specialOffer", "specialOffer", objectSchemaInfo);
            this.offerSendTimeColKey = addColumnDetails("offerSendTime", "offerSendTime", objectSchemaInfo);
            this.issueCodeColKey = addColumnDetails("issueCode", "issueCode", objectSchemaInfo);
            this.issueCodeCreateTimeColKey = addColumnDetails("issueCodeCreateTime", "issueCodeCreateTime", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state and the mutable flag, then
         * copy(src, this) fills in the 13 keys, so the new instance resolves columns exactly like
         * src.
         */
        IssueOfferResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Called by the base class when it needs a duplicate of this column map, for example a
            // mutable or immutable variant.
            return new IssueOfferResultColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are IssueOfferResultColumnInfo instances; any other
            // ColumnInfo subtype raises ClassCastException before a single key is copied.
            final IssueOfferResultColumnInfo src = (IssueOfferResultColumnInfo) rawSrc;
            final IssueOfferResultColumnInfo dst = (IssueOfferResultColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
            dst.shopIdColKey = src.shopIdColKey;
            dst.shopNameColKey = src.shopNameColKey;
            dst.ratingColKey = src.ratingColKey;
            dst.reviewCountColKey = src.reviewCountColKey;
            dst.latColKey = src.latColKey;
            dst.lngColKey = src.lngColKey;
            dst.shopAddressColKey = src.shopAddressColKey;
            dst.specialOfferColKey = src.specialOfferColKey;
            dst.offerSendTimeColKey = src.offerSendTimeColKey;
            dst.issueCodeColKey = src.issueCodeColKey;
            dst.issueCodeCreateTimeColKey = src.issueCodeCreateTimeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * whoever compares it with the schema on disk.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table as this class expects it: 13 persisted properties and 0 computed ones, a
     * string primary key id, indexes on vehicleId and offerSendTime, and non-null columns only for
     * the primitive fields rating, lat, lng, offerSendTime and issueCodeCreateTime.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // arguments: isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IssueOfferResult", false, 13, 0);
        // id is the primary key but is not marked required, so null is a legal key value; this is
        // why every lookup below branches between findFirstNull and findFirstString.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("", "shopId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shopName", RealmFieldType.STRING, false, false, false);
        // rating is required because the Java field is a primitive float; both JSON readers throw
        // IllegalArgumentException when it arrives as null.
        builder.addPersistedProperty("", "rating", RealmFieldType.FLOAT, false, false, true);
        // reviewCount is an Integer and not required, so the column can hold null;
        // realmGet$reviewCount checks for that before reading.
        builder.addPersistedProperty("", "reviewCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "lng", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "shopAddress", RealmFieldType.STRING, false, false, false);
        // A list of links to SpecialOffer rows; it takes no key, index or required flags.
        builder.addPersistedLinkProperty("", "specialOffer", RealmFieldType.LIST, "SpecialOffer");
        // offerSendTime is both indexed and required.
        builder.addPersistedProperty("", "offerSendTime", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "issueCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issueCodeCreateTime", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Column keys for the row this instance wraps; assigned once in realm$injectObjectContext from
     * the thread-local context.
     */
    private IssueOfferResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it supplies the realm and row that
     * every accessor uses.
     */
    private ProxyState<IssueOfferResult> proxyState;
    /**
     * Lazily built wrapper around the link list, filled on the first realmGet$specialOffer call
     * and then returned on every later call.
     */
    private RealmList<SpecialOffer> specialOfferRealmList;

    /**
     * Precondition: proxyState must already be set by realm$injectObjectContext before this body
     * runs, otherwise the call below fails on a null reference; the construction sites in this
     * class set BaseRealm.objectContext first so injection can read it.
     */
    us_tallerio_db_model_safety_IssueOfferResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and construction flags from the thread-local context into
     * this instance; once proxyState exists any further call returns at once, so an object is
     * bound to its row only a single time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is only filled between the objectContext.set(...) and
        // objectContext.clear() calls that surround proxy construction, so this method must run
        // inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IssueOfferResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IssueOfferResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row; the construction
        // sites in this class that set the context themselves pass false, which makes those
        // setters return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that realmSet$specialOffer must leave untouched during construction;
        // createOrUpdateUsingJsonObject puts "specialOffer" here when the JSON carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every getter here, it validates the realm first, then reads the string column of the
     * current row; a null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * id is the primary key: during construction nothing is written because the row is created
     * already holding its key, and after construction any call throws RealmException, even one
     * that passes the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // Validity is checked before the throw, so a call on an unusable realm reports that
            // problem instead of the key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads vehicleId from the row; null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Two-branch setter: during construction it writes only when default values are accepted,
     * using the table call with its last flag set; afterwards it writes through the row after a
     * validity check. A null argument stores null because the column is nullable.
     */
    @Override
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            // During construction the row is reached through its table by object key, bypassing
            // the validity check used in the normal path.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value, unlike the false passed by
            // insert and insertOrUpdate.
            row.getTable().setString(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: validate the realm, then write null or the string to the same column of
        // this row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleIdColKey, value);
    }

    /**
     * Reads shopId from the row; null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopIdColKey);
    }

    /**
     * Same construction and normal branches as realmSet$vehicleId, applied to the shopId column;
     * null is stored as null.
     */
    @Override
    public void realmSet$shopId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopIdColKey, value);
    }

    /**
     * Reads shopName from the row; null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopNameColKey);
    }

    /**
     * Same two-branch pattern as realmSet$vehicleId, applied to the shopName column.
     */
    @Override
    public void realmSet$shopName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopNameColKey, value);
    }

    /**
     * Returns the required float column; it never returns null because the column cannot hold
     * null.
     */
    @Override
    public float realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.ratingColKey);
    }

    /**
     * Primitive setter, so there is no null branch; apart from that it follows the same
     * construction and normal paths as the string setters.
     */
    @Override
    public void realmSet$rating(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.ratingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.ratingColKey, value);
    }

    /**
     * Tests for null before reading, so a null column comes back as null instead of a number; the
     * stored long is narrowed to int, which keeps every value written through the Integer setter
     * intact.
     */
    @Override
    public Integer realmGet$reviewCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reviewCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.reviewCountColKey);
    }

    /**
     * Null clears the column; any other value is unboxed and widened to long for storage, so for
     * example 42 is stored as 42L.
     */
    @Override
    public void realmSet$reviewCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewCountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.reviewCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reviewCountColKey, value);
    }

    /**
     * Reads the required latitude column as a double.
     */
    @Override
    public double realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latColKey);
    }

    /**
     * Primitive setter for lat with the same construction and normal branches; a NaN or infinite
     * value is passed through unchanged.
     */
    @Override
    public void realmSet$lat(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latColKey, value);
    }

    /**
     * Reads the required longitude column as a double.
     */
    @Override
    public double realmGet$lng() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lngColKey);
    }

    /**
     * Primitive setter for lng, mirroring realmSet$lat.
     */
    @Override
    public void realmSet$lng(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lngColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lngColKey, value);
    }

    /**
     * Reads shopAddress from the row; null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shopAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopAddressColKey);
    }

    /**
     * Same two-branch pattern as realmSet$vehicleId, applied to the shopAddress column.
     */
    @Override
    public void realmSet$shopAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopAddressColKey, value);
    }

    /**
     * Returns a live RealmList over the link column; it is built on first use and cached in
     * specialOfferRealmList, so repeated calls return the same object and see later changes to the
     * stored list.
     */
    @Override
    public RealmList<SpecialOffer> realmGet$specialOffer() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (specialOfferRealmList != null) {
            return specialOfferRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialOfferColKey);
            specialOfferRealmList = new RealmList<SpecialOffer>(SpecialOffer.class, osList, proxyState.getRealm$realm());
            return specialOfferRealmList;
        }
    }

    /**
     * Replaces the stored link list. During construction it first returns if default values are
     * not accepted or the field is excluded, then turns an unmanaged list into a list of managed
     * items; the construction path then falls through to the same write code as the normal path.
     */
    @Override
    public void realmSet$specialOffer(RealmList<SpecialOffer> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("specialOffer")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // unmanaged ones are copied in with copyToRealmOrUpdate; for example [a (unmanaged), b
            // (managed)] becomes [managed copy of a, b].
            if (value != null && !value.isManaged()) {
                // The cast assumes the owning realm is a Realm instance, since copyToRealmOrUpdate
                // is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SpecialOffer> original = value;
                value = new RealmList<SpecialOffer>();
                for (SpecialOffer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so every item must already be a valid managed
        // object; checkValidObject rejects any other item before its key is written.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specialOfferColKey);
        // Equal sizes take the in-place route: with 3 stored links and a 3-item argument,
        // positions 0, 1 and 2 are overwritten and nothing is removed.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SpecialOffer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the object key of the linked row is stored, taken from the item's own proxy
                // state.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or the argument is null: the stored list is emptied, and for null it
            // stays empty; otherwise every item is appended in order, so 2 stored links and a
            // 5-item argument give exactly those 5 links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SpecialOffer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the required offerSendTime column as a long.
     */
    @Override
    public long realmGet$offerSendTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offerSendTimeColKey);
    }

    /**
     * Primitive long setter with the same construction and normal branches as the other scalar
     * setters.
     */
    @Override
    public void realmSet$offerSendTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offerSendTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offerSendTimeColKey, value);
    }

    /**
     * Reads issueCode from the row; null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$issueCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueCodeColKey);
    }

    /**
     * Same two-branch pattern as realmSet$vehicleId, applied to the issueCode column.
     */
    @Override
    public void realmSet$issueCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issueCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issueCodeColKey, value);
    }

    /**
     * Reads the required issueCodeCreateTime column as a long.
     */
    @Override
    public long realmGet$issueCodeCreateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.issueCodeCreateTimeColKey);
    }

    /**
     * Primitive long setter for issueCodeCreateTime, mirroring realmSet$offerSendTime.
     */
    @Override
    public void realmSet$issueCodeCreateTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // only verify value when argument is not a default value
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.issueCodeCreateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.issueCodeCreateTimeColKey, value);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context with the realm, the
     * row, the realm's column info for IssueOfferResult, no default-value writes and no excluded
     * fields, constructs the proxy, which reads that context during injection, and then clears it.
     */
    static us_tallerio_db_model_safety_IssueOfferResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IssueOfferResult.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_safety_IssueOfferResultRealmProxy obj = new us_tallerio_db_model_safety_IssueOfferResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the argument. Objects already in this realm come back
     * unchanged, objects already handled in this call come back from the cache, and otherwise the
     * row with the same id is updated when update is true and such a row exists; in every other
     * case a new row is built by copy.
     */
    public static IssueOfferResult copyOrUpdate(Realm realm, IssueOfferResultColumnInfo columnInfo, IssueOfferResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or updated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected at once; one from the same
                // thread but a different realm file goes on to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so it is
                // returned without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // instance because two parents refer to it; returning that result keeps a single row per
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IssueOfferResult) cachedRealmObject;
        }

        us_tallerio_db_model_safety_IssueOfferResultRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Look for an existing row by primary key; a null id matches the row whose id is null, if
        // there is one.
        if (canUpdate) {
            Table table = realm.getTable(IssueOfferResult.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context set here lets the proxy constructor bind to the found row; the
                    // finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_safety_IssueOfferResultRealmProxy();
                    // The proxy is cached before update runs, so nested copies that meet the same
                    // source object link to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this id exists, so the update request falls back to creating a new
                // row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all scalar fields through an OsObjectBuilder, wraps it with
     * newProxyInstance, caches it, and then fills the link list from cached or recursively copied
     * SpecialOffer items.
     */
    public static IssueOfferResult copy(Realm realm, IssueOfferResultColumnInfo columnInfo, IssueOfferResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssueOfferResult) cachedRealmObject;
        }

        Table table = realm.getTable(IssueOfferResult.class);
        // The import flags go to the builder, which applies them while writing the columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The scalar columns, including the primary key, are collected first and written in one
        // step by createNewObject; the link list is handled afterwards because its items need rows
        // of their own.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.vehicleIdColKey, newObject.realmGet$vehicleId());
        builder.addString(columnInfo.shopIdColKey, newObject.realmGet$shopId());
        builder.addString(columnInfo.shopNameColKey, newObject.realmGet$shopName());
        builder.addFloat(columnInfo.ratingColKey, newObject.realmGet$rating());
        builder.addInteger(columnInfo.reviewCountColKey, newObject.realmGet$reviewCount());
        builder.addDouble(columnInfo.latColKey, newObject.realmGet$lat());
        builder.addDouble(columnInfo.lngColKey, newObject.realmGet$lng());
        builder.addString(columnInfo.shopAddressColKey, newObject.realmGet$shopAddress());
        builder.addInteger(columnInfo.offerSendTimeColKey, newObject.realmGet$offerSendTime());
        builder.addString(columnInfo.issueCodeColKey, newObject.realmGet$issueCode());
        builder.addInteger(columnInfo.issueCodeCreateTimeColKey, newObject.realmGet$issueCodeCreateTime());

        us_tallerio_db_model_safety_IssueOfferResultRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled means any later reference to newObject during the
        // nested copies finds this row instead of creating another.
        cache.put(newObject, realmObject);

        RealmList<SpecialOffer> specialOfferList = newObject.realmGet$specialOffer();
        if (specialOfferList != null) {
            RealmList<SpecialOffer> managedSpecialOfferList = realmObject.realmGet$specialOffer();
            // The new list is cleared before filling, so it ends up holding exactly the source
            // items in source order.
            managedSpecialOfferList.clear();
            for (int i = 0; i < specialOfferList.size(); i++) {
                SpecialOffer specialOfferItem = specialOfferList.get(i);
                // Items already copied in this operation are linked by their cached managed
                // object; the others go through SpecialOffer's copyOrUpdate with the same update
                // flag and cache.
                SpecialOffer cachespecialOffer = (SpecialOffer) cache.get(specialOfferItem);
                if (cachespecialOffer != null) {
                    managedSpecialOfferList.add(cachespecialOffer);
                } else {
                    managedSpecialOfferList.add(us_tallerio_db_entity_safety_SpecialOfferRealmProxy.copyOrUpdate(realm, (us_tallerio_db_entity_safety_SpecialOfferRealmProxy.SpecialOfferColumnInfo) realm.getSchema().getColumnInfo(SpecialOffer.class), specialOfferItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object through native table calls and returns its object key. A managed object of
     * the same realm file returns its existing key; otherwise a row is created for its id, and
     * finding a row that already has that id is an error here, unlike in insertOrUpdate.
     */
    public static long insert(Realm realm, IssueOfferResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only realm file paths are compared here; there is no thread check as in
            // copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IssueOfferResult.class);
        long tableNativePtr = table.getNativePtr();
        IssueOfferResultColumnInfo columnInfo = (IssueOfferResultColumnInfo) realm.getSchema().getColumnInfo(IssueOfferResult.class);
        long objKey = Table.NO_MATCH;
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // Null ids are looked up as null, matching the nullable primary key declared in the
            // schema.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // The row is created already holding its primary key, so id is never written again
            // below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same id is treated as a duplicate key; objKey is not used
            // past this call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link list is written, so nested items that meet this object
        // again reuse this row.
        cache.put(object, objKey);
        String realmGet$vehicleId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$vehicleId();
        // Null strings are skipped because the row was just created; the column keeps whatever
        // initial value the new row has.
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        }
        String realmGet$shopId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
        }
        String realmGet$shopName = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
        }
        // Primitive columns are written unconditionally; the trailing false marks these as
        // ordinary writes, not defaults.
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$rating(), false);
        Integer realmGet$reviewCount = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$reviewCount();
        if (realmGet$reviewCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCountColKey, objKey, realmGet$reviewCount, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lng(), false);
        String realmGet$shopAddress = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopAddress();
        if (realmGet$shopAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopAddressColKey, objKey, realmGet$shopAddress, false);
        }

        RealmList<SpecialOffer> realmGet$specialOffer = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$specialOffer();
        if (realmGet$specialOffer != null) {
            // A new OsList over the fresh row's link column; each item's key comes from the cache,
            // or from SpecialOffer.insert when the item has not been written yet in this call, and
            // is appended in source order.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.specialOfferColKey);
            for (SpecialOffer specialOfferItem : realmGet$specialOffer) {
                // A cached key means the item was already inserted in this call, so linking it
                // twice does not create a second row.
                Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                if (cacheItemIndexspecialOffer == null) {
                    cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insert(realm, specialOfferItem, cache);
                }
                osList.addRow(cacheItemIndexspecialOffer);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerSendTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$offerSendTime(), false);
        String realmGet$issueCode = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCode();
        if (realmGet$issueCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueCodeColKey, objKey, realmGet$issueCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.issueCodeCreateTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCodeCreateTime(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once,
     * then each object is handled like the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IssueOfferResult.class);
        long tableNativePtr = table.getNativePtr();
        IssueOfferResultColumnInfo columnInfo = (IssueOfferResultColumnInfo) realm.getSchema().getColumnInfo(IssueOfferResult.class);
        long pkColumnKey = columnInfo.idColKey;
        IssueOfferResult object = null;
        while (objects.hasNext()) {
            object = (IssueOfferResult) objects.next();
            // Objects already in the cache were written earlier in this batch, or as nested items,
            // and are skipped, so a repeated object in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same realm file are not written again; their existing
                // key is just recorded in the cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            String primaryKeyValue = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing row with the same id is treated as a
                // duplicate key.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$vehicleId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            }
            String realmGet$shopId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopId();
            if (realmGet$shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
            }
            String realmGet$shopName = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$rating(), false);
            Integer realmGet$reviewCount = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$reviewCount();
            if (realmGet$reviewCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewCountColKey, objKey, realmGet$reviewCount, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lng(), false);
            String realmGet$shopAddress = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopAddress();
            if (realmGet$shopAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopAddressColKey, objKey, realmGet$shopAddress, false);
            }

            RealmList<SpecialOffer> realmGet$specialOffer = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$specialOffer();
            if (realmGet$specialOffer != null) {
                // Same link-list handling as the single-object insert, with items keyed through
                // the shared batch cache.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.specialOfferColKey);
                for (SpecialOffer specialOfferItem : realmGet$specialOffer) {
                    Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                    if (cacheItemIndexspecialOffer == null) {
                        cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insert(realm, specialOfferItem, cache);
                    }
                    osList.addRow(cacheItemIndexspecialOffer);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.offerSendTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$offerSendTime(), false);
            String realmGet$issueCode = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCode();
            if (realmGet$issueCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueCodeColKey, objKey, realmGet$issueCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.issueCodeCreateTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCodeCreateTime(), false);
        }
    }

    /**
     * Like insert, but a row that already has the same id is reused and overwritten instead of
     * treated as a duplicate, and null values are written explicitly so stale values on an
     * existing row are cleared.
     */
    public static long insertOrUpdate(Realm realm, IssueOfferResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IssueOfferResult.class);
        long tableNativePtr = table.getNativePtr();
        IssueOfferResultColumnInfo columnInfo = (IssueOfferResultColumnInfo) realm.getSchema().getColumnInfo(IssueOfferResult.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // A row is created only when no row with this id exists; in both cases the code below
            // writes every column.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$vehicleId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
        } else {
            // Explicit null writes matter on a reused row: without them a previous non-null
            // vehicleId would survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
        }
        String realmGet$shopId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopId();
        if (realmGet$shopId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
        }
        String realmGet$shopName = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopName();
        if (realmGet$shopName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$rating(), false);
        Integer realmGet$reviewCount = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$reviewCount();
        if (realmGet$reviewCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reviewCountColKey, objKey, realmGet$reviewCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewCountColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lng(), false);
        String realmGet$shopAddress = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopAddress();
        if (realmGet$shopAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopAddressColKey, objKey, realmGet$shopAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopAddressColKey, objKey, false);
        }

        // Built over the row before the source list is read, so it reflects any links the existing
        // row already holds.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.specialOfferColKey);
        RealmList<SpecialOffer> realmGet$specialOffer = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$specialOffer();
        // Equal sizes overwrite position by position instead of clearing first, which keeps the
        // case working where source and target lists are backed by the same row.
        if (realmGet$specialOffer != null && realmGet$specialOffer.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = realmGet$specialOffer.size();
            for (int i = 0; i < objects; i++) {
                SpecialOffer specialOfferItem = realmGet$specialOffer.get(i);
                Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                if (cacheItemIndexspecialOffer == null) {
                    // Nested items go through SpecialOffer's insertOrUpdate, so an item whose
                    // primary key already exists, if that model has one, is updated instead of
                    // rejected.
                    cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, specialOfferItem, cache);
                }
                osList.setRow(i, cacheItemIndexspecialOffer);
            }
        } else {
            // Different sizes or a null source: all links are removed, and with a null source the
            // list stays empty; for example 3 stored links and a 1-item source leave exactly that
            // 1 link.
            osList.removeAll();
            if (realmGet$specialOffer != null) {
                for (SpecialOffer specialOfferItem : realmGet$specialOffer) {
                    Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                    if (cacheItemIndexspecialOffer == null) {
                        cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, specialOfferItem, cache);
                    }
                    osList.addRow(cacheItemIndexspecialOffer);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.offerSendTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$offerSendTime(), false);
        String realmGet$issueCode = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCode();
        if (realmGet$issueCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueCodeColKey, objKey, realmGet$issueCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueCodeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.issueCodeCreateTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCodeCreateTime(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: resolves the table and columns once, skips objects already in
     * the cache, and records the key of managed objects from the same realm file without rewriting
     * them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(IssueOfferResult.class);
        long tableNativePtr = table.getNativePtr();
        IssueOfferResultColumnInfo columnInfo = (IssueOfferResultColumnInfo) realm.getSchema().getColumnInfo(IssueOfferResult.class);
        long pkColumnKey = columnInfo.idColKey;
        IssueOfferResult object = null;
        while (objects.hasNext()) {
            object = (IssueOfferResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each object goes through the same lookup, create-if-missing and
            // overwrite steps as the single-object insertOrUpdate.
            String primaryKeyValue = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$vehicleId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$vehicleId();
            if (realmGet$vehicleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, objKey, realmGet$vehicleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, objKey, false);
            }
            String realmGet$shopId = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopId();
            if (realmGet$shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, realmGet$shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String realmGet$shopName = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopName();
            if (realmGet$shopName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopNameColKey, objKey, realmGet$shopName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopNameColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$rating(), false);
            Integer realmGet$reviewCount = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$reviewCount();
            if (realmGet$reviewCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reviewCountColKey, objKey, realmGet$reviewCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewCountColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$lng(), false);
            String realmGet$shopAddress = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$shopAddress();
            if (realmGet$shopAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopAddressColKey, objKey, realmGet$shopAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopAddressColKey, objKey, false);
            }

            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.specialOfferColKey);
            RealmList<SpecialOffer> realmGet$specialOffer = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$specialOffer();
            // Same equal-length, in-place rule as in the single-object version; the loop bound is
            // taken once from the source list.
            if (realmGet$specialOffer != null && realmGet$specialOffer.size() == osList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                int size = realmGet$specialOffer.size();
                for (int i = 0; i < size; i++) {
                    SpecialOffer specialOfferItem = realmGet$specialOffer.get(i);
                    Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                    if (cacheItemIndexspecialOffer == null) {
                        cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, specialOfferItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexspecialOffer);
                }
            } else {
                // Unequal sizes or a null source clear the stored links before the source items,
                // if any, are appended.
                osList.removeAll();
                if (realmGet$specialOffer != null) {
                    for (SpecialOffer specialOfferItem : realmGet$specialOffer) {
                        Long cacheItemIndexspecialOffer = cache.get(specialOfferItem);
                        if (cacheItemIndexspecialOffer == null) {
                            cacheItemIndexspecialOffer = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.insertOrUpdate(realm, specialOfferItem, cache);
                        }
                        osList.addRow(cacheItemIndexspecialOffer);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.offerSendTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$offerSendTime(), false);
            String realmGet$issueCode = ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCode();
            if (realmGet$issueCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueCodeColKey, objKey, realmGet$issueCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.issueCodeCreateTimeColKey, objKey, ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) object).realmGet$issueCodeCreateTime(), false);
        }
    }

    /**
     * Builds a plain unmanaged copy of a managed object down to maxDepth; currentDepth counts link
     * levels, so with maxDepth 0 only scalar fields are copied and specialOffer is null, while
     * with maxDepth 1 each SpecialOffer item is copied at depth 1.
     */
    public static IssueOfferResult createDetachedCopy(IssueOfferResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a call beyond the depth limit, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the shallowest depth at which that
        // copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssueOfferResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssueOfferResult();
            // A new copy is registered before its fields are filled, so cyclic references resolve
            // to the same unmanaged instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IssueOfferResult) cachedObject.object;
            }
            // Example: an object cached at depth 2 and met again at depth 1 is refilled here at
            // the smaller depth, so its links are followed one level further than before; met
            // again at depth 3 it was already returned above unchanged.
            unmanagedObject = (IssueOfferResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface unmanagedCopy = (us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface realmSource = (us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These setters act on the new plain instance, not on a row, so copying the primary key
        // here does not hit the managed-object restriction in realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$vehicleId(realmSource.realmGet$vehicleId());
        unmanagedCopy.realmSet$shopId(realmSource.realmGet$shopId());
        unmanagedCopy.realmSet$shopName(realmSource.realmGet$shopName());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$reviewCount(realmSource.realmGet$reviewCount());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
        unmanagedCopy.realmSet$shopAddress(realmSource.realmGet$shopAddress());

        // Deep copy of specialOffer
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null instead of empty, so nothing below this
            // level is loaded.
            unmanagedCopy.realmSet$specialOffer(null);
        } else {
            RealmList<SpecialOffer> managedspecialOfferList = realmSource.realmGet$specialOffer();
            RealmList<SpecialOffer> unmanagedspecialOfferList = new RealmList<SpecialOffer>();
            // The empty list is attached first and then filled in place, so the copy holds the
            // same list instance the loop appends to.
            unmanagedCopy.realmSet$specialOffer(unmanagedspecialOfferList);
            int nextDepth = currentDepth + 1;
            int size = managedspecialOfferList.size();
            for (int i = 0; i < size; i++) {
                // Each linked item is copied one level deeper with the same cache, which reuses or
                // refreshes copies of items shared between parents.
                SpecialOffer item = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createDetachedCopy(managedspecialOfferList.get(i), nextDepth, maxDepth, cache);
                unmanagedspecialOfferList.add(item);
            }
        }

        unmanagedCopy.realmSet$offerSendTime(realmSource.realmGet$offerSendTime());
        unmanagedCopy.realmSet$issueCode(realmSource.realmGet$issueCode());
        unmanagedCopy.realmSet$issueCodeCreateTime(realmSource.realmGet$issueCodeCreateTime());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject through an
     * OsObjectBuilder and returns realmObject itself; it is reached from copyOrUpdate only after a
     * row with the same id was found.
     */
    static IssueOfferResult update(Realm realm, IssueOfferResultColumnInfo columnInfo, IssueOfferResult realmObject, IssueOfferResult newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(IssueOfferResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // id is written too; it equals the found row's key, because copyOrUpdate located that row
        // by this same value.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.vehicleIdColKey, newObject.realmGet$vehicleId());
        builder.addString(columnInfo.shopIdColKey, newObject.realmGet$shopId());
        builder.addString(columnInfo.shopNameColKey, newObject.realmGet$shopName());
        builder.addFloat(columnInfo.ratingColKey, newObject.realmGet$rating());
        builder.addInteger(columnInfo.reviewCountColKey, newObject.realmGet$reviewCount());
        builder.addDouble(columnInfo.latColKey, newObject.realmGet$lat());
        builder.addDouble(columnInfo.lngColKey, newObject.realmGet$lng());
        builder.addString(columnInfo.shopAddressColKey, newObject.realmGet$shopAddress());

        RealmList<SpecialOffer> specialOfferList = newObject.realmGet$specialOffer();
        if (specialOfferList != null) {
            // A fresh list of managed items is assembled from the cache or from SpecialOffer's
            // copyOrUpdate, always with update set to true, and then handed to the builder as the
            // new contents.
            RealmList<SpecialOffer> managedSpecialOfferList = new RealmList<SpecialOffer>();
            for (int i = 0; i < specialOfferList.size(); i++) {
                SpecialOffer specialOfferItem = specialOfferList.get(i);
                SpecialOffer cachespecialOffer = (SpecialOffer) cache.get(specialOfferItem);
                if (cachespecialOffer != null) {
                    managedSpecialOfferList.add(cachespecialOffer);
                } else {
                    managedSpecialOfferList.add(us_tallerio_db_entity_safety_SpecialOfferRealmProxy.copyOrUpdate(realm, (us_tallerio_db_entity_safety_SpecialOfferRealmProxy.SpecialOfferColumnInfo) realm.getSchema().getColumnInfo(SpecialOffer.class), specialOfferItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.specialOfferColKey, managedSpecialOfferList);
        } else {
            // A null source list is written as an empty list, so any links the existing row held
            // are removed.
            builder.addObjectList(columnInfo.specialOfferColKey, new RealmList<SpecialOffer>());
        }

        builder.addInteger(columnInfo.offerSendTimeColKey, newObject.realmGet$offerSendTime());
        builder.addString(columnInfo.issueCodeColKey, newObject.realmGet$issueCode());
        builder.addInteger(columnInfo.issueCodeCreateTimeColKey, newObject.realmGet$issueCodeCreateTime());

        // Update the row directly, no 'create' involved here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a one-line summary such as IssueOfferResult =
     * proxy[{id:a1},{vehicleId:null},...,{specialOffer:RealmList<SpecialOffer>[2]},...], or
     * "Invalid object" when the object can no longer be read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on a deleted object or an unusable
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssueOfferResult = proxy[");
        stringBuilder.append("{id:");
        // Nullable fields print the literal text "null" when empty; each getter is called twice,
        // once for the test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopId:");
        stringBuilder.append(realmGet$shopId() != null ? realmGet$shopId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopName:");
        stringBuilder.append(realmGet$shopName() != null ? realmGet$shopName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewCount:");
        stringBuilder.append(realmGet$reviewCount() != null ? realmGet$reviewCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopAddress:");
        stringBuilder.append(realmGet$shopAddress() != null ? realmGet$shopAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialOffer:");
        // Only the number of linked offers is printed, never their contents, so the output stays
        // short and free of recursion.
        stringBuilder.append("RealmList<SpecialOffer>[").append(realmGet$specialOffer().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerSendTime:");
        stringBuilder.append(realmGet$offerSendTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueCode:");
        stringBuilder.append(realmGet$issueCode() != null ? realmGet$issueCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueCodeCreateTime:");
        stringBuilder.append(realmGet$issueCodeCreateTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the schema description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column map for the given schema; the IssueOfferResult entry must already exist
     * in schemaInfo.
     */
    public static IssueOfferResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssueOfferResultColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used for the schema lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "IssueOfferResult";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IssueOfferResult";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true, a row whose id matches is
     * wrapped in a proxy and reused; otherwise a new row is created with the JSON id. Then each
     * field present in the JSON is written through the setters, and absent keys leave their
     * columns as they are.
     */
    public static IssueOfferResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the single field, specialOffer, that can ever be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        us_tallerio_db_model_safety_IssueOfferResultRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(IssueOfferResult.class);
            long pkColumnKey = ((IssueOfferResultColumnInfo) realm.getSchema().getColumnInfo(IssueOfferResult.class)).idColKey;
            // Despite its name, colIndex holds the object key of the matching row, or
            // Table.NO_MATCH.
            long colIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so in update mode a JSON
            // without id searches for the row whose id is null.
            if (json.isNull("id")) {
                colIndex = table.findFirstNull(pkColumnKey);
            } else {
                colIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row through the thread-local context; the
                    // finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(IssueOfferResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.us_tallerio_db_model_safety_IssueOfferResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // When the JSON carries specialOffer, that field is excluded while the new row is
            // built, and the list is written from the JSON further down instead.
            if (json.has("specialOffer")) {
                excludeFields.add("specialOffer");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.us_tallerio_db_model_safety_IssueOfferResultRealmProxy) realm.createObjectInternal(IssueOfferResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.us_tallerio_db_model_safety_IssueOfferResultRealmProxy) realm.createObjectInternal(IssueOfferResult.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without id is rejected only when no existing row was found above;
                // in update mode with a null-id row present it proceeds.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Example: {"vehicleId":null} clears the column, {"vehicleId":"v1"} stores "v1", and a
        // JSON without the key leaves the current value untouched.
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$vehicleId(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$vehicleId((String) json.getString("vehicleId"));
            }
        }
        // Same present, null or absent handling as vehicleId, for shopId.
        if (json.has("shopId")) {
            if (json.isNull("shopId")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopId(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopId((String) json.getString("shopId"));
            }
        }
        // Same present, null or absent handling as vehicleId, for shopName.
        if (json.has("shopName")) {
            if (json.isNull("shopName")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopName(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopName((String) json.getString("shopName"));
            }
        }
        // The JSON number is read as a double and narrowed to float, so 4.7 is stored as the float
        // nearest to 4.7; an explicit null throws.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                // This throw happens after the row was created or found, so fields already written
                // above stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$rating((float) json.getDouble("rating"));
            }
        }
        // reviewCount accepts null, which clears the column; any other value is read with getInt.
        if (json.has("reviewCount")) {
            if (json.isNull("reviewCount")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$reviewCount(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$reviewCount((int) json.getInt("reviewCount"));
            }
        }
        // lat and lng are required doubles, so an explicit null throws IllegalArgumentException,
        // while a missing key leaves the column unchanged.
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$lat((double) json.getDouble("lat"));
            }
        }
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lng' to null.");
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$lng((double) json.getDouble("lng"));
            }
        }
        // Same present, null or absent handling as vehicleId, for shopAddress.
        if (json.has("shopAddress")) {
            if (json.isNull("shopAddress")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopAddress(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopAddress((String) json.getString("shopAddress"));
            }
        }
        // null clears the link list; an array replaces its contents: the list is emptied and each
        // element is parsed by SpecialOffer's JSON reader with the same update flag and appended
        // in order.
        if (json.has("specialOffer")) {
            if (json.isNull("specialOffer")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$specialOffer(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmGet$specialOffer().clear();
                // getJSONArray throws JSONException if the value is neither null nor an array.
                JSONArray array = json.getJSONArray("specialOffer");
                for (int i = 0; i < array.length(); i++) {
                    SpecialOffer item = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmGet$specialOffer().add(item);
                }
            }
        }
        // offerSendTime is a required long, so an explicit null throws.
        if (json.has("offerSendTime")) {
            if (json.isNull("offerSendTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerSendTime' to null.");
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$offerSendTime((long) json.getLong("offerSendTime"));
            }
        }
        // Same present, null or absent handling as vehicleId, for issueCode.
        if (json.has("issueCode")) {
            if (json.isNull("issueCode")) {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCode(null);
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCode((String) json.getString("issueCode"));
            }
        }
        // issueCodeCreateTime is a required long, so an explicit null throws.
        if (json.has("issueCodeCreateTime")) {
            if (json.isNull("issueCodeCreateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueCodeCreateTime' to null.");
            } else {
                ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCodeCreateTime((long) json.getLong("issueCodeCreateTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged IssueOfferResult and then stores
     * it with copyToRealmOrUpdate, so a row with the same id is updated instead of duplicated.
     * Keys may appear in any order, and unknown keys are skipped.
     */
    @TargetApi(11)
    public static IssueOfferResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        IssueOfferResult obj = new IssueOfferResult();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a value without consuming it, so the right
                // reader call can follow.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays in step with the next
                    // key.
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too; only the complete absence of the key is rejected after
                // the loop.
                hasPrimaryKey = true;
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$vehicleId(null);
                }
            } else if (name.equals("shopId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopId(null);
                }
            } else if (name.equals("shopName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopName(null);
                }
            } else if (name.equals("rating")) {
                // rating is read as a double and narrowed to float; a null is consumed and then
                // rejected because the field is required.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$rating((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                }
            } else if (name.equals("reviewCount")) {
                // nextInt fails if the number does not fit an int; null clears the boxed field.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$reviewCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$reviewCount(null);
                }
            } else if (name.equals("lat")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$lat((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
                }
            } else if (name.equals("lng")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$lng((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lng' to null.");
                }
            } else if (name.equals("shopAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$shopAddress(null);
                }
            } else if (name.equals("specialOffer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$specialOffer(new RealmList<SpecialOffer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SpecialOffer item = us_tallerio_db_entity_safety_SpecialOfferRealmProxy.createUsingJsonStream(realm, reader);
                        ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmGet$specialOffer().add(item);
                    }
                    reader.endArray();
                } else {
                    // A null array sets the list to null on the unmanaged object.
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$specialOffer(null);
                }
            } else if (name.equals("offerSendTime")) {
                // offerSendTime and issueCodeCreateTime are required longs, so a null is consumed
                // and then rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$offerSendTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offerSendTime' to null.");
                }
            } else if (name.equals("issueCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCode(null);
                }
            } else if (name.equals("issueCodeCreateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_safety_IssueOfferResultRealmProxyInterface) obj).realmSet$issueCodeCreateTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'issueCodeCreateTime' to null.");
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so id may appear anywhere in it.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing is written to the database until here; an exception thrown earlier in the stream
        // leaves the realm untouched.
        return realm.copyToRealmOrUpdate(obj);
    }
}
