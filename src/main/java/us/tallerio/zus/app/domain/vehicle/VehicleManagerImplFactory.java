/*
 * Dagger factory that builds a VehicleManagerImpl with its no-argument constructor and then fills
 * its mVehicleManagerDao field, taking a fresh value from daoProvider on every get() call.
 */
package us.tallerio.zus.app.domain.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.data.VehicleDataSource;

@DaggerGenerated
public final class VehicleManagerImplFactory implements Factory<VehicleManagerImpl> {
  private final Provider<VehicleDataSource> daoProvider;

  public VehicleManagerImplFactory(Provider<VehicleDataSource> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public VehicleManagerImpl get() {
    // Construction comes first, so the DAO field stays unset until the injector call below writes
    // it.
    VehicleManagerImpl instance = newInstance();
    VehicleManagerImplMembersInjector.injectMVehicleManagerDao(instance, daoProvider.get());
    return instance;
  }

  public static VehicleManagerImplFactory create(Provider<VehicleDataSource> daoProvider) {
    return new VehicleManagerImplFactory(daoProvider);
  }

  public static VehicleManagerImpl newInstance() {
    return new VehicleManagerImpl();
  }
}
