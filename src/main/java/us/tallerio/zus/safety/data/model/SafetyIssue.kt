/*
 * SafetyIssue wraps a nullable SafetyIssueDO and turns its numeric type, code and sensor readings
 * into text for display. The companion factories fill in a new DO: newIssueDO gives it a random
 * id, the current time and the new flag, and each factory then sets a negative type and, for tire
 * issues, the matching "N" code from obdCodeForType. The title, information and voltageStr getters
 * read that type back to choose a string resource and the field to format. Equality and hashing go
 * through the DO, and compareTo puts negative types in reverse order.
 */
package us.tallerio.zus.safety.data.model

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong
import db.model.ServiceReminderDO
import us.tallerio.db.entity.safety.IssueInformation
import us.tallerio.db.model.safety.SafetyIssueCode
import us.tallerio.zus.safety.data.entity.SafetyIssueDO
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils.getString
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.tpms.TireSensorParser
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.safety.data.ObdPidRepository
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTasks

/**
 * List item and serializable wrapper. Every getter tolerates a null issueDO and then falls back to
 * null, 0 or an empty string.
 */
@Keep
class SafetyIssue(val issueDO: SafetyIssueDO?) : Comparable<SafetyIssue>, Serializable, ListItem {

    /**
     * Detail rows shown for the issue. In this class only createMaintenanceServiceIssue fills it;
     * otherwise it stays null.
     */
    var informationList: List<IssueInformation>? = null

    var miles: Int = 0

    val id: String?
        get() = issueDO?.id

