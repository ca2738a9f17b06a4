/*
 * Holds one dashboard reading, identified by pid, name and type, with its latest raw value, a
 * running maximum, and copies converted to the user's unit. Raw values go in through value, and
 * adjustValueWithUnit then converts them. Each change to a converted field records a payload code
 * in a locked set. payloadsAndReset returns that set once and clears it.
 */
package us.tallerio.zus.dashboard.customizable.bean

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import config3.VehicleConfigImpl
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.main.selectdata.DashboardIconMapper
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleKey
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper
import java.io.Serializable

data class CustomDashboardItemBean(
  @SerializedName("pid") val pid: String,
  @SerializedName("name") val name: String,
  @SerializedName("unit") val unit: DashboardUnit,
  @SerializedName("type") val type: CommandType = CommandType.A,
  @SerializedName("device") val device: DashboardDevice,
  var checked: Boolean = false,
  @SerializedName("isAvailable") var isAvailable: Boolean = false,
  @SerializedName("isEmptyView") var isEmptyView: Boolean = false,
  @SerializedName("dotColorRes") var dotColorRes: TadpoleKey? = null
) :
    Comparable<CustomDashboardItemBean>, Serializable, DashboardItem {

  /**
   * The catalogue's form: the command key, the name resource's name and the unit. A default
   * preset item starts checked.
   */
  constructor(commandKey: String, nameRes: String, unitStr: DashboardUnit, type: CommandType = CommandType.A,
              dashboardDevice: DashboardDevice, dataAvailable: Boolean = false, defaultPreSet: Boolean = false) :
      this(commandKey, nameRes, unitStr, type, dashboardDevice, checked = defaultPreSet, isAvailable = dataAvailable)

  /**
   * A value equal to the current one is ignored. Example: 5 then 3 leaves maxValue at 5, and 7
   * lifts it to 7. valueWithUnit is not updated here, so adjustValueWithUnit must run afterwards.
   */
  var value: Float? = null
    set(value) {
      if (field != value) {
        field = value
        // A null reading keeps the maximum as it was; the first reading, negative too, starts it.
        maxValue = if (value == null) maxValue else Math.max(value, maxValue ?: value)
      }
    }

  var maxValue: Float? = null

  /**
   * Payload codes of converted fields changed since the last payloadsAndReset read, guarded by
   * this object's monitor.
   */
  private val payloads: HashSet<Int> by lazy { HashSet<Int>() }

  //with config unit
  var valueWithUnit: Float? = null
    set(value) {
      if (field != value) {
        field = value
        synchronized(this)
        {
          payloads.add(PAYLOAD_VALUE)
        }
      }
    }

  var maxValueWithUnit: Float? = null
    set(value) {
      if (field != value) {
        field = value
        synchronized(this)
        {
          payloads.add(PAYLOAD_MAX_VALUE)
        }
      }
    }

  var stringUnit: String

  /**
   * value and maxValue are still null here, so both converted fields stay null and no payload is
   * recorded.
   */
  init {
    valueWithUnit = value
    maxValueWithUnit = maxValue
    stringUnit = unit.default
  }

  fun adjustValueWithUnit(userConfig: VehicleConfigImpl?) {
    stringUnit = DashboardDisplayHelper.getStringUnit(unit, userConfig)
    valueWithUnit = DashboardDisplayHelper.getValueWithUnit(value, unit, userConfig)
    maxValueWithUnit = DashboardDisplayHelper.getValueWithUnit(maxValue, unit, userConfig)
  }

  /**
   * Only pid, name and type count, so items differing in unit, device or checked state are equal.
   * hashCode uses the same three fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    if (other is CustomDashboardItemBean) {
      return other.pid == pid
          && other.name == name
          && other.type == type
    }
    return super.equals(other)
  }

  override fun hashCode(): Int {
    var result = pid.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    return "CustomDashboardItemBean(pid='$pid', unit=$unit, type=$type, device=$device, maxValue=$maxValue, valueWithUnit=$valueWithUnit, stringUnit='$stringUnit, dotColorRes='$dotColorRes')"
  }


  @get:StringRes
  val nameResByPidAndType: Int get() {
    return if (name.isBlank()) {
      DashboardDisplayHelper.getNameResByPidAndType(pid, device, type)
    } else {
      DashboardDisplayHelper.getNameResByName(name)
    }
  }

  val iconRes: Int get() {
    return DashboardIconMapper.getDawableResPidAndType(pid, type, device)
  }

  /**
   * The copy and the clear happen under the setters' lock, so any recorded change is returned
   * either now or on the next call.
   */
  val payloadsAndReset: IntArray
    get() {
      synchronized(this)
      {
        val pays = this.payloads.toIntArray()
        this.payloads.clear()
        return pays
      }
    }

  /**
   * Uses plain String ordering of the localized name, not the locale collator of DashboardItem's
   * comparator.
   */
  override fun compareTo(other: CustomDashboardItemBean): Int {
    return stringName.compareTo(other.stringName)
  }

  val stringName: String get() {
    return ZusApplication.context.getString(nameResByPidAndType)
  }

  override val itemType: Int
    get() = 1

  companion object {

    const val PAYLOAD_VALUE = 12

    const val PAYLOAD_MAX_VALUE = 13

    /**
     * The pid includes the current time in milliseconds, so empty items made in different
     * milliseconds are unequal.
     */
    fun empty() = CustomDashboardItemBean("emptyview" + System.currentTimeMillis(), "", DashboardUnit.DISTANCE, CommandType.A, DashboardDevice.OBD,
        isEmptyView = true)
  }

}
