/*
 * Dagger-generated injector that fills the configuration activity's presenter field from a
 * provider.
 */
package us.tallerio.zus.dashboard.main.selectdata;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardDataConfigurationActivityMembersInjector
    implements MembersInjector<DashboardDataConfigurationActivity> {
  private final Provider<DashboardDataSelectContract.Presenter> presenterProvider;

  public DashboardDataConfigurationActivityMembersInjector(
      Provider<DashboardDataSelectContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardDataConfigurationActivity> create(
      Provider<DashboardDataSelectContract.Presenter> presenterProvider) {
    return new DashboardDataConfigurationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardDataConfigurationActivity instance) {
    // A presenter is taken from the provider on each call. Whether it is a new instance depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.main.selectdata.DashboardDataConfigurationActivity.presenter")
  public static void injectPresenter(DashboardDataConfigurationActivity instance,
      DashboardDataSelectContract.Presenter presenter) {
    // The field is assigned directly, so it must be visible from this package.
    instance.presenter = presenter;
  }
}
