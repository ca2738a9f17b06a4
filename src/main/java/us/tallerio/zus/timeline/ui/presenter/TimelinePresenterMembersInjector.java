/*
 * Fills the two injected fields of an existing TimelinePresenterImpl, either from stored providers
 * through injectMembers or from values passed straight to the static helpers that
 * TimelinePresenterFactory calls.
 */
package us.tallerio.zus.timeline.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class TimelinePresenterMembersInjector implements MembersInjector<TimelinePresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public TimelinePresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public void injectMembers(TimelinePresenterImpl instance) {
    // Writes the fields directly, so they must stay visible to this package; each call pulls fresh
    // values from both providers.
    instance.mVehicleManager = vehicleManagerProvider.get();
    instance.mSubscriptionDao = subscriptionDaoProvider.get();
  }

  public static MembersInjector<TimelinePresenterImpl> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TimelinePresenterMembersInjector(vehicleManagerProvider, subscriptionDaoProvider);
  }

  /**
   * The signature names the field as declared on TimelinePresenter, while the helper assigns it on
   * the Impl instance, storing whatever value is passed, null included.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.presenter.TimelinePresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(TimelinePresenterImpl instance,
      SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }

  /**
   * Same pattern as the subscription helper; TimelinePresenterFactory calls this one first, before
   * injectMSubscriptionDao.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.presenter.TimelinePresenter.mVehicleManager")
  public static void injectMVehicleManager(TimelinePresenterImpl instance,
      VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }
}
