/*
 * Fills the mUserManager and mSPRepository fields of a LauncherActivity from two stored providers.
 * injectMembers fetches one instance from each provider and hands them to static setters, which
 * write the fields directly. The account service is always set before the preference helper.
 */
package us.tallerio.zus.app.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.tool.PreferenceHelper;

@DaggerGenerated
public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Supplies the AccountService written to mUserManager.
   */
  private final Provider<AccountService> userManagerProvider;

  /**
   * Supplies the PreferenceHelper written to mSPRepository.
   */
  private final Provider<PreferenceHelper> spRepositoryProvider;

  public LauncherActivityMembersInjector(Provider<AccountService> userManagerProvider,
      Provider<PreferenceHelper> spRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.spRepositoryProvider = spRepositoryProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<AccountService> userManagerProvider,
      Provider<PreferenceHelper> spRepositoryProvider) {
    return new LauncherActivityMembersInjector(userManagerProvider, spRepositoryProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Each call to get() happens per injection, in this order. If the first provider throws,
    // mSPRepository is left unset.
    injectMUserManager(instance, userManagerProvider.get());
    injectMSPRepository(instance, spRepositoryProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.LauncherActivity.mUserManager")
  public static void injectMUserManager(LauncherActivity instance, AccountService mUserManager) {
    // A direct field write, so mUserManager must be accessible from this package. Null is stored
    // as given.
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.ui.LauncherActivity.mSPRepository")
  public static void injectMSPRepository(LauncherActivity instance,
      PreferenceHelper mSPRepository) {
    // Same direct write for mSPRepository, with no check on the value.
    instance.mSPRepository = mSPRepository;
  }
}
