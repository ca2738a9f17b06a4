/*
 * Hands a VehicleServiceRecordDetailsActivity its presenter after the activity exists.
 * injectMembers asks the held provider for a
 * ServiceRecordDetailsContract.ServiceRecordDetailsPresenter and assigns it through the static
 * setter.
 */
package us.tallerio.zus.vehiclemanagement.service.record.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleServiceRecordDetailsActivityMembersInjector implements MembersInjector<VehicleServiceRecordDetailsActivity> {
  /**
   * This is typed to the contract's presenter, so the injector accepts any implementation the
   * provider returns and depends only on the contract type.
   */
  private final Provider<ServiceRecordDetailsContract.ServiceRecordDetailsPresenter> presenterProvider;

  public VehicleServiceRecordDetailsActivityMembersInjector(
      Provider<ServiceRecordDetailsContract.ServiceRecordDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VehicleServiceRecordDetailsActivity instance) {
    // Each call asks the provider again and replaces the activity's current presenter with the
    // result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VehicleServiceRecordDetailsActivity> create(
      Provider<ServiceRecordDetailsContract.ServiceRecordDetailsPresenter> presenterProvider) {
    return new VehicleServiceRecordDetailsActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("us.tallerio.zus.vehiclemanagement.service.record.details.VehicleServiceRecordDetailsActivity.presenter")
  public static void injectPresenter(VehicleServiceRecordDetailsActivity instance,
      ServiceRecordDetailsContract.ServiceRecordDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
