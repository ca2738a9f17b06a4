/*
 * Fills NewUserGuideFragment's mVehicleProvider field from a Provider of CurrentVehicleProvider.
 * The constructor or create stores the provider. Each injectMembers call then asks it for an
 * instance and hands that to injectMVehicleProvider, which writes the field.
 */
package app.injection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.ui.launcher.NewUserGuideFragment;

@DaggerGenerated
public final class NewUserGuideFragment_MembersInjector implements MembersInjector<NewUserGuideFragment> {
    private final Provider<CurrentVehicleProvider> vehicleProvider;

    public NewUserGuideFragment_MembersInjector(Provider<CurrentVehicleProvider> vehicleProvider) {
        this.vehicleProvider = vehicleProvider;
    }

    public static MembersInjector<NewUserGuideFragment> create(Provider<CurrentVehicleProvider> vehicleProvider) {
        return new NewUserGuideFragment_MembersInjector(vehicleProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.ui.launcher.NewUserGuideFragment.mVehicleProvider")
    public static void injectMVehicleProvider(NewUserGuideFragment instance, CurrentVehicleProvider mVehicleProvider) {
        instance.mVehicleProvider = mVehicleProvider;
    }

    @Override
    public void injectMembers(NewUserGuideFragment instance) {
        // get() runs on every injection, so whether fragments share one instance depends on the
        // provider's binding.
        injectMVehicleProvider(instance, vehicleProvider.get());
    }
}
