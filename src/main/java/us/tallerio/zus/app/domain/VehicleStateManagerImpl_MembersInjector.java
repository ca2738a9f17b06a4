/*
 * Assigns the account service field of an existing VehicleStateManagerImpl, either from the held
 * provider in injectMembers or from a value passed to the static method that the factory uses
 * right after construction.
 */
package us.tallerio.zus.app.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class VehicleStateManagerImpl_MembersInjector implements MembersInjector<VehicleStateManagerImpl> {
    private final Provider<AccountService> userManagerProvider;

    public VehicleStateManagerImpl_MembersInjector(Provider<AccountService> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<VehicleStateManagerImpl> create(Provider<AccountService> userManagerProvider) {
        return new VehicleStateManagerImpl_MembersInjector(userManagerProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.domain.VehicleStateManagerImpl.mIUserManager")
    public static void injectMIUserManager(VehicleStateManagerImpl instance, AccountService mIUserManager) {
        // Plain field write with no null check; a null argument leaves the field null, and each
        // call replaces the previous value.
        instance.mIUserManager = mIUserManager;
    }

    @Override
    public void injectMembers(VehicleStateManagerImpl instance) {
        injectMIUserManager(instance, userManagerProvider.get());
    }
}
