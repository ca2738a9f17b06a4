/*
 * Posts a new NewCardEvent on the default EventBus for its subscribers.
 */
package us.tallerio.zus.timeline.utils

import events.NewCardEvent
import org.greenrobot.eventbus.EventBus

object TimelineCards {

    fun postNewCardEvent() {
        EventBus.getDefault().post(NewCardEvent())
    }
}
