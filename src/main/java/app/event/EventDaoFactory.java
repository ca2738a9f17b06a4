/*
 * Dagger factory that builds EventTrackerImpl objects with three fields filled in. Each get call
 * creates a fresh instance with newInstance. It then takes a PreferenceHelper, an AccountService
 * and a VehicleManager from their providers and passes them to the static setters of
 * EventDaoMembersInjector. No instance is cached here, so any reuse depends on how the providers
 * and this factory are bound.
 */
package app.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
public final class EventDaoFactory implements Factory<EventTrackerImpl> {
    private final Provider<PreferenceHelper> spProvider;

    private final Provider<AccountService> userManagerProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    public EventDaoFactory(Provider<PreferenceHelper> spProvider,
                              Provider<AccountService> userManagerProvider,
                              Provider<VehicleManager> vehicleManagerProvider) {
        this.spProvider = spProvider;
        this.userManagerProvider = userManagerProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    /**
     * Queries each provider once per call, in the order sp, user manager, vehicle manager.
     */
    @Override
    public EventTrackerImpl get() {
        EventTrackerImpl instance = newInstance();
        EventDaoMembersInjector.injectSp(instance, spProvider.get());
        EventDaoMembersInjector.injectMUserManager(instance, userManagerProvider.get());
        EventDaoMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
        return instance;
    }

    public static EventDaoFactory create(Provider<PreferenceHelper> spProvider,
                                            Provider<AccountService> userManagerProvider,
                                            Provider<VehicleManager> vehicleManagerProvider) {
        return new EventDaoFactory(spProvider, userManagerProvider, vehicleManagerProvider);
    }

    /**
     * Returns an object whose three injected fields are still unset.
     */
    public static EventTrackerImpl newInstance() {
        return new EventTrackerImpl();
    }
}