    /**
     * Builds the display title. A non-empty stored title wins. Otherwise a string is chosen by
     * type, and the code is put in front when it is not already there.
     */
    val title: String?
        get() {
            if (issueDO == null) return null
            var resStr: String? = issueDO.title
            if (TextUtils.isEmpty(resStr).not()) {
                // With stored title "Misfire" and code "P0300" this returns "P0300 Misfire". When
                // the title already equals the code, it is returned alone so the code is not
                // doubled.
                return if (resStr != issueDO.obdPidCode) "${issueDO.obdPidCode} $resStr" else resStr
            }
            resStr = when (type) {
                // Types 1 to 4 share one title. getIcon gives these same four types their own
                // icons.
                1, 2, 3, 4 -> getString(R.string.no_device_detected)
                -127 -> getString(R.string.safety_issue_title_n0263)
                -126 -> getString(R.string.safety_issue_title_n0262)
                -125 -> getString(R.string.safety_issue_title_n0261)
                -124 -> getString(R.string.safety_issue_title_n0260)
                -123 -> getString(R.string.safety_issue_title_n0253)
                -122 -> getString(R.string.safety_issue_title_n0252)
                -121 -> getString(R.string.safety_issue_title_n0251)
                -120 -> getString(R.string.safety_issue_title_n0250)
                -119 -> getString(R.string.safety_issue_title_n0243)
                -118 -> getString(R.string.safety_issue_title_n0242)
                -117 -> getString(R.string.safety_issue_title_n0241)
                -116 -> getString(R.string.safety_issue_title_n0240)
                -115 -> getString(R.string.safety_issue_title_n0223)
                -114 -> getString(R.string.safety_issue_title_n0222)
                -113 -> getString(R.string.safety_issue_title_n0221)
                -112 -> getString(R.string.safety_issue_title_n0220)
                -111 -> getString(R.string.safety_issue_title_n0213)
                -110 -> getString(R.string.safety_issue_title_n0212)
                -109 -> getString(R.string.safety_issue_title_n0211)
                -108 -> getString(R.string.safety_issue_title_n0210)
                -107 -> getString(R.string.safety_issue_title_n0207)
                -106 -> getString(R.string.safety_issue_title_n0206)
                -105 -> getString(R.string.safety_issue_title_n0205)
                -104 -> getString(R.string.safety_issue_title_n0204)
                -103 -> getString(R.string.safety_issue_title_n0203)
                -102 -> getString(R.string.safety_issue_title_n0202)
                -101 -> getString(R.string.safety_issue_title_n0201)
                -100 -> getString(R.string.safety_issue_title_n0200)
                -15 -> getString(R.string.safety_issue_title_n0103)
                -14 -> getString(R.string.safety_issue_title_n0102)
                -13 -> getString(R.string.safety_issue_title_n0101)
                -12 -> getString(R.string.safety_issue_title_n0100)
                -11 -> getString(R.string.safety_issue_title_n0300)
                -10 -> getString(R.string.safety_issue_title_n0104)
                -9 -> getString(R.string.safety_high_voltage, issueDO.voltageHighValue)
                -8 -> getString(R.string.safety_tire_no_signal, getTirePositionStr(issueDO.tireIndex))
                -7 -> getString(R.string.safety_tire_sensor_low_battery, getTirePositionStr(issueDO.tireIndex))
                -6 -> getString(R.string.safety_tire_slow_leak, getTirePositionStr(issueDO.tireIndex))
                -5 -> getString(R.string.safety_tire_leak, getTirePositionStr(issueDO.tireIndex))
                -4 -> getString(R.string.safety_tire_high_temperature, getTirePositionStr(issueDO.tireIndex), issueDO.tireTemperatureVal)
                -3 -> getString(R.string.safety_tire_low_pressure, getTirePositionStr(issueDO.tireIndex), issueDO.tirePressureVal)
                -2 -> getString(R.string.safety_tire_high_pressure, getTirePositionStr(issueDO.tireIndex), issueDO.tirePressureVal)
                -1 -> {
                    // DTC: stored PID title first, then a bundled string resource named after the code
                    val obdPid = ObdPidRepository.getInstance().queryObdPid(issueDO.obdPidCode)
                    // A PID known to the repository supplies its title without the code in front,
                    // because the prefixing step further down skips type -1.
                    if (obdPid != null) {
                        obdPid.title
                    } else {
                        if (!TextUtils.isEmpty(issueDO.obdPidCode)) {
                            var resource = 0

                            ZusApplication.getContext().let {
                                // The resource name is built from the lower-cased code, so "P0420"
                                // looks up safety_issue_title_p0420. getIdentifier returns 0 when
                                // no string of that name exists.
                                resource = it.resources.getIdentifier("safety_issue_title_${issueDO.obdPidCode!!.toLowerCase(Locale.getDefault())}", R.string::class.java.simpleName, it.packageName)
                            }

                            // A bundled string found here is prefixed with the code in this
                            // branch. With no string, the bare code is the title.
                            if (resource != 0) {
                                issueDO.obdPidCode + " " + getString(resource)
                            } else {
                                issueDO.obdPidCode
                            }
                        } else {
                            issueDO.obdPidCode
                        }
                    }
                }
                else -> issueDO.obdPidCode
            }
            // Prefixes the code for every type except -1. For example, type -116 with code "N0240"
            // gives "N0240 " followed by that type's resource string. A null result with nothing
            // to prefix becomes "".
            if (type != -1 && TextUtils.equals(resStr, issueDO.obdPidCode).not() && TextUtils.isEmpty(issueDO.obdPidCode).not()) {
                resStr = issueDO.obdPidCode + " " + resStr
            } else if (resStr == null) {
                resStr = ""
            }
            return resStr
        }

    val obdPidCode: String?
        get() = issueDO?.obdPidCode

    val videoId: String?
        get() = issueDO?.videoId

    var time: Long
        get() = issueDO?.time ?: 0L
        set(occurredAt) {
            // Writes through to the DO. It does nothing when the DO is null.
            issueDO?.time = occurredAt
        }

    /**
     * 0 when there is no DO, and 0 also means "no known type" for information.
     */
    val type: Int
        get() = issueDO?.type ?: 0

    val tireIndex: Int
        get() = issueDO?.tireIndex ?: 0

