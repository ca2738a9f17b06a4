/*
 * Logs one-time OBD setup analytics and timing events for each signed-in user. Each
 * preference-backed method first resolves the current user's email asynchronously, then opens a
 * preference store named by the class name plus that email, and uses flags in it so each event
 * fires once. bindSucceed seeds those flags and the pairing timestamps, and the check, threshold
 * and first-read methods consume them. Separately, the in-memory voltageSucceedTime and ecuTime
 * carry timing from the first voltage success through readEcuTime to readSpeedTime, which logs the
 * durations and clears both.
 */
package us.tallerio.zus.obd.data

import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToLong
import obd.config.ObdSettings
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.obd.data.ble.ObdDataManager

class ObdSetupTracker private constructor() {
    companion object {
        private const val SETTINGS_ADD_SUCCESS_EVENT = "settings_add_obdlite_success"
        private const val SETTINGS_ADD_FIRST_READ_DATA_EVENT = "settings_add_obdlite_first_read_data"
        private const val OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT = "obdlite_check_voltage_success"
        private const val ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT = "engine_start_voltage_threshold_update"
        private const val OBDLITE_CHECK_ECU_SUCCESS_EVENT = "obdlite_check_ecu_success"
        private const val OBD_INIT_TIME_EVENT = "obd_init_time"
        private const val OBDLITE_READ_DATA_DURATION_EVENT = "obdlite_read_data_success_duration"
        private const val AN_FIRST_ADD_OBDLITE_EVENT = "an_first_add_obdlite"
        private const val AN_FIRST_VOLTAGE_EVENT = "an_first_voltage"
        private const val AN_FIRST_DATA_EVENT = "an_first_data"

        private const val KEY_CREATE_TIME = "createTime"
        private const val KEY_PAIR_CLICK_TIME = "pairClickTime"
        private const val KEY_SUCCESS_TIME = "successTime"

        /**
         * Built when the companion is first used, so its init runs the injection at that moment.
         */
        private val instance = ObdSetupTracker()

        fun getInstance(): ObdSetupTracker {
            return instance
        }
    }

    @Inject
    lateinit var userManager: AccountService

    /**
     * Set on the calling thread by the first firstCheckVoltageSucceed after a reset, and cleared
     * by readSpeedTime.
     */
    var voltageSucceedTime: Long? = null
    private var ecuTime: Long? = null

    // Runs the block on the io scheduler with the current user's email
    private fun withCurrentEmail(block: (String?) -> Unit) {
        // The block runs on the io thread once per emitted profile, so a repeating user stream
        // re-runs it and only the flags keep events from repeating. A null email becomes the text
        // "null" in the store name.
        userManager.currentUser
                .observeOn(Schedulers.io())
                .subscribe(EmailObserver(block))
    }

    init {
        // Fills userManager; the lateinit property throws if any method runs before this injection
        // has set it.
        ComponentProxy.getInstance().inject(this)
    }

    fun bindSucceed(vehicleId: String, deviceId: String, createTime: Long, pairClickTime: Long) {
        withCurrentEmail { email ->
            val preferenceHelper = PreferenceHelper(javaClass.simpleName + email)
            val now = System.currentTimeMillis()
            // This key is only removed by firstReadData, so a bind after the first data read
            // re-seeds all four flags and logs the success event again.
            if (!preferenceHelper.containsKey(SETTINGS_ADD_FIRST_READ_DATA_EVENT)) {
                preferenceHelper.putBoolean(SETTINGS_ADD_FIRST_READ_DATA_EVENT, true)
                // These true flags arm the one-shot voltage, threshold, ECU and first-read events
                // that the later methods consume.
                preferenceHelper.putBoolean(OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT, true)
                preferenceHelper.putBoolean(ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT, true)
                preferenceHelper.putBoolean(OBDLITE_CHECK_ECU_SUCCESS_EVENT, true)
                preferenceHelper.putLong(KEY_CREATE_TIME, createTime)
                preferenceHelper.putLong(KEY_PAIR_CLICK_TIME, pairClickTime)
                preferenceHelper.putLong(KEY_SUCCESS_TIME, now)

                ModuleEvent(SETTINGS_ADD_SUCCESS_EVENT)
                    .put("vehicle_id", vehicleId)
                    .put("device_id", deviceId)
                    .put("start_to_success_duration", TimeUtils.secondsFromTimeToTime(now, createTime))
                    .put("click_pair_to_success_duration", TimeUtils.secondsFromTimeToTime(now, pairClickTime))
                    .log()

                ZusLogger.zus("上传GA:$SETTINGS_ADD_SUCCESS_EVENT $email")
            }
            // firstReadData sets this key to false rather than removing it, so the containsKey
            // check keeps an_first_add_obdlite to a single log per user.
            if (!preferenceHelper.containsKey(AN_FIRST_DATA_EVENT)) {
                preferenceHelper.putBoolean(AN_FIRST_DATA_EVENT, true)
                preferenceHelper.putBoolean(AN_FIRST_VOLTAGE_EVENT, true)

                ModuleEvent(AN_FIRST_ADD_OBDLITE_EVENT)
                    .log()

                ZusLogger.zus("上传GA:$AN_FIRST_ADD_OBDLITE_EVENT $email")
            }
        }
    }

