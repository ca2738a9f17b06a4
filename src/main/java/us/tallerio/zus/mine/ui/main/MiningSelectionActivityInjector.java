/*
 * Supplies MiningSelectionActivity with two fields, mVehicleManager and mPresenter, each from its
 * own Provider. The factory method and constructor only store the providers. injectMembers
 * resolves them at call time, setting the vehicle manager before the presenter. Each static inject
 * method is a direct field write that other code can call to set one field alone.
 */
package us.tallerio.zus.mine.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenterContract;

@DaggerGenerated
public final class MiningSelectionActivityInjector implements MembersInjector<MiningSelectionActivity> {
  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<MiningSelectionPresenterContract> presenterProvider;

  public MiningSelectionActivityInjector(Provider<VehicleManager> vehicleManagerProvider,
      Provider<MiningSelectionPresenterContract> presenterProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MiningSelectionActivity> create(
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<MiningSelectionPresenterContract> presenterProvider) {
    return new MiningSelectionActivityInjector(vehicleManagerProvider, presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.main.MiningSelectionActivity.mPresenter")
  public static void injectMPresenter(MiningSelectionActivity instance,
      MiningSelectionPresenterContract mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("us.tallerio.zus.mine.ui.main.MiningSelectionActivity.mVehicleManager")
  public static void injectMVehicleManager(MiningSelectionActivity instance,
      VehicleManager mVehicleManager) {
    instance.mVehicleManager = mVehicleManager;
  }

  @Override
  public void injectMembers(MiningSelectionActivity instance) {
    // Each get() happens here, once per injection, so every injected activity receives whatever
    // the provider yields at that moment; the vehicle manager is assigned first.
    injectMVehicleManager(instance, vehicleManagerProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }
}
