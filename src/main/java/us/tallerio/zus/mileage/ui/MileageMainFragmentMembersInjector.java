/*
 * Sets a MileageListPresenter and an AccountService on a MileageMainFragment that already exists.
 * Both providers are kept from construction. injectMembers takes one value from each and passes
 * them to static setters that write the fields directly, presenter first.
 */
package us.tallerio.zus.mileage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mileage.ui.presenter.MileageListPresenter;

@DaggerGenerated
public final class MileageMainFragmentMembersInjector implements MembersInjector<MileageMainFragment> {
  private final Provider<MileageListPresenter> presenterProvider;

  /**
   * Feeds the fragment's mIUserManager field, not a field named after this provider.
   */
  private final Provider<AccountService> userManagerProvider;

  public MileageMainFragmentMembersInjector(
      Provider<MileageListPresenter> presenterProvider,
      Provider<AccountService> userManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MileageMainFragment> create(
      Provider<MileageListPresenter> presenterProvider,
      Provider<AccountService> userManagerProvider) {
    return new MileageMainFragmentMembersInjector(presenterProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MileageMainFragment instance) {
    // Values are taken when injection runs, so whether the fragment shares its presenter with
    // other screens is decided by the presenter binding's scope.
    injectMPresenter(instance, presenterProvider.get());
    injectMIUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageMainFragment.mPresenter")
  public static void injectMPresenter(
      MileageMainFragment instance, MileageListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.mileage.ui.MileageMainFragment.mIUserManager")
  public static void injectMIUserManager(
      MileageMainFragment instance, AccountService mIUserManager) {
    // The field must be visible from this package for this write to compile.
    instance.mIUserManager = mIUserManager;
  }
}
