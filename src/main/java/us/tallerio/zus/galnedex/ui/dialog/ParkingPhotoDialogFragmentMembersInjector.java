/*
 * Fills two fields on ParkingPhotoDialogFragment: mDependence with a GalneDexVehicleHelper and
 * mUserManager with an AccountService. injectMembers fetches one value from each provider, the
 * helper first, and stores each through its static setter. Each setter assigns its field directly,
 * so both fields must stay non-private and keep their names.
 */
package us.tallerio.zus.galnedex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.galnedex.GalneDexVehicleHelper;

@DaggerGenerated
public final class ParkingPhotoDialogFragmentMembersInjector implements MembersInjector<ParkingPhotoDialogFragment> {
  private final Provider<GalneDexVehicleHelper> dependenceProvider;

  /**
   * Supplies the AccountService written into mUserManager. The provider's name follows the field,
   * not the type.
   */
  private final Provider<AccountService> userManagerProvider;

  public ParkingPhotoDialogFragmentMembersInjector(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<AccountService> userManagerProvider) {
    this.dependenceProvider = dependenceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ParkingPhotoDialogFragment> create(
      Provider<GalneDexVehicleHelper> dependenceProvider,
      Provider<AccountService> userManagerProvider) {
    return new ParkingPhotoDialogFragmentMembersInjector(dependenceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ParkingPhotoDialogFragment instance) {
    injectMDependence(instance, dependenceProvider.get());
    // Runs after the helper is set. If the account provider throws, the dialog is left with
    // mDependence set and mUserManager unset.
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragment.mDependence")
  public static void injectMDependence(ParkingPhotoDialogFragment instance,
      GalneDexVehicleHelper mDependence) {
    instance.mDependence = mDependence;
  }

  @InjectedFieldSignature("us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragment.mUserManager")
  public static void injectMUserManager(ParkingPhotoDialogFragment instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
