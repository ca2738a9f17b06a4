/*
 * Builds a new DeviceManagerImpl on each get call. It first calls the no-argument constructor,
 * then sets the data source, account service and vehicle manager fields through
 * DeviceManagerMembersInjector's static setters. The three providers are captured once, through
 * the constructor or create, and each is queried again on every get.
 */
package us.tallerio.zus.app.domain.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DeviceManagerImplFactory implements Factory<DeviceManagerImpl> {
  private final Provider<DeviceDataSource> deviceManagerDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public DeviceManagerImplFactory(Provider<DeviceDataSource> deviceManagerDaoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.deviceManagerDaoProvider = deviceManagerDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public DeviceManagerImpl get() {
    // Construction comes first and field setting second, so DeviceManagerImpl's constructor cannot
    // rely on any of the three fields.
    DeviceManagerImpl instance = newInstance();
    DeviceManagerMembersInjector.injectMDeviceManagerDao(instance, deviceManagerDaoProvider.get());
    DeviceManagerMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    DeviceManagerMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static DeviceManagerImplFactory create(
      Provider<DeviceDataSource> deviceManagerDaoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new DeviceManagerImplFactory(deviceManagerDaoProvider, userManagerProvider, vehicleManagerProvider);
  }

  /**
   * Returns a bare instance with none of the three fields set; DeviceManagerMembersInjector is
   * what fills them.
   */
  public static DeviceManagerImpl newInstance() {
    return new DeviceManagerImpl();
  }
}
