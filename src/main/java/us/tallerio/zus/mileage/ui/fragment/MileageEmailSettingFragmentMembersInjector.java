/*
 * Fills three fields of a MileageEmailSettingFragment: mUserManager with an AccountService,
 * mVehicleManager with a VehicleManager and mUserConfigManager with a UserConfigRepository.
 * injectMembers takes all three from the Providers held by this object, while each static inject
 * method assigns one field from a value the caller passes. This code never constructs the
 * fragment, so every dependency arrives by field assignment after the fragment already exists.
 */
package us.tallerio.zus.mileage.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import app.userconfig.UserConfigRepository;
import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class MileageEmailSettingFragmentMembersInjector implements MembersInjector<MileageEmailSettingFragment> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<UserConfigRepository> userConfigManagerProvider;

  public MileageEmailSettingFragmentMembersInjector(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
  }

  public static MembersInjector<MileageEmailSettingFragment> create(
      Provider<AccountService> userManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider) {
    return new MileageEmailSettingFragmentMembersInjector(
        userManagerProvider, vehicleManagerProvider, userConfigManagerProvider);
  }

  @Override
  public void injectMembers(MileageEmailSettingFragment instance) {
    // Assignments run account service, then vehicle manager, then user config. If a provider
    // throws, the fields already assigned keep their new values and the rest are left as they
    // were.
    instance.mUserManager = userManagerProvider.get();
    instance.mVehicleManager = vehicleManagerProvider.get();
    instance.mUserConfigManager = userConfigManagerProvider.get();
  }

  /**
   * Using the static setters instead of injectMembers needs all three calls to reach the same
   * state.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragment.mUserManager")
  public static void injectMUserManager(
      MileageEmailSettingFragment instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragment.mVehicleManager")
  public static void injectMVehicleManager(
      MileageEmailSettingFragment instance, VehicleManager vehicleManager) {
    instance.mVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.fragment.MileageEmailSettingFragment.mUserConfigManager")
  public static void injectMUserConfigManager(
      MileageEmailSettingFragment instance, UserConfigRepository userConfigManager) {
    instance.mUserConfigManager = userConfigManager;
  }
}
