/*
 * Fills three fields of an existing SafetyScanFragment: the vehicle manager, the common data
 * source and the account service. injectMembers takes one value from each provider and passes it
 * to the matching static setter. Each setter writes the field directly, so those fields must stay
 * reachable from this package. Code that already holds the values can also call the setters one by
 * one.
 */
package us.tallerio.zus.safety.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyScanFragmentMembersInjector implements MembersInjector<SafetyScanFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  // Providers are kept as given and queried on every injectMembers call, so repeated injections
  // get whatever each provider returns at that moment.
  public SafetyScanFragmentMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> commonDaoProvider, Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SafetyScanFragment> create(
      Provider<VehicleManager> vehicleManagerProvider, Provider<CommonDataSource> commonDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new SafetyScanFragmentMembersInjector(vehicleManagerProvider, commonDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SafetyScanFragment instance) {
    // The order is vehicle manager, common data source, then account service, and each provider is
    // called once per injection.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.SafetyScanFragment.mCommonDao")
  public static void injectMCommonDao(SafetyScanFragment instance,
      CommonDataSource mCommonDao) {
    // Plain assignment, so injecting again overwrites the earlier value, including with null if a
    // provider returns null.
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.SafetyScanFragment.mUserManager")
  public static void injectMUserManager(SafetyScanFragment instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.SafetyScanFragment.mVehicleManager")
  public static void injectMVehicleManager(SafetyScanFragment instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
