/*
 * Sets the two field-injected dependencies of GalneDexContainerPresenter: a GalneDexVehicleHelper
 * in mDependence and a VehicleManager in mVehicleManager. injectMembers asks each provider once
 * per call, the helper first, and stores each value through a static setter. Each setter assigns
 * its field directly, so both fields must stay non-private.
 */
package us.tallerio.zus.galnedex.ui.fragment.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

/**
 * Fills mDependence and mVehicleManager on GalneDexContainerPresenter; the factory also calls the
 * static setters here, so renaming a field must update both.
 */
@DaggerGenerated
public final class GalneDexContainerPresenterMembersInjector implements MembersInjector<GalneDexContainerPresenter> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public GalneDexContainerPresenterMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.dependenceProvider = dependenceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<GalneDexContainerPresenter> create(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new GalneDexContainerPresenterMembersInjector(dependenceProvider, vehicleManagerProvider);
  }

  @Override
  public void injectMembers(GalneDexContainerPresenter instance) {
    // Used for a presenter that already exists. The factory path makes the same two assignments
    // itself, so both paths set the same two fields in the same order.
    injectMDependence(instance, dependenceProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerPresenter.mDependence")
  public static void injectMDependence(GalneDexContainerPresenter instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerPresenter.mVehicleManager")
  public static void injectMVehicleManager(GalneDexContainerPresenter instance,
      VehicleManager mVehicleManager) {
    // Like injectMDependence, this replaces any existing value, and a null from the provider is
    // stored as it is.
    instance.mVehicleManager = mVehicleManager;
  }
}
