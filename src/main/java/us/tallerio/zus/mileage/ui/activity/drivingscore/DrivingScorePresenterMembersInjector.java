/*
 * Sets the currentVehicleProvider and subscriptionDao fields of a DrivingScorePresenter.
 * injectMembers reads both providers and uses the two static methods. DrivingScorePresenterFactory
 * calls those same static methods right after it constructs a presenter, so changing how a field
 * is assigned here also changes what the factory produces.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class DrivingScorePresenterMembersInjector implements MembersInjector<DrivingScorePresenter> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public DrivingScorePresenterMembersInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<DrivingScorePresenter> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new DrivingScorePresenterMembersInjector(currentVehicleProvider, subscriptionDaoProvider);
  }

  /**
   * The vehicle provider is fetched and set before the subscription repository. A second call
   * fetches both again and replaces the earlier values.
   */
  @Override
  public void injectMembers(DrivingScorePresenter instance) {
    injectCurrentVehicleProvider(instance, currentVehicleProvider.get());
    injectSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScorePresenter.currentVehicleProvider")
  public static void injectCurrentVehicleProvider(DrivingScorePresenter instance,
      CurrentVehicleProvider currentVehicleProvider) {
    // This is a plain field write on an already built presenter, so the presenter's constructor
    // runs while this field is still unset.
    instance.currentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScorePresenter.subscriptionDao")
  public static void injectSubscriptionDao(DrivingScorePresenter instance,
      SubscriptionRepository subscriptionDao) {
    instance.subscriptionDao = subscriptionDao;
  }
}
