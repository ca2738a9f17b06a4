/*
 * Fills the two injected fields of a DeviceConnectStatusFragment that was created outside the
 * graph. Each injectMembers call asks every stored provider once, the subscription repository
 * first and the vehicle provider second. Each value goes through a static setter that writes the
 * package-visible field directly, so other generated code can call the same setters.
 */
package us.tallerio.zus.dashboard.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class DeviceConnectStatusFragmentMembersInjector implements MembersInjector<DeviceConnectStatusFragment> {
  /**
   * Providers rather than values, so each injection gets whatever the graph supplies at that
   * moment.
   */
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public DeviceConnectStatusFragmentMembersInjector(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static MembersInjector<DeviceConnectStatusFragment> create(
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new DeviceConnectStatusFragmentMembersInjector(subscriptionDaoProvider, vehicleProviderProvider);
  }

  /**
   * Overwrites both fields every time, so injecting the fragment twice replaces the first values.
   */
  @Override
  public void injectMembers(DeviceConnectStatusFragment instance) {
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DeviceConnectStatusFragment.mSubscriptionDao")
  public static void injectMSubscriptionDao(DeviceConnectStatusFragment instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * The annotation names the exact field written, letting Dagger tie this setter to its target.
   */
  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.DeviceConnectStatusFragment.mVehicleProvider")
  public static void injectMVehicleProvider(DeviceConnectStatusFragment instance,
      CurrentVehicleProvider mVehicleProvider) {
    instance.mVehicleProvider = mVehicleProvider;
  }
}
