/*
 * Injects the single TimelinePresenter field into a TimelineFragment, asking the provider for a
 * presenter each time injectMembers runs.
 */
package us.tallerio.zus.timeline.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.timeline.ui.presenter.TimelinePresenter;

@DaggerGenerated
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  /**
   * Held unresolved, so no presenter exists until injection.
   */
  private final Provider<TimelinePresenter> presenterProvider;

  public TimelineFragment_MembersInjector(Provider<TimelinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<TimelinePresenter> presenterProvider) {
    return new TimelineFragment_MembersInjector(presenterProvider);
  }

  /**
   * Static so component code can set the presenter without an injector instance. The field must be
   * reachable from this package, and any earlier presenter is overwritten.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.TimelineFragment.mPresenter")
  public static void injectMPresenter(TimelineFragment instance, TimelinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
