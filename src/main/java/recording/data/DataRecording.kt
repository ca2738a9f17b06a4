/*
 * Holds one recorded reading as a Realm object whose fields Gson also maps under the same names.
 * Units, command types and devices are stored as plain strings. The enum-typed properties parse
 * those strings on every read and write back the enum's name, so the string stays the single
 * stored value. Each instance gets a random UUID primary key and a creation timestamp unless these
 * are passed in, and copy duplicates a reading through clone.
 */
package recording.data

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit

open class DataRecording constructor(
        pid: String = "",
        name: String = "",
        value: Float? = null,
        maxValue: Float? = null,
        unit: String = "",
        commandType: String = "",
        device: String = "",
        id: String = UUID.randomUUID().toString(),
        time: Long = System.currentTimeMillis()
) : RealmObject(), Cloneable {

    @SerializedName("pid")
    open var pid: String = pid

    @SerializedName("name")
    open var name: String = name

    @SerializedName("value")
    open var value: Float? = value

    @SerializedName("maxValue")
    open var maxValue: Float? = maxValue

    @SerializedName("unit")
    open var unit: String = unit

    @SerializedName("commandType")
    open var commandType: String = commandType

    @SerializedName("device")
    open var device: String = device

    /**
     * Primary key. The default is a fresh random UUID for each construction, so readings built
     * without an explicit id get distinct keys.
     */
    @SerializedName("id")
    @PrimaryKey
    open var id: String = id

    /**
     * Epoch milliseconds, defaulting to the moment the object is constructed.
     */
    @SerializedName("time")
    open var time: Long = time

    /**
     * The live demo's form: identifier is the pid, identifierCommand the name, route the device,
     * uuid the id and secondValue the maximum value.
     */
    constructor(identifier: String, identifierCommand: String = "", commandType: String = "", unit: String = "",
                route: String = "", uuid: String = UUID.randomUUID().toString(), value: Float? = null,
                secondValue: Float? = null, time: Long = System.currentTimeMillis()) :
            this(identifier, identifierCommand, value, secondValue, unit, commandType, route, uuid, time)

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Casts the result of clone. If cloning throws, it rebuilds the reading from pid, name, value,
     * maxValue and unit only. That fallback therefore has empty commandType and device, a new
     * random id and the current time.
     */
    fun copy(): DataRecording {
        return try {
            clone() as DataRecording
        } catch (e: Exception) {
            e.printStackTrace()
            DataRecording(pid, name, value, maxValue, unit)
        }
    }

    /**
     * Parses the device string on each read; assigning an enum stores its name in device.
     */
    var dashboardDevice: DashboardDevice
        get() = DashboardDevice.parseString(device)
        set(value) {
            device = value.name
        }

    // The setter is an overload of the string setter for commandType.
    var commandTypeEnum: CommandType
        get() = CommandType.parseString(commandType)
        @JvmName("setCommandType")
        set(value) {
            commandType = value.name
        }

    // The setter is an overload of the string setter for unit.
    var unitEnum: us.tallerio.db.model.dashboard.DashboardUnit
        get() = DashboardUnit.parseString(unit)
        @JvmName("setUnit")
        set(value) {
            unit = value.name
        }

    override fun toString(): String {
        return "DataRecordingDO(pid='$pid', name='$name', value=$value, maxValue=$maxValue, unit='$unit', commandType='$commandType', device='$device', id='$id', time=$time)"
    }

}
