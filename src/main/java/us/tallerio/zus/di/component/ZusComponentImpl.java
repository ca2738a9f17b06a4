/*
 * Wires the app's object graph with Dagger. initialize builds a chain of providers once per
 * component. A provider wrapped in DoubleCheck hands out one shared instance for the component's
 * lifetime; the others build a new object on every request. Each public inject method passes an
 * object the caller already created to a private helper, which sets its fields through member
 * injectors. Shared instances come from the cached providers, and fresh ones come from create
 * helpers or plain constructors. The getters expose the same graph to callers that pull
 * dependencies, and the private constructor runs initialize before any inject or getter can be
 * reached.
 */
package us.tallerio.zus.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.sync.AppConfigSync;
import app.sync.AppConfigSyncTaskMembersInjector;
import app.galnedex.GalneDexRepository;
import app.injection2.VehicleManagerInjector;
import app.event.EventDaoFactory;
import app.event.EventSyncer;
import app.event.EventTaskMembersInjector;
import app.voltage.VoltageMonitor;
import rsa.RsaApi;
import app.tpms.RefreshableTpmsSettings;
import app.tpms.TpmsSettings;
import app.userconfig.UserConfigRepository2;
import app.userconfig.UserConfigManagerFactory;
import app.userconfig.UserConfigRepository;
import voltage.VoltageSafetyBO;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.account.UserFactory;
import us.tallerio.zus.account.UserManagerFactory;
import us.tallerio.zus.account.data.UserRepoFactory;
import us.tallerio.zus.account.data.UserRepositoryImpl;
import us.tallerio.zus.account.data.UserStore;
import us.tallerio.zus.account.data.UserStoreFactory;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.NavigatorMembersInjector;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.ZusApplicationMembersInjector;
import us.tallerio.zus.app.common.CommonManagerFactory;
import us.tallerio.zus.app.common.PushManager;
import us.tallerio.zus.app.data.CacheStoreFactory;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.data.CommonRepo;
import us.tallerio.zus.app.data.CommonRepoFactory;
import us.tallerio.zus.app.data.CommonStoreFactory;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.data.DeviceRepositoryImpl;
import us.tallerio.zus.app.data.LocalDataSource;
import us.tallerio.zus.app.data.SecondaryStoreImplFactory;
import us.tallerio.zus.app.data.StoreImplFactory;
import us.tallerio.zus.app.data.VehicleDataSource;
import us.tallerio.zus.app.data.VehicleRepository;
import us.tallerio.zus.app.data.model.InstallationManager;
import us.tallerio.zus.app.data.model.InstallationMembersInjector;
import us.tallerio.zus.app.domain.AppManagerImpl;
import us.tallerio.zus.app.domain.AppManagerImpl_Factory;
import us.tallerio.zus.app.domain.CheckObdJob_MembersInjector;
import us.tallerio.zus.app.domain.DeviceVersionManagerImpl;
import us.tallerio.zus.app.domain.DeviceVersionManagerImpl_Factory;
import us.tallerio.zus.app.domain.DeviceVersionManagerImpl_MembersInjector;
import us.tallerio.zus.app.domain.DtcCheckTask;
import us.tallerio.zus.app.domain.HistoryManagerImpl;
import us.tallerio.zus.app.domain.HistoryManagerImpl_Factory;
import us.tallerio.zus.app.domain.HistoryManagerImpl_MembersInjector;
import us.tallerio.zus.app.domain.NetworkManagerImpl;
import us.tallerio.zus.app.domain.NoDepsManagerFactory;
import us.tallerio.zus.app.domain.device.AbstractDevice2;
import us.tallerio.zus.app.domain.device.BaseDeviceMembersInjector;
import us.tallerio.zus.app.domain.device.GeneralTpmsDeviceMembersInjector;
import us.tallerio.zus.app.domain.device.TpmsDevice;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProviderFactory;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProviderMembersInjector;
import us.tallerio.zus.app.domain.interfactor.IAppManager;
import us.tallerio.zus.app.domain.interfactor.LocalHistoryManager;
import us.tallerio.zus.app.domain.interfactor.NetworkChecker;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl;
import us.tallerio.zus.app.domain.vehicle.VehicleManagerImplFactory;
import us.tallerio.zus.app.notice.NoticeHandler;
import us.tallerio.zus.app.notice.NoticeHandlerMembersInjector;
import us.tallerio.zus.app.notice.NoticePlayer;
import us.tallerio.zus.app.notice.strategy.NoticeExecutor;
import us.tallerio.zus.app.notice.strategy.StrategyContextMembersInjector;
import us.tallerio.zus.app.push.PushMessageHandler;
import us.tallerio.zus.app.push.PushPreferenceRepo;
import us.tallerio.zus.app.push.ZusFirebaseMessagingService;
import us.tallerio.zus.app.push.ZusFirebaseMessagingServiceInjector;
import us.tallerio.zus.app.push.ZusPushJobInjector;
import us.tallerio.zus.app.sos.data.SosRepository;
import us.tallerio.zus.app.tool.PreferenceHelper;
import us.tallerio.zus.app.tool.PreferenceHelperFactory;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.app.tool.checker.ble.BleStateManager;
import us.tallerio.zus.app.tool.checker.ble.BluetoothCheckerMembersInjector;
import us.tallerio.zus.app.ui.user.family.PremiumFamilyViewModel;
import us.tallerio.zus.app.ui.user.family.PremiumFamilyViewModelMembersInjector;
import us.tallerio.zus.cam.domain.SupportUtilMembersInjector;
import us.tallerio.zus.galnedex.sync.LastParkingSyncTask;
import us.tallerio.zus.galnedex.sync.LastParkingSyncTaskMembersInjector;
import us.tallerio.zus.config.user.data.UserConfigRepositoryImplFactory;
import us.tallerio.zus.dashboard.main.adapter.DashboardDataConfigurationListAdapter;
import us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapter;
import us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardLiveDemoPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardLiveDemoPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.BaseDashboardPresenterMembersInjector;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenterImpl;
import us.tallerio.zus.dashboard.pro.widget.VoltageItem;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsConfigManagerFactory;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsConfigManagerMembersInjector;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsFrameManager;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsSettingsManager;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerFactory;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerImpl4;
import us.tallerio.zus.dashboard.tpms.domain.manager.TpmsWarningManagerMembersInjector;
import us.tallerio.zus.dashboard.tpms.presentation.alert.TireWarningNotifier;
import us.tallerio.zus.dashboard.tpms.presentation.alert.TpmsWarningNotifierFactory;
import us.tallerio.zus.dashboard.tpms.presentation.alert.TpmsWarningNotifierMembersInjector;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;
import us.tallerio.zus.dcam.domain.DCamRepository;
import us.tallerio.zus.dcam.ui.presenter.VideoPresenter;
import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.dealership.DealershipRepositoryImpl;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.di.module.EmptyModule;
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository;
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepositoryImpl;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepositoryImpl;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepositoryImpl;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData;
import us.tallerio.zus.manager.DevicePromptPlayer;
import us.tallerio.zus.manager.VoicePlayManagerMembersInjector;
import us.tallerio.zus.mileage.data.MileageRepoFactory;
import us.tallerio.zus.mileage.data.MileageRepoMembersInjector;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.mileage.data.MileageRepositoryImpl;
import us.tallerio.zus.mileage.data.PurposeRepoFactory;
import us.tallerio.zus.mileage.data.PurposeRepoMembersInjector;
import us.tallerio.zus.mileage.data.PurposeRepository;
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl;
import us.tallerio.zus.mileage.data.sync.DataUploadTask;
import us.tallerio.zus.mileage.data.sync.DataUploadTaskMembersInjector;
import app.injection2.ReminderScheduler;
import us.tallerio.zus.mileage.domain.OfflineTripMerger;
import us.tallerio.zus.mileage.domain.TripOfflineUploaderMembersInjector;
import us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSourceImpl;
import us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSourceMembersInjector;
import us.tallerio.zus.mileage.ui.list.InsuranceSavingsVHInjector;
import us.tallerio.zus.mileage.ui.list.MileageInsuranceSavingsVH;
import us.tallerio.zus.mileage.ui.list.MileageItem;
import us.tallerio.zus.mileage.ui.list.MileageSyncTripDataVH;
import us.tallerio.zus.mileage.ui.list.SyncTripDataVHInjector;
import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.domain.MiningRepositoryImpl;
import us.tallerio.zus.mine.domain.MiningRepositoryImplFactory;
import us.tallerio.zus.obd.data.ObdBindFunnelEventHelperMembersInjector;
import us.tallerio.zus.obd.data.ble.CustomizableDashboardObdDataHandlerMembersInjector;
import us.tallerio.zus.obd.data.ble.ObdDataManager;
import us.tallerio.zus.obdpub.qbd.QbdDataHandlerMembersInjector;
import us.tallerio.zus.obdpub.qbd.QbdObdMonitor;
import us.tallerio.zus.rating.RatingManager;
import us.tallerio.zus.rating.RatingManagerFactory;
import us.tallerio.zus.rating.RatingManagerImpl;
import us.tallerio.zus.recognition.LocationGeofenceService;
import us.tallerio.zus.recognition.LocationGeofenceServiceMembersInjector;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.safety.data.SafetyRepository;
import us.tallerio.zus.safety.data.SafetyScanStore;
import us.tallerio.zus.subscription.data.SubscriptionDaoFactory;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepositoryImpl;
import us.tallerio.zus.timeline.alarm.AlarmDataSource;
import us.tallerio.zus.timeline.alarm.AlarmRepository;
import us.tallerio.zus.timeline.data.TimelineDataFactory;
import us.tallerio.zus.timeline.data.TimelineDataSource;
import us.tallerio.zus.timeline.data.TimelineRepository;
import us.tallerio.zus.timeline.data.TipsCardStoreMembersInjector;
import us.tallerio.zus.timeline.data.entity.TLVoltageEntity;
import us.tallerio.zus.timeline.ui.widget.RateUsView;
import us.tallerio.zus.timeline.ui.widget.RateUsViewMembersInjector;
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolder;
import us.tallerio.zus.timeline.ui.widget.TLLoggingMileageHolderMembersInjector;
import us.tallerio.zus.timeline.ui.widget.TLMiningHolder;
import us.tallerio.zus.timeline.ui.widget.TLMiningHolderMembersInjector;
import us.tallerio.zus.timeline.ui.widget.TLMiningRewardHolder;
import us.tallerio.zus.timeline.ui.widget.TLMiningRewardHolderMembersInjector;
import us.tallerio.zus.timeline.ui.widget.TLRateUsHolder;
import us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolder;
import us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolderMembersInjector;
import us.tallerio.zus.util.StartupScreenUtil;
import us.tallerio.zus.util.StartupScreenUtilMembersInjector;
import us.tallerio.zus.util.ZendeskHelper;
import us.tallerio.zus.util.ZendeskHelperMembersInjector;
import us.tallerio.zus.widgets.VehicleInfoView;
import us.tallerio.zus.widgets.VehicleInfoViewMembersInjector;
import app.event.EventTrackerImpl;
import us.tallerio.zus.account.NoDisturbZoneManager;
import us.tallerio.zus.account.UserAccountManager;
import us.tallerio.zus.cam.domain.CustomerSupportDialog;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdLiveDemoPresenter;
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardPresenter;
import us.tallerio.zus.dcam.DcFileListPresenter;
import us.tallerio.zus.obd.data.ObdSetupTracker;
import us.tallerio.zus.recognition.ActivityRecognitionManager;
import us.tallerio.zus.recognition.ActivityRecognitionManagerMembersInjector;
import us.tallerio.zus.timeline.data.TimelineTipsRepository;

