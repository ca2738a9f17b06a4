/*
 * Writes three dependencies into an existing MileageDetailPresenterImpl: a vehicle manager, a
 * subscription repository and a mileage repository, each taken from a provider held since
 * construction. injectMembers reads each provider once per call and assigns in that fixed order.
 * MileageDetailPresenterFactory.get() calls the same static setters one by one instead of going
 * through injectMembers. Each setter assigns a field directly, so those fields must be non-private
 * and reachable from this package.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageDetailPresenterMembersInjector implements MembersInjector<MileageDetailPresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<MileageRepository> mileageRepoProvider;

  public MileageDetailPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageRepoProvider = mileageRepoProvider;
  }

  /**
   * Calling this again on the same presenter reads every provider anew and overwrites all three
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(MileageDetailPresenterImpl instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMMileageRepo(instance, mileageRepoProvider.get());
  }

  public static MembersInjector<MileageDetailPresenterImpl> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageRepoProvider) {
    return new MileageDetailPresenterMembersInjector(vehicleManagerProvider, subscriptionDaoProvider, mileageRepoProvider);
  }

  /**
   * The assignment goes through the Impl reference, so mVehicleManager must be declared on
   * MileageDetailPresenterImpl or inherited by it.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter.mVehicleManager")
  public static void injectMVehicleManager(MileageDetailPresenterImpl instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  /**
   * Touches only this one field, so it can run alone or in any order with the other two setters
   * without affecting them.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(MileageDetailPresenterImpl instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * The last of the three writes in injectMembers; the same setter is called directly by the
   * factory right after construction.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter.mMileageRepo")
  public static void injectMMileageRepo(MileageDetailPresenterImpl instance,
      MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }
}
