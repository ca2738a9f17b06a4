/*
 * Dagger members injector that fills sixteen collaborator fields of an already built VehicleImpl,
 * covering device, state, data, mileage, safety, configuration, warning, history, timeline and
 * account services. Each field has its own Provider, captured once by the constructor or by
 * create. injectMembers calls get() on every provider once per call, in a fixed order, and passes
 * each result to a public static setter that writes the matching field directly. Nothing here
 * creates the VehicleImpl itself; construction and injection are separate steps.
 */
package us.tallerio.zus.app.domain.vehicle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CamVoltageInfo;
import us.tallerio.zus.app.domain.interfactor.GalneDexManager;
import us.tallerio.zus.app.domain.interfactor.DeviceManager;
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager;
import us.tallerio.zus.app.domain.interfactor.MileageManager;
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor;
import us.tallerio.zus.app.domain.interfactor.SafetyManager;
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager;
import us.tallerio.zus.app.domain.interfactor.VehicleDataManager;
import us.tallerio.zus.app.domain.interfactor.VehicleWarningManager;
import us.tallerio.zus.familyshare.FamilyShareRepository;
import us.tallerio.zus.history.tpms.TpmsHistoryProManager;
import us.tallerio.zus.mileage.MileageStateHolder;
import us.tallerio.zus.timeline.domain.TimelineInteractor;
import app.voltage.history.VoltageHistoryService;

@DaggerGenerated
public final class VehicleMembersInjector implements MembersInjector<VehicleImpl> {
  /**
   * Providers are kept instead of values so each injectMembers call asks for its collaborators at
   * injection time rather than when this injector is built.
   */
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<IVehicleStateManager> vehicleStateManagerProvider;

  private final Provider<VehicleDataManager> vehicleDataManagerProvider;

  private final Provider<GalneDexManager> galneDexManagerProvider;

  private final Provider<MileageManager> mileageManagerProvider;

  private final Provider<SafetyManager> safetyManagerProvider;

  /**
   * Supplies an ObdVehicleMonitor, which ends up in the field named ezzySaverManager.
   */
  private final Provider<ObdVehicleMonitor> ezzySaverManagerProvider;

  private final Provider<VehicleConfigManager> vehicleConfigManagerProvider;

  /**
   * Supplies a FamilyShareRepository for the familyShareManager field.
   */
  private final Provider<FamilyShareRepository> familyShareManagerProvider;

  /**
   * Supplies a VoltageHistoryService for the voltageHistoryManager field.
   */
  private final Provider<VoltageHistoryService> voltageHistoryManagerProvider;

  private final Provider<TpmsHistoryProManager> tpmsHistoryManagerProvider;

  private final Provider<VehicleWarningManager> vehicleWarningManagerProvider;

  /**
   * Supplies a CamVoltageInfo for the camManager field.
   */
  private final Provider<CamVoltageInfo> camManagerProvider;

  private final Provider<TimelineInteractor> timelineManagerProvider;

  /**
   * Supplies an AccountService for the userManager field.
   */
  private final Provider<AccountService> userManagerProvider;

  /**
   * Supplies a MileageStateHolder for the manuallyMileageManager field.
   */
  private final Provider<MileageStateHolder> manuallyMileageManagerProvider;

