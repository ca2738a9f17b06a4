/*
 * Hands out the firmware view held by ViewModule. Every get() calls provideFirmwareView afresh,
 * and a null result is rejected with a NullPointerException.
 */
package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.cam.ota.view.IFirmwareView;

@DaggerGenerated
public final class FirmwareViewFactory implements Factory<IFirmwareView> {
  private final ViewModule module;

  public FirmwareViewFactory(ViewModule module) {
    this.module = module;
  }

  public static FirmwareViewFactory create(ViewModule module) {
    return new FirmwareViewFactory(module);
  }

  /**
   * If the module's view does not implement IFirmwareView, the ClassCastException thrown inside
   * the module surfaces here.
   */
  public static IFirmwareView providerIFirmwareView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareView());
  }

  @Override
  public IFirmwareView get() {
    return providerIFirmwareView(module);
  }
}
