/*
 * Dagger members injector that sets the single mCommonDao field of FeedbackActivity from a
 * CommonDataSource provider. injectMembers queries the provider once per call and assigns through
 * the static injectMCommonDao, which other generated code can also call on its own.
 */
package us.tallerio.zus.feedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public FeedbackActivityMembersInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new FeedbackActivityMembersInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.feedback.FeedbackActivity.mCommonDao")
  public static void injectMCommonDao(FeedbackActivity instance, CommonDataSource mCommonDao) {
    instance.mCommonDao = mCommonDao;
  }
}
