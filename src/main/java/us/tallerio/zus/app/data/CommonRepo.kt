/*
 * Acts as one repository for small preference values, cached timeline records and app
 * configuration, mostly forwarding to the injected local store and to AppApi network calls. Config
 * comes in by two paths. The metadata sync stores the returned config, wraps it as AppConfig and
 * keeps it in an in-memory field that getCommonConfig serves first. The per-user config sync
 * writes to the store, may start an automatic log report and pushes a BLE interval. mStore and
 * mVehicleProvider are field-injected, so they must be set before any member that reads them runs.
 */
package us.tallerio.zus.app.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import base.BaseRepository
import app.compression.NetworkHelper
import us.tallerio.base.view.BaseView
import us.tallerio.db.model.DeviceRegistration
import us.tallerio.db.model.Maintenance
import us.tallerio.db.model.RateUs
import us.tallerio.db.model.TimelineTip
import us.tallerio.db.model.CommonConfigDO
import us.tallerio.db.model.UrlDO
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.db.model.account.AppLogConfig
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.entity.dashboard.EzzySaverThresholds
import us.tallerio.ble.communication.ServiceLauncher
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.app.data.model.EventNames
import us.tallerio.zus.app.data.model.VehicleInfo
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.galnedex.data.entity.CommonMetadataResponse
import us.tallerio.zus.download.util.FileUtil
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.timeline.utils.TimelineCards
import us.tallerio.zus.upload.FileUploader
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

/**
 * As a singleton, the commonConfig cache field below is shared by every caller that receives this
 * instance from the injector.
 */
@Singleton
class CommonRepo @Inject constructor() : BaseRepository(), CommonDataSource {

    /**
     * In-memory copy of the app config. It stays null until storeCommonConfig or a store read
     * through getCommonConfig fills it, and after that getCommonConfig returns it without touching
     * the store.
     */
    private var commonConfig: AppConfig? = null

    @field:[Inject]
    lateinit var mStore: LocalDataSource

    @field:[Inject]
    lateinit var mVehicleProvider: CurrentVehicleProvider

    /**
     * None of these properties hold state of their own: each get and set goes straight to mStore
     * on the calling thread.
     */
    override var latestSyncTimestamp: Long
        get() = mStore.getLatestSyncTimestamp()
        set(timestamp) {
            mStore.setLatestSyncTimestamp(timestamp)
        }

    override var latestConnectVehicleId: String?
        get() = mStore.getLatestConnectVehicleId()
        set(vehicleId) {
            mStore.setLatestConnectVehicleId(vehicleId)
        }

    override var ezzySaverThresholds: EzzySaverThresholds
        get() = mStore.getEzzySaverThresholds()
        set(value) {
            mStore.setEzzySaverThresholds(value)
        }

    override var voicePromptsEnable: Boolean
        get() = mStore.getVoicePromptsEnable()
        set(value) {
            mStore.setVoicePromptsEnable(value)
        }

    override var defaultMapModeEnable: Boolean
        get() = mStore.getDefaultMapModeEnable()
        set(value) {
            mStore.setDefaultMapModeEnable(value)
        }

    override var lastVersionCode: Long
        get() = mStore.getLastVersionCode()
        set(value) {
            mStore.setLastVersionCode(value)
        }

    override fun getTLDeviceFaqDo(vehicleId: String?, from: Long, to: Long): Single<List<TLDeviceFAQDo>> =
            mStore.getTLDeviceFAQDo(vehicleId, from, to)

    override fun saveTLDeviceFaqDo(deviceFAQDo: TLDeviceFAQDo) = mStore.saveTLDeviceFAQDo(deviceFAQDo)

    override fun latestRatedUs(): Single<RateUs> = mStore.getLatestRatedUs()

    override fun saveRateUsDo(rateUsDO: RateUs) {
        // The event is logged before the save, so it is recorded even if the save throws.
        ModuleEvent("timeline_rate_us").log()
        mStore.saveRateUsDo(rateUsDO)
    }

    override fun hasUserRatedUs(userId: String?): Boolean = mStore.hasUserRatedUs(userId)

    override fun setHasUserRatedUs(userId: String?) = mStore.setHasUserRatedUs(userId)

    override fun getCachedRateUsDO(from: Long, to: Long): Observable<List<RateUs>> =
            mStore.getRateUsDO(from, to)