@DaggerGenerated
public final class ZusComponentImpl implements AppComponent {
  /**
   * Cached store that feeds only the commonDao factory. No getter in this component returns it
   * directly.
   */
  private Provider<LocalDataSource> commonRepoProvider;

  /**
   * Cached vehicle store. getIVehicleDao returns the one instance this provider holds, and it is
   * the same provider handed to VehicleManagerImplFactory.
   */
  private Provider<VehicleRepository> vehicleDao;

  /**
   * Cached vehicle manager, so every get returns the same VehicleManagerImpl. It is read by many
   * inject helpers and by the factories of vehicleInteractor, userConfigManager, ratingManager,
   * historyManager, appManager and eventDao.
   */
  private Provider<VehicleManagerImpl> vehicleManager;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new CurrentVehicleProvider. Its only consumer
   * here is the commonDao factory. createVehicleInteractor is a separate path that member-injects
   * a fresh instance instead.
   */
  private Provider<CurrentVehicleProvider> vehicleInteractor;

  /**
   * One cached CommonRepo built from commonRepoProvider and vehicleInteractor. Every helper that
   * sets a common DAO receives this instance, and getICommonDao returns it too.
   */
  private Provider<CommonRepo> commonDao;

  /**
   * Cached subscription repository. It is shared by userManager, the OBD dashboard presenter,
   * PremiumFamilyViewModel, the tips card store, the auto-classify data source and every
   * MileageRepositoryImpl that createMileageDao builds.
   */
  private Provider<SubscriptionRepositoryImpl> subscriptionDao;

