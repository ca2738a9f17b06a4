/*
 * Builds a MiningIncomePresenter in two steps. The view from its provider goes into the
 * constructor, then the account service and mining manager are read from their providers and
 * written into fields through the static methods of MiningIncomePresenterMembersInjector. The
 * create method only wraps the three providers, and nothing is fetched until get is called.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IMiningIncomeView;

@DaggerGenerated
public final class MiningIncomePresenterFactory implements Factory<MiningIncomePresenter> {
  private final Provider<IMiningIncomeView> viewProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningIncomePresenterFactory(
      Provider<IMiningIncomeView> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  @Override
  public MiningIncomePresenter get() {
    // The constructor runs before either field is set, so it cannot rely on the account service or
    // the mining manager.
    MiningIncomePresenter instance = newInstance(viewProvider.get());
    MiningIncomePresenterMembersInjector.injectMUserManager(instance, userManagerProvider.get());
    MiningIncomePresenterMembersInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }

  public static MiningIncomePresenterFactory create(
      Provider<IMiningIncomeView> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningIncomePresenterFactory(viewProvider, userManagerProvider, miningManagerProvider);
  }

  /**
   * Takes only the view and leaves the injected fields unset.
   */
  public static MiningIncomePresenter newInstance(IMiningIncomeView view) {
    return new MiningIncomePresenter(view);
  }
}
