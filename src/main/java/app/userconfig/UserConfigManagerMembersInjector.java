/*
 * Fills the two injectable fields of an already-constructed UserConfigRepository2. injectMembers
 * takes one value from each stored provider and hands it to the static injectMConfigDao and
 * injectMIVehicleManager. UserConfigManagerFactory calls those same setters directly after
 * creating an instance. The setters assign the instance's fields from this package, so those
 * fields must be visible here.
 */
package app.userconfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.config.user.data.UserConfigRepository;

/**
 * Dagger-generated field injector for UserConfigRepository2, used when the instance is created
 * elsewhere and only needs its fields filled.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserConfigManagerMembersInjector implements MembersInjector<UserConfigRepository2> {
    private final Provider<UserConfigRepository> userConfigDaoProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    public UserConfigManagerMembersInjector(Provider<UserConfigRepository> userConfigDaoProvider,
                                            Provider<VehicleManager> vehicleManagerProvider) {
        this.userConfigDaoProvider = userConfigDaoProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    // The return type is the MembersInjector interface, so callers use injectMembers rather than
    // the static setters.
    public static MembersInjector<UserConfigRepository2> create(
            Provider<UserConfigRepository> userConfigDaoProvider,
            Provider<VehicleManager> vehicleManagerProvider) {
        return new UserConfigManagerMembersInjector(userConfigDaoProvider, vehicleManagerProvider);
    }

    @Override
    public void injectMembers(UserConfigRepository2 instance) {
        // Each call asks the providers again, and each setter simply overwrites its own field, so
        // injecting the same instance twice replaces both values.
        injectMConfigDao(instance, userConfigDaoProvider.get());
        injectMIVehicleManager(instance, vehicleManagerProvider.get());
    }

    // This is a direct assignment with no null check, so a null from the provider is stored as it
    // is.
    @InjectedFieldSignature("us.tallerio.zus.config.user.UserConfigManagerImpl.mConfigDao")
    public static void injectMConfigDao(
            UserConfigRepository2 instance, UserConfigRepository configDao) {
        instance.mConfigDao = configDao;
    }

    // Like the config setter, this assigns directly and does not depend on the other field having
    // been set.
    @InjectedFieldSignature("us.tallerio.zus.config.user.UserConfigManagerImpl.mIVehicleManager")
    public static void injectMIVehicleManager(
            UserConfigRepository2 instance, VehicleManager vehicleManager) {
        instance.mIVehicleManager = vehicleManager;
    }
}
