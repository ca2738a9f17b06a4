package events

import org.greenrobot.eventbus.EventBus

/**
 * Registers a subscriber on the default EventBus once, however often a view is attached.
 */
object EventBusManager {

    fun register(subscriber: Any) {
        EventBus.getDefault().takeUnless { it.isRegistered(subscriber) }?.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
