/*
 * Injects six dependencies into an existing AppManagerImpl by writing its fields directly, so
 * those fields must be visible within this package. injectMembers resolves every provider and
 * assigns the fields in one fixed order, while the static inject methods let a factory assign a
 * single field with a value it already holds. The object is never created here; the caller
 * supplies it.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.data.VehicleSyncSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rating.RatingManager;

@DaggerGenerated
public final class AppManagerImpl_MembersInjector implements MembersInjector<AppManagerImpl> {
    /**
     * Each provider is kept, not its value, so every injectMembers call resolves the dependencies
     * again at that moment.
     */
    private final Provider<AccountService> userManagerProvider;

    private final Provider<VehicleManager> vehicleManagerProvider;

    private final Provider<RatingManager> ratingManagerProvider;

    private final Provider<CommonDataSource> commonDaoProvider;

    private final Provider<VehicleSyncSource> syncDaoProvider;

    private final Provider<HistoryManagerImpl> historyManagerProvider;

    public AppManagerImpl_MembersInjector(Provider<AccountService> userManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<CommonDataSource> commonDaoProvider, Provider<VehicleSyncSource> syncDaoProvider, Provider<HistoryManagerImpl> historyManagerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.vehicleManagerProvider = vehicleManagerProvider;
        this.ratingManagerProvider = ratingManagerProvider;
        this.commonDaoProvider = commonDaoProvider;
        this.syncDaoProvider = syncDaoProvider;
        this.historyManagerProvider = historyManagerProvider;
    }

    /**
     * Static entry point matching the constructor; it takes the providers in the same order the
     * fields are injected.
     */
    public static MembersInjector<AppManagerImpl> create(Provider<AccountService> userManagerProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<RatingManager> ratingManagerProvider, Provider<CommonDataSource> commonDaoProvider, Provider<VehicleSyncSource> syncDaoProvider, Provider<HistoryManagerImpl> historyManagerProvider) {
        return new AppManagerImpl_MembersInjector(userManagerProvider, vehicleManagerProvider, ratingManagerProvider, commonDaoProvider, syncDaoProvider, historyManagerProvider);
    }

    /**
     * The annotation string records the target field's fully qualified name; the method only
     * assigns the argument, with no null check, so passing null leaves the field null.
     */
    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mUserManager")
    public static void injectMUserManager(AppManagerImpl instance, AccountService mUserManager) {
        instance.mUserManager = mUserManager;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mVehicleManager")
    public static void injectMVehicleManager(AppManagerImpl instance, VehicleManager mVehicleManager) {
        instance.mVehicleManager = mVehicleManager;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mRatingManager")
    public static void injectMRatingManager(AppManagerImpl instance, RatingManager mRatingManager) {
        instance.mRatingManager = mRatingManager;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mCommonDao")
    public static void injectMCommonDao(AppManagerImpl instance, CommonDataSource mCommonDao) {
        instance.mCommonDao = mCommonDao;
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mSyncDao")
    public static void injectMSyncDao(AppManagerImpl instance, VehicleSyncSource mSyncDao) {
        instance.mSyncDao = mSyncDao;
    }

    /**
     * HistoryManagerImpl is injected as the concrete class, not the LocalHistoryManager interface,
     * so a binding for HistoryManagerImpl itself must be available.
     */
    @InjectedFieldSignature("us.tallerio.zus.app.domain.AppManagerImpl.mHistoryManager")
    public static void injectMHistoryManager(AppManagerImpl instance, HistoryManagerImpl mHistoryManager) {
        instance.mHistoryManager = mHistoryManager;
    }

    @Override
    public void injectMembers(AppManagerImpl instance) {
        // Each provider is queried just before its field is set; if one throws, the fields set
        // before it stay assigned and the later ones stay unset on the passed object.
        injectMUserManager(instance, userManagerProvider.get());
        injectMVehicleManager(instance, vehicleManagerProvider.get());
        injectMRatingManager(instance, ratingManagerProvider.get());
        injectMCommonDao(instance, commonDaoProvider.get());
        injectMSyncDao(instance, syncDaoProvider.get());
        injectMHistoryManager(instance, historyManagerProvider.get());
    }
}
