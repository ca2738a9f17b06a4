/*
 * Collects raw replies to OBD commands for one vehicle and reports whether it is OBD compatible.
 * setResult stores each reply in a per-mode field, or stores the protocol reply in the shared
 * ObdDataManager.ecuProtocolCode. The 0A00 reply triggers a compatible report, which sends every
 * stored reply as JSON through VehicleManager.
 */
package app.obd

import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class ObdCompatibilityReporter constructor(private val vehicleManagerImpl: VehicleManager, private val vehicleId: String?) {
    /**
     * Matched anywhere in the reply, so "A6" or "3" qualifies but a reply with no digit 1–9 does
     * not.
     */
    private val ecuRegex = "A?[1-9]".toRegex()
    private var mode1Result = ""
    private var mode2Result = ""
    private var mode5Result = ""
    private var mode6Result = ""
    private var mode7Result = ""
    private var mode8Result = ""
    private var mode9Result = ""
    private var modeAResult = ""

    var vinCode = ""

    private fun parseEcuProtocol(data: String) {
        // A reply that does not match keeps the protocol code stored earlier.
        if (ecuRegex in data) {
            ObdDataManager.ecuProtocolCode = data
        }
    }

    fun setResult(command: String, result: String) {
        // Unknown commands are ignored. Other replies must arrive before 0A00, because its reply
        // submits whatever is stored at that moment.
        when (command) {
            "ATDPN" -> parseEcuProtocol(result)
            "050100" -> mode5Result = result
            "0600" -> mode6Result = result
            "07" -> mode7Result = result
            "0800" -> mode8Result = result
            "0900" -> mode9Result = result
            "0A00" -> {
                modeAResult = result
                submitObdCompatibleToServer(true)
            }
            "0A" -> mode1Result = result
            "0200" -> mode2Result = result
        }
    }

    fun submitObdCompatibleToServer(isCompatible: Boolean) {
        vehicleId ?: return
        if (!isCompatible) {
            // An incompatible result is sent only while the stored state is 0, so it cannot
            // overwrite a state already recorded.
            val prevStates = vehicleManagerImpl.getObdCompatibleStates(vehicleId)
            if (prevStates != 0) return
        }
        if (!isCompatible) {
            // This also empties the shared protocol code for every other reader of ObdDataManager.
            ObdDataManager.ecuProtocolCode = ""
            vinCode = ""
            mode1Result = ""
            mode2Result = ""
            mode5Result = ""
            mode6Result = ""
            mode7Result = ""
            mode8Result = ""
            mode9Result = ""
            modeAResult = ""
        }

        ZusLogger.obd("上传obd是否兼容=$isCompatible")
        ZusLogger.obd("ecuProtocolCode=${ObdDataManager.ecuProtocolCode}")
        ZusLogger.obd("vinCode=$vinCode")
        val resultJsonBody = Gson().toJson(mapOf(
            "mode1" to mode1Result,
            "mode2" to mode2Result,
            "mode5" to mode5Result,
            "mode6" to mode6Result,
            "mode7" to mode7Result,
            "mode8" to mode8Result,
            "mode9" to mode9Result,
            "modeA" to modeAResult
        ))
        // The upload runs on the io scheduler and this method returns before it finishes. Errors
        // are only logged.
        vehicleManagerImpl
            .setObdVehicleCompatibleInfo(vehicleId, isCompatible, vinCode, ObdDataManager.ecuProtocolCode, resultJsonBody)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(LogErrorObserver())
    }

}
