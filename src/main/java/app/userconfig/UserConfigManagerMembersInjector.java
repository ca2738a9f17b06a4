package app.userconfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.config.user.data.UserConfigDao;

/**
 * Dagger-generated field injector for UserConfigManagerImpl, used when the instance is created
 * elsewhere and only needs its fields filled.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserConfigManagerMembersInjector implements MembersInjector<UserConfigManagerImpl> {
    private final Provider<UserConfigDao> userConfigDaoProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    public UserConfigManagerMembersInjector(Provider<UserConfigDao> userConfigDaoProvider,
                                            Provider<VehicleManager> vehicleManagerProvider) {
        this.userConfigDaoProvider = userConfigDaoProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    public static MembersInjector<UserConfigManagerImpl> create(
            Provider<UserConfigDao> userConfigDaoProvider,
            Provider<VehicleManager> vehicleManagerProvider) {
        return new UserConfigManagerMembersInjector(userConfigDaoProvider, vehicleManagerProvider);
    }

    @Override
    public void injectMembers(UserConfigManagerImpl instance) {
        // Both fields are set from fresh provider calls every time, replacing any earlier values.
        injectMConfigDao(instance, userConfigDaoProvider.get());
        injectMIVehicleManager(instance, vehicleManagerProvider.get());
    }

    // Writes the field directly, so mConfigDao must stay non-private and visible to this package.
    @InjectedFieldSignature("us.tallerio.zus.config.user.UserConfigManagerImpl.mConfigDao")
    public static void injectMConfigDao(
            UserConfigManagerImpl instance, UserConfigDao configDao) {
        instance.mConfigDao = configDao;
    }

    // Same rule for mIVehicleManager: a direct assignment with no setter involved.
    @InjectedFieldSignature("us.tallerio.zus.config.user.UserConfigManagerImpl.mIVehicleManager")
    public static void injectMIVehicleManager(
            UserConfigManagerImpl instance, VehicleManager vehicleManager) {
        instance.mIVehicleManager = vehicleManager;
    }
}
