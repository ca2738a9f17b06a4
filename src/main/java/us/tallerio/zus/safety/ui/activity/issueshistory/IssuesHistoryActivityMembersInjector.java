/*
 * Puts an IssuesHistoryContract.Presenter into the presenter field of an IssuesHistoryActivity
 * that already exists, for Dagger's member injection. create wraps a presenter Provider in a new
 * injector. Each injectMembers call then takes one presenter from that provider and passes it to
 * the static injectPresenter, which writes the field directly.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IssuesHistoryActivityMembersInjector implements MembersInjector<IssuesHistoryActivity> {
  private final Provider<IssuesHistoryContract.Presenter> presenterProvider;

  public IssuesHistoryActivityMembersInjector(
      Provider<IssuesHistoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IssuesHistoryActivity> create(
      Provider<IssuesHistoryContract.Presenter> presenterProvider) {
    return new IssuesHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IssuesHistoryActivity instance) {
    // The provider is queried on every call, so whether two activities get the same presenter is
    // decided by the provider's scope, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity.presenter")
  public static void injectPresenter(IssuesHistoryActivity instance,
      IssuesHistoryContract.Presenter presenter) {
    // A plain field write from another class, so presenter cannot be private in
    // IssuesHistoryActivity.
    instance.presenter = presenter;
  }
}
