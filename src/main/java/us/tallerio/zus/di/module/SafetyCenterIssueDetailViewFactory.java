package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailContract;

/**
 * Resolves the screen as SafetyCenterIssueDetailContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class SafetyCenterIssueDetailViewFactory implements Factory<SafetyCenterIssueDetailContract.View> {
  private final ViewModule module;

  public SafetyCenterIssueDetailViewFactory(ViewModule module) {
    this.module = module;
  }

  public static SafetyCenterIssueDetailViewFactory create(ViewModule module) {
    return new SafetyCenterIssueDetailViewFactory(module);
  }

  public static SafetyCenterIssueDetailContract.View providerSafetyCenterIssueDetailView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyCenterIssueDetailView());
  }

  @Override
  public SafetyCenterIssueDetailContract.View get() {
    return providerSafetyCenterIssueDetailView(module);
  }
}
