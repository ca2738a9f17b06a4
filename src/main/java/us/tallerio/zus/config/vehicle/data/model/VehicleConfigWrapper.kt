/*
 * Gives one read view over two vehicle config sources: configDO holds the service reminder and
 * mileage email fields, and localConfig holds the TPMS and data report device fields. Null
 * constructor arguments are replaced with new objects, so no getter reads from null. Several
 * numeric getters treat zero as unset and return a fallback instead, and the string getters turn
 * null into an empty or named default. Only dataReportPriorityDevice writes, and it writes into
 * the held localConfig object.
 */
package us.tallerio.zus.config.vehicle.data.model

import us.tallerio.db.model.LocalVehicleConfig
import us.tallerio.db.model.VehicleConfigDO
import us.tallerio.db.model.VehicleSettings

class VehicleConfigWrapper(configDO: VehicleConfigDO?, localConfig: VehicleSettings?) : ConfigDefaults {
    /**
     * Both sources are var, so a caller can swap in new objects later, and every getter then reads
     * the current one.
     */
    var configDO: VehicleConfigDO = configDO ?: VehicleConfigDO()

    var localConfig: VehicleSettings = localConfig ?: LocalVehicleConfig()

    /**
     * Reads and writes go straight through to localConfig; this class keeps no copy of the value.
     */
    var dataReportPriorityDevice: String?
        get() = localConfig.dataReportPriorityDevice
        set(dataReportPriorityDevice) {
            localConfig.dataReportPriorityDevice = dataReportPriorityDevice
        }

    // Zero means not set, so the fallback distance is returned
    val serviceDistance: Double
        get() {
            return if (configDO.serviceMaintenanceDistance == 0.0) {
                3000000.0
            } else {
                configDO.serviceMaintenanceDistance
            }
        }

    /**
     * A null last date reads as an empty string, so callers must test for empty rather than null.
     */
    val serviceLastDate: String
        get() = configDO.serviceMaintenanceLastDate ?: ""

    val tpmsCustomizePressureHighFront: Float
        get() {
            // The stored value is returned as is, and a stored zero reads as 0f with no
            // substitute. The recommended values below do substitute one.
            return if (localConfig.tpmsCustomizePressureHighFront != 0f) {
                localConfig.tpmsCustomizePressureHighFront
            } else {
                0f
            }
        }

    val tpmsCustomizePressureHighRear: Float
        get() {
            return if (localConfig.tpmsCustomizePressureHighRear != 0f) {
                localConfig.tpmsCustomizePressureHighRear
            } else {
                0f
            }
        }

    val tpmsCustomizePressureLowFront: Float
        get() {
            return if (localConfig.tpmsCustomizePressureLowFront != 0f) {
                localConfig.tpmsCustomizePressureLowFront
            } else {
                0f
            }
        }

    val tpmsCustomizePressureLowRear: Float
        get() {
            return if (localConfig.tpmsCustomizePressureLowRear != 0f) {
                localConfig.tpmsCustomizePressureLowRear
            } else {
                0f
            }
        }

    val tpmsPressureAlarmMode: String
        get() {
            val tpmsPressureAlarmMode = localConfig.tpmsPressureAlarmMode
            // Null and empty both fall back to "recommended"; any other text, even blank spaces,
            // is returned unchanged.
            return if (tpmsPressureAlarmMode.isNullOrEmpty()) "recommended" else tpmsPressureAlarmMode
        }


    val tpmsRecommendPressureFront: Float
        get() {
            // A stored 0f counts as unset: 0f returns ConfigDefaults.DEFAULT_PRESSURE_KPA, while
            // 230f returns 230f. Rear pressure and both temperatures follow the same rule with
            // their own defaults.
            return if (localConfig.tpmsRecommendPressureFront != 0f) {
                localConfig.tpmsRecommendPressureFront
            } else {
                ConfigDefaults.DEFAULT_PRESSURE_KPA
            }
        }

    val tpmsRecommendPressureRear: Float
        get() {
            return if (localConfig.tpmsRecommendPressureRear != 0f) {
                localConfig.tpmsRecommendPressureRear
            } else {
                ConfigDefaults.DEFAULT_PRESSURE_KPA
            }
        }

    val tpmsRecommendTempFront: Float
        get() {
            return if (localConfig.tpmsRecommendTempFront != 0f) {
                localConfig.tpmsRecommendTempFront
            } else {
                ConfigDefaults.DEFAULT_TEMP_C
            }
        }

    val tpmsRecommendTempRear: Float
        get() {
            return if (localConfig.tpmsRecommendTempRear != 0f) {
                localConfig.tpmsRecommendTempRear
            } else {
                ConfigDefaults.DEFAULT_TEMP_C
            }
        }

    val isMileageEmailMonthly: Boolean
        get() = configDO.mileageEmailMonthlyEnabled

    val isMileageEmailWeekly: Boolean
        get() = configDO.mileageEmailWeeklyEnabled

    val isNull: Boolean
        get() = configDO.vehicleId.isNullOrEmpty()

    val isServiceReminderEnable: Boolean
        get() = configDO.serviceReminderEnabled
}
