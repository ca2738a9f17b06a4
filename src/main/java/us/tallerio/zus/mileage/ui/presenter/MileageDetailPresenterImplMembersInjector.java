package us.tallerio.zus.mileage.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

/**
 * Sets MileageDetailPresenterImpl's injected fields, in declaration order.
 */
@DaggerGenerated
public final class MileageDetailPresenterImplMembersInjector implements MembersInjector<MileageDetailPresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  private final Provider<MileageRepository> mileageRepoProvider;

  public MileageDetailPresenterImplMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<MileageRepository> mileageRepoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.mileageRepoProvider = mileageRepoProvider;
  }

  public static MembersInjector<MileageDetailPresenterImpl> create(Provider<VehicleManager> vehicleManagerProvider, Provider<SubscriptionRepository> subscriptionDaoProvider, Provider<MileageRepository> mileageRepoProvider) {
    return new MileageDetailPresenterImplMembersInjector(vehicleManagerProvider, subscriptionDaoProvider, mileageRepoProvider);
  }

  @Override
  public void injectMembers(MileageDetailPresenterImpl instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    injectMMileageRepo(instance, mileageRepoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterImpl.mVehicleManager")
  public static void injectMVehicleManager(MileageDetailPresenterImpl instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterImpl.mSubscriptionDao")
  public static void injectMSubscriptionDao(MileageDetailPresenterImpl instance, SubscriptionRepository mSubscriptionDao) {
    instance.mSubscriptionDao = mSubscriptionDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenterImpl.mMileageRepo")
  public static void injectMMileageRepo(MileageDetailPresenterImpl instance, MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }
}
