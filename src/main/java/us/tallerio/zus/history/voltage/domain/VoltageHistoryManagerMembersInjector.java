/*
 * Dagger-generated injector that assigns the four dependency fields of an existing
 * VehicleVoltageManager. injectMembers resolves each provider once per call and passes the value
 * to a static setter. VoltageHistoryManagerFactory calls the same static setters directly after
 * constructing the manager, without creating this injector.
 */
package us.tallerio.zus.history.voltage.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class VoltageHistoryManagerMembersInjector implements MembersInjector<VehicleVoltageManager> {
  private final Provider<AccountService> userManager;

  private final Provider<SubscriptionRepository> subscriptionDao;

  private final Provider<VoltageHistoryRepository> voltageHistoryRepo;

  private final Provider<VoltageRealtimeRepository> voltageRealTimeRepo;

  public VoltageHistoryManagerMembersInjector(
      Provider<AccountService> userManager,
      Provider<SubscriptionRepository> subscriptionDao,
      Provider<VoltageHistoryRepository> voltageHistoryRepo,
      Provider<VoltageRealtimeRepository> voltageRealTimeRepo) {
    this.userManager = userManager;
    this.subscriptionDao = subscriptionDao;
    this.voltageHistoryRepo = voltageHistoryRepo;
    this.voltageRealTimeRepo = voltageRealTimeRepo;
  }

  @Override
  public void injectMembers(VehicleVoltageManager instance) {
    // User manager, subscription repository, history repository, then realtime repository. This is
    // the same order the factory's get uses.
    injectMUserManager(instance, userManager.get());
    injectMSubscriptionDao(instance, subscriptionDao.get());
    injectMVoltageHistoryRepo(instance, voltageHistoryRepo.get());
    injectMVoltageRealTimeRepo(instance, voltageRealTimeRepo.get());
  }

  /**
   * Returns the injector through the MembersInjector interface, holding the four providers
   * unresolved.
   */
  public static MembersInjector<VehicleVoltageManager> create(
      Provider<AccountService> userManager,
      Provider<SubscriptionRepository> subscriptionDao,
      Provider<VoltageHistoryRepository> voltageHistoryRepo,
      Provider<VoltageRealtimeRepository> voltageRealTimeRepo) {
    return new VoltageHistoryManagerMembersInjector(userManager, subscriptionDao, voltageHistoryRepo, voltageRealTimeRepo);
  }

  /**
   * The static setters write the field directly. The field must therefore be accessible from this
   * package, and each call replaces any earlier value.
   */
  @InjectedFieldSignature("us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerImpl.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      VehicleVoltageManager instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerImpl.mUserManager")
  public static void injectMUserManager(
      VehicleVoltageManager instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerImpl.mVoltageHistoryRepo")
  public static void injectMVoltageHistoryRepo(
      VehicleVoltageManager instance, VoltageHistoryRepository mVoltageHistoryRepo) {
    instance.mVoltageHistoryRepo = mVoltageHistoryRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.history.voltage.domain.VoltageHistoryManagerImpl.mVoltageRealTimeRepo")
  public static void injectMVoltageRealTimeRepo(
      VehicleVoltageManager instance, VoltageRealtimeRepository mVoltageRealTimeRepo) {
    instance.mVoltageRealTimeRepo = mVoltageRealTimeRepo;
  }
}
