/*
 * Sets the mVehicleManager field of an IssuesHistoryPresenter that has already been constructed.
 * injectMembers takes one value from the provider per call and hands it to the static
 * injectMVehicleManager. IssuesHistoryPresenterFactory also calls that static method right after
 * construction, so both paths fill the field the same way.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class IssuesHistoryPresenterMembersInjector implements MembersInjector<IssuesHistoryPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  public IssuesHistoryPresenterMembersInjector(Provider<VehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  public static MembersInjector<IssuesHistoryPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider) {
    return new IssuesHistoryPresenterMembersInjector(vehicleManagerProvider);
  }

  @Override
  public void injectMembers(IssuesHistoryPresenter instance) {
    // The provider is read at injection time, not when the injector is created, so each injected
    // presenter gets whatever the provider returns at that moment.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryPresenter.mVehicleManager")
  public static void injectMVehicleManager(IssuesHistoryPresenter instance,
      VehicleManager mVehicleManager) {
    // The write comes from outside the presenter class, so mVehicleManager must not be private.
    instance.mVehicleManager = mVehicleManager;
  }
}
