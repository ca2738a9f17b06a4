/*
 * Writes three dependencies into the package-visible fields of an existing
 * SelectLocationPresenterImpl: mVehicleManager, mMileageDao and mUserManager. injectMembers reads
 * each value from the Provider stored here. The three static inject methods each set a single
 * field from an argument, the form SelectLocationPresenterFactory uses right after constructing
 * the presenter. The view is not handled here; it reaches the presenter through its constructor.
 */
package us.tallerio.zus.mileage.ui.activity.selectlocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class SelectLocationPresenterMembersInjector implements MembersInjector<SelectLocationPresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public SelectLocationPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SelectLocationPresenterImpl> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new SelectLocationPresenterMembersInjector(
        vehicleManagerProvider, mileageDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SelectLocationPresenterImpl instance) {
    // Assignments happen vehicle manager first, then mileage repository, then account service. A
    // provider that throws leaves the earlier fields set and the later ones as they were.
    instance.mVehicleManager = vehicleManagerProvider.get();
    instance.mMileageDao = mileageDaoProvider.get();
    instance.mUserManager = userManagerProvider.get();
  }

  /**
   * Each static method touches only its own field, so filling a presenter this way takes all three
   * calls.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mVehicleManager")
  public static void injectMVehicleManager(
      SelectLocationPresenterImpl instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mMileageDao")
  public static void injectMMileageDao(
      SelectLocationPresenterImpl instance, MileageRepository mileageDao) {
    instance.mMileageDao = mileageDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mUserManager")
  public static void injectMUserManager(
      SelectLocationPresenterImpl instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }
}
