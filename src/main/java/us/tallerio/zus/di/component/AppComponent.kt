/*
 * Declares the application-wide Dagger graph. The listed modules supply bindings. Getter methods
 * hand bound objects to any code that holds the component. Inject methods fill the @Inject members
 * of objects Dagger does not construct, such as views, view holders, entities and services. The
 * getters are also the only part of this graph that a dependent component such as
 * VehicleViewComponent can use, so a binding with no getter stays invisible there. An object
 * passed to an inject method has unset @Inject fields until that call returns, so the call must
 * run before those fields are read.
 */
package us.tallerio.zus.di.component

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import app.event.EventSyncer
import app.injection2.ReminderScheduler
import app.sync.AppConfigSync
import app.tpms.RefreshableTpmsSettings
import app.tpms.TpmsSettings
import app.userconfig.UserConfigRepository
import app.galnedex.GalneDexRepository
import app.voltage.VoltageMonitor
import rsa.RsaApi
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.DeviceDataSource
import us.tallerio.zus.app.data.VehicleDataSource
import us.tallerio.zus.app.domain.device.TpmsDevice
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager
import us.tallerio.zus.app.domain.interfactor.NetworkChecker
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.domain.DtcCheckTask
import us.tallerio.zus.app.notice.strategy.NoticeExecutor
import us.tallerio.zus.app.push.ZusFirebaseMessagingService
import us.tallerio.zus.app.tool.alarm.AlerterCenter
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.ui.user.family.PremiumFamilyViewModel
import us.tallerio.zus.dashboard.main.adapter.DashboardDataConfigurationListAdapter
import us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapter
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdLiveDemoPresenter
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl
import us.tallerio.zus.dashboard.pro.widget.VoltageItem
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.data.PurposeRepository
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl
import us.tallerio.zus.mileage.ui.list.MileageInsuranceSavingsVH
import us.tallerio.zus.mileage.ui.list.MileageItem
import us.tallerio.zus.mileage.ui.list.MileageSyncTripDataVH
import us.tallerio.zus.obd.data.ble.ObdDataManager
import us.tallerio.zus.recognition.LocationGeofenceService
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity
import us.tallerio.zus.timeline.data.TimelineTipsRepository
import us.tallerio.zus.timeline.ui.widget.RateUsView
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder
import us.tallerio.zus.timeline.ui.widget.TLMiningHolder
import us.tallerio.zus.timeline.ui.widget.TLMiningRewardHolder
import us.tallerio.zus.timeline.ui.widget.TLRateUsHolder
import us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolder
import us.tallerio.zus.util.StartupScreenUtil
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.VehicleInfoView
import us.tallerio.zus.di.binds.AppManagerBindsModule
import us.tallerio.zus.di.binds.DataBindsModule
import us.tallerio.zus.di.module.EmptyModule
import voltage.VoltageSafetyBO
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.data.model.InstallationManager
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.push.PushMessageHandler
import us.tallerio.zus.app.domain.device.AbstractDevice2
import us.tallerio.zus.manager.DevicePromptPlayer
import us.tallerio.zus.obd.data.ObdSetupTracker
import us.tallerio.zus.obdpub.qbd.QbdObdMonitor
import us.tallerio.zus.recognition.ActivityRecognitionManager
import us.tallerio.zus.mileage.domain.OfflineTripMerger
import us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSourceImpl
import us.tallerio.zus.mileage.data.sync.DataUploadTask
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.rating.RatingManager
import us.tallerio.zus.safety.data.SafetyScanStore
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.timeline.alarm.AlarmDataSource
import us.tallerio.zus.timeline.data.TimelineDataSource
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter
import us.tallerio.zus.dcam.ui.presenter.VideoPresenter
import us.tallerio.zus.galnedex.sync.LastParkingSyncTask
import us.tallerio.zus.cam.domain.CustomerSupportDialog

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AndroidInjectionModule::class,

        AppManagerBindsModule::class,
        DataBindsModule::class,

        EmptyModule::class
    ]
)

/**
 * Dagger tells the two kinds of method apart by signature, not by name. One parameter with a Unit
 * return means members injection. No parameter with a return type means provision.
 */
interface AppComponent {
    fun inject(application: ZusApplication)

    // timeline
    fun inject(voltageEntity: TLVoltageEntity)

    fun inject(tipsRepository: TimelineTipsRepository)

    fun inject(rateUsView: RateUsView)

    fun inject(loggingMileageHolder: TLLoggingMileageHolder)

    fun inject(miningHolder: TLMiningHolder)

    fun inject(miningRewardHolder: TLMiningRewardHolder)

    fun inject(rateUsHolder: TLRateUsHolder)

    fun inject(repairShopServiceHolder: TLRepairShopServiceHolder)

    /**
     * Each getter returns the bound implementation. For example, getIUserManager yields the
     * UserAccountManager that AppManagerBindsModule binds to AccountService. If any return type
     * has no binding, the build fails; the getter does not return null.
     */
    fun getIUserManager(): AccountService

