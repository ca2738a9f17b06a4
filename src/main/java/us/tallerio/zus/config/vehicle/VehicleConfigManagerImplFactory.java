/*
 * Builds VehicleConfigRepository objects for Dagger in two steps. The Vehicle interactor goes
 * through the constructor, then the TpmsSettings and VehicleConfigDataSource are written into
 * fields through the static methods of VehicleConfigManagerImplMembersInjector. Each get() asks
 * all three Providers again and returns a new object, so any sharing depends on how those
 * Providers are bound.
 */
package us.tallerio.zus.config.vehicle;

import app.tpms.TpmsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.config.vehicle.data.VehicleConfigDataSource;

@DaggerGenerated
public final class VehicleConfigManagerImplFactory implements Factory<VehicleConfigRepository> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<TpmsSettings> tpmsConfigManagerProvider;

  private final Provider<VehicleConfigDataSource> configDaoProvider;

  public VehicleConfigManagerImplFactory(Provider<Vehicle> interactorProvider,
      Provider<TpmsSettings> tpmsConfigManagerProvider,
      Provider<VehicleConfigDataSource> configDaoProvider) {
    this.interactorProvider = interactorProvider;
    this.tpmsConfigManagerProvider = tpmsConfigManagerProvider;
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public VehicleConfigRepository get() {
    // Field injection can only follow construction, so this factory has not yet assigned
    // tpmsConfigManager or mConfigDao while the constructor runs.
    VehicleConfigRepository instance = newInstance(interactorProvider.get());
    VehicleConfigManagerImplMembersInjector.injectTpmsConfigManager(instance, tpmsConfigManagerProvider.get());
    VehicleConfigManagerImplMembersInjector.injectMConfigDao(instance, configDaoProvider.get());
    return instance;
  }

  public static VehicleConfigManagerImplFactory create(Provider<Vehicle> interactorProvider,
      Provider<TpmsSettings> tpmsConfigManagerProvider,
      Provider<VehicleConfigDataSource> configDaoProvider) {
    return new VehicleConfigManagerImplFactory(interactorProvider, tpmsConfigManagerProvider, configDaoProvider);
  }

  /**
   * Performs only the constructor step; the returned object lacks both injected fields until the
   * injector's static methods are called on it.
   */
  public static VehicleConfigRepository newInstance(Vehicle interactor) {
    return new VehicleConfigRepository(interactor);
  }
}
