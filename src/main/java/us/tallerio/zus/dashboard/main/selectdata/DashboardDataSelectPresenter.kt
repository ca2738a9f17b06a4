/*
 * Builds the two lists a dashboard data-picker screen shows: every command the current vehicle's
 * device offers, and the subset marked available. createAllCommandList loads the commands on an io
 * thread and marks the ones already picked for the given page. It then fills allItems and
 * availableItems on the main thread, refreshes the view and asks the vehicle for its configured
 * PIDs, which recompute availability and refresh it again. getAllData returns dataSections, which
 * search rebuilds from those lists or from name-filtered copies. Command lists can also be stored
 * in preferences as JSON per vehicle id and parsed back.
 */
package us.tallerio.zus.dashboard.main.selectdata

import android.annotation.SuppressLint
import app.dashboard.data.DashboardDataRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.factory.DashboardCommandFactory
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper
import us.tallerio.zus.obd.data.ble.elm327.ObdTurboCache
import us.tallerio.zus.obd.data.ObdDataHandlerFactory
import us.tallerio.zus.util.GsonHolder
import javax.inject.Inject

class DashboardDataSelectPresenter @Inject constructor(view: DashboardDataSelectContract.View) : BasePresenter<DashboardDataSelectContract.View>(view), DashboardDataSelectContract.Presenter {
    private val availableItems: MutableList<CustomDashboardItemBean> = mutableListOf()
    private val allItems: MutableList<CustomDashboardItemBean> = mutableListOf()
    /**
     * dataSections starts out holding the live availableItems and allItems objects, so in-place
     * changes to those two lists show through getAllData until search replaces the entries.
     */
    private val dataSections: MutableList<List<CustomDashboardItemBean>> = mutableListOf(availableItems, allItems)
    private var currentVehicleId: String? = null
    val sp: PreferenceHelper by lazy { PreferenceHelper(javaClass.simpleName) }

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService

