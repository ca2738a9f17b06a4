/*
 * Writes a MileageRepository into the mMileageDao field of a MileageInsuranceSavingsVH. The
 * repository comes from a Dagger Provider during injectMembers, or is passed in directly through
 * the static helper.
 */
package us.tallerio.zus.mileage.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class InsuranceSavingsVHInjector implements MembersInjector<MileageInsuranceSavingsVH> {
  private final Provider<MileageRepository> mileageDaoProvider;

  public InsuranceSavingsVHInjector(Provider<MileageRepository> mileageDaoProvider) {
    this.mileageDaoProvider = mileageDaoProvider;
  }

  public static MembersInjector<MileageInsuranceSavingsVH> create(
      Provider<MileageRepository> mileageDaoProvider) {
    return new InsuranceSavingsVHInjector(mileageDaoProvider);
  }

  @Override
  public void injectMembers(MileageInsuranceSavingsVH instance) {
    // Each injection asks the provider again, so whether holders share one repository depends on
    // how it is bound.
    injectMMileageDao(instance, mileageDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.list.MileageInsuranceSavingsVH.mMileageDao")
  public static void injectMMileageDao(MileageInsuranceSavingsVH instance,
      MileageRepository mileageDao) {
    instance.mMileageDao = mileageDao;
  }
}
