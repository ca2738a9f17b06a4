/*
 * Binds the ServiceReminderBO model to a Realm table with ten columns: a nullable string primary
 * key id, nullable strings baseId, serviceTask and vehicleId, and required integer and double
 * fields. Column keys are resolved once per schema into ServiceReminderBOColumnInfo and shared by
 * each proxy, whose realmGet$/realmSet$ accessors read and write the bound Row through ProxyState.
 * Each proxy built in this class is constructed while the thread-local object context holds a
 * realm, row and column info, which realm$injectObjectContext copies into the instance. Static
 * helpers move data between this table and JSON objects, JSON streams, unmanaged model instances
 * and raw native rows; copyOrUpdate, insert and insertOrUpdate find existing rows by the id
 * column.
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

import us.tallerio.db.model.service_reminder.ServiceReminderBO;

/**
 * Managed form of ServiceReminderBO: every property access goes to the bound database row instead
 * of the Java fields of the base class, so values seen through one proxy reflect what is stored in
 * the table.
 */
@SuppressWarnings("all")
public class us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy extends us.tallerio.db.model.service_reminder.ServiceReminderBO
    implements RealmObjectProxy, us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, looked up by name from the schema,
     * so accessors and static helpers address columns by key rather than by name.
     */
    static final class ServiceReminderBOColumnInfo extends ColumnInfo {
        /**
         * Each key field matches the property of the same name; the schema constructor fills them
         * and copy(ColumnInfo, ColumnInfo) transfers them one by one, so a new column must be
         * added in both places.
         */
        long idColKey;
        long baseIdColKey;
        long currentMileageColKey;
        long currentTimeColKey;
        long serviceTaskColKey;
        long intervalMileageColKey;
        long intervalTimeColKey;
        long lastServiceDateColKey;
        long lastServiceOdometerColKey;
        long vehicleIdColKey;

        /**
         * Resolves all ten column keys from the object schema registered under
         * "ServiceReminderBO"; addColumnDetails both records the key in the base class and returns
         * it for the field.
         */
        ServiceReminderBOColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed up equals the number of addColumnDetails calls that follow.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceReminderBO");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.baseIdColKey = addColumnDetails("baseId", "baseId", objectSchemaInfo);
            this.currentMileageColKey = addColumnDetails("currentMileage", "currentMileage", objectSchemaInfo);
            this.currentTimeColKey = addColumnDetails("currentTime", "currentTime", objectSchemaInfo);
            this.serviceTaskColKey = addColumnDetails("serviceTask", "serviceTask", objectSchemaInfo);
            this.intervalMileageColKey = addColumnDetails("intervalMileage", "intervalMileage", objectSchemaInfo);
            this.intervalTimeColKey = addColumnDetails("intervalTime", "intervalTime", objectSchemaInfo);
            this.lastServiceDateColKey = addColumnDetails("lastServiceDate", "lastServiceDate", objectSchemaInfo);
            this.lastServiceOdometerColKey = addColumnDetails("lastServiceOdometer", "lastServiceOdometer", objectSchemaInfo);
            this.vehicleIdColKey = addColumnDetails("vehicleId", "vehicleId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, first letting the base class copy its state with
         * the requested mutability, then copying the ten key fields.
         */
        ServiceReminderBOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of the right subclass without knowing its fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceReminderBOColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class; any other ColumnInfo type makes the
         * casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceReminderBOColumnInfo src = (ServiceReminderBOColumnInfo) rawSrc;
            final ServiceReminderBOColumnInfo dst = (ServiceReminderBOColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.baseIdColKey = src.baseIdColKey;
            dst.currentMileageColKey = src.currentMileageColKey;
            dst.currentTimeColKey = src.currentTimeColKey;
            dst.serviceTaskColKey = src.serviceTaskColKey;
            dst.intervalMileageColKey = src.intervalMileageColKey;
            dst.intervalTimeColKey = src.intervalTimeColKey;
            dst.lastServiceDateColKey = src.lastServiceDateColKey;
            dst.lastServiceOdometerColKey = src.lastServiceOdometerColKey;
            dst.vehicleIdColKey = src.vehicleIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so it is shared
     * schema data taken from the object context rather than built per proxy.
     */
    private ServiceReminderBOColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags for this proxy; also null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<us.tallerio.db.model.service_reminder.ServiceReminderBO> proxyState;

    /**
     * The body dereferences proxyState, so it relies on the object context having been injected
     * before it runs; each place in this class that constructs a proxy does so between
     * objectContext.set and objectContext.clear. Once construction is finished, setters stop
     * taking the default-value path.
     */
    us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy keeps the row and realm it was first bound to.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must have set it on the same thread that
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceReminderBOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<us.tallerio.db.model.service_reminder.ServiceReminderBO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything; proxies
        // made by newProxyInstance and the update lookups pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm instance is still usable, then reads the
     * column straight from the row, so the result is never cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, since the id column is declared nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed at row creation, so outside construction any assignment fails,
     * including one that repeats the current value.
     */
    public void realmSet$id(String value) {
        // During construction the key has already been written when the row was created, so the
        // call is dropped rather than treated as a change.
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Throws only after the realm check, so a closed or misused realm reports that problem
        // instead of the key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$baseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseIdColKey);
    }

    /**
     * Nullable string setter: a null value clears the cell with setNull, any other value is stored
     * with setString.
     */
    public void realmSet$baseId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, writes made while the proxy is being built are
            // discarded and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table by object key with the final argument true, marking
                // them as default values set during construction.
                row.getTable().setNull(columnInfo.baseIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.baseIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm is checked first, then the row is written directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.baseIdColKey, value);
        }
    }

    /**
     * Reads the integer column as a long; the column is required, so there is no null case.
     */
    public long realmGet$currentMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentMileageColKey);
    }

    /**
     * Same two-phase pattern as the other setters: a construction-time write through the table
     * marked as default, or a checked direct row write afterwards.
     */
    public void realmSet$currentMileage(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentMileageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column, so the primitive long is always written and there is no null
        // branch.
        proxyState.getRow$realm().setLong(columnInfo.currentMileageColKey, value);
    }

    /**
     * Reads the indexed integer column currentTime; it is required, so there is no null case.
     */
    public long realmGet$currentTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentTimeColKey);
    }

    /**
     * Writes to the indexed integer column; the value is stored as given with no range check.
     */
    public void realmSet$currentTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentTimeColKey, value);
    }

    /**
     * Nullable string column; returns null when the cell holds no value.
     */
    @SuppressWarnings("cast")
    public String realmGet$serviceTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceTaskColKey);
    }

    /**
     * Same null handling as realmSet$baseId: null clears the column, anything else is stored as a
     * string.
     */
    public void realmSet$serviceTask(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceTaskColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceTaskColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceTaskColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceTaskColKey, value);
        }
    }

    /**
     * Reads the required double column; no conversion beyond the cast to the declared double type.
     */
    public double realmGet$intervalMileage() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.intervalMileageColKey);
    }

    /**
     * Stores the double as given, including negative, NaN or infinite values, since nothing here
     * checks the range.
     */
    public void realmSet$intervalMileage(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.intervalMileageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.intervalMileageColKey, value);
    }

    /**
     * The column stores a 64-bit integer and the getter narrows it to int; a value written by the
     * int setter below always fits, for example 90 is stored as 90L and read back as 90.
     */
    public int realmGet$intervalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.intervalTimeColKey);
    }

    /**
     * The int widens to long for setLong, so the stored value equals the argument exactly.
     */
    public void realmSet$intervalTime(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.intervalTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.intervalTimeColKey, value);
    }

    /**
     * Reads the required integer column as a long with no interpretation of its units.
     */
    public long realmGet$lastServiceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastServiceDateColKey);
    }

    /**
     * Stores the long as given; there is no check against currentTime or any other column.
     */
    public void realmSet$lastServiceDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastServiceDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastServiceDateColKey, value);
    }

    /**
     * Reads the required double column; there is no null case.
     */
    public double realmGet$lastServiceOdometer() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastServiceOdometerColKey);
    }

    /**
     * Stores the double as given with the usual construction and post-construction split.
     */
    public void realmSet$lastServiceOdometer(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lastServiceOdometerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lastServiceOdometerColKey, value);
    }

    /**
     * Nullable string column; returns null when no value is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleIdColKey);
    }

    /**
     * Same null handling as the other nullable string setters: null clears the column, anything
     * else is stored as a string.
     */
    public void realmSet$vehicleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleIdColKey, value);
        }
    }

    /**
     * Exposes the binding to library code that needs the realm and row behind this proxy, such as
     * the same-realm checks in copyOrUpdate and insert.
     */
    @SuppressWarnings("hiding")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds a one-line dump of all ten columns in schema order, for example ServiceReminderBO =
     * proxy[{id:a1},{baseId:null},{currentMileage:1200},...]; a null string cell prints as the
     * word null.
     */
    @Override
    public String toString() {
        // An object that is deleted, or whose realm is closed, returns the fixed text rather than
        // letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceReminderBO = proxy[");
        stringBuilder.append("{id:");
        // Nullable getters are called twice, once for the null test and once for the value, so
        // each read hits the row again.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseId:");
        stringBuilder.append(realmGet$baseId() != null ? realmGet$baseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentMileage:");
        stringBuilder.append(realmGet$currentMileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTime:");
        stringBuilder.append(realmGet$currentTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceTask:");
        stringBuilder.append(realmGet$serviceTask() != null ? realmGet$serviceTask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalMileage:");
        stringBuilder.append(realmGet$intervalMileage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intervalTime:");
        stringBuilder.append(realmGet$intervalTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastServiceDate:");
        stringBuilder.append(realmGet$lastServiceDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastServiceOdometer:");
        stringBuilder.append(realmGet$lastServiceOdometer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleId:");
        stringBuilder.append(realmGet$vehicleId() != null ? realmGet$vehicleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Describes the table this class expects: ten persisted properties and no computed ones, id as
     * primary key, currentTime indexed, the three strings nullable and the six numeric properties
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceReminderBO", false, 10, 0);
        // The primary key is declared NOT_REQUIRED, so one row may have a null id; the lookups
        // below search for it with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "baseId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // REQUIRED on numeric columns is why the JSON paths reject null for them instead of
        // storing an empty cell.
        builder.addPersistedProperty("", "currentMileage", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        // The only indexed non-key column.
        builder.addPersistedProperty("", "currentTime", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "serviceTask", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty("", "intervalMileage", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "intervalTime", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastServiceDate", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastServiceOdometer", RealmFieldType.DOUBLE, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "vehicleId", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the result is what the accessors and static
     * helpers read through columnInfo.
     */
    public static ServiceReminderBOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceReminderBOColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name under which the table is registered, matching the name used in the
     * column info constructor and the expected schema.
     */
    public static String getSimpleClassName() {
        return "ServiceReminderBO";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceReminderBO";
    }

    /**
     * Fills a managed object from a JSONObject: with update true it reuses the row whose id
     * matches, otherwise it creates a new row keyed by the JSON id. Only keys present in the JSON
     * are written, so a reused row keeps its other columns and a new row keeps its defaults.
     */
    @SuppressWarnings("cast")
    public static us.tallerio.db.model.service_reminder.ServiceReminderBO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when new rows are created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        us.tallerio.db.model.service_reminder.ServiceReminderBO obj = null;
        // With update false no lookup happens, so a duplicate id is handled by
        // createObjectInternal rather than here.
        if (update) {
            Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
            ServiceReminderBOColumnInfo columnInfo = (ServiceReminderBOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for an absent key, so JSON
            // with no id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a proxy bound to the existing row; acceptDefaultValue false is
            // passed here, and the setters below run after construction so they still write.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class), false, Collections.<String> emptyList());
                    obj = new us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into a later
                    // construction if the proxy constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; only then is the id key required.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates the row with a null primary key; with acceptDefaultValue
                // true, model defaults written during construction are kept.
                obj = (us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy) realm.createObjectInternal(us.tallerio.db.model.service_reminder.ServiceReminderBO.class, null, true, excludeFields);
            } else {
                obj = (us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy) realm.createObjectInternal(us.tallerio.db.model.service_reminder.ServiceReminderBO.class, json.getString("id"), true, excludeFields);
            }
        }

        // Nullable string fields accept JSON null and clear the column; an absent key leaves the
        // column untouched.
        if (json.has("baseId")) {
            if (json.isNull("baseId")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$baseId(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$baseId((String) json.getString("baseId"));
            }
        }
        // Required numeric fields reject JSON null with IllegalArgumentException; fields set
        // before the failing key stay written on the object.
        if (json.has("currentMileage")) {
            if (json.isNull("currentMileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentMileage' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$currentMileage((long) json.getLong("currentMileage"));
            }
        }
        // Same rule for currentTime: null is rejected, a number is read with getLong.
        if (json.has("currentTime")) {
            if (json.isNull("currentTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentTime' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$currentTime((long) json.getLong("currentTime"));
            }
        }
        if (json.has("serviceTask")) {
            if (json.isNull("serviceTask")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$serviceTask(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$serviceTask((String) json.getString("serviceTask"));
            }
        }
        // The double is read with getDouble and stored as given.
        if (json.has("intervalMileage")) {
            if (json.isNull("intervalMileage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'intervalMileage' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$intervalMileage((double) json.getDouble("intervalMileage"));
            }
        }
        // Read with getInt, so the value lands in the int-typed setter; a null is rejected.
        if (json.has("intervalTime")) {
            if (json.isNull("intervalTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'intervalTime' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$intervalTime((int) json.getInt("intervalTime"));
            }
        }
        if (json.has("lastServiceDate")) {
            if (json.isNull("lastServiceDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceDate' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$lastServiceDate((long) json.getLong("lastServiceDate"));
            }
        }
        // Same rule for lastServiceOdometer: null is rejected, a number is read with getDouble.
        if (json.has("lastServiceOdometer")) {
            if (json.isNull("lastServiceOdometer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceOdometer' to null.");
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$lastServiceOdometer((double) json.getDouble("lastServiceOdometer"));
            }
        }
        if (json.has("vehicleId")) {
            if (json.isNull("vehicleId")) {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$vehicleId(null);
            } else {
                ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$vehicleId((String) json.getString("vehicleId"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance and then copies it in with
     * copyToRealmOrUpdate, so a row with the same id is overwritten with every column of the
     * parsed object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static us.tallerio.db.model.service_reminder.ServiceReminderBO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance: the setters called below are the model's own, not this proxy's,
        // so nothing touches the database until the final copy.
        us.tallerio.db.model.service_reminder.ServiceReminderBO obj = new us.tallerio.db.model.service_reminder.ServiceReminderBO();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each recognised name is matched exactly; names are case sensitive.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token is consumed before storing null so the reader stays
                    // positioned on the next name.
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for both a string and a null id, since a null primary key is allowed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("baseId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$baseId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$baseId(null);
                }
            } else if (name.equals("currentMileage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$currentMileage((long) reader.nextLong());
                } else {
                    // The null is consumed first, then the required field is rejected; the
                    // exception leaves the reader inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentMileage' to null.");
                }
            } else if (name.equals("currentTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$currentTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentTime' to null.");
                }
            } else if (name.equals("serviceTask")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$serviceTask((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$serviceTask(null);
                }
            } else if (name.equals("intervalMileage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$intervalMileage((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'intervalMileage' to null.");
                }
            } else if (name.equals("intervalTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$intervalTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'intervalTime' to null.");
                }
            } else if (name.equals("lastServiceDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$lastServiceDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceDate' to null.");
                }
            } else if (name.equals("lastServiceOdometer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$lastServiceOdometer((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastServiceOdometer' to null.");
                }
            } else if (name.equals("vehicleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$vehicleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) obj).realmSet$vehicleId(null);
                }
            } else {
                // Unknown names are skipped with their whole value, nested structures included, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so id may appear anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The id travels through the unmanaged copy, so this call decides between updating the row
        // with that id and creating a new one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one: an object already managed by this realm's file
     * is returned as is, an object already copied during this operation comes from the cache, and
     * otherwise the row with the same id is updated when update is true and found, or a new row is
     * created.
     */
    public static us.tallerio.db.model.service_reminder.ServiceReminderBO copyOrUpdate(Realm realm, ServiceReminderBOColumnInfo columnInfo, us.tallerio.db.model.service_reminder.ServiceReminderBO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip the ownership checks and are copied like any
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm instance on another thread cannot be read here, so the
            // call fails before any copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the same database, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for the whole operation, so an object
        // met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (us.tallerio.db.model.service_reminder.ServiceReminderBO) cachedRealmObject;
        }

        us.tallerio.db.model.service_reminder.ServiceReminderBO realmObject = null;
        // Turns false when update was requested but no row has the id, which sends the object to
        // copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // For example, an object with id "r1" and an empty table gives NO_MATCH, so a new row
            // is created by copy with update still passed through.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with acceptDefaultValue false; its values are
                    // replaced afterwards by update.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy();
                    // Cached before update runs so that any later reference to the same source
                    // object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row; copy builds a new row from every field.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all ten fields of an unmanaged or foreign object and returns a proxy
     * for it, reusing a cached result if this source object was already copied.
     */
    public static us.tallerio.db.model.service_reminder.ServiceReminderBO copy(Realm realm, ServiceReminderBOColumnInfo columnInfo, us.tallerio.db.model.service_reminder.ServiceReminderBO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (us.tallerio.db.model.service_reminder.ServiceReminderBO) cachedRealmObject;
        }

        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        // The builder collects column values and writes them in one native call; the flags passed
        // in travel with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the proxy interface, which works for both an unmanaged instance
        // and a proxy from another realm.
        builder.addString(columnInfo.idColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.baseIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$baseId());
        builder.addInteger(columnInfo.currentMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$currentMileage());
        builder.addInteger(columnInfo.currentTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$currentTime());
        builder.addString(columnInfo.serviceTaskColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$serviceTask());
        builder.addDouble(columnInfo.intervalMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$intervalMileage());
        builder.addInteger(columnInfo.intervalTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$intervalTime());
        builder.addInteger(columnInfo.lastServiceDateColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$lastServiceDate());
        builder.addDouble(columnInfo.lastServiceOdometerColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$lastServiceOdometer());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$vehicleId());

        // The builder creates the row including its primary key; a proxy is then bound to that new
        // row.
        us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the result lets later references to newObject in the same operation reuse this
        // row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Adds one object as a new row using native table calls without building a proxy, and returns
     * its object key; an object already managed by this realm returns its existing key.
     */
    public static long insert(Realm realm, us.tallerio.db.model.service_reminder.ServiceReminderBO object, Map<RealmModel,Long> cache) {
        // The same-path test replaces copyOrUpdate's thread check; only an unfrozen object bound
        // to a realm at this path returns early.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        // The native pointer lets the column writes below bypass the Java Table wrapper.
        long tableNativePtr = table.getNativePtr();
        ServiceReminderBOColumnInfo columnInfo = (ServiceReminderBOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id searches for the row whose primary key is null, matching the nullable key
        // column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with its primary key set; an existing id goes to
        // Table.throwDuplicatePrimaryKeyException instead, since insert does not overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source object to row key so that callers can resolve this object
        // again.
        cache.put(object, rowIndex);
        String realmGet$baseId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$baseId();
        // Null strings are skipped rather than written, leaving the fresh row's empty value in
        // place.
        if (realmGet$baseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseIdColKey, rowIndex, realmGet$baseId, false);
        }
        // Required numeric columns are written unconditionally, a primitive zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentTime(), false);
        String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$serviceTask();
        if (realmGet$serviceTask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceOdometer(), false);
        String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        }
        // The returned key is the new row's key.
        return rowIndex;
    }

    /**
     * Bulk form of insert: shares one table lookup and column info across all objects and runs the
     * same per-object steps inside the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderBOColumnInfo columnInfo = (ServiceReminderBOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long pkColumnKey = columnInfo.idColKey;
        us.tallerio.db.model.service_reminder.ServiceReminderBO object = null;
        while (objects.hasNext()) {
            object = (us.tallerio.db.model.service_reminder.ServiceReminderBO) objects.next();
            // Objects already in the cache are skipped, so a repeated object in the iterator is
            // inserted once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm are recorded with their current key and
                // not inserted again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A repeated id among different objects reaches the duplicate branch, so the batch
                // stops at that object.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null strings are left unwritten here as in the single-object insert.
                String realmGet$baseId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$baseId();
                if (realmGet$baseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseIdColKey, rowIndex, realmGet$baseId, false);
                }
                // Required numeric columns are written unconditionally, a primitive zero included.
                Table.nativeSetLong(tableNativePtr, columnInfo.currentMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentTime(), false);
                String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$serviceTask();
                if (realmGet$serviceTask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceDate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceOdometer(), false);
                String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column overwritten, so
     * the call is idempotent for equal input.
     */
    public static long insertOrUpdate(Realm realm, us.tallerio.db.model.service_reminder.ServiceReminderBO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderBOColumnInfo columnInfo = (ServiceReminderBOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a match is not an error; the found key is used for the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$baseId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$baseId();
        // Null strings are written as null explicitly because the row may already hold an older
        // value that a skip would leave behind.
        if (realmGet$baseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseIdColKey, rowIndex, realmGet$baseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseIdColKey, rowIndex, false);
        }
        // Required numeric columns are overwritten unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentTime(), false);
        String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$serviceTask();
        if (realmGet$serviceTask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalMileage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceDate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceOdometer(), false);
        String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$vehicleId();
        if (realmGet$vehicleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
        }
        // Returns the key of the row that was either created or overwritten.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with one shared table and column info lookup; later objects with
     * the same id overwrite earlier ones.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long tableNativePtr = table.getNativePtr();
        ServiceReminderBOColumnInfo columnInfo = (ServiceReminderBOColumnInfo) realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        long pkColumnKey = columnInfo.idColKey;
        us.tallerio.db.model.service_reminder.ServiceReminderBO object = null;
        while (objects.hasNext()) {
            object = (us.tallerio.db.model.service_reminder.ServiceReminderBO) objects.next();
            // Each distinct object is processed once; an object already in the cache keeps the row
            // key recorded for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // An existing row is reused rather than rejected, so the batch never stops on a
                // repeated id here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Nullable strings are cleared explicitly when null, so no value from an earlier
                // row version survives.
                String realmGet$baseId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$baseId();
                if (realmGet$baseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseIdColKey, rowIndex, realmGet$baseId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseIdColKey, rowIndex, false);
                }
                // Required numeric columns are overwritten unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.currentMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.currentTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$currentTime(), false);
                String realmGet$serviceTask = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$serviceTask();
                if (realmGet$serviceTask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, realmGet$serviceTask, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceTaskColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.intervalMileageColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalMileage(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.intervalTimeColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$intervalTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastServiceDateColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceDate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastServiceOdometerColKey, rowIndex, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$lastServiceOdometer(), false);
                String realmGet$vehicleId = ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) object).realmGet$vehicleId();
                if (realmGet$vehicleId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, realmGet$vehicleId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ServiceReminderBO holding the current column values of a managed one;
     * maxDepth bounds how deep the caller is copying, and this model has no links, so only the
     * depth checks and the cache matter here.
     */
    public static us.tallerio.db.model.service_reminder.ServiceReminderBO createDetachedCopy(us.tallerio.db.model.service_reminder.ServiceReminderBO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example maxDepth 0 with currentDepth 0 copies the object, while currentDepth 1
        // returns null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth it was
        // copied at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        us.tallerio.db.model.service_reminder.ServiceReminderBO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new us.tallerio.db.model.service_reminder.ServiceReminderBO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned without copying
            // again.
            if (currentDepth >= cachedObject.minDepth) {
                return (us.tallerio.db.model.service_reminder.ServiceReminderBO) cachedObject.object;
            }
            // Reached at a shallower depth than before: the existing copy is reused and refilled,
            // and the recorded depth is lowered.
            unmanagedObject = (us.tallerio.db.model.service_reminder.ServiceReminderBO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm temporaryReference = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain field copies through the getters; each getter checks the realm, so the source must
        // still be valid.
        unmanagedObject.realmSet$id(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$baseId(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$baseId());
        unmanagedObject.realmSet$currentMileage(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$currentMileage());
        unmanagedObject.realmSet$currentTime(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$currentTime());
        unmanagedObject.realmSet$serviceTask(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$serviceTask());
        unmanagedObject.realmSet$intervalMileage(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$intervalMileage());
        unmanagedObject.realmSet$intervalTime(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$intervalTime());
        unmanagedObject.realmSet$lastServiceDate(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$lastServiceDate());
        unmanagedObject.realmSet$lastServiceOdometer(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$lastServiceOdometer());
        unmanagedObject.realmSet$vehicleId(((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) realmObject).realmGet$vehicleId());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with newObject's values and returns the
     * managed object that was passed in.
     */
    static us.tallerio.db.model.service_reminder.ServiceReminderBO update(Realm realm, ServiceReminderBOColumnInfo columnInfo, us.tallerio.db.model.service_reminder.ServiceReminderBO realmObject, us.tallerio.db.model.service_reminder.ServiceReminderBO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(us.tallerio.db.model.service_reminder.ServiceReminderBO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included so the builder can address the existing top-level object; it equals
        // the found row's id because copyOrUpdate matched on it.
        builder.addString(columnInfo.idColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.baseIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$baseId());
        builder.addInteger(columnInfo.currentMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$currentMileage());
        builder.addInteger(columnInfo.currentTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$currentTime());
        builder.addString(columnInfo.serviceTaskColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$serviceTask());
        builder.addDouble(columnInfo.intervalMileageColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$intervalMileage());
        builder.addInteger(columnInfo.intervalTimeColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$intervalTime());
        builder.addInteger(columnInfo.lastServiceDateColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$lastServiceDate());
        builder.addDouble(columnInfo.lastServiceOdometerColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$lastServiceOdometer());
        builder.addString(columnInfo.vehicleIdColKey, ((us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxyInterface) newObject).realmGet$vehicleId());
        // Writes all collected values onto the existing row in one native call instead of creating
        // a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy already bound to the row, not newObject.
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy with acceptDefaultValue false and no excluded fields.
     */
    static us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction because the constructor reads it through
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(us.tallerio.db.model.service_reminder.ServiceReminderBO.class), false, Collections.<String> emptyList());
        us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy obj = new us_tallerio_db_model_service_reminder_ServiceReminderBORealmProxy();
        // Cleared right after construction so the next proxy made on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }
}
