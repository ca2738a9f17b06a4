/*
 * Fills the four injected fields of a DebugActivity from four providers: the debug preference
 * repo, the account service, the subscription repository and the current vehicle provider. The
 * constructor or create stores the providers once. Each injectMembers call asks every provider for
 * a value and passes it to the matching static inject method, which writes one field. The static
 * methods can also set a single field directly, without any provider.
 */
package us.tallerio.zus.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
  /**
   * Providers are held instead of values so that get() runs at injection time, not at
   * construction; field names follow the constructor parameters, not the activity's fields.
   */
  private final Provider<DebugPreferenceRepo> preferenceRepoProvider;
  private final Provider<AccountService> userManagerProvider;
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;
  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  public DebugActivityMembersInjector(Provider<DebugPreferenceRepo> preferenceRepoProvider, Provider<AccountService> userManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Calls get() once per provider, in the order the fields are declared here; no step checks for
    // null, so a null from a provider is written into the field as is.
    injectMPreferenceRepo(instance, preferenceRepoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<DebugActivity> create(Provider<DebugPreferenceRepo> preferenceRepoProvider, Provider<AccountService> userManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<CurrentVehicleProvider> currentVehicleProviderProvider) {
    return new DebugActivityMembersInjector(preferenceRepoProvider, userManagerProvider, subscriptionDaoProvider, currentVehicleProviderProvider);
  }

  /**
   * Each static setter assigns a field of the activity directly, so those fields must stay visible
   * from this package; the annotation names the field that is set.
   */
  @InjectedFieldSignature("us.tallerio.zus.debug.DebugActivity.mPreferenceRepo")
  public static void injectMPreferenceRepo(
      DebugActivity instance, DebugPreferenceRepo preferenceRepo) {
    instance.mPreferenceRepo = preferenceRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.debug.DebugActivity.mUserManager")
  public static void injectMUserManager(
      DebugActivity instance, AccountService userManager) {
    instance.mUserManager = userManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.debug.DebugActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(
      DebugActivity instance, SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.debug.DebugActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(
      DebugActivity instance, CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }
}
