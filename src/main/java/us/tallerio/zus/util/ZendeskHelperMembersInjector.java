/*
 * Dagger members injector that writes a VehicleManager from its provider into the target class's
 * mVehicleManager field. The provider is kept by the constructor or create. Each injectMembers
 * call fetches a value and assigns it through the static helper, which needs the field to be
 * non-private and in the same package.
 */
package us.tallerio.zus.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ZendeskHelperMembersInjector implements MembersInjector<ZendeskHelper> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public ZendeskHelperMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<ZendeskHelper> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new ZendeskHelperMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(ZendeskHelper instance) {
    // A new get call happens per injection, so sharing of one VehicleManager is decided by the
    // provider's binding.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.util.ZendeskHelper.mVehicleManager")
  public static void injectMVehicleManager(ZendeskHelper instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
