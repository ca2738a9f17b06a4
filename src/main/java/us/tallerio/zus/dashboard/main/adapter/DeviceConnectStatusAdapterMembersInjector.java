/*
 * Fills the two injectable fields of a DeviceConnectStatusAdapter that already exists. Dagger
 * calls injectMembers, which fetches a value from each provider on every call and passes it to the
 * matching static setter. The static setters can also be called directly with values obtained
 * elsewhere.
 */
package us.tallerio.zus.dashboard.main.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.rx.DisposeTrigger;

@DaggerGenerated
public final class DeviceConnectStatusAdapterMembersInjector implements MembersInjector<DeviceConnectStatusAdapter> {
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<DisposeTrigger> disposableManagerProvider;

  public DeviceConnectStatusAdapterMembersInjector(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<DisposeTrigger> disposableManagerProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Only wraps the two providers; neither is called until injectMembers runs.
   */
  public static MembersInjector<DeviceConnectStatusAdapter> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider,
      Provider<DisposeTrigger> disposableManagerProvider) {
    return new DeviceConnectStatusAdapterMembersInjector(vehicleProviderProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(DeviceConnectStatusAdapter instance) {
    // Fields are written in a fixed order, the current-vehicle provider first and then the dispose
    // trigger; neither setter checks for null.
    injectMProvider(instance, vehicleProviderProvider.get());
    injectMDisposableConnection(instance, disposableManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapter.mProvider")
  public static void injectMProvider(DeviceConnectStatusAdapter instance,
      CurrentVehicleProvider mProvider) {
    instance.mProvider = mProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.adapter.DeviceConnectStatusAdapter.mDisposableConnection")
  public static void injectMDisposableConnection(DeviceConnectStatusAdapter instance,
      DisposeTrigger mDisposableConnection) {
    instance.mDisposableConnection = mDisposableConnection;
  }
}
