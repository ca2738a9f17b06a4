/*
 * Fills the three dependency fields of a DataUploadTask that was built elsewhere: an
 * AccountService, a VehicleManager and a MileageRepository. The constructor or create stores one
 * Provider per field. Each injectMembers call asks every provider for a value and hands it to a
 * static setter that writes one field directly. The setters are public and static so other
 * generated code can set a single field without this object.
 */
package us.tallerio.zus.mileage.data.sync;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class DataUploadTaskMembersInjector implements MembersInjector<DataUploadTask> {
  /**
   * Supplies the value written to mUserManager; get is called again on every injectMembers, so
   * whether tasks share one instance depends on how the binding is scoped.
   */
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageRepoProvider;

  public DataUploadTaskMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageRepoProvider = mileageRepoProvider;
  }

  public static MembersInjector<DataUploadTask> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    // Equivalent to the constructor; a static factory lets generated component code build the
    // injector without naming the constructor.
    return
        new DataUploadTaskMembersInjector(userManagerProvider, vehicleManagerProvider, mileageRepoProvider);
  }

  @Override
  public void injectMembers(DataUploadTask instance) {
    // The three fields are set in declaration order, so a provider whose get throws leaves the
    // later fields unset.
    injectMUserManager(instance, userManagerProvider.get());
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMMileageRepo(instance, mileageRepoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.sync.DataUploadTask.mUserManager")
  public static void injectMUserManager(DataUploadTask instance, AccountService mUserManager) {
    // Plain field write, so mUserManager must not be private and this class must stay in the
    // task's package.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.sync.DataUploadTask.mVehicleManager")
  public static void injectMVehicleManager(
      DataUploadTask instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.data.sync.DataUploadTask.mMileageRepo")
  public static void injectMMileageRepo(DataUploadTask instance, MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }
}
