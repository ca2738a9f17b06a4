/*
 * Builds the catalogue of items a customizable dashboard can show, grouped by source: phone
 * sensors, charger, STSM, OBD and QBD66. Phone, charger and STSM entries are fixed lists. OBD and
 * QBD66 entries come from reflecting over the nested CommandParser classes of ObdPidCommands and
 * QbdCommandParserImpl and reading their annotations. createAllCommandList merges the per-source
 * lists into one map, asking the DeviceManager which sources exist. getCommandNameRes repeats the
 * same annotation scan to resolve a single name, and the preset methods return default selections,
 * with createDefaultCommandList capped at eight entries.
 */
package us.tallerio.zus.dashboard.customizable.factory

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.CommandTypesWithUnit
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleKey
import us.tallerio.zus.dashboard.recording.DashboardDisplayHelper
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.ble.elm327.parser.NameRes
import us.tallerio.zus.obd.data.ble.elm327.parser.ObdPidCommands
import us.tallerio.zus.obd.data.ble.elm327.parser.TargetCommand
import us.tallerio.zus.obd.data.ble.qbd.QbdCommandParserImpl

/**
 * Holds no state, and each method builds new CustomDashboardItemBean instances per call or
 * subscription, so callers may mutate returned beans without affecting later results.
 */
object DashboardCommandFactory {

    // Builds one item per command and type declared by the annotations of the parser's nested classes
    private fun createNestedCommandList(kClass: KClass<*>, deviceType: DashboardDevice): Observable<List<CustomDashboardItemBean>> =
            Observable.create {
                // The emitter is saved under its own name because the nested lambdas below rebind
                // it to each class, annotation and type in turn.
                val emitter = it
                val list = mutableListOf<CustomDashboardItemBean>()
                // The reflection runs only when the observable is subscribed, and runs again for
                // every new subscriber. Nested classes that do not subclass CommandParser are
                // skipped.
                kClass.nestedClasses.forEach {
                    if (it.isSubclassOf(CommandParser::class)) {
                        // These are reset for each nested class so annotations from one parser
                        // never carry over to the next. They are mutable locals because the
                        // annotation loop assigns them inside a lambda.
                        var targetCommand: TargetCommand? = null
                        var commandTypesWithUnit: CommandTypesWithUnit? = null
                        var nameRes: NameRes? = null
                        // All annotations are read before the check below, so their declaration
                        // order on the class does not matter.
                        it.annotations.forEach {
                            if (it is TargetCommand) {
                                targetCommand = it
                            } else if (it is CommandTypesWithUnit) {
                                commandTypesWithUnit = it
                            } else if (it is NameRes) {
                                nameRes = it
                            }
                        }
                        // A parser yields items only when it has both TargetCommand and
                        // CommandTypesWithUnit, while NameRes is optional. The !! on the next
                        // lines is needed because Kotlin cannot smart-cast local vars that are
                        // captured and modified in a lambda.
                        if (targetCommand != null && commandTypesWithUnit != null) {
                            // The lambda parameter shadows the outer variable, so inside this
                            // block targetCommand is one command string. Output is a cross
                            // product. For example, two commands and three types give six items,
                            // ordered by command and then by type.
                            targetCommand!!.commands.forEach { targetCommand ->
                                commandTypesWithUnit!!.types.forEach {
                                    // With a NameRes annotation, every type of every command in
                                    // the class shares that one name. Without it, the name is
                                    // looked up per command, device and type. Items whose command
                                    // is RV are also marked available.
                                    list.add(CustomDashboardItemBean(
                                            commandKey = targetCommand,
                                            nameRes = nameRes?.resName
                                                    ?: DashboardDisplayHelper.getResNameByPidAndType(targetCommand, deviceType, it.type),
                                            unitStr = it.unit,
                                            type = it.type,
                                            dashboardDevice = deviceType
                                    ).also { if (targetCommand == "RV") it.isAvailable = true })
                                }
                            }
                        }
                    }
                }

                // One turbo entry is appended whatever the scan found, so a class with no
                // annotated parsers still yields a one-item list. OBD gets TURBO_OBD and any other
                // device type gets TURBO_QBD.
                list.add(CustomDashboardItemBean(
                        commandKey = if (deviceType == DashboardDevice.OBD) "TURBO_OBD" else "TURBO_QBD",
                        nameRes = "command_turbo",
                        unitStr = DashboardUnit.PRESSURE,
                        type = CommandType.A,
                        dashboardDevice = deviceType))

                // Exactly one list is emitted before completion, which createAllCommandList relies
                // on when it calls blockingSingle.
                emitter.onNext(list)
                emitter.onComplete()
            }