    fun checkEcuSuccess() {
        withCurrentEmail { email ->
            val preferenceHelper = PreferenceHelper(javaClass.simpleName + email)
            if (preferenceHelper.obtainBoolean(OBDLITE_CHECK_ECU_SUCCESS_EVENT)) {
                preferenceHelper.removeKey(OBDLITE_CHECK_ECU_SUCCESS_EVENT)

                ModuleEvent(OBDLITE_CHECK_ECU_SUCCESS_EVENT)
                    .log()

                ZusLogger.zus("上传GA:$OBDLITE_CHECK_ECU_SUCCESS_EVENT $email")
            }
        }
    }

    fun firstCheckVoltageSucceed(voltage: Float) {
        withCurrentEmail { email ->
            val preferenceHelper = PreferenceHelper(javaClass.simpleName + email)
            if (preferenceHelper.obtainBoolean(OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT)) {
                preferenceHelper.removeKey(OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT)
                // This also removes the threshold flag, so the threshold update and the
                // ObdSettings change happen only if firstEngineStartVoltageThresholdUpdate ran
                // earlier.
                preferenceHelper.removeKey(ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT)

                ModuleEvent(OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT)
                    .put("voltage", voltage.toDouble())
                    .log()

                ZusLogger.zus("上传GA:$OBDLITE_CHECK_VOLTAGE_SUCCESS_EVENT voltage=$voltage  $email")
            }
            if (preferenceHelper.obtainBoolean(AN_FIRST_VOLTAGE_EVENT)) {
                preferenceHelper.removeKey(AN_FIRST_VOLTAGE_EVENT)

                ModuleEvent(AN_FIRST_VOLTAGE_EVENT)
                    .put("voltage", voltage.toDouble())
                    .log()

                ZusLogger.zus("上传GA:$AN_FIRST_VOLTAGE_EVENT $email")
            }
        }

        // This check runs right away rather than inside the async block, so the first voltage
        // success after a reset fixes the timing start.
        if (voltageSucceedTime == null) {
            voltageSucceedTime = System.currentTimeMillis()
        }
    }

    fun firstEngineStartVoltageThresholdUpdate(list: MutableList<Float>) {
        withCurrentEmail { email ->
            val preferenceHelper = PreferenceHelper(javaClass.simpleName + email)
            if (preferenceHelper.obtainBoolean(ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT)) {
                preferenceHelper.removeKey(ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT)

                // This is the fallback average if the list cannot be averaged or formatted, which
                // gives a threshold of 11.4.
                var average = 12.4f
                try {
                    val value = list.average()

                    val decimalFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                    // FLOOR truncates to two decimals. For example, [12.0, 12.5, 12.6] averages
                    // about 12.3667, which formats as "12.36" and not 12.37.
                    decimalFormat.roundingMode = RoundingMode.FLOOR
                    average = decimalFormat.format(value)
                        .toFloatOrNull() ?: average
                } catch (e: Exception) {
                    // Do nothing
                }

                // The threshold is one volt below the average, so the example above sets about
                // 11.36.
                ObdSettings.obdVoltageThreshold = average - 1

                ModuleEvent(ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT)
                    .put("threshold", average.toString())
                    .put("data", list.toString())
                    .log()

                ZusLogger.zus("上传GA:$ENGINE_START_VOLTAGE_THRESHOLD_UPDATE_EVENT average=$average  data=$list  $email")
            }
        }
    }

