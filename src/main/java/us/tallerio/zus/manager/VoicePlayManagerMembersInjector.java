/*
 * Dagger members injector that fills the commonDao field of a DevicePromptPlayer with a
 * CommonDataSource from a provider. injectMembers asks the provider on each call and passes the
 * result to the static injectCommonDao. Other generated code can call that static method directly
 * with a value it already holds.
 */
package us.tallerio.zus.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

/**
 * Assigns DevicePromptPlayer's commonDao field on an instance that has already been constructed.
 */
@DaggerGenerated
public final class VoicePlayManagerMembersInjector implements MembersInjector<DevicePromptPlayer> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public VoicePlayManagerMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<DevicePromptPlayer> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new VoicePlayManagerMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(DevicePromptPlayer instance) {
    // Whether repeated calls receive the same CommonDataSource depends on how the provider is
    // bound, not on this class.
    injectCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.manager.VoicePlayManager.commonDao")
  public static void injectCommonDao(DevicePromptPlayer instance, CommonDataSource commonDao) {
    instance.commonDao = commonDao;
  }
}
