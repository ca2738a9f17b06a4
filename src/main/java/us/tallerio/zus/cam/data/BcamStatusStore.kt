/*
 * Persists per-vehicle camera setup and display flags in one preferences file through
 * PreferenceHelper, and exposes mount progress as RxJava streams. Most keys are built by
 * formatting a vehicle id into a key pattern, which gives each vehicle its own value. Keys with no
 * id are shared by all vehicles. setMountFinish writes the stored flag and then pushes to both
 * subjects, while watchMountState seeds the state subject from storage before returning it. One
 * instance is created lazily and reached through instance.
 */
package us.tallerio.zus.cam.data

import android.util.Pair
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.db.factory.TimeUtils as GmtTimeUtils
import us.tallerio.zus.app.tool.PreferenceHelper

class BcamStatusStore private constructor() {
    /**
     * Replays its latest value to new subscribers. It is shared by every vehicle, so it carries
     * whatever the most recent watchMountState or setMountFinish call pushed.
     */
    private val mountStateSubject: Subject<Boolean> = BehaviorSubject.create()
    /**
     * Emits only to subscribers present when setMountFinish runs; nothing is replayed.
     */
    private val mountFinishSubject: Subject<Boolean> = PublishSubject.create()

    private fun needMountKey(vehicleId: String): String {
        return NEED_MOUNT_KEY_FORMAT.format(vehicleId)
    }

    private fun firstCalibrateKey(vehicleId: String): String {
        return FIRST_CALIBRATE_KEY_FORMAT.format(vehicleId)
    }

    private fun firstShowRedTipKey(vehicleId: String): String {
        return FIRST_SHOW_RED_TIP_KEY_FORMAT.format(vehicleId)
    }

    private fun getCamVoltageKey(vehicleId: String): String {
        return "last_cam_voltage_$vehicleId"
    }

    private fun getCamVoltageTsKey(vehicleId: String): String {
        return "last_cam_voltage_ts_$vehicleId"
    }

    /**
     * Returns (save timestamp, voltage) as written by saveCamVoltage. A null id yields (0, 0)
     * without reading storage, so defaultVal applies only when an id is given but no voltage was
     * saved.
     */
    fun getCamVoltage(vehicleId: String?, defaultVal: Int): Pair<Long, Int> {
        if (vehicleId == null) return Pair(0L, 0)
        return Pair.create<Long, Int>(repo.obtainLong(getCamVoltageTsKey(vehicleId)),
                repo.obtainInt(getCamVoltageKey(vehicleId), defaultVal))
    }

    private val repo: PreferenceHelper = PreferenceHelper(PREF_FILE_NAME)

    /**
     * Formatting a null id with %s produces the text null. Null ids therefore read and write one
     * common null-suffixed key here and in the other methods that skip a null check.
     */
    fun getMirrorFlip(vehicleId: String?): Boolean {
        return repo.obtainBoolean(MIRROR_FLIP_KEY_FORMAT.format(vehicleId), false)
    }

    fun setMirrorFlip(vehicleId: String?, isMirrorFlip: Boolean) {
        repo.putBoolean(MIRROR_FLIP_KEY_FORMAT.format(vehicleId), isMirrorFlip)
    }

    fun getLowBatteryNotifyTime(vehicleId: String?): Long {
        return repo.obtainLong(LOW_BATTERY_NOTIFY_TIME_KEY_FORMAT.format(vehicleId), 0L)
    }

    fun resetLowBattery(vehicleId: String?) {
        repo.putLong(LOW_BATTERY_NOTIFY_TIME_KEY_FORMAT.format(vehicleId), 0L)
    }

    fun setLowBatteryNotified(vehicleId: String?) {
        repo.putLong(LOW_BATTERY_NOTIFY_TIME_KEY_FORMAT.format(vehicleId), GmtTimeUtils.getGMTTimestamp())
    }

    /**
     * GUIDELINE_ENABLE_KEY has no %s placeholder, so format leaves it unchanged and this flag is
     * the same for every vehicle. It defaults to enabled.
     */
    fun getGuidelineEnable(vehicleId: String?): Boolean {
        return repo.obtainBoolean(GUIDELINE_ENABLE_KEY.format(vehicleId), true)
    }

    fun setGuidelineEnable(vehicleId: String?, enable: Boolean) {
        repo.putBoolean(GUIDELINE_ENABLE_KEY.format(vehicleId), enable)
    }

    fun getQuickAccessOnAppStartEnable(vehicleId: String?): Boolean {
        return repo.obtainBoolean(QUICK_ACCESS_ON_APP_START_KEY_FORMAT.format(vehicleId), false)
    }

    fun setQuickAccessOnAppStartEnable(vehicleId: String?, enable: Boolean) {
        repo.putBoolean(QUICK_ACCESS_ON_APP_START_KEY_FORMAT.format(vehicleId), enable)
    }

    /**
     * Null or blank ids give false before any read. Otherwise an id never marked by
     * setCalibrateFinish counts as first, because the stored default is true. isFirstShowRedTip
     * and isNeedMount follow the same rule.
     */
    fun isFirstCalibrate(vehicleId: String?): Boolean {
        return !vehicleId.isNullOrBlank() && repo.obtainBoolean(firstCalibrateKey(vehicleId), true)
    }

    fun isFirstShowRedTip(vehicleId: String?): Boolean {
        return !vehicleId.isNullOrBlank() && repo.obtainBoolean(firstShowRedTipKey(vehicleId), true)
    }

