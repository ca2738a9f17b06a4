/*
 * Sets the data source field of an existing DeviceVersionManagerImpl from a provider, either for a
 * whole object through injectMembers or with one value through the static method the factory also
 * calls.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.DeviceDataSource;

@DaggerGenerated
public final class DeviceVersionManagerImpl_MembersInjector implements MembersInjector<DeviceVersionManagerImpl> {
    private final Provider<DeviceDataSource> deviceDaoProvider;

    public DeviceVersionManagerImpl_MembersInjector(Provider<DeviceDataSource> deviceDaoProvider) {
        this.deviceDaoProvider = deviceDaoProvider;
    }

    public static MembersInjector<DeviceVersionManagerImpl> create(Provider<DeviceDataSource> deviceDaoProvider) {
        return new DeviceVersionManagerImpl_MembersInjector(deviceDaoProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.DeviceVersionManagerImpl.mDeviceDao")
    public static void injectMDeviceDao(DeviceVersionManagerImpl instance, DeviceDataSource mDeviceDao) {
        // The assignment writes the field deviceDao, which every load and save in the manager
        // reads.
        instance.deviceDao = mDeviceDao;
    }

    @Override
    public void injectMembers(DeviceVersionManagerImpl instance) {
        injectMDeviceDao(instance, deviceDaoProvider.get());
    }
}
