/*
 * Writes the vehicle manager and dispose trigger into an existing EzzySaverPresenter.
 * injectMembers reads each stored provider once and hands the value to the matching static setter.
 * EzzySaverPresenterImplFactory also calls those setters after construction, so editing a setter
 * changes both paths.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Sets two fields on an existing EzzySaverPresenter. The factory calls the same static setters
 * right after construction.
 */
@DaggerGenerated
public final class EzzySaverPresenterImplMembersInjector implements MembersInjector<EzzySaverPresenter> {
  /**
   * Both providers stay unresolved until injectMembers runs.
   */
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public EzzySaverPresenterImplMembersInjector(Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  public static MembersInjector<EzzySaverPresenter> create(Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new EzzySaverPresenterImplMembersInjector(vehicleManagerProvider, disposableControllerProvider);
  }

  @Override
  public void injectMembers(EzzySaverPresenter instance) {
    // The order is fixed: vehicle manager, then dispose trigger. If the first provider throws,
    // both fields are left unchanged.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMDisposableController(instance, disposableControllerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenterImpl.mVehicleManager")
  public static void injectMVehicleManager(EzzySaverPresenter instance, VehicleManager mVehicleManager) {
    // The value is stored as given, without a null check; the field must not be private for this
    // same-package write.
    instance.mVehicleManager = mVehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.EzzySaverPresenterImpl.mDisposableController")
  public static void injectMDisposableController(EzzySaverPresenter instance, DisposeTrigger mDisposableController) {
    // The same direct write for the dispose trigger, replacing any earlier value.
    instance.mDisposableController = mDisposableController;
  }
}
