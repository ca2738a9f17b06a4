/*
 * Sets the PurposeRepository and SubscriptionRepository fields of a CustomPurposesActivity after
 * construction. Inside injectMembers, each value is drawn from its own Provider and handed to a
 * static method that assigns it. The static methods can also be used on their own to set a single
 * field.
 */
package us.tallerio.zus.mileage.ui.activity.custompurposes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.data.PurposeRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class CustomPurposesActivityMembersInjector implements MembersInjector<CustomPurposesActivity> {
  private final Provider<PurposeRepository> purposeDaoProvider;

  private final Provider<SubscriptionRepository> mSubscriptionDaoProvider;

  public CustomPurposesActivityMembersInjector(
      Provider<PurposeRepository> purposeDaoProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider) {
    this.purposeDaoProvider = purposeDaoProvider;
    this.mSubscriptionDaoProvider = mSubscriptionDaoProvider;
  }

  public static MembersInjector<CustomPurposesActivity> create(
      Provider<PurposeRepository> purposeDaoProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider) {
    return new CustomPurposesActivityMembersInjector(purposeDaoProvider, mSubscriptionDaoProvider);
  }

  /**
   * The purpose repository is set first and the subscription repository second. Both providers are
   * asked again on every call.
   */
  @Override
  public void injectMembers(CustomPurposesActivity instance) {
    injectPurposeDao(instance, purposeDaoProvider.get());
    injectMSubscriptionDao(instance, mSubscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity.purposeDao")
  public static void injectPurposeDao(CustomPurposesActivity instance,
      PurposeRepository purposeDao) {
    // This assigns to purposeDao directly. The activity's constructor has already finished, so
    // only code that runs after injection can rely on this field.
    instance.purposeDao = purposeDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.custompurposes.CustomPurposesActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(CustomPurposesActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
