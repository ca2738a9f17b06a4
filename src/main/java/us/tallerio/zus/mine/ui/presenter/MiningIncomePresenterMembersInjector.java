/*
 * Writes the account service and mining manager into an existing MiningIncomePresenter.
 * injectMembers reads one value from each provider and hands it to the matching static method. The
 * factory for this presenter calls those same static methods directly after construction, so both
 * paths leave the presenter in the same state.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mine.domain.MiningManager;

@DaggerGenerated
public final class MiningIncomePresenterMembersInjector implements MembersInjector<MiningIncomePresenter> {
  private final Provider<AccountService> userManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningIncomePresenterMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MembersInjector<MiningIncomePresenter> create(
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningIncomePresenterMembersInjector(userManagerProvider, miningManagerProvider);
  }

  @Override
  public void injectMembers(MiningIncomePresenter instance) {
    // The account service is fetched and set before the mining manager. If a provider throws, the
    // fields set earlier stay set and the later ones do not.
    injectMUserManager(instance, userManagerProvider.get());
    injectMMiningManager(instance, miningManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.MiningIncomePresenter.mUserManager")
  public static void injectMUserManager(MiningIncomePresenter instance,
      AccountService mUserManager) {
    // The field is assigned directly, so mUserManager must be visible within this package.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.presenter.MiningIncomePresenter.mMiningManager")
  public static void injectMMiningManager(MiningIncomePresenter instance,
      MiningManager mMiningManager) {
    instance.mMiningManager = mMiningManager;
  }
}
