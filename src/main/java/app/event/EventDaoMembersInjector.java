/*
 * Dagger members injector that fills the sp, mUserManager and mVehicleManager fields of an
 * existing EventTrackerImpl. injectMembers takes one value from each provider and passes it to a
 * static setter. EventDaoFactory.get uses the same static setters, so both paths assign the fields
 * the same way. The setters write the fields directly, so those fields must stay visible to this
 * package.
 */
package app.event;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
public final class EventDaoMembersInjector implements MembersInjector<EventTrackerImpl> {
    private final Provider<PreferenceHelper> spProvider;

    private final Provider<AccountService> userManagerProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    public EventDaoMembersInjector(Provider<PreferenceHelper> spProvider,
                                      Provider<AccountService> userManagerProvider,
                                      Provider<VehicleManager> vehicleManagerProvider) {
        this.spProvider = spProvider;
        this.userManagerProvider = userManagerProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    public static MembersInjector<EventTrackerImpl> create(
            Provider<PreferenceHelper> spProvider,
            Provider<AccountService> userManagerProvider,
            Provider<VehicleManager> vehicleManagerProvider) {
        return new EventDaoMembersInjector(spProvider, userManagerProvider, vehicleManagerProvider);
    }

    /**
     * Asks the providers again on every call, so injecting the same object twice may assign
     * different values if the providers are unscoped.
     */
    @Override
    public void injectMembers(EventTrackerImpl instance) {
        injectSp(instance, spProvider.get());
        injectMUserManager(instance, userManagerProvider.get());
        injectMVehicleManager(instance, vehicleManagerProvider.get());
    }

    /**
     * The annotation records which field the setter targets; the setter only assigns, with no null
     * check.
     */
    @InjectedFieldSignature("us.tallerio.zus.event.EventDao.sp")
    public static void injectSp(EventTrackerImpl instance, PreferenceHelper sp) {
        instance.sp = sp;
    }

    @InjectedFieldSignature("us.tallerio.zus.event.EventDao.mUserManager")
    public static void injectMUserManager(EventTrackerImpl instance, AccountService mUserManager) {
        instance.mUserManager = mUserManager;
    }

    @InjectedFieldSignature("us.tallerio.zus.event.EventDao.mVehicleManager")
    public static void injectMVehicleManager(EventTrackerImpl instance,
                                                 VehicleManager mVehicleManager) {
        instance.mVehicleManager = mVehicleManager;
    }
}
