/*
 * Tracks which device types are connected for each vehicle and across all vehicles, and pushes
 * each change to RxJava subscribers. State lives in three concurrent maps. Each map is keyed by
 * the device type name plus the vehicle id, or by the shared all-vehicles key when the id is null,
 * and its entries are created lazily on first lookup. connected and disconnected update the
 * per-vehicle set first and then the combined set. Each change is emitted on a behavior subject,
 * which replays the latest state and starts at false, and on a publish subject, which only
 * delivers later changes. Both methods request the audio prompt before mapping the category, so a
 * DCAM still reaches the player.
 */
package us.tallerio.zus.manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.dashboard.model.ConnectDeviceType.BCAM
import us.tallerio.zus.dashboard.model.ConnectDeviceType.HEAD_UNIT
import us.tallerio.zus.dashboard.model.ConnectDeviceType.OBD
import us.tallerio.zus.dashboard.model.ConnectDeviceType.TPMS
import us.tallerio.zus.dashboard.model.ConnectDeviceType.ZUS
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

object DeviceConnectionManager {

  private const val ALL_VEHICLES_KEY = "notify_all_vehicle_id"
  /**
   * These feed observeDevice and observeAllDevice, so a new subscriber sees nothing until the next
   * change.
   */
  private val publishSubjects: ConcurrentHashMap<String, PublishSubject<Pair<ConnectDeviceType, Boolean>>> = ConcurrentHashMap()
  /**
   * These feed behaviorDevice and behaviorAllDevice; each starts at (type, false), so a subscriber
   * gets the current state at once.
   */
  private val behaviorSubjects: ConcurrentHashMap<String, BehaviorSubject<Pair<ConnectDeviceType, Boolean>>> = ConcurrentHashMap()
  /**
   * Holds the connected types for each vehicle id, plus one entry under ALL_VEHICLES_KEY holding
   * the union.
   */
  private val connectedDevices: ConcurrentHashMap<String, HashSet<ConnectDeviceType>> = ConcurrentHashMap()

  private fun extractBehaviorState(typeAndState: Pair<ConnectDeviceType, Boolean>): Boolean = typeAndState.second

  /**
   * DCAM has no connection type, so callers stop tracking it once the prompt has been requested.
   */
  private fun toConnectDeviceType(category: DeviceCategory): ConnectDeviceType? = when (category) {
    DeviceCategory.CHARGER -> ConnectDeviceType.ZUS
    DeviceCategory.ZUSTPMS -> ConnectDeviceType.TPMS
    DeviceCategory.BCAM -> ConnectDeviceType.BCAM
    DeviceCategory.OBD -> ConnectDeviceType.OBD
    DeviceCategory.HEAD_UNIT -> ConnectDeviceType.HEAD_UNIT
    DeviceCategory.DCAM -> null
  }

  private fun getBehaviorSubjects(vehicleId: String?, vararg type: ConnectDeviceType): List<BehaviorSubject<Pair<ConnectDeviceType, Boolean>>> {
    val result: ArrayList<BehaviorSubject<Pair<ConnectDeviceType, Boolean>>> = arrayListOf()
    for (t in type) {
      // Example: OBD for vehicle "v1" gives the key "OBDv1"; with a null id the key is OBD
      // followed by ALL_VEHICLES_KEY.
      val key = "${t.name}${vehicleId ?: ALL_VEHICLES_KEY}"
      // A missing subject is created and stored, so later calls for the same key share it.
      val value = behaviorSubjects.get(key) ?: BehaviorSubject.createDefault<Pair<ConnectDeviceType, Boolean>>(t to false).apply {
        behaviorSubjects[key] = this
      }
      result.add(value)
    }
    return result
  }

  private fun getConnectedDevices(vehicleId: String?): HashSet<ConnectDeviceType> {
    // A null id maps to ALL_VEHICLES_KEY, the combined set.
    val key = vehicleId ?: ALL_VEHICLES_KEY
    return connectedDevices[key] ?: hashSetOf<ConnectDeviceType>().apply { connectedDevices[key] = this }
  }

