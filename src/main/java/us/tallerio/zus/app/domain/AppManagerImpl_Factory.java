/*
 * Builds AppManagerImpl objects for Dagger: get() creates the object with its no-argument
 * constructor and then fills six fields from the providers held here. The field writes go through
 * AppManagerImpl_MembersInjector's static methods, so the same assignment code serves both this
 * factory and member injection of objects created elsewhere. The providers are captured at
 * construction and asked again on every get() call.
 */
package us.tallerio.zus.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.data.VehicleSyncSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rating.RatingManager;

@DaggerGenerated
public final class AppManagerImpl_Factory implements Factory<AppManagerImpl> {
    private final Provider<AccountService> userManagerProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    private final Provider<RatingManager> ratingManagerProvider;

    private final Provider<CommonDataSource> commonDaoProvider;

    private final Provider<VehicleSyncSource> syncDaoProvider;

    private final Provider<HistoryManagerImpl> historyManagerProvider;

    public AppManagerImpl_Factory(Provider<AccountService> userManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<CommonDataSource> commonDaoProvider, Provider<VehicleSyncSource> syncDaoProvider, Provider<HistoryManagerImpl> historyManagerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
        this.ratingManagerProvider = ratingManagerProvider;
        this.commonDaoProvider = commonDaoProvider;
        this.syncDaoProvider = syncDaoProvider;
        this.historyManagerProvider = historyManagerProvider;
    }

    public static AppManagerImpl_Factory create(Provider<AccountService> userManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<CommonDataSource> commonDaoProvider, Provider<VehicleSyncSource> syncDaoProvider, Provider<HistoryManagerImpl> historyManagerProvider) {
        return new AppManagerImpl_Factory(userManagerProvider, vehicleManagerProvider, ratingManagerProvider, commonDaoProvider, syncDaoProvider, historyManagerProvider);
    }

    /**
     * Creates the bare object with every injected field still unset; a caller using this directly
     * must inject all six fields before the object is used.
     */
    public static AppManagerImpl newInstance() {
        return new AppManagerImpl();
    }

    @Override
    public AppManagerImpl get() {
        // Construction comes first and field injection second, so AppManagerImpl's constructor
        // cannot read any injected field; each would still be null there.
        AppManagerImpl instance = newInstance();
        // Fields are set in a fixed order, user manager through history manager, and each
        // provider's get() runs at this point, so a provider that throws stops the build and the
        // half-filled object is never returned.
        AppManagerImpl_MembersInjector.injectMUserManager(instance, userManagerProvider.get());
        AppManagerImpl_MembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
        AppManagerImpl_MembersInjector.injectMRatingManager(instance, ratingManagerProvider.get());
        AppManagerImpl_MembersInjector.injectMCommonDao(instance, commonDaoProvider.get());
        AppManagerImpl_MembersInjector.injectMSyncDao(instance, syncDaoProvider.get());
        AppManagerImpl_MembersInjector.injectMHistoryManager(instance, historyManagerProvider.get());
        return instance;
    }
}
