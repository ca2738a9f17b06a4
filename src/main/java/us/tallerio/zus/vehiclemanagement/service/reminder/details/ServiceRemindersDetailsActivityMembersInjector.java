package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Unlike the record details activity, the presenter field here has the concrete
 * ServiceRemindersDetailsPresenter type, not a contract interface.
 */
@DaggerGenerated
public final class ServiceRemindersDetailsActivityMembersInjector implements MembersInjector<ServiceRemindersDetailsActivity> {
  private final Provider<ServiceRemindersDetailsPresenter> presenterProvider;

  public ServiceRemindersDetailsActivityMembersInjector(Provider<ServiceRemindersDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServiceRemindersDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ServiceRemindersDetailsActivity> create(
      Provider<ServiceRemindersDetailsPresenter> presenterProvider) {
    return new ServiceRemindersDetailsActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity.presenter")
  public static void injectPresenter(ServiceRemindersDetailsActivity instance,
      ServiceRemindersDetailsPresenter presenter) {
    // Replaces any earlier presenter; the field must stay non-private for this direct write.
    instance.presenter = presenter;
  }
}
