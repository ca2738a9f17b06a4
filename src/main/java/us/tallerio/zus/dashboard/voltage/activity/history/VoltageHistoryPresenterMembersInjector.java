/*
 * Writes three dependencies into an existing VoltageHistoryPresenter: a VehicleManager into
 * mIVehicleManager, a DisposeTrigger into disposableController and a SubscriptionRepository into
 * mSubscriptionDao. The instance form keeps one provider per field. In injectMembers it asks each
 * provider in turn, then calls the matching static setter. Those setters are plain field writes
 * that VoltageHistoryPresenterFactory also calls directly after constructing a presenter, so both
 * paths fill the fields the same way.
 */
package us.tallerio.zus.dashboard.voltage.activity.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.DisposeTrigger;
import us.tallerio.zus.subscription.data.SubscriptionRepository;

@DaggerGenerated
public final class VoltageHistoryPresenterMembersInjector implements MembersInjector<VoltageHistoryPresenter> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<DisposeTrigger> disposableControllerProvider;

  private final Provider<SubscriptionRepository> subscriptionDaoProvider;

  public VoltageHistoryPresenterMembersInjector(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.disposableControllerProvider = disposableControllerProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  public static MembersInjector<VoltageHistoryPresenter> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<DisposeTrigger> disposableControllerProvider,
      Provider<SubscriptionRepository> subscriptionDaoProvider) {
    return new VoltageHistoryPresenterMembersInjector(vehicleManagerProvider, disposableControllerProvider, subscriptionDaoProvider);
  }

  @Override
  public void injectMembers(VoltageHistoryPresenter instance) {
    // Providers are asked one at a time: vehicle manager, then dispose trigger, then subscription
    // repository. If one throws, fields set earlier keep their new values and later ones stay as
    // they were.
    injectMIVehicleManager(instance, vehicleManagerProvider.get());
    injectDisposableController(instance, disposableControllerProvider.get());
    injectMSubscriptionDao(instance, subscriptionDaoProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenter.mIVehicleManager")
  public static void injectMIVehicleManager(VoltageHistoryPresenter instance,
      VehicleManager vehicleManager) {
    instance.mIVehicleManager = vehicleManager;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenter.disposableController")
  public static void injectDisposableController(VoltageHistoryPresenter instance,
      DisposeTrigger disposableController) {
    // Replaces any DisposeTrigger the presenter already holds.
    instance.disposableController = disposableController;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryPresenter.mSubscriptionDao")
  public static void injectMSubscriptionDao(VoltageHistoryPresenter instance,
      SubscriptionRepository subscriptionDao) {
    instance.mSubscriptionDao = subscriptionDao;
  }
}
