/*
 * Fills two fields of a RatingDialogFragment, a VehicleManager and a CommonDataSource, from Dagger
 * providers. injectMembers pulls one value from each provider and hands it to the matching static
 * inject method, which only assigns the field. Those static methods can also be called directly
 * with values obtained elsewhere. The fragment must already exist, since nothing here creates it.
 */
package us.tallerio.zus.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDialogFragmentMembersInjector implements MembersInjector<RatingDialogFragment> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<CommonDataSource> mCommonDaoProvider;

  public RatingDialogFragmentMembersInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.mCommonDaoProvider = mCommonDaoProvider;
  }

  public static MembersInjector<RatingDialogFragment> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<CommonDataSource> mCommonDaoProvider) {
    return new RatingDialogFragmentMembersInjector(vehicleManagerProvider, mCommonDaoProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // Each injection calls get() on both providers again; whether the same object comes back each
    // time depends on the provider's binding, not on this class.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMCommonDao(instance, mCommonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.profile.RatingDialogFragment.mVehicleManager")
  public static void injectMVehicleManager(RatingDialogFragment instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.profile.RatingDialogFragment.mCommonDao")
  public static void injectMCommonDao(RatingDialogFragment instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
