/*
 * Dagger-generated members injector that fills the mDependence field of an
 * AlarmCountdownDialogFragment with a GalneDexVehicleHelper taken from a Provider. Code that holds
 * an existing fragment calls injectMembers on it, and the static injectMDependence lets generated
 * component code set the field directly without an injector object.
 */
package us.tallerio.zus.galnedex.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class AlarmCountdownDialogFragmentMembersInjector implements MembersInjector<AlarmCountdownDialogFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  public AlarmCountdownDialogFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    this.dependenceProvider = dependenceProvider;
  }

  public static MembersInjector<AlarmCountdownDialogFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    return new AlarmCountdownDialogFragmentMembersInjector(dependenceProvider);
  }

  @Override
  public void injectMembers(AlarmCountdownDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one helper depends on the
    // provider's scope.
    injectMDependence(instance, dependenceProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.alarm.AlarmCountdownDialogFragment.mDependence")
  public static void injectMDependence(AlarmCountdownDialogFragment instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }
}
