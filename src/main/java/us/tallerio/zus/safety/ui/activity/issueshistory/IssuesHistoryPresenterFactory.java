/*
 * Builds an IssuesHistoryPresenter in two steps. First the constructor receives the view taken
 * from viewProvider. Then the VehicleManager is written into the presenter's field through
 * IssuesHistoryPresenterMembersInjector.injectMVehicleManager. get runs both steps on every call
 * and so returns a new presenter each time. newInstance does only the constructor step and leaves
 * mVehicleManager unset.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;

@DaggerGenerated
public final class IssuesHistoryPresenterFactory implements Factory<IssuesHistoryPresenter> {
  private final Provider<IssuesHistoryContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  public IssuesHistoryPresenterFactory(Provider<IssuesHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public IssuesHistoryPresenter get() {
    IssuesHistoryPresenter instance = newInstance(viewProvider.get());
    // The field is set after the constructor returns, so code inside the constructor still sees
    // mVehicleManager as null.
    IssuesHistoryPresenterMembersInjector.injectMVehicleManager(instance, vehicleManagerProvider.get());
    return instance;
  }

  public static IssuesHistoryPresenterFactory create(Provider<IssuesHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider) {
    return new IssuesHistoryPresenterFactory(viewProvider, vehicleManagerProvider);
  }

  public static IssuesHistoryPresenter newInstance(IssuesHistoryContract.View view) {
    return new IssuesHistoryPresenter(view);
  }
}
