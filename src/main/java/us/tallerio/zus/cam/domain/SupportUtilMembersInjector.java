/*
 * Fills two fields of a CustomerSupportDialog. Each injectMembers call takes one value from each
 * provider and writes it directly into the dialog's mCommonRepo and mDebugPreferenceRepo fields.
 * The providers are fixed at construction, and whether get() returns a new or a shared object
 * depends on how they were bound.
 */
package us.tallerio.zus.cam.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.debug.DebugPreferenceRepo;

/**
 * Dagger members injector for CustomerSupportDialog. Each field assignment below must match a non-private
 * field there.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportUtilMembersInjector implements MembersInjector<CustomerSupportDialog> {
  private final Provider<CommonDataSource> commonRepoProvider;

  private final Provider<DebugPreferenceRepo> debugPreferenceRepoProvider;

  public SupportUtilMembersInjector(Provider<CommonDataSource> commonRepoProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider) {
    this.commonRepoProvider = commonRepoProvider;
    this.debugPreferenceRepoProvider = debugPreferenceRepoProvider;
  }

  // Static factory equivalent to the constructor; it returns the interface type, so callers depend
  // only on MembersInjector.
  public static MembersInjector<CustomerSupportDialog> create(
      Provider<CommonDataSource> commonRepoProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider) {
    return new SupportUtilMembersInjector(commonRepoProvider, debugPreferenceRepoProvider);
  }

  @Override
  public void injectMembers(CustomerSupportDialog instance) {
    // The common repository is set before the debug preference repository, and each provider's
    // get() runs once per injection.
    injectMCommonRepo(instance, commonRepoProvider.get());
    injectMDebugPreferenceRepo(instance, debugPreferenceRepoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.domain.SupportUtil.mCommonRepo")
  public static void injectMCommonRepo(CustomerSupportDialog instance, CommonDataSource mCommonRepo) {
    instance.mCommonRepo = mCommonRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.cam.domain.SupportUtil.mDebugPreferenceRepo")
  public static void injectMDebugPreferenceRepo(CustomerSupportDialog instance,
      DebugPreferenceRepo mDebugPreferenceRepo) {
    instance.mDebugPreferenceRepo = mDebugPreferenceRepo;
  }
}