  /**
   * Cached device store. Every DeviceVersionManagerImpl made by createDeviceVersionManager gets
   * this one instance, and so does each getIDeviceDao caller.
   */
  private Provider<DeviceRepositoryImpl> deviceDao;

  /**
   * Cached timeline store. It is read only by injectTLRepairShopServiceHolder and getITimelineDao.
   */
  private Provider<TimelineRepository> timelineDao;

  /**
   * Cached user store, used only as the input to accountRepo.
   */
  private Provider<UserStore> accountDataSource;

  /**
   * Unscoped, so each get builds a new UserRepositoryImpl over the shared accountDataSource.
   * userManager's factory is its only consumer in this component.
   */
  private Provider<UserRepositoryImpl> accountRepo;

  /**
   * Cached config manager. Its factory receives two providers: an unscoped
   * UserConfigRepositoryImplFactory provider created inline, and vehicleManager.
   * getIUserConfigManager exposes it as a UserConfigRepository.
   */
  private Provider<UserConfigRepository2> userConfigManager;

  /**
   * Cached, with no dependencies. It feeds userManager and is returned by getIUserDataManager
   * under the GalneDexRepository type.
   */
  private Provider<NoDisturbZoneManager> userDataManager;

  /**
   * Cached, with no dependencies. userManager and getIMiningManager both see this single instance.
   */
  private Provider<MiningRepositoryImpl> miningManager;

  /**
   * Cached account manager built from six providers. Every helper that injects a user manager
   * receives this instance, as does each getIUserManager caller.
   */
  private Provider<UserAccountManager> userManager;

  /**
   * Cached and built from vehicleManager and commonDao. It is consumed by the appManager factory
   * and by getIRatingManager.
   */
  private Provider<RatingManagerImpl> ratingManager;

  /**
   * Unscoped provider whose factory receives vehicleManager. Only appManager's factory takes it.
   * getIHistoryManager does not read this field; it goes through createHistoryManager.
   */
  private Provider<HistoryManagerImpl> historyManager;

  /**
   * Cached manager with the widest set of inputs in initialize. Its factory also gets an unscoped
   * CacheStoreFactory provider created inline.
   */
  private Provider<AppManagerImpl> appManager;

  /**
   * Cached, with no dependencies, and reachable only through getINetworkManager.
   */
  private Provider<NetworkManagerImpl> networkManager;

  /**
   * Cached preference helper. It is shared by the eventDao factory, injectBleCommand and
   * getSharedPreferencesRepository.
   */
  private Provider<PreferenceHelper> sharedPreferencesRepo;

  private Provider<PushManager> commonPushManager;

  /**
   * Cached event tracker. EventSyncer is the only target it is injected into.
   */
  private Provider<EventTrackerImpl> eventDao;

  private final ZusComponentImpl zusComponentImpl = this;

  /**
   * Private, so a component can only come from Builder.build. Running initialize here guarantees
   * every provider field is set before any inject method or getter can be called.
   */
  private ZusComponentImpl() {
    initialize();
  }

  /**
   * The builder carries no state, so builder().build() and create() produce equivalent components.
   * Each component still keeps its own cached instances, and two components never share them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a builder that has no options to set.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Assignment order matters because a provider field's value is read at the moment it is passed
   * to a factory. If, for example, the vehicleDao line moved below vehicleManager,
   * VehicleManagerImplFactory would receive null. The raw Provider casts drop type arguments so
   * these providers fit the factory parameter types, and the annotation silences the resulting
   * unchecked warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {

    // DoubleCheck caches the first value the wrapped factory yields and returns that value on
    // every later get.
    this.vehicleDao = DoubleCheck.provider(SecondaryStoreImplFactory.create());

    this.vehicleManager = DoubleCheck.provider(VehicleManagerImplFactory.create((Provider) vehicleDao));

    this.vehicleInteractor = CurrentVehicleProviderFactory.create((Provider) vehicleManager);

    this.commonRepoProvider = DoubleCheck.provider(CommonStoreFactory.create());

    // Must come after both commonRepoProvider and vehicleInteractor, whose current values are
    // captured here.
    this.commonDao =
        DoubleCheck.provider(CommonRepoFactory.create(commonRepoProvider, vehicleInteractor));

    this.subscriptionDao = DoubleCheck.provider(SubscriptionDaoFactory.create());

    this.deviceDao = DoubleCheck.provider(StoreImplFactory.create());

    this.timelineDao = DoubleCheck.provider(TimelineDataFactory.create());

    this.accountDataSource = DoubleCheck.provider(UserStoreFactory.create());

    this.accountRepo = UserRepoFactory.create(accountDataSource);

    // The inline repository provider is not wrapped, so this component does not cache the
    // repository it supplies; only the resulting config manager is cached.
    this.userConfigManager =
        DoubleCheck.provider(
            UserConfigManagerFactory.create(
                (Provider) UserConfigRepositoryImplFactory.create(), (Provider) vehicleManager));

    this.userDataManager = DoubleCheck.provider(UserFactory.create());

    this.miningManager = DoubleCheck.provider(MiningRepositoryImplFactory.create());

    // Placed after accountRepo, commonDao, userConfigManager, userDataManager, miningManager and
    // subscriptionDao, because all six are captured here.
    this.userManager =
        DoubleCheck.provider(
            UserManagerFactory.create(
                (Provider) accountRepo,
                (Provider) commonDao,
                (Provider) userConfigManager,
                (Provider) userDataManager,
                (Provider) miningManager,
                (Provider) subscriptionDao));

    this.ratingManager =
        DoubleCheck.provider(
            RatingManagerFactory.create(vehicleManager, (Provider) commonDao));

    // Not cached here; appManager below is its only consumer.
    this.historyManager = HistoryManagerImpl_Factory.create((Provider) vehicleManager);

    // Must follow userManager, ratingManager and historyManager, which it captures. The first
    // getIAppManager call makes DoubleCheck run this factory, and later calls reuse the result.
    this.appManager =
        DoubleCheck.provider(
            AppManagerImpl_Factory.create(
                (Provider) userManager,
                (Provider) vehicleManager,
                (Provider) ratingManager,
                (Provider) commonDao,
                (Provider) CacheStoreFactory.create(),
                historyManager));

    this.networkManager = DoubleCheck.provider(NoDepsManagerFactory.create());

    this.sharedPreferencesRepo = DoubleCheck.provider(PreferenceHelperFactory.create());

    // This field is built by CommonManagerFactory and is the provider injectPushMessageHandler reads
    // for its push manager.
    this.commonPushManager = DoubleCheck.provider(CommonManagerFactory.create());

    // Comes last because it reads sharedPreferencesRepo, userManager and vehicleManager, all
    // assigned above.
    this.eventDao =
        DoubleCheck.provider(
            EventDaoFactory.create(
                sharedPreferencesRepo, (Provider) userManager, (Provider) vehicleManager));
  }

  @CanIgnoreReturnValue
  private CurrentVehicleProvider injectVehicleInteractor(
      CurrentVehicleProvider currentVehicleProvider) {
    CurrentVehicleProviderMembersInjector.injectMVehicleManager(
        currentVehicleProvider, vehicleManager.get());
    return currentVehicleProvider;
  }

  /**
   * Each get here returns the component-wide instance, building it on first use. Repeated
   * injections of the same application object therefore reuse those instances.
   */
  @CanIgnoreReturnValue
  private ZusApplication injectApplication(ZusApplication instance) {
    ZusApplicationMembersInjector.injectMAppManager(instance, appManager.get());
    ZusApplicationMembersInjector.injectMUserManager(instance, userManager.get());
    ZusApplicationMembersInjector.injectMCommonDao(instance, commonDao.get());
    return instance;
  }

