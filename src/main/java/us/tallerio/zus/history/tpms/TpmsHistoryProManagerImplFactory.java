/*
 * Dagger factory that builds the TpmsHistoryRepository of this package by passing a Vehicle to its
 * constructor, then sets two fields through TpmsHistoryProManagerImplMembersInjector. Two classes
 * named TpmsHistoryRepository are involved: the one built here and the tpmsv2.data one injected as
 * mRealTimeDao, which is written fully qualified throughout.
 */
package us.tallerio.zus.history.tpms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.account.AccountService;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

@DaggerGenerated
public final class TpmsHistoryProManagerImplFactory implements Factory<TpmsHistoryRepository> {
  private final Provider<Vehicle> vehicleProvider;

  private final Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider;

  private final Provider<AccountService> userManagerProvider;

  public TpmsHistoryProManagerImplFactory(
      Provider<Vehicle> vehicleProvider,
      Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    this.vehicleProvider = vehicleProvider;
    this.realTimeDaoProvider = realTimeDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TpmsHistoryRepository get() {
    // The constructor runs before mRealTimeDao and mUserManager are assigned, so it cannot use
    // either. Each get() queries all three providers and returns a new object.
    TpmsHistoryRepository instance = newInstance(vehicleProvider.get());
    TpmsHistoryProManagerImplMembersInjector.injectMRealTimeDao(
        instance, realTimeDaoProvider.get());
    TpmsHistoryProManagerImplMembersInjector.injectMUserManager(
        instance, userManagerProvider.get());
    return instance;
  }

  public static TpmsHistoryProManagerImplFactory create(
      Provider<Vehicle> vehicleProvider,
      Provider<us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepository> realTimeDaoProvider,
      Provider<AccountService> userManagerProvider) {
    return new TpmsHistoryProManagerImplFactory(
        vehicleProvider, realTimeDaoProvider, userManagerProvider);
  }

  /**
   * Builds with the vehicle only and leaves both injected fields unset.
   */
  public static TpmsHistoryRepository newInstance(Vehicle vehicle) {
    return new TpmsHistoryRepository(vehicle);
  }
}
