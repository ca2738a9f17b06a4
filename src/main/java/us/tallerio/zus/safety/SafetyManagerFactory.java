/*
 * Builds a SafetyScanner each time get() is called. The Vehicle goes into the constructor, and
 * then three fields are filled through the static setters of SafetyManagerMembersInjector. Each of
 * the four providers is asked for one value per get() call, so whether those values are shared or
 * new is decided by the providers passed to create or the constructor.
 */
package us.tallerio.zus.safety;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dealership.DealershipRepository;
import us.tallerio.zus.debug.DebugPreferenceRepo;
import us.tallerio.zus.safety.data.SafetyScanStore;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyManagerFactory implements Factory<SafetyScanner> {
  // Supplies the only constructor argument; the other three providers feed field injection after
  // construction.
  private final Provider<Vehicle> interactorProvider;

  private final Provider<DebugPreferenceRepo> debugPreferenceRepoProvider;

  private final Provider<DealershipRepository> dealershipManagerProvider;

  private final Provider<SafetyScanStore> safetyDaoProvider;

  public SafetyManagerFactory(Provider<Vehicle> interactorProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider) {
    this.interactorProvider = interactorProvider;
    this.debugPreferenceRepoProvider = debugPreferenceRepoProvider;
    this.dealershipManagerProvider = dealershipManagerProvider;
    this.safetyDaoProvider = safetyDaoProvider;
  }

  @Override
  public SafetyScanner get() {
    // The constructor must run first, because the setters below write into the returned instance.
    // After that, the order is debug preferences, dealership repository, then scan store.
    SafetyScanner instance = newInstance(interactorProvider.get());
    SafetyManagerMembersInjector.injectMDebugPreferenceRepo(instance, debugPreferenceRepoProvider.get());
    SafetyManagerMembersInjector.injectMDealershipManager(instance, dealershipManagerProvider.get());
    SafetyManagerMembersInjector.injectMSafetyDao(instance, safetyDaoProvider.get());
    return instance;
  }

  public static SafetyManagerFactory create(Provider<Vehicle> interactorProvider,
      Provider<DebugPreferenceRepo> debugPreferenceRepoProvider,
      Provider<DealershipRepository> dealershipManagerProvider,
      Provider<SafetyScanStore> safetyDaoProvider) {
    return new SafetyManagerFactory(interactorProvider, debugPreferenceRepoProvider, dealershipManagerProvider, safetyDaoProvider);
  }

  // Builds a scanner from its constructor argument alone. The three injected fields are not set
  // here, so a caller using this directly must inject them itself.
  public static SafetyScanner newInstance(Vehicle interactor) {
    return new SafetyScanner(interactor);
  }
}
