/*
 * Dagger members injector for the five field dependencies of GalneDexManagerImpl. injectMembers
 * takes each value from its provider and assigns it through the matching static method.
 * GalneDexManagerFactory calls those same static methods after construction and never makes an
 * injector instance.
 */
package us.tallerio.zus.galnedex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.galnedex.data.GalneDexRepository;
import us.tallerio.zus.galnedex.domain.DirectionTracker;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Injects the five field dependencies of an already constructed GalneDexManagerImpl. Vehicle goes
 * through the constructor instead, so it is not handled here.
 */
@DaggerGenerated
public final class GalneDexManagerMembersInjector implements MembersInjector<GalneDexManagerImpl> {
  /**
   * One provider per injected field, held for the injector's lifetime.
   */
  private final Provider<DirectionTracker> directionIndicatorProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<DisposeTrigger> onRemoveControllerProvider;

  /**
   * Same type as onRemoveControllerProvider; the two are told apart only by their position in the
   * constructor and in create.
   */
  private final Provider<DisposeTrigger> alarmControllerProvider;

  private final Provider<GalneDexRepository> galneDexDaoProvider;

  public GalneDexManagerMembersInjector(
      Provider<DirectionTracker> directionIndicatorProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> onRemoveControllerProvider,
      Provider<DisposeTrigger> alarmControllerProvider,
      Provider<GalneDexRepository> galneDexDaoProvider) {
    this.directionIndicatorProvider = directionIndicatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.onRemoveControllerProvider = onRemoveControllerProvider;
    this.alarmControllerProvider = alarmControllerProvider;
    this.galneDexDaoProvider = galneDexDaoProvider;
  }

  /**
   * Returns the MembersInjector interface type; argument order must match the constructor, above
   * all for the two DisposeTrigger providers.
   */
  public static MembersInjector<GalneDexManagerImpl> create(
      Provider<DirectionTracker> directionIndicatorProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> onRemoveControllerProvider,
      Provider<DisposeTrigger> alarmControllerProvider,
      Provider<GalneDexRepository> galneDexDaoProvider) {
    return new GalneDexManagerMembersInjector(directionIndicatorProvider, userManagerProvider, onRemoveControllerProvider, alarmControllerProvider, galneDexDaoProvider);
  }

  /**
   * Each provider is asked once per call, in the same order as GalneDexManagerFactory.get; calling
   * this on a manager the factory built replaces all five fields with new provider results.
   */
  @Override
  public void injectMembers(GalneDexManagerImpl instance) {
    injectMDirectionIndicator(instance, directionIndicatorProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMOnRemoveController(instance, onRemoveControllerProvider.get());
    injectMAlarmController(instance, alarmControllerProvider.get());
    injectMGalneDexDao(instance, galneDexDaoProvider.get());
  }

  /**
   * Every injector below assigns the field directly, so these fields in GalneDexManagerImpl must
   * stay non-private and in this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexManagerImpl.mDirectionIndicator")
  public static void injectMDirectionIndicator(
      GalneDexManagerImpl instance, DirectionTracker mDirectionIndicator) {
    // Overwrites any earlier value with no null check.
    instance.mDirectionIndicator = mDirectionIndicator;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexManagerImpl.mUserManager")
  public static void injectMUserManager(
      GalneDexManagerImpl instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexManagerImpl.mOnRemoveController")
  public static void injectMOnRemoveController(
      GalneDexManagerImpl instance, DisposeTrigger mOnRemoveController) {
    // Fed from onRemoveControllerProvider by both this injector and GalneDexManagerFactory.
    instance.mOnRemoveController = mOnRemoveController;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexManagerImpl.mAlarmController")
  public static void injectMAlarmController(
      GalneDexManagerImpl instance, DisposeTrigger mAlarmController) {
    // Fed from alarmControllerProvider; it has the same type as mOnRemoveController, so only the
    // provider's position picks it.
    instance.mAlarmController = mAlarmController;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.GalneDexManagerImpl.mGalneDexDao")
  public static void injectMGalneDexDao(
      GalneDexManagerImpl instance, GalneDexRepository mGalneDexDao) {
    // Last field assigned, so it is the one left unset if any earlier provider throws.
    instance.mGalneDexDao = mGalneDexDao;
  }
}
