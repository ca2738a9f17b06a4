/*
 * Sets the current-vehicle provider field of DcamPreviewActivity from a Dagger provider. create
 * wraps the provider in a new injector. injectMembers calls get() and hands the value to a static
 * setter that assigns the field directly.
 */
package us.tallerio.zus.bind.dcam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DcamPreviewActivityInjector implements MembersInjector<DcamPreviewActivity> {
  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  public DcamPreviewActivityInjector(
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
  }

  public static MembersInjector<DcamPreviewActivity> create(
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    return new DcamPreviewActivityInjector(currentVehicleProviderProvider);
  }

  @Override
  public void injectMembers(DcamPreviewActivity instance) {
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.dcam.DcamPreviewActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(DcamPreviewActivity instance,
      CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }
}