    /**
     * A null vehicle yields a single empty list instead of a store query, so subscribers still
     * receive one emission.
     */
    override fun getCachedTimelineTipsDO(vehicleId: String?, from: Long, to: Long): Observable<List<TimelineTip>> =
            if (vehicleId == null) {
                Observable.just(emptyList())
            } else {
                mStore.getTimelineTipsDO(vehicleId, from, to)
            }

    override fun saveTimelineTipsDO(timelineTipsDO: TimelineTip) =
            mStore.saveTimelineTipsDO(timelineTipsDO)

    override fun getRepairShopCallDo(vehicleId: String?, from: Long, to: Long): Single<List<RepairShopCallDo>> =
            mStore.getRepairShopCallDo(vehicleId, from, to)

    /**
     * The record is saved locally first, then the shop call request is sent on the io scheduler;
     * its outcome is not returned to the caller.
     */
    override fun saveRepairShopCallDo(repairShopCallDo: RepairShopCallDo) {
        mStore.saveRepairShopCallDo(repairShopCallDo)

        RepairShopService.call(repairShopCallDo.shopId)
                .subscribeOn(Schedulers.io())
                .subscribe(LogErrorObserver())
    }

    override fun getCachedMaintenance(from: Long, to: Long): Observable<List<Maintenance>> =
            mStore.getMaintenanceDO(from, to)

    override fun saveMaintenanceDo(maintenanceDO: Maintenance) = mStore.saveMaintenance(maintenanceDO)

