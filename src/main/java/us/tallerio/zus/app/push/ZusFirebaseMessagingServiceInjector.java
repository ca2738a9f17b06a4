/*
 * Fills the three injected fields of an already constructed ZusFirebaseMessagingService. Dagger
 * builds the injector with one Provider per dependency, and injectMembers pulls a value from each
 * provider and passes it to the matching static setter, which assigns the field directly. The
 * setters are public and static, so other code can set a single field without an injector.
 */
package us.tallerio.zus.app.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class ZusFirebaseMessagingServiceInjector implements MembersInjector<ZusFirebaseMessagingService> {
  private final Provider<PushPreferenceRepo> pushPreferenceRepoProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<CommonDataSource> commonDaoProvider;

  /**
   * Stores the providers without calling them, so values are fetched only when injectMembers runs.
   */
  public ZusFirebaseMessagingServiceInjector(
      Provider<PushPreferenceRepo> pushPreferenceRepoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    this.pushPreferenceRepoProvider = pushPreferenceRepoProvider;
    this.userManagerProvider = userManagerProvider;
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<ZusFirebaseMessagingService> create(
      Provider<PushPreferenceRepo> pushPreferenceRepoProvider,
      Provider<AccountService> userManagerProvider,
      Provider<CommonDataSource> commonDaoProvider) {
    return new ZusFirebaseMessagingServiceInjector(pushPreferenceRepoProvider, userManagerProvider, commonDaoProvider);
  }

  @Override
  public void injectMembers(ZusFirebaseMessagingService instance) {
    // Fields are set in this order, so if a provider's get throws, the fields set before it stay
    // assigned and the later ones are left untouched.
    injectMZusPushPreferenceRepo(instance, pushPreferenceRepoProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * Assigns with no null check, so a null argument is stored as is, and the field must stay
   * accessible from this package for the direct write to compile.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusFirebaseMessagingService.mCommonDao")
  public static void injectMCommonDao(ZusFirebaseMessagingService instance,
      CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusFirebaseMessagingService.mUserManager")
  public static void injectMUserManager(ZusFirebaseMessagingService instance,
      AccountService mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.app.push.ZusFirebaseMessagingService.mZusPushPreferenceRepo")
  public static void injectMZusPushPreferenceRepo(ZusFirebaseMessagingService instance,
      PushPreferenceRepo mZusPushPreferenceRepo) {
    instance.mZusPushPreferenceRepo = mZusPushPreferenceRepo;
  }
}
