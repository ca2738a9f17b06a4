package us.tallerio.zus.bucks.activity.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.tool.PreferenceHelper;

/**
 * Builds a BucksWithdrawPresenter from three providers. The view goes to the constructor, then the
 * sp and mUserManager fields are set through BucksWithdrawPresenterInjector's static methods
 * before the presenter is returned. Each get queries every provider once and yields a new
 * presenter.
 */
@DaggerGenerated
public final class BucksWithdrawPresenterFactory implements Factory<BucksWithdrawPresenter> {
  private final Provider<BucksWithdrawContract.View> viewProvider;

  private final Provider<PreferenceHelper> spProvider;

  private final Provider<AccountService> userManagerProvider;

  public BucksWithdrawPresenterFactory(
      Provider<BucksWithdrawContract.View> viewProvider,
      Provider<PreferenceHelper> spProvider,
      Provider<AccountService> userManagerProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BucksWithdrawPresenter get() {
    // The constructor sees only the view: sp and mUserManager are assigned afterwards, so the
    // constructor cannot rely on them having been set by this path.
    BucksWithdrawPresenter instance = newInstance(viewProvider.get());
    BucksWithdrawPresenterInjector.injectSp(instance, spProvider.get());
    // The two field writes are independent, so their order does not matter. If either provider
    // throws, get fails and the partly built presenter is never returned.
    BucksWithdrawPresenterInjector.injectMUserManager(instance, userManagerProvider.get());
    return instance;
  }

  public static BucksWithdrawPresenterFactory create(
      Provider<BucksWithdrawContract.View> viewProvider,
      Provider<PreferenceHelper> spProvider,
      Provider<AccountService> userManagerProvider) {
    return new BucksWithdrawPresenterFactory(viewProvider, spProvider, userManagerProvider);
  }

  public static BucksWithdrawPresenter newInstance(BucksWithdrawContract.View view) {
    return new BucksWithdrawPresenter(view);
  }
}
