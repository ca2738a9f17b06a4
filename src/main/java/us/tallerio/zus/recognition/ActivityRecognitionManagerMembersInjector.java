/*
 * Sets the mVehicleManager and mSPRepository fields of an existing ActivityRecognitionManager; the
 * second field holds a PreferenceHelper. injectMembers reads one value from each stored provider
 * and passes it to a static setter. ActivityRecognitionManagerFactory calls the same setters after
 * building an instance, so the two classes must change together if a field is renamed or retyped.
 */
package us.tallerio.zus.recognition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityRecognitionManagerMembersInjector implements MembersInjector<ActivityRecognitionManager> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  // Supplies PreferenceHelper values for the mSPRepository field. The field name does not match
  // the type, so search by type when tracing where these preferences come from.
  private final Provider<PreferenceHelper> mSPRepositoryProvider;

  public ActivityRecognitionManagerMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<PreferenceHelper> mSPRepositoryProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mSPRepositoryProvider = mSPRepositoryProvider;
  }

  public static MembersInjector<ActivityRecognitionManager> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<PreferenceHelper> mSPRepositoryProvider) {
    return new ActivityRecognitionManagerMembersInjector(vehicleManagerProvider, mSPRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityRecognitionManager instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSPRepository(instance, mSPRepositoryProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.recognition.ActivityRecognitionManager.mVehicleManager")
  public static void injectMVehicleManager(ActivityRecognitionManager instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.recognition.ActivityRecognitionManager.mSPRepository")
  public static void injectMSPRepository(ActivityRecognitionManager instance,
      PreferenceHelper mSPRepository) {
    instance.mSPRepository = mSPRepository;
  }
}
