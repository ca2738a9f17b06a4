/*
 * Exposes the app's default Realm through a small embedded HTTP server so its tables can be
 * browsed as JSON. The serve method routes each request by URI prefix to listTables,
 * getTableSchema or getTableData. Each of these opens its own Realm instances and closes them
 * before returning. getTableData reads each row through a DynamicRealm, using the field types that
 * getTableSchema reports, and passes linked objects through the rules registered with
 * addDisplayRule. One shared instance owns the server, which is created on the first start call.
 */
package us.tallerio.zus.debugutil.realmbrower;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import us.tallerio.db.zuslog.ZusLogger;

public class RealmBrowser {
    private static final String TAG = "RealmBrowser";

    /**
     * Holder idiom: class initialization creates the single instance once, on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        private static final RealmBrowser INSTANCE = new RealmBrowser();
    }

    private static final int DEFAULT_PORT = 3421;
    private RealmBrowserServer server;

    /**
     * Maps table name to field name to transformer. addDisplayRule fills it, and transformValue
     * reads it while requests are served.
     */
    private Map<String, Map<String, RealmTransformer>> displayRules = new HashMap<>();

    /**
     * Only linked objects are transformed. A linked object with a matching rule becomes whatever
     * transform returns, and one without a rule becomes an empty string. Other values, including
     * null, pass through unchanged.
     */
    private Object transformValue(String tableName, String fieldName, Object value) {
        Map<String, RealmTransformer> tableRules = displayRules.get(tableName);
        if (tableRules != null) {
            RealmTransformer transformer = tableRules.get(fieldName);
            if (transformer != null && value != null && value instanceof DynamicRealmObject) {
                return transformer.transform((DynamicRealmObject) value);
            }
        }
        return (value instanceof DynamicRealmObject) ? "" : value;
    }