    fun getIDealershipManager(): DealershipRepository

    fun getIMiningManager(): MiningManager

    fun getIRatingManager(): RatingManager

    fun getIMileageDao(): MileageRepository

    fun getIPurposeRepo(): PurposeRepository

    fun getIVehicleManager(): VehicleManager

    fun getIAppManager(): IAppManager

    fun getIVehicleDao(): VehicleDataSource

    fun getSharedPreferencesRepository(): PreferenceHelper

    fun getIUserConfigManager(): UserConfigRepository

    fun getIDeviceDao(): DeviceDataSource

    fun inject(navigator: AppNavigator)

    fun inject(installation: InstallationManager)

    fun inject(messagingService: ZusFirebaseMessagingService)

    fun inject(pushMessageHandler: PushMessageHandler)

    fun inject(noticeHandler: NoticeHandler)

    fun inject(noticeExecutor: NoticeExecutor)

    fun inject(tpmsDevice: TpmsDevice)

    fun inject(baseDevice: AbstractDevice2)

    fun inject(dtcCheckTask: DtcCheckTask)

    fun inject(obdSetupTracker: ObdSetupTracker)

    fun inject(voltageMonitor: VoltageMonitor)

    fun inject(obdLiveDemoPresenter: ObdLiveDemoPresenter)

    fun inject(obdDashboardPresenter: ObdDashboardPresenter)

    fun inject(proDashboardPresenter: ProDashboardPresenter)

    fun getITpmsConfigManager(): TpmsSettings

    /**
     * As with the device overloads, ProDashboardPresenter and ProDashboardPresenterImpl each get
     * their own method. The static type at the call site decides which declared members are
     * filled.
     */
    fun inject(proDashboardPresenterImpl: ProDashboardPresenterImpl)

    fun inject(eventSyncer: EventSyncer)

    fun inject(reminderScheduler: ReminderScheduler)

    fun inject(premiumFamilyViewModel: PremiumFamilyViewModel)

    fun inject(voltageItem: VoltageItem)

    fun inject(voltageChartData: VoltageChartData)

    fun inject(devicePromptPlayer: DevicePromptPlayer)

    fun inject(purposeRepo: PurposeRepositoryImpl)

    fun inject(dataUploadTask: DataUploadTask)

    fun inject(offlineTripMerger: OfflineTripMerger)

    fun inject(autoClassifyDataSource: AutoClassifyDataSourceImpl)

    fun inject(mileageInsuranceSavingsVH: MileageInsuranceSavingsVH)

    fun inject(mileageItem: MileageItem)

    fun inject(mileageSyncTripDataVH: MileageSyncTripDataVH)

    fun getITpmsWarningManager4(): RefreshableTpmsSettings

    fun inject(videoPresenter: VideoPresenter)

    fun getIVoltageRealTimeDao(): VoltageRealtimeRepository

    fun inject(obdDataManager: ObdDataManager)

    fun inject(qbdObdMonitor: QbdObdMonitor)

    fun inject(voltageSafetyBO: VoltageSafetyBO)

    fun inject(locationGeofenceService: LocationGeofenceService)

    fun inject(activityRecognitionManager: ActivityRecognitionManager)

    fun inject(bleStateManager: BleStateManager)

    /**
     * A nested class is named through its outer class. This method injects
     * AlerterCenter.AlertFragment, not AlerterCenter.
     */
    fun inject(alertFragment: AlerterCenter.AlertFragment)

    fun inject(customerSupportDialog: CustomerSupportDialog)

    fun inject(dashboardDataConfigurationListAdapter: DashboardDataConfigurationListAdapter)

    fun inject(deviceConnectStatusAdapter: DeviceConnectStatusAdapter)

    fun getIHistoryManager(): LocalHistoryManager

    fun getINetworkManager(): NetworkChecker

    /**
     * Returns the tpmsv2 TpmsHistoryRepository, which AppManagerBindsModule backs with
     * TpmsHistoryRepositoryImpl.
     */
    fun getITpmsRealTimeDao(): TpmsHistoryRepository

    fun getIDCManager(): DCamRepository

    fun inject(startupScreenUtil: StartupScreenUtil)

    fun inject(zendeskHelper: ZendeskHelper)

    fun getITLAlarmManager(): AlarmDataSource

    fun inject(vehicleInfoView: VehicleInfoView)

    fun getITimelineDao(): TimelineDataSource

    fun getIVoltageHistoryDao(): VoltageHistoryRepository

    fun getIUserDataManager(): GalneDexRepository

    fun getISosDataManager(): RsaApi

    fun inject(appConfigSync: AppConfigSync)

    fun getISafetyDao(): SafetyScanStore

    fun inject(lastParkingSyncTask: LastParkingSyncTask)

    fun getICommonDao(): CommonDataSource

    /**
     * Like the getters before it, this one is what makes SubscriptionRepository reachable from
     * VehicleViewComponent. Removing it would hide that binding there.
     */
    fun getISubscriptionDao(): SubscriptionRepository
}