    /**
     * Detail line for the issue. A non-zero type is used directly. For type 0, as with issues
     * built from search results, the type is recovered from an "N" code through getTypeByCode.
     * Otherwise the result is null.
     */
    val information: String?
        get() {
            if (type != 0) {
                return getInformationByType(type)
            }
            val typeByCode = getTypeByCode(obdPidCode)
            if (typeByCode != 0) {
                return getInformationByType(typeByCode)
            }
            return null
        }

    val voltageStr: String?
        get() {
            if (issueDO == null) {
                return null
            }
            // Types -12 and -14 are built with only the high reading set, and every other voltage
            // issue shows the low reading.
            val value = if (type == -12 || type == -14) {
                issueDO.voltageHighValue
            } else {
                issueDO.voltageLowValue
            }

            return getString(R.string.safety_voltage, value)
        }

    /**
     * The parameter shadows the type property so that information can pass a type recovered from
     * the code. The local issueDO gives a non-null reference for the field reads below.
     */
    private fun getInformationByType(type: Int): String? {
        val issueDO = issueDO ?: return null
        return when (type) {
            -15, -13 -> {
                // Types -15 and -13 are the ones whose factories fill voltageLowValue.
                getString(R.string.safety_issue_data_100_to_103, issueDO.voltageLowValue)
            }
            -14, -12 -> {
                // Types -14 and -12 are the ones whose factories fill voltageHighValue.
                getString(R.string.safety_issue_data_100_to_103, issueDO.voltageHighValue)
            }
            -10 -> {
                // The decline rate is formatted together with the constant 30 as a second
                // argument.
                getString(R.string.safety_issue_data_104, issueDO.voltageDeclineRate, 30)
            }
            -115, -114, -113, -112 -> {
                // Slow-leak types. createTireSlowLeakIssue stores its float reading as a string in
                // tirePressureVal, which is read here with the same constant 30.
                getString(R.string.safety_issue_data_220_to_223, issueDO.tirePressureVal, 30)
            }
            -111, -110, -109, -108 -> {
                getString(R.string.safety_issue_data_210_to_213, issueDO.tireTemperatureVal)
            }
            -107, -106, -105, -104,
            -103, -102, -101, -100 -> {
                // Covers the high and low pressure types, -100 to -107. Leak, no-signal and
                // low-battery tire types, DTCs and device types all return null.
                getString(R.string.safety_issue_data_200_to_207, issueDO.tirePressureVal)
            }
            else -> null
        }
    }

    /**
     * The tire index is turned into a position label through TireSensorParser's resource, and that
     * label fills the tire title templates.
     */
    private fun getTirePositionStr(tireIndex: Int): String {
        return getString(TireSensorParser.getTitleRes(tireIndex))
    }


    /**
     * Two wrappers are equal exactly when their DOs are equal, and that includes two wrappers that
     * both hold a null DO.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SafetyIssue

        return issueDO == other.issueDO
    }

    /**
     * Uses the same DO as equals, so equal wrappers get equal hash codes.
     */
    override fun hashCode(): Int {
        return issueDO?.hashCode() ?: 0
    }

    /**
     * True only for a non-null code that does not start with "N". The "N" codes are the ones the
     * companion factories assign.
     */
    fun isClearCode(): Boolean {
        return obdPidCode != null && !obdPidCode!!.startsWith("N")
    }

    /**
     * Every factory here sets a negative type, except tire factories given an index outside 0 to
     * 3, which set 0.
     */
    fun isErrorType(): Boolean {
        return type < 0
    }

    fun isNew(): Boolean {
        return issueDO != null && issueDO.isNew
    }

    /**
     * When both types are negative, they sort descending, so -1 comes before -116. In every other
     * case they sort ascending, so -5 still comes before 2.
     */
    override fun compareTo(other: SafetyIssue): Int {
        return if (isErrorType() && other.isErrorType()) {
            other.type.compareTo(type)
        } else {
            type.compareTo(other.type)
        }
    }

    /**
     * Constant list view type shared by every SafetyIssue.
     */
    override val itemType: Int
        get() = 1000

