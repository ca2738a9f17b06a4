/*
 * Declares the contract for app-wide data: remote configuration and links, persisted settings
 * exposed as mutable properties, cached records queried by a from/to range, rating and feedback
 * submission, purchase guides opened against a BaseView, and installation and migration flags.
 * Asynchronous results come back as RxJava Single, Observable or Completable, while the flag
 * checks return plain Booleans to the caller. Nullable userId and vehicleId parameters mean
 * callers may pass null; this contract does not fix how an implementation treats it.
 */
package us.tallerio.zus.app.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import us.tallerio.base.view.BaseView
import us.tallerio.db.model.DeviceRegistration
import us.tallerio.db.model.Maintenance
import us.tallerio.db.model.RateUs
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.db.model.TimelineTip
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.entity.dashboard.EzzySaverThresholds
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.data.model.EventNames
import us.tallerio.zus.app.data.model.VehicleInfo
import us.tallerio.zus.galnedex.data.entity.CommonMetadataResponse

/**
 * The var members are both read and written through this contract.
 */
interface CommonDataSource {
    /**
     * A property, but still a deferred Single, so the URL is only delivered after subscribing.
     */
    val bucksUrl: Single<String>

    /**
     * 获取论坛地址
     */
    fun getCommunityUrl(): Single<String>

    fun getCommonConfig(): Single<AppConfig>

    /**
     * 最近一次连接了车辆的 vehicleId
     */
    var latestConnectVehicleId: String?

    //上次同步的时间戳
    var latestSyncTimestamp: Long

    var defaultMapModeEnable: Boolean

    var voicePromptsEnable: Boolean

    var ezzySaverThresholds: EzzySaverThresholds


    /**
     * 上次发布的version
     */
    var lastVersionCode: Long

    fun refreshToken()

    fun saveTimelineTipsDO(timelineTipsDO: TimelineTip)

    /**
     * The Observable return type can emit more than one list, unlike the Single used for repair
     * shop calls and device FAQs.
     */
    fun getCachedTimelineTipsDO(vehicleId: String?, from: Long, to: Long): Observable<List<TimelineTip>>

    fun saveRepairShopCallDo(repairShopCallDo: RepairShopCallDo)

    fun getRepairShopCallDo(vehicleId: String?, from: Long, to: Long): Single<List<RepairShopCallDo>>

    fun saveTLDeviceFaqDo(deviceFAQDo: TLDeviceFAQDo)

    fun getTLDeviceFaqDo(vehicleId: String?, from: Long, to: Long): Single<List<TLDeviceFAQDo>>

    //是否需要同步 banner
    fun isNeedSyncBanner(): Boolean

    //是否需要同步配置
    fun isNeedSyncConfig(): Boolean

    /**
     * Returns the same type as getCommonConfigFromSP and putCommonConfigAutoSubmitStatusFromSP,
     * all keyed by a nullable userId.
     */
    fun syncCommonConfigOfJava(userId: String?): Single<CommonConfigJavaDO>

    fun syncCommonMetadata(country: String): Single<CommonMetadataResponse>

    fun setHasUserRatedUs(userId: String?): Completable

    fun latestRatedUs(): Single<RateUs>

    fun saveMaintenanceDo(maintenanceDO: Maintenance)

    fun getCachedMaintenance(from: Long, to: Long): Observable<List<Maintenance>>

    fun getCachedRateUsDO(from: Long, to: Long): Observable<List<RateUs>>

    fun saveRateUsDo(rateUsDO: RateUs)

    /**
     * 上报用户评分
     *
     * @param score
     */
    fun score(score: Int): Single<Any>

    fun hasUserRatedUs(userId: String?): Boolean

    fun getCommonConfigFromSP(userId: String?): Single<CommonConfigJavaDO>

    /**
     * Takes the new auto-submit state as an Int and emits the resulting config.
     */
    fun putCommonConfigAutoSubmitStatusFromSP(userId: String?, state: Int): Single<CommonConfigJavaDO>

    /**
     * rate defaults to null, so callers sending only a channel and message can omit it; channel is
     * constrained by the EventNames annotation.
     */
    fun sendFeedbackV2(@EventNames channel: String?, message: String?, rate: Int? = null): Single<Boolean>

    fun buyDashCamGuide(baseView: BaseView<*>)

    fun buyBackupCameraGuide(baseView: BaseView<*>)

    fun buyChargerGuide(baseView: BaseView<*>)

    fun buyTpmsGuide(baseView: BaseView<*>)

    fun buyObdGuide(baseView: BaseView<*>)

    fun setHasClearedDtcCode(userId: String?)

    fun hasClearedDtcCode(userId: String?): Boolean

    /**
     * Only resolves the link, whereas goToBuyUrl returns nothing and needs a BaseView to act on.
     */
    fun getBuyUrl(type: CommonRepo.BuyType, utm_medium: String): Single<String>

    fun goToBuyUrl(baseView: BaseView<*>, type: CommonRepo.BuyType, utm_medium: String)

    fun haveMigrated(): Boolean

    fun setHaveMigrated()

    fun postVin(vinCode: String): Single<VehicleInfo>

    fun setHasPostInstallation(installationId: String)

    /**
     * Pairs with setHasPostInstallation on the same installationId, but accepts null.
     */
    fun isNeedPostInstallation(installationId: String?): Boolean

    fun isNeedPostAppVersion(appVersion: String): Boolean

    fun postInstallation(installationDO: DeviceRegistration)


}
