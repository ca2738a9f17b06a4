/*
 * Builds and wires the per-vehicle object graph for a VehicleImpl: the builder takes a
 * VehicleModule and an AppComponent, and inject hands the vehicle to injectVehicleManager, which
 * fills sixteen members. Each member comes from a create method that constructs the object through
 * a factory or constructor, usually passing the vehicle from the module, and then an inject method
 * sets its remaining fields. App-wide services come from AppComponent getters, each checked for
 * null, while small helpers such as DisposeTrigger and StoreService are made with new where they
 * are used. Nothing built here is stored, so every inject call builds a fresh graph.
 */
package us.tallerio.zus.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import us.tallerio.zus.app.domain.TpmsWarningRouter;
import us.tallerio.zus.app.domain.VehicleDataManagerImpl_Factory;
import us.tallerio.zus.app.domain.VehicleDataManagerImpl_MembersInjector;
import us.tallerio.zus.app.domain.VehicleInfoProvider;
import us.tallerio.zus.app.domain.VehicleStateManagerImpl;
import us.tallerio.zus.app.domain.VehicleStateManagerImpl_Factory;
import us.tallerio.zus.app.domain.VehicleStateManagerImpl_MembersInjector;
import us.tallerio.zus.app.domain.VehicleWarningManagerImpl_Factory;
import us.tallerio.zus.app.domain.VehicleWarningManagerImpl_MembersInjector;
import us.tallerio.zus.app.domain.device.DeviceManagerImpl;
import us.tallerio.zus.app.domain.device.DeviceManagerImplFactory;
import us.tallerio.zus.app.domain.device.DeviceManagerMembersInjector;
import us.tallerio.zus.app.domain.vehicle.VehicleImpl;
import us.tallerio.zus.app.domain.vehicle.VehicleMembersInjector;
import us.tallerio.zus.cam.CamManagerFactory;
import us.tallerio.zus.cam.CamManagerMembersInjector;
import us.tallerio.zus.cam.CamVoltageMonitor;
import us.tallerio.zus.galnedex.GalneDexManagerFactory;
import us.tallerio.zus.galnedex.GalneDexManagerImpl;
import us.tallerio.zus.galnedex.GalneDexManagerMembersInjector;
import us.tallerio.zus.galnedex.data.LastParkingRepository;
import us.tallerio.zus.galnedex.domain.DirectionTracker;
import us.tallerio.zus.config.vehicle.VehicleConfigManagerImplFactory;
import us.tallerio.zus.config.vehicle.VehicleConfigManagerImplMembersInjector;
import us.tallerio.zus.config.vehicle.VehicleConfigRepository;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.di.module.VehicleFactory;
import us.tallerio.zus.di.module.VehicleModule;
import us.tallerio.zus.familyshare.FamilyShareRepositoryImplFactory;
import us.tallerio.zus.history.tpms.TpmsHistoryProManagerImplFactory;
import us.tallerio.zus.history.tpms.TpmsHistoryProManagerImplMembersInjector;
import us.tallerio.zus.history.tpms.TpmsHistoryRepository;
import us.tallerio.zus.history.voltage.domain.VehicleVoltageManager;
import us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerFactory;
import us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerMembersInjector;
import us.tallerio.zus.mileage.MileageManagerImplFactory;
import us.tallerio.zus.mileage.MileageManagerImplMembersInjector;
import us.tallerio.zus.mileage.MileageStateHolder;
import us.tallerio.zus.mileage.MileageTracker2;
import us.tallerio.zus.obd.ObdManagerImplFactory;
import us.tallerio.zus.obd.ObdManagerImplMembersInjector;
import us.tallerio.zus.obd.ObdVehicleMonitorImpl;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverDataHandlerFactory;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverDataHandlerMembersInjector;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySaverMonitor;
import us.tallerio.zus.obd.data.ezzysaver.domain.EzzySavingComputer;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.safety.SafetyManagerFactory;
import us.tallerio.zus.safety.SafetyManagerMembersInjector;
import us.tallerio.zus.safety.SafetyScanner;
import us.tallerio.zus.timeline.domain.TimelineManager;
import us.tallerio.zus.timeline.domain.TimelineManagerImpl_Factory;
import us.tallerio.zus.timeline.domain.TimelineManagerImpl_MembersInjector;
import us.tallerio.zus.vehiclemanagement.service.data.StoreService;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceManager;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceRepoFactory;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceRepoMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskRepoFactory;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskRepoMembersInjector;
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskStore;

