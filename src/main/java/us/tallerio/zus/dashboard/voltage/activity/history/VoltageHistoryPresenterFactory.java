/*
 * Creates VoltageHistoryPresenter objects with all four dependencies in place. get builds the
 * presenter from a view alone. It then gets a VehicleManager, a DisposeTrigger and a
 * SubscriptionRepository from their providers and writes each one into the presenter through the
 * static setters of VoltageHistoryPresenterMembersInjector. newInstance gives a bare presenter
 * whose three fields stay unset until something injects them.
 */
package us.tallerio.zus.dashboard.voltage.activity.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class VoltageHistoryPresenterFactory implements Factory<VoltageHistoryPresenter> {
  private final Provider<VoltageHistoryContract.View> viewProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  /**
   * Supplies the DisposeTrigger that is stored into the presenter's disposableController field.
   */
  private final Provider<DisposeTrigger> disposableControllerProvider;

  /**
   * Supplies the SubscriptionRepository that is stored into the presenter's mSubscriptionDao
   * field.
   */
  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public VoltageHistoryPresenterFactory(
      Provider<VoltageHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.viewProvider = viewProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public VoltageHistoryPresenter get() {
    VoltageHistoryPresenter instance = newInstance(viewProvider.get());
    // The three field writes run in this order after construction. The constructor receives only
    // the view, so it cannot use these fields.
    VoltageHistoryPresenterMembersInjector.injectMIVehicleManager(instance, vehicleManagerProvider.get());
    VoltageHistoryPresenterMembersInjector.injectDisposableController(instance, disposableControllerProvider.get());
    VoltageHistoryPresenterMembersInjector.injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
    return instance;
  }

  public static VoltageHistoryPresenterFactory create(
      Provider<VoltageHistoryContract.View> viewProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new VoltageHistoryPresenterFactory(viewProvider, vehicleManagerProvider, disposableControllerProvider, subscriptionDaoProvider);
  }

  public static VoltageHistoryPresenter newInstance(VoltageHistoryContract.View view) {
    return new VoltageHistoryPresenter(view);
  }
}
