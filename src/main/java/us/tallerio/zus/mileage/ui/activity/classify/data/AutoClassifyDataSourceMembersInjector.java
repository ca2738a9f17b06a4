/*
 * Sets three fields on an AutoClassifyDataSourceImpl after it has been built: a mileage
 * repository, a subscription repository and a current-vehicle provider. One Provider is kept for
 * each field. injectMembers pulls a value from each provider in turn and passes it to a static
 * inject method, which stores it by plain assignment. Callers that build the object themselves can
 * call the static methods one by one instead of going through an instance of this class.
 */
package us.tallerio.zus.mileage.ui.activity.classify.data;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class AutoClassifyDataSourceMembersInjector implements MembersInjector<AutoClassifyDataSourceImpl> {
  private final Provider<MileageRepository> mMileageRepoProvider;

  private final Provider<SubscriptionRepository> mSubscriptionDaoProvider;

  private final Provider<CurrentVehicleProvider> mCurrentVehicleProvider;

  public AutoClassifyDataSourceMembersInjector(
      Provider<MileageRepository> mMileageRepoProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider,
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider) {
    this.mMileageRepoProvider = mMileageRepoProvider;
    this.mSubscriptionDaoProvider = mSubscriptionDaoProvider;
    this.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }

  public static MembersInjector<AutoClassifyDataSourceImpl> create(
      Provider<MileageRepository> mMileageRepoProvider,
      Provider<SubscriptionRepository> mSubscriptionDaoProvider,
      Provider<CurrentVehicleProvider> mCurrentVehicleProvider) {
    return new AutoClassifyDataSourceMembersInjector(mMileageRepoProvider, mSubscriptionDaoProvider, mCurrentVehicleProvider);
  }

  /**
   * The three lookups run in a fixed order: mileage, then subscription, then vehicle. Nothing here
   * checks the values for null, so whatever each provider returns is stored as it is.
   */
  @Override
  public void injectMembers(AutoClassifyDataSourceImpl instance) {
    injectMMileageRepo(instance, mMileageRepoProvider.get());
    injectMSubscriptionDao(instance, mSubscriptionDaoProvider.get());
    injectMCurrentVehicleProvider(instance, mCurrentVehicleProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSource.mMileageRepo")
  public static void injectMMileageRepo(AutoClassifyDataSourceImpl instance,
      MileageRepository mMileageRepo) {
    // This is a plain assignment, so a later call replaces the stored repository. Because the
    // field is written after construction, code run by the constructor sees it unset.
    instance.mMileageRepo = mMileageRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSource.mSubscriptionDao")
  public static void injectMSubscriptionDao(AutoClassifyDataSourceImpl instance,
      SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.classify.data.AutoClassifyDataSource.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(AutoClassifyDataSourceImpl instance,
      CurrentVehicleProvider mCurrentVehicleProvider) {
    instance.mCurrentVehicleProvider = mCurrentVehicleProvider;
  }
}
