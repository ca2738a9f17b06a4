/*
 * Dagger-generated factory for VehicleVoltageManager. get builds the manager with the Vehicle
 * constructor argument. It then fills four fields through the static setters of
 * VoltageHistoryManagerMembersInjector. Every get call asks each provider again, so whether
 * instances are shared depends on the providers.
 */
package us.tallerio.zus.history.voltage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class VoltageHistoryManagerFactory implements Factory<VehicleVoltageManager> {
  /**
   * Providers are held, not instances; each is resolved only when get runs.
   */
  private final Provider<Vehicle> appInteractor;

  private final Provider<AccountService> userManager;

  private final Provider<SubscriptionRepository> subscriptionDao;

  private final Provider<VoltageHistoryRepository> voltageHistoryRepo;

  private final Provider<VoltageRealtimeRepository> voltageRealTimeRepo;

  public VoltageHistoryManagerFactory(
      Provider<Vehicle> appInteractor,
      Provider<AccountService> userManager,
      Provider<SubscriptionRepository> subscriptionDao,
      Provider<VoltageHistoryRepository> voltageHistoryRepo,
      Provider<VoltageRealtimeRepository> voltageRealTimeRepo) {
    this.appInteractor = appInteractor;
    this.userManager = userManager;
    this.subscriptionDao = subscriptionDao;
    this.voltageHistoryRepo = voltageHistoryRepo;
    this.voltageRealTimeRepo = voltageRealTimeRepo;
  }

  @Override
  public VehicleVoltageManager get() {
    // Constructor injection comes first because the field setters need an existing instance. The
    // four fields are then set in the same order injectMembers uses.
    VehicleVoltageManager instance = newInstance(appInteractor.get());
    VoltageHistoryManagerMembersInjector.injectMUserManager(instance, userManager.get());
    VoltageHistoryManagerMembersInjector.injectMSubscriptionDao(instance, subscriptionDao.get());
    VoltageHistoryManagerMembersInjector.injectMVoltageHistoryRepo(instance, voltageHistoryRepo.get());
    VoltageHistoryManagerMembersInjector.injectMVoltageRealTimeRepo(instance, voltageRealTimeRepo.get());
    return instance;
  }

  /**
   * create wraps the providers in a factory for later get calls. newInstance builds a manager at
   * once and sets none of the four fields.
   */
  public static VoltageHistoryManagerFactory create(
      Provider<Vehicle> appInteractor,
      Provider<AccountService> userManager,
      Provider<SubscriptionRepository> subscriptionDao,
      Provider<VoltageHistoryRepository> voltageHistoryRepo,
      Provider<VoltageRealtimeRepository> voltageRealTimeRepo) {
    return new VoltageHistoryManagerFactory(appInteractor, userManager, subscriptionDao, voltageHistoryRepo, voltageRealTimeRepo);
  }

  public static VehicleVoltageManager newInstance(Vehicle appInteractor) {
    return new VehicleVoltageManager(appInteractor);
  }
}
