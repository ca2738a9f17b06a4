/*
 * Dagger members injector that sets an EventSyncer's mEventDao field from an EventTracker
 * provider, taking a new value on every injectMembers call. The static injectMEventDao lets other
 * generated code set the field directly.
 */
package app.event;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventTaskMembersInjector implements MembersInjector<EventSyncer> {
    private final Provider<EventTracker> eventDaoProvider;

    public EventTaskMembersInjector(Provider<EventTracker> eventDaoProvider) {
        this.eventDaoProvider = eventDaoProvider;
    }

    public static MembersInjector<EventSyncer> create(Provider<EventTracker> eventDaoProvider) {
        return new EventTaskMembersInjector(eventDaoProvider);
    }

    @Override
    public void injectMembers(EventSyncer instance) {
        injectMEventDao(instance, eventDaoProvider.get());
    }

    /**
     * Assigns the field directly, so mEventDao must stay accessible from this package.
     */
    @InjectedFieldSignature("us.tallerio.zus.event.EventTask.mEventDao")
    public static void injectMEventDao(EventSyncer instance, EventTracker mEventDao) {
        instance.mEventDao = mEventDao;
    }
}
