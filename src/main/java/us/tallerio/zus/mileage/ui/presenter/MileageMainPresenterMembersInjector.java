/*
 * Fills four fields of an existing MileageMainPresenter: the current-vehicle provider, the
 * subscription repository, the mileage repository and the account service. Each value comes from a
 * provider held since construction. injectMembers reads each provider once per call and assigns in
 * that fixed order, while MileageMainPresenterFactory.get() calls the same static setters directly
 * right after building the presenter. The setters write fields directly, so those fields must stay
 * non-private and the presenter must remain in this package.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class MileageMainPresenterMembersInjector implements MembersInjector<MileageMainPresenter> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  /**
   * The four provider types are all different, so arguments given in the wrong order are rejected
   * at compile time.
   */
  public MileageMainPresenterMembersInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Running this a second time reads all four providers again and replaces every field, so an
   * instance that was already set up gets whatever the providers return now.
   */
  @Override
  public void injectMembers(MileageMainPresenter instance) {
    injectMCurrentVehicleProvider(instance, currentVehicleProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMMileageDao(instance, mileageDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<MileageMainPresenter> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider,
      Provider<MileageRepository> mileageDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new MileageMainPresenterMembersInjector(currentVehicleProvider, subscriptionDaoProvider, mileageDaoProvider, userManagerProvider);
  }

  /**
   * Sets only mCurrentVehicleProvider and leaves the other three fields as they were, so this
   * setter can be used on its own.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(MileageMainPresenter instance,
      CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }

  /**
   * Stores the repository in the field the annotation names; the field keeps the mSubscriptionDao
   * name while holding a SubscriptionRepository.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(MileageMainPresenter instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  /**
   * The third write in injectMembers; the MileageRepository given here ends up in mMileageDao.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter.mMileageDao")
  public static void injectMMileageDao(MileageMainPresenter instance, MileageRepository mMileageDao) {
    instance.mMileageDao = mMileageDao;
  }

  /**
   * The last of the four assignments; the AccountService goes into the field named mUserManager.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageMainPresenter.mUserManager")
  public static void injectMUserManager(MileageMainPresenter instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
