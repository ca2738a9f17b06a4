package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.vehiclemanagement.service.record.details.ServiceRecordDetailsContract;

/**
 * Resolves the screen as ServiceRecordDetailsContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class ServiceRecordDetailsViewFactory implements Factory<ServiceRecordDetailsContract.View> {
  private final ViewModule module;

  public ServiceRecordDetailsViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ServiceRecordDetailsViewFactory create(ViewModule module) {
    return new ServiceRecordDetailsViewFactory(module);
  }

  public static ServiceRecordDetailsContract.View providerServiceRecordDetailsView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRecordDetailsView());
  }

  @Override
  public ServiceRecordDetailsContract.View get() {
    return providerServiceRecordDetailsView(module);
  }
}
