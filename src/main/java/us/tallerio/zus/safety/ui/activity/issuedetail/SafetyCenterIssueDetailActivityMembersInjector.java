/*
 * Sets the presenter field of an existing SafetyCenterIssueDetailActivity from a provider.
 * injectMembers fetches one presenter per call and hands it to the static injectPresenter setter,
 * which assigns the field directly and so needs it reachable from this package.
 */
package us.tallerio.zus.safety.ui.activity.issuedetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyCenterIssueDetailActivityMembersInjector implements MembersInjector<SafetyCenterIssueDetailActivity> {
  private final Provider<SafetyCenterIssueDetailContract.Presenter> presenterProvider;

  public SafetyCenterIssueDetailActivityMembersInjector(
      Provider<SafetyCenterIssueDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SafetyCenterIssueDetailActivity> create(
      Provider<SafetyCenterIssueDetailContract.Presenter> presenterProvider) {
    return new SafetyCenterIssueDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SafetyCenterIssueDetailActivity instance) {
    // A value is requested from the provider on every call, so whether the activity gets a shared
    // or a fresh presenter depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity.presenter")
  public static void injectPresenter(SafetyCenterIssueDetailActivity instance,
      SafetyCenterIssueDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
