/*
 * Builds VehicleInfoEditPresenter instances for Dagger: get() takes a view from the stored
 * Provider and passes it to newInstance, which calls the presenter's constructor.
 */
package us.tallerio.zus.vehiclemanagement.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleInfoEditPresenterFactory implements Factory<VehicleInfoEditPresenter> {
  private final Provider<VehicleInfoEditContract.View> viewProvider;

  public VehicleInfoEditPresenterFactory(Provider<VehicleInfoEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VehicleInfoEditPresenter get() {
    // Each get() resolves the view again and constructs a new presenter, since this factory does
    // no caching.
    return newInstance(viewProvider.get());
  }

  public static VehicleInfoEditPresenterFactory create(
      Provider<VehicleInfoEditContract.View> viewProvider) {
    return new VehicleInfoEditPresenterFactory(viewProvider);
  }

  public static VehicleInfoEditPresenter newInstance(VehicleInfoEditContract.View view) {
    return new VehicleInfoEditPresenter(view);
  }
}
