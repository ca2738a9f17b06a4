package us.tallerio.zus.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.tallerio.zus.timeline.ui.view.ITimelineView;

/**
 * Resolves the screen as ITimelineView on every get() and keeps no instance of its own.
 */
@DaggerGenerated
public final class TimelineViewFactory implements Factory<ITimelineView> {
  private final ViewModule module;

  public TimelineViewFactory(ViewModule module) {
    this.module = module;
  }

  public static TimelineViewFactory create(ViewModule module) {
    return new TimelineViewFactory(module);
  }

  public static ITimelineView providerTimelineView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineView());
  }

  @Override
  public ITimelineView get() {
    return providerTimelineView(module);
  }
}
