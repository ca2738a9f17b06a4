/*
 * Gives NCompassNearbyFragment its GalneDexVehicleHelper. injectMembers pulls one helper from the
 * provider passed to create or the constructor and hands it to injectMDependence, which writes the
 * fragment's mDependence field directly. That field must therefore stay non-private and keep its
 * name.
 */
package us.tallerio.zus.galnedex.ui.compass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class NCompassNearbyFragmentMembersInjector implements MembersInjector<NCompassNearbyFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  public NCompassNearbyFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    this.dependenceProvider = dependenceProvider;
  }

  public static MembersInjector<NCompassNearbyFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    return new NCompassNearbyFragmentMembersInjector(dependenceProvider);
  }

  @Override
  public void injectMembers(NCompassNearbyFragment instance) {
    injectMDependence(instance, dependenceProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes, mDependence on
   * NCompassNearbyFragment.
   */
  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.compass.NCompassNearbyFragment.mDependence")
  public static void injectMDependence(NCompassNearbyFragment instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }
}
