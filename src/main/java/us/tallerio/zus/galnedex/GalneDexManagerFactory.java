/*
 * Dagger factory for GalneDexManagerImpl that mixes constructor and field injection. get passes a
 * Vehicle to the constructor and then fills five fields through GalneDexManagerMembersInjector's
 * static methods. Two of those fields share the DisposeTrigger type, so the position of each
 * provider in the constructor and in create alone decides which field it feeds. Each get() builds
 * a new manager and asks all six providers once.
 */
package us.tallerio.zus.galnedex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.galnedex.data.GalneDexRepository;
import us.tallerio.zus.galnedex.domain.DirectionTracker;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class GalneDexManagerFactory implements Factory<GalneDexManagerImpl> {
  /**
   * The only provider passed to the constructor; the other five feed fields.
   */
  private final Provider<Vehicle> galneDexInteractorProvider;

  private final Provider<DirectionTracker> directionIndicatorProvider;

  private final Provider<AccountService> userManagerProvider;

  /**
   * Same type as alarmControllerProvider; swapping the two arguments would still compile but would
   * put each trigger in the other's field.
   */
  private final Provider<DisposeTrigger> onRemoveControllerProvider;

  private final Provider<DisposeTrigger> alarmControllerProvider;

  private final Provider<GalneDexRepository> galneDexDaoProvider;

  public GalneDexManagerFactory(
      Provider<Vehicle> galneDexInteractorProvider,
      Provider<DirectionTracker> directionIndicatorProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> onRemoveControllerProvider,
      Provider<DisposeTrigger> alarmControllerProvider,
      Provider<GalneDexRepository> galneDexDaoProvider) {
    this.galneDexInteractorProvider = galneDexInteractorProvider;
    this.directionIndicatorProvider = directionIndicatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.onRemoveControllerProvider = onRemoveControllerProvider;
    this.alarmControllerProvider = alarmControllerProvider;
    this.galneDexDaoProvider = galneDexDaoProvider;
  }

  @Override
  public GalneDexManagerImpl get() {
    // The constructor runs before any field is injected. The five injected fields are therefore
    // null while GalneDexManagerImpl's constructor executes.
    GalneDexManagerImpl instance = newInstance(galneDexInteractorProvider.get());
    // Fields are filled one by one; a provider that throws leaves the fields after it unset and no
    // instance is returned.
    GalneDexManagerMembersInjector.injectMDirectionIndicator(instance, directionIndicatorProvider.get());
    GalneDexManagerMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    GalneDexManagerMembersInjector.injectMOnRemoveController(instance, onRemoveControllerProvider.get());
    GalneDexManagerMembersInjector.injectMAlarmController(instance, alarmControllerProvider.get());
    GalneDexManagerMembersInjector.injectMGalneDexDao(instance, galneDexDaoProvider.get());
    return instance;
  }

  /**
   * Parameters keep the constructor's order, including the two DisposeTrigger providers.
   */
  public static GalneDexManagerFactory create(
      Provider<Vehicle> galneDexInteractorProvider,
      Provider<DirectionTracker> directionIndicatorProvider,
      Provider<AccountService> userManagerProvider,
      Provider<DisposeTrigger> onRemoveControllerProvider,
      Provider<DisposeTrigger> alarmControllerProvider,
      Provider<GalneDexRepository> galneDexDaoProvider) {
    return new GalneDexManagerFactory(galneDexInteractorProvider, directionIndicatorProvider, userManagerProvider, onRemoveControllerProvider, alarmControllerProvider, galneDexDaoProvider);
  }

  /**
   * Only the Vehicle goes in, so the result still lacks all five field dependencies until the
   * injectors run.
   */
  public static GalneDexManagerImpl newInstance(Vehicle galneDexInteractor) {
    return new GalneDexManagerImpl(galneDexInteractor);
  }
}
