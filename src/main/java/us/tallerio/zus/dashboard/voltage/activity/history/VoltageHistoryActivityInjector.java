/*
 * Fills the two injected fields of a VoltageHistoryActivity: mCurrentVehicleProvider and
 * presenter. The injector keeps one provider for each field. injectMembers reads both providers
 * and passes the values to the matching static setters, which are plain field writes and can be
 * called alone when only one field needs setting. Each call asks the providers again, so whether
 * the activity shares these objects with others depends on how those providers are scoped.
 */
package us.tallerio.zus.dashboard.voltage.activity.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class VoltageHistoryActivityInjector implements MembersInjector<VoltageHistoryActivity> {
  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  private final Provider<VoltageHistoryContract.VoltageHistoryPresenter> presenterProvider;

  public VoltageHistoryActivityInjector(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<VoltageHistoryContract.VoltageHistoryPresenter> presenterProvider) {
    this.currentVehicleProvider = currentVehicleProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VoltageHistoryActivity> create(
      Provider<CurrentVehicleProvider> currentVehicleProvider,
      Provider<VoltageHistoryContract.VoltageHistoryPresenter> presenterProvider) {
    return new VoltageHistoryActivityInjector(currentVehicleProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VoltageHistoryActivity instance) {
    // The vehicle provider is set before the presenter. Each setter touches only its own field, so
    // swapping the calls changes only which provider is asked first.
    injectMCurrentVehicleProvider(instance, currentVehicleProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity.mCurrentVehicleProvider")
  public static void injectMCurrentVehicleProvider(VoltageHistoryActivity instance,
      CurrentVehicleProvider currentVehicleProvider) {
    instance.mCurrentVehicleProvider = currentVehicleProvider;
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity.presenter")
  public static void injectPresenter(VoltageHistoryActivity instance,
      VoltageHistoryContract.VoltageHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
