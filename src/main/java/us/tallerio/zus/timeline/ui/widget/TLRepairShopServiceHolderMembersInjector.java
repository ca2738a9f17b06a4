/*
 * Sets the timeline data source field of a TLRepairShopServiceHolder, either from a stored
 * provider through injectMembers or from a given value through the static helper.
 */
package us.tallerio.zus.timeline.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.timeline.data.TimelineDataSource;

@DaggerGenerated
public final class TLRepairShopServiceHolderMembersInjector implements MembersInjector<TLRepairShopServiceHolder> {
  private final Provider<TimelineDataSource> timelineDaoProvider;

  public TLRepairShopServiceHolderMembersInjector(
      Provider<TimelineDataSource> timelineDaoProvider) {
    this.timelineDaoProvider = timelineDaoProvider;
  }

  @Override
  public void injectMembers(TLRepairShopServiceHolder instance) {
    // Direct field write, so the field must stay visible within this package; the provider is
    // asked again on every call.
    instance.mTimelineDao = timelineDaoProvider.get();
  }

  public static MembersInjector<TLRepairShopServiceHolder> create(
      Provider<TimelineDataSource> timelineDaoProvider) {
    return new TLRepairShopServiceHolderMembersInjector(timelineDaoProvider);
  }

  /**
   * The signature string ties this helper to the field it writes.
   */
  @InjectedFieldSignature("us.tallerio.zus.timeline.ui.widget.TLRepairShopServiceHolder.mTimelineDao")
  public static void injectMTimelineDao(TLRepairShopServiceHolder instance,
      TimelineDataSource timelineDao) {
    instance.mTimelineDao = timelineDao;
  }
}
