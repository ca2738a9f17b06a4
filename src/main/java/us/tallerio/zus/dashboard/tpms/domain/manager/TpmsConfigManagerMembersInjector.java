/*
 * Field injector for a TpmsSettingsManager built elsewhere. TpmsConfigManagerFactory calls the
 * static setter directly, so factory creation and member injection write the same field the same
 * way.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Sets mUserManager on a TpmsSettingsManager that has already been built.
 */
@DaggerGenerated
public final class TpmsConfigManagerMembersInjector implements MembersInjector<TpmsSettingsManager> {
    private final Provider<AccountService> userManagerProvider;

    public TpmsConfigManagerMembersInjector(Provider<AccountService> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public void injectMembers(TpmsSettingsManager instance) {
        // The provider is queried on every injection rather than once at construction, so each
        // call may assign whatever object the provider returns at that moment.
        injectMUserManager(instance, userManagerProvider.get());
    }

    public static MembersInjector<TpmsSettingsManager> create(Provider<AccountService> userManagerProvider) {
        return new TpmsConfigManagerMembersInjector(userManagerProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.domain.manager.TpmsConfigManagerImpl.mUserManager")
    public static void injectMUserManager(TpmsSettingsManager instance, AccountService mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