    /**
     * The ten phone entries are built eagerly when this method is called and are all flagged
     * dataAvailable. The observable hands that same list instance to each subscriber.
     */
    private fun createPhoneCommandList(): Observable<List<CustomDashboardItemBean>> {
        val list = mutableListOf<CustomDashboardItemBean>()

        list.add(CustomDashboardItemBean(
                commandKey = "phone_acceleration_sensor_total",
                nameRes = "command_phone_acceleration_sensor_total",
                unitStr = DashboardUnit.G,
                type = CommandType.ACCELERATION,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_acceleration_sensor_x_axis",
                nameRes = "command_phone_acceleration_sensor_x_axis",
                unitStr = DashboardUnit.G,
                type = CommandType.ACCELERATION,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_acceleration_sensor_y_axis",
                nameRes = "command_phone_acceleration_sensor_y_axis",
                unitStr = DashboardUnit.G,
                type = CommandType.ACCELERATION,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_acceleration_sensor_z_axis",
                nameRes = "command_phone_acceleration_sensor_z_axis",
                unitStr = DashboardUnit.G,
                type = CommandType.ACCELERATION,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))


        // GPS entries share type GPS, but their units differ per value, and satellites uses the
        // EMPTY unit.
        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_speed",
                nameRes = "command_phone_gps_speed",
                unitStr = DashboardUnit.SPEED,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_accuracy",
                nameRes = "command_phone_gps_accuracy",
                unitStr = DashboardUnit.M,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_altitude",
                nameRes = "command_phone_gps_altitude",
                unitStr = DashboardUnit.M,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_latitude",
                nameRes = "command_phone_gps_latitude",
                unitStr = DashboardUnit.TIMING,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_longitude",
                nameRes = "command_phone_gps_longitude",
                unitStr = DashboardUnit.TIMING,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        list.add(CustomDashboardItemBean(
                commandKey = "phone_gps_satellites",
                nameRes = "command_phone_gps_satellites",
                unitStr = DashboardUnit.EMPTY,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true))

        // Emission waits until subscription. Each subscriber then receives the prebuilt list
        // followed by onComplete, matching the single-item contract blockingSingle needs.
        return Observable.create {
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * Only one charger entry exists. No CommandType is passed, so the bean constructor's default
     * type applies.
     */
    private fun createChargerCommandList(): Observable<List<CustomDashboardItemBean>> {
        val list = mutableListOf<CustomDashboardItemBean>()
        list.add(CustomDashboardItemBean(
                commandKey = "charger_voltage",
                nameRes = "command_charger_voltage",
                unitStr = DashboardUnit.VOLTAGE,
                dashboardDevice = DashboardDevice.CHARGER,
                dataAvailable = true))
        return Observable.create {
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * Builds eight entries, pressure and then temperature, each for front left, front right, rear
     * left and rear right. All are flagged dataAvailable and none passes a type.
     */
    private fun createStsmCommandList(): Observable<List<CustomDashboardItemBean>> {
        val list = mutableListOf<CustomDashboardItemBean>()
        // tire pressure
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_front_left_tire_pressure",
                nameRes = "command_stsm_front_left_tire_pressure",
                unitStr = DashboardUnit.PRESSURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_front_right_tire_pressure",
                nameRes = "command_stsm_front_right_tire_pressure",
                unitStr = DashboardUnit.PRESSURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_rear_left_tire_pressure",
                nameRes = "command_stsm_rear_left_tire_pressure",
                unitStr = DashboardUnit.PRESSURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_rear_right_tire_pressure",
                nameRes = "command_stsm_rear_right_tire_pressure",
                unitStr = DashboardUnit.PRESSURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))

        // tire temperature
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_front_left_tire_temperature",
                nameRes = "command_stsm_front_left_tire_temperature",
                unitStr = DashboardUnit.TEMPERATURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_front_right_tire_temperature",
                nameRes = "command_stsm_front_right_tire_temperature",
                unitStr = DashboardUnit.TEMPERATURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_rear_left_tire_temperature",
                nameRes = "command_stsm_rear_left_tire_temperature",
                unitStr = DashboardUnit.TEMPERATURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))
        list.add(CustomDashboardItemBean(
                commandKey = "stsm_rear_right_tire_temperature",
                nameRes = "command_stsm_rear_right_tire_temperature",
                unitStr = DashboardUnit.TEMPERATURE,
                dashboardDevice = DashboardDevice.STSM,
                dataAvailable = true))

        return Observable.create {
            it.onNext(list)
            it.onComplete()
        }
    }

