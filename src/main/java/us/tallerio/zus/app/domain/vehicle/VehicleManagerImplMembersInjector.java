/*
 * Dagger members injector for VehicleManagerImpl: injectMembers takes one VehicleDataSource from
 * the provider and writes it into the instance's mVehicleManagerDao field.
 * VehicleManagerImplFactory reuses the static setter right after it constructs an instance.
 */
package us.tallerio.zus.app.domain.vehicle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.VehicleDataSource;

@DaggerGenerated
public final class VehicleManagerImplMembersInjector implements MembersInjector<VehicleManagerImpl> {
  private final Provider<VehicleDataSource> daoProvider;

  public VehicleManagerImplMembersInjector(Provider<VehicleDataSource> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<VehicleManagerImpl> create(Provider<VehicleDataSource> daoProvider) {
    return new VehicleManagerImplMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(VehicleManagerImpl instance) {
    injectMVehicleManagerDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.vehicle.VehicleManagerImpl.mVehicleManagerDao")
  public static void injectMVehicleManagerDao(VehicleManagerImpl instance, VehicleDataSource mVehicleManagerDao) {
    // A plain field write with no null check, so a null source is stored as given.
    instance.mVehicleManagerDao = mVehicleManagerDao;
  }
}
