/*
 * Fills the two injected fields of a DashboardSettingActivity after the Android framework has
 * created it, since the graph does not build the activity. injectMembers reads one value from each
 * provider and writes it through a static setter that assigns the package-visible field directly.
 * The vehicle provider is set before the subscription repository.
 */
package us.tallerio.zus.dashboard.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class DashboardSettingActivityMembersInjector implements MembersInjector<DashboardSettingActivity> {
  /**
   * Supplies the value stored in mProvider; subscriptionDaoProvider supplies mSubscriptionDao.
   */
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public DashboardSettingActivityMembersInjector(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<DashboardSettingActivity> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new DashboardSettingActivityMembersInjector(vehicleProviderProvider, subscriptionDaoProvider);
  }

  /**
   * Each run writes both fields afresh, replacing any earlier values.
   */
  @Override
  public void injectMembers(DashboardSettingActivity instance) {
    injectMProvider(instance, vehicleProviderProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardSettingActivity.mProvider")
  public static void injectMProvider(DashboardSettingActivity instance,
      CurrentVehicleProvider mProvider) {
    instance.mProvider = mProvider;
  }

  /**
   * Plain assignment without checks; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DashboardSettingActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(DashboardSettingActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
