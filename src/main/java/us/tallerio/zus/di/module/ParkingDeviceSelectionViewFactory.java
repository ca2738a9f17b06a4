package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionContract;

/**
 * Resolves the screen as ParkingDeviceSelectionContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class ParkingDeviceSelectionViewFactory implements Factory<ParkingDeviceSelectionContract.View> {
  private final ViewModule module;

  public ParkingDeviceSelectionViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ParkingDeviceSelectionViewFactory create(ViewModule module) {
    return new ParkingDeviceSelectionViewFactory(module);
  }

  public static ParkingDeviceSelectionContract.View providerParkingDeviceSelectionView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParkingDeviceSelectionView());
  }

  @Override
  public ParkingDeviceSelectionContract.View get() {
    return providerParkingDeviceSelectionView(module);
  }
}
