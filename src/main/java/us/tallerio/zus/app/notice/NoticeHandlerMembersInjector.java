/*
 * Dagger members injector that sets the mCommonDao field of a NoticeHandler from a
 * CommonDataSource provider.
 */
package us.tallerio.zus.app.notice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class NoticeHandlerMembersInjector implements MembersInjector<NoticeHandler> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public NoticeHandlerMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  /**
   * Factory method with the same effect as the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NoticeHandler> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new NoticeHandlerMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(NoticeHandler instance) {
    // The provider is queried on every injection, so any scoping depends on the provider itself.
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  /**
   * Writes the field directly, so mCommonDao must be visible from this package.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.notice.NoticeHandler.mCommonDao")
  public static void injectMCommonDao(NoticeHandler instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