    /**
     * Returns four presets in a fixed order, 0C, 04, 05 and RV, each with its own tadpole dot
     * colour. QBD66 selects the AT-prefixed keys tagged QBD66, and every other device type, not
     * only OBD, gets the plain keys tagged OBD. Name resources are the same in both branches.
     */
    fun createObdDashboardDefaultItem(deviceType: DashboardDevice = DashboardDevice.OBD): MutableList<CustomDashboardItemBean> = mutableListOf(
            if (deviceType == DashboardDevice.QBD66) {
                CustomDashboardItemBean(
                        commandKey = "ATM10C",
                        nameRes = "command_0C_A",
                        unitStr = DashboardUnit.REV,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.GREEN }
            } else {
                CustomDashboardItemBean(
                        commandKey = "0C",
                        nameRes = "command_0C_A",
                        unitStr = DashboardUnit.REV,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.GREEN }
            },
            if (deviceType == DashboardDevice.QBD66) {
                CustomDashboardItemBean(
                        commandKey = "ATM104",
                        nameRes = "command_04_A",
                        unitStr = DashboardUnit.PERCENT,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.BLUE }
            } else {
                CustomDashboardItemBean(
                        commandKey = "04",
                        nameRes = "command_04_A",
                        unitStr = DashboardUnit.PERCENT,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.BLUE }
            },
            if (deviceType == DashboardDevice.QBD66) {
                CustomDashboardItemBean(
                        commandKey = "ATM105",
                        nameRes = "command_05_A",
                        unitStr = DashboardUnit.TEMPERATURE,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.RED }
            } else {
                CustomDashboardItemBean(commandKey = "05",
                        nameRes = "command_05_A",
                        unitStr = DashboardUnit.TEMPERATURE,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.RED }
            },
            if (deviceType == DashboardDevice.QBD66) {
                CustomDashboardItemBean(
                        commandKey = "ATRV",
                        nameRes = "command_RV_A",
                        unitStr = DashboardUnit.VOLTAGE,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.YELLOW }
            } else {
                CustomDashboardItemBean(
                        commandKey = "RV",
                        nameRes = "command_RV_A",
                        unitStr = DashboardUnit.VOLTAGE,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true).apply { dotColorRes = TadpoleKey.YELLOW }
            })

    /**
     * Tags results as OBD, so the trailing turbo entry uses the TURBO_OBD key.
     */
    private fun createObdCommandList(): Observable<List<CustomDashboardItemBean>> {
        return createNestedCommandList(ObdPidCommands::class, DashboardDevice.OBD)
    }

    /**
     * Tags results as QBD66, so the trailing turbo entry uses the TURBO_QBD key.
     */
    private fun createQbd66CommandList(): Observable<List<CustomDashboardItemBean>> {
        return createNestedCommandList(QbdCommandParserImpl::class, DashboardDevice.QBD66)
    }

