/*
 * Fills three fields of a BCamDebugActivity: a debug preference store, a vehicle manager and a
 * current-vehicle source. The injector keeps three Provider objects, passed to the constructor or
 * to create. Each injectMembers call takes a value from each Provider through get and hands it to
 * the matching static setter. The setters can also be called directly with a ready value, without
 * using the providers.
 */
package us.tallerio.zus.cam.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.debug.DebugPreferenceRepo;

@DaggerGenerated
public final class BCamDebugActivityMembersInjector implements MembersInjector<BCamDebugActivity> {
  private final Provider<DebugPreferenceRepo> preferenceRepoProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  public BCamDebugActivityMembersInjector(
      Provider<DebugPreferenceRepo> preferenceRepoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
  }

  /**
   * Fields are set in a fixed order: preference repo, then vehicle manager, then current vehicle.
   * Each Provider's get runs just before its own assignment, so if a get throws, the earlier
   * fields stay assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(BCamDebugActivity instance) {
    injectMPreferenceRepo(instance, preferenceRepoProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<BCamDebugActivity> create(
      Provider<DebugPreferenceRepo> preferenceRepoProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    return new BCamDebugActivityMembersInjector(
        preferenceRepoProvider, vehicleManagerProvider, currentVehicleProviderProvider);
  }

  /**
   * Writes the field directly, so mPreferenceRepo must not be private in BCamDebugActivity. The
   * value is stored as given, null included.
   */
  @InjectedFieldSignature("us.tallerio.zus.cam.ui.BCamDebugActivity.mPreferenceRepo")
  public static void injectMPreferenceRepo(
      BCamDebugActivity instance, DebugPreferenceRepo mPreferenceRepo) {
    instance.mPreferenceRepo = mPreferenceRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.BCamDebugActivity.mVehicleManager")
  public static void injectMVehicleManager(
      BCamDebugActivity instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.ui.BCamDebugActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      BCamDebugActivity instance, CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
