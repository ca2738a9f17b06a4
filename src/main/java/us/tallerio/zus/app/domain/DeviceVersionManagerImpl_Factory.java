/*
 * Supplies DeviceVersionManagerImpl objects: get() calls the no-argument constructor and then sets
 * the data source field through the members injector's static method, so the object is complete
 * only after both steps.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.data.DeviceDataSource;

@DaggerGenerated
public final class DeviceVersionManagerImpl_Factory implements Factory<DeviceVersionManagerImpl> {
    private final Provider<DeviceDataSource> deviceDaoProvider;

    public DeviceVersionManagerImpl_Factory(Provider<DeviceDataSource> deviceDaoProvider) {
        this.deviceDaoProvider = deviceDaoProvider;
    }

    public static DeviceVersionManagerImpl_Factory create(Provider<DeviceDataSource> deviceDaoProvider) {
        return new DeviceVersionManagerImpl_Factory(deviceDaoProvider);
    }

    /**
     * Returns an object whose data source is still null; a load or save on it before injection
     * would throw NullPointerException.
     */
    public static DeviceVersionManagerImpl newInstance() {
        return new DeviceVersionManagerImpl();
    }

    @Override
    public DeviceVersionManagerImpl get() {
        DeviceVersionManagerImpl instance = newInstance();
        DeviceVersionManagerImpl_MembersInjector.injectMDeviceDao(instance, deviceDaoProvider.get());
        return instance;
    }
}
