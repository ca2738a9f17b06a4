/*
 * Contract for per-vehicle settings: a HUD switch, Tpms alarm mode with front and rear recommended
 * and custom high/low values, data report priority and an Int trip setting.
 */
package us.tallerio.db.model

interface VehicleSettings {
    var vehicleId: String?
    var hudModeEnable: Boolean
    var tpmsPressureAlarmMode: String?
    var tpmsRecommendTempFront: Float
    var tpmsRecommendTempRear: Float
    var tpmsRecommendPressureFront: Float
    var tpmsRecommendPressureRear: Float
    var tpmsCustomizePressureHighFront: Float
    var tpmsCustomizePressureHighRear: Float
    var tpmsCustomizePressureLowFront: Float
    var tpmsCustomizePressureLowRear: Float
    var dataReportPriorityDevice: String?
    var tripAutomaticallyEnable: Int
}
