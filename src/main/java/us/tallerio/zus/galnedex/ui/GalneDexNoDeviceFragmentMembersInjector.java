/*
 * Gives a GalneDexNoDeviceFragment its CurrentVehicleProvider, either from a stored provider
 * through injectMembers or from a value handed to the static injectMVehicleProvider.
 */
package us.tallerio.zus.galnedex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

/**
 * Injects mVehicleProvider on a GalneDexNoDeviceFragment. The provider is asked again on each
 * injectMembers call.
 */
@DaggerGenerated
public final class GalneDexNoDeviceFragmentMembersInjector implements MembersInjector<GalneDexNoDeviceFragment> {
  /**
   * Fixed at construction; injectMembers calls get on it once per call.
   */
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  public GalneDexNoDeviceFragmentMembersInjector(
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
  }

  public static MembersInjector<GalneDexNoDeviceFragment> create(
      Provider<CurrentVehicleProvider> vehicleProviderProvider) {
    return new GalneDexNoDeviceFragmentMembersInjector(vehicleProviderProvider);
  }

  @Override
  public void injectMembers(GalneDexNoDeviceFragment instance) {
    // Replaces any value already held in mVehicleProvider with the one the provider returns now.
    instance.mVehicleProvider = vehicleProviderProvider.get();
  }

  /**
   * Writes the field straight from the argument, so the caller decides which
   * CurrentVehicleProvider the fragment receives.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragment.mVehicleProvider")
  public static void injectMVehicleProvider(GalneDexNoDeviceFragment instance,
      CurrentVehicleProvider vehicleProvider) {
    instance.mVehicleProvider = vehicleProvider;
  }
}
