/*
 * Dagger members injector that fills the mUserManager field of a VehicleInfoView with an
 * AccountService taken from a provider. The constructor, or create, keeps the provider;
 * injectMembers asks it for a value and passes it to the static injectMUserManager, which assigns
 * the field directly.
 */
package us.tallerio.zus.widgets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;

@DaggerGenerated
public final class VehicleInfoViewMembersInjector implements MembersInjector<VehicleInfoView> {
    private final Provider<AccountService> userManagerProvider;

    public VehicleInfoViewMembersInjector(Provider<AccountService> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<VehicleInfoView> create(Provider<AccountService> userManagerProvider) {
        return new VehicleInfoViewMembersInjector(userManagerProvider);
    }

    @Override
    public void injectMembers(VehicleInfoView instance) {
        // The provider is asked on every injection; whether it returns a shared instance depends
        // on its binding.
        injectMUserManager(instance, userManagerProvider.get());
    }

    @InjectedFieldSignature("us.tallerio.zus.widgets.VehicleInfoView.mUserManager")
    public static void injectMUserManager(VehicleInfoView instance, AccountService mUserManager) {
        instance.mUserManager = mUserManager;
    }
}
