/*
 * Stores DataRecordingFile objects in a Realm table named "DataRecordingFileDO", which has seven
 * columns: two integer times, a list of links to DataRecording rows, three strings and a string
 * primary key "id". A proxy instance is bound to a single row by realm$injectObjectContext. That
 * method reads the thread-local BaseRealm.objectContext, which newProxyInstance, copyOrUpdate and
 * the JSON path fill just before they call the constructor and clear afterward. The
 * realmGet$/realmSet$ accessors then read and write that row through the cached column keys. The
 * static methods bring data in: copyOrUpdate picks copy or update by primary key, insert and
 * insertOrUpdate write rows through native table calls without building proxies, and
 * createDetachedCopy builds unmanaged copies down to a depth limit. For the list column, each of
 * these hands every element to the matching method of the DataRecording proxy and passes along the
 * same identity cache.
 */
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

import recording.data.DataRecording;
import recording.data.DataRecordingFile;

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

public class us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy extends DataRecordingFile
  implements RealmObjectProxy, us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface {

	/**
	 * 保存相关列的key
	 */
	static final class DataRecordingFileDOColumnInfo extends ColumnInfo {

		/**
		 * Each key is the schema's column key for the property of the same name. The schema
		 * constructor fills them once, and copy(ColumnInfo, ColumnInfo) duplicates them field by
		 * field. Adding a column therefore needs a field here, an addColumnDetails call below and
		 * a line in that copy method.
		 */
		long startTimeColKey;
		long endTimeColKey;
		long listColKey;
		long recordingTypeColKey;
		long tilesDashboardListJsonColKey;
		long defaultListJsonColKey;
		long idColKey;

		/**
		 * The capacity of 7 passed to super matches the seven addColumnDetails calls below and the
		 * seven persisted properties in createExpectedObjectSchemaInfo. The public name and the
		 * internal name are given the same string for every property.
		 */
		DataRecordingFileDOColumnInfo(OsSchemaInfo sourceSchemaInfo) {
			super(7);
			// The class is looked up by the internal name from ClassNameHelper, not by the Java
			// class name, so this string must match the one registered in
			// createExpectedObjectSchemaInfo.
			OsObjectSchemaInfo objectSchemaInfo = sourceSchemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);

			String key = "startTime";
			startTimeColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "endTime";
			endTimeColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "list";
			listColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "recordingType";
			recordingTypeColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "tilesDashboardListJson";
			tilesDashboardListJsonColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "defaultListJson";
			defaultListJsonColKey = addColumnDetails(key, key, objectSchemaInfo);
			key = "id";
			idColKey = addColumnDetails(key, key, objectSchemaInfo);
		}

		/**
		 * The base class takes care of the mutability flag. The copy call then transfers all seven
		 * keys, so the new instance resolves the same columns as the source.
		 */
		DataRecordingFileDOColumnInfo(ColumnInfo other, boolean isMutable) {
			super(other, isMutable);
			copy(other, this);
		}

		@Override
		protected final ColumnInfo copy(boolean isMutable) {
			return new DataRecordingFileDOColumnInfo(this, isMutable);
		}

		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			// Both casts assume this model's column info type. Passing the ColumnInfo of another
			// model class fails here with a ClassCastException.
			final DataRecordingFileDOColumnInfo src = (DataRecordingFileDOColumnInfo) rawSrc;
			final DataRecordingFileDOColumnInfo dst = (DataRecordingFileDOColumnInfo) rawDst;
			dst.startTimeColKey = src.startTimeColKey;
			dst.endTimeColKey = src.endTimeColKey;
			dst.listColKey = src.listColKey;
			dst.recordingTypeColKey = src.recordingTypeColKey;
			dst.tilesDashboardListJsonColKey = src.tilesDashboardListJsonColKey;
			dst.defaultListJsonColKey = src.defaultListJsonColKey;
			dst.idColKey = src.idColKey;
		}
	}

	/**
	 * Passed as the public name of the class and of every property in
	 * createExpectedObjectSchemaInfo.
	 */
	private static final String NO_ALIAS = "";

	/**
	 * Built once when the class loads. getExpectedObjectSchemaInfo hands back this same instance
	 * on every call.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Set only by realm$injectObjectContext. The constructor body dereferences it, so it must
	 * already be injected by the time that body runs, and every accessor depends on it afterwards.
	 */
	private ProxyState<DataRecordingFile> proxyState;

	/**
	 * Created lazily by realmGet$list and kept, so repeated calls on one proxy return the same
	 * RealmList wrapping this row's list column.
	 */
	private RealmList<DataRecording> listRealmList;

	/**
	 * 存储各列的key,方便直接获取
	 * 初始化只有在{@code realm$injectObjectContext()}里
	 */
	private DataRecordingFileDOColumnInfo columnInfo;

	/**
	 * This body requires proxyState to be set already, which happens only while
	 * BaseRealm.objectContext holds a realm, row and column info. Any setter that runs before
	 * setConstructionFinished sees isUnderConstruction as true and takes its construction branch.
	 */
	us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Creates a new row for an object that is not yet in this realm. The scalars and the id go
	 * into an OsObjectBuilder so the row is created with its primary key in a single step. The
	 * list is filled only after the new proxy is cached. Each element comes from the cache or from
	 * the DataRecording proxy's copyOrUpdate, which receives the caller's update flag.
	 */
	public static DataRecordingFile copy(Realm realm,
	                                     DataRecordingFileDOColumnInfo columnInfo,
	                                     DataRecordingFile newObject, boolean update,
	                                     Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// A hit means this source object was already copied earlier in the same operation.
		// Returning that proxy keeps the mapping at one row per source object.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (DataRecordingFile) cachedRealmObject;
		}

		Table table = realm.getTable(DataRecordingFile.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		long startTimeColKey = columnInfo.startTimeColKey;
		builder.addInteger(startTimeColKey, newObject.realmGet$startTime());
		long endTimeColKey = columnInfo.endTimeColKey;
		builder.addInteger(endTimeColKey, newObject.realmGet$endTime());
		long recordingTypeColKey = columnInfo.recordingTypeColKey;
		builder.addString(recordingTypeColKey, newObject.realmGet$recordingType());
		long tilesDashboardListJsonColKey = columnInfo.tilesDashboardListJsonColKey;
		builder.addString(tilesDashboardListJsonColKey, newObject.realmGet$tilesDashboardListJson());
		long defaultListJsonColKey = columnInfo.defaultListJsonColKey;
		builder.addString(defaultListJsonColKey, newObject.realmGet$defaultListJson());
		long idColKey = columnInfo.idColKey;
		builder.addString(idColKey, newObject.realmGet$id());

		// The row exists from this point on. Caching it before the list is walked means any nested
		// copy that meets newObject again gets this proxy instead of creating a second row.
		us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
		cache.put(newObject, realmObject);

		// The list column is not part of the builder and is filled afterwards through the new
		// proxy's managed list. A null source list leaves the new row's list empty.
		RealmList<DataRecording> listRealmList51map = newObject.realmGet$list();
		if (listRealmList51map != null) {
			RealmList<DataRecording> listRealmList = realmObject.realmGet$list();
			// The list is cleared before anything is appended, so the result holds exactly the
			// source elements in source order.
			listRealmList.clear();
			for (int i = 0; i < listRealmList51map.size(); i++) {
				DataRecording item = listRealmList51map.get(i);
				// The cache is looked up per element. If the same source element appears twice,
				// for example [a, a], the second slot finds the first slot's copy and both links
				// point at one row.
				DataRecording cacheitem = (DataRecording) cache.get(item);
				DataRecording update_listItem;
				if (cacheitem != null) {
					update_listItem = cacheitem;
				} else {
					RealmSchema realmSchema = realm.getSchema();
					us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.DataRecordingDOColumnInfo columnInfo51Map = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.DataRecordingDOColumnInfo) realmSchema.getColumnInfo(DataRecording.class);
					update_listItem = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.copyOrUpdate(realm, columnInfo51Map, item, update, cache, flags);
				}
				listRealmList.add(update_listItem);
			}
		}

		return realmObject;
	}

	/**
	 * When update is false, or when no row has the object's id, this falls through to copy and a
	 * new row is created. When update is true and the id is found, a proxy is bound to the
	 * existing row and update() overwrites it. Before either path, an object that is already
	 * managed by a Realm on this thread with the same path is returned unchanged.
	 */
	public static DataRecordingFile copyOrUpdate(Realm realm,
	                                             DataRecordingFileDOColumnInfo columnInfo,
	                                             DataRecordingFile newObject, boolean update,
	                                             Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// If the realm already uses the same RealmConfiguration, there is no need to create a duplicate instance.
		if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)
				&& ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
			// Thread ids are compared before paths, so an object from another thread is rejected
			// even when it belongs to the same file.
			if (otherRealm.threadId != realm.threadId) {
				throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
			}
			if (otherRealm.getPath().equals(realm.getPath())) {
				return newObject;
			}
		}

		// The context is thread-local. It is fetched here so that the proxy constructed below
		// binds to the row found by the id lookup.
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (DataRecordingFile) cachedRealmObject;
		}

		DataRecordingFile realmObject = null;
		// canUpdate starts as the caller's flag and drops to false when the id has no row, so
		// update() only ever runs against a row that exists.
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.getTable(DataRecordingFile.class);
			long pkColumnKey = columnInfo.idColKey;
			// For example, with update true: if id "a" is present, rowIndex is that row's key and
			// update() rewrites its columns. If "a" is absent, rowIndex is NO_MATCH and copy()
			// inserts a new row.
			long rowIndex = table.findFirstString(pkColumnKey, newObject.realmGet$id());
			if (rowIndex != Table.NO_MATCH) {
				try {
					// acceptDefaultValue is false, so any setter called while the proxy is being
					// constructed returns early and cannot overwrite the existing row's stored
					// values.
					objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
					realmObject = new us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy();
					cache.put(newObject, (RealmObjectProxy) realmObject);
				} finally {
					// The finally block clears the thread-local context even when construction
					// throws, so the next proxy built on this thread cannot pick up this row.
					objectContext.clear();
				}
			} else {
				canUpdate = false;
			}
		}

		if (canUpdate) {
			return update(realm, columnInfo, realmObject, newObject, cache, flags);
		} else {
			return copy(realm, columnInfo, newObject, update, cache, flags);
		}
	}

	/**
	 * Resolves column keys against the given schema. The result is the columnInfo that copy,
	 * copyOrUpdate and update expect as an argument.
	 */
	public static DataRecordingFileDOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new DataRecordingFileDOColumnInfo(schemaInfo);
	}

	/**
	 * 生成一个新的DataRecordingFile普通类
	 */
	public static DataRecordingFile createDetachedCopy(DataRecordingFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		// Depth counts from 0 at the root. A call past maxDepth, or a call with null, produces
		// null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}

		// The cache maps each managed object to its detached copy and the shallowest depth it was
		// copied at. This is what lets shared or cyclic references resolve to one copy.
		final CacheData<RealmModel> cacheData = cache.get(realmObject);
		final DataRecordingFile standaloneObject;
		if (cacheData == null) {
			standaloneObject = new DataRecordingFile();
			cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
		} else {
			// Example: an object first reached at depth 2 and then at depth 1 fails this test
			// because 1 < 2. Its existing copy is refilled and minDepth becomes 1, so its list can
			// be copied one level deeper. A later visit at depth 3 returns the cached copy at
			// once.
			if (currentDepth >= cacheData.minDepth) {
				return (DataRecordingFile) cacheData.object;
			}

			standaloneObject = (DataRecordingFile) cacheData.object;
			cacheData.minDepth = currentDepth;
		}

		Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
		standaloneObject.realmSet$startTime(realmObject.realmGet$startTime());
		standaloneObject.realmSet$endTime(realmObject.realmGet$endTime());

		// At the depth limit the list is set to null instead of being copied, so linked
		// DataRecording rows are not visited. For example, maxDepth 0 gives a root with its times
		// and strings filled and list null.
		if (currentDepth == maxDepth) {
			standaloneObject.realmSet$list(null);
		} else {
			final RealmList<DataRecording> listRealmList51cache = realmObject.realmGet$list();
			// The new unmanaged list is attached before it is filled. Each element is copied at
			// currentDepth + 1 with the same cache, so an element shared between lists becomes one
			// detached object.
			final RealmList<DataRecording> list51cache = new RealmList<DataRecording>();
			standaloneObject.realmSet$list(list51cache);

			int nextDepth = currentDepth + 1;
			int size = listRealmList51cache.size();
			for (int i = 0; i < size; i++) {
				DataRecording item = listRealmList51cache.get(i);
				DataRecording copy = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
				list51cache.add(copy);
			}
		}

		standaloneObject.realmSet$recordingType(realmObject.realmGet$recordingType());
		standaloneObject.realmSet$tilesDashboardListJson(realmObject.realmGet$tilesDashboardListJson());
		standaloneObject.realmSet$defaultListJson(realmObject.realmGet$defaultListJson());
		standaloneObject.realmSet$id(realmObject.realmGet$id());

		return standaloneObject;
	}

	/**
	 * Registers a non-embedded class "DataRecordingFileDO" with 7 persisted and 0 computed
	 * properties. The three boolean flags on each property are primary key, indexed and required.
	 * Only "id" is the primary key, and every non-list property is marked required. The list
	 * property links to the class "DataRecordingDO". The count and the names must stay in step
	 * with DataRecordingFileDOColumnInfo.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 7, 0);
		builder.addPersistedProperty(NO_ALIAS, "startTime", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty(NO_ALIAS, "endTime", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedLinkProperty(NO_ALIAS, "list", RealmFieldType.LIST, "DataRecordingDO");
		builder.addPersistedProperty(NO_ALIAS, "recordingType", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty(NO_ALIAS, "tilesDashboardListJson", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty(NO_ALIAS, "defaultListJson", RealmFieldType.STRING, false, false, true);
		builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
		return builder.build();
	}

	/**
	 * With update true and a non-null "id" that matches a row, a proxy is bound to that row.
	 * Otherwise a new object is created with the JSON id, and a JSON object without "id" throws.
	 * Afterwards only the keys present in the JSON are applied. An absent key keeps the stored
	 * value when updating, or the value set during construction for a new object.
	 */
	@SuppressWarnings("cast")
	public static DataRecordingFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
		// Only "list" is ever added here. Excluding it makes realmSet$list return early while the
		// new object is constructed, so the list is filled only from the JSON array further down.
		final List<String> excludeFields = new ArrayList<String>(1);
		DataRecordingFile obj = null;

		if (update) {
			Table table = realm.getTable(DataRecordingFile.class);
			DataRecordingFileDOColumnInfo columnInfo = (DataRecordingFileDOColumnInfo) realm.getSchema().getColumnInfo(DataRecordingFile.class);
			long pkColumnKey = columnInfo.idColKey;
			long rowIndex = Table.NO_MATCH;

			// A JSON null id leaves rowIndex at NO_MATCH, so a null id goes to the creation branch
			// even when update is true.
			if (!json.isNull("id")) {
				rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
			}

			if (rowIndex != Table.NO_MATCH) {
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataRecordingFile.class), false, Collections.<String>emptyList());
					obj = new us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy();
				} finally {
					objectContext.clear();
				}
			}
		}

		// obj is still null here when update is false or when no row matched the id.
		if (obj == null) {
			if (json.has("list")) {
				excludeFields.add("list");
			}
			if (json.has("id")) {
				if (json.isNull("id")) {
					// The third argument is true, so field values set during construction are
					// written to the new row, except for the list column named in excludeFields.
					obj = (us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy) realm.createObjectInternal(DataRecordingFile.class, null, true, excludeFields);
				} else {
					obj = (us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy) realm.createObjectInternal(DataRecordingFile.class, json.getString("id"), true, excludeFields);
				}
			} else {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
			}
		}

		// A JSON null for either time key throws instead of being stored, because both columns
		// hold non-nullable longs.
		if (json.has("startTime")) {
			if (json.isNull("startTime")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$startTime((long) json.getLong("startTime"));
			}
		}

		if (json.has("endTime")) {
			if (json.isNull("endTime")) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$endTime((long) json.getLong("endTime"));
			}
		}

		// A JSON null empties the list, because realmSet$list(null) removes every link and
		// returns. An array replaces the contents: the list is cleared, then each element is
		// created or updated through the DataRecording proxy with the same update flag and
		// appended in array order. For example, [x, y] leaves exactly two links even if the row
		// had five.
		if (json.has("list")) {
			if (json.isNull("list")) {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$list(null);
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmGet$list().clear();
				JSONArray array = json.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					DataRecording item = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmGet$list().add(item);
				}
			}
		}
		if (json.has("recordingType")) {
			if (json.isNull("recordingType")) {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$recordingType(null);
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$recordingType((String) json.getString("recordingType"));
			}
		}
		if (json.has("tilesDashboardListJson")) {
			if (json.isNull("tilesDashboardListJson")) {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$tilesDashboardListJson(null);
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$tilesDashboardListJson((String) json.getString("tilesDashboardListJson"));
			}
		}
		if (json.has("defaultListJson")) {
			if (json.isNull("defaultListJson")) {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$defaultListJson(null);
			} else {
				((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$defaultListJson((String) json.getString("defaultListJson"));
			}
		}
		return obj;
	}

	/**
	 * Reads one JSON object into a new unmanaged DataRecordingFile and then hands the whole graph
	 * to copyToRealmOrUpdate. Keys this class does not know are skipped. The primary-key check
	 * runs only after the closing brace has been consumed.
	 */
	@SuppressWarnings("cast")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static DataRecordingFile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		boolean jsonHasPrimaryKey = false;
		final DataRecordingFile obj = new DataRecordingFile();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("startTime")) {
				// skipValue consumes the null token before the exception is thrown. The exception
				// still aborts the parse of this object.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
				} else {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$startTime((long) reader.nextLong());
				}
			} else if (name.equals("endTime")) {
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
				} else {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$endTime((long) reader.nextLong());
				}
			} else if (name.equals("list")) {
				// A null value sets the list to null. An array starts a fresh list, and each
				// element is parsed by the DataRecording proxy's stream method and appended in
				// array order.
				if (reader.peek() == JsonToken.NULL) {
					reader.skipValue();
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$list(null);
				} else {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$list(new RealmList<DataRecording>());
					reader.beginArray();
					while (reader.hasNext()) {
						DataRecording item = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.createUsingJsonStream(realm, reader);
						((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmGet$list().add(item);
					}
					reader.endArray();
				}
			} else if (name.equals("recordingType")) {
				if (reader.peek() != JsonToken.NULL) {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$recordingType((String) reader.nextString());
				} else {
					reader.skipValue();
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$recordingType(null);
				}
			} else if (name.equals("tilesDashboardListJson")) {
				if (reader.peek() != JsonToken.NULL) {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$tilesDashboardListJson((String) reader.nextString());
				} else {
					reader.skipValue();
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$tilesDashboardListJson(null);
				}
			} else if (name.equals("defaultListJson")) {
				if (reader.peek() != JsonToken.NULL) {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$defaultListJson((String) reader.nextString());
				} else {
					reader.skipValue();
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$defaultListJson(null);
				}
			} else if (name.equals("id")) {
				if (reader.peek() != JsonToken.NULL) {
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$id((String) reader.nextString());
				} else {
					reader.skipValue();
					((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) obj).realmSet$id(null);
				}
				// The flag is set for an explicit null as well, so {"id": null} passes the check
				// below. Only a missing "id" key throws.
				jsonHasPrimaryKey = true;
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		if (!jsonHasPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
		}
		// copyToRealmOrUpdate updates an existing row that has this id, or creates one, and
		// applies the same to the elements of the list.
		return realm.copyToRealmOrUpdate(obj);
	}

	/**
	 * Returns the instance built once at class load by createExpectedObjectSchemaInfo.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Writes one object through native table calls without creating proxies and returns its row
	 * key. An object already managed by a Realm with the same path, and not frozen, returns its
	 * own key with nothing written. An existing row with the same id is passed to
	 * Table.throwDuplicatePrimaryKeyException instead of being reused.
	 */
	public static long insert(Realm realm, DataRecordingFile object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(DataRecordingFile.class);
		long tableNativePtr = table.getNativePtr();
		DataRecordingFileDOColumnInfo columnInfo = (DataRecordingFileDOColumnInfo) realm.getSchema().getColumnInfo(DataRecordingFile.class);
		long pkColumnKey = columnInfo.idColKey;
		String pkValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$id();
		long rowIndex = Table.NO_MATCH;
		// A null id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
		// primary key.
		if (pkValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			// For example, if id "f1" is absent a new row keyed "f1" is created here. If "f1" is
			// already present, the duplicate branch below is taken.
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
		} else {
			Table.throwDuplicatePrimaryKeyException(pkValue);
		}
		// The key is cached before the list is walked, so a list element that leads back to this
		// object reuses this row instead of inserting it again.
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$startTime(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$endTime(), false);

		RealmList<DataRecording> listRealmList = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$list();
		// A null list leaves the new row's list as it was created. Each element's row key comes
		// from the cache, or from inserting the element through the DataRecording proxy, and is
		// appended in list order.
		if (listRealmList != null) {
			OsList listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColKey);
			for (DataRecording listRealmListItem : listRealmList) {
				Long cacheItemIndexlist = cache.get(listRealmListItem);
				if (cacheItemIndexlist == null) {
					cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insert(realm, listRealmListItem, cache);
				}
				listOsList.addRow(cacheItemIndexlist);
			}
		}

		String recordingType = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$recordingType();
		// A null string is skipped, so that column keeps whatever the newly created row holds.
		if (recordingType != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, recordingType, false);
		}
		String tilesDashboardListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$tilesDashboardListJson();
		if (tilesDashboardListJson != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, tilesDashboardListJson, false);
		}
		String defaultListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$defaultListJson();
		if (defaultListJson != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, defaultListJson, false);
		}
		return rowIndex;
	}

	/**
	 * Same flow as insert, except that a matching id reuses that row and overwrites it. The list
	 * is rewritten to match the input, and null strings are written as null instead of being
	 * skipped.
	 */
	public static long insertOrUpdate(Realm realm, DataRecordingFile object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		Table table = realm.getTable(DataRecordingFile.class);
		long tableNativePtr = table.getNativePtr();
		DataRecordingFileDOColumnInfo columnInfo = (DataRecordingFileDOColumnInfo) realm.getSchema().getColumnInfo(DataRecordingFile.class);
		long pkColumnKey = columnInfo.idColKey;
		String pkValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$id();
		long rowIndex = Table.NO_MATCH;
		if (pkValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
		}
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$startTime(), false);
		Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$endTime(), false);


		// Wraps the row's current list so its length can be compared with the input before
		// choosing between an in-place rewrite and a rebuild.
		OsList listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColKey);
		RealmList<DataRecording> listRealmList = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$list();
		// Example: the stored list has 3 links. An input of 3 elements runs three setRow calls. An
		// input of 2 runs removeAll and then two addRow calls. A null input runs removeAll and
		// leaves the list empty.
		if (listRealmList != null && listRealmList.size() == listOsList.size()) {
			// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
			int objects = listRealmList.size();
			for (int i = 0; i < objects; i++) {
				DataRecording listRealmListItem = listRealmList.get(i);
				Long cacheItemIndexlist = cache.get(listRealmListItem);
				if (cacheItemIndexlist == null) {
					// An element not yet in the cache is written through the DataRecording proxy's
					// insertOrUpdate, which may overwrite a row that has the same primary key.
					cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, listRealmListItem, cache);
				}
				listOsList.setRow(i, cacheItemIndexlist);
			}
		} else {
			listOsList.removeAll();
			if (listRealmList != null) {
				for (DataRecording listRealmListItem : listRealmList) {
					Long cacheItemIndexlist = cache.get(listRealmListItem);
					if (cacheItemIndexlist == null) {
						cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, listRealmListItem, cache);
					}
					listOsList.addRow(cacheItemIndexlist);
				}
			}
		}

		String recordingType = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$recordingType();
		if (recordingType != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, recordingType, false);
		} else {
			// Unlike insert, a null value here clears the stored string, so the row mirrors the
			// input object.
			Table.nativeSetNull(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, false);
		}
		String tilesDashboardListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$tilesDashboardListJson();
		if (tilesDashboardListJson != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, tilesDashboardListJson, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, false);
		}
		String defaultListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$defaultListJson();
		if (defaultListJson != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, defaultListJson, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, false);
		}
		return rowIndex;
	}

	/**
	 * Binds a new proxy to an existing row by filling the thread-local context only for the
	 * duration of the constructor.
	 */
	static us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// acceptDefaultValue is false, so every setter called while the proxy is being constructed
		// returns before it writes.
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataRecordingFile.class), false, Collections.<String>emptyList());
		us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy obj = new us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy();
		objectContext.clear();
		return obj;
	}

	/**
	 * 用newObject的字段值更新已存在的realmObject
	 */
	static DataRecordingFile update(Realm realm,
	                                DataRecordingFileDOColumnInfo columnInfo,
	                                DataRecordingFile realmObject, DataRecordingFile newObject,
	                                Map<RealmModel, RealmObjectProxy> cache,
	                                Set<ImportFlag> flags) {
		// Rewrites every column of the existing row from newObject with a single
		// updateExistingTopLevelObject call, and returns the realmObject proxy that was passed in.
		// Each list element comes from the cache or from the DataRecording proxy's copyOrUpdate,
		// with update forced to true. A null source list writes an empty list, which removes the
		// row's current links.
		Table table = realm.getTable(DataRecordingFile.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		long startTimeColKey = columnInfo.startTimeColKey;
		builder.addInteger(startTimeColKey, newObject.realmGet$startTime());
		long endTimeColKey = columnInfo.endTimeColKey;
		builder.addInteger(endTimeColKey, newObject.realmGet$endTime());

		RealmList<DataRecording> listRealmList = newObject.realmGet$list();
		if (listRealmList != null) {
			RealmList<DataRecording> listManagedCopy = new RealmList<DataRecording>();
			for (int i = 0; i < listRealmList.size(); i++) {
				DataRecording listItem = listRealmList.get(i);
				DataRecording cacheItemlist = (DataRecording) cache.get(listItem);
				DataRecording update_listItem;
				if (cacheItemlist != null) {
					update_listItem = cacheItemlist;
				} else {
					RealmSchema realmSchema = realm.getSchema();
					us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.DataRecordingDOColumnInfo columnInfo51Map = (us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.DataRecordingDOColumnInfo) realmSchema.getColumnInfo(DataRecording.class);
					// Passing true here means a list element whose id already has a row overwrites
					// that row instead of creating a new one.
					update_listItem = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.copyOrUpdate(realm, columnInfo51Map, listItem, true, cache, flags);
				}
				listManagedCopy.add(update_listItem);
			}
			// The whole list is handed to the builder as managed objects, so the row's list is
			// replaced by exactly these links.
			builder.addObjectList(columnInfo.listColKey, listManagedCopy);
		} else {
			builder.addObjectList(columnInfo.listColKey, new RealmList<DataRecording>());
		}
		builder.addString(columnInfo.recordingTypeColKey, newObject.realmGet$recordingType());
		builder.addString(columnInfo.tilesDashboardListJsonColKey, newObject.realmGet$tilesDashboardListJson());
		builder.addString(columnInfo.defaultListJsonColKey, newObject.realmGet$defaultListJson());
		// The id is written with the same value that was used to find this row.
		builder.addString(columnInfo.idColKey, newObject.realmGet$id());

		// The row's own columns change only at this call, after every list element has been
		// resolved.
		builder.updateExistingTopLevelObject();

		return realmObject;
	}

	@SuppressWarnings("ArrayToString")
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;
		us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy aDataRecordingFile = (us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxy) obj;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aDataRecordingFile.proxyState.getRealm$realm().getPath();
		// Paths are compared with a null check first, so two null paths count as equal and exactly
		// one null path does not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		if (proxyState.getRealm$realm().isFrozen() != aDataRecordingFile.proxyState.getRealm$realm().isFrozen()) return false;
		if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aDataRecordingFile.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aDataRecordingFile.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return proxyState.getRow$realm().getObjectKey() == aDataRecordingFile.proxyState.getRow$realm().getObjectKey();
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into an int by XOR-ing its upper and lower halves. For example, a
		// key of 1 contributes 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public void realm$injectObjectContext() {
		if (proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		// The column info comes from the context, not from a fresh schema lookup, so each proxy
		// reuses the instance its creator supplied.
		columnInfo = (DataRecordingFileDOColumnInfo) context.getColumnInfo();
		proxyState = new ProxyState<DataRecordingFile>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$defaultListJson() {
		// Each getter first checks that the owning realm is still usable, then reads this proxy's
		// row at the cached column key.
		proxyState.getRealm$realm().checkIfValid();
		return (String) proxyState.getRow$realm().getString(columnInfo.defaultListJsonColKey);
	}

	@SuppressWarnings("cast")
	@Override
	public long realmGet$endTime() {
		proxyState.getRealm$realm().checkIfValid();
		return (long) proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$id() {
		proxyState.getRealm$realm().checkIfValid();
		return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	@Override
	public RealmList<DataRecording> realmGet$list() {
		// The first call wraps the row's list column in a RealmList and caches it; later calls
		// return that same object, which reflects the stored list.
		proxyState.getRealm$realm().checkIfValid();
		// use the cached value if available
		if (listRealmList != null) {
			return listRealmList;
		} else {
			OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
			listRealmList = new RealmList<DataRecording>(DataRecording.class, osList, proxyState.getRealm$realm());
			return listRealmList;
		}
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$recordingType() {
		proxyState.getRealm$realm().checkIfValid();
		return (String) proxyState.getRow$realm().getString(columnInfo.recordingTypeColKey);
	}

	@SuppressWarnings("cast")
	@Override
	public long realmGet$startTime() {
		proxyState.getRealm$realm().checkIfValid();
		return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$tilesDashboardListJson() {
		proxyState.getRealm$realm().checkIfValid();
		return (String) proxyState.getRow$realm().getString(columnInfo.tilesDashboardListJsonColKey);
	}

	/**
	 * While the proxy is being constructed, the value is ignored if defaults are not accepted;
	 * otherwise it is written straight to the table with the default flag set. Afterward it is
	 * written through the row. A null value throws in both cases because the column is
	 * non-nullable.
	 */
	@Override
	public void realmSet$defaultListJson(String value) {
		if (proxyState.isUnderConstruction()) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'defaultListJson' to null.");
			}
			row.getTable().setString(columnInfo.defaultListJsonColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'defaultListJson' to null.");
		}
		proxyState.getRow$realm().setString(columnInfo.defaultListJsonColKey, value);
	}

	@Override
	public void realmSet$endTime(long value) {
		// Follows the same construction-time rule as the string setters, with no null check
		// because a long cannot be null.
		if (proxyState.isUnderConstruction()) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
	}

	@Override
	public void realmSet$id(String value) {
		// During construction the call is ignored, because the key was already fixed when the row
		// was created. After construction any call throws once the validity check passes, even
		// when the value is unchanged.
		if (proxyState.isUnderConstruction()) {
			// the primary key is set when the object is created
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
	}

	@Override
	public void realmSet$list(RealmList<DataRecording> value) {
		// During construction with defaults accepted and "list" not excluded, an unmanaged list is
		// rebuilt so that null and managed elements are kept as they are and unmanaged ones are
		// copied in with copyToRealmOrUpdate. After construction no conversion happens, so every
		// element must already be a managed proxy, because its row key is read through
		// RealmObjectProxy.
		final boolean isUnderConstruction = proxyState.isUnderConstruction();
		if (isUnderConstruction) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// The JSON creation path lists "list" here, so a value set for the list during
			// construction is dropped and the JSON array fills it instead.
			if (proxyState.getExcludeFields$realm().contains("list")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.getRealm$realm();
				final RealmList<DataRecording> original = value;
				value = new RealmList<DataRecording>();
				for (DataRecording item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealmOrUpdate(item));
					}
				}
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.listColKey);
		// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
		if (value != null && value.size() == osList.size()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				DataRecording linkedObject = value.get(i);
				// checkValidObject is run on each element before its row key is read, and the link
				// is written only after that check returns.
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		} else {
			osList.removeAll();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				DataRecording linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	@Override
	public void realmSet$recordingType(String value) {
		if (proxyState.isUnderConstruction()) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'recordingType' to null.");
			}
			row.getTable().setString(columnInfo.recordingTypeColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'recordingType' to null.");
		}
		proxyState.getRow$realm().setString(columnInfo.recordingTypeColKey, value);
	}

	@Override
	public void realmSet$startTime(long value) {
		if (proxyState.isUnderConstruction()) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
	}

	@Override
	public void realmSet$tilesDashboardListJson(String value) {
		if (proxyState.isUnderConstruction()) {
			// default value of the field was used and set initially.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'tilesDashboardListJson' to null.");
			}
			row.getTable().setString(columnInfo.tilesDashboardListJsonColKey, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'tilesDashboardListJson' to null.");
		}
		proxyState.getRow$realm().setString(columnInfo.tilesDashboardListJsonColKey, value);
	}

	@SuppressWarnings("ArrayToString")
	@Override
	public String toString() {
		// A proxy whose row or realm is no longer valid prints "Invalid object" instead of reading
		// columns.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("DataRecordingFileDO = proxy[");
		stringBuilder.append("{startTime:");
		stringBuilder.append(realmGet$startTime());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{endTime:");
		stringBuilder.append(realmGet$endTime());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{list:");
		// Only the element count of the list is printed. For example, three links print as
		// {list:RealmList<DataRecordingDO>[3]}.
		stringBuilder.append("RealmList<DataRecordingDO>[").append(realmGet$list().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{recordingType:");
		stringBuilder.append(realmGet$recordingType());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{tilesDashboardListJson:");
		stringBuilder.append(realmGet$tilesDashboardListJson());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{defaultListJson:");
		stringBuilder.append(realmGet$defaultListJson());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{id:");
		stringBuilder.append(realmGet$id());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * The same string is used for the column-info lookup, the schema registration and
	 * getSimpleClassName, and it names the class that this proxy's rows belong to.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "DataRecordingFileDO";
	}

	/**
	 * Same per-object flow as the single insert, but the table and column info are fetched once
	 * for the whole iterator. Objects already in the cache are skipped, and a managed object from
	 * the same path is only recorded with its key. If two objects in one batch share an id, the
	 * second finds the first's new row and takes the duplicate branch.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DataRecordingFile.class);
		long tableNativePtr = table.getNativePtr();
		DataRecordingFileDOColumnInfo columnInfo = (DataRecordingFileDOColumnInfo) realm.getSchema().getColumnInfo(DataRecordingFile.class);
		long pkColumnKey = columnInfo.idColKey;
		DataRecordingFile object = null;
		while (objects.hasNext()) {
			object = (DataRecordingFile) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			String pkValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$id();
			long rowIndex = Table.NO_MATCH;
			// A null id skips the search, so each such object gets a new row created with a null
			// primary key.
			if (pkValue != null) {
				rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
			}
			if (rowIndex == Table.NO_MATCH) {
				rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
			} else {
				Table.throwDuplicatePrimaryKeyException(pkValue);
			}
			cache.put(object, rowIndex);
			Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$startTime(), false);
			Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$endTime(), false);

			RealmList<DataRecording> listRealmList = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$list();
			// A null list leaves the new row's list untouched. Each element is resolved through
			// the shared cache first, so an element repeated across the batch is inserted once.
			if (listRealmList != null) {
				OsList listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColKey);
				for (DataRecording listRealmListItem : listRealmList) {
					Long cacheItemIndexlist = cache.get(listRealmListItem);
					if (cacheItemIndexlist == null) {
						cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insert(realm, listRealmListItem, cache);
					}
					listOsList.addRow(cacheItemIndexlist);
				}
			}

			String recordingType = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$recordingType();
			if (recordingType != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, recordingType, false);
			}
			String tilesDashboardListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$tilesDashboardListJson();
			if (tilesDashboardListJson != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, tilesDashboardListJson, false);
			}
			String defaultListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$defaultListJson();
			if (defaultListJson != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, defaultListJson, false);
			}
		}
	}

	/**
	 * Same per-object flow as the single insertOrUpdate, with the table and column info fetched
	 * once. Objects in one batch that share an id write to the same row, so the last one's values
	 * remain.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(DataRecordingFile.class);
		long tableNativePtr = table.getNativePtr();
		DataRecordingFileDOColumnInfo columnInfo = (DataRecordingFileDOColumnInfo) realm.getSchema().getColumnInfo(DataRecordingFile.class);
		long pkColumnKey = columnInfo.idColKey;
		DataRecordingFile object = null;
		while (objects.hasNext()) {
			object = (DataRecordingFile) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			String pkValue = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$id();
			long rowIndex = Table.NO_MATCH;
			// Only a non-null id is searched for; a null id always creates a new row.
			if (pkValue != null) {
				rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pkValue);
			}
			if (rowIndex == Table.NO_MATCH) {
				rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pkValue);
			}
			cache.put(object, rowIndex);
			Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$startTime(), false);
			Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$endTime(), false);


			OsList listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listColKey);
			RealmList<DataRecording> listRealmList = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$list();
			// Equal lengths are rewritten slot by slot. Otherwise the list is cleared and rebuilt,
			// and a null input leaves it empty.
			if (listRealmList != null && listRealmList.size() == listOsList.size()) {
				// For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
				int objects_from51Map = listRealmList.size();
				for (int i = 0; i < objects_from51Map; i++) {
					DataRecording listRealmListItem = listRealmList.get(i);
					Long cacheItemIndexlist = cache.get(listRealmListItem);
					if (cacheItemIndexlist == null) {
						cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, listRealmListItem, cache);
					}
					listOsList.setRow(i, cacheItemIndexlist);
				}
			} else {
				listOsList.removeAll();
				if (listRealmList != null) {
					for (DataRecording listRealmListItem : listRealmList) {
						Long cacheItemIndexlist = cache.get(listRealmListItem);
						if (cacheItemIndexlist == null) {
							cacheItemIndexlist = us_tallerio_db_model_dashboard_recording_DataRecordingDORealmProxy.insertOrUpdate(realm, listRealmListItem, cache);
						}
						listOsList.addRow(cacheItemIndexlist);
					}
				}
			}

			String recordingType = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$recordingType();
			// As in the single insertOrUpdate, a null string here clears the stored value instead
			// of leaving it.
			if (recordingType != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, recordingType, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.recordingTypeColKey, rowIndex, false);
			}
			String tilesDashboardListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$tilesDashboardListJson();
			if (tilesDashboardListJson != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, tilesDashboardListJson, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.tilesDashboardListJsonColKey, rowIndex, false);
			}
			String defaultListJson = ((us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface) object).realmGet$defaultListJson();
			if (defaultListJson != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, defaultListJson, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.defaultListJsonColKey, rowIndex, false);
			}
		}
	}

	/**
	 * Returns the same class name as ClassNameHelper.INTERNAL_CLASS_NAME.
	 */
	public static String getSimpleClassName() {
		return "DataRecordingFileDO";
	}
}
