package us.tallerio.zus.mileage.ui.activity.selectlocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mileage.data.MileageRepository;

/**
 * Sets SelectLocationPresenterImpl's injected fields, in declaration order.
 */
@DaggerGenerated
public final class SelectLocationPresenterImplMembersInjector implements MembersInjector<SelectLocationPresenterImpl> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MileageRepository> mileageDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public SelectLocationPresenterImplMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<MileageRepository> mileageDaoProvider, Provider<AccountService> userManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mileageDaoProvider = mileageDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SelectLocationPresenterImpl> create(Provider<VehicleManager> vehicleManagerProvider, Provider<MileageRepository> mileageDaoProvider, Provider<AccountService> userManagerProvider) {
    return new SelectLocationPresenterImplMembersInjector(vehicleManagerProvider, mileageDaoProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SelectLocationPresenterImpl instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMMileageDao(instance, mileageDaoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mVehicleManager")
  public static void injectMVehicleManager(SelectLocationPresenterImpl instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mMileageDao")
  public static void injectMMileageDao(SelectLocationPresenterImpl instance, MileageRepository mMileageDao) {
    instance.mMileageDao = mMileageDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationPresenterImpl.mUserManager")
  public static void injectMUserManager(SelectLocationPresenterImpl instance, AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
