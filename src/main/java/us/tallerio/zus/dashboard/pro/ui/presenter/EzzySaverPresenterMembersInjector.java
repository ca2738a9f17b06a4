package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Sets EzzySaverPresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class EzzySaverPresenterMembersInjector implements MembersInjector<EzzySaverPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<DisposeTrigger> disposableControllerProvider;

  public EzzySaverPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<EzzySaverPresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new EzzySaverPresenterMembersInjector(vehicleManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(EzzySaverPresenter instance) {
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenter.mVehicleManager")
  public static void injectMVehicleManager(EzzySaverPresenter instance, VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenter.mDisposableController")
  public static void injectMDisposableController(EzzySaverPresenter instance, DisposeTrigger mDisposableController) {
    instance.mDisposableController = mDisposableController;
  }
}