    /**
     * Runs synchronously on the subscribing thread, because every source list, including the
     * reflection scans, is fetched with blockingSingle. Phone entries are always present. Every
     * other source is added only when the DeviceManager reports it, so a null manager yields a map
     * holding just PHONE.
     */
    fun createAllCommandList(deviceManager: DeviceManager?): Single<Map<DashboardDevice, List<CustomDashboardItemBean>>> =
            Single.create {
                // mutableMapOf keeps insertion order, so iterating the result gives PHONE,
                // CHARGER, STSM, OBD and then QBD66 for whichever are present.
                val map = mutableMapOf<DashboardDevice, List<CustomDashboardItemBean>>()
                map[DashboardDevice.PHONE] = createPhoneCommandList().blockingSingle()
                // Comparing with true treats a null manager the same as a false answer.
                if (deviceManager?.hasAnyCharger() == true) {
                    map[DashboardDevice.CHARGER] = createChargerCommandList().blockingSingle()
                }
                if (deviceManager?.hasAnySTSM() == true) {
                    map[DashboardDevice.STSM] = createStsmCommandList().blockingSingle()
                }
                if (deviceManager?.hasCustomDashboardOBDDevice() == true) {
                    map[DashboardDevice.OBD] = createObdCommandList().blockingSingle()
                }
                if (deviceManager?.hasCustomDashboardQBD66Device() == true) {
                    map[DashboardDevice.QBD66] = createQbd66CommandList().blockingSingle()
                }
                // If a reflection scan or a DeviceManager call above throws, Single.create catches
                // the exception and delivers it as onError instead of success.
                it.onSuccess(map)
            }

    /**
     * Resolves the name resource of one command key without building any items. QBD66 scans
     * QbdCommandParserImpl, and every other device type scans ObdPidCommands.
     */
    fun getCommandNameRes(pidd: String, deviceType: DashboardDevice, commandType: CommandType): String {
        val classToScan = when (deviceType) {
            DashboardDevice.QBD66 -> QbdCommandParserImpl::class
            else -> ObdPidCommands::class
        }
        classToScan.nestedClasses.forEach {
            // Here targetCommand holds only the matching key string, not the annotation, and it is
            // reset for each nested class.
            var targetCommand: String? = null
            var commandTypesWithUnit: CommandTypesWithUnit? = null
            var nameRes: NameRes? = null
            if (it.isSubclassOf(CommandParser::class)) {
                it.annotations.forEach {
                    if (it is TargetCommand) {
                        // find keeps only an exact match for pidd, leaving targetCommand null when
                        // this parser does not list that key.
                        targetCommand = it.commands.find { it == pidd }
                    } else if (it is CommandTypesWithUnit) {
                        commandTypesWithUnit = it
                    } else if (it is NameRes) {
                        nameRes = it
                    }
                }
                // Because forEach is inline, this return exits getCommandNameRes itself, so the
                // first matching class wins and later ones are not examined. As in the list
                // builder, NameRes takes priority, and commandType matters only for the fallback
                // lookup.
                if (targetCommand != null && commandTypesWithUnit != null) {
                    return nameRes?.resName ?: DashboardDisplayHelper.getResNameByPidAndType(pidd, deviceType, commandType)
                }
            }
        }
        // Reached when no annotated parser lists pidd. Callers receive an empty string rather than
        // null.
        return ""
    }

