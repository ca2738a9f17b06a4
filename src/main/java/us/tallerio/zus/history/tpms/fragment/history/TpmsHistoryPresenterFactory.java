/*
 * Builds a ready TpmsHistoryPresenter each time get() runs. The view from viewProvider goes into
 * the constructor, and then the VehicleManager and SubscriptionRepository are written into fields
 * through the static setters of TpmsHistoryPresenterMembersInjector. The three Providers are kept
 * from construction and queried again on each call, so every get() returns a new presenter.
 */
package us.tallerio.zus.history.tpms.fragment.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class TpmsHistoryPresenterFactory implements Factory<TpmsHistoryPresenter> {
  private final Provider<TpmsHistoryContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public TpmsHistoryPresenterFactory(
      Provider<TpmsHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public TpmsHistoryPresenter get() {
    // The constructor runs before either field is set, so code in the presenter's constructor
    // cannot rely on mIVehicleManager or mSubscriptionDao being filled in.
    TpmsHistoryPresenter instance = newInstance(viewProvider.get());
    TpmsHistoryPresenterMembersInjector.injectMIVehicleManager(instance, vehicleManagerProvider.get());
    TpmsHistoryPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static TpmsHistoryPresenterFactory create(
      Provider<TpmsHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TpmsHistoryPresenterFactory(viewProvider, vehicleManagerProvider, subscriptionDaoProvider);
  }

  /**
   * Only the view is a constructor argument; the other two dependencies arrive through fields
   * afterwards.
   */
  public static TpmsHistoryPresenter newInstance(TpmsHistoryContract.View view) {
    return new TpmsHistoryPresenter(view);
  }
}
