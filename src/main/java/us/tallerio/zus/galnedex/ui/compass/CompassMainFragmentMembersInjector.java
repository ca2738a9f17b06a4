/*
 * Gives CompassMainFragment its GalneDexVehicleHelper. injectMembers fetches one helper from the
 * provider and writes it into mDependence through the static setter. That setter assigns the field
 * directly, so the field must stay non-private and keep its name.
 */
package us.tallerio.zus.galnedex.ui.compass;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class CompassMainFragmentMembersInjector implements MembersInjector<CompassMainFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  public CompassMainFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    this.dependenceProvider = dependenceProvider;
  }

  public static MembersInjector<CompassMainFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    return new CompassMainFragmentMembersInjector(dependenceProvider);
  }

  @Override
  public void injectMembers(CompassMainFragment instance) {
    // The provider is asked again on every call. Whether two fragments get the same helper is
    // decided by the provider, not here.
    injectMDependence(instance, dependenceProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.compass.CompassMainFragment.mDependence")
  public static void injectMDependence(CompassMainFragment instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }
}
