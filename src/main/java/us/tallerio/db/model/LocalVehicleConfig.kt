/*
 * Stores one vehicle's tire-pressure alarm, report-device, trip and HUD settings as a Realm record
 * keyed by vehicleId, with Gson key names for JSON. initFromService builds a fresh, unmanaged
 * record from a VehicleConfigDO, and Realm must copy it before it is persisted.
 */
package us.tallerio.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * @description LocalVehicleConfig, support vehicle config locally
 */
open class LocalVehicleConfig : RealmObject(), VehicleSettings {
    /**
     * As the primary key, vehicleId allows at most one stored record per vehicle, and the key must
     * be set before the object goes into Realm.
     */
    @SerializedName("vehicleId") @PrimaryKey override var vehicleId: String? = null
    @SerializedName("tpms_pressure_alarm_mode") override var tpmsPressureAlarmMode: String? = null
    /**
     * The four pressure and two temperature fields below default to 0f, so a record no one has
     * filled reads as zero, not as missing.
     */
    @SerializedName("tpms_recommend_pressure_rear") override var tpmsRecommendPressureRear: Float = 0f
    @SerializedName("tpms_recommend_pressure_front") override var tpmsRecommendPressureFront: Float = 0f
    @SerializedName("tpms_recommend_temp_front") override var tpmsRecommendTempFront: Float = 0f
    @SerializedName("tpms_recommend_temp_rear") override var tpmsRecommendTempRear: Float = 0f
    /**
     * The high and low custom thresholds are kept per axle, front and rear, separately from the
     * recommended values above.
     */
    @SerializedName("tpms_customize_pressure_high_front") override var tpmsCustomizePressureHighFront: Float = 0f
    @SerializedName("tpms_customize_pressure_high_rear") override var tpmsCustomizePressureHighRear: Float = 0f
    @SerializedName("tpms_customize_pressure_low_front") override var tpmsCustomizePressureLowFront: Float = 0f
    @SerializedName("tpms_customize_pressure_low_rear") override var tpmsCustomizePressureLowRear: Float = 0f
    @SerializedName("data_report_priority_device") override var dataReportPriorityDevice: String? = null
    /**
     * Stored as an Int rather than a Boolean, so the JSON value is a number and 0 is the unset
     * state.
     */
    @SerializedName("tripAutomaticallyEnable") override var tripAutomaticallyEnable: Int = 0
    @SerializedName("hudModeEnable") override var hudModeEnable: Boolean = false

    /**
     * The printed text starts with the LocalVehicleConfigDO label and lists the fields from
     * vehicleId through dataReportPriorityDevice.
     */
    override fun toString(): String = "LocalVehicleConfigDO(vehicleId=$vehicleId, tpmsPressureAlarmMode=$tpmsPressureAlarmMode, tpmsRecommendPressureRear=$tpmsRecommendPressureRear, tpmsRecommendPressureFront=$tpmsRecommendPressureFront, tpmsRecommendTempFront=$tpmsRecommendTempFront, tpmsRecommendTempRear=$tpmsRecommendTempRear, tpmsCustomizePressureHighFront=$tpmsCustomizePressureHighFront, tpmsCustomizePressureHighRear=$tpmsCustomizePressureHighRear, tpmsCustomizePressureLowFront=$tpmsCustomizePressureLowFront, tpmsCustomizePressureLowRear=$tpmsCustomizePressureLowRear, dataReportPriorityDevice=$dataReportPriorityDevice)"

    companion object {
        /**
         * Same text as the label that toString prints.
         */
        const val spName = "LocalVehicleConfigDO"

        /**
         * Copies eleven fields one by one from the service object. tripAutomaticallyEnable and
         * hudModeEnable are not copied, so the result holds 0 and false for them. Any new shared
         * field must be added here by hand.
         */
        fun initFromService(configDO: VehicleConfigDO): LocalVehicleConfig  {
            return LocalVehicleConfig().apply {
                vehicleId = configDO.vehicleId
                tpmsPressureAlarmMode = configDO.tpmsPressureAlarmMode
                tpmsRecommendPressureRear = configDO.tpmsRecommendPressureRear
                tpmsRecommendPressureFront = configDO.tpmsRecommendPressureFront
                tpmsRecommendTempFront = configDO.tpmsRecommendTempFront
                tpmsRecommendTempRear = configDO.tpmsRecommendTempRear
                tpmsCustomizePressureHighFront = configDO.tpmsCustomizePressureHighFront
                tpmsCustomizePressureHighRear = configDO.tpmsCustomizePressureHighRear
                tpmsCustomizePressureLowFront = configDO.tpmsCustomizePressureLowFront
                tpmsCustomizePressureLowRear = configDO.tpmsCustomizePressureLowRear
                dataReportPriorityDevice = configDO.dataReportPriorityDevice
            }
        }

    }
}