    fun firstReadData() {
        withCurrentEmail { email ->
            val preferenceHelper = PreferenceHelper(javaClass.simpleName + email)
            if (preferenceHelper.obtainBoolean(SETTINGS_ADD_FIRST_READ_DATA_EVENT)) {
                preferenceHelper.removeKey(SETTINGS_ADD_FIRST_READ_DATA_EVENT)
                // Any stored time that is not above zero is reported as 99999 instead of a
                // duration.
                val createTime = preferenceHelper.obtainLong(KEY_CREATE_TIME)
                val pairClickTime = preferenceHelper.obtainLong(KEY_PAIR_CLICK_TIME)
                val successTime = preferenceHelper.obtainLong(KEY_SUCCESS_TIME)
                val now = System.currentTimeMillis()

                ModuleEvent(SETTINGS_ADD_FIRST_READ_DATA_EVENT)
                    .put("data_type", "speed")
                    .put("start_to_read_data_duration", if (createTime > 0) TimeUtils.secondsFromTimeToTime(now, createTime) else 99999L)
                    .put("click_pair_to_read_data_duration", if (pairClickTime > 0) TimeUtils.secondsFromTimeToTime(now, pairClickTime) else 99999L)
                    .put("success_to_read_data_duration", if (successTime > 0) TimeUtils.secondsFromTimeToTime(now, successTime) else 99999L)
                    .log()

                ZusLogger.zus("上传GA:$SETTINGS_ADD_FIRST_READ_DATA_EVENT $email")
            }
            if (preferenceHelper.obtainBoolean(AN_FIRST_DATA_EVENT)) {
                // Setting this flag to false, rather than removing it, keeps the key present for
                // the containsKey check in bindSucceed.
                preferenceHelper.putBoolean(AN_FIRST_DATA_EVENT, false)

                ModuleEvent(AN_FIRST_DATA_EVENT)
                    .put("data_type", "speed")
                    .log()

                ZusLogger.zus("上传GA:$AN_FIRST_DATA_EVENT $email")
            }
        }
    }

    fun readEcuTime() {
        if (voltageSucceedTime != null) {
            // This measures the ECU read time from the first voltage success, and it is only
            // recorded when a start time exists.
            ecuTime = System.currentTimeMillis() - voltageSucceedTime!!
        }
    }

    fun readSpeedTime() {
        voltageSucceedTime?.let {
            // With a VPN, both timings are dropped and nothing is logged.
            if (ObdDataManager.isVPN()) {
                voltageSucceedTime = null
                ecuTime = null
                return@let
            }
            val code = ObdDataManager.ecuProtocolCode
            ecuTime?.let {
                // Milliseconds are rounded to whole seconds, so 2600 ms becomes 3. Only values
                // that fall in 0..1000 are logged.
                val second = (it / 1000.0).roundToLong()
                if (second in 0..1000) {
                    ModuleEvent(OBD_INIT_TIME_EVENT)
                        .put("second_str", second.toString())
                        .put("content", "$second - $code")
                        .put("time", it)
                        .log()
                    ZusLogger.zus("上传GA:初始化耗时: $it")
                }
                // ecuTime is cleared whether or not it was logged, so each ECU time is reported at
                // most once.
                ecuTime = null
            }

            // This duration runs from the first voltage success to now, the moment speed is read.
            val duration = System.currentTimeMillis() - it
            val second = (duration / 1000.0).roundToLong()
            if (second in 0..1000) {
                ModuleEvent(OBDLITE_READ_DATA_DURATION_EVENT)
                    .put("second_str", second.toString())
                    .put("content", "$second - $code")
                    .put("time", duration)
                    .log()
                ZusLogger.zus("上传GA:读取速度耗时: $duration")
            }

            // Clearing this value lets the next firstCheckVoltageSucceed start a new timing cycle.
            voltageSucceedTime = null
        }
    }
}
