/*
 * Builds TimelinePresenterImpl for Dagger: get() constructs it from the view provider, then sets
 * its vehicle manager and subscription fields through the static helpers of
 * TimelinePresenterMembersInjector.
 */
package us.tallerio.zus.timeline.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.timeline.ui.view.ITimelineView;

@DaggerGenerated
public final class TimelinePresenterFactory implements Factory<TimelinePresenterImpl> {
  private final Provider<ITimelineView> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public TimelinePresenterFactory(Provider<ITimelineView> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public TimelinePresenterImpl get() {
    // Constructor injection runs first, so the presenter's constructor cannot rely on the two
    // fields set below; each get() asks all three providers again.
    TimelinePresenterImpl instance = newInstance(viewProvider.get());
    TimelinePresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    TimelinePresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static TimelinePresenterFactory create(Provider<ITimelineView> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new TimelinePresenterFactory(viewProvider, vehicleManagerProvider, subscriptionDaoProvider);
  }

  /**
   * Static so that callers already holding a view can build the presenter without a factory; it
   * does no field injection.
   */
  public static TimelinePresenterImpl newInstance(ITimelineView view) {
    return new TimelinePresenterImpl(view);
  }
}