    @DrawableRes
    fun getIcon(): Int {
        return when (type) {
            1 -> R.drawable.icon_obd
            2 -> R.drawable.icon_stsm
            3 -> R.drawable.icon_charge
            4 -> R.drawable.icon_bcam
            else -> R.drawable.ic_shield
        }
    }

    // Maps an internal "N" code to its issue type, 0 when there is none
    private fun getTypeByCode(obdPidCode: String?): Int {
        // valueOf matches the upper-cased code against SafetyIssueCode constant names. It throws
        // for a name that does not exist, and the catch turns that into 0.
        return when {
            obdPidCode != null && obdPidCode.startsWith("N") -> {
                try {
                    SafetyIssueCode.valueOf(obdPidCode.toUpperCase(Locale.getDefault())).value
                } catch (e: Throwable) {
                    0
                }
            }
            else -> 0
        }
    }

    /**
     * Copies the code and strips the first "code " prefix from the title. So "N0240 text" keeps
     * only "text", and the search result holds the bare title that createIssueFromSearchResult
     * later stores back.
     */
    fun createCodeSearchResult(): CodeSearchResult {
        val data = CodeSearchResult()
        data.obdCode = obdPidCode
        data.obdTitle = title?.replaceFirst(data.obdCode + " ", "", false)
        return data
    }


    companion object {
        /**
         * Common start for the factories. It sets a fresh random id, the current time and isNew =
         * true, and each caller then sets type and code.
         */
        private fun newIssueDO(vehicleId: String, deviceId: String?): SafetyIssueDO {
            val issueDO = SafetyIssueDO()
            issueDO.vehicleId = vehicleId
            issueDO.deviceId = deviceId
            issueDO.id = UUID.randomUUID().toString()
            issueDO.time = System.currentTimeMillis()
            issueDO.isNew = true

            return issueDO
        }

        /**
         * Replaces the creation time with the time of the reading, so a reading taken earlier
         * keeps its own timestamp.
         */
        private fun newIssueDOWithTime(vehicleId: String, deviceId: String?, dataTime: Long): SafetyIssueDO {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.time = dataTime
            return issueDO
        }

        @JvmStatic
        fun createTireLeakIssue(vehicleId: String, deviceId: String?, tireIndex: Int): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            // Index 2 maps to -119 and index 3 to -118, so the types do not follow index order.
            // The same swap appears in every tire factory below.
            issueDO.type = when (tireIndex) {
                0 -> -116
                1 -> -117
                2 -> -119
                3 -> -118
                else -> 0
            }

            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            issueDO.tireIndex = tireIndex
            return SafetyIssue(issueDO)
        }

