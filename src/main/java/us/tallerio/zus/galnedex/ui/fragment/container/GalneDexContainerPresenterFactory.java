/*
 * Produces a fully set-up GalneDexContainerPresenter in one call. get() takes a view, a
 * GalneDexVehicleHelper and a VehicleManager from three providers and constructs the presenter
 * with the view. It then writes the other two into the presenter's fields through
 * GalneDexContainerPresenterMembersInjector's static setters, so no separate injectMembers call is
 * needed.
 */
package us.tallerio.zus.galnedex.ui.fragment.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

/**
 * Builds GalneDexContainerPresenter with the view in its constructor, then fills its two fields
 * through the members injector's static setters.
 */
@DaggerGenerated
public final class GalneDexContainerPresenterFactory implements Factory<GalneDexContainerPresenter> {
  private final Provider<GalneDexContainerContract.View> viewProvider;

  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexContainerPresenterFactory(Provider<GalneDexContainerContract.View> viewProvider,
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.dependenceProvider = dependenceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public GalneDexContainerPresenter get() {
    // The presenter must exist before its fields can be set, so the view provider is asked first
    // and the other two only afterwards. If the view provider throws, neither of the others is
    // requested.
    GalneDexContainerPresenter instance = newInstance(viewProvider.get());
    GalneDexContainerPresenterMembersInjector.injectMDependence(instance, dependenceProvider.get());
    // Same field order as GalneDexContainerPresenterMembersInjector.injectMembers.
    GalneDexContainerPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static GalneDexContainerPresenterFactory create(
      Provider<GalneDexContainerContract.View> viewProvider,
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexContainerPresenterFactory(viewProvider, dependenceProvider, vehicleManagerProvider);
  }

  /**
   * Builds only the bare presenter. Callers of newInstance get mDependence and mVehicleManager
   * unset unless they call the injector's setters themselves.
   */
  public static GalneDexContainerPresenter newInstance(GalneDexContainerContract.View view) {
    return new GalneDexContainerPresenter(view);
  }
}
