/*
 * Maps the ServiceReminderDO model onto a Realm table: a managed instance reads and writes each
 * field directly through a Row, using column keys held in ServiceReminderDOColumnInfo, while
 * static helpers move data between JSON, unmanaged instances and the table. Column keys are
 * resolved from the schema and shared across proxies. Each proxy takes its Realm, Row and column
 * info from BaseRealm.objectContext, which callers must set before constructing the proxy and
 * clear afterwards. Writes go down two paths: copy and update use OsObjectBuilder, while insert
 * and insertOrUpdate call native Table setters by pointer. The string column id is the primary
 * key, and lookups by it decide between updating a row and creating one; intervalTime is the only
 * column marked required.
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

import model.ServiceReminderDO;

public class us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy extends ServiceReminderDO
        implements RealmObjectProxy,
                   us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface {

    /**
     * Holds the table's column keys, looked up by property name so that accessors never search for
     * columns by name. Instances can be copied as mutable or immutable snapshots through the copy
     * overrides.
     */
    static final class ServiceReminderDOColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field is the key that addColumnDetails returned for its property; it stays
         * valid only for the schema it was read from.
         */
        long idColKey;
        long serviceTaskColKey;
        long intervalMileageColKey;
        long intervalTimeColKey;
        long lastServiceDateColKey;
        long lastServiceOdometerColKey;
        long lastSavedPercentColKey;
        long vehicleIdColKey;

        /**
         * Resolves all eight column keys from the schema entry named "ServiceReminderDO"; the
         * property names must match those declared in createExpectedObjectSchemaInfo, or the
         * lookup does not find the column.
         */
        ServiceReminderDOColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed to the superclass is the number of columns registered below, one per
            // persisted property.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceReminderDO");
            // Each call records the mapping from Java field name to column name and returns that
            // column's key; here the two names are the same for every field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.serviceTaskColKey = addColumnDetails("serviceTask", "serviceTask", objectSchemaInfo);
            this.intervalMileageColKey = addColumnDetails("intervalMileage", "intervalMileage", objectSchemaInfo);
            this.intervalTimeColKey = addColumnDetails("intervalTime", "intervalTime", objectSchemaInfo);
            this.lastServiceDateColKey = addColumnDetails("lastServiceDate", "lastServiceDate", objectSchemaInfo);
            this.lastServiceOdometerColKey = addColumnDetails("lastServiceOdometer", "lastServiceOdometer", objectSchemaInfo);
            this.lastSavedPercentColKey = addColumnDetails("lastSavedPercent", "lastSavedPercent", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its shared state with the given mutability, then
         * copy(src, this) transfers the eight keys this subclass adds.
         */
        ServiceReminderDOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep zeroed keys, and every accessor using
            // it would address the wrong column.
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subclass; delegates to
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceReminderDOColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast unchecked, so they must be ServiceReminderDOColumnInfo instances
         * or a ClassCastException is thrown; every key is overwritten, so dst keeps none of its
         * earlier values.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceReminderDOColumnInfo src = (ServiceReminderDOColumnInfo) rawSrc;
            final ServiceReminderDOColumnInfo dst = (ServiceReminderDOColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.serviceTaskColKey = src.serviceTaskColKey;
            dst.intervalMileageColKey = src.intervalMileageColKey;
            dst.intervalTimeColKey = src.intervalTimeColKey;
            dst.lastServiceDateColKey = src.lastServiceDateColKey;
            dst.lastServiceOdometerColKey = src.lastServiceOdometerColKey;
            dst.lastSavedPercentColKey = src.lastSavedPercentColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    /**
     * Exposes the table's internal class name as a constant, the same string that
     * getSimpleClassName returns and that the schema entry uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceReminderDO";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context; accessors read their column
     * keys from it.
     */
    private ServiceReminderDOColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the Realm, Row,
     * default-value flag and excluded fields for this instance.
     */
    private ProxyState<ServiceReminderDO> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be set by
     * realm$injectObjectContext before this body runs. The field has no initializer, so a value
     * set while the superclass constructor runs is kept; once this call returns, setters stop
     * taking the under-construction path.
     */
    us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy. Callers set that context with
     * objectContext.set right before constructing a proxy and clear it right after, so the values
     * read here belong to that one construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: after the first call, later calls cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the shared context; if it was not set before construction, the values copied below
        // are whatever it currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ServiceReminderDOColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ServiceReminderDO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction write their values to the row; see
        // the under-construction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key straight from the row; checkIfValid runs first, so a closed or invalid
     * Realm fails before any row access.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is read-only on a managed object: outside construction every call ends in a
     * RealmException, whatever the value, even one equal to the stored key.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after construction, and only if checkIfValid did not throw first, so an
        // invalid Realm reports that problem rather than this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null cell; getString reads the stored value directly.
     */
    @Override
    public String realmGet$serviceTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceTaskColKey);
    }

    /**
     * Same pattern as every nullable setter here: during construction, write as a default value
     * only if the context accepts defaults; afterwards, validate the Realm and write null or the
     * value to the row.
     */
    @Override
    public void realmSet$serviceTask(String value) {
        // Under construction, this call comes from field initialization, not from user code.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, initializer values are dropped, so constructing a
            // proxy for an existing row does not overwrite its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the object key, and the
            // trailing true marks it as a default value.
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.serviceTaskColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.serviceTaskColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Normal write path: checkIfValid throws on an unusable Realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell through setNull; setString is used only for non-null
        // values.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceTaskColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceTaskColKey, value);
    }

    /**
     * Nullable double: the isNull check lets a stored null come back as null rather than as a
     * number.
     */
    @Override
    public Double realmGet$intervalMileage() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getDouble, because getDouble returns a primitive that cannot represent
        // null.
        if (proxyState.getRow$realm().isNull(columnInfo.intervalMileageColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.intervalMileageColKey);
    }

    /**
     * The Double is unboxed only after the null check, so passing null never throws a
     * NullPointerException here.
     */
    @Override
    public void realmSet$intervalMileage(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.intervalMileageColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.intervalMileageColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalMileageColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.intervalMileageColKey, value);
    }

    /**
     * Returns a primitive because the column is declared required in the schema, so no null check
     * is made.
     */
    @Override
    public int realmGet$intervalTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits; values written
        // through realmSet$intervalTime always fit in an int, so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.intervalTimeColKey);
    }

    /**
     * Widens the int to long for storage; there is no null branch because the parameter is a
     * primitive.
     */
    @Override
    public void realmSet$intervalTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.intervalTimeColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.intervalTimeColKey, (long) value);
    }

    /**
     * Nullable long column; a stored null comes back as null, and any other value is boxed from
     * getLong.
     */
    @Override
    public Long realmGet$lastServiceDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastServiceDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastServiceDateColKey);
    }

    /**
     * Same default-value and null handling as the other nullable setters, with setLong for
     * non-null values.
     */
    @Override
    public void realmSet$lastServiceDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastServiceDateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.lastServiceDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastServiceDateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastServiceDateColKey, value);
    }

    /**
     * Nullable double read, using the same isNull check as intervalMileage.
     */
    @Override
    public Double realmGet$lastServiceOdometer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastServiceOdometerColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastServiceOdometerColKey);
    }

    /**
     * Writes null through setNull, otherwise the unboxed double through setDouble, on the same
     * construction rules as the other setters.
     */
    @Override
    public void realmSet$lastServiceOdometer(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastServiceOdometerColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setDouble(columnInfo.lastServiceOdometerColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastServiceOdometerColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.lastServiceOdometerColKey, value);
    }

    /**
     * Nullable float column; getFloat's result is autoboxed to Float.
     */
    @Override
    public Float realmGet$lastSavedPercent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastSavedPercentColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.lastSavedPercentColKey);
    }

    /**
     * Float counterpart of the nullable setters, using setFloat for non-null values.
     */
    @Override
    public void realmSet$lastSavedPercent(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastSavedPercentColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setFloat(columnInfo.lastSavedPercentColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastSavedPercentColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.lastSavedPercentColKey, value);
    }

    /**
     * Plain string read, with no isNull check; a null cell is returned as null by getString.
     */
    @Override
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Writes the vehicle id string, with the same construction and null rules as serviceTask.
     */
    @Override
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.vehicleIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.vehicleIdColKey, row$realm.getObjectKey(), value, true);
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
     * Declares the table layout that the stored schema is checked against: eight persisted
     * properties and zero computed ones, in the same order as the column keys above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 and 0 count the persisted and computed properties added below; they must change
        // together with the addPersistedProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ServiceReminderDO", false, 8, 0);
        // id is the primary key and is not marked required, so a null key is allowed, and the
        // lookups in this class search for it with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "serviceTask", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "intervalMileage", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // intervalTime is the only required property, matching its primitive int accessor; the
        // JSON importers reject null for it.
        builder.addPersistedProperty("", "intervalTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastServiceDate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastServiceOdometer", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "lastSavedPercent", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for one schema; the result is what realm$injectObjectContext later
     * casts the context's column info to.
     */
    public static ServiceReminderDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceReminderDOColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ServiceReminderDO";
    }

    /**
     * Applies a JSONObject to a managed object. With update true, an existing row matching the
     * JSON id is reused; otherwise a row is created with that id, which the JSON must then
     * contain. Only keys present in the JSON are written, so absent keys keep their stored or
     * default values.
     */
    @SuppressWarnings("cast")
    public static ServiceReminderDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ServiceReminderDO obj = null;
        // The update path only locates a row; the fields are written below for both a found row
        // and a new one.
        if (update) {
            Table table = realm.getTable(ServiceReminderDO.class);
            ServiceReminderDOColumnInfo columnInfo = (ServiceReminderDOColumnInfo) realm.getSchema().getColumnInfo(ServiceReminderDO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so JSON without "id" searches
            // for a row whose key is null. If none is found, creation below then throws because
            // "id" is missing.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // With a match, a proxy is bound to that row through the object context; without one,
            // obj stays null and the create branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                // The context must hold this row before construction, because the proxy
                // constructor copies its Realm, Row and column info from it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceReminderDO.class), false, Collections.<String> emptyList());
                    obj = new us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal creates the row
        // with the given primary key, and the true argument lets setters run during construction
        // write default values.
        if (obj == null) {
            // Creation cannot go ahead without a key: a JSON object lacking "id" fails here, even
            // though the update lookup above may have searched for null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null creates a row whose primary key is null.
            if (json.isNull("id")) {
                obj = (io.realm.us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy) realm.createObjectInternal(ServiceReminderDO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy) realm.createObjectInternal(ServiceReminderDO.class, json.getString("id"), true, excludeFields);
            }
        }
        if (json.has("serviceTask")) {
            if (json.isNull("serviceTask")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$serviceTask(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$serviceTask((String) json.getString("serviceTask"));
            }
        }
        // getDouble also accepts numeric strings under org.json's conversion rules; a value that
        // cannot be converted throws JSONException.
        if (json.has("intervalMileage")) {
            if (json.isNull("intervalMileage")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalMileage(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalMileage((double) json.getDouble("intervalMileage"));
            }
        }
        // Absent is allowed and leaves the stored value unchanged; an explicit null is rejected
        // because the column is required.
        if (json.has("intervalTime")) {
            if (json.isNull("intervalTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'intervalTime' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalTime((int) json.getInt("intervalTime"));
            }
        }
        if (json.has("lastServiceDate")) {
            if (json.isNull("lastServiceDate")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceDate(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceDate((long) json.getLong("lastServiceDate"));
            }
        }
        if (json.has("lastServiceOdometer")) {
            if (json.isNull("lastServiceOdometer")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceOdometer(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceOdometer((double) json.getDouble("lastServiceOdometer"));
            }
        }
        // Read as a double and narrowed to float, so precision is lost: 0.1 is stored as the
        // nearest float, about 0.10000000149.
        if (json.has("lastSavedPercent")) {
            if (json.isNull("lastSavedPercent")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastSavedPercent(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastSavedPercent((float) json.getDouble("lastSavedPercent"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$vehicleId(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$vehicleId((String) json.getString("vehicleId"));
            }
        }
        // Returns either the existing proxy or the new one, with only the keys present in the JSON
        // applied.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ServiceReminderDO, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. The whole
     * object is read before anything is written, so a missing id fails without touching the table.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ServiceReminderDO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance collects the values first; the realmSet$ calls below act on it,
        // not on a row.
        final ServiceReminderDO obj = new ServiceReminderDO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking lets the code handle an explicit JSON null separately, because
                // nextString would throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays in step for the next
                    // name.
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for both a value and an explicit null: a null id counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("serviceTask")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$serviceTask((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$serviceTask(null);
                }
            } else if (name.equals("intervalMileage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalMileage((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalMileage(null);
                }
            } else if (name.equals("intervalTime")) {
                // Required column: a JSON null is consumed and then rejected, ending the import
                // before anything is written to the Realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$intervalTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'intervalTime' to null.");
                }
            } else if (name.equals("lastServiceDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceDate(null);
                }
            } else if (name.equals("lastServiceOdometer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceOdometer((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastServiceOdometer(null);
                }
            } else if (name.equals("lastSavedPercent")) {
                // nextDouble narrowed to float, with the same precision loss as in
                // createOrUpdateUsingJsonObject.
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastSavedPercent((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$lastSavedPercent(null);
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) obj).realmSet$vehicleId(null);
                }
            } else {
                // Names that match no property are skipped, value and all, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been consumed before the missing
        // key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed copy is returned; the unmanaged obj built above is not attached to the
        // Realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the object context, constructing, and clearing
     * the context, the same sequence the other constructing methods use.
     */
    static us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument means initializer values from construction are not accepted, so the
        // row's stored data survives construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceReminderDO.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy obj = new us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy();
        // Cleared so that no later construction picks up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live object already in this Realm's file is
     * returned as is, one from another thread throws, a cached copy is reused, and otherwise the
     * primary key decides between update (row exists and update is true) and copy.
     */
    public static ServiceReminderDO copyOrUpdate(Realm realm, ServiceReminderDOColumnInfo columnInfo, ServiceReminderDO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied or updated by value below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object in the same file
                // throws when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means object is already managed here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this operation, so an
        // object reached twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceReminderDO) cachedRealmObject;
        }

        us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy realmObject = null;
        // Finds the row by primary key; a null id matches the first row whose key is null.
        if (update) {
            Table table = realm.getTable(ServiceReminderDO.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No existing row: update is switched off so the call below falls through to copy and
            // a new row is created.
            if (objKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy();
                    // Cached before update runs, so repeat references to object in the same
                    // operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // For example, update true with id "a" present in the table takes the update branch; with
        // id "a" absent, update was set false above, so copy inserts a new row.
        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eight fields of newObject, including nulls, and returns a
     * proxy bound to it. It does not look up the primary key; copyOrUpdate handles that before
     * calling here.
     */
    public static ServiceReminderDO copy(Realm realm, ServiceReminderDOColumnInfo columnInfo, ServiceReminderDO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only from copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceReminderDO) cachedRealmObject;
        }
        Table table = realm.getTable(ServiceReminderDO.class);
        // The builder collects the values by column key and writes them in one step when
        // createNewObject is called, using the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.serviceTaskColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$serviceTask());
        builder.addDouble(columnInfo.intervalMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$intervalMileage());
        builder.addInteger(columnInfo.intervalTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$intervalTime());
        builder.addInteger(columnInfo.lastServiceDateColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastServiceDate());
        builder.addDouble(columnInfo.lastServiceOdometerColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastServiceOdometer());
        builder.addFloat(columnInfo.lastSavedPercentColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastSavedPercent());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$vehicleId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound through newProxyInstance, which does not accept construction
        // defaults, so the values just written are kept.
        us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copyOrUpdate of the same object in this operation
        // returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row through native setters and returns its object key. An object
     * already managed in this Realm's file returns its own key, and a primary key that already
     * exists raises the duplicate-key exception instead of updating.
     */
    public static long insert(Realm realm, ServiceReminderDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, there is no thread check here; matching the Realm path alone is
            // enough to return the existing key.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceReminderDO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderDOColumnInfo columnInfo = (ServiceReminderDOColumnInfo) realm.getSchema().getColumnInfo(ServiceReminderDO.class);
        long pkColumnKey = columnInfo.idColKey;
        // The primary key is read first because the row is created with it; the other columns can
        // only be set on an existing row.
        String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Exactly one of the branches runs: create when the key is unused, otherwise report a
        // duplicate through throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so a caller can map this object to its row key.
        cache.put(object, rowIndex);
        String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$serviceTask();
        // Null fields are skipped, so the new row keeps whatever value it was created with for
        // that column.
        if (realmGet$serviceTask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
        }
        Double realmGet$intervalMileage = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalMileage();
        if (realmGet$intervalMileage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, realmGet$intervalMileage, false);
        }
        // Always written, because the required int column has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalTime(), false);
        Long realmGet$lastServiceDate = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceDate();
        if (realmGet$lastServiceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, realmGet$lastServiceDate, false);
        }
        Double realmGet$lastServiceOdometer = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceOdometer();
        if (realmGet$lastServiceOdometer != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, realmGet$lastServiceOdometer, false);
        }
        Float realmGet$lastSavedPercent = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastSavedPercent();
        if (realmGet$lastSavedPercent != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, realmGet$lastSavedPercent, false);
        }
        String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert: every object goes through the same steps, but the table, pointer
     * and column info are looked up once for the whole batch. Objects already in the cache are
     * skipped, and a duplicate key aborts the loop, so rows inserted earlier in the batch stay
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceReminderDO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderDOColumnInfo columnInfo = (ServiceReminderDOColumnInfo) realm.getSchema().getColumnInfo(ServiceReminderDO.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceReminderDO object = null;
        while (objects.hasNext()) {
            object = (ServiceReminderDO) objects.next();
            // An object already handled in this batch, or recorded in the cache beforehand, is
            // skipped, so duplicates within the iterator are inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed in this Realm's file are not copied; only their
                    // existing object key is recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue moves straight to the next object, so none of the field writes
                        // below run for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Reached when the key exists, including a key added earlier in this same
                    // batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cache entry made before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$serviceTask();
                if (realmGet$serviceTask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
                }
                Double realmGet$intervalMileage = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalMileage();
                if (realmGet$intervalMileage != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, realmGet$intervalMileage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalTime(), false);
                Long realmGet$lastServiceDate = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceDate();
                if (realmGet$lastServiceDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, realmGet$lastServiceDate, false);
                }
                Double realmGet$lastServiceOdometer = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceOdometer();
                if (realmGet$lastServiceOdometer != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, realmGet$lastServiceOdometer, false);
                }
                Float realmGet$lastSavedPercent = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastSavedPercent();
                if (realmGet$lastSavedPercent != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, realmGet$lastSavedPercent, false);
                }
                String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is overwritten instead of
     * rejected. Every nullable field is written, null included, so the row ends up matching object
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, ServiceReminderDO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceReminderDO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderDOColumnInfo columnInfo = (ServiceReminderDOColumnInfo) realm.getSchema().getColumnInfo(ServiceReminderDO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No else branch: an existing row is reused and updated in place, unlike insert, which
        // throws in that case.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The returned key is the same one stored in the cache, whether the row is new or
        // existing.
        cache.put(object, rowIndex);
        String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$serviceTask();
        if (realmGet$serviceTask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
        } else {
            // Explicit null write: without it, an update would keep the row's old value when the
            // new object has null.
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, false);
        }
        Double realmGet$intervalMileage = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalMileage();
        if (realmGet$intervalMileage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, realmGet$intervalMileage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, false);
        }
        // The required int is always overwritten, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalTime(), false);
        Long realmGet$lastServiceDate = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceDate();
        if (realmGet$lastServiceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, realmGet$lastServiceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, false);
        }
        Double realmGet$lastServiceOdometer = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceOdometer();
        if (realmGet$lastServiceOdometer != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, realmGet$lastServiceOdometer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, false);
        }
        Float realmGet$lastSavedPercent = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastSavedPercent();
        if (realmGet$lastSavedPercent != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, realmGet$lastSavedPercent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, false);
        }
        String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate with the same per-object steps, including explicit null
     * writes; lookups are shared across the batch, and cached or already managed objects are
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceReminderDO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderDOColumnInfo columnInfo = (ServiceReminderDOColumnInfo) realm.getSchema().getColumnInfo(ServiceReminderDO.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceReminderDO object = null;
        while (objects.hasNext()) {
            object = (ServiceReminderDO) objects.next();
            // Within one batch, a repeated object is written only the first time it appears.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Missing rows are created and existing ones reused, so two different objects with
                // the same id in one batch leave the later object's fields in the row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$serviceTask();
                if (realmGet$serviceTask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, false);
                }
                Double realmGet$intervalMileage = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalMileage();
                if (realmGet$intervalMileage != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, realmGet$intervalMileage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$intervalTime(), false);
                Long realmGet$lastServiceDate = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceDate();
                if (realmGet$lastServiceDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, realmGet$lastServiceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, false);
                }
                Double realmGet$lastServiceOdometer = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastServiceOdometer();
                if (realmGet$lastServiceOdometer != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, realmGet$lastServiceOdometer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, false);
                }
                Float realmGet$lastSavedPercent = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$lastSavedPercent();
                if (realmGet$lastSavedPercent != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, realmGet$lastSavedPercent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSavedPercentColKey, rowIndex, false);
                }
                String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use without the Realm. The depth limit and
     * cache stop repeated work; an object first met deep in the graph is refilled when met again
     * closer to the root. With no reference fields here, all eight values are copied every time an
     * object is filled.
     */
    public static ServiceReminderDO createDetachedCopy(ServiceReminderDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or depth beyond the limit, yields null; for example currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its detached copy and the smallest depth at which
        // it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceReminderDO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceReminderDO();
            // Registered before the fields are copied, so repeat references to this object during
            // the same detach reuse this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 1 and met again at depth 2 is returned
                // unchanged.
                return (ServiceReminderDO)cachedObject.object;
            } else {
                // Met at a smaller depth than before, for example depth 1 after depth 3: the same
                // instance is refilled, and minDepth drops to 1.
                unmanagedObject = (ServiceReminderDO)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The realmObject argument must be a managed proxy, since it is cast to RealmObjectProxy;
        // an unmanaged instance causes a ClassCastException here.
        final Realm otherRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$id(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$id());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$serviceTask(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$serviceTask());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$intervalMileage(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$intervalMileage());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$intervalTime(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$intervalTime());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$lastServiceDate(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$lastServiceDate());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$lastServiceOdometer(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$lastServiceOdometer());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$lastSavedPercent(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$lastSavedPercent());
        ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) unmanagedObject).realmSet$vehicleId(((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) realmObject).realmGet$vehicleId());
        // The unmanaged instance returned here keeps plain values read from the row, taken at the
        // time of this call.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with all eight values from newObject, nulls
     * included, and returns the same managed proxy. The builder finds the target row by the id it
     * is given, so newObject's id must be the key of that row.
     */
    static ServiceReminderDO update(Realm realm, ServiceReminderDOColumnInfo columnInfo, ServiceReminderDO realmObject, ServiceReminderDO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ServiceReminderDO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.serviceTaskColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$serviceTask());
        builder.addDouble(columnInfo.intervalMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$intervalMileage());
        builder.addInteger(columnInfo.intervalTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$intervalTime());
        builder.addInteger(columnInfo.lastServiceDateColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastServiceDate());
        builder.addDouble(columnInfo.lastServiceOdometerColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastServiceOdometer());
        builder.addFloat(columnInfo.lastSavedPercentColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$lastSavedPercent());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxyInterface) newObject).realmGet$vehicleId());
        // Writes the collected values to the row whose primary key equals the id added above.
        builder.updateExistingTopLevelObject();
        // The returned proxy already reflects the new values, because it reads from the row that
        // was just updated.
        return realmObject;
    }

    /**
     * Renders all fields in declaration order, for example ServiceReminderDO =
     * proxy[{id:a},{serviceTask:null},...,{vehicleId:v1}], with null fields shown as the word
     * null.
     */
    @Override
    public String toString() {
        // Checked first, because the accessors below would otherwise throw on a deleted object or
        // a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter is called twice below, once for the null test and once for the
        // value, so each value is read from the row twice.
        StringBuilder stringBuilder = new StringBuilder("ServiceReminderDO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceTask:");
        stringBuilder.append(realmGet$serviceTask() != null ? realmGet$serviceTask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalMileage:");
        stringBuilder.append(realmGet$intervalMileage() != null ? realmGet$intervalMileage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalTime:");
        // Appended directly, because the required int cannot be null.
        stringBuilder.append(realmGet$intervalTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastServiceDate:");
        stringBuilder.append(realmGet$lastServiceDate() != null ? realmGet$lastServiceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastServiceOdometer:");
        stringBuilder.append(realmGet$lastServiceOdometer() != null ? realmGet$lastServiceOdometer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSavedPercent:");
        stringBuilder.append(realmGet$lastSavedPercent() != null ? realmGet$lastSavedPercent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, so equal proxies on the same row get the
     * same hash. The proxy must be managed, since proxyState is dereferenced without a null check.
     */
    @Override
    public int hashCode() {
        // The path comes first in the combination, so rows with the same key in different files
        // usually hash differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: result is multiplied by 31 before each component is added,
        // so the order of path, table and key affects the hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 5 the term is 5; for key 4294967296 (2^32),
        // 2^32 XOR 1 truncates to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * file, with the same frozen state and the same version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rejects plain ServiceReminderDO instances and any other subclass, so
        // an unmanaged copy never equals its managed source.
        if (o == null || getClass() != o.getClass()) return false;
        us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy aServiceReminderDO = (us_tallerio_db_model_service_reminder_ServiceReminderDORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aServiceReminderDO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a single null path is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live proxy of the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so two frozen views of the same row taken at different
        // versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceReminderDO.proxyState.getRow$realm().getTable().getName();
        // Same null-safe pattern as for the path, applied to the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; with path, frozen state, version and table all equal,
        // the key alone decides the result.
        if (proxyState.getRow$realm().getObjectKey() != aServiceReminderDO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