    /**
     * Only when a response arrives are the installation sync tag refreshed and the response's
     * installationId and appVersion recorded through mStore; a failed request records nothing.
     */
    override fun postInstallation(installationDO: DeviceRegistration) {
        AppApi.postInstallation(installationDO)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<DeviceRegistration>() {
                    override fun onNext(result: DeviceRegistration) {
                        SyncTag.INSTALLATION.update()
                        setHasPostInstallation(result.installationId)
                        markAppVersionPosted(result.appVersion)
                    }
                })
    }

    override fun postVin(vinCode: String): Single<VehicleInfo> = AppApi.postVin(vinCode)

    /**
     * Fetches metadata for the country, waits until any returned config has been stored and
     * cached, then updates the sync tag and timeline; the response itself passes through
     * unchanged.
     */
    override fun syncCommonMetadata(country: String): Single<CommonMetadataResponse> =
            AppApi.getMetadata(country)
                    .flatMap { zipConfigWithMetadata(it) }
                    .doOnSuccess { handleSyncedMetadata(it) }

    /**
     * Because ?: binds looser than the calls after it, a cached config is emitted on the
     * subscribing thread, while only the store read is cached and moved to the main thread.
     */
    override fun getCommonConfig(): Single<AppConfig> =
            commonConfig?.let { Single.just(it) }
                    ?: mStore.getCommonConfig()
                    .doOnSuccess(this::setCachedCommonConfig)
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The store is read only when subscribed; the value is dropped if the subscriber has already
     * disposed.
     */
    override fun getCommonConfigFromSP(userId: String?): Single<CommonConfigJavaDO> =
            Single.create {
                val commonConfig = mStore.getUserCommonConfig(userId)
                if (!it.isDisposed) it.onSuccess(commonConfig)
            }

    /**
     * Only zusAutoSubmitStatus is changed; the whole loaded object is written back before it is
     * emitted.
     */
    override fun putCommonConfigAutoSubmitStatusFromSP(userId: String?, state: Int): Single<CommonConfigJavaDO> =
            Single.create {
                val commonConfig = mStore.getUserCommonConfig(userId)
                commonConfig.zusAutoSubmitStatus = state
                mStore.putUserCommonConfig(userId, commonConfig)
                if (!it.isDisposed) it.onSuccess(commonConfig)
            }

    /**
     * The network config is saved for the user as a side effect before downstream sees it; if
     * saving throws, the Single ends in error instead.
     */
    override fun syncCommonConfigOfJava(userId: String?): Single<CommonConfigJavaDO> =
        AppApi.getCommonConfig()
                .doOnSuccess { saveUserCommonConfig(userId, it) }

    /**
     * Each buy guide returns quietly when the view has no context, and passes a null id when there
     * is no current vehicle; only the device category differs between them.
     */
    override fun buyDashCamGuide(baseView: BaseView<*>) {
        val context: Context = baseView.getContext() ?: return
        AddDeviceActivity.start(context, mVehicleProvider.get()?.id, DeviceCategory.DCAM)
    }

    override fun buyBackupCameraGuide(baseView: BaseView<*>) {
        val context: Context = baseView.getContext() ?: return
        AddDeviceActivity.start(context, mVehicleProvider.get()?.id, DeviceCategory.BCAM)
    }

    override fun buyObdGuide(baseView: BaseView<*>) {
        val context: Context = baseView.getContext() ?: return
        AddDeviceActivity.start(context, mVehicleProvider.get()?.id, DeviceCategory.OBD)
    }

    override fun buyChargerGuide(baseView: BaseView<*>) {
        val context: Context = baseView.getContext() ?: return
        AddDeviceActivity.start(context, mVehicleProvider.get()?.id, DeviceCategory.CHARGER)
    }

    override fun buyTpmsGuide(baseView: BaseView<*>) {
        val context: Context = baseView.getContext() ?: return
        AddDeviceActivity.start(context, mVehicleProvider.get()?.id, DeviceCategory.ZUSTPMS)
    }

    override fun score(score: Int): Single<Any> = AppApi.score(score)

    override fun getCommunityUrl(): Single<String> {
        return AppApi.getCommunityUrl().map(UrlDO::url)
    }

    /**
     * Goes through getCommonConfig, so a cached config is used when one is present.
     */
    override fun getBuyUrl(type: BuyType, utm_medium: String): Single<String> {
        return getCommonConfig().map { buildBuyUrl(type, utm_medium, it) }
    }

    /**
     * Unlike getBuyUrl, this fetches the config from the network on every subscription and never
     * uses the cache.
     */
    override val bucksUrl: Single<String> get() {
        return AppApi.getCommonConfig()
                .map { bucksUrlOf(it) }
    }

    /**
     * The URL is opened with the view's context as read when the result arrives, not when the call
     * was made.
     */
    override fun goToBuyUrl(baseView: BaseView<*>, type: BuyType, utm_medium: String) {
        getBuyUrl(type, utm_medium)
                .compose(baseView.bindToLifecycle())
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(result: String) {
                        UrlOpener.openUrl(baseView.getContext(), result)
                    }
                })
    }

    /**
     * Twelve hours is 43,200,000 ms. A last sync 13 hours ago gives 46,800,000 and returns true;
     * exactly 12 hours returns false; a stored timestamp of 0 always returns true.
     */
    override fun isNeedSyncConfig(): Boolean = System.currentTimeMillis() - mStore.getLatestConfigSyncTimestamp() > TimeUnit.HOURS.toMillis(12)

    override fun isNeedSyncBanner(): Boolean = System.currentTimeMillis() - mStore.getLatestBannerSyncTimestamp() > TimeUnit.HOURS.toMillis(12)

    override fun hasClearedDtcCode(userId: String?): Boolean = mStore.hasClearedDtcCode(userId)

    override fun isNeedPostAppVersion(appVersion: String): Boolean = mStore.isNeedPostAppVersion(appVersion)

    override fun isNeedPostInstallation(installationId: String?): Boolean =
            mStore.isNeedPostInstallation(installationId)

    /**
     * Returns early when the token tag reports no sync is needed; the tag is updated only after a
     * response, so a failed refresh is retried on the next call.
     */
    override fun refreshToken() {
        if (!SyncTag.TOKEN.needSync()) return
        AppApi.getRefreshToken()
                .subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onNext(result: Any) {
                        SyncTag.TOKEN.update()
                    }
                })
    }

    override fun haveMigrated(): Boolean = mStore.haveMigrated()

    override fun setHaveMigrated() = mStore.setHaveMigrated()

    override fun setHasClearedDtcCode(userId: String?) {
        mStore.setHasClearedDtcCode(userId)
    }

    /**
     * The steps run in order: zip the logs, upload the zip, then send the feedback referencing the
     * uploaded file. An error in any step ends the Single and skips the steps after it.
     */
    override fun sendFeedbackV2(@EventNames channel: String?,
                                message: String?, rate: Int?): Single<Boolean> {
        return FileUtil.getDebugLogsZip()
                .flatMap { uploadDebugLogs(it) }
                .flatMap { sendFeedbackWithFile(channel, message, rate, it) }
    }

    /**
     * The cache field is written and the activity icon preloaded after the switch to the main
     * thread, so both happen there.
     */
    private fun storeCommonConfig(config: CommonConfigDO): Single<AppConfig> {
        return mStore.saveCommonConfig(config)
                .map { AppConfig(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    commonConfig = it
                    ZusImageLoader.preload(it.activityIcon)
                }
    }

    private fun markAppVersionPosted(appVersion: String) =
            mStore.setHasPostAppVersion(appVersion)

    // Sends the debug logs automatically when the last report is older than the configured report time.
    private fun reportAppLogIfDue(userId: String?, appLogConfig: AppLogConfig) {
        if (!appLogConfig.reportStatus) return

        // When the report is not due, false is passed on and nothing else runs. The log time
        // is stored only when the feedback call returns true, so a failed or false send is retried
        // on a later config sync.
        Single.create<Boolean> {
            // The stored time is compared directly with reportTime: a stored 1000 against a
            // reportTime of 2000 is due, while a stored 3000 is not.
            it.onSuccess(mStore.getAppLogTime(userId) < appLogConfig.reportTime)
        }
                .flatMap { if (it) sendFeedbackV2("auto", null) else Single.just(false) }
                .subscribeOn(Schedulers.io())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        if (result) {
                            mStore.putAppLogTime(userId, System.currentTimeMillis())
                        }
                    }
                })
    }

    private fun setCachedCommonConfig(config: AppConfig) {
        this.commonConfig = config
    }

    override fun setHasPostInstallation(installationId: String) =
            mStore.setHasPostInstallation(installationId)

    /**
     * A timeline card event is posted only for a banner, but the sync tag is updated when either a
     * banner or a config is present, so a response with neither leaves the tag untouched.
     */
    private fun handleSyncedMetadata(metadataResponse: CommonMetadataResponse) {
        if (metadataResponse.banner != null) {
            TimelineCards.postNewCardEvent()
        }
        if (metadataResponse.banner != null || metadataResponse.config != null) {
            SyncTag.COMMON_METADATA.update()
        }
    }

    /**
     * Order: the config is stored first, then the log report check starts on io, then the BLE
     * interval is pushed with the application context.
     */
    private fun saveUserCommonConfig(userId: String?, javaDo: CommonConfigJavaDO) {
        mStore.putUserCommonConfig(userId, javaDo)

        javaDo.appLogConfig?.let { reportAppLogIfDue(userId, it) }

        ServiceLauncher.instance.putBleIntervalTime(
                ZusApplication.context, javaDo.serviceIntervalTime)
    }

    /**
     * At most one Single is added to the list. zip waits for it and emits the original response,
     * discarding the AppConfig; with no config, the response passes straight through, and a failed
     * store makes the whole sync fail.
     */
    private fun zipConfigWithMetadata(metadataResponse: CommonMetadataResponse): Single<CommonMetadataResponse> {
        val configSingleList = ArrayList<Single<AppConfig>>()

        val commonConfigDO = metadataResponse.config
        if (commonConfigDO != null) {
            configSingleList.add(storeCommonConfig(commonConfigDO))
        }

        return if (configSingleList.isEmpty()) Single.just(metadataResponse)
        else Single.zip(configSingleList) { metadataResponse }
    }

    /**
     * Each value selects one product URL field in buildBuyUrl.
     */
    enum class BuyType {
        BC,
        CHARGER,
        OBD,
        TPMS,
        DC
    }

    companion object {

        /**
         * Uploads with the application context rather than any view's context.
         */
        private fun uploadDebugLogs(file: File): Single<UploadFileDO> {
            return FileUploader.get()
                    .upload(ZusApplication.context, file)
        }

        private fun sendFeedbackWithFile(@EventNames channel: String?, message: String?,
                                         rate: Int?, fileDO: UploadFileDO): Single<Boolean> =
                AppApi.sendFeedbackV2(channel, message, rate, listOf(fileDO))

        private fun bucksUrlOf(config: CommonConfigJavaDO) =
                config.bucksRedirectUrl.orEmpty()

        /**
         * For OBD with a null tallerioProductObdUrl, the fixed fallback address is used. The
         * result is productUrl, then "?", then the url_buy_params resource formatted with the
         * session id, utm_medium and the app version name, in that order.
         */
        private fun buildBuyUrl(type: BuyType, utm_medium: String, config: AppConfig): String {
            val productUrl = when (type) {
                BuyType.BC -> config.tallerioProductBcamUrl
                BuyType.CHARGER -> config.tallerioProductChargerUrl
                BuyType.OBD -> config.tallerioProductObdUrl
                BuyType.TPMS -> config.tallerioProductTpmsUrl
                BuyType.DC -> config.tallerioProductDcamUrl
            } ?: "https://www.product.example"

            val versionName = NetworkHelper.getVersionName(ZusApplication.context)
            val params = ZusApplication.context.getString(
                    R.string.url_buy_params,
                    ApiConfig.parseSessionId, utm_medium, versionName)

            return productUrl + "?" + params
        }
    }
}
