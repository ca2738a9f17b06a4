/*
 * Sets the sp and mUserManager fields on an existing BucksWithdrawPresenter. injectMembers pulls
 * one value from each provider per call, sp first. The two static setters are also what
 * BucksWithdrawPresenterFactory calls after construction, so a presenter ends up with the same
 * fields whichever path built it.
 */
package us.tallerio.zus.bucks.activity.withdraw;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
public final class BucksWithdrawPresenterInjector implements MembersInjector<BucksWithdrawPresenter> {
  private final Provider<PreferenceHelper> spProvider;

  private final Provider<AccountService> userManagerProvider;

  public BucksWithdrawPresenterInjector(
      Provider<PreferenceHelper> spProvider,
      Provider<AccountService> userManagerProvider) {
    this.spProvider = spProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public void injectMembers(BucksWithdrawPresenter instance) {
    // If the sp provider throws, mUserManager is left unchanged, because each setter writes only
    // its own field.
    injectSp(instance, spProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
  }

  public static MembersInjector<BucksWithdrawPresenter> create(
      Provider<PreferenceHelper> spProvider,
      Provider<AccountService> userManagerProvider) {
    return new BucksWithdrawPresenterInjector(spProvider, userManagerProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawPresenter.sp")
  public static void injectSp(BucksWithdrawPresenter instance, PreferenceHelper sp) {
    // Plain field write, so sp must not be private. Calling this again replaces the stored helper.
    instance.sp = sp;
  }

  @InjectedFieldSignature("us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawPresenter.mUserManager")
  public static void injectMUserManager(
      BucksWithdrawPresenter instance, AccountService userManager) {
    // Plain field write, so mUserManager must not be private. Calling this again replaces the
    // stored service.
    instance.mUserManager = userManager;
  }
}
