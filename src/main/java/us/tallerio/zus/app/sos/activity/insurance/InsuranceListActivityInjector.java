/*
 * Fills three fields of an existing InsuranceListActivity: the current vehicle source, the account
 * service and the subscription repository. Dagger builds the injector with one provider per field,
 * and injectMembers calls each provider in turn and passes the result to a public static setter
 * that assigns the field directly.
 */
package us.tallerio.zus.app.sos.activity.insurance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class InsuranceListActivityInjector implements MembersInjector<InsuranceListActivity> {
  /**
   * Holds the Dagger provider that yields a CurrentVehicleProvider, and the two are different
   * objects.
   */
  private final Provider<CurrentVehicleProvider> currentVehicleProviderProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public InsuranceListActivityInjector(
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.currentVehicleProviderProvider = currentVehicleProviderProvider;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  /**
   * Static entry point that stores the three providers without calling any of them.
   */
  public static MembersInjector<InsuranceListActivity> create(
      Provider<CurrentVehicleProvider> currentVehicleProviderProvider,
      Provider<AccountService> userManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new InsuranceListActivityInjector(currentVehicleProviderProvider, userManagerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(InsuranceListActivity instance) {
    // Fields are filled in the order vehicle source, account service, subscription repository. A
    // failing provider stops the sequence and leaves the later fields unset.
    injectCurrentVehicleProvider(instance, currentVehicleProviderProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  /**
   * Writes the field without a null check, and the activity field must stay non-private for this
   * assignment to compile from this class.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity.currentVehicleProvider")
  public static void injectCurrentVehicleProvider(InsuranceListActivity instance,
      CurrentVehicleProvider currentVehicleProvider) {
    instance.currentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(InsuranceListActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * Can be called alone to swap only the account service of an activity.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity.mUserManager")
  public static void injectMUserManager(InsuranceListActivity instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
