/*
 * Dagger factory for MileageTracker2. get pulls a Vehicle, an AccountService and a
 * MileageRepository from their providers and passes them to the constructor through newInstance.
 * It then sets the sp field through MileageManagerImplMembersInjector before returning. Each get
 * call queries every provider again and builds a new instance.
 */
package us.tallerio.zus.mileage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.PreferenceHelper;
import us.tallerio.zus.mileage.data.MileageRepository;

@DaggerGenerated
public final class MileageManagerImplFactory implements Factory<MileageTracker2> {
  private final Provider<Vehicle> interactorProvider;

  private final Provider<AccountService> userManagerProvider;

  private final Provider<MileageRepository> repoProvider;

  private final Provider<PreferenceHelper> spProvider;

  public MileageManagerImplFactory(Provider<Vehicle> interactorProvider,
      Provider<AccountService> userManagerProvider, Provider<MileageRepository> repoProvider,
      Provider<PreferenceHelper> spProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.repoProvider = repoProvider;
    this.spProvider = spProvider;
  }

  /**
   * Provider results are passed in constructor parameter order: interactor, user manager,
   * repository.
   */
  @Override
  public MileageTracker2 get() {
    MileageTracker2 instance = newInstance(interactorProvider.get(), userManagerProvider.get(), repoProvider.get());
    // sp is injected only after construction, so MileageTracker2's constructor cannot use it.
    MileageManagerImplMembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static MileageManagerImplFactory create(Provider<Vehicle> interactorProvider,
      Provider<AccountService> userManagerProvider, Provider<MileageRepository> repoProvider,
      Provider<PreferenceHelper> spProvider) {
    return new MileageManagerImplFactory(interactorProvider, userManagerProvider, repoProvider, spProvider);
  }

  /**
   * Supplies only the constructor arguments, so a caller using it directly must set sp itself, as
   * get does.
   */
  public static MileageTracker2 newInstance(Vehicle interactor, AccountService userManager,
      MileageRepository repo) {
    return new MileageTracker2(interactor, userManager, repo);
  }
}
