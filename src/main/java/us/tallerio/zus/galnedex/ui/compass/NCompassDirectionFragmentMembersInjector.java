/*
 * Gives NCompassDirectionFragment its GalneDexVehicleHelper, the same way as the other compass
 * fragments. injectMembers takes one value from the provider, and the static setter stores it in
 * mDependence by direct field assignment, so that field must stay non-private and keep its name.
 */
package us.tallerio.zus.galnedex.ui.compass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class NCompassDirectionFragmentMembersInjector implements MembersInjector<NCompassDirectionFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  public NCompassDirectionFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    this.dependenceProvider = dependenceProvider;
  }

  public static MembersInjector<NCompassDirectionFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    return new NCompassDirectionFragmentMembersInjector(dependenceProvider);
  }

  @Override
  public void injectMembers(NCompassDirectionFragment instance) {
    injectMDependence(instance, dependenceProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.compass.NCompassDirectionFragment.mDependence")
  public static void injectMDependence(NCompassDirectionFragment instance,
      GalneDexVehicleHelper mDependence) {
    // A null instance fails here with NullPointerException, after the provider has already been
    // asked for a helper.
    instance.mDependence = mDependence;
  }
}
