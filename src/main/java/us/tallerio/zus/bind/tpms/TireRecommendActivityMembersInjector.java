/*
 * Fills the four injectable fields of a TireRecommendActivity from Dagger providers. The
 * constructor, or the create factory, keeps one provider per dependency. injectMembers then asks
 * each provider for a value and hands it to a static setter that writes the matching field
 * directly. The static setters can also be called alone to set one field. They can assign the
 * fields only because those fields are visible from this package.
 */
package us.tallerio.zus.bind.tpms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import app.userconfig.UserConfigRepository;

@DaggerGenerated
public final class TireRecommendActivityMembersInjector
    implements MembersInjector<TireRecommendActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether the activity
   * receives a shared or a new instance depends on how the provider was bound, not on this class.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<UserConfigRepository> userConfigManagerProvider;

  private final Provider<CommonDataSource> commonRepoProvider;

  public TireRecommendActivityMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<CommonDataSource> commonRepoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userConfigManagerProvider = userConfigManagerProvider;
    this.commonRepoProvider = commonRepoProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers depend only on that contract; it does
   * nothing beyond calling the constructor.
   */
  public static MembersInjector<TireRecommendActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AccountService> userManagerProvider,
      Provider<UserConfigRepository> userConfigManagerProvider,
      Provider<CommonDataSource> commonRepoProvider) {
    return new TireRecommendActivityMembersInjector(vehicleManagerProvider, userManagerProvider, userConfigManagerProvider, commonRepoProvider);
  }

  @Override
  public void injectMembers(TireRecommendActivity instance) {
    // Values are fetched and assigned in this fixed order, vehicle manager first; if a provider
    // throws, fields set before it stay assigned and later ones are left untouched.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMUserConfigManager(instance, userConfigManagerProvider.get());
    injectMCommonRepo(instance, commonRepoProvider.get());
  }

  /**
   * The annotation string records the exact field this setter writes, so it has to name the field
   * in TireRecommendActivity that the body assigns.
   */
  @InjectedFieldSignature("us.tallerio.zus.bind.tpms.TireRecommendActivity.mVehicleManager")
  public static void injectMVehicleManager(TireRecommendActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.tpms.TireRecommendActivity.mUserManager")
  public static void injectMUserManager(TireRecommendActivity instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.tpms.TireRecommendActivity.mUserConfigManager")
  public static void injectMUserConfigManager(TireRecommendActivity instance,
      UserConfigRepository mUserConfigManager) {
    instance.mUserConfigManager = mUserConfigManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.tpms.TireRecommendActivity.mCommonRepo")
  public static void injectMCommonRepo(TireRecommendActivity instance,
      CommonDataSource mCommonRepo) {
    instance.mCommonRepo = mCommonRepo;
  }
}