  /**
   * Sets only the shared common DAO.
   */
  @CanIgnoreReturnValue
  private NoticeHandler injectNoticeDao(NoticeHandler instance) {
    NoticeHandlerMembersInjector.injectMCommonDao(instance, commonDao.get());
    return instance;
  }

  /**
   * Reached from inject(ActivityRecognitionManager). It sets the shared vehicle manager and the
   * shared preference helper.
   */
  @CanIgnoreReturnValue
  private ActivityRecognitionManager injectBleCommand(ActivityRecognitionManager instance) {
    ActivityRecognitionManagerMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    ActivityRecognitionManagerMembersInjector.injectMSPRepository(instance, sharedPreferencesRepo.get());
    return instance;
  }

  /**
   * Each adapter gets its own CurrentVehicleProvider from createVehicleInteractor and its own
   * DisposeTrigger. Two adapters injected separately share neither object, only the vehicle
   * manager underneath.
   */
  @CanIgnoreReturnValue
  private DeviceConnectStatusAdapter injectDeviceConnectStatusAdapter(
      DeviceConnectStatusAdapter instance) {
    DeviceConnectStatusAdapterMembersInjector.injectMProvider(
        instance, createVehicleInteractor());
    DeviceConnectStatusAdapterMembersInjector.injectMDisposableConnection(
        instance, new DisposeTrigger());
    return instance;
  }

