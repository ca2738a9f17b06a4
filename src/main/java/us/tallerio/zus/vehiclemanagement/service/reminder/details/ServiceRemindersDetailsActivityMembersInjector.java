/*
 * Gives a ServiceRemindersDetailsActivity its presenter after the activity is created.
 * injectMembers asks the held provider for a DetailsPresenter and stores it through the static
 * setter.
 */
package us.tallerio.zus.vehiclemanagement.service.reminder.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Unlike the record details activity, the presenter field here has the concrete
 * DetailsPresenter type, not a contract interface.
 */
@DaggerGenerated
public final class ServiceRemindersDetailsActivityMembersInjector implements MembersInjector<ServiceRemindersDetailsActivity> {
  /**
   * The provider passed in decides whether each injection gets a new DetailsPresenter or a shared
   * one.
   */
  private final Provider<DetailsPresenter> presenterProvider;

  public ServiceRemindersDetailsActivityMembersInjector(Provider<DetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServiceRemindersDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ServiceRemindersDetailsActivity> create(
      Provider<DetailsPresenter> presenterProvider) {
    return new ServiceRemindersDetailsActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.reminder.details.ServiceRemindersDetailsActivity.presenter")
  public static void injectPresenter(ServiceRemindersDetailsActivity instance,
      DetailsPresenter presenter) {
    // The field is written directly, so it must not be private. Any presenter already set is
    // replaced, and null is accepted.
    instance.presenter = presenter;
  }
}
