/*
 * Assigns a CurrentVehicleProvider to the mProvider field of a PremiumDashBoardContainerFragment.
 * injectMembers takes one value from the stored provider per call and passes it to the static
 * injectMProvider, which writes the field and can also be used without an injector.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class PremiumDashBoardContainerFragmentMembersInjector implements MembersInjector<PremiumDashBoardContainerFragment> {
  private final Provider<CurrentVehicleProvider> providerProvider;

  public PremiumDashBoardContainerFragmentMembersInjector(
      Provider<CurrentVehicleProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<PremiumDashBoardContainerFragment> create(
      Provider<CurrentVehicleProvider> providerProvider) {
    return new PremiumDashBoardContainerFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(PremiumDashBoardContainerFragment instance) {
    // The value is fetched at injection time, not when the injector is built, so each injection
    // gets whatever the provider returns at that moment.
    injectMProvider(instance, providerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.PremiumDashBoardContainerFragment.mProvider")
  public static void injectMProvider(PremiumDashBoardContainerFragment instance,
      CurrentVehicleProvider mProvider) {
    instance.mProvider = mProvider;
  }
}
