/*
 * Binds the CommonConfigDO model to one row of a Realm table through a ProxyState that holds the
 * realm, the row and the column keys resolved by CommonConfigDOColumnInfo. Static helpers bring
 * data into that table from JSON, from unmanaged object graphs or by direct native writes, and
 * turn stored rows back into unmanaged copies limited by depth. The string column key is the
 * primary key: a lookup by it decides between creating and updating a row, and it can't change
 * once the row exists. commentPushRules is the only list column, and each RatingRuleDO element is
 * handled by that model's own proxy.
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

import rating.RatingRuleDO;
import us.tallerio.db.model.CommonConfigDO;

/**
 * Each instance is a live view of one stored row. Getters read the row on every call instead of
 * keeping copies, the one exception being the cached commentPushRules wrapper, and every accessor
 * first asks the realm to confirm it can still be used.
 */
public class us_tallerio_db_model_CommonConfigDORealmProxy extends CommonConfigDO
        implements RealmObjectProxy, us_tallerio_db_model_CommonConfigDORealmProxyInterface {

    /**
     * Holds the table's column key for every persisted field, found by field name once per schema
     * so that accessors can address columns by key rather than by name. There are 29 keys,
     * matching the 29 given to super and the 29 persisted properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class CommonConfigDOColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; every create-or-update path searches this column to decide
         * whether a row with the same key already exists.
         */
        long keyColKey;
        /**
         * The string column keys below each back one nullable string field; the boolean keys back
         * required fields.
         */
        long stsmSurveyUrlColKey;
        long projectCAEntranceTitleColKey;
        long projectCAEnabledColKey;
        long projectCACornerIconColKey;
        long projectCEntranceUrlColKey;
        /**
         * Column of the RatingRuleDO link list. It is read through getModelList or an OsList,
         * never through the scalar getters and setters the other keys use.
         */
        long commentPushRulesColKey;
        long commentPushEnabledColKey;
        long bcamCustomerSupportEnabledColKey;
        long miningEnabledColKey;
        long withdrawalEnabledColKey;
        long withdrawalReleaseDateColKey;
        long awsTrackingEnabledColKey;
        long userProfileUrlColKey;
        long userCouponUrlColKey;
        long userOrderUrlColKey;
        long parkingNotUpdatedTipsUrlColKey;
        long mileageLogMissingTipsUrlColKey;
        long carblockHomepageColKey;
        long carblockTgChannelCNUrlColKey;
        long carblockTgChannelGlobalUrlColKey;
        long privatePolicyUrlColKey;
        long termOfServiceUrlColKey;
        long acknowledgementsUrlColKey;
        long tallerio_product_charger_urlColKey;
        long tallerio_product_tpms_urlColKey;
        long tallerio_product_bcam_urlColKey;
        long tallerio_product_dcam_urlColKey;
        long tallerio_product_obd_urlColKey;

        /**
         * Resolves each field's column key from the CommonConfigDO entry of the given schema.
         * Every field is looked up once here, so accessors later do no name lookups.
         */
        CommonConfigDOColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the field count, 29, to ColumnInfo; it matches the number of addColumnDetails
            // calls that follow.
            super(29);
            // Looked up by the internal class name, the same name used by the schema builder and
            // ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommonConfigDO");
            // Both name arguments are the same because each Java field is stored under its own
            // name; addColumnDetails returns the key that the field on the left keeps.
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.stsmSurveyUrlColKey = addColumnDetails("stsmSurveyUrl", "stsmSurveyUrl", objectSchemaInfo);
            this.projectCAEntranceTitleColKey = addColumnDetails("projectCAEntranceTitle", "projectCAEntranceTitle", objectSchemaInfo);
            this.projectCAEnabledColKey = addColumnDetails("projectCAEnabled", "projectCAEnabled", objectSchemaInfo);
            this.projectCACornerIconColKey = addColumnDetails("projectCACornerIcon", "projectCACornerIcon", objectSchemaInfo);
            this.projectCEntranceUrlColKey = addColumnDetails("projectCEntranceUrl", "projectCEntranceUrl", objectSchemaInfo);
            // The list column is registered like the scalar ones; only its accessors differ.
            this.commentPushRulesColKey = addColumnDetails("commentPushRules", "commentPushRules", objectSchemaInfo);
            this.commentPushEnabledColKey = addColumnDetails("commentPushEnabled", "commentPushEnabled", objectSchemaInfo);
            this.bcamCustomerSupportEnabledColKey = addColumnDetails("bcamCustomerSupportEnabled", "bcamCustomerSupportEnabled", objectSchemaInfo);
            this.miningEnabledColKey = addColumnDetails("miningEnabled", "miningEnabled", objectSchemaInfo);
            this.withdrawalEnabledColKey = addColumnDetails("withdrawalEnabled", "withdrawalEnabled", objectSchemaInfo);
            this.withdrawalReleaseDateColKey = addColumnDetails("withdrawalReleaseDate", "withdrawalReleaseDate", objectSchemaInfo);
            this.awsTrackingEnabledColKey = addColumnDetails("awsTrackingEnabled", "awsTrackingEnabled", objectSchemaInfo);
            this.userProfileUrlColKey = addColumnDetails("userProfileUrl", "userProfileUrl", objectSchemaInfo);
            this.userCouponUrlColKey = addColumnDetails("userCouponUrl", "userCouponUrl", objectSchemaInfo);
            this.userOrderUrlColKey = addColumnDetails("userOrderUrl", "userOrderUrl", objectSchemaInfo);
            this.parkingNotUpdatedTipsUrlColKey = addColumnDetails("parkingNotUpdatedTipsUrl", "parkingNotUpdatedTipsUrl", objectSchemaInfo);
            this.mileageLogMissingTipsUrlColKey = addColumnDetails("mileageLogMissingTipsUrl", "mileageLogMissingTipsUrl", objectSchemaInfo);
            this.carblockHomepageColKey = addColumnDetails("carblockHomepage", "carblockHomepage", objectSchemaInfo);
            this.carblockTgChannelCNUrlColKey = addColumnDetails("carblockTgChannelCNUrl", "carblockTgChannelCNUrl", objectSchemaInfo);
            this.carblockTgChannelGlobalUrlColKey = addColumnDetails("carblockTgChannelGlobalUrl", "carblockTgChannelGlobalUrl", objectSchemaInfo);
            this.privatePolicyUrlColKey = addColumnDetails("privatePolicyUrl", "privatePolicyUrl", objectSchemaInfo);
            this.termOfServiceUrlColKey = addColumnDetails("termOfServiceUrl", "termOfServiceUrl", objectSchemaInfo);
            this.acknowledgementsUrlColKey = addColumnDetails("acknowledgementsUrl", "acknowledgementsUrl", objectSchemaInfo);
            this.tallerio_product_charger_urlColKey = addColumnDetails("tallerio_product_charger_url", "tallerio_product_charger_url", objectSchemaInfo);
            this.tallerio_product_tpms_urlColKey = addColumnDetails("tallerio_product_tpms_url", "tallerio_product_tpms_url", objectSchemaInfo);
            this.tallerio_product_bcam_urlColKey = addColumnDetails("tallerio_product_bcam_url", "tallerio_product_bcam_url", objectSchemaInfo);
            this.tallerio_product_dcam_urlColKey = addColumnDetails("tallerio_product_dcam_url", "tallerio_product_dcam_url", objectSchemaInfo);
            this.tallerio_product_obd_urlColKey = addColumnDetails("tallerio_product_obd_url", "tallerio_product_obd_url", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass takes care of the mutable flag
         * and its own column details, then copy(src, this) moves this class's keys across.
         */
        CommonConfigDOColumnInfo(ColumnInfo src, boolean mutable) {
            // Must run before copy(src, this), because Java requires the super call first and the
            // superclass state is ready only after it.
            super(src, mutable);
            // Without this call the new instance would keep every key at its long default instead
            // of the source's keys.
            copy(src, this);
        }

        /**
         * Makes a mutable or immutable duplicate of this key set through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommonConfigDOColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so it only works between two CommonConfigDOColumnInfo
         * instances; any other pair fails with ClassCastException. A field added to the class has
         * to be added here too, or copies leave it at its default.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommonConfigDOColumnInfo src = (CommonConfigDOColumnInfo) rawSrc;
            final CommonConfigDOColumnInfo dst = (CommonConfigDOColumnInfo) rawDst;
            // Each assignment copies one key; the order doesn't matter since no key depends on
            // another.
            dst.keyColKey = src.keyColKey;
            dst.stsmSurveyUrlColKey = src.stsmSurveyUrlColKey;
            dst.projectCAEntranceTitleColKey = src.projectCAEntranceTitleColKey;
            dst.projectCAEnabledColKey = src.projectCAEnabledColKey;
            dst.projectCACornerIconColKey = src.projectCACornerIconColKey;
            dst.projectCEntranceUrlColKey = src.projectCEntranceUrlColKey;
            dst.commentPushRulesColKey = src.commentPushRulesColKey;
            dst.commentPushEnabledColKey = src.commentPushEnabledColKey;
            dst.bcamCustomerSupportEnabledColKey = src.bcamCustomerSupportEnabledColKey;
            dst.miningEnabledColKey = src.miningEnabledColKey;
            dst.withdrawalEnabledColKey = src.withdrawalEnabledColKey;
            dst.withdrawalReleaseDateColKey = src.withdrawalReleaseDateColKey;
            dst.awsTrackingEnabledColKey = src.awsTrackingEnabledColKey;
            dst.userProfileUrlColKey = src.userProfileUrlColKey;
            dst.userCouponUrlColKey = src.userCouponUrlColKey;
            dst.userOrderUrlColKey = src.userOrderUrlColKey;
            dst.parkingNotUpdatedTipsUrlColKey = src.parkingNotUpdatedTipsUrlColKey;
            dst.mileageLogMissingTipsUrlColKey = src.mileageLogMissingTipsUrlColKey;
            dst.carblockHomepageColKey = src.carblockHomepageColKey;
            dst.carblockTgChannelCNUrlColKey = src.carblockTgChannelCNUrlColKey;
            dst.carblockTgChannelGlobalUrlColKey = src.carblockTgChannelGlobalUrlColKey;
            dst.privatePolicyUrlColKey = src.privatePolicyUrlColKey;
            dst.termOfServiceUrlColKey = src.termOfServiceUrlColKey;
            dst.acknowledgementsUrlColKey = src.acknowledgementsUrlColKey;
            dst.tallerio_product_charger_urlColKey = src.tallerio_product_charger_urlColKey;
            dst.tallerio_product_tpms_urlColKey = src.tallerio_product_tpms_urlColKey;
            dst.tallerio_product_bcam_urlColKey = src.tallerio_product_bcam_urlColKey;
            dst.tallerio_product_dcam_urlColKey = src.tallerio_product_dcam_urlColKey;
            dst.tallerio_product_obd_urlColKey = src.tallerio_product_obd_urlColKey;
        }
    }

    /**
     * Handed to the schema builder as the class's alias argument.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context when the
     * context is injected.
     */
    private CommonConfigDOColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterward it carries the realm, the row, the
     * default-value flag and the excluded field names that every accessor consults.
     */
    private ProxyState<CommonConfigDO> proxyState;
    /**
     * Lazily built wrapper over the row's link list, kept so repeated realmGet$commentPushRules
     * calls return the same RealmList instead of a fresh one each time.
     */
    private RealmList<RatingRuleDO> commentPushRulesRealmList;

    /**
     * Package-private. The body dereferences proxyState, so realm$injectObjectContext must already
     * have filled it from the thread-local object context; every caller in this class sets that
     * context just before new and clears it after.
     */
    us_tallerio_db_model_CommonConfigDORealmProxy() {
        // Ends the construction window: from here on, setters write to the live row as normal
        // values instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread, so a context set on another thread isn't seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to carry a CommonConfigDOColumnInfo; each caller in this
        // class passes the column info registered for CommonConfigDO.
        this.columnInfo = (CommonConfigDOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommonConfigDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are later read only by realmSet$commentPushRules, which skips its
        // construction-time write when its own name is listed.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the row binding to the static helpers, which use it to find the owning realm, its
     * path and the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key straight from the row. The realm check comes first, so a closed or
     * unusable realm fails there rather than in the row read.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Never changes a stored key. During construction the call is dropped, since the row already
     * received its key when it was created; after construction it validates the realm and then
     * always throws RealmException. The stored key comes only from row creation, through
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validating first means a closed realm reports that error instead of the primary-key
        // error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the schema marks this column as not required, so
     * null is a legal stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$stsmSurveyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stsmSurveyUrlColKey);
    }

    /**
     * Has two write paths. While the proxy is still being built, the write goes to the table with
     * the default flag true and is dropped entirely unless the context accepts defaults; after
     * construction it goes to the live row. In both paths a null argument becomes setNull instead
     * of setString.
     */
    public void realmSet$stsmSurveyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // A context created with acceptDefaultValue false, as in newProxyInstance and the
            // lookups in copyOrUpdate and createOrUpdateUsingJsonObject, makes assignments during
            // construction vanish so they can't overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row comes from the proxy state because the instance isn't finished yet; writes
            // go through its table with the row's object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the null as a default value rather than a normal write.
                row.getTable().setNull(columnInfo.stsmSurveyUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Same table-level write as the null case, carrying the string and the default flag.
            row.getTable().setString(columnInfo.stsmSurveyUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm must still be usable; the check throws before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, which the nullable column allows.
            proxyState.getRow$realm().setNull(columnInfo.stsmSurveyUrlColKey);
            return;
        }
        // Ordinary write through the row, with no default flag.
        proxyState.getRow$realm().setString(columnInfo.stsmSurveyUrlColKey, value);
    }

    /**
     * Nullable string column read directly from the row; an unset column reads as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectCAEntranceTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectCAEntranceTitleColKey);
    }

    /**
     * Follows the same construction and live write paths as the other string setters, with null
     * written as setNull.
     */
    public void realmSet$projectCAEntranceTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // Drops construction-time writes when defaults aren't accepted, leaving whatever the
            // row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null during construction.
                row.getTable().setNull(columnInfo.projectCAEntranceTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectCAEntranceTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Live write: validate the realm, then store null or the string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectCAEntranceTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectCAEntranceTitleColKey, value);
    }

    /**
     * The schema marks this boolean as required, so the column always holds true or false and
     * there is no null to map.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$projectCAEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.projectCAEnabledColKey);
    }

    /**
     * Boolean setter: there is no null branch because the primitive can't be null, but
     * construction-time writes still depend on the context accepting defaults.
     */
    public void realmSet$projectCAEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the default flag true, the same as the string setters during
            // construction.
            row.getTable().setBoolean(columnInfo.projectCAEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live boolean write after the realm check.
        proxyState.getRow$realm().setBoolean(columnInfo.projectCAEnabledColKey, value);
    }

    /**
     * Nullable string getter; null stays null and isn't turned into an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectCACornerIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectCACornerIconColKey);
    }

    /**
     * String setter with the shared pattern: construction writes are defaults or are dropped, live
     * writes validate the realm first.
     */
    public void realmSet$projectCACornerIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null for a construction-time assignment.
                row.getTable().setNull(columnInfo.projectCACornerIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectCACornerIconColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction: check the realm, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectCACornerIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectCACornerIconColKey, value);
    }

    /**
     * Reads one more nullable string column straight from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectCEntranceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectCEntranceUrlColKey);
    }

    /**
     * Same construction and live paths; null maps to setNull in each.
     */
    public void realmSet$projectCEntranceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectCEntranceUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time string write marked as a default.
            row.getTable().setString(columnInfo.projectCEntranceUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectCEntranceUrlColKey);
            return;
        }
        // Live string write through the row.
        proxyState.getRow$realm().setString(columnInfo.projectCEntranceUrlColKey, value);
    }

    /**
     * Builds the RealmList over the row's OsList on the first call and caches it. The wrapper
     * reads the stored list rather than a snapshot, so the cached instance keeps reflecting the
     * row's list for the life of this proxy.
     */
    @SuppressWarnings("cast")
    public RealmList<RatingRuleDO> realmGet$commentPushRules() {
        // The realm check runs before the cache is consulted, so even a cached list isn't returned
        // from an unusable realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentPushRulesRealmList != null) {
            return commentPushRulesRealmList;
        } else {
            // getModelList returns the native list bound to this row's link column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentPushRulesColKey);
            // The wrapper is tied to this proxy's realm so that elements read from it come back as
            // managed RatingRuleDO objects.
            commentPushRulesRealmList = new RealmList<RatingRuleDO>(RatingRuleDO.class, osList, proxyState.getRealm$realm());
            return commentPushRulesRealmList;
        }
    }

    /**
     * Replaces the stored list with the given one. During construction, when defaults are accepted
     * and the field isn't excluded, an unmanaged list is first rebuilt so every element is
     * managed; unlike the scalar setters this branch doesn't return, so construction writes fall
     * through to the same list update as live writes.
     */
    public void realmSet$commentPushRules(RealmList<RatingRuleDO> value) {
        if (proxyState.isUnderConstruction()) {
            // Without accepted defaults the construction-time list is dropped and the row's list
            // is left as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded fields when its JSON
            // contains the list, so construction doesn't store a list the JSON is about to
            // replace.
            if (proxyState.getExcludeFields$realm().contains("commentPushRules")) {
                return;
            }
            // A managed list already holds stored rows and is linked as it is; only an unmanaged
            // one needs rebuilding.
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm rather than another BaseRealm, because
                // copyToRealmOrUpdate below is a Realm method.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RatingRuleDO> original = value;
                value = new RealmList<RatingRuleDO>();
                for (RatingRuleDO item : original) {
                    // Null and already-managed elements are kept as they are; only unmanaged ones
                    // are copied in.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate stores the element, updating any stored RatingRuleDO
                        // with the same primary key, and its managed result takes the element's
                        // place in the new list.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both paths reach here; a live write needs a usable realm before the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored list fresh instead of using the cached wrapper, then edits it directly.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commentPushRulesColKey);
        // Example: a stored list of 3 and a new list of 3 make three setRow calls and nothing is
        // removed; a new list of 2 or 4, or null, clears the stored list first and rebuilds it. A
        // null argument therefore leaves an empty list, not a missing one.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (RatingRuleDO linkedObject : value) {
                // checkValidObject rejects an element that isn't a valid managed object of this
                // realm before its object key is read.
                proxyState.checkValidObject(linkedObject);
                // Each slot is overwritten in place with the element's object key; i tracks the
                // position in the stored list.
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears only the links; the RatingRuleDO rows themselves stay in their table.
            osList.removeAll();
            if (value == null) {
                // Null ends with the list already emptied.
                return;
            }
            for (RatingRuleDO linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in the given order, so the stored order matches the
                // argument.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean read from the row; no null case exists.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$commentPushEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.commentPushEnabledColKey);
    }

    /**
     * Boolean setter with no null branch; construction writes are kept only when defaults are
     * accepted.
     */
    public void realmSet$commentPushEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged write during construction.
            row.getTable().setBoolean(columnInfo.commentPushEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live write after the realm check.
        proxyState.getRow$realm().setBoolean(columnInfo.commentPushEnabledColKey, value);
    }

    /**
     * Another required boolean column read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$bcamCustomerSupportEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.bcamCustomerSupportEnabledColKey);
    }

    /**
     * Same two-path boolean write as the other flags.
     */
    public void realmSet$bcamCustomerSupportEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time value written as a default.
            row.getTable().setBoolean(columnInfo.bcamCustomerSupportEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Written to the live row once construction is over.
        proxyState.getRow$realm().setBoolean(columnInfo.bcamCustomerSupportEnabledColKey, value);
    }

    /**
     * Reads a required boolean; it is false on a new row unless a value was written.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$miningEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.miningEnabledColKey);
    }

    /**
     * Boolean setter: dropped during construction without accepted defaults, default-flagged with
     * them, normal write afterward.
     */
    public void realmSet$miningEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Table-level write with the default flag set.
            row.getTable().setBoolean(columnInfo.miningEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live boolean write.
        proxyState.getRow$realm().setBoolean(columnInfo.miningEnabledColKey, value);
    }

    /**
     * Required boolean, read straight from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$withdrawalEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.withdrawalEnabledColKey);
    }

    /**
     * Shares the boolean setter pattern; there is no validation of the value beyond its type.
     */
    public void realmSet$withdrawalEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write marked as a default.
            row.getTable().setBoolean(columnInfo.withdrawalEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write after construction.
        proxyState.getRow$realm().setBoolean(columnInfo.withdrawalEnabledColKey, value);
    }

    /**
     * Stored as a plain nullable string; nothing here parses it as a date, so any text is accepted
     * and returned unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$withdrawalReleaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.withdrawalReleaseDateColKey);
    }

    /**
     * String setter with the shared pattern; since the column is a string, no date format is
     * checked before storing.
     */
    public void realmSet$withdrawalReleaseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-flagged null during construction.
                row.getTable().setNull(columnInfo.withdrawalReleaseDateColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time string value marked as a default.
            row.getTable().setString(columnInfo.withdrawalReleaseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.withdrawalReleaseDateColKey);
            return;
        }
        // Live write of the raw string.
        proxyState.getRow$realm().setString(columnInfo.withdrawalReleaseDateColKey, value);
    }

    /**
     * Required boolean read from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$awsTrackingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.awsTrackingEnabledColKey);
    }

    /**
     * Boolean setter following the same construction and live paths.
     */
    public void realmSet$awsTrackingEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-flagged write during construction.
            row.getTable().setBoolean(columnInfo.awsTrackingEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Live write after the realm check.
        proxyState.getRow$realm().setBoolean(columnInfo.awsTrackingEnabledColKey, value);
    }

    /**
     * Nullable string getter for one of the many string columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$userProfileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userProfileUrlColKey);
    }

    /**
     * String setter: null becomes setNull, any other value setString, on the table during
     * construction and on the row afterward.
     */
    public void realmSet$userProfileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userProfileUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Construction-time write with the default flag.
            row.getTable().setString(columnInfo.userProfileUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userProfileUrlColKey);
            return;
        }
        // Live string write.
        proxyState.getRow$realm().setString(columnInfo.userProfileUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$userCouponUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userCouponUrlColKey);
    }

    /**
     * Same setter pattern as the other nullable strings.
     */
    public void realmSet$userCouponUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userCouponUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged string write during construction.
            row.getTable().setString(columnInfo.userCouponUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userCouponUrlColKey);
            return;
        }
        // Live string write.
        proxyState.getRow$realm().setString(columnInfo.userCouponUrlColKey, value);
    }

    /**
     * Reads one nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$userOrderUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userOrderUrlColKey);
    }

    /**
     * Two-path setter; with acceptDefaultValue false nothing is written during construction.
     */
    public void realmSet$userOrderUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userOrderUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.userOrderUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userOrderUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.userOrderUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$parkingNotUpdatedTipsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parkingNotUpdatedTipsUrlColKey);
    }

    /**
     * Shared string setter pattern: construction writes go through the table, live writes through
     * the row.
     */
    public void realmSet$parkingNotUpdatedTipsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parkingNotUpdatedTipsUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.parkingNotUpdatedTipsUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parkingNotUpdatedTipsUrlColKey);
            return;
        }
        // Live write after the realm check.
        proxyState.getRow$realm().setString(columnInfo.parkingNotUpdatedTipsUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$mileageLogMissingTipsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mileageLogMissingTipsUrlColKey);
    }

    /**
     * String setter; null and non-null values take separate calls in both paths.
     */
    public void realmSet$mileageLogMissingTipsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mileageLogMissingTipsUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.mileageLogMissingTipsUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mileageLogMissingTipsUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.mileageLogMissingTipsUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$carblockHomepage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carblockHomepageColKey);
    }

    /**
     * Same two-path string setter.
     */
    public void realmSet$carblockHomepage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carblockHomepageColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.carblockHomepageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carblockHomepageColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.carblockHomepageColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$carblockTgChannelCNUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carblockTgChannelCNUrlColKey);
    }

    /**
     * Same two-path string setter; null is allowed because the schema doesn't require this column.
     */
    public void realmSet$carblockTgChannelCNUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carblockTgChannelCNUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.carblockTgChannelCNUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carblockTgChannelCNUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.carblockTgChannelCNUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$carblockTgChannelGlobalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carblockTgChannelGlobalUrlColKey);
    }

    /**
     * Shared string setter pattern.
     */
    public void realmSet$carblockTgChannelGlobalUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carblockTgChannelGlobalUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.carblockTgChannelGlobalUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carblockTgChannelGlobalUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.carblockTgChannelGlobalUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$privatePolicyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privatePolicyUrlColKey);
    }

    /**
     * String setter with construction and live paths.
     */
    public void realmSet$privatePolicyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privatePolicyUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.privatePolicyUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privatePolicyUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.privatePolicyUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$termOfServiceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termOfServiceUrlColKey);
    }

    /**
     * Shared string setter pattern.
     */
    public void realmSet$termOfServiceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termOfServiceUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.termOfServiceUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termOfServiceUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.termOfServiceUrlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$acknowledgementsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acknowledgementsUrlColKey);
    }

    /**
     * String setter; each call writes one column and leaves the others untouched.
     */
    public void realmSet$acknowledgementsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acknowledgementsUrlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.acknowledgementsUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acknowledgementsUrlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.acknowledgementsUrlColKey, value);
    }

    /**
     * The five string columns from here to the last setter follow the same nullable getter and
     * setter pattern as the rest.
     */
    @SuppressWarnings("cast")
    public String realmGet$tallerio_product_charger_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tallerio_product_charger_urlColKey);
    }

    /**
     * Two-path string setter.
     */
    public void realmSet$tallerio_product_charger_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tallerio_product_charger_urlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.tallerio_product_charger_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tallerio_product_charger_urlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.tallerio_product_charger_urlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$tallerio_product_tpms_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tallerio_product_tpms_urlColKey);
    }

    /**
     * Two-path string setter.
     */
    public void realmSet$tallerio_product_tpms_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tallerio_product_tpms_urlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.tallerio_product_tpms_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tallerio_product_tpms_urlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.tallerio_product_tpms_urlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$tallerio_product_bcam_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tallerio_product_bcam_urlColKey);
    }

    /**
     * Two-path string setter.
     */
    public void realmSet$tallerio_product_bcam_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tallerio_product_bcam_urlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.tallerio_product_bcam_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tallerio_product_bcam_urlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.tallerio_product_bcam_urlColKey, value);
    }

    /**
     * Nullable string getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$tallerio_product_dcam_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tallerio_product_dcam_urlColKey);
    }

    /**
     * Two-path string setter.
     */
    public void realmSet$tallerio_product_dcam_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tallerio_product_dcam_urlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.tallerio_product_dcam_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tallerio_product_dcam_urlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.tallerio_product_dcam_urlColKey, value);
    }

    /**
     * Nullable string getter for the last column.
     */
    @SuppressWarnings("cast")
    public String realmGet$tallerio_product_obd_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tallerio_product_obd_urlColKey);
    }

    /**
     * Last of the string setters, with the same construction and live paths.
     */
    public void realmSet$tallerio_product_obd_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tallerio_product_obd_urlColKey, row.getObjectKey(), true);
                return;
            }
            // Default-flagged construction write.
            row.getTable().setString(columnInfo.tallerio_product_obd_urlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tallerio_product_obd_urlColKey);
            return;
        }
        // Live write.
        proxyState.getRow$realm().setString(columnInfo.tallerio_product_obd_urlColKey, value);
    }

    /**
     * Describes the schema this proxy expects: class name CommonConfigDO, not embedded, 29
     * persisted and 0 computed properties. The three trailing flags on each property are primary
     * key, indexed and required: only key is the primary key, only the six booleans are required,
     * and so every string column, key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 29 must match the calls below and the keys resolved by
        // CommonConfigDOColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommonConfigDO", false, 29, 0);
        // Primary key but not required, which is why the lookups elsewhere have a findFirstNull
        // branch for a null key.
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "stsmSurveyUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "projectCAEntranceTitle", RealmFieldType.STRING, false, false, false);
        // Required boolean: the JSON parsers reject null for each column declared like this.
        builder.addPersistedProperty("", "projectCAEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "projectCACornerIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "projectCEntranceUrl", RealmFieldType.STRING, false, false, false);
        // A list link naming the RatingRuleDO class; link properties take no required flag.
        builder.addPersistedLinkProperty("", "commentPushRules", RealmFieldType.LIST, "RatingRuleDO");
        builder.addPersistedProperty("", "commentPushEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bcamCustomerSupportEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "miningEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "withdrawalEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "withdrawalReleaseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "awsTrackingEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userProfileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userCouponUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userOrderUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parkingNotUpdatedTipsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mileageLogMissingTipsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carblockHomepage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carblockTgChannelCNUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carblockTgChannelGlobalUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "privatePolicyUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "termOfServiceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "acknowledgementsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tallerio_product_charger_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tallerio_product_tpms_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tallerio_product_bcam_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tallerio_product_dcam_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tallerio_product_obd_url", RealmFieldType.STRING, false, false, false);
        // The built info is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key set resolved against the given schema; callers keep one per schema.
     */
    public static CommonConfigDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommonConfigDOColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the table, the schema builder and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CommonConfigDO";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommonConfigDO";
    }

    /**
     * Turns one JSONObject into a managed CommonConfigDO. With update true it first looks for a
     * row with the JSON's key and binds a proxy to it; otherwise, or with no match, it creates a
     * row. Each field present in the JSON is then written through the setters, absent fields keep
     * their stored or default value, and JSON null on a required boolean throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static CommonConfigDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Capacity 1 because at most one name, the list field, is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the list stops row creation from writing it, since the list is rebuilt below
        // from the JSON.
        if (json.has("commentPushRules")) {
            excludeFields.add("commentPushRules");
        }
        CommonConfigDO obj = null;
        if (update) {
            // The table and column key are looked up only on the update path; creation below goes
            // through createObjectInternal instead.
            Table table = realm.getTable(CommonConfigDO.class);
            long pkColumnKey = ((CommonConfigDOColumnInfo) realm.getSchema().getColumnInfo(CommonConfigDO.class)).keyColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when key is absent, so with update true a missing key searches
            // for the null-key row, and the missing-key error is reached only if no such row
            // exists.
            if (json.isNull("key")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // A non-null key is read with getString and matched exactly against the key
                // column.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            // Table.NO_MATCH marks a failed search; only a real match binds a proxy here.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction from overwriting the found row,
                    // and the context is cleared in finally so a failed construction doesn't leave
                    // it pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommonConfigDO.class), false, Collections.<String> emptyList());
                    // The proxy reads the context set on the line above during its construction.
                    obj = new us_tallerio_db_model_CommonConfigDORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or the lookup found no row.
        if (obj == null) {
            if (json.has("key")) {
                if (json.isNull("key")) {
                    // A JSON null key creates a row whose key is null, allowed because the key
                    // column isn't required.
                    obj = (us_tallerio_db_model_CommonConfigDORealmProxy) realm.createObjectInternal(CommonConfigDO.class, null, true, excludeFields);
                } else {
                    // With acceptDefaultValue true, values assigned during construction are
                    // stored, except for the excluded list.
                    obj = (us_tallerio_db_model_CommonConfigDORealmProxy) realm.createObjectInternal(CommonConfigDO.class, json.getString("key"), true, excludeFields);
                }
            } else {
                // Only the create path throws for a missing key; an update that already found a
                // row never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // Each optional field follows the same rule: absent leaves the row alone, JSON null writes
        // null, and any other value is written via getString.
        if (json.has("stsmSurveyUrl")) {
            if (json.isNull("stsmSurveyUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$stsmSurveyUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$stsmSurveyUrl((String) json.getString("stsmSurveyUrl"));
            }
        }
        // Same absent, null or value handling as the field above.
        if (json.has("projectCAEntranceTitle")) {
            if (json.isNull("projectCAEntranceTitle")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEntranceTitle(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEntranceTitle((String) json.getString("projectCAEntranceTitle"));
            }
        }
        // A required boolean rejects JSON null with IllegalArgumentException; fields handled
        // earlier in this method have already been written by then.
        if (json.has("projectCAEnabled")) {
            // Example: {"key":"a","projectCAEnabled":null} throws here after the stsmSurveyUrl and
            // projectCAEntranceTitle steps, which do nothing because those names are absent.
            if (json.isNull("projectCAEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectCAEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEnabled((boolean) json.getBoolean("projectCAEnabled"));
            }
        }
        // Nullable string: absent, null or value, handled as before.
        if (json.has("projectCACornerIcon")) {
            if (json.isNull("projectCACornerIcon")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCACornerIcon(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCACornerIcon((String) json.getString("projectCACornerIcon"));
            }
        }
        // Same handling for the next string field.
        if (json.has("projectCEntranceUrl")) {
            if (json.isNull("projectCEntranceUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCEntranceUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCEntranceUrl((String) json.getString("projectCEntranceUrl"));
            }
        }
        // A non-null array replaces the whole list: the managed list is cleared, then each element
        // is created or updated by RatingRuleDO's proxy and appended in array order. JSON null
        // passes null to the setter, which empties the list.
        if (json.has("commentPushRules")) {
            if (json.isNull("commentPushRules")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$commentPushRules(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmGet$commentPushRules().clear();
                // getJSONArray throws JSONException when the value isn't an array.
                JSONArray array = json.getJSONArray("commentPushRules");
                // Elements are processed in array order, so the stored order follows the JSON.
                for (int i = 0; i < array.length(); i++) {
                    // The same update flag is passed on to each nested rule.
                    RatingRuleDO item = us_tallerio_db_model_rating_RatingRuleDORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    (((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmGet$commentPushRules()).add(item);
                }
            }
        }
        // Required boolean; JSON null throws instead of writing.
        if (json.has("commentPushEnabled")) {
            if (json.isNull("commentPushEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentPushEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$commentPushEnabled((boolean) json.getBoolean("commentPushEnabled"));
            }
        }
        // Required boolean; JSON null throws.
        if (json.has("bcamCustomerSupportEnabled")) {
            if (json.isNull("bcamCustomerSupportEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bcamCustomerSupportEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$bcamCustomerSupportEnabled((boolean) json.getBoolean("bcamCustomerSupportEnabled"));
            }
        }
        // Required boolean; JSON null throws.
        if (json.has("miningEnabled")) {
            if (json.isNull("miningEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'miningEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$miningEnabled((boolean) json.getBoolean("miningEnabled"));
            }
        }
        // Required boolean; JSON null throws.
        if (json.has("withdrawalEnabled")) {
            if (json.isNull("withdrawalEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withdrawalEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalEnabled((boolean) json.getBoolean("withdrawalEnabled"));
            }
        }
        // Read as a string like the other text fields; no date parsing occurs.
        if (json.has("withdrawalReleaseDate")) {
            if (json.isNull("withdrawalReleaseDate")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalReleaseDate(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalReleaseDate((String) json.getString("withdrawalReleaseDate"));
            }
        }
        // Required boolean; JSON null throws.
        if (json.has("awsTrackingEnabled")) {
            if (json.isNull("awsTrackingEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'awsTrackingEnabled' to null.");
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$awsTrackingEnabled((boolean) json.getBoolean("awsTrackingEnabled"));
            }
        }
        // Nullable string: absent is skipped, null clears, any other value is stored.
        if (json.has("userProfileUrl")) {
            if (json.isNull("userProfileUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userProfileUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userProfileUrl((String) json.getString("userProfileUrl"));
            }
        }
        // Same handling for the next string.
        if (json.has("userCouponUrl")) {
            if (json.isNull("userCouponUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userCouponUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userCouponUrl((String) json.getString("userCouponUrl"));
            }
        }
        // Same handling.
        if (json.has("userOrderUrl")) {
            if (json.isNull("userOrderUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userOrderUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userOrderUrl((String) json.getString("userOrderUrl"));
            }
        }
        // Same handling.
        if (json.has("parkingNotUpdatedTipsUrl")) {
            if (json.isNull("parkingNotUpdatedTipsUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$parkingNotUpdatedTipsUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$parkingNotUpdatedTipsUrl((String) json.getString("parkingNotUpdatedTipsUrl"));
            }
        }
        // Same handling.
        if (json.has("mileageLogMissingTipsUrl")) {
            if (json.isNull("mileageLogMissingTipsUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$mileageLogMissingTipsUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$mileageLogMissingTipsUrl((String) json.getString("mileageLogMissingTipsUrl"));
            }
        }
        // Same handling.
        if (json.has("carblockHomepage")) {
            if (json.isNull("carblockHomepage")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockHomepage(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockHomepage((String) json.getString("carblockHomepage"));
            }
        }
        // Same handling.
        if (json.has("carblockTgChannelCNUrl")) {
            if (json.isNull("carblockTgChannelCNUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelCNUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelCNUrl((String) json.getString("carblockTgChannelCNUrl"));
            }
        }
        // Same handling.
        if (json.has("carblockTgChannelGlobalUrl")) {
            if (json.isNull("carblockTgChannelGlobalUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelGlobalUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelGlobalUrl((String) json.getString("carblockTgChannelGlobalUrl"));
            }
        }
        // Same handling.
        if (json.has("privatePolicyUrl")) {
            if (json.isNull("privatePolicyUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$privatePolicyUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$privatePolicyUrl((String) json.getString("privatePolicyUrl"));
            }
        }
        // Same handling.
        if (json.has("termOfServiceUrl")) {
            if (json.isNull("termOfServiceUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$termOfServiceUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$termOfServiceUrl((String) json.getString("termOfServiceUrl"));
            }
        }
        // Same handling.
        if (json.has("acknowledgementsUrl")) {
            if (json.isNull("acknowledgementsUrl")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$acknowledgementsUrl(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$acknowledgementsUrl((String) json.getString("acknowledgementsUrl"));
            }
        }
        // The last five string fields are handled the same way as the earlier ones.
        if (json.has("tallerio_product_charger_url")) {
            if (json.isNull("tallerio_product_charger_url")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_charger_url(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_charger_url((String) json.getString("tallerio_product_charger_url"));
            }
        }
        // Same handling.
        if (json.has("tallerio_product_tpms_url")) {
            if (json.isNull("tallerio_product_tpms_url")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_tpms_url(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_tpms_url((String) json.getString("tallerio_product_tpms_url"));
            }
        }
        // Same handling.
        if (json.has("tallerio_product_bcam_url")) {
            if (json.isNull("tallerio_product_bcam_url")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_bcam_url(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_bcam_url((String) json.getString("tallerio_product_bcam_url"));
            }
        }
        // Same handling.
        if (json.has("tallerio_product_dcam_url")) {
            if (json.isNull("tallerio_product_dcam_url")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_dcam_url(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_dcam_url((String) json.getString("tallerio_product_dcam_url"));
            }
        }
        // Last field; any JSON name not checked above is ignored.
        if (json.has("tallerio_product_obd_url")) {
            if (json.isNull("tallerio_product_obd_url")) {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_obd_url(null);
            } else {
                ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_obd_url((String) json.getString("tallerio_product_obd_url"));
            }
        }
        // Returns the managed proxy, either found on the update path or created above.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged CommonConfigDO, then
     * stores it with copyToRealmOrUpdate, so a row with the same key is updated rather than
     * duplicated. Because the object is unmanaged, its key can be set freely here; the proxy's key
     * setter isn't involved. Unknown names are skipped, and a missing key throws only after the
     * whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CommonConfigDO createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain model instance, not a proxy, so the setters store into its fields without touching
        // any table.
        CommonConfigDO obj = new CommonConfigDO();
        // Set whenever the key name appears, even with a null value, so a null key still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        // Loops once per name in the object, in stream order; a name that repeats is applied again
        // and the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // peek chooses between reading a value and passing over a JSON null; skipValue is
                // needed so the reader moves past the null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                } else {
                    // Consumes the null token before the key is set to null.
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$key(null);
                }
                // Marked after either branch, so {"key":null} passes the presence check at the
                // end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("stsmSurveyUrl")) {
                // Nullable string: a value is read with nextString, a null is skipped and stored
                // as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$stsmSurveyUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$stsmSurveyUrl(null);
                }
            } else if (name.equals("projectCAEntranceTitle")) {
                // Same string handling as above.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEntranceTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEntranceTitle(null);
                }
            } else if (name.equals("projectCAEnabled")) {
                // Required boolean: a value is read with nextBoolean, which fails on a non-boolean
                // token.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCAEnabled((boolean) reader.nextBoolean());
                } else {
                    // The null token is consumed before the exception, leaving the reader past it.
                    reader.skipValue();
                    // JSON null isn't allowed for this required field.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectCAEnabled' to null.");
                }
            } else if (name.equals("projectCACornerIcon")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCACornerIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCACornerIcon(null);
                }
            } else if (name.equals("projectCEntranceUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCEntranceUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$projectCEntranceUrl(null);
                }
            } else if (name.equals("commentPushRules")) {
                // An array replaces any list set earlier in this object with a fresh unmanaged
                // list, and each element is parsed from the same reader by RatingRuleDO's proxy
                // and appended.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$commentPushRules(new RealmList<RatingRuleDO>());
                    // Consumes the opening bracket so the loop sees the elements.
                    reader.beginArray();
                    // Loops until the array's closing bracket.
                    while (reader.hasNext()) {
                        // Each element is parsed by RatingRuleDO's proxy and comes back as the
                        // value added to the list.
                        RatingRuleDO item = us_tallerio_db_model_rating_RatingRuleDORealmProxy.createUsingJsonStream(realm, reader);
                        ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmGet$commentPushRules().add(item);
                    }
                    // Consumes the closing bracket so the outer loop resumes at the next name.
                    reader.endArray();
                } else {
                    // A null list is skipped and stored as null on the unmanaged object.
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$commentPushRules(null);
                }
            } else if (name.equals("commentPushEnabled")) {
                // Required boolean read with nextBoolean.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$commentPushEnabled((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null before rejecting it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentPushEnabled' to null.");
                }
            } else if (name.equals("bcamCustomerSupportEnabled")) {
                // Required boolean; null is rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$bcamCustomerSupportEnabled((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bcamCustomerSupportEnabled' to null.");
                }
            } else if (name.equals("miningEnabled")) {
                // Required boolean; null is rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$miningEnabled((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'miningEnabled' to null.");
                }
            } else if (name.equals("withdrawalEnabled")) {
                // Required boolean; null is rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalEnabled((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withdrawalEnabled' to null.");
                }
            } else if (name.equals("withdrawalReleaseDate")) {
                // Stored as raw text; nothing parses it as a date.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalReleaseDate((String) reader.nextString());
                } else {
                    // Consumes the null token and stores null.
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$withdrawalReleaseDate(null);
                }
            } else if (name.equals("awsTrackingEnabled")) {
                // Required boolean; null is rejected.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$awsTrackingEnabled((boolean) reader.nextBoolean());
                } else {
                    // Consumes the null token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'awsTrackingEnabled' to null.");
                }
            } else if (name.equals("userProfileUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userProfileUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userProfileUrl(null);
                }
            } else if (name.equals("userCouponUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userCouponUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userCouponUrl(null);
                }
            } else if (name.equals("userOrderUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userOrderUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$userOrderUrl(null);
                }
            } else if (name.equals("parkingNotUpdatedTipsUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$parkingNotUpdatedTipsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$parkingNotUpdatedTipsUrl(null);
                }
            } else if (name.equals("mileageLogMissingTipsUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$mileageLogMissingTipsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$mileageLogMissingTipsUrl(null);
                }
            } else if (name.equals("carblockHomepage")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockHomepage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockHomepage(null);
                }
            } else if (name.equals("carblockTgChannelCNUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelCNUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelCNUrl(null);
                }
            } else if (name.equals("carblockTgChannelGlobalUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelGlobalUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$carblockTgChannelGlobalUrl(null);
                }
            } else if (name.equals("privatePolicyUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$privatePolicyUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$privatePolicyUrl(null);
                }
            } else if (name.equals("termOfServiceUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$termOfServiceUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$termOfServiceUrl(null);
                }
            } else if (name.equals("acknowledgementsUrl")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$acknowledgementsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$acknowledgementsUrl(null);
                }
            } else if (name.equals("tallerio_product_charger_url")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_charger_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_charger_url(null);
                }
            } else if (name.equals("tallerio_product_tpms_url")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_tpms_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_tpms_url(null);
                }
            } else if (name.equals("tallerio_product_bcam_url")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_bcam_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_bcam_url(null);
                }
            } else if (name.equals("tallerio_product_dcam_url")) {
                // Nullable string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_dcam_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_dcam_url(null);
                }
            } else if (name.equals("tallerio_product_obd_url")) {
                // Nullable string handling for the last known name.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_obd_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) obj).realmSet$tallerio_product_obd_url(null);
                }
            } else {
                // Names not in the schema are skipped, value and all, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it must come right after the last name.
        reader.endObject();
        // Checked after the whole object is read, so errors in earlier fields are reported first.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // Stores the object and its nested rules; a row already holding the same key is updated
        // instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set with otherRealm's column info and
     * no excluded fields, the constructor reads it, and it is cleared before return so the next
     * proxy on this thread can't pick up this row.
     */
    static us_tallerio_db_model_CommonConfigDORealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false means assignments during construction don't reach the row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CommonConfigDO.class), false, Collections.<String>emptyList());
        us_tallerio_db_model_CommonConfigDORealmProxy obj = new us_tallerio_db_model_CommonConfigDORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object graph into realm. A non-frozen proxy from a realm at the
     * same path is returned unchanged, and one owned by another thread throws. The cache then
     * catches objects already handled in this graph. With update true a row with a matching key is
     * reused and overwritten by update; otherwise, or with no match, copy creates a new row.
     */
    public static CommonConfigDO copyOrUpdate(Realm realm, CommonConfigDOColumnInfo columnInfo, CommonConfigDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object throws even when both
            // realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so the
        // same source met twice resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommonConfigDO) cachedRealmObject;
        }
        CommonConfigDO realmObject = null;
        // Starts as the caller's flag and is turned off when no row has the key.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommonConfigDO.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Reading the key through the interface works for unmanaged objects and for proxies
            // from other realms alike.
            String value = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$key();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, since the key column accepts null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false keeps construction from overwriting the found row;
                    // finally clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new us_tallerio_db_model_CommonConfigDORealmProxy();
                    // Cached before update runs, so a later encounter of the same source object in
                    // this graph returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object falls through to copy, which creates one.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            // Overwrites the found row with the source's values.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the caller's update flag and passes it on to nested rules.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding the source's values. Scalars are gathered in an OsObjectBuilder
     * and written with one createNewObject call, then the new proxy is cached and the rules list
     * is filled, so a reference back to this source met inside the list resolves to the new row.
     */
    public static CommonConfigDO copy(Realm realm, CommonConfigDOColumnInfo columnInfo, CommonConfigDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards callers that reach copy without going through copyOrUpdate's own cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommonConfigDO) cachedRealmObject;
        }
        Table table = realm.getTable(CommonConfigDO.class);
        // flags is the caller's ImportFlag set, handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$key());
        // Each add call queues one column value; nothing reaches the table until createNewObject.
        builder.addString(columnInfo.stsmSurveyUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$stsmSurveyUrl());
        builder.addString(columnInfo.projectCAEntranceTitleColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$projectCAEntranceTitle());
        builder.addBoolean(columnInfo.projectCAEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$projectCAEnabled());
        builder.addString(columnInfo.projectCACornerIconColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$projectCACornerIcon());
        builder.addString(columnInfo.projectCEntranceUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$projectCEntranceUrl());
        builder.addBoolean(columnInfo.commentPushEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$commentPushEnabled());
        builder.addBoolean(columnInfo.bcamCustomerSupportEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$bcamCustomerSupportEnabled());
        builder.addBoolean(columnInfo.miningEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$miningEnabled());
        builder.addBoolean(columnInfo.withdrawalEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$withdrawalEnabled());
        builder.addString(columnInfo.withdrawalReleaseDateColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$withdrawalReleaseDate());
        builder.addBoolean(columnInfo.awsTrackingEnabledColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$awsTrackingEnabled());
        builder.addString(columnInfo.userProfileUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$userProfileUrl());
        builder.addString(columnInfo.userCouponUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$userCouponUrl());
        builder.addString(columnInfo.userOrderUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$userOrderUrl());
        builder.addString(columnInfo.parkingNotUpdatedTipsUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$parkingNotUpdatedTipsUrl());
        builder.addString(columnInfo.mileageLogMissingTipsUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$mileageLogMissingTipsUrl());
        builder.addString(columnInfo.carblockHomepageColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$carblockHomepage());
        builder.addString(columnInfo.carblockTgChannelCNUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$carblockTgChannelCNUrl());
        builder.addString(columnInfo.carblockTgChannelGlobalUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$carblockTgChannelGlobalUrl());
        builder.addString(columnInfo.privatePolicyUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$privatePolicyUrl());
        builder.addString(columnInfo.termOfServiceUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$termOfServiceUrl());
        builder.addString(columnInfo.acknowledgementsUrlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$acknowledgementsUrl());
        builder.addString(columnInfo.tallerio_product_charger_urlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$tallerio_product_charger_url());
        builder.addString(columnInfo.tallerio_product_tpms_urlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$tallerio_product_tpms_url());
        builder.addString(columnInfo.tallerio_product_bcam_urlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$tallerio_product_bcam_url());
        builder.addString(columnInfo.tallerio_product_dcam_urlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$tallerio_product_dcam_url());
        builder.addString(columnInfo.tallerio_product_obd_urlColKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$tallerio_product_obd_url());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance binds the fresh row without accepting defaults, so the values just
        // written aren't replaced during construction.
        us_tallerio_db_model_CommonConfigDORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later lookups for it in this operation return this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RatingRuleDO> commentPushRulesList = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject).realmGet$commentPushRules();
        // A null source list leaves the new row's list empty; otherwise it is cleared and filled
        // in source order.
        if (commentPushRulesList != null) {
            RealmList<RatingRuleDO> commentPushRulesRealmList = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) realmObjectCopy).realmGet$commentPushRules();
            // The list of a row created just above is expected to be empty; clearing it first
            // makes sure only the source's elements end up in it.
            commentPushRulesRealmList.clear();
            for (int i = 0; i < commentPushRulesList.size(); i++) {
                RatingRuleDO commentPushRulesItem = commentPushRulesList.get(i);
                // Elements already copied in this operation are linked rather than copied again.
                RatingRuleDO cachecommentPushRules = (RatingRuleDO) cache.get(commentPushRulesItem);
                if (cachecommentPushRules != null) {
                    commentPushRulesRealmList.add(cachecommentPushRules);
                } else {
                    // Uncached elements go through RatingRuleDO's copyOrUpdate with the same
                    // update flag, cache and flags.
                    commentPushRulesRealmList.add(us_tallerio_db_model_rating_RatingRuleDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_rating_RatingRuleDORealmProxy.RatingRuleDOColumnInfo) realm.getSchema().getColumnInfo(RatingRuleDO.class), commentPushRulesItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy, already cached under the source object.
        return realmObjectCopy;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values in one
     * updateExistingTopLevelObject call, list included, and returns realmObject. A null source
     * list is written as an empty list, so an update clears the stored rules instead of keeping
     * them.
     */
    static CommonConfigDO update(Realm realm, CommonConfigDOColumnInfo columnInfo, CommonConfigDO realmObject, CommonConfigDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The source is read through the interface so both unmanaged objects and proxies work.
        us_tallerio_db_model_CommonConfigDORealmProxyInterface realmObjectSource = (us_tallerio_db_model_CommonConfigDORealmProxyInterface) newObject;
        Table table = realm.getTable(CommonConfigDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too; it equals the stored key, since copyOrUpdate found the row by
        // it.
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.stsmSurveyUrlColKey, realmObjectSource.realmGet$stsmSurveyUrl());
        builder.addString(columnInfo.projectCAEntranceTitleColKey, realmObjectSource.realmGet$projectCAEntranceTitle());
        builder.addBoolean(columnInfo.projectCAEnabledColKey, realmObjectSource.realmGet$projectCAEnabled());
        builder.addString(columnInfo.projectCACornerIconColKey, realmObjectSource.realmGet$projectCACornerIcon());
        builder.addString(columnInfo.projectCEntranceUrlColKey, realmObjectSource.realmGet$projectCEntranceUrl());

        // Despite the variable name, the source list may also be a managed list from another
        // realm; either way its elements are looked up in the cache or copied.
        RealmList<RatingRuleDO> commentPushRulesUnmanagedList = realmObjectSource.realmGet$commentPushRules();
        if (commentPushRulesUnmanagedList != null) {
            RealmList<RatingRuleDO> commentPushRulesManagedCopy = new RealmList<RatingRuleDO>();
            // Index order is kept, so the stored list matches the source's order.
            for (int i = 0; i < commentPushRulesUnmanagedList.size(); i++) {
                RatingRuleDO commentPushRulesItem = commentPushRulesUnmanagedList.get(i);
                // A rule already copied in this operation is reused from the cache.
                RatingRuleDO cachecommentPushRules = (RatingRuleDO) cache.get(commentPushRulesItem);
                if (cachecommentPushRules != null) {
                    commentPushRulesManagedCopy.add(cachecommentPushRules);
                } else {
                    // Nested rules are copied with update forced to true, so a matching
                    // RatingRuleDO row is updated rather than added.
                    commentPushRulesManagedCopy.add(us_tallerio_db_model_rating_RatingRuleDORealmProxy.copyOrUpdate(realm, (us_tallerio_db_model_rating_RatingRuleDORealmProxy.RatingRuleDOColumnInfo) realm.getSchema().getColumnInfo(RatingRuleDO.class), commentPushRulesItem, true, cache, flags));
                }
            }
            // The list goes into the same builder as the scalars and is applied in the same
            // update.
            builder.addObjectList(columnInfo.commentPushRulesColKey, commentPushRulesManagedCopy);
        } else {
            // An empty list rather than no entry, so the update clears the stored list.
            builder.addObjectList(columnInfo.commentPushRulesColKey, new RealmList<RatingRuleDO>());
        }
        builder.addBoolean(columnInfo.commentPushEnabledColKey, realmObjectSource.realmGet$commentPushEnabled());
        builder.addBoolean(columnInfo.bcamCustomerSupportEnabledColKey, realmObjectSource.realmGet$bcamCustomerSupportEnabled());
        builder.addBoolean(columnInfo.miningEnabledColKey, realmObjectSource.realmGet$miningEnabled());
        builder.addBoolean(columnInfo.withdrawalEnabledColKey, realmObjectSource.realmGet$withdrawalEnabled());
        builder.addString(columnInfo.withdrawalReleaseDateColKey, realmObjectSource.realmGet$withdrawalReleaseDate());
        builder.addBoolean(columnInfo.awsTrackingEnabledColKey, realmObjectSource.realmGet$awsTrackingEnabled());
        builder.addString(columnInfo.userProfileUrlColKey, realmObjectSource.realmGet$userProfileUrl());
        builder.addString(columnInfo.userCouponUrlColKey, realmObjectSource.realmGet$userCouponUrl());
        builder.addString(columnInfo.userOrderUrlColKey, realmObjectSource.realmGet$userOrderUrl());
        builder.addString(columnInfo.parkingNotUpdatedTipsUrlColKey, realmObjectSource.realmGet$parkingNotUpdatedTipsUrl());
        builder.addString(columnInfo.mileageLogMissingTipsUrlColKey, realmObjectSource.realmGet$mileageLogMissingTipsUrl());
        builder.addString(columnInfo.carblockHomepageColKey, realmObjectSource.realmGet$carblockHomepage());
        builder.addString(columnInfo.carblockTgChannelCNUrlColKey, realmObjectSource.realmGet$carblockTgChannelCNUrl());
        builder.addString(columnInfo.carblockTgChannelGlobalUrlColKey, realmObjectSource.realmGet$carblockTgChannelGlobalUrl());
        builder.addString(columnInfo.privatePolicyUrlColKey, realmObjectSource.realmGet$privatePolicyUrl());
        builder.addString(columnInfo.termOfServiceUrlColKey, realmObjectSource.realmGet$termOfServiceUrl());
        builder.addString(columnInfo.acknowledgementsUrlColKey, realmObjectSource.realmGet$acknowledgementsUrl());
        builder.addString(columnInfo.tallerio_product_charger_urlColKey, realmObjectSource.realmGet$tallerio_product_charger_url());
        builder.addString(columnInfo.tallerio_product_tpms_urlColKey, realmObjectSource.realmGet$tallerio_product_tpms_url());
        builder.addString(columnInfo.tallerio_product_bcam_urlColKey, realmObjectSource.realmGet$tallerio_product_bcam_url());
        builder.addString(columnInfo.tallerio_product_dcam_urlColKey, realmObjectSource.realmGet$tallerio_product_dcam_url());
        builder.addString(columnInfo.tallerio_product_obd_urlColKey, realmObjectSource.realmGet$tallerio_product_obd_url());

        // Applies every collected value to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, now showing the updated values.
        return realmObject;
    }

    /**
     * Writes one object straight to the table with native setters, bypassing proxies, and returns
     * its object key. An object already managed by this realm returns its own key. A key already
     * in the table goes to throwDuplicatePrimaryKeyException instead of being reused, and since
     * the row is new, null strings are skipped rather than written.
     */
    public static long insert(Realm realm, CommonConfigDO object, Map<RealmModel,Long> cache) {
        // Frozen objects and those from other realm paths fall through and are inserted as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommonConfigDO.class);
        // The native pointer lets the static Table methods below write without wrapping each
        // value.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's own schema so they match this table.
        CommonConfigDOColumnInfo columnInfo = (CommonConfigDOColumnInfo) realm.getSchema().getColumnInfo(CommonConfigDO.class);
        long pkColumnKey = columnInfo.keyColKey;
        String value = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull because the key column accepts null.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        long objKey = rowIndex;
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its key already set; the other columns start unset.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Only a miss creates a row; a match hands the clashing key to
            // Table.throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the list is written, so later lookups of this object in the same operation
        // get this key.
        cache.put(object, objKey);
        String realmGet$stsmSurveyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$stsmSurveyUrl();
        if (realmGet$stsmSurveyUrl != null) {
            // The trailing false marks a normal, non-default write.
            Table.nativeSetString(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, realmGet$stsmSurveyUrl, false);
        }
        String realmGet$projectCAEntranceTitle = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEntranceTitle();
        if (realmGet$projectCAEntranceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, realmGet$projectCAEntranceTitle, false);
        }
        // Booleans are written unconditionally because they can't be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCAEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEnabled(), false);
        String realmGet$projectCACornerIcon = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCACornerIcon();
        if (realmGet$projectCACornerIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, realmGet$projectCACornerIcon, false);
        }
        String realmGet$projectCEntranceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCEntranceUrl();
        if (realmGet$projectCEntranceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, realmGet$projectCEntranceUrl, false);
        }
        // The list is only written when the source has one; a null list leaves the new row's list
        // empty.
        RealmList<RatingRuleDO> realmGet$commentPushRules = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushRules();
        if (realmGet$commentPushRules != null) {
            // Appended to without clearing, which fits a freshly created row whose list is empty.
            OsList commentPushRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentPushRulesColKey);
            for (RatingRuleDO commentPushRulesItem : realmGet$commentPushRules) {
                // A rule already inserted in this operation is linked by its cached key.
                Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                if (cacheItemIndexcommentPushRules == null) {
                    // Uncached rules are inserted by RatingRuleDO's proxy, and the key it returns
                    // is linked.
                    cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insert(realm, commentPushRulesItem, cache);
                }
                // Appended in iteration order, keeping the source's order.
                commentPushRulesOsList.addRow(cacheItemIndexcommentPushRules);
            }
        }
        // The remaining booleans are written directly, the strings only when non-null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.commentPushEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bcamCustomerSupportEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$bcamCustomerSupportEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$miningEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withdrawalEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalEnabled(), false);
        String realmGet$withdrawalReleaseDate = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalReleaseDate();
        if (realmGet$withdrawalReleaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, realmGet$withdrawalReleaseDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.awsTrackingEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$awsTrackingEnabled(), false);
        String realmGet$userProfileUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userProfileUrl();
        if (realmGet$userProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, realmGet$userProfileUrl, false);
        }
        String realmGet$userCouponUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userCouponUrl();
        if (realmGet$userCouponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, realmGet$userCouponUrl, false);
        }
        String realmGet$userOrderUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userOrderUrl();
        if (realmGet$userOrderUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, realmGet$userOrderUrl, false);
        }
        String realmGet$parkingNotUpdatedTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$parkingNotUpdatedTipsUrl();
        if (realmGet$parkingNotUpdatedTipsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, realmGet$parkingNotUpdatedTipsUrl, false);
        }
        String realmGet$mileageLogMissingTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$mileageLogMissingTipsUrl();
        if (realmGet$mileageLogMissingTipsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, realmGet$mileageLogMissingTipsUrl, false);
        }
        String realmGet$carblockHomepage = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockHomepage();
        if (realmGet$carblockHomepage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, realmGet$carblockHomepage, false);
        }
        String realmGet$carblockTgChannelCNUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelCNUrl();
        if (realmGet$carblockTgChannelCNUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, realmGet$carblockTgChannelCNUrl, false);
        }
        String realmGet$carblockTgChannelGlobalUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelGlobalUrl();
        if (realmGet$carblockTgChannelGlobalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, realmGet$carblockTgChannelGlobalUrl, false);
        }
        String realmGet$privatePolicyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$privatePolicyUrl();
        if (realmGet$privatePolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, realmGet$privatePolicyUrl, false);
        }
        String realmGet$termOfServiceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$termOfServiceUrl();
        if (realmGet$termOfServiceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, realmGet$termOfServiceUrl, false);
        }
        String realmGet$acknowledgementsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$acknowledgementsUrl();
        if (realmGet$acknowledgementsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, realmGet$acknowledgementsUrl, false);
        }
        String realmGet$tallerio_product_charger_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_charger_url();
        if (realmGet$tallerio_product_charger_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, realmGet$tallerio_product_charger_url, false);
        }
        String realmGet$tallerio_product_tpms_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_tpms_url();
        if (realmGet$tallerio_product_tpms_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, realmGet$tallerio_product_tpms_url, false);
        }
        String realmGet$tallerio_product_bcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_bcam_url();
        if (realmGet$tallerio_product_bcam_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, realmGet$tallerio_product_bcam_url, false);
        }
        String realmGet$tallerio_product_dcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_dcam_url();
        if (realmGet$tallerio_product_dcam_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, realmGet$tallerio_product_dcam_url, false);
        }
        String realmGet$tallerio_product_obd_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_obd_url();
        if (realmGet$tallerio_product_obd_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, realmGet$tallerio_product_obd_url, false);
        }
        // Returns the key of the new row, which the cache also holds.
        return objKey;
    }

    /**
     * Bulk form of insert: table, column info and primary-key column are looked up once for the
     * whole iterator. Objects already in the cache are skipped, managed objects of this realm only
     * have their key cached, and every other object follows the single-object rules, including the
     * duplicate-key path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommonConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        CommonConfigDOColumnInfo columnInfo = (CommonConfigDOColumnInfo) realm.getSchema().getColumnInfo(CommonConfigDO.class);
        long pkColumnKey = columnInfo.keyColKey;
        CommonConfigDO object = null;
        // Each element is cast to CommonConfigDO, so the iterator must yield only this type.
        while (objects.hasNext()) {
            object = (CommonConfigDO) objects.next();
            // Skips objects written earlier in the same operation, for example the same instance
            // appearing twice in the iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its existing key and not
                    // written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                long objKey = rowIndex;
                if (objKey == Table.NO_MATCH) {
                    // A miss creates the row; a match takes the duplicate-key path below.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // Cached before fields and list are written, the same as the single-object form.
                cache.put(object, objKey);
                String realmGet$stsmSurveyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$stsmSurveyUrl();
                if (realmGet$stsmSurveyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, realmGet$stsmSurveyUrl, false);
                }
                String realmGet$projectCAEntranceTitle = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEntranceTitle();
                if (realmGet$projectCAEntranceTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, realmGet$projectCAEntranceTitle, false);
                }
                // Booleans are written even when false, since the column has no null state.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCAEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEnabled(), false);
                String realmGet$projectCACornerIcon = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCACornerIcon();
                if (realmGet$projectCACornerIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, realmGet$projectCACornerIcon, false);
                }
                String realmGet$projectCEntranceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCEntranceUrl();
                if (realmGet$projectCEntranceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, realmGet$projectCEntranceUrl, false);
                }
                RealmList<RatingRuleDO> realmGet$commentPushRules = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushRules();
                if (realmGet$commentPushRules != null) {
                    // A freshly created row has an empty list, so elements are only appended.
                    OsList commentPushRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentPushRulesColKey);
                    for (RatingRuleDO commentPushRulesItem : realmGet$commentPushRules) {
                        Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                        if (cacheItemIndexcommentPushRules == null) {
                            // Uncached rules are inserted through RatingRuleDO's proxy.
                            cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insert(realm, commentPushRulesItem, cache);
                        }
                        commentPushRulesOsList.addRow(cacheItemIndexcommentPushRules);
                    }
                }
                // Remaining booleans written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.commentPushEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bcamCustomerSupportEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$bcamCustomerSupportEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$miningEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withdrawalEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalEnabled(), false);
                String realmGet$withdrawalReleaseDate = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalReleaseDate();
                if (realmGet$withdrawalReleaseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, realmGet$withdrawalReleaseDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.awsTrackingEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$awsTrackingEnabled(), false);
                String realmGet$userProfileUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userProfileUrl();
                if (realmGet$userProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, realmGet$userProfileUrl, false);
                }
                String realmGet$userCouponUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userCouponUrl();
                if (realmGet$userCouponUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, realmGet$userCouponUrl, false);
                }
                String realmGet$userOrderUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userOrderUrl();
                if (realmGet$userOrderUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, realmGet$userOrderUrl, false);
                }
                String realmGet$parkingNotUpdatedTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$parkingNotUpdatedTipsUrl();
                if (realmGet$parkingNotUpdatedTipsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, realmGet$parkingNotUpdatedTipsUrl, false);
                }
                String realmGet$mileageLogMissingTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$mileageLogMissingTipsUrl();
                if (realmGet$mileageLogMissingTipsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, realmGet$mileageLogMissingTipsUrl, false);
                }
                String realmGet$carblockHomepage = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockHomepage();
                if (realmGet$carblockHomepage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, realmGet$carblockHomepage, false);
                }
                String realmGet$carblockTgChannelCNUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelCNUrl();
                if (realmGet$carblockTgChannelCNUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, realmGet$carblockTgChannelCNUrl, false);
                }
                String realmGet$carblockTgChannelGlobalUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelGlobalUrl();
                if (realmGet$carblockTgChannelGlobalUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, realmGet$carblockTgChannelGlobalUrl, false);
                }
                String realmGet$privatePolicyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$privatePolicyUrl();
                if (realmGet$privatePolicyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, realmGet$privatePolicyUrl, false);
                }
                String realmGet$termOfServiceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$termOfServiceUrl();
                if (realmGet$termOfServiceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, realmGet$termOfServiceUrl, false);
                }
                String realmGet$acknowledgementsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$acknowledgementsUrl();
                if (realmGet$acknowledgementsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, realmGet$acknowledgementsUrl, false);
                }
                String realmGet$tallerio_product_charger_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_charger_url();
                if (realmGet$tallerio_product_charger_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, realmGet$tallerio_product_charger_url, false);
                }
                String realmGet$tallerio_product_tpms_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_tpms_url();
                if (realmGet$tallerio_product_tpms_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, realmGet$tallerio_product_tpms_url, false);
                }
                String realmGet$tallerio_product_bcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_bcam_url();
                if (realmGet$tallerio_product_bcam_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, realmGet$tallerio_product_bcam_url, false);
                }
                String realmGet$tallerio_product_dcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_dcam_url();
                if (realmGet$tallerio_product_dcam_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, realmGet$tallerio_product_dcam_url, false);
                }
                String realmGet$tallerio_product_obd_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_obd_url();
                if (realmGet$tallerio_product_obd_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, realmGet$tallerio_product_obd_url, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching key reuses the existing row instead of failing, and every column
     * is written: null strings become explicit nulls so older values are cleared, and the list is
     * replaced by the source's rules. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, CommonConfigDO object, Map<RealmModel,Long> cache) {
        // A managed object of this realm is returned as is without rewriting any field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommonConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        CommonConfigDOColumnInfo columnInfo = (CommonConfigDOColumnInfo) realm.getSchema().getColumnInfo(CommonConfigDO.class);
        long pkColumnKey = columnInfo.keyColKey;
        String value = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        // A null key looks for the null-key row, which is then updated like any other match.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        long objKey = rowIndex;
        // No match creates a row; a match leaves objKey pointing at the existing row, which is
        // overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // Cached before the list so later lookups of this object in the same operation get this
        // key.
        cache.put(object, objKey);
        String realmGet$stsmSurveyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$stsmSurveyUrl();
        if (realmGet$stsmSurveyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, realmGet$stsmSurveyUrl, false);
        } else {
            // An explicit null is needed here, unlike in insert, because the row may already hold
            // a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, false);
        }
        String realmGet$projectCAEntranceTitle = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEntranceTitle();
        if (realmGet$projectCAEntranceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, realmGet$projectCAEntranceTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, false);
        }
        // Booleans are always overwritten with the source's value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCAEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEnabled(), false);
        String realmGet$projectCACornerIcon = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCACornerIcon();
        if (realmGet$projectCACornerIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, realmGet$projectCACornerIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, false);
        }
        String realmGet$projectCEntranceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCEntranceUrl();
        if (realmGet$projectCEntranceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, realmGet$projectCEntranceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, false);
        }
        // Opened before the comparison so its current size can be checked against the source list.
        OsList commentPushRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentPushRulesColKey);
        RealmList<RatingRuleDO> realmGet$commentPushRules = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushRules();
        // Example: a stored list of 2 and a source of 2 overwrite both slots in place; a source of
        // 3, or a null source, clears the list first, and a null source leaves it empty.
        if (realmGet$commentPushRules != null && realmGet$commentPushRules.size() == commentPushRulesOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = realmGet$commentPushRules.size();
            // Index access keeps positions aligned between the source list and the stored list.
            for (int i = 0; i < objects; i++) {
                RatingRuleDO commentPushRulesItem = realmGet$commentPushRules.get(i);
                Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                if (cacheItemIndexcommentPushRules == null) {
                    // Nested rules go through RatingRuleDO's insertOrUpdate rather than insert.
                    cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, commentPushRulesItem, cache);
                }
                // Replaces the link at position i without changing the list's size.
                commentPushRulesOsList.setRow(i, cacheItemIndexcommentPushRules);
            }
        } else {
            // Sizes differ or the source is null: clear, then rebuild.
            commentPushRulesOsList.removeAll();
            if (realmGet$commentPushRules != null) {
                for (RatingRuleDO commentPushRulesItem : realmGet$commentPushRules) {
                    Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                    if (cacheItemIndexcommentPushRules == null) {
                        cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, commentPushRulesItem, cache);
                    }
                    // Appended in source order.
                    commentPushRulesOsList.addRow(cacheItemIndexcommentPushRules);
                }
            }
        }
        // Booleans overwritten unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.commentPushEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bcamCustomerSupportEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$bcamCustomerSupportEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$miningEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withdrawalEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalEnabled(), false);
        String realmGet$withdrawalReleaseDate = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalReleaseDate();
        if (realmGet$withdrawalReleaseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, realmGet$withdrawalReleaseDate, false);
        } else {
            // Clears any earlier value when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.awsTrackingEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$awsTrackingEnabled(), false);
        String realmGet$userProfileUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userProfileUrl();
        if (realmGet$userProfileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, realmGet$userProfileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, false);
        }
        String realmGet$userCouponUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userCouponUrl();
        if (realmGet$userCouponUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, realmGet$userCouponUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, false);
        }
        String realmGet$userOrderUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userOrderUrl();
        if (realmGet$userOrderUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, realmGet$userOrderUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, false);
        }
        String realmGet$parkingNotUpdatedTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$parkingNotUpdatedTipsUrl();
        if (realmGet$parkingNotUpdatedTipsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, realmGet$parkingNotUpdatedTipsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, false);
        }
        String realmGet$mileageLogMissingTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$mileageLogMissingTipsUrl();
        if (realmGet$mileageLogMissingTipsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, realmGet$mileageLogMissingTipsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, false);
        }
        String realmGet$carblockHomepage = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockHomepage();
        if (realmGet$carblockHomepage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, realmGet$carblockHomepage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, false);
        }
        String realmGet$carblockTgChannelCNUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelCNUrl();
        if (realmGet$carblockTgChannelCNUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, realmGet$carblockTgChannelCNUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, false);
        }
        String realmGet$carblockTgChannelGlobalUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelGlobalUrl();
        if (realmGet$carblockTgChannelGlobalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, realmGet$carblockTgChannelGlobalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, false);
        }
        String realmGet$privatePolicyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$privatePolicyUrl();
        if (realmGet$privatePolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, realmGet$privatePolicyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, false);
        }
        String realmGet$termOfServiceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$termOfServiceUrl();
        if (realmGet$termOfServiceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, realmGet$termOfServiceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, false);
        }
        String realmGet$acknowledgementsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$acknowledgementsUrl();
        if (realmGet$acknowledgementsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, realmGet$acknowledgementsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, false);
        }
        String realmGet$tallerio_product_charger_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_charger_url();
        if (realmGet$tallerio_product_charger_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, realmGet$tallerio_product_charger_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, false);
        }
        String realmGet$tallerio_product_tpms_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_tpms_url();
        if (realmGet$tallerio_product_tpms_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, realmGet$tallerio_product_tpms_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, false);
        }
        String realmGet$tallerio_product_bcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_bcam_url();
        if (realmGet$tallerio_product_bcam_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, realmGet$tallerio_product_bcam_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, false);
        }
        String realmGet$tallerio_product_dcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_dcam_url();
        if (realmGet$tallerio_product_dcam_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, realmGet$tallerio_product_dcam_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, false);
        }
        String realmGet$tallerio_product_obd_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_obd_url();
        if (realmGet$tallerio_product_obd_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, realmGet$tallerio_product_obd_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, false);
        }
        // Returns the key of the row written, whether new or existing.
        return objKey;
    }

    /**
     * Bulk upsert with the same per-object rules as the single version; one cache serves the whole
     * iterator, both to skip repeated objects and to supply keys for rules shared between objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CommonConfigDO.class);
        long tableNativePtr = table.getNativePtr();
        CommonConfigDOColumnInfo columnInfo = (CommonConfigDOColumnInfo) realm.getSchema().getColumnInfo(CommonConfigDO.class);
        long pkColumnKey = columnInfo.keyColKey;
        CommonConfigDO object = null;
        // Processes objects in iterator order; a later object with the same key as an earlier one
        // overwrites the same row.
        while (objects.hasNext()) {
            object = (CommonConfigDO) objects.next();
            // An instance already in the cache isn't written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm only have their key recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String value = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                long objKey = rowIndex;
                // A missing row is created; an existing one is reused and overwritten.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                // Cached before fields are written, as in the single-object form.
                cache.put(object, objKey);
                String realmGet$stsmSurveyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$stsmSurveyUrl();
                if (realmGet$stsmSurveyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, realmGet$stsmSurveyUrl, false);
                } else {
                    // Explicit null clears any stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.stsmSurveyUrlColKey, objKey, false);
                }
                String realmGet$projectCAEntranceTitle = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEntranceTitle();
                if (realmGet$projectCAEntranceTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, realmGet$projectCAEntranceTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectCAEntranceTitleColKey, objKey, false);
                }
                // Boolean always overwritten.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.projectCAEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCAEnabled(), false);
                String realmGet$projectCACornerIcon = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCACornerIcon();
                if (realmGet$projectCACornerIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, realmGet$projectCACornerIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectCACornerIconColKey, objKey, false);
                }
                String realmGet$projectCEntranceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$projectCEntranceUrl();
                if (realmGet$projectCEntranceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, realmGet$projectCEntranceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectCEntranceUrlColKey, objKey, false);
                }
                // Opened first so its size can be compared with the source list.
                OsList commentPushRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentPushRulesColKey);
                RealmList<RatingRuleDO> realmGet$commentPushRules = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushRules();
                // Equal sizes overwrite in place; any other size or a null source clears the list
                // first.
                if (realmGet$commentPushRules != null && realmGet$commentPushRules.size() == commentPushRulesOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = realmGet$commentPushRules.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RatingRuleDO commentPushRulesItem = realmGet$commentPushRules.get(i);
                        Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                        if (cacheItemIndexcommentPushRules == null) {
                            // Uncached rules go through RatingRuleDO's insertOrUpdate.
                            cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, commentPushRulesItem, cache);
                        }
                        // Overwrites position i in place.
                        commentPushRulesOsList.setRow(i, cacheItemIndexcommentPushRules);
                    }
                } else {
                    // Clears the stored list before rebuilding or leaving it empty.
                    commentPushRulesOsList.removeAll();
                    if (realmGet$commentPushRules != null) {
                        for (RatingRuleDO commentPushRulesItem : realmGet$commentPushRules) {
                            Long cacheItemIndexcommentPushRules = cache.get(commentPushRulesItem);
                            if (cacheItemIndexcommentPushRules == null) {
                                cacheItemIndexcommentPushRules = us_tallerio_db_model_rating_RatingRuleDORealmProxy.insertOrUpdate(realm, commentPushRulesItem, cache);
                            }
                            // Appended in source order.
                            commentPushRulesOsList.addRow(cacheItemIndexcommentPushRules);
                        }
                    }
                }
                // Remaining booleans overwritten unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.commentPushEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$commentPushEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.bcamCustomerSupportEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$bcamCustomerSupportEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.miningEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$miningEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withdrawalEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalEnabled(), false);
                String realmGet$withdrawalReleaseDate = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$withdrawalReleaseDate();
                if (realmGet$withdrawalReleaseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, realmGet$withdrawalReleaseDate, false);
                } else {
                    // Explicit null clears any stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.withdrawalReleaseDateColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.awsTrackingEnabledColKey, objKey, ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$awsTrackingEnabled(), false);
                String realmGet$userProfileUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userProfileUrl();
                if (realmGet$userProfileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, realmGet$userProfileUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userProfileUrlColKey, objKey, false);
                }
                String realmGet$userCouponUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userCouponUrl();
                if (realmGet$userCouponUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, realmGet$userCouponUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userCouponUrlColKey, objKey, false);
                }
                String realmGet$userOrderUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$userOrderUrl();
                if (realmGet$userOrderUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, realmGet$userOrderUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userOrderUrlColKey, objKey, false);
                }
                String realmGet$parkingNotUpdatedTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$parkingNotUpdatedTipsUrl();
                if (realmGet$parkingNotUpdatedTipsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, realmGet$parkingNotUpdatedTipsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parkingNotUpdatedTipsUrlColKey, objKey, false);
                }
                String realmGet$mileageLogMissingTipsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$mileageLogMissingTipsUrl();
                if (realmGet$mileageLogMissingTipsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, realmGet$mileageLogMissingTipsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mileageLogMissingTipsUrlColKey, objKey, false);
                }
                String realmGet$carblockHomepage = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockHomepage();
                if (realmGet$carblockHomepage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, realmGet$carblockHomepage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carblockHomepageColKey, objKey, false);
                }
                String realmGet$carblockTgChannelCNUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelCNUrl();
                if (realmGet$carblockTgChannelCNUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, realmGet$carblockTgChannelCNUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carblockTgChannelCNUrlColKey, objKey, false);
                }
                String realmGet$carblockTgChannelGlobalUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$carblockTgChannelGlobalUrl();
                if (realmGet$carblockTgChannelGlobalUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, realmGet$carblockTgChannelGlobalUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carblockTgChannelGlobalUrlColKey, objKey, false);
                }
                String realmGet$privatePolicyUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$privatePolicyUrl();
                if (realmGet$privatePolicyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, realmGet$privatePolicyUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privatePolicyUrlColKey, objKey, false);
                }
                String realmGet$termOfServiceUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$termOfServiceUrl();
                if (realmGet$termOfServiceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, realmGet$termOfServiceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termOfServiceUrlColKey, objKey, false);
                }
                String realmGet$acknowledgementsUrl = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$acknowledgementsUrl();
                if (realmGet$acknowledgementsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, realmGet$acknowledgementsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acknowledgementsUrlColKey, objKey, false);
                }
                String realmGet$tallerio_product_charger_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_charger_url();
                if (realmGet$tallerio_product_charger_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, realmGet$tallerio_product_charger_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_charger_urlColKey, objKey, false);
                }
                String realmGet$tallerio_product_tpms_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_tpms_url();
                if (realmGet$tallerio_product_tpms_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, realmGet$tallerio_product_tpms_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_tpms_urlColKey, objKey, false);
                }
                String realmGet$tallerio_product_bcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_bcam_url();
                if (realmGet$tallerio_product_bcam_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, realmGet$tallerio_product_bcam_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_bcam_urlColKey, objKey, false);
                }
                String realmGet$tallerio_product_dcam_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_dcam_url();
                if (realmGet$tallerio_product_dcam_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, realmGet$tallerio_product_dcam_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_dcam_urlColKey, objKey, false);
                }
                String realmGet$tallerio_product_obd_url = ((us_tallerio_db_model_CommonConfigDORealmProxyInterface) object).realmGet$tallerio_product_obd_url();
                if (realmGet$tallerio_product_obd_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, realmGet$tallerio_product_obd_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tallerio_product_obd_urlColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the rules list down to maxDepth. The
     * object itself is at currentDepth; at currentDepth == maxDepth the scalars are copied but the
     * list is set to null. The cache, keyed by managed object, keeps each copy with the lowest
     * depth it was reached at, so within one call a managed row maps to one unmanaged object.
     */
    public static CommonConfigDO createDetachedCopy(CommonConfigDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a null source, nothing is copied; with maxDepth 0 this object's
        // fields are copied but its rules aren't.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommonConfigDO unmanagedObject;
        if (cachedObject == null) {
            // A plain model instance, so the setters below only fill its fields.
            unmanagedObject = new CommonConfigDO();
            // Recorded before its fields are filled, so a cycle back to this object during the
            // list copy finds the cached copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and reached now at depth 2, the cached copy already
                // reaches at least as deep and is returned as it is.
                return (CommonConfigDO)cachedObject.object;
            }
            // Reached now at a shallower depth: the same unmanaged object is refilled below, so it
            // can go one level deeper than before.
            unmanagedObject = (CommonConfigDO)cachedObject.object;
            // Records the new, lower depth so later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        us_tallerio_db_model_CommonConfigDORealmProxyInterface unmanagedCopy = (us_tallerio_db_model_CommonConfigDORealmProxyInterface) unmanagedObject;
        us_tallerio_db_model_CommonConfigDORealmProxyInterface realmSource = (us_tallerio_db_model_CommonConfigDORealmProxyInterface) realmObject;
        // The owning realm comes from the source proxy's state, so realmObject must be a managed
        // proxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of key
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());

        // Deep copy of stsmSurveyUrl
        unmanagedCopy.realmSet$stsmSurveyUrl(realmSource.realmGet$stsmSurveyUrl());

        // Deep copy of projectCAEntranceTitle
        unmanagedCopy.realmSet$projectCAEntranceTitle(realmSource.realmGet$projectCAEntranceTitle());

        // Deep copy of projectCAEnabled
        unmanagedCopy.realmSet$projectCAEnabled(realmSource.realmGet$projectCAEnabled());

        // Deep copy of projectCACornerIcon
        unmanagedCopy.realmSet$projectCACornerIcon(realmSource.realmGet$projectCACornerIcon());

        // Deep copy of projectCEntranceUrl
        unmanagedCopy.realmSet$projectCEntranceUrl(realmSource.realmGet$projectCEntranceUrl());

        // Deep copy of commentPushRules
        if (currentDepth == maxDepth) {
            // At the limit the copy gets null rather than an empty list, so a list left uncopied
            // stays distinct from one that is empty.
            unmanagedCopy.realmSet$commentPushRules(null);
        } else {
            // Reading the managed list requires the source's realm to be usable.
            RealmList<RatingRuleDO> managedcommentPushRulesList = realmSource.realmGet$commentPushRules();
            RealmList<RatingRuleDO> unmanagedcommentPushRulesList = new RealmList<RatingRuleDO>();
            // Attached to the copy first and then filled in order.
            unmanagedCopy.realmSet$commentPushRules(unmanagedcommentPushRulesList);
            // nextDepth never exceeds maxDepth here, since this branch runs only when currentDepth
            // is below it.
            int nextDepth = currentDepth + 1;
            int size = managedcommentPushRulesList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache makes a rule reached from several places become one unmanaged
                // object.
                RatingRuleDO item = us_tallerio_db_model_rating_RatingRuleDORealmProxy.createDetachedCopy(managedcommentPushRulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentPushRulesList.add(item);
            }
        }

        // Deep copy of commentPushEnabled
        unmanagedCopy.realmSet$commentPushEnabled(realmSource.realmGet$commentPushEnabled());

        // Deep copy of bcamCustomerSupportEnabled
        unmanagedCopy.realmSet$bcamCustomerSupportEnabled(realmSource.realmGet$bcamCustomerSupportEnabled());

        // Deep copy of miningEnabled
        unmanagedCopy.realmSet$miningEnabled(realmSource.realmGet$miningEnabled());

        // Deep copy of withdrawalEnabled
        unmanagedCopy.realmSet$withdrawalEnabled(realmSource.realmGet$withdrawalEnabled());

        // Deep copy of withdrawalReleaseDate
        unmanagedCopy.realmSet$withdrawalReleaseDate(realmSource.realmGet$withdrawalReleaseDate());

        // Deep copy of awsTrackingEnabled
        unmanagedCopy.realmSet$awsTrackingEnabled(realmSource.realmGet$awsTrackingEnabled());

        // Deep copy of userProfileUrl
        unmanagedCopy.realmSet$userProfileUrl(realmSource.realmGet$userProfileUrl());

        // Deep copy of userCouponUrl
        unmanagedCopy.realmSet$userCouponUrl(realmSource.realmGet$userCouponUrl());

        // Deep copy of userOrderUrl
        unmanagedCopy.realmSet$userOrderUrl(realmSource.realmGet$userOrderUrl());

        // Deep copy of parkingNotUpdatedTipsUrl
        unmanagedCopy.realmSet$parkingNotUpdatedTipsUrl(realmSource.realmGet$parkingNotUpdatedTipsUrl());

        // Deep copy of mileageLogMissingTipsUrl
        unmanagedCopy.realmSet$mileageLogMissingTipsUrl(realmSource.realmGet$mileageLogMissingTipsUrl());

        // Deep copy of carblockHomepage
        unmanagedCopy.realmSet$carblockHomepage(realmSource.realmGet$carblockHomepage());

        // Deep copy of carblockTgChannelCNUrl
        unmanagedCopy.realmSet$carblockTgChannelCNUrl(realmSource.realmGet$carblockTgChannelCNUrl());

        // Deep copy of carblockTgChannelGlobalUrl
        unmanagedCopy.realmSet$carblockTgChannelGlobalUrl(realmSource.realmGet$carblockTgChannelGlobalUrl());

        // Deep copy of privatePolicyUrl
        unmanagedCopy.realmSet$privatePolicyUrl(realmSource.realmGet$privatePolicyUrl());

        // Deep copy of termOfServiceUrl
        unmanagedCopy.realmSet$termOfServiceUrl(realmSource.realmGet$termOfServiceUrl());

        // Deep copy of acknowledgementsUrl
        unmanagedCopy.realmSet$acknowledgementsUrl(realmSource.realmGet$acknowledgementsUrl());

        // Deep copy of tallerio_product_charger_url
        unmanagedCopy.realmSet$tallerio_product_charger_url(realmSource.realmGet$tallerio_product_charger_url());

        // Deep copy of tallerio_product_tpms_url
        unmanagedCopy.realmSet$tallerio_product_tpms_url(realmSource.realmGet$tallerio_product_tpms_url());

        // Deep copy of tallerio_product_bcam_url
        unmanagedCopy.realmSet$tallerio_product_bcam_url(realmSource.realmGet$tallerio_product_bcam_url());

        // Deep copy of tallerio_product_dcam_url
        unmanagedCopy.realmSet$tallerio_product_dcam_url(realmSource.realmGet$tallerio_product_dcam_url());

        // Deep copy of tallerio_product_obd_url
        unmanagedCopy.realmSet$tallerio_product_obd_url(realmSource.realmGet$tallerio_product_obd_url());

        // Returns the filled copy, also held in the cache.
        return unmanagedObject;
    }

    /**
     * An invalid object prints only "Invalid object" and skips the reads that would fail.
     * Otherwise each field prints as {name:value}, comma-separated inside "CommonConfigDO =
     * proxy[...]"; a null string prints as the text null, and the list prints only its size, for
     * example RealmList<RatingRuleDO>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommonConfigDO = proxy[");
        stringBuilder.append("{key:");
        // Each getter is called twice for strings, once to test for null and once to append.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stsmSurveyUrl:");
        stringBuilder.append(realmGet$stsmSurveyUrl() != null ? realmGet$stsmSurveyUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectCAEntranceTitle:");
        stringBuilder.append(realmGet$projectCAEntranceTitle() != null ? realmGet$projectCAEntranceTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectCAEnabled:");
        stringBuilder.append(realmGet$projectCAEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectCACornerIcon:");
        stringBuilder.append(realmGet$projectCACornerIcon() != null ? realmGet$projectCACornerIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectCEntranceUrl:");
        stringBuilder.append(realmGet$projectCEntranceUrl() != null ? realmGet$projectCEntranceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentPushRules:");
        // Only the count is printed, so the rules' own contents never appear here.
        stringBuilder.append("RealmList<RatingRuleDO>[").append(realmGet$commentPushRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentPushEnabled:");
        stringBuilder.append(realmGet$commentPushEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bcamCustomerSupportEnabled:");
        stringBuilder.append(realmGet$bcamCustomerSupportEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miningEnabled:");
        stringBuilder.append(realmGet$miningEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdrawalEnabled:");
        stringBuilder.append(realmGet$withdrawalEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdrawalReleaseDate:");
        stringBuilder.append(realmGet$withdrawalReleaseDate() != null ? realmGet$withdrawalReleaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awsTrackingEnabled:");
        stringBuilder.append(realmGet$awsTrackingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userProfileUrl:");
        stringBuilder.append(realmGet$userProfileUrl() != null ? realmGet$userProfileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCouponUrl:");
        stringBuilder.append(realmGet$userCouponUrl() != null ? realmGet$userCouponUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userOrderUrl:");
        stringBuilder.append(realmGet$userOrderUrl() != null ? realmGet$userOrderUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingNotUpdatedTipsUrl:");
        stringBuilder.append(realmGet$parkingNotUpdatedTipsUrl() != null ? realmGet$parkingNotUpdatedTipsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mileageLogMissingTipsUrl:");
        stringBuilder.append(realmGet$mileageLogMissingTipsUrl() != null ? realmGet$mileageLogMissingTipsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carblockHomepage:");
        stringBuilder.append(realmGet$carblockHomepage() != null ? realmGet$carblockHomepage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carblockTgChannelCNUrl:");
        stringBuilder.append(realmGet$carblockTgChannelCNUrl() != null ? realmGet$carblockTgChannelCNUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carblockTgChannelGlobalUrl:");
        stringBuilder.append(realmGet$carblockTgChannelGlobalUrl() != null ? realmGet$carblockTgChannelGlobalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privatePolicyUrl:");
        stringBuilder.append(realmGet$privatePolicyUrl() != null ? realmGet$privatePolicyUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termOfServiceUrl:");
        stringBuilder.append(realmGet$termOfServiceUrl() != null ? realmGet$termOfServiceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acknowledgementsUrl:");
        stringBuilder.append(realmGet$acknowledgementsUrl() != null ? realmGet$acknowledgementsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tallerio_product_charger_url:");
        stringBuilder.append(realmGet$tallerio_product_charger_url() != null ? realmGet$tallerio_product_charger_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tallerio_product_tpms_url:");
        stringBuilder.append(realmGet$tallerio_product_tpms_url() != null ? realmGet$tallerio_product_tpms_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tallerio_product_bcam_url:");
        stringBuilder.append(realmGet$tallerio_product_bcam_url() != null ? realmGet$tallerio_product_bcam_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tallerio_product_dcam_url:");
        stringBuilder.append(realmGet$tallerio_product_dcam_url() != null ? realmGet$tallerio_product_dcam_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tallerio_product_obd_url:");
        stringBuilder.append(realmGet$tallerio_product_obd_url() != null ? realmGet$tallerio_product_obd_url() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with the class name.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme, so it
     * identifies the row, not the field values; two proxies of one row hash alike. The 64-bit key
     * is folded to 32 bits by xoring its two halves.
     */
    @Override
    public int hashCode() {
        // Reading the row's table and key needs proxyState set, so this only works on a
        // constructed proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: key 5 gives 5 ^ 0 = 5; a key with its high bits set mixes them into the low
        // half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row as seen at the same moment: same realm
     * path, same frozen state, same version, same table and same object key. Field values are
     * never compared, and the class check means an unmanaged CommonConfigDO never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so subclasses and unmanaged model objects are unequal.
        if (o == null || getClass() != o.getClass()) return false;
        us_tallerio_db_model_CommonConfigDORealmProxy aCommonConfigDO = (us_tallerio_db_model_CommonConfigDORealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommonConfigDO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A live proxy and a frozen one of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm, such as frozen copies taken at different times,
        // are unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommonConfigDO.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for table names.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the rows themselves must match by object key.
        if (proxyState.getRow$realm().getObjectKey() != aCommonConfigDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
