/*
 * Fills three fields of an already constructed SafetyScanner from providers. injectMembers draws
 * one value from each provider and hands it to the matching static setter. SafetyManagerFactory
 * calls those same setters directly after building a scanner, so both paths write the same fields
 * in the same order. Each setter assigns the field directly, which requires those fields to be
 * reachable from this package rather than private.
 */
package us.tallerio.zus.safety;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.safety.data.SafetyScanStore;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyManagerMembersInjector implements MembersInjector<SafetyScanner> {
  // Providers are stored as given and only queried when injectMembers runs, not when the injector
  // is built.
  private final Provider<DebugPreferenceRepo> debugPreferenceRepoProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<SafetyScanStore> safetyDaoProvider;

  public SafetyManagerMembersInjector(Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider) {
    this.debugPreferenceRepoProvider = debugPreferenceRepoProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.safetyDaoProvider = safetyDaoProvider;
  }

  public static MembersInjector<SafetyScanner> create(
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider) {
    return new SafetyManagerMembersInjector(debugPreferenceRepoProvider, dealershipManagerProvider, safetyDaoProvider);
  }

  @Override
  public void injectMembers(SafetyScanner instance) {
    // Order is debug preferences, dealership repository, then scan store, with each provider
    // called once per injection. An exception from a provider stops the run and leaves the later
    // fields untouched.
    injectMDebugPreferenceRepo(instance, debugPreferenceRepoProvider.get());
    injectMDealershipManager(instance, dealershipManagerProvider.get());
    injectMSafetyDao(instance, safetyDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.SafetyManagerImpl.mDebugPreferenceRepo")
  public static void injectMDebugPreferenceRepo(SafetyScanner instance,
      DebugPreferenceRepo mDebugPreferenceRepo) {
    // Plain assignment, so a second injection replaces the first value and a null from the
    // provider is stored as is.
    instance.mDebugPreferenceRepo = mDebugPreferenceRepo;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.SafetyManagerImpl.mDealershipManager")
  public static void injectMDealershipManager(SafetyScanner instance,
      DealershipRepository mDealershipManager) {
    instance.mDealershipManager = mDealershipManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.SafetyManagerImpl.mSafetyDao")
  public static void injectMSafetyDao(SafetyScanner instance, SafetyScanStore mSafetyDao) {
    instance.mSafetyDao = mSafetyDao;
  }
}
