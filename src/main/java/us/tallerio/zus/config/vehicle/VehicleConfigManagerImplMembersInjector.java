/*
 * Fills the tpmsConfigManager and mConfigDao fields of an already built VehicleConfigRepository
 * from Providers. injectMembers pulls a fresh value from each Provider on every call and passes it
 * to the two static setters. VehicleConfigManagerImplFactory also calls these setters directly,
 * right after the constructor.
 */
package us.tallerio.zus.config.vehicle;

import app.tpms.TpmsSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.config.vehicle.data.VehicleConfigDataSource;

@DaggerGenerated
public final class VehicleConfigManagerImplMembersInjector implements MembersInjector<VehicleConfigRepository> {
  private final Provider<TpmsSettings> tpmsConfigManagerProvider;

  private final Provider<VehicleConfigDataSource> configDaoProvider;

  public VehicleConfigManagerImplMembersInjector(Provider<TpmsSettings> tpmsConfigManagerProvider,
      Provider<VehicleConfigDataSource> configDaoProvider) {
    this.tpmsConfigManagerProvider = tpmsConfigManagerProvider;
    this.configDaoProvider = configDaoProvider;
  }

  public static MembersInjector<VehicleConfigRepository> create(
      Provider<TpmsSettings> tpmsConfigManagerProvider,
      Provider<VehicleConfigDataSource> configDaoProvider) {
    return new VehicleConfigManagerImplMembersInjector(tpmsConfigManagerProvider, configDaoProvider);
  }

  @Override
  public void injectMembers(VehicleConfigRepository instance) {
    injectTpmsConfigManager(instance, tpmsConfigManagerProvider.get());
    injectMConfigDao(instance, configDaoProvider.get());
  }

  /**
   * Assigns the field directly, so mConfigDao must be reachable from this package; whatever
   * configDao holds, null included, is stored unchanged.
   */
  @InjectedFieldSignature("us.tallerio.zus.config.vehicle.VehicleConfigManagerImpl.mConfigDao")
  public static void injectMConfigDao(VehicleConfigRepository instance, VehicleConfigDataSource configDao) {
    instance.mConfigDao = configDao;
  }

  /**
   * Same direct assignment as the data source setter, for the TPMS settings field.
   */
  @InjectedFieldSignature("us.tallerio.zus.config.vehicle.VehicleConfigManagerImpl.tpmsConfigManager")
  public static void injectTpmsConfigManager(VehicleConfigRepository instance,
      TpmsSettings tpmsConfigManager) {
    instance.tpmsConfigManager = tpmsConfigManager;
  }
}
