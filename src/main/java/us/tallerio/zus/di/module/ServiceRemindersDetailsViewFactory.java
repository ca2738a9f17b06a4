package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsContract;

/**
 * Resolves the screen as ServiceRemindersDetailsContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class ServiceRemindersDetailsViewFactory implements Factory<ServiceRemindersDetailsContract.View> {
  private final ViewModule module;

  public ServiceRemindersDetailsViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ServiceRemindersDetailsViewFactory create(ViewModule module) {
    return new ServiceRemindersDetailsViewFactory(module);
  }

  public static ServiceRemindersDetailsContract.View providerServiceRemindersDetailsView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRemindersDetailsView());
  }

  @Override
  public ServiceRemindersDetailsContract.View get() {
    return providerServiceRemindersDetailsView(module);
  }
}