    /**
     * Builds the initial selection in a fixed order. It starts with phone total acceleration and
     * GPS speed, then adds STSM pressures, charger voltage, and OBD and QBD66 entries as the
     * DeviceManager allows. A null manager yields only the two phone entries.
     */
    fun createDefaultCommandList(deviceManager: DeviceManager?): List<CustomDashboardItemBean> {
        val list = mutableListOf<CustomDashboardItemBean>()

        CustomDashboardItemBean(commandKey = "phone_acceleration_sensor_total",
                nameRes = "command_phone_acceleration_sensor_total",
                unitStr = DashboardUnit.G,
                type = CommandType.ACCELERATION,
                dashboardDevice = DashboardDevice.PHONE,
                defaultPreSet = true,
                dataAvailable = true)
                .also { list.add(it) }

        CustomDashboardItemBean(commandKey = "phone_gps_speed",
                nameRes = "command_phone_gps_speed",
                unitStr = DashboardUnit.SPEED,
                type = CommandType.GPS,
                dashboardDevice = DashboardDevice.PHONE,
                dataAvailable = true)
                .also { list.add(it) }

        deviceManager?.let {
            // STSM and charger entries are added without a size check, and only the OBD and QBD66
            // entries below are limited.
            if (it.hasAnySTSM()) {
                CustomDashboardItemBean(commandKey = "stsm_front_left_tire_pressure",
                        nameRes = "command_stsm_front_left_tire_pressure",
                        unitStr = DashboardUnit.PRESSURE,
                        dashboardDevice = DashboardDevice.STSM,
                        dataAvailable = true)
                        .also { list.add(it) }

                CustomDashboardItemBean(commandKey = "stsm_front_right_tire_pressure",
                        nameRes = "command_stsm_front_right_tire_pressure",
                        unitStr = DashboardUnit.PRESSURE,
                        dashboardDevice = DashboardDevice.STSM,
                        defaultPreSet = true,
                        dataAvailable = true)
                        .also { list.add(it) }

                CustomDashboardItemBean(commandKey = "stsm_rear_left_tire_pressure",
                        nameRes = "command_stsm_rear_left_tire_pressure",
                        unitStr = DashboardUnit.PRESSURE,
                        dashboardDevice = DashboardDevice.STSM,
                        defaultPreSet = true,
                        dataAvailable = true)
                        .also { list.add(it) }

                CustomDashboardItemBean(commandKey = "stsm_rear_right_tire_pressure",
                        nameRes = "command_stsm_rear_right_tire_pressure",
                        unitStr = DashboardUnit.PRESSURE,
                        dashboardDevice = DashboardDevice.STSM,
                        defaultPreSet = true,
                        dataAvailable = true)
                        .also { list.add(it) }
            }

            if (deviceManager.hasAnyCharger()) {
                CustomDashboardItemBean(commandKey = "charger_voltage",
                        nameRes = "command_charger_voltage",
                        unitStr = DashboardUnit.VOLTAGE,
                        dashboardDevice = DashboardDevice.CHARGER,
                        defaultPreSet = true,
                        dataAvailable = true)
                        .also { list.add(it) }
            }

            // Each OBD or QBD66 entry is added only while the list holds fewer than eight items,
            // so earlier sources crowd out later ones. With STSM and a charger the list already
            // has seven items, so OBD adds only 0D and QBD66 adds nothing. With neither, two phone
            // plus four OBD items make six, and QBD66 adds ATM10D and ATM10C.
            if (it.hasCustomDashboardOBDDevice()) {
                // The if guards the whole expression including .also, so once the limit is reached
                // nothing is created or added.
                if (list.size < 8) CustomDashboardItemBean(commandKey = "0D",
                        nameRes = "command_0D_A",
                        unitStr = DashboardUnit.SPEED,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true)
                        .also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "0C",
                        nameRes = "command_0C_A",
                        unitStr = DashboardUnit.REV,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true)
                        .also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "05",
                        nameRes = "command_05_A",
                        unitStr = DashboardUnit.TEMPERATURE,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true)
                        .also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "04",
                        nameRes = "command_04_A",
                        unitStr = DashboardUnit.PERCENT,
                        dashboardDevice = DashboardDevice.OBD,
                        defaultPreSet = true)
                        .also { list.add(it) }
            }

            // Mirrors the OBD block with AT-prefixed keys in the same order and under the same
            // cap, so it fills only the room OBD left.
            if (it.hasCustomDashboardQBD66Device()) {
                if (list.size < 8) CustomDashboardItemBean(commandKey = "ATM10D",
                        nameRes = "command_0D_A",
                        unitStr = DashboardUnit.SPEED,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true)
                        .also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "ATM10C",
                        nameRes = "command_0C_A",
                        unitStr = DashboardUnit.REV,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true).also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "ATM105",
                        nameRes = "command_05_A",
                        unitStr = DashboardUnit.TEMPERATURE,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true)
                        .also { list.add(it) }

                if (list.size < 8) CustomDashboardItemBean(commandKey = "ATM104",
                        nameRes = "command_04_A",
                        unitStr = DashboardUnit.PERCENT,
                        dashboardDevice = DashboardDevice.QBD66,
                        defaultPreSet = true)
                        .also { list.add(it) }
            }
        }
        // Length is at most eight in every case, since the unchecked sources add at most seven
        // items: two phone, four STSM and one charger.
        return list
    }

    /**
     * A one-item preset holding only phone GPS speed, returned as a new mutable list so callers
     * can append to it.
     */
    fun createDashboardDefaultItem(): MutableList<CustomDashboardItemBean> = mutableListOf(
            CustomDashboardItemBean(
                    commandKey = "phone_gps_speed",
                    nameRes = "command_phone_gps_speed",
                    unitStr = DashboardUnit.SPEED,
                    type = CommandType.GPS,
                    dashboardDevice = DashboardDevice.PHONE,
                    dataAvailable = true)
    )
}
