/*
 * Builds MileageMainPresenter objects for the main mileage screen. get() passes only the view to
 * the constructor. It then sets four fields through MileageMainPresenterMembersInjector in a fixed
 * order: current-vehicle provider, subscription repository, mileage repository and account
 * service. Every call reads each provider again and returns a new presenter. create wraps five
 * providers in a new factory, and newInstance builds a bare presenter from a view.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.mileage.ui.view.IMileageMainView;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageMainPresenterFactory implements Factory<MileageMainPresenter> {
  /**
   * All five provider types differ, so putting the constructor or create arguments in a different
   * order fails to compile instead of passing a dependency to the wrong field.
   */
  private final Provider<IMileageMainView> viewProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  /**
   * Holds the MileageRepository that ends up in the presenter's mMileageDao field.
   */
  private final Provider<MileageRepository> mileageDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public MileageMainPresenterFactory(
      Provider<IMileageMainView> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.currentVehicleProvider = currentVehicleProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MileageMainPresenter get() {
    // Each of the four setters runs only after newInstance has returned, so none of these fields
    // is set by this factory while the MileageMainPresenter constructor is running.
    MileageMainPresenter instance = newInstance(viewProvider.get());
    MileageMainPresenterMembersInjector.injectMCurrentVehicleProvider(instance, currentVehicleProvider.get());
    MileageMainPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    MileageMainPresenterMembersInjector.injectMMileageDao(instance, mileageDaoProvider.get());
    MileageMainPresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static MileageMainPresenterFactory create(
      Provider<IMileageMainView> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new MileageMainPresenterFactory(viewProvider, currentVehicleProvider, subscriptionDaoProvider, mileageDaoProvider, userManagerProvider);
  }

  /**
   * Gives the presenter its view and nothing else; a caller using this directly must apply
   * MileageMainPresenterMembersInjector afterwards.
   */
  public static MileageMainPresenter newInstance(IMileageMainView view) {
    return new MileageMainPresenter(view);
  }
}
