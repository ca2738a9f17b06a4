/*
 * Sets the single CommonDataSource field of BindDCOperationGuideFragment from a Dagger provider.
 * The constructor and create only keep the provider. injectMembers calls get() on each call, and
 * the static setter writes mCommonDao directly, storing whatever value it receives.
 */
package us.tallerio.zus.bind.dcam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;

@DaggerGenerated
public final class BindDCOperationGuideFragmentInjector implements MembersInjector<BindDCOperationGuideFragment> {
  private final Provider<CommonDataSource> commonDaoProvider;

  public BindDCOperationGuideFragmentInjector(Provider<CommonDataSource> commonDaoProvider) {
    this.commonDaoProvider = commonDaoProvider;
  }

  public static MembersInjector<BindDCOperationGuideFragment> create(
      Provider<CommonDataSource> commonDaoProvider) {
    return new BindDCOperationGuideFragmentInjector(commonDaoProvider);
  }

  @Override
  public void injectMembers(BindDCOperationGuideFragment instance) {
    injectMCommonDao(instance, commonDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.bind.dcam.BindDCOperationGuideFragment.mCommonDao")
  public static void injectMCommonDao(BindDCOperationGuideFragment instance,
      CommonDataSource commonDao) {
    instance.mCommonDao = commonDao;
  }
}
