/*
 * Builds DrivingScorePresenter objects in two steps. First the constructor takes the view; then
 * two fields, the current-vehicle provider and the subscription repository, are set through the
 * static methods of DrivingScorePresenterMembersInjector. All three values come from providers
 * stored when the factory is made.
 */
package us.tallerio.zus.mileage.ui.activity.drivingscore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class DrivingScorePresenterFactory implements Factory<DrivingScorePresenter> {
  private final Provider<DrivingScoreContract.View> viewProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public DrivingScorePresenterFactory(Provider<DrivingScoreContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  /**
   * Every call makes a new presenter, because newInstance always calls the constructor.
   */
  @Override
  public DrivingScorePresenter get() {
    DrivingScorePresenter instance = newInstance(viewProvider.get());
    // These fields are set only after the constructor returns, so the constructor cannot use them.
    // The view is the only dependency available during construction.
    DrivingScorePresenterMembersInjector.injectCurrentVehicleProvider(instance, currentVehicleProvider.get());
    DrivingScorePresenterMembersInjector.injectSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static DrivingScorePresenterFactory create(
      Provider<DrivingScoreContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new DrivingScorePresenterFactory(viewProvider, currentVehicleProvider, subscriptionDaoProvider);
  }

  /** Proxies {@link DrivingScorePresenter#DrivingScorePresenter(DrivingScoreContract.View)}. */
  public static DrivingScorePresenter newInstance(DrivingScoreContract.View view) {
    return new DrivingScorePresenter(view);
  }
}
