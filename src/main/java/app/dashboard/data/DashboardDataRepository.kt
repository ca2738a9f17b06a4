/*
 * Stores each vehicle's chosen dashboard items as JSON in preferences, under keys made by
 * appending the vehicle id to a fixed prefix. It keeps two separate lists, a general pick list and
 * an OBD pick list, and fills each with factory defaults when it is first read. Reads go through
 * jsonToList, which rebuilds the beans field by field and drops entries whose resolved name has no
 * display resource. Writes serialize the whole list with Gson, so insertPickData reads the list,
 * appends to it and rewrites all of it.
 */
package app.dashboard.data

import com.google.gson.Gson
import org.json.JSONArray
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.factory.DashboardCommandFactory
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleKey
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper

object DashboardDataRepository {
    private const val repositoryTag = "DashboardDataConfigurationRepository"
    private val spRepository = PreferenceHelper(repositoryTag)
    private const val pickDataKey = "DashboardDataConfiguration"
    private const val obdPickDataKey = "OBDDashboardDataConfiguration"
    private const val firstTimeKey = "DashboardDataConfigurationFirst"

    /**
     * A null vehicleId is rendered as the text null by the string template, so it still produces a
     * usable key.
     */
    private fun keyFor(useKey: String, vehicleId: String?): String {
        return "$useKey$vehicleId"
    }

    /**
     * Defaults to true when no flag has been stored, so a vehicle counts as new until
     * clearFirstPickFlag runs for it.
     */
    private fun isFirstPickData(vehicleId: String?): Boolean {
        return spRepository.obtainBoolean(keyFor(firstTimeKey, vehicleId), true)
    }

    private fun clearFirstPickFlag(vehicleId: String?) {
        spRepository.putBoolean(keyFor(firstTimeKey, vehicleId), false)
    }

    fun removeObdPickData(vehicleId: String?) {
        spRepository.removeKey(keyFor(obdPickDataKey, vehicleId))
    }

    fun getObdPickData(vehicleId: String?, deviceType: DashboardDevice = DashboardDevice.OBD): MutableList<CustomDashboardItemBean> {
        var list: MutableList<CustomDashboardItemBean> = ArrayList()
        if (vehicleId.isNullOrBlank()) return list
        val key = keyFor(obdPickDataKey, vehicleId)
        // Only the presence of the key decides this, not its content, so a stored empty array
        // stays empty and the defaults are written just once.
        list = if (spRepository.containsKey(key)) {
            jsonToList(spRepository.obtainString(key))
        } else {
            DashboardCommandFactory.createObdDashboardDefaultItem(deviceType).toMutableList().also {
                saveObdPickData(vehicleId, it)
            }
        }
        return list
    }

    fun saveObdPickData(vehicleId: String?, list: Collection<CustomDashboardItemBean>) {
        spRepository.putString(keyFor(obdPickDataKey, vehicleId), Gson().toJson(list))
    }

    fun getPickData(vehicleId: String?): MutableList<CustomDashboardItemBean> {
        if(vehicleId.isNullOrBlank()) return ArrayList()
        val list = jsonToList(getPickDataJson(vehicleId))
        //first time
        if (list.isEmpty() && isFirstPickData(vehicleId)) {
            val defaultList = DashboardCommandFactory.createDashboardDefaultItem().toMutableList()
            savePickData(vehicleId, defaultList)
            clearFirstPickFlag(vehicleId)
            return defaultList
        }
        return list
    }

    fun savePickData(vehicleId: String?, list: Collection<CustomDashboardItemBean>) {
        spRepository.putString(keyFor(pickDataKey, vehicleId), Gson().toJson(list))
    }

    fun getPickDataJson(vehicleId: String?): String {
        return spRepository.obtainString(keyFor(pickDataKey, vehicleId))
    }

    fun insertPickData(vehicleId: String?, data: CustomDashboardItemBean): List<CustomDashboardItemBean> {
        val list = getPickData(vehicleId)
        list.add(data)
        savePickData(vehicleId, list)
        return list
    }

    /**
     * Any parse failure, such as an unknown type or device name passed to valueOf, ends the loop;
     * items parsed before it are kept and the rest are lost.
     */
    fun jsonToList(json: String): MutableList<CustomDashboardItemBean> {
        val list = ArrayList<CustomDashboardItemBean>()
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val pid = obj.optString("pid")

                val name = obj.opt("name")

                val unit = DashboardUnit.parseString(obj.optString("unit"))
                val type = CommandType.valueOf(obj.optString("type"))
                val isEmpty: Boolean = obj.optBoolean("isEmptyView", false)
                val dotColorType = TadpoleKey.parseString(obj.optString("dotColorRes"))
                // Entries without a device field are read as OBD.
                val device = if (obj.has("device")) DashboardDevice.valueOf(obj.optString("device")) else DashboardDevice.OBD
                // Placeholder entries skip name resolution and the resource check, and keep their
                // stored name or an empty string.
                if (isEmpty) {
                    list.add(
                        CustomDashboardItemBean(
                            pid, name?.toString() ?: "",
                            unit, type, device, isEmptyView = isEmpty, dotColorRes = dotColorType
                        )
                    )
                    continue
                }

                // A missing or non-string name falls back to a name looked up from the pid, device
                // and type.
                val resolvedName = name as? String ?: DashboardDisplayHelper.getResNameByPidAndType(pid, device, type)

                // Items whose name maps to resource id 0 are dropped without any error.
                if (DashboardDisplayHelper.getNameResByName(resolvedName) != 0) {
                    list.add(CustomDashboardItemBean(pid, resolvedName, unit, type, device, isEmptyView = isEmpty, dotColorRes = dotColorType))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

}
