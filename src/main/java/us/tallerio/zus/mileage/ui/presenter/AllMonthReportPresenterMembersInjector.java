/*
 * Writes a MileageRepository from its provider into the mMileageRepo field of an
 * AllMonthReportPresenter that already exists, reading the provider again on every injectMembers
 * call.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class AllMonthReportPresenterMembersInjector implements MembersInjector<AllMonthReportPresenter> {
  private final Provider<MileageRepository> mileageRepoProvider;

  public AllMonthReportPresenterMembersInjector(Provider<MileageRepository> mileageRepoProvider) {
    this.mileageRepoProvider = mileageRepoProvider;
  }

  @Override
  public void injectMembers(AllMonthReportPresenter instance) {
    injectMMileageRepo(instance, mileageRepoProvider.get());
  }

  public static MembersInjector<AllMonthReportPresenter> create(Provider<MileageRepository> mileageRepoProvider) {
    return new AllMonthReportPresenterMembersInjector(mileageRepoProvider);
  }

  /**
   * Assigns the field directly, which compiles only while mMileageRepo is not private and this
   * class shares the presenter's package; the annotation records which field the setter targets.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.AllMonthReportPresenter.mMileageRepo")
  public static void injectMMileageRepo(AllMonthReportPresenter instance, MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }
}