/**
 * Only two fields carry state, the module and the app component, and both are fixed at
 * construction; every other object is created on demand inside the private create and inject
 * methods, which call one another to build nested dependencies depth first.
 */
@DaggerGenerated
public final class VehicleComponentImpl implements VehicleViewComponent {
  private final VehicleComponentImpl self = this;

  /**
   * Supplies app-wide services; every getter result passes through checkNotNullFromComponent,
   * which throws NullPointerException when a getter returns null, so a missing service fails
   * during injection rather than later in use.
   */
  private final AppComponent appComponent;

  /**
   * Read only through VehicleFactory.providerIVehicle, which is called once for each object that
   * needs the vehicle; whether those calls return the same vehicle is decided by the module, not
   * here.
   */
  private final VehicleModule vehicleModule;

  private TimelineManager createTimelineManager() {
    // The constructor runs first through newInstance and injectTimelineManager sets its seven
    // fields afterwards, so those fields are still unset while the constructor executes; the same
    // two-step order holds for every factory-built object in this class.
    return injectTimelineManager(TimelineManagerImpl_Factory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  /**
   * Needs the vehicle in its constructor, then two app services set afterwards: the real-time TPMS
   * DAO and the user manager.
   */
  private TpmsHistoryRepository createTpmsHistoryProManager() {
    return injectTpmsHistoryProManager(TpmsHistoryProManagerImplFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  /**
   * The config manager gets the vehicle in its constructor, then the app's TPMS config manager and
   * a data-layer VehicleConfigRepository of its own made with new.
   */
  private VehicleConfigRepository createVehicleConfigManager() {
    return injectVehicleConfigManager(VehicleConfigManagerImplFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  /**
   * Builds the deepest chain here: the data manager needs a service repo and a service task
   * manager, and the task manager in turn needs a VehicleServiceTaskStore, so one call asks the
   * module for the vehicle four times.
   */
  private VehicleInfoProvider createVehicleDataManager() {
    return injectVehicleDataManager(VehicleDataManagerImpl_Factory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private VehicleServiceManager createVehicleServiceRepo() {
    return injectVehicleServiceRepo(VehicleServiceRepoFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private VehicleServiceTaskManager createServiceTaskStore() {
    return injectServiceTaskStore(VehicleServiceTaskRepoFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private VehicleServiceTaskStore createServiceTaskRepository() {
    // Built directly with new and given no member injection; the vehicle is its only input.
    return new VehicleServiceTaskStore(VehicleFactory.providerIVehicle(vehicleModule));
  }

  private VehicleStateManagerImpl createVehicleStateManager() {
    return injectVehicleStateManager(VehicleStateManagerImpl_Factory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private TpmsWarningRouter createVehicleWarningManager() {
    // Unlike most managers here it takes no vehicle; its single dependency, the app's TPMS warning
    // manager, is set after construction.
    return injectVehicleWarningManager(VehicleWarningManagerImpl_Factory.newInstance());
  }

  private VehicleVoltageManager createVoltageHistoryManager() {
    return injectVoltageHistoryManager(VoltageHistoryManagerFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private CamVoltageMonitor createCamManager() {
    // Takes no constructor arguments; injectCamManager gives it its own DisposeTrigger.
    return injectCamManager(CamManagerFactory.newInstance());
  }

  private LastParkingRepository createGalneDexDao() {
    // Used only by injectGalneDexManager, so each GalneDex manager gets its own
    // LastParkingRepository built from the module's vehicle.
    return new LastParkingRepository(VehicleFactory.providerIVehicle(vehicleModule));
  }

  /**
   * Starting point for creating a component; build succeeds only after both zusComponent and
   * zusVehicleModule have been called.
   */
  public static VehicleComponentBuilder builder() {
    return new VehicleComponentBuilder();
  }

  private GalneDexManagerImpl createGalneDexManager() {
    // The vehicle goes to the constructor; five fields follow, including two separate
    // DisposeTrigger instances and the repository from createGalneDexDao.
    return injectGalneDexManager(GalneDexManagerFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private DeviceManagerImpl createDeviceManager() {
    // Takes nothing in its constructor and depends only on app-wide services: the device DAO, the
    // user manager and the vehicle manager.
    return injectDeviceManager(DeviceManagerImplFactory.newInstance());
  }

  /**
   * Returns the EzzySaverMonitor. Its EzzySavingComputer comes from createEzzySavingTracker, so
   * the chain is ObdVehicleMonitorImpl, then EzzySaverMonitor, then EzzySavingComputer.
   */
  private EzzySaverMonitor createEzzySavingComputer() {
    return injectEzzySavingComputer(EzzySaverDataHandlerFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private EzzySavingComputer createEzzySavingTracker() {
    // Arguments are evaluated before the constructor runs, so a null common DAO throws before any
    // EzzySavingComputer exists.
    return new EzzySavingComputer(VehicleFactory.providerIVehicle(vehicleModule), Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
  }

  @CanIgnoreReturnValue
  private CamVoltageMonitor injectCamManager(CamVoltageMonitor instance) {
    // Each CAM manager gets its own new DisposeTrigger; none is shared with other managers or with
    // other vehicles.
    CamManagerMembersInjector.injectMDisposableController(instance, new DisposeTrigger());
    return instance;
  }

  @CanIgnoreReturnValue
  private GalneDexManagerImpl injectGalneDexManager(GalneDexManagerImpl instance) {
    // DirectionTracker and both DisposeTrigger objects are new for each manager; only the user
    // manager comes from the app component.
    GalneDexManagerMembersInjector.injectMDirectionIndicator(instance, new DirectionTracker());
    GalneDexManagerMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    GalneDexManagerMembersInjector.injectMOnRemoveController(instance, new DisposeTrigger());
    GalneDexManagerMembersInjector.injectMAlarmController(instance, new DisposeTrigger());
    // Runs last, so if the user manager check fails earlier, no repository is built and this field
    // stays unset.
    GalneDexManagerMembersInjector.injectMGalneDexDao(instance, createGalneDexDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeviceManagerImpl injectDeviceManager(DeviceManagerImpl instance) {
    // The three getters run in order and each is null-checked; if the device DAO getter returns
    // null, the user and vehicle manager getters are never reached.
    DeviceManagerMembersInjector.injectMDeviceManagerDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDeviceDao()));
    DeviceManagerMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    DeviceManagerMembersInjector.injectMVehicleManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVehicleManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private EzzySaverMonitor injectEzzySavingComputer(EzzySaverMonitor instance) {
    // Runs after the monitor's constructor has already received the vehicle, so a null common DAO
    // fails here with the monitor built but not yet returned.
    EzzySaverDataHandlerMembersInjector.injectEzzySavingComputer(instance, createEzzySavingTracker());
    return instance;
  }

  @CanIgnoreReturnValue
  private MileageTracker2 injectMileageManager(MileageTracker2 instance) {
    // The preferences repository is the tracker's only member field; its vehicle, user manager and
    // mileage DAO arrive through the constructor in createMileageManager.
    MileageManagerImplMembersInjector.injectSp(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharedPreferencesRepository()));
    return instance;
  }

  @CanIgnoreReturnValue
  private ObdVehicleMonitorImpl injectObdManager(ObdVehicleMonitorImpl instance) {
    // Two distinct new DisposeTrigger objects go into the two controller fields; they are never
    // the same instance.
    ObdManagerImplMembersInjector.injectMDisposableController(instance, new DisposeTrigger());
    ObdManagerImplMembersInjector.injectMOBDConnectStateController(instance, new DisposeTrigger());
    // Builds the EzzySaverMonitor chain last, which reads the vehicle twice more, so one
    // createObdManager call asks the module for the vehicle three times in total.
    ObdManagerImplMembersInjector.injectMEzzySaverDataHandler(instance, createEzzySavingComputer());
    return instance;
  }

  @CanIgnoreReturnValue
  private SafetyScanner injectSafetyManager(SafetyScanner instance) {
    // DebugPreferenceRepo is made with new; the dealership manager and safety DAO come from the
    // app component and are null-checked.
    SafetyManagerMembersInjector.injectMDebugPreferenceRepo(instance, new DebugPreferenceRepo());
    SafetyManagerMembersInjector.injectMDealershipManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDealershipManager()));
    SafetyManagerMembersInjector.injectMSafetyDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISafetyDao()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TimelineManager injectTimelineManager(TimelineManager instance) {
    // Seven app services are set in this fixed order; a null getter result throws at that step and
    // leaves the fields set before it in place on the instance.
    TimelineManagerImpl_MembersInjector.injectMAlarmManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getITLAlarmManager()));
    TimelineManagerImpl_MembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    TimelineManagerImpl_MembersInjector.injectMDealershipManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDealershipManager()));
    TimelineManagerImpl_MembersInjector.injectMCommonDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getICommonDao()));
    TimelineManagerImpl_MembersInjector.injectMDCManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIDCManager()));
    TimelineManagerImpl_MembersInjector.injectMTimelineDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getITimelineDao()));
    TimelineManagerImpl_MembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TpmsHistoryRepository injectTpmsHistoryProManager(TpmsHistoryRepository instance) {
    TpmsHistoryProManagerImplMembersInjector.injectMRealTimeDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getITpmsRealTimeDao()));
    TpmsHistoryProManagerImplMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleImpl injectVehicleManager(VehicleImpl instance) {
    // Members are built and set one at a time in this order, so if a null app service throws
    // partway, earlier fields of the vehicle stay set and later ones stay unset. One pass reaches
    // providerIVehicle sixteen times: state 1, data 4, GalneDex 2, mileage 1, safety 1, OBD 3,
    // config 1, voltage 1, TPMS history 1, timeline 1, and it creates five new DisposeTrigger
    // objects: CAM 1, GalneDex 2, OBD 2.
    VehicleMembersInjector.injectDeviceManager(instance, createDeviceManager());
    VehicleMembersInjector.injectVehicleStateManager(instance, createVehicleStateManager());
    VehicleMembersInjector.injectVehicleDataManager(instance, createVehicleDataManager());
    VehicleMembersInjector.injectGalneDexManager(instance, createGalneDexManager());
    VehicleMembersInjector.injectMileageManager(instance, createMileageManager());
    VehicleMembersInjector.injectSafetyManager(instance, createSafetyManager());
    // The EzzySaver manager slot receives the ObdVehicleMonitorImpl from createObdManager, which
    // carries the EzzySaverMonitor built beneath it.
    VehicleMembersInjector.injectEzzySaverManager(instance, createObdManager());
    VehicleMembersInjector.injectVehicleConfigManager(instance, createVehicleConfigManager());
    // Like MileageStateHolder at the end, this member gets neither the vehicle nor any member
    // injection.
    VehicleMembersInjector.injectFamilyShareManager(instance, FamilyShareRepositoryImplFactory.newInstance());
    VehicleMembersInjector.injectVoltageHistoryManager(instance, createVoltageHistoryManager());
    VehicleMembersInjector.injectTpmsHistoryProManager(instance, createTpmsHistoryProManager());
    VehicleMembersInjector.injectVehicleWarningManager(instance, createVehicleWarningManager());
    VehicleMembersInjector.injectCamManager(instance, createCamManager());
    VehicleMembersInjector.injectTimelineManager(instance, createTimelineManager());
    // The user manager is requested eight times per pass, here and for the device, state,
    // GalneDex, mileage, timeline, TPMS history and voltage managers; whether those are one object
    // depends on AppComponent.
    VehicleMembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    VehicleMembersInjector.injectManuallyMileageManager(instance, new MileageStateHolder());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleConfigRepository injectVehicleConfigManager(VehicleConfigRepository instance) {
    VehicleConfigManagerImplMembersInjector.injectTpmsConfigManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getITpmsConfigManager()));
    // Fully qualified because the simple name VehicleConfigRepository is already imported from the
    // config.vehicle package for this method's parameter type; this is the class of that name in
    // the data subpackage, created with new.
    VehicleConfigManagerImplMembersInjector.injectMConfigDao(instance, new us.tallerio.zus.config.vehicle.data.VehicleConfigRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleInfoProvider injectVehicleDataManager(VehicleInfoProvider instance) {
    // The service repo is built before the task manager, and each asks the module for the vehicle
    // itself.
    VehicleDataManagerImpl_MembersInjector.injectVehicleServiceRepo(instance, createVehicleServiceRepo());
    VehicleDataManagerImpl_MembersInjector.injectVehicleServiceTaskRepo(instance, createServiceTaskStore());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleServiceManager injectVehicleServiceRepo(VehicleServiceManager instance) {
    // Each service repo gets its own StoreService made with new.
    VehicleServiceRepoMembersInjector.injectStoreService(instance, new StoreService());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleServiceTaskManager injectServiceTaskStore(VehicleServiceTaskManager instance) {
    // The store comes from createServiceTaskRepository, so every task manager owns a separate
    // VehicleServiceTaskStore.
    VehicleServiceTaskRepoMembersInjector.injectServiceTaskStore(instance, createServiceTaskRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleStateManagerImpl injectVehicleStateManager(VehicleStateManagerImpl instance) {
    VehicleStateManagerImpl_MembersInjector.injectMIUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private TpmsWarningRouter injectVehicleWarningManager(TpmsWarningRouter instance) {
    VehicleWarningManagerImpl_MembersInjector.injectMTpmsWarningManager4(instance, Preconditions.checkNotNullFromComponent(appComponent.getITpmsWarningManager4()));
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleVoltageManager injectVoltageHistoryManager(VehicleVoltageManager instance) {
    VoltageHistoryManagerMembersInjector.injectMUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()));
    VoltageHistoryManagerMembersInjector.injectMSubscriptionDao(instance, Preconditions.checkNotNullFromComponent(appComponent.getISubscriptionDao()));
    VoltageHistoryManagerMembersInjector.injectMVoltageHistoryRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVoltageHistoryDao()));
    VoltageHistoryManagerMembersInjector.injectMVoltageRealTimeRepo(instance, Preconditions.checkNotNullFromComponent(appComponent.getIVoltageRealTimeDao()));
    return instance;
  }

  private MileageTracker2 createMileageManager() {
    // All three constructor arguments are evaluated left to right before newInstance runs, so a
    // null user manager or mileage DAO throws before any tracker exists; only afterwards is the
    // preferences repository set.
    return injectMileageManager(MileageManagerImplFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule), Preconditions.checkNotNullFromComponent(appComponent.getIUserManager()), Preconditions.checkNotNullFromComponent(appComponent.getIMileageDao())));
  }

  private ObdVehicleMonitorImpl createObdManager() {
    // Constructs the OBD monitor with the vehicle, then injectObdManager attaches its two
    // DisposeTrigger objects and the EzzySaver chain.
    return injectObdManager(ObdManagerImplFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  private SafetyScanner createSafetyManager() {
    // The vehicle goes to the constructor; the debug preferences, dealership manager and safety
    // DAO are set afterwards.
    return injectSafetyManager(SafetyManagerFactory.newInstance(VehicleFactory.providerIVehicle(vehicleModule)));
  }

  @Override
  public void inject(VehicleImpl vehicle) {
    // Sets the members of the passed vehicle in place and returns nothing; calling it again
    // replaces every member with a newly built one, since nothing is cached.
    injectVehicleManager(vehicle);
  }

  /**
   * Private so that only VehicleComponentBuilder.build creates components, and only after both
   * arguments have passed its checks.
   */
  private VehicleComponentImpl(VehicleModule vehicleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.vehicleModule = vehicleModuleParam;
  }

  public static final class VehicleComponentBuilder {
    /**
     * Stays null until zusVehicleModule is called; build rejects the builder while it is null.
     */
    private VehicleModule vehicleModule;

    /**
     * Stays null until zusComponent is called; build rejects the builder while it is null.
     */
    private AppComponent appComponent;

    private VehicleComponentBuilder() {
    }

    public VehicleViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, checking
      // the module before the app component; each successful build returns a new component over
      // the same two arguments.
      Preconditions.checkBuilderRequirement(vehicleModule, VehicleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VehicleComponentImpl(vehicleModule, appComponent);
    }

    public VehicleComponentBuilder zusComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right away; calling again replaces the earlier
      // value, and returning this allows chained calls.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VehicleComponentBuilder zusVehicleModule(VehicleModule vehicleModule) {
      // Same rules as zusComponent: null is rejected at once, and a later call overwrites the
      // stored module.
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }
  }
}
