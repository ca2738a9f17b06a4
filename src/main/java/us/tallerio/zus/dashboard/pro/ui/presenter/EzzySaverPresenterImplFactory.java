/*
 * Produces EzzySaverPresenter instances. get() constructs one from the view, then sets the vehicle
 * manager and dispose trigger through EzzySaverPresenterImplMembersInjector's static setters. The
 * three providers are stored on creation, and each is read once per get() call. Every call returns
 * a new presenter.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.dashboard.pro.ui.view.IEzzySaverView;
import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Only the view reaches the EzzySaverPresenter constructor. No AccountService is supplied to
 * this presenter.
 */
@DaggerGenerated
public final class EzzySaverPresenterImplFactory implements Factory<EzzySaverPresenter> {
  private final Provider<IEzzySaverView> viewProvider;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<DisposeTrigger> disposableControllerProvider;

  public EzzySaverPresenterImplFactory(Provider<IEzzySaverView> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
  }

  @Override
  public EzzySaverPresenter get() {
    // Construction comes before the two setters because they write into this instance; the
    // constructor cannot see the vehicle manager or the dispose trigger from this class.
    EzzySaverPresenter instance = newInstance(viewProvider.get());
    // The vehicle manager is set before the dispose trigger. If its provider throws, no dispose
    // trigger is set and no presenter is returned.
    EzzySaverPresenterImplMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    EzzySaverPresenterImplMembersInjector.injectMDisposableController(instance, disposableControllerProvider.get());
    return instance;
  }

  public static EzzySaverPresenterImplFactory create(Provider<IEzzySaverView> viewProvider, Provider<VehicleManager> vehicleManagerProvider, Provider<DisposeTrigger> disposableControllerProvider) {
    return new EzzySaverPresenterImplFactory(viewProvider, vehicleManagerProvider, disposableControllerProvider);
  }

  /**
   * Only the view is applied, so both field dependencies stay unset by this method.
   */
  public static EzzySaverPresenter newInstance(IEzzySaverView view) {
    return new EzzySaverPresenter(view);
  }
}