    @SuppressLint("CheckResult")
    override fun createAllCommandList(pagePosition: Int) {
        val vehicleId = mVehicleManager.currentVehicle()?.id
                .also { this.currentVehicleId = it } ?: return
        val deviceManager = mVehicleManager.currentVehicle()?.deviceManager ?: return
        createCommandSingle(deviceManager)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { applyPickedStates(vehicleId, it, pagePosition) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Both lists hold the same bean objects, so a flag changed on a bean is seen
                    // through either list; availableItems keeps allItems' order.
                    availableItems.clear()
                    allItems.clear()
                    allItems.addAll(it)
                    for (bean in it) {
                        if (bean.isAvailable) {
                            availableItems.add(bean)
                        }
                    }
                }
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.refreshList()
                    // Runs only after the first refresh, so the view first shows the factory's
                    // availability and is then redrawn with the vehicle's configured PIDs.
                    requestConfiguredPids()
                }, {
                    it.printStackTrace()
                })
    }

    private fun applyPickedStates(vehicleID: String, list: List<CustomDashboardItemBean>, pagePosition: Int): List<CustomDashboardItemBean> {
        // Page 0 reads the OBD pick data; page 1 and any other index read the general pick data.
        val pickList = when (pagePosition) {
            0 -> DashboardDataRepository.getObdPickData(vehicleID)
            1 -> DashboardDataRepository.getPickData(vehicleID)
            else -> DashboardDataRepository.getPickData(vehicleID)
        }
        if (pickList.isNotEmpty()) {
            list.forEach { item ->
                pickList.forEach {
                    // A bean counts as picked only when pid, name and type all match; this sets
                    // checked to true and never clears it, and costs items times picks
                    // comparisons.
                    if (item.pid == it.pid && item.name == it.name && item.type == it.type) {
                        item.checked = true
                    }
                }
            }
        }

        return list
    }

    private fun createCommandSingle(deviceManager: DeviceManager): Single<List<CustomDashboardItemBean>> {
        return DashboardCommandFactory.createAllCommandList(deviceManager)
                .map { map ->
                    val list = ArrayList<CustomDashboardItemBean>(256)
                    // The user config is read once per emission and applied to every bean's unit.
                    val userConfig = mUserManager.userConfigManager.userConfig
                    // Map keys are ignored; each value is cast to a bean list and flattened in the
                    // map's iteration order.
                    for ((_, values) in map) {
                        @Suppress("UNCHECKED_CAST")
                        val onePidList = values as List<CustomDashboardItemBean>
                        for (commandBean in onePidList) {
                            // QBD66 beans are forced available; other beans keep the factory's
                            // flag until requestConfiguredPids revises it.
                            if (commandBean.device == DashboardDevice.QBD66) {
                                commandBean.isAvailable = true
                            }
                            commandBean.adjustValueWithUnit(userConfig)
                            list.add(commandBean)
                        }
                    }
                    list
                }
    }

    private fun addTurboBoostItem() {
        // The turbo boost bean is taken from allItems but added only when checkObdTurbo accepts
        // availableItems and it is not already there, being marked available as it is added.
        val turboBoost = ObdTurboCache.findObdTurboBoost(allItems)
        if (turboBoost != null && ObdTurboCache.checkObdTurbo(availableItems)) {
            if (!availableItems.contains(turboBoost)) {
                turboBoost.isAvailable = true
                availableItems.add(turboBoost)
            }
        }
    }

    override fun getAllData(): List<List<CustomDashboardItemBean>> {
        return dataSections
    }

    /**
     * A blank keyword, empty or whitespace only, restores the live lists; otherwise both sections
     * become new snapshots, all name matches and the available ones among them, which later
     * reloads do not change until search runs again.
     */
    override fun search(keyword: String) {
        dataSections.clear()
        if (keyword.isBlank()) {
            dataSections.add(availableItems)
            dataSections.add(allItems)
        } else {
            val filterList = filterByName(keyword, allItems)
            dataSections.add(filterList.filter { it.isAvailable })
            dataSections.add(filterList)
        }
    }

    private fun filterByName(keyword: String, list: List<CustomDashboardItemBean>): List<CustomDashboardItemBean> {
        val result = mutableListOf<CustomDashboardItemBean>()
        list.forEach {
            // Case-insensitive substring match, so "rpm" matches a stringName of "Engine RPM".
            if (it.stringName.contains(keyword, true)) {
                result.add(it)
            }
        }
        return result
    }

    private fun loadCachedList(vehicleID: String): Single<List<CustomDashboardItemBean>> {
        return Single.create<List<CustomDashboardItemBean>> {
            var list: List<CustomDashboardItemBean> = emptyList()
            // A missing key emits an empty list; the work runs synchronously on whichever thread
            // subscribes.
            if (sp.containsKey("cache_$vehicleID")) {
                val jsonList = sp.obtainString("cache_$vehicleID")
                list = parseCachedList(jsonList)
            }
            it.onSuccess(list)
        }
    }

    private fun parseCachedList(json: String): MutableList<CustomDashboardItemBean> {
        val mutableList = mutableListOf<CustomDashboardItemBean>()
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val pid = jsonObject.optString("pid")
            // Read with opt so that a missing or non-String name falls back to a resource name
            // derived from pid, device and type.
            var name = jsonObject.opt("name")
            // An unknown or missing type string makes valueOf throw, which aborts the whole parse
            // rather than skipping the entry.
            val type = CommandType.valueOf(jsonObject.optString("type"))
            val unit = DashboardUnit.parseString(jsonObject.optString("unit"))
            val device =
                    if (jsonObject.has("device")) {
                        // Entries without a device key default to OBD.
                        DashboardDevice.valueOf(jsonObject.optString("device"))
                    } else {
                        DashboardDevice.OBD
                    }
            val isAvailable = jsonObject.optBoolean("isAvailable")
            if (name !is String) {
                name = DashboardDisplayHelper.getResNameByPidAndType(pid, device, type)
            }
            val searchTerm = name as String
            // Entries whose name resolves to no resource, a lookup result of 0, are dropped.
            if (DashboardDisplayHelper.getNameResByName(searchTerm) == 0) {
                continue
            }
            mutableList.add(CustomDashboardItemBean(pid, searchTerm, unit, type, device, false, isAvailable, false))
        }
        return mutableList
    }

    private fun requestConfiguredPids() {
        mVehicleManager.currentVehicle()
                ?.let { ObdDataHandlerFactory.providerCustomizableObdDataHandler(it) }
                ?.runConfigurationPid()
                ?.compose(bindToDestroy())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnNext { availablePidMap ->
                    availableItems.clear()
                    // A PID present in the map overrides the bean's flag; PIDs absent from it keep
                    // their earlier flag, so a QBD66 bean forced available stays available.
                    for (commandBean in allItems) {
                        val isAvailable = availablePidMap[commandBean.pid]
                        if (isAvailable != null) {
                            commandBean.isAvailable = isAvailable
                        }
                        if (commandBean.isAvailable) {
                            availableItems.add(commandBean)
                        }
                    }
                    // Called after the rebuild so that the turbo check sees the fresh
                    // availableItems list.
                    addTurboBoostItem()
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    mView?.refreshList()
                }, {
                    it.printStackTrace()
                })
    }

    private fun saveCachedList(list: List<CustomDashboardItemBean>) {
        // The key is built the same way loadCachedList reads it, "cache_" followed by the vehicle
        // id, and the value is the Gson JSON array of the beans.
        sp.putString("cache_$currentVehicleId", GsonHolder.gson.toJson(list))
    }
}
