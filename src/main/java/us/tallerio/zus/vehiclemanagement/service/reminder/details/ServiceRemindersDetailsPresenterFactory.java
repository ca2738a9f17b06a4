/*
 * Builds a DetailsPresenter in two steps. The view is passed to the constructor, then a
 * VehicleManager is set on the presenter's field through the static setter of
 * ServiceRemindersDetailsPresenterMembersInjector. Every get() returns a new presenter.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class ServiceRemindersDetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final Provider<ServiceRemindersDetailsContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public ServiceRemindersDetailsPresenterFactory(Provider<ServiceRemindersDetailsContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public DetailsPresenter get() {
    // The view provider is asked first, and the constructor finishes before mVehicleManager is
    // set. So the constructor can use the view but not the manager.
    DetailsPresenter instance = newInstance(viewProvider.get());
    ServiceRemindersDetailsPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static ServiceRemindersDetailsPresenterFactory create(Provider<ServiceRemindersDetailsContract.View> viewProvider, Provider<VehicleManager> vehicleManagerProvider) {
    return new ServiceRemindersDetailsPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  /**
   * The presenter returned here still lacks its VehicleManager.
   */
  public static DetailsPresenter newInstance(ServiceRemindersDetailsContract.View view) {
    return new DetailsPresenter(view);
  }
}
