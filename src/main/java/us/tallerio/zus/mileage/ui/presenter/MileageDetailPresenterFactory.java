/*
 * Builds presenters for the mileage detail screen. get() constructs a MileageDetailPresenterImpl
 * from the view alone. It then sets the vehicle manager, subscription repository and mileage
 * repository fields one after another through MileageDetailPresenterMembersInjector, and returns
 * the object as a MileageDetailPresenter. All three of those fields are assigned only after the
 * constructor has returned.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.mileage.ui.view.IMileageDetailView;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageDetailPresenterFactory implements Factory<MileageDetailPresenter> {
  private final Provider<IMileageDetailView> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<MileageRepository> mileageRepoProvider;

  public MileageDetailPresenterFactory(
      Provider<IMileageDetailView> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageRepoProvider = mileageRepoProvider;
  }

  @Override
  public MileageDetailPresenter get() {
    // The local keeps the Impl type because the injector setters accept only
    // MileageDetailPresenterImpl; returning it from a method typed MileageDetailPresenter compiles
    // only while the Impl is assignable to that type.
    MileageDetailPresenterImpl instance = newInstance(viewProvider.get());
    MileageDetailPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    MileageDetailPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    MileageDetailPresenterMembersInjector.injectMMileageRepo(instance, mileageRepoProvider.get());
    return instance;
  }

  public static MileageDetailPresenterFactory create(
      Provider<IMileageDetailView> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    return new MileageDetailPresenterFactory(viewProvider, vehicleManagerProvider, subscriptionDaoProvider, mileageRepoProvider);
  }

  /**
   * Returns the concrete class with only the view supplied; get() fills the other three
   * dependencies afterwards.
   */
  public static MileageDetailPresenterImpl newInstance(IMileageDetailView view) {
    return new MileageDetailPresenterImpl(view);
  }
}
