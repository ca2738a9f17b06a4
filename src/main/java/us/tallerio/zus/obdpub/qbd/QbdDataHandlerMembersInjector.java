/*
 * Fills the mVehicleManager field of an already constructed QbdObdMonitor with a VehicleManager
 * taken from a Provider; create builds the injector, and injectMembers does the assignment through
 * the static helper.
 */
package us.tallerio.zus.obdpub.qbd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class QbdDataHandlerMembersInjector implements MembersInjector<QbdObdMonitor> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public QbdDataHandlerMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<QbdObdMonitor> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new QbdDataHandlerMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(QbdObdMonitor instance) {
    // The provider is asked on every call, so each monitor gets whatever instance the provider
    // returns at that moment.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.obdpub.qbd.QBDDataHandler.mVehicleManager")
  public static void injectMVehicleManager(QbdObdMonitor instance,
      VehicleManager mVehicleManager) {
    // A direct field write, so the field must be accessible from this package; any earlier value
    // is replaced.
    instance.mVehicleManager = mVehicleManager;
  }
}