        @JvmStatic
        fun createTirePressureIssue(vehicleId: String, deviceId: String?, tireIndex: Int, tirePressureVal: String?, isHighPressure: Boolean): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)

            issueDO.type = when (tireIndex) {
                0 -> if (isHighPressure) -100 else -101
                1 -> if (isHighPressure) -102 else -103
                2 -> if (isHighPressure) -106 else -107
                3 -> if (isHighPressure) -104 else -105
                else -> 0
            }

            issueDO.tireIndex = tireIndex
            issueDO.tirePressureVal = tirePressureVal
            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            return SafetyIssue(issueDO)
        }

        @JvmStatic
        fun createTireSlowLeakIssue(vehicleId: String, deviceId: String?, tireIndex: Int, slowLeakValue: Float): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = when (tireIndex) {
                0 -> -112
                1 -> -113
                2 -> -115
                3 -> -114
                else -> 0
            }
            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            issueDO.tireIndex = tireIndex
            issueDO.tirePressureVal = slowLeakValue.toString()
            return SafetyIssue(issueDO)
        }

        @JvmStatic
        fun createTireTemperatureIssue(vehicleId: String, deviceId: String?, tireIndex: Int, tireTemperatureVal: String?): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = when (tireIndex) {
                0 -> -108
                1 -> -109
                2 -> -111
                3 -> -110
                else -> 0
            }
            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            issueDO.tireIndex = tireIndex
            issueDO.tireTemperatureVal = tireTemperatureVal
            return SafetyIssue(issueDO)
        }

        @JvmStatic
        fun createTireLowBatteryIssue(vehicleId: String, deviceId: String?, tireIndex: Int): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = when (tireIndex) {
                0 -> -124
                1 -> -125
                2 -> -127
                3 -> -126
                else -> 0
            }

            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            issueDO.tireIndex = tireIndex
            return SafetyIssue(issueDO)
        }

        /**
         * This factory does not use newIssueDO. The id comes from the search result, isNew and
         * type keep the DO's own defaults, and time is set only when createTime is non-null.
         */
        fun createIssueFromSearchResult(vehicleId: String?, result: CodeSearchResult): SafetyIssue {
            val issueDO = SafetyIssueDO()
            issueDO.id = result.sourceId
            issueDO.vehicleId = vehicleId
            issueDO.title = result.obdTitle
            issueDO.obdPidCode = result.obdCode
            result.createTime?.let {
                issueDO.time = it
            }

            return SafetyIssue(issueDO)
        }

        @JvmStatic
        fun createTireNoSignalIssue(vehicleId: String, deviceId: String?, tireIndex: Int): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)

            issueDO.type = when (tireIndex) {
                0 -> -120
                1 -> -121
                2 -> -123
                3 -> -122
                else -> 0
            }
            issueDO.obdPidCode = obdCodeForType(issueDO.type)
            issueDO.tireIndex = tireIndex
            return SafetyIssue(issueDO)
        }

        /**
         * The code parsed from the service task decides the type, and any code not listed falls to
         * -136. No device id is recorded.
         */
        fun createMaintenanceServiceIssue(vehicleId: String, currentOdometer: Long, serviceReminderDO: ServiceReminderDO): SafetyIssue {
            val serviceTask = serviceReminderDO.serviceTask ?: ""
            val issueDO = newIssueDO(vehicleId, null).apply {
                val code = VehicleServiceTasks.parseIssueCode(serviceTask)
                obdPidCode = code
                type = when (code) {
                    "N0400" -> -132
                    "N0401" -> -131
                    "N0402" -> -130
                    "N0403" -> -134
                    "N0404" -> -135
                    "N0405" -> -128
                    "N0406" -> -129
                    "N0407" -> -133
                    else -> -136
                }
            }


            // Four key/value rows are built. Both odometer readings are converted to the display
            // unit, rounded to a whole number, formatted with addComma and followed by the unit
            // name.
            return SafetyIssue(issueDO).apply {
                informationList = run {
                    val mileageHelper = MileageHelper.getInstance()
                    val odometerUnit = mileageHelper.getDisplayUnit()

                    listOf(
                        IssueInformation().apply {
                            key = "Task"
                            value = serviceTask
                        },
                        IssueInformation().apply {
                            key = "Next Service Odometer"
                            value = NumberFormatUtils.addComma(mileageHelper.distanceIntInUnit(serviceReminderDO.nextMileage).roundToLong()) + " " + odometerUnit
                        },
                        IssueInformation().apply {
                            key = "Next Service Date"
                            value = TimeUtils.getMonthsDayYear(serviceReminderDO.nextDate)
                        },
                        IssueInformation().apply {
                            key = "Current Odometer"
                            value = NumberFormatUtils.addComma(mileageHelper.distanceIntInUnit(currentOdometer.toDouble()).roundToLong()) + " " + odometerUnit
                        }
                    )
                }
            }
        }

        /**
         * Type -10 with code "N0104", which matches the -10 entry in the title mapping.
         */
        fun createVoltageDeclineTrendIssue(vehicleId: String, deviceId: String?, voltageDeclineRate: Float): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = -10
            issueDO.voltageDeclineRate = voltageDeclineRate
            issueDO.obdPidCode = "N0104"
            return SafetyIssue(issueDO)
        }

        /**
         * Type -14 with code "N0102", timestamped with the reading time. voltageStr shows the high
         * reading for this type.
         */
        fun createHighHistoryVoltageIssue(vehicleId: String, deviceId: String?, voltageHighValue: Float, dataTime: Long): SafetyIssue {
            val issueDO = newIssueDOWithTime(vehicleId, deviceId, dataTime)
            issueDO.type = -14
            issueDO.voltageHighValue = voltageHighValue
            issueDO.obdPidCode = "N0102"
            return SafetyIssue(issueDO)
        }

        /**
         * Type -12 with code "N0100". Like -14, it fills only voltageHighValue.
         */
        fun createHighVoltageIssue(vehicleId: String, deviceId: String?, voltageHighValue: Float, dataTime: Long): SafetyIssue {
            val issueDO = newIssueDOWithTime(vehicleId, deviceId, dataTime)
            issueDO.type = -12
            issueDO.voltageHighValue = voltageHighValue
            issueDO.obdPidCode = "N0100"
            return SafetyIssue(issueDO)
        }

        /**
         * The argument, despite its name, is stored as voltageLowValue. That is the field
         * voltageStr and information read for type -15.
         */
        fun createLowHistoryVoltageIssue(vehicleId: String, deviceId: String?, voltageHighValue: Float): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = -15
            issueDO.voltageLowValue = voltageHighValue
            issueDO.obdPidCode = "N0103"
            return SafetyIssue(issueDO)
        }

        /**
         * Type -13 with code "N0101". As above, the argument is stored as the low reading.
         */
        fun createLowVoltageIssue(vehicleId: String, deviceId: String?, voltageHighValue: Float): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = -13
            issueDO.voltageLowValue = voltageHighValue
            issueDO.obdPidCode = "N0101"
            return SafetyIssue(issueDO)
        }

        /**
         * Type -11 with code "N0300". Only a title exists for it, and information returns null.
         */
        fun createBCamLowBatteryIssue(vehicleId: String, deviceId: String?): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = -11
            issueDO.obdPidCode = "N0300"
            return SafetyIssue(issueDO)
        }

        /**
         * Stores the given title. That makes the title getter return it, prefixed with the code,
         * before any repository or resource lookup.
         */
        fun createDTCIssue(title: String?, vehicleId: String, deviceId: String?, obdPidCode: String?, id: String?, videoId: String?, guideVideoId: String?): SafetyIssue {
            val issue = createDTCIssue(vehicleId, deviceId, obdPidCode, id)
            issue.issueDO?.title = title
            issue.issueDO?.videoId = videoId
            issue.issueDO?.guideVideoId = guideVideoId
            return issue
        }

        /**
         * The caller's id replaces the random one from newIssueDO, even when it is null. Type -1
         * sends the title through the DTC lookup.
         */
        fun createDTCIssue(vehicleId: String, deviceId: String?, obdPidCode: String?, id: String?): SafetyIssue {
            val issueDO = newIssueDO(vehicleId, deviceId)
            issueDO.type = -1
            issueDO.obdPidCode = obdPidCode
            issueDO.id = id
            return SafetyIssue(issueDO)
        }

        /**
         * Only tire types -100 to -127 have codes here. For example, -116 gives "N0240", and every
         * other type gives null.
         */
        private fun obdCodeForType(type: Int): String? {
            return when (type) {
                -127 -> "N0263"
                -126 -> "N0262"
                -125 -> "N0261"
                -124 -> "N0260"
                -123 -> "N0253"
                -122 -> "N0252"
                -121 -> "N0251"
                -120 -> "N0250"
                -119 -> "N0243"
                -118 -> "N0242"
                -117 -> "N0241"
                -116 -> "N0240"
                -115 -> "N0223"
                -114 -> "N0222"
                -113 -> "N0221"
                -112 -> "N0220"
                -111 -> "N0213"
                -110 -> "N0212"
                -109 -> "N0211"
                -108 -> "N0210"
                -107 -> "N0207"
                -106 -> "N0206"
                -105 -> "N0205"
                -104 -> "N0204"
                -103 -> "N0203"
                -102 -> "N0202"
                -101 -> "N0201"
                -100 -> "N0200"
                else -> null
            }
        }
    }
}
