package us.tallerio.zus.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

/**
 * Assigns VoicePlayManager's commonDao field on an instance that has already been constructed.
 */
@DaggerGenerated
public final class VoicePlayManagerMembersInjector implements MembersInjector<VoicePlayManager> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public VoicePlayManagerMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<VoicePlayManager> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new VoicePlayManagerMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(VoicePlayManager instance) {
    // The provider is asked again on every call, so scoping decides whether instances share one
    // value.
    injectCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.manager.VoicePlayManager.commonDao")
  public static void injectCommonDao(VoicePlayManager instance, CommonDataSource commonDao) {
    // The field must be visible to this package, and any earlier value is overwritten.
    instance.commonDao = commonDao;
  }
}
