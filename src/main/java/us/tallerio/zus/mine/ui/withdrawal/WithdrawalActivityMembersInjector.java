/*
 * Sets the account service and the withdrawal presenter on a WithdrawalActivity that already
 * exists. Each injectMembers call takes one value from each provider. The public static setters
 * write the activity's fields directly, so those fields must be reachable from this package. A
 * caller can also use either setter on its own to set just that one field.
 */
package us.tallerio.zus.mine.ui.withdrawal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mine.ui.presenter.WithdrawalContract;

@DaggerGenerated
public final class WithdrawalActivityMembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<WithdrawalContract> presenterProvider;

  public WithdrawalActivityMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<WithdrawalContract> presenterProvider) {
    this.userManagerProvider = userManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(
      Provider<AccountService> userManagerProvider, Provider<WithdrawalContract> presenterProvider) {
    return new WithdrawalActivityMembersInjector(userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    // The account service is set before the presenter. Both providers are asked again on every
    // call, so injecting twice replaces both fields with whatever the providers return then.
    injectMUserManager(instance, userManagerProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity.mUserManager")
  public static void injectMUserManager(WithdrawalActivity instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity.mPresenter")
  public static void injectMPresenter(WithdrawalActivity instance, WithdrawalContract mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
