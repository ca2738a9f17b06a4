/*
 * Classifies vehicle state from RxJava streams of rpm and speed. Readings are grouped in buffers
 * of three, and each group maps to one VehicleState. Groups that are clearly running give
 * ENGINE_START, groups that are all zero give MAY_STOP, and mixed groups give STOPPED.
 * getObdSource pairs the two streams into ParkModel items for checkVehicleEngineState, which drops
 * STOPPED results. checkRmpSource judges rpm alone and keeps all three states.
 */
package us.tallerio.zus.obd.data.ble

import app.util.ListUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager.VehicleState
import us.tallerio.zus.app.domain.vehicle.state.ParkModel
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed

object VehicleStateDetector {
    // 获取obd数据流(rpm + speed)
    fun getObdSource(speed: Observable<Speed>, rpm: Observable<Rpm>): Observable<ParkModel> {
        // zip pairs the nth speed with the nth rpm, so the faster stream waits for the slower one,
        // and the result ends when either source ends.
        return Observable.zip(speed, rpm, BiFunction<Speed, Rpm, ParkModel> { t1, t2 -> ParkModel(t1, t2) })
    }

    // 每3个rpm值判断一次车辆状态
    fun checkRmpSource(rpm: Observable<Rpm>): Observable<VehicleState> {
        // buffer(3) emits any leftover readings as a shorter list when the source completes.
        return rpm.buffer(3).map { list -> getVehicleRpmState(list) }
    }

    private fun getVehicleRpmState(list: List<Rpm>): VehicleState {
        var state = VehicleState.STOPPED
        if (ListUtil.isListEmpty(list)) {
            return state
        }
        var minRpm = 0
        var maxRpm = 0
        var i = 0
        while (i < list.size) {
            val rpm = list[i]
            val value = rpm.value
            if (minRpm == 0) {
                minRpm = value
            } else {
                minRpm = Math.min(minRpm, rpm.value)
            }

            if (maxRpm == 0) {
                maxRpm = value
            } else {
                maxRpm = Math.max(maxRpm, value)
            }
            i++
        }

        // For example, rpm values 800, 850 and 900 give a minimum of 800, so the state is
        // ENGINE_START. Values 0, 0 and 0 give a maximum of 0, so the state is MAY_STOP.
        if (minRpm > 0) {
            state = VehicleState.ENGINE_START
        } else if (maxRpm <= 0) {
            state = VehicleState.MAY_STOP
        }
        return state
    }

    fun checkVehicleEngineState(): ObservableTransformer<ParkModel, VehicleState> {
        return ObservableTransformer { upstream -> buildStateStream(upstream) }
    }

    private fun buildStateStream(upstream: Observable<ParkModel>): ObservableSource<VehicleState> {
        // Unavailable samples are dropped before grouping, so each buffer holds available samples
        // only. STOPPED groups are filtered out at the end, so subscribers see only ENGINE_START
        // or MAY_STOP.
        return upstream.filter { p -> p.isAvailable }
                .buffer(3)
                .map { list -> getParkState(list) }
                .filter { state -> isEngineActive(state) }
    }

    private fun isEngineActive(vehicleState: VehicleState): Boolean {
        return vehicleState == VehicleState.ENGINE_START || vehicleState == VehicleState.MAY_STOP
    }

    // 根据一组speed和rpm判断车辆状态
    private fun getParkState(parkModels: List<ParkModel>): VehicleState {
        var state = VehicleState.STOPPED
        if (ListUtil.isListEmpty(parkModels)) {
            return state
        }

        var minSpeed = 0
        var maxSpeed = 0
        var minRpm = 0
        var maxRpm = 0
        for (parkModel in parkModels) {
            if (minSpeed == 0) {
                // A missing speed or rpm is counted as 0 in all four running values.
                minSpeed = if (parkModel.speed == null) 0 else parkModel.speed!!.kmPerHour
            } else {
                minSpeed = Math.min(minSpeed, if (parkModel.speed == null) 0 else parkModel.speed!!.kmPerHour)
            }

            if (maxSpeed == 0) {
                maxSpeed = if (parkModel.speed == null) 0 else parkModel.speed!!.kmPerHour
            } else {
                maxSpeed = Math.max(maxSpeed, if (parkModel.speed == null) 0 else parkModel.speed!!.kmPerHour)
            }

            if (minRpm == 0) {
                minRpm = if (parkModel.rpm == null) 0 else parkModel.rpm!!.value
            } else {
                minRpm = Math.min(minRpm, if (parkModel.rpm == null) 0 else parkModel.rpm!!.value)
            }

            if (maxRpm == 0) {
                maxRpm = if (parkModel.rpm == null) 0 else parkModel.rpm!!.value
            } else {
                maxRpm = Math.max(maxRpm, if (parkModel.rpm == null) 0 else parkModel.rpm!!.value)
            }
        }

        // Both speed and rpm must stay positive for ENGINE_START. For example, speeds 20, 25 and
        // 30 with rpm 1500, 1600 and 1700 give ENGINE_START, while speed 0 with rpm 800 stays
        // STOPPED.
        if (minSpeed > 0 && minRpm > 0) {
            state = VehicleState.ENGINE_START
        } else if (maxSpeed <= 0 && maxRpm <= 0) {
            state = VehicleState.MAY_STOP
        }
        return state
    }


}
