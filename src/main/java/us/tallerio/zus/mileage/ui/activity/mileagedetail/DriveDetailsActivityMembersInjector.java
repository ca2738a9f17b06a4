/*
 * Supplies a DriveDetailsActivity with its MileageDetailPresenter by writing the package-visible
 * mPresenter field directly. One route asks the stored Provider for a presenter during
 * injectMembers, and the other, the static injectMPresenter, writes a presenter the caller already
 * holds.
 */
package us.tallerio.zus.mileage.ui.activity.mileagedetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter;

@DaggerGenerated
public final class DriveDetailsActivityMembersInjector implements MembersInjector<DriveDetailsActivity> {
  private final Provider<MileageDetailPresenter> presenterProvider;

  public DriveDetailsActivityMembersInjector(Provider<MileageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriveDetailsActivity> create(Provider<MileageDetailPresenter> presenterProvider) {
    return new DriveDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriveDetailsActivity instance) {
    // Provider.get() runs on every call, so injecting the same activity twice overwrites the first
    // presenter with whatever the provider returns at that moment.
    instance.mPresenter = presenterProvider.get();
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.activity.mileagedetail.DriveDetailsActivity.mPresenter")
  public static void injectMPresenter(DriveDetailsActivity instance, MileageDetailPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
