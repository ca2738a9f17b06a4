/*
 * Tells Dagger which concrete class to build for interfaces used by vehicle-level code, inside
 * VehicleViewComponent, the activity-scoped component that installs this module. As in any @Binds
 * module, Dagger uses only each method's parameter and return types and never calls the methods.
 * The bound classes must be injectable, and their own scope annotations decide whether an instance
 * is reused within that component.
 */
package us.tallerio.zus.di.binds

import dagger.Binds
import dagger.Module
import app.voltage.history.VoltageHistoryService
import us.tallerio.zus.app.domain.VehicleStateManagerImpl
import us.tallerio.zus.app.domain.TpmsWarningRouter
import us.tallerio.zus.app.domain.VehicleInfoProvider
import us.tallerio.zus.app.domain.device.DeviceManagerImpl
import us.tallerio.zus.app.domain.interfactor.CamVoltageInfo
import us.tallerio.zus.app.domain.interfactor.GalneDexManager
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.MileageManager
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.app.domain.interfactor.SafetyManager
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager
import us.tallerio.zus.app.domain.interfactor.VehicleWarningManager
import us.tallerio.zus.galnedex.GalneDexManagerImpl
import us.tallerio.zus.cam.CamVoltageMonitor
import us.tallerio.zus.config.vehicle.VehicleConfigRepository
import us.tallerio.zus.familyshare.FamilyShareRepository
import us.tallerio.zus.familyshare.FamilyShareRepositoryImpl
import us.tallerio.zus.history.tpms.TpmsHistoryProManager
import us.tallerio.zus.history.tpms.TpmsHistoryRepository
import us.tallerio.zus.history.voltage.domain.VehicleVoltageManager
import us.tallerio.zus.mileage.MileageTracker2
import us.tallerio.zus.obd.ObdVehicleMonitorImpl
import us.tallerio.zus.safety.SafetyScanner
import us.tallerio.zus.timeline.domain.TimelineInteractor
import us.tallerio.zus.timeline.domain.TimelineManager

@Module
@Suppress("unused")
abstract class VehicleBindsModule2 {

    @Binds
    abstract fun bindsIVehicleDataManager(impl: VehicleInfoProvider): VehicleDataManager

    /**
     * internal limits these declarations to the Kotlin module. Dagger still treats them as
     * bindings like the public ones.
     */
    @Binds
    internal abstract fun bindsISafetyManager(impl: SafetyScanner): SafetyManager

    @Binds
    abstract fun bindsIFamilyShareManager(impl: FamilyShareRepositoryImpl): FamilyShareRepository

    /**
     * ObdVehicleMonitor is bound again here, with the same implementation as in
     * AppManagerBindsModule. A dependent component sees only the bindings that AppComponent
     * exposes through getters, and AppComponent declares none for ObdVehicleMonitor. The same
     * holds for TimelineInteractor just below.
     */
    @Binds
    abstract fun bindsISVHMManager(presenter: ObdVehicleMonitorImpl): ObdVehicleMonitor

    @Binds
    abstract fun bindsITimelineManager(impl: TimelineManager): TimelineInteractor

    @Binds
    abstract fun bindsIMileageManager(impl: MileageTracker2): MileageManager

    @Binds
    abstract fun bindsICamManager(impl: CamVoltageMonitor): CamVoltageInfo

    @Binds
    abstract fun bindsIVoltageHistoryManager(impl: VehicleVoltageManager): VoltageHistoryService

    /**
     * This TpmsHistoryRepository comes from history.tpms and serves as the implementation. It is a
     * different type from the tpmsv2 interface that AppManagerBindsModule binds.
     */
    @Binds
    internal abstract fun bindsITpmsHistoryProManager(impl: TpmsHistoryRepository): TpmsHistoryProManager

    @Binds
    internal abstract fun bindsIGalneDexManager(impl: GalneDexManagerImpl): GalneDexManager

    @Binds
    abstract fun bindsIDeviceManager(impl: DeviceManagerImpl): DeviceManager

    @Binds
    abstract fun bindsIVehicleWarningManager(impl: TpmsWarningRouter): VehicleWarningManager

    @Binds
    abstract fun bindsIVehicleStateManager(impl: VehicleStateManagerImpl): IVehicleStateManager

    @Binds
    abstract fun bindsIVehicleConfigManager(impl: VehicleConfigRepository): VehicleConfigManager
}
