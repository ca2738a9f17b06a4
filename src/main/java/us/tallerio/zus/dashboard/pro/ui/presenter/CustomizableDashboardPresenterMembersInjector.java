package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Sets CustomizableDashboardPresenter's injected fields, in declaration order.
 */
@DaggerGenerated
public final class CustomizableDashboardPresenterMembersInjector implements MembersInjector<CustomizableDashboardPresenter> {
  private final Provider<DisposeTrigger> disposableConnectionProvider;

  public CustomizableDashboardPresenterMembersInjector(Provider<DisposeTrigger> disposableConnectionProvider) {
    this.disposableConnectionProvider = disposableConnectionProvider;
  }

  public static MembersInjector<CustomizableDashboardPresenter> create(Provider<DisposeTrigger> disposableConnectionProvider) {
    return new CustomizableDashboardPresenterMembersInjector(disposableConnectionProvider);
  }

  @Override
  public void injectMembers(CustomizableDashboardPresenter instance) {
    injectMDisposableConnection(instance, disposableConnectionProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter.mDisposableConnection")
  public static void injectMDisposableConnection(CustomizableDashboardPresenter instance, DisposeTrigger mDisposableConnection) {
    instance.mDisposableConnection = mDisposableConnection;
  }
}
