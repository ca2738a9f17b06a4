/*
 * Sets the mMileageRepo field of an already constructed CostsReportPresenter from a held provider,
 * reading that provider each time injectMembers runs.
 */
package us.tallerio.zus.mileage.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class CostsReportPresenterMembersInjector implements MembersInjector<CostsReportPresenter> {
  private final Provider<MileageRepository> mileageRepoProvider;

  public CostsReportPresenterMembersInjector(Provider<MileageRepository> mileageRepoProvider) {
    this.mileageRepoProvider = mileageRepoProvider;
  }

  @Override
  public void injectMembers(CostsReportPresenter instance) {
    injectMMileageRepo(instance, mileageRepoProvider.get());
  }

  public static MembersInjector<CostsReportPresenter> create(
      Provider<MileageRepository> mileageRepoProvider) {
    return new CostsReportPresenterMembersInjector(mileageRepoProvider);
  }

  /**
   * A direct field assignment, so it compiles only while mMileageRepo is non-private and the
   * presenter stays in this package; calling it again replaces the earlier repository.
   */
  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.presenter.CostsReportPresenter.mMileageRepo")
  public static void injectMMileageRepo(CostsReportPresenter instance,
      MileageRepository mMileageRepo) {
    instance.mMileageRepo = mMileageRepo;
  }
}
