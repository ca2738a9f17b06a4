/*
 * Injects a DebugNoticeActivity with a current vehicle provider and a debug preference repo, both
 * taken from providers stored at construction. injectMembers reads each provider once and passes
 * the result to a static method that assigns one field.
 */
package us.tallerio.zus.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DebugNoticeActivityMembersInjector implements MembersInjector<DebugNoticeActivity> {
  private final Provider<CurrentVehicleProvider> vehicleProviderProvider;

  private final Provider<DebugPreferenceRepo> debugPreferenceRepoProvider;

  public DebugNoticeActivityMembersInjector(Provider<CurrentVehicleProvider> vehicleProviderProvider, Provider<DebugPreferenceRepo> debugPreferenceRepoProvider) {
    this.vehicleProviderProvider = vehicleProviderProvider;
    this.debugPreferenceRepoProvider = debugPreferenceRepoProvider;
  }

  public static MembersInjector<DebugNoticeActivity> create(Provider<CurrentVehicleProvider> vehicleProviderProvider, Provider<DebugPreferenceRepo> debugPreferenceRepoProvider) {
    return new DebugNoticeActivityMembersInjector(vehicleProviderProvider, debugPreferenceRepoProvider);
  }

  @Override
  public void injectMembers(DebugNoticeActivity instance) {
    // The vehicle provider is set first, then the preference repo; get() on both runs again on
    // every injection.
    injectMVehicleProvider(instance, vehicleProviderProvider.get());
    injectMDebugPreferenceRepo(instance, debugPreferenceRepoProvider.get());
  }

  /**
   * Assigns the activity's vehicleInteractor field, so code on the activity that reads the vehicle
   * provider reads that field.
   */
  @InjectedFieldSignature("us.tallerio.zus.debug.DebugNoticeActivity.mVehicleProvider")
  public static void injectMVehicleProvider(DebugNoticeActivity instance, CurrentVehicleProvider vehicleProvider) {
    instance.vehicleInteractor = vehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.debug.DebugNoticeActivity.mDebugPreferenceRepo")
  public static void injectMDebugPreferenceRepo(DebugNoticeActivity instance, DebugPreferenceRepo debugPreferenceRepo) {
    // The preference repo ends up in the activity's noticeSettings field.
    instance.noticeSettings = debugPreferenceRepo;
  }
}
