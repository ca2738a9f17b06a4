/*
 * Dagger-generated members injector that sets the mDependence field of ParkingAlarmFragment to a
 * GalneDexVehicleHelper. It is shaped like the countdown dialog's injector: the Provider is held
 * from construction and get() is called inside each injectMembers call. The static
 * injectMDependence does the plain field assignment, so it can be called with any helper instance.
 */
package us.tallerio.zus.galnedex.alarm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class ParkingAlarmFragmentMembersInjector implements MembersInjector<ParkingAlarmFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  public ParkingAlarmFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    this.dependenceProvider = dependenceProvider;
  }

  public static MembersInjector<ParkingAlarmFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider) {
    return new ParkingAlarmFragmentMembersInjector(dependenceProvider);
  }

  @Override
  public void injectMembers(ParkingAlarmFragment instance) {
    injectMDependence(instance, dependenceProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.alarm.ParkingAlarmFragment.mDependence")
  public static void injectMDependence(ParkingAlarmFragment instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }
}
