/*
 * Creates a MiningPresenter for an IMiningView on each get(), then fills two fields through
 * MiningSelectionPresenterInjector's static methods: mUserManager from the AccountService provider
 * first, then mMiningManager. The constructor receives only the view, so both fields are still
 * null while it runs and are set before get() returns.
 */
package us.tallerio.zus.mine.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.mine.domain.MiningManager;
import us.tallerio.zus.mine.ui.view.IMiningView;

@DaggerGenerated
public final class MiningSelectionPresenterFactory implements Factory<MiningPresenter> {
  private final Provider<IMiningView> viewProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<MiningManager> miningManagerProvider;

  public MiningSelectionPresenterFactory(Provider<IMiningView> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    this.viewProvider = viewProvider;
    this.userManagerProvider = userManagerProvider;
    this.miningManagerProvider = miningManagerProvider;
  }

  public static MiningSelectionPresenterFactory create(Provider<IMiningView> viewProvider,
      Provider<AccountService> userManagerProvider,
      Provider<MiningManager> miningManagerProvider) {
    return new MiningSelectionPresenterFactory(viewProvider, userManagerProvider, miningManagerProvider);
  }

  /**
   * Leaves mUserManager and mMiningManager unset; a caller that uses this alone must assign them.
   */
  public static MiningPresenter newInstance(IMiningView view) {
    return new MiningPresenter(view);
  }

  @Override
  public MiningPresenter get() {
    MiningPresenter instance = newInstance(viewProvider.get());
    // The order matches injectMembers in the injector: user manager first, mining manager second.
    MiningSelectionPresenterInjector.injectMUserManager(instance, userManagerProvider.get());
    MiningSelectionPresenterInjector.injectMMiningManager(instance, miningManagerProvider.get());
    return instance;
  }
}