    /**
     * Lists model classes from the default Realm's configuration, skipping any whose simple name
     * starts with Realm, sorted by simple name.
     */
    private List<TableInfo> listTables() {
        Realm realm = Realm.getDefaultInstance();
        Set<Class<? extends RealmModel>> set = realm.getConfiguration().getRealmObjectClasses();

        List<TableInfo> tables = new ArrayList<>();
        for (Class clazz : set) {
            if (!clazz.getSimpleName().startsWith("Realm")) {
                tables.add(new TableInfo(clazz.getSimpleName(), clazz.getName()));
            }
        }

        realm.close();
        Collections.sort(tables, new Comparator<TableInfo>() {
            @Override
            public int compare(TableInfo o1, TableInfo o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        return tables;
    }

    /**
     * Builds one map per row from field name to value. Field types not handled in the switch, such
     * as lists, leave the value null.
     */
    private List<Map<String, Object>> getTableData(String tableName) {
        List<FieldInfo> fields = getTableSchema(tableName);
        Realm realm = Realm.getDefaultInstance();
        // A DynamicRealm lets the table and its fields be read by name string rather than through
        // model classes.
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(realm.getConfiguration());
        RealmResults<DynamicRealmObject> dynamicRealmObjects = dynamicRealm.where(tableName).findAll();
        int fieldCount = fields.size();
        int count = dynamicRealmObjects.size();
        ZusLogger.INSTANCE.myLog("getTableData="+tableName+"   size="+count+"Path="+dynamicRealm.getPath());
        List<Map<String, Object>> dataList = new ArrayList<>();
        for(int i = 0; i < count; ++i) {
            DynamicRealmObject row = dynamicRealmObjects.get(i);
            Map<String, Object> rowData = new HashMap<>();
            for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                FieldInfo field = fields.get(fieldIndex);
                String fieldName = field.fieldName;
                Object value = null;

                // Each getter is chosen from the schema type so it matches the stored column.
                // INTEGER columns are always read as long.
                switch (field.type) {
                    case INTEGER:
                        value = row.getLong(fieldName);
                        break;
                    case BOOLEAN:
                        value = row.getBoolean(fieldName);
                        break;
                    case FLOAT:
                        value = row.getFloat(fieldName);
                        break;
                    case DOUBLE:
                        value = row.getDouble(fieldName);
                        break;
                    case DATE:
                        value = row.getDate(fieldName);
                        break;
                    case STRING:
                        value = row.getString(fieldName);
                        break;
                    case OBJECT:
                        value = row.getObject(fieldName);
                        break;
                }

                value = transformValue(tableName, fieldName, value);
                rowData.put(fieldName, value);
            }
            dataList.add(rowData);
        }

        // Closed only after the loop, because rows and linked objects are read while the maps are
        // built.
        dynamicRealm.close();
        realm.close();
        return dataList;
    }

    /**
     * Reads field names and types from the named table's schema and flags the primary key field.
     */
    private List<FieldInfo> getTableSchema(String tableName) {
        List<FieldInfo> fields = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        DynamicRealm dynamicRealm = DynamicRealm.getInstance(realm.getConfiguration());

        RealmObjectSchema objectSchema = dynamicRealm.getSchema().get(tableName);
        String primaryKey = null;
        // If getPrimaryKey throws, primaryKey stays null, so name.equals(primaryKey) is false and
        // no field is flagged.
        try {
            primaryKey = objectSchema.getPrimaryKey();
        } catch (Exception ignore) {}

        for (String name : objectSchema.getFieldNames()) {
            RealmFieldType type = objectSchema.getFieldType(name);
            fields.add(new FieldInfo(name, type, name.equals(primaryKey)));
        }

        dynamicRealm.close();
        realm.close();
        return fields;
    }

    /**
     * always return the singleton instance
     * @return the singleton instance
     */
    public static RealmBrowser getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * As an inner class, the server reaches the outer instance's table methods and display rules.
     */
    private class RealmBrowserServer extends NanoHTTPD {
        public RealmBrowserServer(int port) throws IOException {
            super(port);
        }

        @NonNull
        private Response newJsonResponse(String json) {
            Response response = newFixedLengthResponse(json);
            response.addHeader("Content-Type", "application/json; charset=utf-8");
            return response;
        }

        @Override
        public Response serve(IHTTPSession session) {
            // The /table/list check must come before the /table/ prefix check, or "list" would be
            // treated as a table name.
            String uri = session.getUri();
            Gson gson = new Gson();
            if (uri.equals("/table/list")) {
                return newJsonResponse(gson.toJson(listTables()));
            }

            if (uri.startsWith("/table/")) {
                // Strips the 7-character /table/ prefix, so /table/User gives User.
                String tableName = uri.substring(7);
                return newJsonResponse(gson.toJson(getTableSchema(tableName)));
            }

            if (uri.startsWith("/data/")) {
                // Strips the 6-character /data/ prefix, so /data/User gives User.
                String tableName = uri.substring(6);
                return newJsonResponse(gson.toJson(getTableData(tableName)));
            }
            return newFixedLengthResponse("realm browser");
        }
    }

    /**
     * add table display rule
     * @param config TableConfig
     * @return RealmBrowser
     */
    public RealmBrowser addDisplayRule(@NonNull RealmTableConfig config) {
        // Rules are keyed by the config class's simple name. A second config for the same class
        // replaces the earlier rules.
        displayRules.put(config.getRealmTable(), config.getTransformers());
        return this;
    }

    /**
     * get server address
     * @param context  Context
     * @return server address
     */
    @SuppressLint("DefaultLocale")
    public String getServerAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Requires start to have created the server, since its listening port is read below.
        @SuppressWarnings("deprecation")
        int ipAddress = wm.getConnectionInfo().getIpAddress();

        // The int holds the first octet in its lowest byte, so shifts of 0, 8, 16 and 24 give the
        // octets in order. For example, 0x0101A8C0 gives 192.168.1.1.
        return String.format(Locale.getDefault(), "http://%d.%d.%d.%d:%d",
            (ipAddress & 0xff),
            (ipAddress >> 8 & 0xff),
            (ipAddress >> 16 & 0xff),
            (ipAddress >> 24 & 0xff),
            server.getListeningPort());
    }

    public boolean isRunning() {
        return server != null && server.isAlive();
    }

    /**
     * Returns early if already running. Otherwise start(int) is called with the default port, but
     * a stopped server that already exists is reused with its first port.
     */
    public void start() {
        if (server != null && server.isAlive()) {
            return;
        }
        start(DEFAULT_PORT);
    }

    /**
     * The server object is kept, so a later start reuses it and its port.
     */
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * start the realm browser; the http-server listens at the given port
     *
     * @param port int
     */
    public void start(int port) {
        try {
            // An existing server is reused even when a different port is passed, so the port only
            // takes effect on the first call.
            if (server == null) {
                server = new RealmBrowserServer(port);
            }
            server.start();
        } catch (IOException e) {
            // A failure to start is only printed, not rethrown.
            e.printStackTrace();
        }
    }
}