  /**
   * Stores the sixteen providers without calling them, so no collaborator is requested until
   * injectMembers runs. Every parameter has a distinct type, so passing two providers in swapped
   * positions fails to compile instead of wiring the wrong service.
   */
  public VehicleMembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<IVehicleStateManager> vehicleStateManagerProvider,
      Provider<VehicleDataManager> vehicleDataManagerProvider,
      Provider<GalneDexManager> galneDexManagerProvider,
      Provider<MileageManager> mileageManagerProvider,
      Provider<SafetyManager> safetyManagerProvider,
      Provider<ObdVehicleMonitor> ezzySaverManagerProvider,
      Provider<VehicleConfigManager> vehicleConfigManagerProvider,
      Provider<FamilyShareRepository> familyShareManagerProvider,
      Provider<VoltageHistoryService> voltageHistoryManagerProvider,
      Provider<TpmsHistoryProManager> tpmsHistoryManagerProvider,
      Provider<VehicleWarningManager> vehicleWarningManagerProvider,
      Provider<CamVoltageInfo> camManagerProvider,
      Provider<TimelineInteractor> timelineManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MileageStateHolder> manuallyMileageManagerProvider) {
    // Assignments only, with no validation: a null provider is accepted here and only surfaces as
    // a NullPointerException when injectMembers calls its get().
    this.deviceManagerProvider = deviceManagerProvider;
    this.vehicleStateManagerProvider = vehicleStateManagerProvider;
    this.vehicleDataManagerProvider = vehicleDataManagerProvider;
    this.galneDexManagerProvider = galneDexManagerProvider;
    this.mileageManagerProvider = mileageManagerProvider;
    this.safetyManagerProvider = safetyManagerProvider;
    this.ezzySaverManagerProvider = ezzySaverManagerProvider;
    this.vehicleConfigManagerProvider = vehicleConfigManagerProvider;
    this.familyShareManagerProvider = familyShareManagerProvider;
    this.voltageHistoryManagerProvider = voltageHistoryManagerProvider;
    this.tpmsHistoryManagerProvider = tpmsHistoryManagerProvider;
    this.vehicleWarningManagerProvider = vehicleWarningManagerProvider;
    this.camManagerProvider = camManagerProvider;
    this.timelineManagerProvider = timelineManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.manuallyMileageManagerProvider = manuallyMileageManagerProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector; it takes the same
   * sixteen providers in the same order as the constructor.
   */
  public static MembersInjector<VehicleImpl> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<IVehicleStateManager> vehicleStateManagerProvider,
      Provider<VehicleDataManager> vehicleDataManagerProvider,
      Provider<GalneDexManager> galneDexManagerProvider,
      Provider<MileageManager> mileageManagerProvider, Provider<SafetyManager> safetyManagerProvider,
      Provider<ObdVehicleMonitor> ezzySaverManagerProvider,
      Provider<VehicleConfigManager> vehicleConfigManagerProvider,
      Provider<FamilyShareRepository> familyShareManagerProvider,
      Provider<VoltageHistoryService> voltageHistoryManagerProvider,
      Provider<TpmsHistoryProManager> tpmsHistoryManagerProvider,
      Provider<VehicleWarningManager> vehicleWarningManagerProvider,
      Provider<CamVoltageInfo> camManagerProvider,
      Provider<TimelineInteractor> timelineManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MileageStateHolder> manuallyMileageManagerProvider) {
    // Argument order mirrors the constructor's parameter list one to one.
    return new VehicleMembersInjector(deviceManagerProvider, vehicleStateManagerProvider, vehicleDataManagerProvider, galneDexManagerProvider, mileageManagerProvider, safetyManagerProvider, ezzySaverManagerProvider, vehicleConfigManagerProvider, familyShareManagerProvider, voltageHistoryManagerProvider, tpmsHistoryManagerProvider, vehicleWarningManagerProvider, camManagerProvider, timelineManagerProvider, userManagerProvider, manuallyMileageManagerProvider);
  }

  /**
   * Works on an existing instance; calling it a second time on the same VehicleImpl replaces all
   * sixteen fields with new provider results.
   */
  @Override
  public void injectMembers(VehicleImpl instance) {
    // Fields are written one after another with no rollback: if the sixth provider's get() throws,
    // the first five fields are already set and the remaining eleven stay untouched.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectVehicleStateManager(instance, vehicleStateManagerProvider.get());
    injectVehicleDataManager(instance, vehicleDataManagerProvider.get());
    injectGalneDexManager(instance, galneDexManagerProvider.get());
    injectMileageManager(instance, mileageManagerProvider.get());
    injectSafetyManager(instance, safetyManagerProvider.get());
    injectEzzySaverManager(instance, ezzySaverManagerProvider.get());
    injectVehicleConfigManager(instance, vehicleConfigManagerProvider.get());
    injectFamilyShareManager(instance, familyShareManagerProvider.get());
    injectVoltageHistoryManager(instance, voltageHistoryManagerProvider.get());
    injectTpmsHistoryProManager(instance, tpmsHistoryManagerProvider.get());
    injectVehicleWarningManager(instance, vehicleWarningManagerProvider.get());
    injectCamManager(instance, camManagerProvider.get());
    injectTimelineManager(instance, timelineManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // Last write; after it returns, each of the sixteen fields holds whatever its provider
    // returned.
    injectManuallyMileageManager(instance, manuallyMileageManagerProvider.get());
  }

  /**
   * Writes straight into the VehicleImpl field, so that field must be non-private and reachable
   * from this package; the annotation carries the field signature string Dagger uses for
   * bookkeeping.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.deviceManager")
  public static void injectDeviceManager(VehicleImpl instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.vehicleStateManager")
  public static void injectVehicleStateManager(VehicleImpl instance,
      IVehicleStateManager vehicleStateManager) {
    // Like every setter here, a null argument is stored as given.
    instance.vehicleStateManager = vehicleStateManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.vehicleDataManager")
  public static void injectVehicleDataManager(VehicleImpl instance,
      VehicleDataManager vehicleDataManager) {
    instance.vehicleDataManager = vehicleDataManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.galneDexManager")
  public static void injectGalneDexManager(VehicleImpl instance,
      GalneDexManager galneDexManager) {
    instance.galneDexManager = galneDexManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.mileageManager")
  public static void injectMileageManager(VehicleImpl instance, MileageManager mileageManager) {
    instance.mileageManager = mileageManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.safetyManager")
  public static void injectSafetyManager(VehicleImpl instance, SafetyManager safetyManager) {
    instance.safetyManager = safetyManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.ezzySaverManager")
  public static void injectEzzySaverManager(VehicleImpl instance,
      ObdVehicleMonitor ezzySaverManager) {
    instance.ezzySaverManager = ezzySaverManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.vehicleConfigManager")
  public static void injectVehicleConfigManager(VehicleImpl instance,
      VehicleConfigManager vehicleConfigManager) {
    instance.vehicleConfigManager = vehicleConfigManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.familyShareManager")
  public static void injectFamilyShareManager(VehicleImpl instance,
      FamilyShareRepository familyShareManager) {
    instance.familyShareManager = familyShareManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.voltageHistoryManager")
  public static void injectVoltageHistoryManager(VehicleImpl instance,
      VoltageHistoryService voltageHistoryManager) {
    instance.voltageHistoryManager = voltageHistoryManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.tpmsHistoryProManager")
  public static void injectTpmsHistoryProManager(VehicleImpl instance,
      TpmsHistoryProManager tpmsHistoryProManager) {
    instance.tpmsHistoryProManager = tpmsHistoryProManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.vehicleWarningManager")
  public static void injectVehicleWarningManager(VehicleImpl instance,
      VehicleWarningManager vehicleWarningManager) {
    instance.vehicleWarningManager = vehicleWarningManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.camManager")
  public static void injectCamManager(VehicleImpl instance, CamVoltageInfo camManager) {
    instance.camManager = camManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.timelineManager")
  public static void injectTimelineManager(VehicleImpl instance,
      TimelineInteractor timelineManager) {
    instance.timelineManager = timelineManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.userManager")
  public static void injectUserManager(VehicleImpl instance, AccountService userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.Vehicle.manuallyMileageManager")
  public static void injectManuallyMileageManager(VehicleImpl instance,
      MileageStateHolder manuallyMileageManager) {
    // Last of the sixteen setters; each is public and static, so the same write can be done
    // without an injector instance, given a VehicleImpl and a value.
    instance.manuallyMileageManager = manuallyMileageManager;
  }
}
