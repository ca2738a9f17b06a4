/*
 * Maps the DtcCodeInfo model onto a Realm table of fifteen string columns and moves data between
 * plain Java objects, JSON and that table. A managed instance reads and writes its row through
 * proxyState and columnInfo. realm$injectObjectContext fills both from the thread-local
 * BaseRealm.objectContext, which newProxyInstance sets just before construction and clears just
 * after. The static side builds the expected schema once and resolves column keys through
 * DtcCodeInfoColumnInfo. It writes rows by three routes: copy and copyOrUpdate through
 * OsObjectBuilder, insert and insertOrUpdate through native setters, and two JSON readers that end
 * in setters or in realm.copyToRealm. createDetachedCopy goes the other way, and caller-supplied
 * caches tie repeated source objects to one row or one copy per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

import us.tallerio.db.entity.dealership.DtcCodeInfo;

/**
 * Extends the model so a managed object can be used wherever a DtcCodeInfo is expected. Every
 * realmGet$ and realmSet$ override here sends a field access to a column of the bound row instead
 * of to a Java field. The constructor depends on the thread-local context that newProxyInstance
 * prepares, so instances come from that method.
 */
public class us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy extends DtcCodeInfo
    implements RealmObjectProxy, us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface {

    /**
     * Passed as the first class-name argument of the schema builder in
     * createExpectedObjectSchemaInfo. That is the only place this constant is read.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the native column key of each of the fifteen properties, resolved once per schema so
     * that accessors address columns by key instead of by name. The superclass is sized for 15
     * entries. That count must stay equal to the number of addColumnDetails calls and to the
     * properties declared in createExpectedObjectSchemaInfo.
     */
    static final class DtcCodeInfoColumnInfo extends ColumnInfo {
        /**
         * Each key field is set once in the schema constructor and is otherwise changed only by
         * copy, which moves all fifteen together.
         */
        long codeColKey;
        long titleColKey;
        long descColKey;
        long causesColKey;
        long symptomsColKey;
        long solutionsColKey;
        long costColKey;
        /**
         * The underscored field names carry the exact column spelling, so a rename must touch this
         * field, the lookup string, the builder entry and both JSON readers.
         */
        long repair_importance_levelColKey;
        long repair_difficulty_levelColKey;
        long videoIdColKey;
        long guideVideoIdColKey;
        long ascDescriptionColKey;
        long ascImgUrlColKey;
        long ascPageLinkColKey;
        long settingsUrlColKey;

        /**
         * Looks up the object schema stored as DtcCodeInfo and asks addColumnDetails for the key
         * of each property. Every call passes the same string twice, so the Java-side name and the
         * stored column name are identical for all fifteen properties.
         */
        DtcCodeInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // This lookup name must match the internal class name given to the schema builder,
            // getSimpleClassName and ClassNameHelper, or the keys below come from a different
            // table description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DtcCodeInfo");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.causesColKey = addColumnDetails("causes", "causes", objectSchemaInfo);
            this.symptomsColKey = addColumnDetails("symptoms", "symptoms", objectSchemaInfo);
            this.solutionsColKey = addColumnDetails("solutions", "solutions", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.repair_importance_levelColKey = addColumnDetails("repair_importance_level", "repair_importance_level", objectSchemaInfo);
            this.repair_difficulty_levelColKey = addColumnDetails("repair_difficulty_level", "repair_difficulty_level", objectSchemaInfo);
            this.videoIdColKey = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.guideVideoIdColKey = addColumnDetails("guideVideoId", "guideVideoId", objectSchemaInfo);
            this.ascDescriptionColKey = addColumnDetails("ascDescription", "ascDescription", objectSchemaInfo);
            this.ascImgUrlColKey = addColumnDetails("ascImgUrl", "ascImgUrl", objectSchemaInfo);
            this.ascPageLinkColKey = addColumnDetails("ascPageLink", "ascPageLink", objectSchemaInfo);
            this.settingsUrlColKey = addColumnDetails("settingsUrl", "settingsUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass takes the shared state and the mutable flag, then
         * copy(src, this) moves the fifteen keys, which exist only in this subclass and so cannot
         * be handled by the superclass.
         */
        DtcCodeInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor. The keys come from this object,
         * and only the mutability of the result is decided by the argument.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DtcCodeInfoColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException. Keys are copied field by field, so a column added to the class must
         * also be added here or dst keeps whatever value it held.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DtcCodeInfoColumnInfo src = (DtcCodeInfoColumnInfo) rawSrc;
            final DtcCodeInfoColumnInfo dst = (DtcCodeInfoColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.titleColKey = src.titleColKey;
            dst.descColKey = src.descColKey;
            dst.causesColKey = src.causesColKey;
            dst.symptomsColKey = src.symptomsColKey;
            dst.solutionsColKey = src.solutionsColKey;
            dst.costColKey = src.costColKey;
            dst.repair_importance_levelColKey = src.repair_importance_levelColKey;
            dst.repair_difficulty_levelColKey = src.repair_difficulty_levelColKey;
            dst.videoIdColKey = src.videoIdColKey;
            dst.guideVideoIdColKey = src.guideVideoIdColKey;
            dst.ascDescriptionColKey = src.ascDescriptionColKey;
            dst.ascImgUrlColKey = src.ascImgUrlColKey;
            dst.ascPageLinkColKey = src.ascPageLinkColKey;
            dst.settingsUrlColKey = src.settingsUrlColKey;
        }
    }

    /**
     * Built once when the class initialises and returned as the same instance by every
     * getExpectedObjectSchemaInfo call, so the schema description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this instance belongs to. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private DtcCodeInfoColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row. Once it is non-null, later calls to
     * realm$injectObjectContext return at once.
     */
    private ProxyState<DtcCodeInfo> proxyState;

    /**
     * Marks construction as finished so the setters leave their construction-time branch. This
     * dereferences proxyState, so it must already exist. newProxyInstance fills
     * BaseRealm.objectContext before calling new so that realm$injectObjectContext has something
     * to read.
     */
    us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into a new ProxyState. The early return makes a second call a no-op.
     * The context must hold this object's data on the current thread, because its values are taken
     * as given without any check.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the proxy has to be built on the same thread that filled
        // it. newProxyInstance clears it right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DtcCodeInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DtcCodeInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first so a read never goes through a realm that fails checkIfValid. It then
     * reads the code column by key. A stored null comes back as null, and the cast only restates
     * the String type getString already returns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Has two write paths. While the object is still under construction, the value goes through
     * the row's table by object key. Otherwise the realm is checked and the row itself is written.
     */
    @Override
    public void realmSet$code(String value) {
        // Assignments made during the model's own construction reach this branch. Whether they are
        // stored depends only on the accept-default-value flag copied from the object context.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so on proxies built that way a
            // construction-time value is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once, and both branches address the column through its table
            // using the column key and the row's object key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked before any write, so a setter on an object
        // whose realm fails checkIfValid stops before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null needs its own call because setString is only given non-null values here. setNull
        // clears the column instead.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    /**
     * Reads the title column after the same validity check as realmGet$code. A column never
     * written since the row was made returns whatever the new row started with.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-phase write as realmSet$code, aimed at titleColKey. During construction the value
     * is kept only when default values are accepted, otherwise the method returns without writing.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Reads the desc column by key. The name is used as it stands, both here and as the stored
     * column name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Writes desc with the same construction and null rules as the other setters. Passing null
     * clears the column rather than leaving the old text.
     */
    @Override
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descColKey, value);
        }
    }

    /**
     * Reads the causes column. The value is one string, so any list-like content is kept as a
     * single text value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$causes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.causesColKey);
    }

    /**
     * Writes causes. Null goes through setNull, so a caller can erase the stored text by passing
     * null.
     */
    @Override
    public void realmSet$causes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.causesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.causesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.causesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.causesColKey, value);
        }
    }

    /**
     * Reads the symptoms column after the validity check. Reading after the realm fails that check
     * stops before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$symptoms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.symptomsColKey);
    }

    /**
     * Writes symptoms. Under construction with default values refused, the call returns at the
     * first check and nothing reaches the table.
     */
    @Override
    public void realmSet$symptoms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.symptomsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.symptomsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.symptomsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.symptomsColKey, value);
        }
    }

    /**
     * Reads the solutions column by its cached key. No name lookup happens per call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$solutions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.solutionsColKey);
    }

    /**
     * Writes solutions with the shared pattern. The null branch and the value branch address the
     * same column key, so they replace each other's result.
     */
    @Override
    public void realmSet$solutions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.solutionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.solutionsColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.solutionsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.solutionsColKey, value);
        }
    }

    /**
     * cost is stored as text, not as a number. This returns exactly the string last stored, so any
     * numeric handling is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.costColKey);
    }

    /**
     * Writes cost as a string. A value such as "12.50" is stored character for character, with no
     * parsing or rounding.
     */
    @Override
    public void realmSet$cost(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.costColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.costColKey, value);
        }
    }

    /**
     * Reads the repair_importance_level column. The level is a string, so values compare as text,
     * for example "10" sorts before "9".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$repair_importance_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repair_importance_levelColKey);
    }

    /**
     * Writes repair_importance_level. The underscored name must stay identical to the column name
     * registered in the schema.
     */
    @Override
    public void realmSet$repair_importance_level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repair_importance_levelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.repair_importance_levelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repair_importance_levelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.repair_importance_levelColKey, value);
        }
    }

    /**
     * Reads repair_difficulty_level with the same string semantics as the importance level.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$repair_difficulty_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repair_difficulty_levelColKey);
    }

    /**
     * Writes repair_difficulty_level. The key is taken from columnInfo, so this only works once
     * realm$injectObjectContext has set it.
     */
    @Override
    public void realmSet$repair_difficulty_level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repair_difficulty_levelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.repair_difficulty_levelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repair_difficulty_levelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.repair_difficulty_levelColKey, value);
        }
    }

    /**
     * Reads videoId as a plain string. Its format is not checked anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoIdColKey);
    }

    /**
     * Writes videoId. An empty string is stored as an empty string, distinct from the null that
     * the null branch writes.
     */
    @Override
    public void realmSet$videoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoIdColKey, value);
        }
    }

    /**
     * Reads guideVideoId, a separate column from videoId, so the two values never overwrite each
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guideVideoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guideVideoIdColKey);
    }

    /**
     * Writes guideVideoId with the same construction-time and validity rules as the other setters.
     */
    @Override
    public void realmSet$guideVideoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guideVideoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guideVideoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guideVideoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guideVideoIdColKey, value);
        }
    }

    /**
     * Reads ascDescription. The name is used exactly as it stands for the field, the column and
     * the JSON key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ascDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ascDescriptionColKey);
    }

    /**
     * Writes ascDescription. Null clears the column, and any string, empty ones included, is
     * stored unchanged.
     */
    @Override
    public void realmSet$ascDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ascDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ascDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ascDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ascDescriptionColKey, value);
        }
    }

    /**
     * Reads ascImgUrl as a string. No URL parsing happens on read or write.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ascImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ascImgUrlColKey);
    }

    /**
     * Writes ascImgUrl. The value is stored as given, without any check on its form.
     */
    @Override
    public void realmSet$ascImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ascImgUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ascImgUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ascImgUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ascImgUrlColKey, value);
        }
    }

    /**
     * Reads ascPageLink by key after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ascPageLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ascPageLinkColKey);
    }

    /**
     * Writes ascPageLink using the same two write paths as every other setter in this class.
     */
    @Override
    public void realmSet$ascPageLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ascPageLinkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ascPageLinkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ascPageLinkColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ascPageLinkColKey, value);
        }
    }

    /**
     * Reads settingsUrl, the last of the fifteen columns in declaration order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$settingsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.settingsUrlColKey);
    }

    /**
     * Writes settingsUrl. Like the other fourteen setters, it checks isUnderConstruction before
     * anything else, so the construction rule takes precedence over the validity check.
     */
    @Override
    public void realmSet$settingsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.settingsUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.settingsUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.settingsUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.settingsUrlColKey, value);
        }
    }

    /**
     * Describes the table this class expects: internal name DtcCodeInfo, not embedded, with
     * fifteen STRING properties in the same order as the column-info fields. The counts 15 and 0
     * size the builder for these fifteen persisted properties and nothing else. No method here
     * looks rows up by a key value, so every insert path creates a new row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DtcCodeInfo", false, 15, 0);
        // Each entry repeats the name used by addColumnDetails and the JSON readers. The first
        // argument is empty for every property, and the second is the stored column name.
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "causes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "symptoms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "solutions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repair_importance_level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repair_difficulty_level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "guideVideoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ascDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ascImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ascPageLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "settingsUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class initialisation. Callers get the same instance
     * every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema. Keys depend on the schema passed
     * in, so each schema gets its own instance.
     */
    public static DtcCodeInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DtcCodeInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used in the schema lookup and the builder. The four occurrences must
     * agree.
     */
    public static String getSimpleClassName() {
        return "DtcCodeInfo";
    }

    /**
     * Exposes the internal table name as a compile-time constant, equal to the name used
     * throughout this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DtcCodeInfo";
    }

    /**
     * Creates a managed object first, then applies only the keys present in json. A key holding
     * JSON null sets that column to null, any other value goes through getString, and an absent
     * key leaves the column as created. For {"code":"X1","title":null} the object gets code "X1"
     * and title null, and the other thirteen columns stay untouched.
     */
    @SuppressWarnings("cast")
    public static DtcCodeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list is passed on, so no field is named for exclusion on this path.
        final List<String> excludeFields = Collections.<String> emptyList();
        // From here obj is managed, so each setter call below writes straight to its row instead
        // of to a Java field.
        DtcCodeInfo obj = realm.createObjectInternal(DtcCodeInfo.class, true, excludeFields);

        // Setters are called through the proxy interface, so the column-writing realmSet$
        // overrides of the managed object run.
        final us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface objProxy = (us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) obj;
        // has tests whether the key exists and isNull tests for a JSON null. Together they keep
        // the absent, null and value cases apart.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                objProxy.realmSet$desc(null);
            } else {
                objProxy.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("causes")) {
            if (json.isNull("causes")) {
                objProxy.realmSet$causes(null);
            } else {
                objProxy.realmSet$causes((String) json.getString("causes"));
            }
        }
        if (json.has("symptoms")) {
            if (json.isNull("symptoms")) {
                objProxy.realmSet$symptoms(null);
            } else {
                objProxy.realmSet$symptoms((String) json.getString("symptoms"));
            }
        }
        if (json.has("solutions")) {
            if (json.isNull("solutions")) {
                objProxy.realmSet$solutions(null);
            } else {
                objProxy.realmSet$solutions((String) json.getString("solutions"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                objProxy.realmSet$cost(null);
            } else {
                objProxy.realmSet$cost((String) json.getString("cost"));
            }
        }
        if (json.has("repair_importance_level")) {
            if (json.isNull("repair_importance_level")) {
                objProxy.realmSet$repair_importance_level(null);
            } else {
                objProxy.realmSet$repair_importance_level((String) json.getString("repair_importance_level"));
            }
        }
        if (json.has("repair_difficulty_level")) {
            if (json.isNull("repair_difficulty_level")) {
                objProxy.realmSet$repair_difficulty_level(null);
            } else {
                objProxy.realmSet$repair_difficulty_level((String) json.getString("repair_difficulty_level"));
            }
        }
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                objProxy.realmSet$videoId(null);
            } else {
                objProxy.realmSet$videoId((String) json.getString("videoId"));
            }
        }
        if (json.has("guideVideoId")) {
            if (json.isNull("guideVideoId")) {
                objProxy.realmSet$guideVideoId(null);
            } else {
                objProxy.realmSet$guideVideoId((String) json.getString("guideVideoId"));
            }
        }
        if (json.has("ascDescription")) {
            if (json.isNull("ascDescription")) {
                objProxy.realmSet$ascDescription(null);
            } else {
                objProxy.realmSet$ascDescription((String) json.getString("ascDescription"));
            }
        }
        if (json.has("ascImgUrl")) {
            if (json.isNull("ascImgUrl")) {
                objProxy.realmSet$ascImgUrl(null);
            } else {
                objProxy.realmSet$ascImgUrl((String) json.getString("ascImgUrl"));
            }
        }
        if (json.has("ascPageLink")) {
            if (json.isNull("ascPageLink")) {
                objProxy.realmSet$ascPageLink(null);
            } else {
                objProxy.realmSet$ascPageLink((String) json.getString("ascPageLink"));
            }
        }
        if (json.has("settingsUrl")) {
            if (json.isNull("settingsUrl")) {
                objProxy.realmSet$settingsUrl(null);
            } else {
                objProxy.realmSet$settingsUrl((String) json.getString("settingsUrl"));
            }
        }
        // Returns the managed object that was written to, not a separate copy.
        return obj;
    }

    /**
     * Reads one JSON object into a plain DtcCodeInfo and hands it to realm.copyToRealm only after
     * the whole object has been parsed. Unknown names are skipped. A repeated name overwrites the
     * earlier value, because each match calls the setter again. For
     * {"code":"A","extra":1,"code":"B"} the result holds code "B".
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DtcCodeInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Made with new rather than through the realm, so the setter calls land on the object
        // itself and are persisted only at the end.
        DtcCodeInfo obj = new DtcCodeInfo();
        final us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface objProxy = (us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at an object. Any other token makes the
        // reader throw before a field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // peek tells a JSON null from a value without consuming it. A null is consumed
                // with skipValue and the field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desc(null);
                }
            } else if (name.equals("causes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$causes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$causes(null);
                }
            } else if (name.equals("symptoms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$symptoms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$symptoms(null);
                }
            } else if (name.equals("solutions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$solutions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$solutions(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cost((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cost(null);
                }
            } else if (name.equals("repair_importance_level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repair_importance_level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repair_importance_level(null);
                }
            } else if (name.equals("repair_difficulty_level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repair_difficulty_level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repair_difficulty_level(null);
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videoId(null);
                }
            } else if (name.equals("guideVideoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guideVideoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guideVideoId(null);
                }
            } else if (name.equals("ascDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ascDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ascDescription(null);
                }
            } else if (name.equals("ascImgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ascImgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ascImgUrl(null);
                }
            } else if (name.equals("ascPageLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ascPageLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ascPageLink(null);
                }
            } else if (name.equals("settingsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$settingsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$settingsUrl(null);
                }
            } else {
                // A name matching none of the fifteen columns is consumed together with its value,
                // nested or not, so parsing resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller
        // reading further.
        reader.endObject();
        // Returns the managed copy, not obj. obj itself stays an unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is a live managed object of a realm at the same path. It
     * throws for one managed on another thread, returns the cached copy if one exists, and
     * otherwise copies. A live managed object from a different realm file on the same thread falls
     * through to the cache check and the copy. The update argument is passed to copy as is.
     */
    public static DtcCodeInfo copyOrUpdate(Realm realm, DtcCodeInfoColumnInfo columnInfo, DtcCodeInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block, so they always end up either served from
        // the cache or copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when both realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means same file, so copying would add a second row with the same data. The
            // existing object is handed back instead.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. A hit means copy already ran for it during this
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DtcCodeInfo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Stages all fifteen values in an OsObjectBuilder, creates the row in one step and wraps it
     * with newProxyInstance. Mapping the source to the new proxy in cache means a second call with
     * the same source in one operation returns the same managed object instead of making another
     * row.
     */
    public static DtcCodeInfo copy(Realm realm, DtcCodeInfoColumnInfo columnInfo, DtcCodeInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The check is repeated here because copy is public and can be reached without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DtcCodeInfo) cachedRealmObject;
        }

        // The builder targets this realm's table for DtcCodeInfo and carries the caller's import
        // flags through to the native create.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DtcCodeInfo.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$code());
        // Values are read through the proxy interface, so a managed source from another realm
        // gives its row values and an unmanaged source gives its field values.
        builder.addString(columnInfo.titleColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.descColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.causesColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$causes());
        builder.addString(columnInfo.symptomsColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$symptoms());
        builder.addString(columnInfo.solutionsColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$solutions());
        builder.addString(columnInfo.costColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$cost());
        builder.addString(columnInfo.repair_importance_levelColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$repair_importance_level());
        builder.addString(columnInfo.repair_difficulty_levelColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$repair_difficulty_level());
        builder.addString(columnInfo.videoIdColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$videoId());
        builder.addString(columnInfo.guideVideoIdColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$guideVideoId());
        builder.addString(columnInfo.ascDescriptionColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$ascDescription());
        builder.addString(columnInfo.ascImgUrlColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$ascImgUrl());
        builder.addString(columnInfo.ascPageLinkColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$ascPageLink());
        builder.addString(columnInfo.settingsUrlColKey, ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) newObject).realmGet$settingsUrl());

        // Creates the row from the staged values, then binds a proxy to it with default values
        // refused, so the model's construction cannot overwrite what was just stored.
        us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the mapping lets later references to newObject that share this cache resolve
        // to this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object as a new row with native calls and returns its object key. A live object
     * already managed by a realm at the same path is not written again, and its existing key is
     * returned. Null fields are skipped, so they keep whatever the new row starts with.
     */
    public static long insert(Realm realm, DtcCodeInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column info are resolved on every call. The iterator version
        // resolves them once for the whole batch.
        Table table = realm.getTable(DtcCodeInfo.class);
        long tableNativePtr = table.getNativePtr();
        DtcCodeInfoColumnInfo columnInfo = (DtcCodeInfoColumnInfo) realm.getSchema().getColumnInfo(DtcCodeInfo.class);
        // A row is created for every object that gets this far, since there is no key value to
        // match an existing row against.
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so other cache users looking up this
        // object get this row.
        cache.put(object, objKey);
        String realmGet$code = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$code();
        // A null field leads to no call at all, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        String realmGet$title = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$desc = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        }
        String realmGet$causes = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$causes();
        if (realmGet$causes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.causesColKey, objKey, realmGet$causes, false);
        }
        String realmGet$symptoms = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$symptoms();
        if (realmGet$symptoms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, objKey, realmGet$symptoms, false);
        }
        String realmGet$solutions = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$solutions();
        if (realmGet$solutions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solutionsColKey, objKey, realmGet$solutions, false);
        }
        // cost goes in as the same text the object holds, with no conversion.
        String realmGet$cost = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, realmGet$cost, false);
        }
        String realmGet$repair_importance_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_importance_level();
        if (realmGet$repair_importance_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, realmGet$repair_importance_level, false);
        }
        String realmGet$repair_difficulty_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_difficulty_level();
        if (realmGet$repair_difficulty_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, realmGet$repair_difficulty_level, false);
        }
        String realmGet$videoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColKey, objKey, realmGet$videoId, false);
        }
        String realmGet$guideVideoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$guideVideoId();
        if (realmGet$guideVideoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, realmGet$guideVideoId, false);
        }
        String realmGet$ascDescription = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascDescription();
        if (realmGet$ascDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, realmGet$ascDescription, false);
        }
        String realmGet$ascImgUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascImgUrl();
        if (realmGet$ascImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, realmGet$ascImgUrl, false);
        }
        String realmGet$ascPageLink = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascPageLink();
        if (realmGet$ascPageLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, realmGet$ascPageLink, false);
        }
        // Last of the fifteen columns. After it the key created above is returned.
        String realmGet$settingsUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$settingsUrl();
        if (realmGet$settingsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsUrlColKey, objKey, realmGet$settingsUrl, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single-object insert, but
     * returns no keys, so the caller reads them from cache. An object already present as a cache
     * key is skipped. A duplicate in the iterator, or one handled earlier with the same cache,
     * therefore gives one row only.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DtcCodeInfo.class);
        long tableNativePtr = table.getNativePtr();
        DtcCodeInfoColumnInfo columnInfo = (DtcCodeInfoColumnInfo) realm.getSchema().getColumnInfo(DtcCodeInfo.class);
        // Each element is cast to DtcCodeInfo, so an element of another model type throws
        // ClassCastException and ends the batch.
        DtcCodeInfo object = null;
        while (objects.hasNext()) {
            object = (DtcCodeInfo) objects.next();
            // A key already in the cache means this object has a row from this batch or from an
            // earlier call sharing the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object from a realm at the same path is only recorded with its
            // existing key, and no row is written for it.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Example: for an iterator yielding a, b, a with a and b unmanaged, two rows are
            // created, and the second a finds its key in cache and is skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Null values skip the native call here too, so each new row leaves those columns as
            // created.
            String realmGet$code = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            }
            String realmGet$title = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$desc = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            }
            String realmGet$causes = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$causes();
            if (realmGet$causes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.causesColKey, objKey, realmGet$causes, false);
            }
            String realmGet$symptoms = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$symptoms();
            if (realmGet$symptoms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, objKey, realmGet$symptoms, false);
            }
            String realmGet$solutions = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$solutions();
            if (realmGet$solutions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.solutionsColKey, objKey, realmGet$solutions, false);
            }
            String realmGet$cost = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$cost();
            if (realmGet$cost != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, realmGet$cost, false);
            }
            String realmGet$repair_importance_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_importance_level();
            if (realmGet$repair_importance_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, realmGet$repair_importance_level, false);
            }
            String realmGet$repair_difficulty_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_difficulty_level();
            if (realmGet$repair_difficulty_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, realmGet$repair_difficulty_level, false);
            }
            String realmGet$videoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$videoId();
            if (realmGet$videoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoIdColKey, objKey, realmGet$videoId, false);
            }
            String realmGet$guideVideoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$guideVideoId();
            if (realmGet$guideVideoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, realmGet$guideVideoId, false);
            }
            String realmGet$ascDescription = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascDescription();
            if (realmGet$ascDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, realmGet$ascDescription, false);
            }
            String realmGet$ascImgUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascImgUrl();
            if (realmGet$ascImgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, realmGet$ascImgUrl, false);
            }
            String realmGet$ascPageLink = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascPageLink();
            if (realmGet$ascPageLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, realmGet$ascPageLink, false);
            }
            // Last column of this object. The loop then moves to the next element, and the column
            // info resolved above is reused.
            String realmGet$settingsUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$settingsUrl();
            if (realmGet$settingsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingsUrlColKey, objKey, realmGet$settingsUrl, false);
            }
        }
    }

    /**
     * Same flow as the single insert, except each null field is written as an explicit null with
     * nativeSetNull instead of being skipped. It makes a fresh row whenever the object is not
     * managed at the same path. Calling it twice with one unmanaged object and separate caches
     * therefore adds two rows.
     */
    public static long insertOrUpdate(Realm realm, DtcCodeInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DtcCodeInfo.class);
        long tableNativePtr = table.getNativePtr();
        DtcCodeInfoColumnInfo columnInfo = (DtcCodeInfoColumnInfo) realm.getSchema().getColumnInfo(DtcCodeInfo.class);
        // No search for an existing row happens before this. The schema declares no primary key to
        // match on.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$code = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            // The explicit null means every column is written on this path, whether or not the
            // source field held a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String realmGet$title = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$desc = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
        }
        String realmGet$causes = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$causes();
        if (realmGet$causes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.causesColKey, objKey, realmGet$causes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.causesColKey, objKey, false);
        }
        String realmGet$symptoms = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$symptoms();
        if (realmGet$symptoms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, objKey, realmGet$symptoms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.symptomsColKey, objKey, false);
        }
        String realmGet$solutions = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$solutions();
        if (realmGet$solutions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solutionsColKey, objKey, realmGet$solutions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solutionsColKey, objKey, false);
        }
        String realmGet$cost = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, realmGet$cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
        }
        String realmGet$repair_importance_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_importance_level();
        if (realmGet$repair_importance_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, realmGet$repair_importance_level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, false);
        }
        String realmGet$repair_difficulty_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_difficulty_level();
        if (realmGet$repair_difficulty_level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, realmGet$repair_difficulty_level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, false);
        }
        String realmGet$videoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdColKey, objKey, realmGet$videoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColKey, objKey, false);
        }
        String realmGet$guideVideoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$guideVideoId();
        if (realmGet$guideVideoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, realmGet$guideVideoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, false);
        }
        String realmGet$ascDescription = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascDescription();
        if (realmGet$ascDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, realmGet$ascDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, false);
        }
        String realmGet$ascImgUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascImgUrl();
        if (realmGet$ascImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, realmGet$ascImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, false);
        }
        String realmGet$ascPageLink = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascPageLink();
        if (realmGet$ascPageLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, realmGet$ascPageLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, false);
        }
        String realmGet$settingsUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$settingsUrl();
        if (realmGet$settingsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.settingsUrlColKey, objKey, realmGet$settingsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.settingsUrlColKey, objKey, false);
        }
        // Returns the key of the new row, which is also stored in cache under the source object.
        return objKey;
    }

    /**
     * Batch form with the same skip rules as the batch insert: a cached object is skipped, and a
     * live managed object at the same path is recorded with its key. Every other object gets a new
     * row with all fifteen columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DtcCodeInfo.class);
        long tableNativePtr = table.getNativePtr();
        DtcCodeInfoColumnInfo columnInfo = (DtcCodeInfoColumnInfo) realm.getSchema().getColumnInfo(DtcCodeInfo.class);
        DtcCodeInfo object = null;
        while (objects.hasNext()) {
            object = (DtcCodeInfo) objects.next();
            // Stops a duplicate element from producing a second row within one cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // An already-stored object gets its key recorded without any write, so its columns are
            // left exactly as they are.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // As in the single form, each remaining object produces a brand new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$code = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
            } else {
                // Null values are written as explicit nulls, so every column of the new row is set
                // on this path.
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String realmGet$title = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$desc = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descColKey, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, objKey, false);
            }
            String realmGet$causes = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$causes();
            if (realmGet$causes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.causesColKey, objKey, realmGet$causes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.causesColKey, objKey, false);
            }
            String realmGet$symptoms = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$symptoms();
            if (realmGet$symptoms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.symptomsColKey, objKey, realmGet$symptoms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.symptomsColKey, objKey, false);
            }
            String realmGet$solutions = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$solutions();
            if (realmGet$solutions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.solutionsColKey, objKey, realmGet$solutions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.solutionsColKey, objKey, false);
            }
            String realmGet$cost = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$cost();
            if (realmGet$cost != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.costColKey, objKey, realmGet$cost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costColKey, objKey, false);
            }
            String realmGet$repair_importance_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_importance_level();
            if (realmGet$repair_importance_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, realmGet$repair_importance_level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repair_importance_levelColKey, objKey, false);
            }
            String realmGet$repair_difficulty_level = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$repair_difficulty_level();
            if (realmGet$repair_difficulty_level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, realmGet$repair_difficulty_level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repair_difficulty_levelColKey, objKey, false);
            }
            String realmGet$videoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$videoId();
            if (realmGet$videoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoIdColKey, objKey, realmGet$videoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoIdColKey, objKey, false);
            }
            String realmGet$guideVideoId = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$guideVideoId();
            if (realmGet$guideVideoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, realmGet$guideVideoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guideVideoIdColKey, objKey, false);
            }
            String realmGet$ascDescription = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascDescription();
            if (realmGet$ascDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, realmGet$ascDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ascDescriptionColKey, objKey, false);
            }
            String realmGet$ascImgUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascImgUrl();
            if (realmGet$ascImgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, realmGet$ascImgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ascImgUrlColKey, objKey, false);
            }
            String realmGet$ascPageLink = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$ascPageLink();
            if (realmGet$ascPageLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, realmGet$ascPageLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ascPageLinkColKey, objKey, false);
            }
            String realmGet$settingsUrl = ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) object).realmGet$settingsUrl();
            if (realmGet$settingsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.settingsUrlColKey, objKey, realmGet$settingsUrl, false);
            } else {
                // The batch ends when the iterator is exhausted. Nothing is returned, and all keys
                // are in cache.
                Table.nativeSetNull(tableNativePtr, columnInfo.settingsUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain DtcCodeInfo holding the current values of a managed one. It returns null when
     * currentDepth exceeds maxDepth or the input is null. The cache maps each managed object to
     * its copy and the smallest depth at which it was reached, so one managed object yields a
     * single copy within one call tree.
     */
    public static DtcCodeInfo createDetachedCopy(DtcCodeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DtcCodeInfo unmanagedObject;
        // First visit: a new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new DtcCodeInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 2 and reached again at depth 3, the cached copy is returned
            // as is. Reached at depth 1, it is refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (DtcCodeInfo) cachedObject.object;
            }
            unmanagedObject = (DtcCodeInfo) cachedObject.object;
            // Lowering minDepth records that the object was reached closer to the root, so later
            // visits at that depth or deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$code(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$code());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$title(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$title());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$desc(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$desc());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$causes(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$causes());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$symptoms(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$symptoms());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$solutions(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$solutions());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$cost(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$cost());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$repair_importance_level(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$repair_importance_level());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$repair_difficulty_level(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$repair_difficulty_level());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$videoId(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$videoId());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$guideVideoId(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$guideVideoId());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$ascDescription(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$ascDescription());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$ascImgUrl(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$ascImgUrl());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$ascPageLink(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$ascPageLink());
        ((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) unmanagedObject).realmSet$settingsUrl(((us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxyInterface) realmObject).realmGet$settingsUrl());
        // The object returned is the same one stored in cache, so the caller and any later lookup
        // share it.
        return unmanagedObject;
    }

    /**
     * Sets the thread's object context to this realm, the given row, this class's column info,
     * default values refused and no excluded fields. It then constructs the proxy and clears the
     * context. The constructor relies on that context, so the set must come before new. Clearing
     * it afterwards keeps a later construction on this thread from picking up this row.
     */
    static us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument refuses default values, which makes every setter call during
        // construction return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DtcCodeInfo.class), false, Collections.<String> emptyList());
        us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy obj = new us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the state filled by realm$injectObjectContext, the one other Realm code uses to
     * reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same object key in the
     * same table. Their realms must also share the path, the frozen state and the version.
     * Example: a live object and a frozen one for the same row are not equal, because the frozen
     * check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an object of any other class, a subclass
        // included, is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy aDtcCodeInfo = (us_tallerio_db_entity_dealership_DtcCodeInfoRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDtcCodeInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version ids must match, so two instances of one file at different versions compare
        // unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDtcCodeInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are longs compared by value, the last condition checked.
        if (proxyState.getRow$realm().getObjectKey() != aDtcCodeInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, the parts equals also requires to match, so equal
     * proxies always get equal hashes. Frozen state and version are left out, so objects that
     * differ only in those hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example with a null path, a null table name and object key 5: 17 becomes 31*17+0=527,
        // then 31*527+0=16337, then 31*16337+5=506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into its low half, the same
        // fold Long.hashCode uses. Key 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
