/*
 * Fills the three injected fields of an existing DeviceManagerImpl: mDeviceManagerDao from a
 * DeviceDataSource provider, mUserManager from an AccountService provider and mVehicleManager from
 * a VehicleManager provider. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. DeviceManagerImplFactory calls those same setters directly after
 * constructing an instance, so both paths set the fields the same way.
 */
package us.tallerio.zus.app.domain.device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class DeviceManagerMembersInjector implements MembersInjector<DeviceManagerImpl> {
  private final Provider<DeviceDataSource> deviceManagerDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public DeviceManagerMembersInjector(Provider<DeviceDataSource> deviceManagerDaoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.deviceManagerDaoProvider = deviceManagerDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<DeviceManagerImpl> create(
      Provider<DeviceDataSource> deviceManagerDaoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new DeviceManagerMembersInjector(deviceManagerDaoProvider, userManagerProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(DeviceManagerImpl instance) {
    // Fields are set one after another, so a provider that throws stops injection part way and
    // leaves the later fields unset.
    injectMDeviceManagerDao(instance, deviceManagerDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.DeviceManagerImpl.mDeviceManagerDao")
  public static void injectMDeviceManagerDao(DeviceManagerImpl instance,
      DeviceDataSource mDeviceManagerDao) {
    // Direct field writes like this one need the target fields to be visible from this package.
    instance.mDeviceManagerDao = mDeviceManagerDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.DeviceManagerImpl.mUserManager")
  public static void injectMUserManager(DeviceManagerImpl instance,
      AccountService mUserManager) {
    // Stores the AccountService under the field name mUserManager, with no null check.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.domain.device.DeviceManagerImpl.mVehicleManager")
  public static void injectMVehicleManager(DeviceManagerImpl instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
