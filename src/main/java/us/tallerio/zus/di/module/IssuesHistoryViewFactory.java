package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryContract;

/**
 * Resolves the screen as IssuesHistoryContract.View on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class IssuesHistoryViewFactory implements Factory<IssuesHistoryContract.View> {
  private final ViewModule module;

  public IssuesHistoryViewFactory(ViewModule module) {
    this.module = module;
  }

  public static IssuesHistoryViewFactory create(ViewModule module) {
    return new IssuesHistoryViewFactory(module);
  }

  public static IssuesHistoryContract.View providerIssuesHistoryView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssuesHistoryView());
  }

  @Override
  public IssuesHistoryContract.View get() {
    return providerIssuesHistoryView(module);
  }
}
