/*
 * Dagger factory that builds a DcFileListPresenter from a CurrentVehicleProvider. create wraps the
 * provider, get pulls a value from it, and newInstance lets callers pass the dependency directly
 * without a provider.
 */
package us.tallerio.zus.dcam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;

@DaggerGenerated
public final class DCInteractorFactory implements Factory<DcFileListPresenter> {
  private final Provider<CurrentVehicleProvider> interactorProvider;

  public DCInteractorFactory(Provider<CurrentVehicleProvider> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DcFileListPresenter get() {
    // The provider is queried on every get, so each call constructs a new presenter.
    return newInstance(interactorProvider.get());
  }

  public static DCInteractorFactory create(Provider<CurrentVehicleProvider> interactorProvider) {
    return new DCInteractorFactory(interactorProvider);
  }

  public static DcFileListPresenter newInstance(CurrentVehicleProvider interactor) {
    return new DcFileListPresenter(interactor);
  }
}
