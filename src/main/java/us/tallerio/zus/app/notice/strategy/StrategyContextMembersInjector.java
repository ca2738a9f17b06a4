/*
 * Dagger members injector that fills one VehicleManager field.
 */
package us.tallerio.zus.app.notice.strategy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/**
 * Sets NoticeExecutor.mVehicleManager from its provider.
 */
@DaggerGenerated
public final class StrategyContextMembersInjector implements MembersInjector<NoticeExecutor> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public StrategyContextMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Factory method with the same effect as the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NoticeExecutor> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new StrategyContextMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(NoticeExecutor instance) {
    // A fresh provider lookup is made on each injectMembers call.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  /**
   * The signature annotation names the field as declared on StrategyContext, while the write
   * targets the given NoticeExecutor.
   */
  @InjectedFieldSignature("us.tallerio.zus.app.notice.strategy.StrategyContext.mVehicleManager")
  public static void injectMVehicleManager(NoticeExecutor instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }
}