    fun isNeedMount(vehicleId: String?): Boolean {
        return !vehicleId.isNullOrBlank() && repo.obtainBoolean(needMountKey(vehicleId), true)
    }

    val neverShowAttention: Boolean
        get() = repo.obtainBoolean(NEVER_SHOW_ATTENTION_KEY, false)

    fun setNeverShowAttention(neverShow: Boolean) {
        repo.putBoolean(NEVER_SHOW_ATTENTION_KEY, neverShow)
    }

    fun setCalibrateFinish(vehicleId: String) {
        repo.putBoolean(firstCalibrateKey(vehicleId), false)
    }

    fun setShowRedTipFinish(vehicleId: String?) {
        if (vehicleId == null) return
        repo.putBoolean(firstShowRedTipKey(vehicleId), false)
    }

    /**
     * Only the stored flag returns to true and neither subject emits, so watchers see the change
     * on their next watchMountState call.
     */
    fun resetMount(vehicleId: String) {
        repo.putBoolean(needMountKey(vehicleId), true)
    }

    /**
     * The flag is persisted before the emissions, so a subscriber that reacts by calling
     * isNeedMount already reads false.
     */
    fun setMountFinish(vehicleId: String?) {
        if (vehicleId == null) return
        repo.putBoolean(needMountKey(vehicleId), false)
        mountStateSubject.onNext(false)
        mountFinishSubject.onNext(true)
    }

    fun needUploadWifiConfig(vehicleId: String?): Boolean {
        return if (vehicleId != null) repo.obtainBoolean(NEED_UPLOAD_WIFI_CONFIG_KEY_FORMAT.format(vehicleId), false) else false
    }

    fun setNeedUploadWifConfig(vehicleId: String?, needUpload: Boolean) {
        repo.putBoolean(NEED_UPLOAD_WIFI_CONFIG_KEY_FORMAT.format(vehicleId), needUpload)
    }

    fun needUploadGuideLineConfig(vehicleId: String?): Boolean {
        return if (vehicleId != null) repo.obtainBoolean(NEED_UPLOAD_CONFIG_KEY_FORMAT.format(vehicleId), false) else false
    }

    fun setNeedUploadGuideLineConfig(vehicleId: String?, needUpload: Boolean) {
        repo.putBoolean(NEED_UPLOAD_CONFIG_KEY_FORMAT.format(vehicleId), needUpload)
    }

    fun watchMountFinish(): Observable<Boolean> {
        return mountFinishSubject.serialize()
    }

    /**
     * Pushes the stored need-mount value before returning, so a new subscriber receives it at once
     * from the BehaviorSubject; existing subscribers receive it too. A null id gets a one-item
     * stream of false instead of the shared subject.
     */
    fun watchMountState(vehicleId: String?): Observable<Boolean> {
        if (vehicleId == null) return Observable.just(false)
        mountStateSubject.onNext(isNeedMount(vehicleId))
        return mountStateSubject.serialize()
    }

    val isShowCameraBlock: Boolean
        get() = repo.obtainBoolean(CAMERA_SHOW_BLOCK_KEY, false)

    /**
     * Writes the inverse of the stored value, so isShowCameraBlock reports the flipped state
     * afterwards.
     */
    fun toggleShowCameraBlock() {
        val showBlock = repo.obtainBoolean(CAMERA_SHOW_BLOCK_KEY)
        repo.putBoolean(CAMERA_SHOW_BLOCK_KEY, !showBlock)
    }

    /**
     * Writes the voltage and its wall-clock timestamp as two entries, which getCamVoltage reads
     * back as a pair. A null id writes nothing.
     */
    fun saveCamVoltage(vehicleId: String?, voltage: Int) {
        if (vehicleId == null) return
        repo.putInt(getCamVoltageKey(vehicleId), voltage)
        repo.putLong(getCamVoltageTsKey(vehicleId), System.currentTimeMillis())
    }

    companion object {
        private const val NEED_MOUNT_KEY_FORMAT = "need_mount_%s"
        private const val FIRST_CALIBRATE_KEY_FORMAT = "first_calibrate_%s"
        private const val NEED_UPLOAD_CONFIG_KEY_FORMAT = "need_upload_config_%s"
        private const val NEED_UPLOAD_WIFI_CONFIG_KEY_FORMAT = "need_upload_wifi_config_%s"
        private const val FIRST_SHOW_RED_TIP_KEY_FORMAT = "first_show_red_tip_%s"
        private const val LOW_BATTERY_NOTIFY_TIME_KEY_FORMAT = "low_battery_notify_time_%s"
        const val NEVER_SHOW_ATTENTION_KEY = "never_show_attention"
        private const val MIRROR_FLIP_KEY_FORMAT = "mirror_flip_%s"
        private const val PREF_FILE_NAME = "FILE_NAME_BCAM"
        private const val CAMERA_SHOW_BLOCK_KEY = "camera_show_block"
        private const val GUIDELINE_ENABLE_KEY = "guideline_enable"
        private const val QUICK_ACCESS_ON_APP_START_KEY_FORMAT = "quick_access_on_app_start_%s"

        private val lazyInstance: BcamStatusStore by lazy { BcamStatusStore() }

        @JvmStatic
        val instance: BcamStatusStore
            get() = lazyInstance
    }
}