  /**
   * Reached from inject(ObdSetupTracker), and sets only the shared user manager.
   */
  @CanIgnoreReturnValue
  private ObdSetupTracker injectObdBindFunnelEventHelper(
      ObdSetupTracker instance) {
    ObdBindFunnelEventHelperMembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Gives the data manager the shared vehicle manager and nothing else.
   */
  @CanIgnoreReturnValue
  private ObdDataManager injectObdDataManager(ObdDataManager instance) {
    CustomizableDashboardObdDataHandlerMembersInjector.injectMVehicleManager(
        instance, vehicleManager.get());
    return instance;
  }

  /**
   * Gives the monitor the shared vehicle manager and nothing else.
   */
  @CanIgnoreReturnValue
  private QbdObdMonitor injectQbdObdMonitor(QbdObdMonitor instance) {
    QbdDataHandlerMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VehicleInfoView injectVehicleInfoView(VehicleInfoView instance) {
    VehicleInfoViewMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Each device gets a new DeviceVersionManagerImpl from createDeviceVersionManager. Every one of
   * those holds the same cached deviceDao.
   */
  @CanIgnoreReturnValue
  private AbstractDevice2 injectAbstractDevice2(AbstractDevice2 instance) {
    BaseDeviceMembersInjector.injectMCommonDao(instance, commonDao.get());
    BaseDeviceMembersInjector.injectVersionManager(instance, createDeviceVersionManager());
    return instance;
  }

  /**
   * Builds a new PushPreferenceRepo on each injection, while the user manager and common DAO are
   * the cached instances.
   */
  @CanIgnoreReturnValue
  private ZusFirebaseMessagingService injectZusFirebaseMessagingService(
      ZusFirebaseMessagingService instance) {
    ZusFirebaseMessagingServiceInjector.injectMZusPushPreferenceRepo(
        instance, new PushPreferenceRepo());
    ZusFirebaseMessagingServiceInjector.injectMUserManager(instance, userManager.get());
    ZusFirebaseMessagingServiceInjector.injectMCommonDao(instance, commonDao.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BleStateManager injectBleStateManager(BleStateManager instance) {
    BluetoothCheckerMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Reached from inject(CustomerSupportDialog). The common repository is shared, but a new
   * DebugPreferenceRepo is created on every call.
   */
  @CanIgnoreReturnValue
  private CustomerSupportDialog injectCamDomain(CustomerSupportDialog instance) {
    SupportUtilMembersInjector.injectMCommonRepo(instance, commonDao.get());
    SupportUtilMembersInjector.injectMDebugPreferenceRepo(instance, new DebugPreferenceRepo());
    return instance;
  }

  @CanIgnoreReturnValue
  private LastParkingSyncTask injectLastParkingSyncTask(LastParkingSyncTask instance) {
    LastParkingSyncTaskMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    LastParkingSyncTaskMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * createMileageDao builds a new MileageRepositoryImpl for each task. Only the subscription
   * repository inside it is shared across tasks.
   */
  @CanIgnoreReturnValue
  private DataUploadTask injectDataUploadTask(DataUploadTask instance) {
    DataUploadTaskMembersInjector.injectMUserManager(instance, userManager.get());
    DataUploadTaskMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    DataUploadTaskMembersInjector.injectMMileageRepo(instance, createMileageDao());
    return instance;
  }

  /**
   * Sets five members. The dealership repository is a new DealershipRepositoryImpl per handler;
   * the vehicle manager, user manager, push manager and common DAO are cached instances.
   */
  @CanIgnoreReturnValue
  private PushMessageHandler injectPushMessageHandler(PushMessageHandler instance) {
    ZusPushJobInjector.injectMVehicleManager(instance, vehicleManager.get());
    ZusPushJobInjector.injectMUserManager(instance, userManager.get());
    ZusPushJobInjector.injectMCommonPushManager(instance, commonPushManager.get());
    ZusPushJobInjector.injectMDealershipManager(instance, new DealershipRepositoryImpl());
    ZusPushJobInjector.injectMCommonDao(instance, commonDao.get());
    return instance;
  }

  /**
   * Sets the same two base members as injectAbstractDevice2 first, then the TPMS-specific ones.
   * Each device gets its own TpmsFrameManager and its own version manager.
   */
  @CanIgnoreReturnValue
  private TpmsDevice injectTpmsDevice(TpmsDevice instance) {
    BaseDeviceMembersInjector.injectMCommonDao(instance, commonDao.get());
    BaseDeviceMembersInjector.injectVersionManager(instance, createDeviceVersionManager());
    GeneralTpmsDeviceMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    GeneralTpmsDeviceMembersInjector.injectMTpmsLogger(instance, new TpmsFrameManager());
    return instance;
  }

  /**
   * Used only by createDeviceVersionManager, which passes it a freshly created instance.
   */
  @CanIgnoreReturnValue
  private DeviceVersionManagerImpl injectDeviceVersionManagerImpl(
      DeviceVersionManagerImpl instance) {
    DeviceVersionManagerImpl_MembersInjector.injectMDeviceDao(instance, deviceDao.get());
    return instance;
  }

  /**
   * Builds a new PushPreferenceRepo on each injection.
   */
  @CanIgnoreReturnValue
  private InstallationManager injectInstallationManager(InstallationManager instance) {
    InstallationMembersInjector.injectMZusPushPreferenceRepo(
        instance, new PushPreferenceRepo());
    return instance;
  }

  @CanIgnoreReturnValue
  private AppNavigator injectAppNavigator(AppNavigator instance) {
    NavigatorMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Builds a new DealershipRepositoryImpl on each injection and pairs it with the shared vehicle
   * manager.
   */
  @CanIgnoreReturnValue
  private DtcCheckTask injectDtcCheckTask(DtcCheckTask instance) {
    CheckObdJob_MembersInjector.injectMDealershipManager(instance, new DealershipRepositoryImpl());
    CheckObdJob_MembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Sets only the shared vehicle manager.
   */
  @CanIgnoreReturnValue
  private ReminderScheduler injectReminderScheduler(ReminderScheduler instance) {
    VehicleManagerInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Reached from inject(ObdLiveDemoPresenter), and sets the shared vehicle and user managers.
   */
  @CanIgnoreReturnValue
  private ObdLiveDemoPresenter injectObdDashboardLiveDemoPresenter(
      ObdLiveDemoPresenter instance) {
    ObdDashboardLiveDemoPresenterMembersInjector.injectMVehicleManager(
        instance, vehicleManager.get());
    ObdDashboardLiveDemoPresenterMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * The subscription repository is shared, but each presenter gets its own DisposeTrigger, so
   * presenters do not share that controller.
   */
  @CanIgnoreReturnValue
  private ObdDashboardPresenter injectObdDashboardPresenter(ObdDashboardPresenter instance) {
    ObdDashboardPresenterMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    ObdDashboardPresenterMembersInjector.injectMUserManager(instance, userManager.get());
    ObdDashboardPresenterMembersInjector.injectMSubscriptionDao(
        instance, subscriptionDao.get());
    ObdDashboardPresenterMembersInjector.injectMNotPremiumDisposableController(
        instance, new DisposeTrigger());
    return instance;
  }

  /**
   * Both the subscription repository and the user manager are the cached instances.
   */
  @CanIgnoreReturnValue
  private PremiumFamilyViewModel injectPremiumFamilyViewModel(PremiumFamilyViewModel instance) {
    PremiumFamilyViewModelMembersInjector.injectMSubscriptionDao(
        instance, subscriptionDao.get());
    PremiumFamilyViewModelMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Sets only the shared vehicle manager.
   */
  @CanIgnoreReturnValue
  private NoticeExecutor injectNoticeExecutor(NoticeExecutor instance) {
    StrategyContextMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Reached from inject(ProDashboardPresenter). It gives each presenter its own DisposeTrigger
   * alongside the shared managers.
   */
  @CanIgnoreReturnValue
  private ProDashboardPresenter injectProDashboardLiveDemoPresenter(
      ProDashboardPresenter instance) {
    ProDashboardLiveDemoPresenterMembersInjector.injectMVehicleManager(
        instance, vehicleManager.get());
    ProDashboardLiveDemoPresenterMembersInjector.injectMUserManager(
        instance, userManager.get());
    ProDashboardLiveDemoPresenterMembersInjector.injectMDisposableController(
        instance, new DisposeTrigger());
    return instance;
  }

  /**
   * Same three members as the live-demo helper above, set through a different member injector; the
   * DisposeTrigger is new per presenter.
   */
  @CanIgnoreReturnValue
  private ProDashboardPresenterImpl injectProDashboardPresenterImpl(
      ProDashboardPresenterImpl instance) {
    BaseDashboardPresenterMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    BaseDashboardPresenterMembersInjector.injectMUserManager(instance, userManager.get());
    BaseDashboardPresenterMembersInjector.injectMDisposableController(
        instance, new DisposeTrigger());
    return instance;
  }

  /**
   * Serves both inject(PurposeRepositoryImpl) for objects the caller built and
   * createPurposeRepositoryImpl for objects this component builds.
   */
  @CanIgnoreReturnValue
  private PurposeRepositoryImpl injectPurposeRepositoryImpl(PurposeRepositoryImpl instance) {
    PurposeRepoMembersInjector.injectUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Sets only the shared vehicle manager.
   */
  @CanIgnoreReturnValue
  private LocationGeofenceService injectLocationGeofenceService(
      LocationGeofenceService instance) {
    LocationGeofenceServiceMembersInjector.injectVehicleManager(
        instance, vehicleManager.get());
    return instance;
  }

  /**
   * Sets the shared common DAO and the shared user manager.
   */
  @CanIgnoreReturnValue
  private RateUsView injectRateUsView(RateUsView instance) {
    RateUsViewMembersInjector.injectMCommonDao(instance, commonDao.get());
    RateUsViewMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Sets only the shared vehicle manager.
   */
  @CanIgnoreReturnValue
  private TLLoggingMileageHolder injectTLLoggingMileageHolder(TLLoggingMileageHolder instance) {
    TLLoggingMileageHolderMembersInjector.injectMIVehicleManager(
        instance, vehicleManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TLMiningHolder injectTLMiningHolder(TLMiningHolder instance) {
    TLMiningHolderMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TLMiningRewardHolder injectTLMiningRewardHolder(TLMiningRewardHolder instance) {
    TLMiningRewardHolderMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Sets only the cached timeline store.
   */
  @CanIgnoreReturnValue
  private TLRepairShopServiceHolder injectTLRepairShopServiceHolder(
      TLRepairShopServiceHolder instance) {
    TLRepairShopServiceHolderMembersInjector.injectMTimelineDao(instance, timelineDao.get());
    return instance;
  }

  /**
   * Reached from inject(TimelineTipsRepository), and sets the shared user manager and subscription
   * repository.
   */
  @CanIgnoreReturnValue
  private TimelineTipsRepository injectTipsCardStore(TimelineTipsRepository instance) {
    TipsCardStoreMembersInjector.injectUserManager(instance, userManager.get());
    TipsCardStoreMembersInjector.injectMSubscriptionDao(instance, subscriptionDao.get());
    return instance;
  }

  /**
   * Used by createTpmsSettingsManager, so every getITpmsConfigManager result carries the shared
   * user manager.
   */
  @CanIgnoreReturnValue
  private TpmsSettingsManager injectTpmsSettingsManager(TpmsSettingsManager instance) {
    TpmsConfigManagerMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Builds a new chain for each manager: a new TireInfoManager, plus a notifier from
   * createTireWarningNotifier, which makes its own NoticePlayer.
   */
  @CanIgnoreReturnValue
  private TpmsWarningManagerImpl4 injectTpmsWarningManagerImpl(TpmsWarningManagerImpl4 instance) {
    TpmsWarningManagerMembersInjector.injectTireHelper(instance, new TireInfoManager());
    TpmsWarningManagerMembersInjector.injectTpmsWarningNotifier(
        instance, createTireWarningNotifier());
    return instance;
  }

  /**
   * Each notifier gets a new NoticePlayer.
   */
  @CanIgnoreReturnValue
  private TireWarningNotifier injectTireWarningNotifier(TireWarningNotifier instance) {
    TpmsWarningNotifierMembersInjector.injectTrumpet(instance, new NoticePlayer());
    return instance;
  }

  /**
   * The mileage DAO is a new repository per merger, while the vehicle manager is the shared one.
   */
  @CanIgnoreReturnValue
  private OfflineTripMerger injectOfflineTripMerger(OfflineTripMerger instance) {
    TripOfflineUploaderMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    TripOfflineUploaderMembersInjector.injectMMileageDao(instance, createMileageDao());
    return instance;
  }

  /**
   * Sets the shared common DAO and the shared user manager.
   */
  @CanIgnoreReturnValue
  private AppConfigSync injectAppConfigSync(AppConfigSync instance) {
    AppConfigSyncTaskMembersInjector.injectMCommonDao(instance, commonDao.get());
    AppConfigSyncTaskMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Each view holder gets its own mileage repository from createMileageDao.
   */
  @CanIgnoreReturnValue
  private MileageInsuranceSavingsVH injectMileageInsuranceSavingsVH(
      MileageInsuranceSavingsVH instance) {
    InsuranceSavingsVHInjector.injectMMileageDao(instance, createMileageDao());
    return instance;
  }

  /**
   * Used only by createMileageDao. It gives every new mileage repository the single cached
   * subscription repository.
   */
  @CanIgnoreReturnValue
  private MileageRepositoryImpl injectMileageRepositoryImpl(MileageRepositoryImpl instance) {
    MileageRepoMembersInjector.injectSubscriptionDao(instance, subscriptionDao.get());
    return instance;
  }

  /**
   * The mileage repository and the vehicle provider are both new for each instance; only the
   * subscription repository is shared.
   */
  @CanIgnoreReturnValue
  private AutoClassifyDataSourceImpl injectAutoClassifyDataSourceImpl(
      AutoClassifyDataSourceImpl instance) {
    AutoClassifyDataSourceMembersInjector.injectMMileageRepo(instance, createMileageDao());
    AutoClassifyDataSourceMembersInjector.injectMSubscriptionDao(
        instance, subscriptionDao.get());
    AutoClassifyDataSourceMembersInjector.injectMCurrentVehicleProvider(
        instance, createVehicleInteractor());
    return instance;
  }

  /**
   * A new mileage repository per holder, paired with the shared vehicle manager.
   */
  @CanIgnoreReturnValue
  private MileageSyncTripDataVH injectMileageSyncTripDataVH(MileageSyncTripDataVH instance) {
    SyncTripDataVHInjector.injectMileageRepo(instance, createMileageDao());
    SyncTripDataVHInjector.injectMIVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Sets only the shared user manager.
   */
  @CanIgnoreReturnValue
  private StartupScreenUtil injectStartupScreenUtil(StartupScreenUtil instance) {
    StartupScreenUtilMembersInjector.injectMUserManager(instance, userManager.get());
    return instance;
  }

  /**
   * Sets the cached event tracker, which was built from the preference helper, user manager and
   * vehicle manager.
   */
  @CanIgnoreReturnValue
  private EventSyncer injectEventSyncer(EventSyncer instance) {
    EventTaskMembersInjector.injectMEventDao(instance, eventDao.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ZendeskHelper injectZendeskHelper(ZendeskHelper instance) {
    ZendeskHelperMembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Sets only the shared common DAO.
   */
  @CanIgnoreReturnValue
  private DevicePromptPlayer injectDevicePromptPlayer(DevicePromptPlayer instance) {
    VoicePlayManagerMembersInjector.injectCommonDao(instance, commonDao.get());
    return instance;
  }

  /**
   * Used by createHistoryManager. The historyManager field does not go through this helper; it
   * receives vehicleManager through HistoryManagerImpl_Factory.create instead.
   */
  @CanIgnoreReturnValue
  private HistoryManagerImpl injectHistoryManagerImpl(HistoryManagerImpl instance) {
    HistoryManagerImpl_MembersInjector.injectMVehicleManager(instance, vehicleManager.get());
    return instance;
  }

  /**
   * Each inject overload forwards to its private helper and ignores the returned value. The
   * caller's own object is filled in place.
   */
  @Override
  public void inject(ZusApplication instance) {
    injectApplication(instance);
  }

  @Override
  public void inject(InstallationManager instance) {
    injectInstallationManager(instance);
  }

  @Override
  public void inject(AppNavigator instance) {
    injectAppNavigator(instance);
  }

  @Override
  public void inject(DtcCheckTask instance) {
    injectDtcCheckTask(instance);
  }

  @Override
  public void inject(ReminderScheduler instance) {
    injectReminderScheduler(instance);
  }

  @Override
  public void inject(DeviceConnectStatusAdapter instance) {
    injectDeviceConnectStatusAdapter(instance);
  }

  @Override
  public void inject(OfflineTripMerger instance) {
    injectOfflineTripMerger(instance);
  }

  @Override
  public void inject(ObdDataManager instance) {
    injectObdDataManager(instance);
  }

  @Override
  public void inject(QbdObdMonitor instance) {
    injectQbdObdMonitor(instance);
  }

  @Override
  public void inject(VehicleInfoView instance) {
    injectVehicleInfoView(instance);
  }

  @Override
  public void inject(AbstractDevice2 instance) {
    injectAbstractDevice2(instance);
  }

  @Override
  public void inject(ZusFirebaseMessagingService instance) {
    injectZusFirebaseMessagingService(instance);
  }

  @Override
  public void inject(BleStateManager instance) {
    injectBleStateManager(instance);
  }

  @Override
  public void inject(CustomerSupportDialog instance) {
    injectCamDomain(instance);
  }

  @Override
  public void inject(LastParkingSyncTask instance) {
    injectLastParkingSyncTask(instance);
  }

  @Override
  public void inject(DataUploadTask instance) {
    injectDataUploadTask(instance);
  }

  @Override
  public void inject(PushMessageHandler instance) {
    injectPushMessageHandler(instance);
  }

  @Override
  public void inject(TpmsDevice instance) {
    injectTpmsDevice(instance);
  }

  @Override
  public void inject(NoticeHandler instance) {
    injectNoticeDao(instance);
  }

  @Override
  public void inject(AppConfigSync instance) {
    injectAppConfigSync(instance);
  }

  @Override
  public void inject(TLMiningHolder instance) {
    injectTLMiningHolder(instance);
  }

  @Override
  public void inject(ObdSetupTracker instance) {
    injectObdBindFunnelEventHelper(instance);
  }

  /**
   * Objects passed here receive the same members as those built by createPurposeRepositoryImpl.
   */
  @Override
  public void inject(PurposeRepositoryImpl purposeRepositoryImpl) {
    injectPurposeRepositoryImpl(purposeRepositoryImpl);
  }

  @Override
  public void inject(NoticeExecutor instance) {
    injectNoticeExecutor(instance);
  }

  /**
   * Handled by the live-demo helper, while ProDashboardPresenterImpl below has a helper of its
   * own.
   */
  @Override
  public void inject(ProDashboardPresenter instance) {
    injectProDashboardLiveDemoPresenter(instance);
  }

  @Override
  public void inject(ProDashboardPresenterImpl proDashboardPresenterImpl) {
    injectProDashboardPresenterImpl(proDashboardPresenterImpl);
  }

  @Override
  public void inject(ObdDashboardPresenter obdDashboardPresenter) {
    injectObdDashboardPresenter(obdDashboardPresenter);
  }

  @Override
  public void inject(ObdLiveDemoPresenter instance) {
    injectObdDashboardLiveDemoPresenter(instance);
  }

  @Override
  public void inject(ZendeskHelper instance) {
    injectZendeskHelper(instance);
  }

  @Override
  public void inject(DevicePromptPlayer instance) {
    injectDevicePromptPlayer(instance);
  }

  @Override
  public void inject(TimelineTipsRepository instance) {
    injectTipsCardStore(instance);
  }

  @Override
  public void inject(RateUsView instance) {
    injectRateUsView(instance);
  }

  @Override
  public void inject(TLLoggingMileageHolder instance) {
    injectTLLoggingMileageHolder(instance);
  }

  @Override
  public void inject(TLRepairShopServiceHolder instance) {
    injectTLRepairShopServiceHolder(instance);
  }

  @Override
  public void inject(MileageSyncTripDataVH instance) {
    injectMileageSyncTripDataVH(instance);
  }

  @Override
  public void inject(EventSyncer instance) {
    injectEventSyncer(instance);
  }

  @Override
  public void inject(TLMiningRewardHolder instance) {
    injectTLMiningRewardHolder(instance);
  }

  @Override
  public void inject(MileageInsuranceSavingsVH instance) {
    injectMileageInsuranceSavingsVH(instance);
  }

  @Override
  public void inject(ActivityRecognitionManager instance) {
    injectBleCommand(instance);
  }

  @Override
  public void inject(StartupScreenUtil instance) {
    injectStartupScreenUtil(instance);
  }

  @Override
  public void inject(LocationGeofenceService instance) {
    injectLocationGeofenceService(instance);
  }

  @Override
  public void inject(AutoClassifyDataSourceImpl instance) {
    injectAutoClassifyDataSourceImpl(instance);
  }

  @Override
  public void inject(PremiumFamilyViewModel instance) {
    injectPremiumFamilyViewModel(instance);
  }

  // The following targets have no members to inject.
  @Override
  public void inject(VoltageSafetyBO instance) {}

  @Override
  public void inject(VoltageMonitor instance) {}

  @Override
  public void inject(AlerterCenter.AlertFragment instance) {}

  @Override
  public void inject(DashboardDataConfigurationListAdapter instance) {}

  @Override
  public void inject(VoltageItem instance) {}

  @Override
  public void inject(VideoPresenter instance) {}

  @Override
  public void inject(VoltageChartData instance) {}

  @Override
  public void inject(MileageItem instance) {}

  @Override
  public void inject(TLVoltageEntity instance) {}

  @Override
  public void inject(TLRateUsHolder instance) {}

  /**
   * Builds a bare CurrentVehicleProvider and member-injects it. Each call therefore returns a
   * distinct object sharing the cached vehicle manager.
   */
  private CurrentVehicleProvider createVehicleInteractor() {
    return injectVehicleInteractor(CurrentVehicleProviderFactory.newInstance());
  }

  /**
   * Wraps a new CurrentVehicleProvider, so no two presenters built here share a provider.
   */
  private DcFileListPresenter createDcamManager() {
    return new DcFileListPresenter(createVehicleInteractor());
  }

  /**
   * Creates a new instance per call; injectDeviceVersionManagerImpl attaches the shared deviceDao.
   */
  private DeviceVersionManagerImpl createDeviceVersionManager() {
    return injectDeviceVersionManagerImpl(DeviceVersionManagerImpl_Factory.newInstance());
  }

  /**
   * Creates a new instance per call, independent of the historyManager provider that appManager
   * uses.
   */
  private HistoryManagerImpl createHistoryManager() {
    return injectHistoryManagerImpl(HistoryManagerImpl_Factory.newInstance());
  }

  /**
   * Example: two getIMileageDao calls return two different MileageRepositoryImpl objects, and both
   * hold the one cached subscription repository.
   */
  private MileageRepositoryImpl createMileageDao() {
    return injectMileageRepositoryImpl(MileageRepoFactory.newInstance());
  }

  /**
   * Creates a new instance per call, with the shared user manager.
   */
  private PurposeRepositoryImpl createPurposeRepositoryImpl() {
    return injectPurposeRepositoryImpl(PurposeRepoFactory.newInstance());
  }

  /**
   * Creates a new instance per call, so settings managers from separate calls are distinct
   * objects.
   */
  private TpmsSettingsManager createTpmsSettingsManager() {
    return injectTpmsSettingsManager(TpmsConfigManagerFactory.newInstance());
  }

  /**
   * Creates a new instance per call, each with its own notifier and tire info helper.
   */
  private TpmsWarningManagerImpl4 createTpmsWarningManagerImpl() {
    return injectTpmsWarningManagerImpl(TpmsWarningManagerFactory.newInstance());
  }

  /**
   * Creates a new instance per call, each with its own NoticePlayer.
   */
  private TireWarningNotifier createTireWarningNotifier() {
    return injectTireWarningNotifier(TpmsWarningNotifierFactory.newInstance());
  }

  /**
   * Getters that read a cached provider, like this one, return the same instance on every call for
   * the life of this component.
   */
  @Override
  public IAppManager getIAppManager() {
    return appManager.get();
  }

  @Override
  public CommonDataSource getICommonDao() {
    return commonDao.get();
  }

  /**
   * Every call yields a new DcFileListPresenter over a new CurrentVehicleProvider.
   */
  @Override
  public DCamRepository getIDCManager() {
    return createDcamManager();
  }

  /**
   * Not cached: each call constructs a new DealershipRepositoryImpl, like the other getters that
   * call a constructor directly.
   */
  @Override
  public DealershipRepository getIDealershipManager() {
    return new DealershipRepositoryImpl();
  }

  @Override
  public DeviceDataSource getIDeviceDao() {
    return deviceDao.get();
  }

  /**
   * Goes through createHistoryManager, so every call yields a new member-injected instance rather
   * than anything cached.
   */
  @Override
  public LocalHistoryManager getIHistoryManager() {
    return createHistoryManager();
  }

  /**
   * A new repository per call; see createMileageDao for what it shares.
   */
  @Override
  public MileageRepository getIMileageDao() {
    return createMileageDao();
  }

  @Override
  public MiningManager getIMiningManager() {
    return miningManager.get();
  }

  @Override
  public NetworkChecker getINetworkManager() {
    return networkManager.get();
  }

  /**
   * A new instance per call, built the same way as objects passed to
   * inject(PurposeRepositoryImpl).
   */
  @Override
  public PurposeRepository getIPurposeRepo() {
    return createPurposeRepositoryImpl();
  }

  @Override
  public RatingManager getIRatingManager() {
    return ratingManager.get();
  }

  /**
   * A new SafetyRepository per call; nothing is injected into it here.
   */
  @Override
  public SafetyScanStore getISafetyDao() {
    return new SafetyRepository();
  }

  /**
   * A new SosRepository per call, returned under the RsaApi type.
   */
  @Override
  public RsaApi getISosDataManager() {
    return new SosRepository();
  }

  @Override
  public SubscriptionRepository getISubscriptionDao() {
    return subscriptionDao.get();
  }

  /**
   * A new AlarmRepository per call.
   */
  @Override
  public AlarmDataSource getITLAlarmManager() {
    return new AlarmRepository();
  }

  @Override
  public TimelineDataSource getITimelineDao() {
    return timelineDao.get();
  }

  /**
   * A new settings manager per call, with the shared user manager.
   */
  @Override
  public TpmsSettings getITpmsConfigManager() {
    return createTpmsSettingsManager();
  }

  @Override
  public TpmsHistoryRepository getITpmsRealTimeDao() {
    // A new repository per call; nothing is injected into it here.
    return new TpmsHistoryRepositoryImpl();
  }

  /**
   * A new warning manager per call, each with its own notifier chain.
   */
  @Override
  public RefreshableTpmsSettings getITpmsWarningManager4() {
    return createTpmsWarningManagerImpl();
  }

  @Override
  public UserConfigRepository getIUserConfigManager() {
    return userConfigManager.get();
  }

  /**
   * Returns the cached NoDisturbZoneManager under the GalneDexRepository type.
   */
  @Override
  public GalneDexRepository getIUserDataManager() {
    return userDataManager.get();
  }

  @Override
  public AccountService getIUserManager() {
    return userManager.get();
  }

  /**
   * Returns the same cached store that the vehicle manager's factory was given.
   */
  @Override
  public VehicleDataSource getIVehicleDao() {
    return vehicleDao.get();
  }

  @Override
  public VehicleManager getIVehicleManager() {
    return vehicleManager.get();
  }

  @Override
  public VoltageHistoryRepository getIVoltageHistoryDao() {
    // A new repository per call; nothing is injected into it here.
    return new VoltageHistoryRepositoryImpl();
  }

  @Override
  public VoltageRealtimeRepository getIVoltageRealTimeDao() {
    // A new repository per call; nothing is injected into it here.
    return new VoltageRealtimeRepositoryImpl();
  }

  /**
   * Returns the cached preference helper that eventDao and injectBleCommand also use.
   */
  @Override
  public PreferenceHelper getSharedPreferencesRepository() {
    return sharedPreferencesRepo.get();
  }

  /**
   * Holds no state; every build call makes a separate component with its own cached instances.
   */
  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      return new ZusComponentImpl();
    }

    // The module instance is only checked, never used by the component.
    @Deprecated
    public Builder zusModule(EmptyModule zusModule) {
      // Throws NullPointerException when given null.
      Preconditions.checkNotNull(zusModule);
      // Returning this keeps the call chainable before build.
      return this;
    }
  }
}
