/*
 * Creates ActivityRecognitionManager objects for Dagger. get constructs one through newInstance,
 * then sets its vehicle manager and preference helper fields with the static setters of
 * ActivityRecognitionManagerMembersInjector, so construction and later injection share one
 * assignment path. create and the public constructor both just store the two providers.
 */
package us.tallerio.zus.recognition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityRecognitionManagerFactory implements Factory<ActivityRecognitionManager> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<PreferenceHelper> mSPRepositoryProvider;

  public ActivityRecognitionManagerFactory(Provider<VehicleManager> vehicleManagerProvider,
      Provider<PreferenceHelper> mSPRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mSPRepositoryProvider = mSPRepositoryProvider;
  }

  @Override
  public ActivityRecognitionManager get() {
    // Each call to get builds a new manager. The providers are read after construction, so the
    // constructor cannot rely on either field.
    ActivityRecognitionManager instance = newInstance();
    ActivityRecognitionManagerMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    ActivityRecognitionManagerMembersInjector.injectMSPRepository(instance, mSPRepositoryProvider.get());
    return instance;
  }

  public static ActivityRecognitionManagerFactory create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<PreferenceHelper> mSPRepositoryProvider) {
    return new ActivityRecognitionManagerFactory(vehicleManagerProvider, mSPRepositoryProvider);
  }

  public static ActivityRecognitionManager newInstance() {
    return new ActivityRecognitionManager();
  }
}