  private fun getPublishSubjects(vehicleId: String?, vararg type: ConnectDeviceType): MutableList<PublishSubject<Pair<ConnectDeviceType, Boolean>>> {
    val result: ArrayList<PublishSubject<Pair<ConnectDeviceType, Boolean>>> = arrayListOf()
    for (t in type) {
      val key = "${t.name}${vehicleId ?: ALL_VEHICLES_KEY}"
      val value = publishSubjects.get(key) ?: PublishSubject.create<Pair<ConnectDeviceType, Boolean>>().apply {
        publishSubjects.put(key, this)
      }
      result.add(value)
    }
    return result
  }

  private fun extractPublishState(typeAndState: Pair<ConnectDeviceType, Boolean>): Boolean = typeAndState.second

  /**
   * Merges the five per-type streams; each one replays its current state, so the first five items
   * describe every type.
   */
  fun behaviorAllDevice(vehicleId: String? = null): Observable<Pair<ConnectDeviceType, Boolean>> =
      Observable.merge(getBehaviorSubjects(vehicleId, ZUS, TPMS, OBD, BCAM, HEAD_UNIT))

  fun behaviorDevice(deviceType: ConnectDeviceType, vehicleId: String? = null): Observable<Boolean> =
      Observable.merge(getBehaviorSubjects(vehicleId, deviceType)).map(::extractBehaviorState)

  /**
   * A repeated connect emits nothing, because emissions happen only when the type was absent from
   * the set.
   */
  fun connected(pair: Pair<DeviceCategory, String?>) {
    val (device, id) = pair

    DevicePromptPlayer.getInstance().playerDeviceConnect(device)
    val type = toConnectDeviceType(device) ?: return
    with(getConnectedDevices(id)) {
      if (!contains(type)) {
        add(type)
        getBehaviorSubjects(id, type).forEach { it.onNext(type to true) }
        getPublishSubjects(id, type).forEach { it.onNext(type to true) }
      }
    }

    // When id is null, the block above already used this same combined set, so this block finds
    // the type present and does nothing.
    with(getConnectedDevices(ALL_VEHICLES_KEY)) {
      if (!contains(type)) {
        add(type)
        getBehaviorSubjects(ALL_VEHICLES_KEY, type).forEach { it.onNext(type to true) }
        getPublishSubjects(ALL_VEHICLES_KEY, type).forEach { it.onNext(type to true) }
      }
    }
  }

  fun disconnected(pair: Pair<DeviceCategory, String?>) {
    val (device, id) = pair

    DevicePromptPlayer.getInstance().deviceDisconnect(device)
    val type = toConnectDeviceType(device) ?: return
    with(getConnectedDevices(id)) {
      if (contains(type)) {
        remove(type)
        getBehaviorSubjects(id, type).forEach { it.onNext(type to false) }
        getPublishSubjects(id, type).forEach { it.onNext(type to false) }
      }
    }

    // The type is cleared here and false emitted only when no other vehicle still reports that
    // type.
    with(getConnectedDevices(ALL_VEHICLES_KEY)) {
      // Example: OBD is on vehicles a and b. Disconnecting a leaves OBD in b's set, so the
      // combined state stays true until b disconnects too.
      if (contains(type) && connectedDevices.none { (k, v) -> k != ALL_VEHICLES_KEY && type in v }) {
        remove(type)
        getBehaviorSubjects(ALL_VEHICLES_KEY, type).forEach { it.onNext(type to false) }
        getPublishSubjects(ALL_VEHICLES_KEY, type).forEach { it.onNext(type to false) }
      }
    }
  }

  /**
   * Counts the types in that vehicle's set, or in the combined set when the id is null.
   */
  fun getConnectedDeviceOfVehicle(vehicleId: String? = null): Int =
      getConnectedDevices(vehicleId ?: ALL_VEHICLES_KEY).size

  fun observeAllDevice(vehicleId: String? = null): Observable<Pair<ConnectDeviceType, Boolean>> =
      Observable.merge(getPublishSubjects(vehicleId, ZUS, TPMS, OBD, BCAM, HEAD_UNIT))

  fun observeDevice(deviceType: ConnectDeviceType, vehicleId: String? = null): Observable<Boolean> =
      Observable.merge(getPublishSubjects(vehicleId, deviceType)).map(::extractPublishState)
}
