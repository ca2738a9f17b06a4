/*
 * Assigns a CurrentVehicleProvider to the currentVehicleProvider field of a TpmsSensorPresenter.
 * An instance holds one provider and fetches a value from it on each injectMembers call. The
 * static injectCurrentVehicleProvider does the plain field write and is shared with
 * STSMToolPresenterFactory.
 */
package us.tallerio.zus.dashboard.tpms.sensor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

/**
 * Fills currentVehicleProvider on an existing TpmsSensorPresenter. The factory reuses the static
 * setter after construction.
 */
@DaggerGenerated
public final class STSMToolPresenterMembersInjector implements MembersInjector<TpmsSensorPresenter> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  public STSMToolPresenterMembersInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
  }

  public static MembersInjector<TpmsSensorPresenter> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    return new STSMToolPresenterMembersInjector(currentVehicleProvider);
  }

  @Override
  public void injectMembers(TpmsSensorPresenter instance) {
    injectCurrentVehicleProvider(instance, currentVehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.tpms.sensor.STSMToolPresenter.currentVehicleProvider")
  public static void injectCurrentVehicleProvider(TpmsSensorPresenter instance,
      CurrentVehicleProvider currentVehicleProvider) {
    // Overwrites any value already in the field, and a null argument is stored as null.
    instance.currentVehicleProvider = currentVehicleProvider;
  }
}
