/*
 * Dagger provider for TpmsSettingsManager. Each get() builds a fresh instance and takes
 * mUserManager from a new provider lookup every time.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

/**
 * Builds TpmsSettingsManager and then sets its mUserManager field from the provider.
 */
@DaggerGenerated
public final class TpmsConfigManagerFactory implements Factory<TpmsSettingsManager> {
    private final Provider<AccountService> userManagerProvider;

    public TpmsConfigManagerFactory(Provider<AccountService> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public TpmsSettingsManager get() {
        // The account service is not a constructor argument, so the field can only be set after
        // the object exists. Callers of newInstance() alone get it unset.
        TpmsSettingsManager instance = newInstance();
        TpmsConfigManagerMembersInjector.injectMUserManager(instance, userManagerProvider.get());
        return instance;
    }

    public static TpmsConfigManagerFactory create(Provider<AccountService> userManagerProvider) {
        return new TpmsConfigManagerFactory(userManagerProvider);
    }

    public static TpmsSettingsManager newInstance() {
        return new TpmsSettingsManager();
    }
}
