/*
 * Produces a fully wired TpmsSensorPresenter. get pulls a view from its provider to construct the
 * presenter. It then pulls a CurrentVehicleProvider and assigns it through
 * STSMToolPresenterMembersInjector's static setter, so the presenter comes back with both
 * dependencies set. newInstance builds a presenter from the view only and leaves the field unset.
 */
package us.tallerio.zus.dashboard.tpms.sensor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

/**
 * Builds an TpmsSensorPresenter from the view, then sets currentVehicleProvider on the finished
 * object.
 */
@DaggerGenerated
public final class STSMToolPresenterFactory implements Factory<TpmsSensorPresenter> {
  private final Provider<STSMToolContract.View> viewProvider;

  private final Provider<CurrentVehicleProvider> currentVehicleProvider;

  public STSMToolPresenterFactory(
      Provider<STSMToolContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    this.viewProvider = viewProvider;
    this.currentVehicleProvider = currentVehicleProvider;
  }

  @Override
  public TpmsSensorPresenter get() {
    TpmsSensorPresenter instance = newInstance(viewProvider.get());
    // The field can only be written after construction, since the constructor takes only the view,
    // so code in that constructor cannot see currentVehicleProvider yet.
    STSMToolPresenterMembersInjector.injectCurrentVehicleProvider(instance, currentVehicleProvider.get());
    return instance;
  }

  public static STSMToolPresenterFactory create(
      Provider<STSMToolContract.View> viewProvider,
      Provider<CurrentVehicleProvider> currentVehicleProvider) {
    return new STSMToolPresenterFactory(viewProvider, currentVehicleProvider);
  }

  public static TpmsSensorPresenter newInstance(STSMToolContract.View view) {
    return new TpmsSensorPresenter(view);
  }
}
