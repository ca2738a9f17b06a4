/*
 * Sets the single field-injected dependency, the dispose trigger, on an existing
 * CustomizableDashboardPresenter. injectMembers reads its provider once per call and delegates to
 * the static setter that CustomDashboardPresenterFactory also uses after construction.
 */
package us.tallerio.zus.dashboard.pro.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.rx.DisposeTrigger;

/**
 * Only mDisposableConnection is field-injected here. CustomizableDashboardPresenter's other dependencies
 * arrive through its constructor, which this injector never calls.
 */
@DaggerGenerated
public final class CustomDashboardPresenterMembersInjector implements MembersInjector<CustomizableDashboardPresenter> {
  private final Provider<DisposeTrigger> disposableConnectionProvider;

  public CustomDashboardPresenterMembersInjector(Provider<DisposeTrigger> disposableConnectionProvider) {
    this.disposableConnectionProvider = disposableConnectionProvider;
  }

  public static MembersInjector<CustomizableDashboardPresenter> create(Provider<DisposeTrigger> disposableConnectionProvider) {
    return new CustomDashboardPresenterMembersInjector(disposableConnectionProvider);
  }

  @Override
  public void injectMembers(CustomizableDashboardPresenter instance) {
    // Calling this twice replaces the earlier dispose trigger with whatever the provider returns
    // next.
    injectMDisposableConnection(instance, disposableConnectionProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter.mDisposableConnection")
  public static void injectMDisposableConnection(CustomizableDashboardPresenter instance, DisposeTrigger mDisposableConnection) {
    // There is no null check here, and the field must stay non-private for this same-package write
    // to compile.
    instance.mDisposableConnection = mDisposableConnection;
  }
}
