/*
 * Tells Dagger which concrete class to build whenever application code asks for one of these
 * interfaces, for the singleton AppComponent that lists this module. Every method is a @Binds
 * declaration. Dagger reads only the parameter type, which is the implementation, and the return
 * type, which is the requested type. It never calls the method, so the method names have no effect
 * on the graph. Each implementation class must itself be constructible by Dagger. Whether one
 * instance is shared is decided by that class's own scope annotation, not by this module.
 */
package us.tallerio.zus.di.binds

import dagger.Binds
import dagger.Module
import rsa.RsaApi
import app.tpms.RefreshableTpmsSettings
import app.tpms.TireWarningPresenter
import app.tpms.TpmsSettings
import app.userconfig.UserConfigRepository
import app.userconfig.UserConfigRepository2
import app.galnedex.GalneDexRepository
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.NoDisturbZoneManager
import us.tallerio.zus.account.UserAccountManager
import us.tallerio.zus.app.common.PushDialogController
import us.tallerio.zus.app.common.PushManager
import us.tallerio.zus.app.domain.AppManagerImpl
import us.tallerio.zus.app.domain.DeviceVersionManagerImpl
import us.tallerio.zus.app.domain.HistoryManagerImpl
import us.tallerio.zus.app.domain.NetworkManagerImpl
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager
import us.tallerio.zus.app.domain.interfactor.NetworkChecker
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl
import us.tallerio.zus.app.sos.data.SosRepository
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsSettingsManager
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerImpl4
import us.tallerio.zus.dashboard.tpms.presentation.alert.TireWarningNotifier
import us.tallerio.zus.dcam.DcFileListPresenter
import us.tallerio.zus.dcam.domain.DCamRepository
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.dealership.DealershipRepositoryImpl
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepositoryImpl
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.domain.MiningRepositoryImpl
import us.tallerio.zus.obd.ObdVehicleMonitorImpl
import us.tallerio.zus.rating.RatingManager
import us.tallerio.zus.rating.RatingManagerImpl
import us.tallerio.zus.timeline.alarm.AlarmDataSource
import us.tallerio.zus.timeline.alarm.AlarmRepository
import us.tallerio.zus.timeline.domain.TimelineInteractor
import us.tallerio.zus.timeline.domain.TimelineManager

@Module
@Suppress("unused")
abstract class AppManagerBindsModule {

    /**
     * The binding works in one direction. A request for PushDialogController is met by
     * PushManager. A request for PushManager itself still needs PushManager to be injectable on
     * its own.
     */
    @Binds
    abstract fun bindsICommonPushManager(impl: PushManager): PushDialogController

    @Binds
    abstract fun bindsINetworkManager(impl: NetworkManagerImpl): NetworkChecker

    @Binds
    abstract fun bindsISosDataManager(impl: SosRepository): RsaApi

    @Binds
    abstract fun bindsIHistoryManager(impl: HistoryManagerImpl): LocalHistoryManager

    @Binds
    abstract fun bindsITpmsWarningNotifier4(impl: TireWarningNotifier): TireWarningPresenter

    @Binds
    abstract fun bindsITpmsWarningManager4(impl: TpmsWarningManagerImpl4): RefreshableTpmsSettings

    @Binds
    abstract fun bindsITimelineManager(impl: TimelineManager): TimelineInteractor

    @Binds
    abstract fun bindsIDeviceVersionManager(impl: DeviceVersionManagerImpl): FirmwareVersionManager

    @Binds
    abstract fun bindsIAppManager(impl: AppManagerImpl): IAppManager

    @Binds
    abstract fun bindsIUserDataManager(impl: NoDisturbZoneManager): GalneDexRepository

    @Binds
    abstract fun bindsIVehicleManager(impl: VehicleManagerImpl): VehicleManager

    @Binds
    abstract fun bindsITLAlarmManager(impl: AlarmRepository): AlarmDataSource

    @Binds
    abstract fun bindsITpmsConfigManager(impl: TpmsSettingsManager): TpmsSettings

    /**
     * This TpmsHistoryRepository comes from the history.tpmsv2.data package. VehicleBindsModule2
     * uses a class with the same simple name from history.tpms as an implementation, so the import
     * decides which type is meant.
     */
    @Binds
    abstract fun bindsITpmsRealTimeDao(impl: TpmsHistoryRepositoryImpl): TpmsHistoryRepository

    @Binds
    abstract fun bindsIUserManager(impl: UserAccountManager): AccountService

    @Binds
    abstract fun bindsIDCManager(impl: DcFileListPresenter): DCamRepository

    /**
     * VehicleBindsModule2 binds this same interface to the same class. Changing the implementation
     * here and not there would make the two graphs hand out different classes for
     * ObdVehicleMonitor.
     */
    @Binds
    abstract fun bindsISVHMManager(impl: ObdVehicleMonitorImpl): ObdVehicleMonitor

    @Binds
    abstract fun bindsIRatingManager(impl: RatingManagerImpl): RatingManager

    @Binds
    abstract fun bindsIMiningManager(impl: MiningRepositoryImpl): MiningManager

    @Binds
    abstract fun bindsIUserConfigManager(impl: UserConfigRepository2): UserConfigRepository

    @Binds
    abstract fun bindsIDealershipManager(impl: DealershipRepositoryImpl): DealershipRepository
}
