/*
 * Builds a new MileageSubscriptionPresenter each time get() is called. The view goes through the
 * constructor, and the subscription repository, vehicle manager and mileage repository are then
 * written into fields with the static setters of MileageSubscriptionPresenterMembersInjector. The
 * four Providers are captured once, at construction or through create, and are read only inside
 * get(). Because the fields are set after the constructor returns, the presenter's constructor
 * sees only the view.
 */
package us.tallerio.zus.mileage.ui.activity.mileagesubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageSubscriptionPresenterFactory implements Factory<MileageSubscriptionPresenter> {
  private final Provider<MileageSubscriptionContract.View> viewProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  public MileageSubscriptionPresenterFactory(
      Provider<MileageSubscriptionContract.View> viewProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    this.viewProvider = viewProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
  }

  @Override
  public MileageSubscriptionPresenter get() {
    // Each call to newInstance runs the constructor with new, so two get() calls never share a
    // presenter object. The injected dependencies may still be shared if their providers return
    // the same object.
    MileageSubscriptionPresenter instance =
        newInstance(viewProvider.get());
    MileageSubscriptionPresenterMembersInjector.injectMSubscriptionDao(
        instance, subscriptionDaoProvider.get());
    MileageSubscriptionPresenterMembersInjector.injectMIVehicleManager(
        instance, vehicleManagerProvider.get());
    MileageSubscriptionPresenterMembersInjector.injectMMileageDao(instance, mileageDaoProvider.get());
    // The presenter is handed out only after all three fields are set, so callers of get() never
    // receive a partly filled instance.
    return instance;
  }

  public static MileageSubscriptionPresenterFactory create(
      Provider<MileageSubscriptionContract.View> viewProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider) {
    return new MileageSubscriptionPresenterFactory(
        viewProvider, subscriptionDaoProvider, vehicleManagerProvider, mileageDaoProvider);
  }

  /** Proxies {@link MileageSubscriptionPresenter#MileageSubscriptionPresenter(MileageSubscriptionContract.View)}. */
  public static MileageSubscriptionPresenter newInstance(
      MileageSubscriptionContract.View view) {
    return new MileageSubscriptionPresenter(view);
  }
}
