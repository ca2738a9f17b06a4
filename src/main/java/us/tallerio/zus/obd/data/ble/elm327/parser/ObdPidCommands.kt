/*
 * Defines one parser class per OBD PID or PID group, each built from a pid string and a command
 * response string; its getResult reads values from the command through ObdValueParser and turns
 * them into a Float with a fixed formula. The TargetCommand annotation on each class lists the PID
 * codes it serves, and CommandTypesWithUnit pairs each CommandType result it offers with a
 * DashboardUnit. Most classes ignore the type argument. Multi-result classes switch on it, treat
 * null as their first declared type and return null for any other type. No state is shared, so
 * each result depends only on the command string given at construction.
 */
package us.tallerio.zus.obd.data.ble.elm327.parser

import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.CommandTypesWithUnit
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.db.model.dashboard.TypeWithUnit
import us.tallerio.zus.obd.data.ble.elm327.ObdValueParser

/**
 * Parsers for OBD PID responses. Each class handles the PIDs listed in its [TargetCommand]
 * and converts the response data bytes (A, B, C, ...) into a value in the declared unit.
 */
internal class ObdPidCommands {

    /**
     * Carries pid and command like every other parser but returns null for every type argument,
     * null included. It has no TargetCommand or CommandTypesWithUnit annotation, so it declares no
     * PID codes or units of its own.
     */
    internal class UnsupportedPidCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            return null
        }
    }

    @TargetCommand(commands = arrayOf("04"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EngineLoadCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float {
            // Dividing by 2.55 is the same as scaling by 100/255, so an A value of 255 gives 100
            // and 51 gives 20. The type argument is ignored here, as in every single-result parser
            // in this class.
            return ObdValueParser.A(command).toFloat() / 2.55f
        }
    }

    @TargetCommand(commands = arrayOf("05"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)))
    internal class CoolantTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The offset of 40 is subtracted before the conversion to float, so an A value of 0
            // gives -40 and 130 gives 90.
            return (ObdValueParser.A(command) - 40).toFloat()
        }
    }

    /**
     * Four PID codes share this parser, so all of them get the formula below; the pid value passed
     * in does not change the computation.
     */
    @TargetCommand(commands = arrayOf("06", "07", "08", "09"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class FuelTrimCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float {
            // 0.78125 equals 100/128, so an A value of 128 gives 0, 0 gives -100 and 255 gives
            // about 99.2. Negative results are a normal outcome of this formula.
            return ObdValueParser.A(command).toFloat() * 0.78125f - 100
        }
    }

    @TargetCommand(commands = arrayOf("0A"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class FuelPressureCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float {
            // The multiplication happens before toFloat, so an A value of 100 yields 300.
            return (ObdValueParser.A(command) * 3).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("0B"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class IntakeManifoldPressureCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float {
            // The A value passes through unscaled. VehicleSpeedCommand and
            // BarometricPressureCommand use the same identity conversion.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("0C"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.REV)))
    internal class EngineRpmCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A is weighted by 256 and B is added, and only then is the sum quartered. For
            // example, A=0x1A (26) and B=0xF8 (248) give 26*256+248 = 6904, and 6904/4 = 1726.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat() / 4f
        }
    }

    @TargetCommand(commands = arrayOf("0D"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.SPEED)))
    internal class VehicleSpeedCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("0E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TIMING)))
    internal class TimingAdvanceCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Division by 2f comes before the offset, so results step by 0.5: an A value of 0
            // gives -64, 128 gives 0 and 255 gives 63.5.
            return (ObdValueParser.A(command) / 2f - 64)
        }
    }

    @TargetCommand(commands = arrayOf("0F"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)))
    internal class IntakeAirTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same offset-of-40 formula as CoolantTempCommand, so an A value of 65 gives
            // 25.
            return (ObdValueParser.A(command) - 40).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("10"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class MafRateCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The 256f factor makes the sum a float before the division by 100. For example, A=1
            // and B=244 give (256+244)/100 = 5.0.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 100f
        }
    }

    @TargetCommand(commands = arrayOf("11"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.THROTTLE_POSITION)))
    internal class ThrottlePositionCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The factor 100f/255f is computed as a float, so A=255 gives 100 up to float rounding
            // and A=0 gives 0.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    /**
     * Eight PID codes share this parser, and each code offers two results: A as a voltage and B as
     * a percentage.
     */
    @TargetCommand(commands = arrayOf("14", "15", "16", "17", "18", "19", "1A", "1B"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.A, unit = DashboardUnit.VOLTAGE),
            TypeWithUnit(type = CommandType.B, unit = DashboardUnit.PERCENT)))
    internal class OxygenSensorVoltageCommand(override val pid: String, override val command: String) : CommandParser() {


        override fun getResult(type: CommandType?): Float? {
            // A null type falls into the A branch, so a caller that passes no type gets the first
            // declared reading. CommandType values other than A and B return null rather than
            // throwing. The inner return statements leave getResult directly with the same value
            // the when expression would produce.
            return when (type) {
                // The A value is divided by 200, so A=90 gives 0.45.
                null, CommandType.A -> return ObdValueParser.A(command) / 200f
                // Each B step is 100/128, minus 100, so B=128 gives 0 and B=64 gives -50.
                CommandType.B -> return (ObdValueParser.B(command) * (100f / 128f) - 100)
                else -> null
            }
        }
    }

    @TargetCommand(commands = arrayOf("1F"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.SEC)))
    internal class RunTimeCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // This is the plain 256*A+B sum with no scaling, so A=1 and B=44 give 300.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat()
        }

    }

    @TargetCommand(commands = arrayOf("21"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.DISTANCE)))
    internal class DistanceWithMilCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same unscaled sum as RunTimeCommand, so A=0x01 and B=0x00 give 256.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("22"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class FuelRailRelativePressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The sum is multiplied by the float 0.079, so A=1 and B=0 give 256*0.079 = 20.224.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * 0.079f
        }
    }

    @TargetCommand(commands = arrayOf("23"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class FuelRailDirectPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The sum is converted to float before the factor of 10 is applied, so A=1 and B=0
            // give 2560.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat() * 10f
        }
    }

    /**
     * Eight PID codes share this parser, and each code offers an AB result and a CD result from
     * the same response.
     */
    @TargetCommand(commands = arrayOf("24", "25", "26", "27", "28", "29", "2A", "2B"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.AB, unit = DashboardUnit.PERCENT),
            TypeWithUnit(type = CommandType.CD, unit = DashboardUnit.VOLTAGE)))
    internal class WideRangeO2VoltageCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float? {
            // A null type selects AB, and any type other than AB or CD yields null. C and D are
            // read only on the CD branch.
            return when (type) {
                // 3.0517578E-5 is 2/65536, so an AB sum of 32768 gives 1.0 and 65535 gives just
                // under 2.
                null, CommandType.AB -> (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * 3.0517578E-5f
                // 0.000122070 is about 8/65536, so a CD sum of 32768 gives about 4.0.
                CommandType.CD -> (256 * ObdValueParser.C(command) + ObdValueParser.D(command)) * 0.000122070f
                else -> null
            }
        }
    }

    @TargetCommand(commands = arrayOf("2C"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EgrCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same 100/255 scaling as ThrottlePositionCommand, so A=51 gives 20.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("2D"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EgrErrorCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=128 gives 0, A=0 gives -100 and A=255 gives about 99.2. This matches the
            // 0.78125*A-100 formula in FuelTrimCommand.
            return ObdValueParser.A(command) * (100f / 128f) - 100f
        }
    }

    @TargetCommand(commands = arrayOf("2E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EvapPurgeCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses 100/255 scaling, so A=0 gives 0 and A=255 gives about 100.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("2F"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class FuelLevelCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same 100/255 scaling as EvapPurgeCommand, so A=102 gives 40.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("30"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.EMPTY)))
    internal class WarmupsSinceClearCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned as a plain count, and its declared unit is EMPTY.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("31"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.EMPTY)))
    internal class DistanceSinceClearCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the unscaled 256*A+B sum, so A=2 and B=10 give 522.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("32"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PA)))
    internal class EvapVaporPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The float sum is quartered, so A=0 and B=10 give 2.5.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 4f
        }
    }

    @TargetCommand(commands = arrayOf("33"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class BarometricPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned unchanged as the pressure.
            return ObdValueParser.A(command).toFloat()
        }
    }

    /**
     * Eight PID codes share this parser; AB is declared as a percentage and CD in milliamps.
     */
    @TargetCommand(commands = arrayOf("34", "35", "36", "37", "38", "39", "3A", "3B"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.AB, unit = DashboardUnit.PERCENT),
            TypeWithUnit(type = CommandType.CD, unit = DashboardUnit.MA)))
    internal class WideRangeO2CurrentCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float? {
            // A null type selects AB, and any type other than AB or CD gives null. The AB formula
            // is the same as in WideRangeO2VoltageCommand.
            return when (type) {
                null, CommandType.AB -> (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * 3.0517578E-5f
                // The CD sum is divided by 256 and then offset by 128. So C=128 and D=0 give 0,
                // C=0 and D=0 give -128, and C=129 and D=128 give 33152/256-128 = 1.5.
                CommandType.CD -> ((256 * ObdValueParser.C(command) + ObdValueParser.D(command)) / 256f) - 128
                else -> null
            }
        }
    }

    /**
     * Four PID codes share this parser, and the type argument is ignored.
     */
    @TargetCommand(commands = arrayOf("3C", "3D", "3E", "3F"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)))
    internal class CatalystTempCommand(override val pid: String, override val command: String) : CommandParser() {

        override fun getResult(type: CommandType?): Float {
            // The sum is divided by the float 10 before the offset, so A=0x0F and B=0xA0 (sum
            // 4000) give 400-40 = 360.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) / 10f - 40
        }
    }

    @TargetCommand(commands = arrayOf("42"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.VOLTAGE)))
    internal class ControlModuleVoltageCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=0x30 (48) and B=0x00 give 12288/1000 = 12.288.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 1000f
        }
    }

    @TargetCommand(commands = arrayOf("43"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class AbsoluteLoadCommand(override val pid: String, override val command: String) : CommandParser() {
        // Because A is weighted by 256, A=1 with B=0 already gives about 100.4.
        override fun getResult(type: CommandType?): Float {
            // The factor is 100/255, so 255 gives 100 and 65535 gives 25700. Nothing
            // here clamps the result at 100.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("44"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EquivalenceRatioCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The factor 2/65536 maps a sum of 32768 to 1.0 and a sum of 0 to 0.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * (2f / 65536f)
        }
    }

    @TargetCommand(commands = arrayOf("45"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class RelativeThrottleCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses 100/255 scaling, so A=255 gives about 100.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("46"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)))
    internal class AmbientTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same offset-of-40 formula as CoolantTempCommand, so A=40 gives 0.
            return (ObdValueParser.A(command) - 40).toFloat()
        }
    }

    /**
     * Six PID codes share this parser and its single formula.
     */
    @TargetCommand(commands = arrayOf("47", "48", "49", "4A", "4B", "4C"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class AbsoluteThrottlePositionCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses 100/255 scaling, so A=153 gives about 60.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    /**
     * Two PID codes share this parser, and both return the unscaled sum.
     */
    @TargetCommand(commands = arrayOf("4D", "4E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.MIN)))
    internal class TimeWithMilCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the unscaled 256*A+B sum, so A=0 and B=90 give 90.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command)).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("52"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EthanolFuelPercentCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses 100/255 scaling, so A=51 gives about 20.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("53"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class AbsoluteEvapPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=0x27 (39) and B=0x10 (16) give (9984+16)/200 = 50.0.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 200f
        }
    }

    @TargetCommand(commands = arrayOf("54"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PA)))
    internal class EvapSystemPressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // 32767 is subtracted before the conversion to float, so a sum of 32767 gives 0, a sum
            // of 0 gives -32767 and a sum of 65535 gives 32768.
            return (256 * ObdValueParser.A(command) + ObdValueParser.B(command) - 32767).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("55", "56", "57", "58"))
    @CommandTypesWithUnit(types = arrayOf(
            TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT),
            TypeWithUnit(type = CommandType.B, unit = DashboardUnit.PERCENT)))
    internal class O2SensorTrimCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // A null type selects A, and any type other than A or B gives null. Both branches use
            // 0.78125 (100/128) minus 100, so a value of 128 gives 0 and a value of 0 gives -100.
            return when (type) {
                null, CommandType.A -> ObdValueParser.A(command) * 0.78125f - 100f
                CommandType.B -> ObdValueParser.B(command) * 0.78125f - 100
                else -> null
            }
        }
    }

    @TargetCommand(commands = arrayOf("59"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PRESSURE)))
    internal class FuelRailAbsolutePressureCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=1 and B=0 give 2560, the same result as FuelRailDirectPressureCommand.
            return ((256 * ObdValueParser.A(command) + ObdValueParser.B(command)) * 10f)
        }
    }

    /**
     * Two PID codes share this parser, and both use the formula below.
     */
    @TargetCommand(commands = arrayOf("5A", "5B"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class RelativeAcceleratorCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses 100/255 scaling, so A=255 gives about 100.
            return ObdValueParser.A(command) * (100f / 255f)
        }
    }

    @TargetCommand(commands = arrayOf("5C"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.TEMPERATURE)))
    internal class OilTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // Uses the same offset-of-40 formula as CoolantTempCommand, so A=130 gives 90.
            return (ObdValueParser.A(command) - 40).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("5D"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PA)))
    internal class FuelInjectionTimingCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The float sum is divided by 128 and then offset by 210, so A=0x69 and B=0 (sum
            // 26880) give 210-210 = 0. A sum of 0 gives -210.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 128f - 210
        }
    }

    @TargetCommand(commands = arrayOf("5E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.FLOW)))
    internal class FuelRateCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=0x01 and B=0x90 (sum 400) give 400/20 = 20.0.
            return (256f * ObdValueParser.A(command) + ObdValueParser.B(command)) / 20f
        }
    }

    /**
     * Two PID codes share this parser and its offset formula.
     */
    @TargetCommand(commands = arrayOf("61", "62"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class DriverDemandTorqueCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The offset of 125 is subtracted before the conversion to float, so A=125 gives 0,
            // A=225 gives 100 and A=0 gives -125.
            return (ObdValueParser.A(command) - 125).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("64"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EngineTorqueCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // Picks one of five values from the same response and applies the same offset of 125
            // to each. A null type selects A, and any type other than A through E gives null. Each
            // of B through E is read only on its own branch.
            return when (type) {
                null, CommandType.A -> (ObdValueParser.A(command) - 125).toFloat()
                CommandType.B -> (ObdValueParser.B(command) - 125).toFloat()
                CommandType.C -> (ObdValueParser.C(command) - 125).toFloat()
                CommandType.D -> (ObdValueParser.D(command) - 125).toFloat()
                CommandType.E -> (ObdValueParser.E(command) - 125).toFloat()
                else -> null
            }
        }
    }

    @TargetCommand(commands = arrayOf("7C"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.EMPTY)))
    internal class DpfTempCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // A=0x0F and B=0xA0 (sum 4000) give 4000/10-40 = 360, the same formula as
            // CatalystTempCommand.
            return ((256 * ObdValueParser.A(command)) + ObdValueParser.B(command)).toFloat() / 10f - 40
        }
    }

    @TargetCommand(commands = arrayOf("8D"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class EngineFrictionTorqueCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned unchanged with no offset.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("8E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PERCENT)))
    internal class TorquePercentCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The float literal 125f makes the subtraction produce a Float directly, so A=100
            // gives -25.
            return (ObdValueParser.A(command) - 125f)
        }
    }

    @TargetCommand(commands = arrayOf("9E"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.KGH)))
    internal class FuelRateKgHourCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned unchanged.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("A1"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.PPM)))
    internal class NoxSensorCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned unchanged as the reading.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("A2"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.MG_STROKE)))
    internal class FuelInjectionQuantityCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float {
            // The A value is returned unchanged as the reading.
            return ObdValueParser.A(command).toFloat()
        }
    }

    @TargetCommand(commands = arrayOf("RV"))
    @CommandTypesWithUnit(types = arrayOf(TypeWithUnit(type = CommandType.A, unit = DashboardUnit.VOLTAGE)))
    internal class ReadVoltageCommand(override val pid: String, override val command: String) : CommandParser() {
        override fun getResult(type: CommandType?): Float? {
            // The whole command string goes to ObdValueParser.parseRV, and its nullable result is
            // returned as it is. The type argument is ignored.
            return ObdValueParser.parseRV(command)
        }
    }
}
