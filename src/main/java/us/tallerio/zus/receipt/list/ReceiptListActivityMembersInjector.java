/*
 * Fills two fields of a ReceiptListActivity: the current vehicle source, and a
 * SubscriptionRepository stored as mSubscriptionDao. The constructor keeps both Dagger providers.
 * injectMembers asks each provider for a value once per call and routes it through a static setter
 * that only assigns the field. Other code can use those setters to set either field alone.
 */
package us.tallerio.zus.receipt.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptListActivityMembersInjector implements MembersInjector<ReceiptListActivity> {
  // This field holds a Dagger Provider of CurrentVehicleProvider, so get() yields the
  // CurrentVehicleProvider object itself, not a vehicle.
  private final Provider<CurrentVehicleProvider> mCurrentVehicleProvider;

  private final Provider<SubscriptionRepository> mSubscriptionDaoProvider;

  public ReceiptListActivityMembersInjector(
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider) {
    this.mCurrentVehicleProvider = mCurrentVehicleProvider;
    this.mSubscriptionDaoProvider = mSubscriptionDaoProvider;
  }

  public static MembersInjector<ReceiptListActivity> create(
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider) {
    return new ReceiptListActivityMembersInjector(mCurrentVehicleProvider, mSubscriptionDaoProvider);
  }

  @Override
  public void injectMembers(ReceiptListActivity instance) {
    // Both fields are set in this fixed order. Neither value is checked, so a null from a provider
    // is stored as it is.
    injectMCurrentVehicleProvider(instance, mCurrentVehicleProvider.get());
    injectMSubscriptionDao(instance, mSubscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.receipt.list.ReceiptListActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(ReceiptListActivity instance,
      CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.receipt.list.ReceiptListActivity.mSubscriptionDao")
  public static void injectMSubscriptionDao(ReceiptListActivity instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }
}
