/*
 * Creates UserConfigRepository2 instances for Dagger. The constructor or create() stores two
 * providers. Each get() makes a bare instance through newInstance(), takes one value from each
 * provider, and writes both into the instance through the static setters of
 * UserConfigManagerMembersInjector.
 */
package app.userconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.config.user.data.UserConfigRepository;

/**
 * Dagger-generated factory: each get() builds a new UserConfigRepository2 and then injects its
 * fields.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserConfigManagerFactory implements Factory<UserConfigRepository2> {
    // The single-type import shadows this package's own UserConfigRepository, so this provider
    // supplies the imported type.
    private final Provider<UserConfigRepository> userConfigDaoProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    public UserConfigManagerFactory(Provider<UserConfigRepository> userConfigDaoProvider,
                                    Provider<VehicleManager> vehicleManagerProvider2) {
        this.userConfigDaoProvider = userConfigDaoProvider;
        this.vehicleManagerProvider = vehicleManagerProvider2;
    }

    @Override
    public UserConfigRepository2 get() {
        // Fields are written only after construction, so the UserConfigRepository2 constructor
        // cannot rely on mConfigDao or mIVehicleManager being set.
        UserConfigRepository2 instance = newInstance();
        // Both providers are queried again on every get(); whether the values are shared or fresh
        // depends on how those providers are scoped.
        UserConfigManagerMembersInjector.injectMConfigDao(instance, userConfigDaoProvider.get());
        UserConfigManagerMembersInjector.injectMIVehicleManager(instance, vehicleManagerProvider.get());
        return instance;
    }

    public static UserConfigManagerFactory create(
            Provider<UserConfigRepository> userConfigDaoProvider,
            Provider<VehicleManager> vehicleManagerProvider2) {
        return new UserConfigManagerFactory(userConfigDaoProvider, vehicleManagerProvider2);
    }

    // Both injected fields are left unset; get() fills them afterwards.
    public static UserConfigRepository2 newInstance() {
        return new UserConfigRepository2();
    }
}
