/*
 * Parsers for QBD text replies, one class per reading, whose annotations declare the target AT
 * command, name resource, command type and unit. Each getResult searches the command text with a
 * pattern from QBDPattern and converts the first match to Float, returning null when nothing
 * matches. VoltageCommand alone hands the text to ObdValueParser.parseRV instead.
 */
package us.tallerio.zus.obd.data.ble.qbd

import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.CommandTypesWithUnit
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.db.model.dashboard.TypeWithUnit
import us.tallerio.zus.obd.data.ble.elm327.ObdValueParser
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.ble.elm327.parser.NameRes
import us.tallerio.zus.obd.data.ble.elm327.parser.TargetCommand

class QbdCommandParserImpl {

    /**
     * SPEED and RPM take whole digit runs, LOAD needs a decimal point, COOLANT allows a leading
     * minus. Example: "12.5" gives 12 with SPEED but 12.5 with LOAD; "-40" gives -40 with COOLANT
     * but 40 with SPEED.
     */
    enum class QBDPattern constructor(val regex: Regex) {
        SPEED("\\d+".toRegex()),
        RPM("\\d+".toRegex()),
        LOAD("\\d+\\.\\d+".toRegex()),
        COOLANT("-?\\d+".toRegex())
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.SPEED)])
    @NameRes(resName = "command_0D_A")
    @TargetCommand(commands = ["ATM10D"])
    class SpeedCommand(override val pid: String, override val command: String) : CommandParser() {
        /**
         * find takes the first digit run anywhere in the text, so any digits appearing before the
         * value would be returned instead.
         */
        override fun getResult(type: CommandType?): Float? {
            val match = QBDPattern.SPEED.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.REV)])
    @NameRes(resName = "command_0C_A")
    @TargetCommand(commands = ["ATM10C"])
    class RpmCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            val match = QBDPattern.RPM.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)])
    @NameRes(resName = "command_0B_A")
    @TargetCommand(commands = ["ATM10B"])
    class ManifoldPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // The whole-number pattern stops at a dot, so "101.3" yields 101.0.
            val match = QBDPattern.SPEED.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)])
    @NameRes(resName = "command_33_A")
    @TargetCommand(commands = ["ATM133"])
    class BarometricPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // Same integer matching as the manifold reading: only the digits before any dot are
            // kept.
            val match = QBDPattern.SPEED.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)])
    @NameRes(resName = "command_04_A")
    @TargetCommand(commands = ["ATM104"])
    class EngineLoadCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // Text without a decimal point, such as "45", matches nothing and yields null.
            val match = QBDPattern.LOAD.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)])
    @NameRes(resName = "command_05_A")
    @TargetCommand(commands = ["ATM105"])
    class CoolantTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // The optional minus keeps below-zero readings negative, so "-7" yields -7.0.
            val match = QBDPattern.COOLANT.regex.find(command)?.value
            return match?.toFloatOrNull()
        }
    }

    @CommandTypesWithUnit(types = [TypeWithUnit(type = CommandType.A, unit = DashboardUnit.VOLTAGE)])
    @NameRes(resName = "command_RV_A")
    @TargetCommand(commands = ["ATRV"])
    class VoltageCommand(override val pid: String, override val command: String) : CommandParser() {
        /**
         * Parsing is delegated entirely; this class adds no pattern of its own.
         */
        override fun getResult(type: CommandType?): Float? = ObdValueParser.parseRV(command)
    }
}
