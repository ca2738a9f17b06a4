/*
 * Fills the dealership repository and vehicle manager fields of an existing DtcCheckTask from two
 * providers. injectMembers resolves both providers on each call and assigns the dealership
 * repository first, then the vehicle manager; the two static methods set one field each for
 * callers that already hold the value.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dealership.DealershipRepository;

@DaggerGenerated
public final class CheckObdJob_MembersInjector implements MembersInjector<DtcCheckTask> {
    private final Provider<DealershipRepository> dealershipManagerProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    /**
     * Only the providers are stored; no dependency is resolved until injectMembers runs, so
     * building this injector early creates no repository or manager.
     */
    public CheckObdJob_MembersInjector(Provider<DealershipRepository> dealershipManagerProvider, Provider<VehicleManager> vehicleManagerProvider) {
        this.dealershipManagerProvider = dealershipManagerProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
    }

    public static MembersInjector<DtcCheckTask> create(Provider<DealershipRepository> dealershipManagerProvider, Provider<VehicleManager> vehicleManagerProvider) {
        return new CheckObdJob_MembersInjector(dealershipManagerProvider, vehicleManagerProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.CheckObdJob.mDealershipManager")
    public static void injectMDealershipManager(DtcCheckTask instance, DealershipRepository mDealershipManager) {
        instance.mDealershipManager = mDealershipManager;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.CheckObdJob.mVehicleManager")
    public static void injectMVehicleManager(DtcCheckTask instance, VehicleManager mVehicleManager) {
        instance.mVehicleManager = mVehicleManager;
    }

    @Override
    public void injectMembers(DtcCheckTask instance) {
        // Both fields are overwritten on every call, so injecting the same task twice replaces any
        // values set earlier.
        injectMDealershipManager(instance, dealershipManagerProvider.get());
        injectMVehicleManager(instance, vehicleManagerProvider.get());
    }
}
