/*
 * Posts the instance itself to the default EventBus on action(), where subscribers receive it by
 * its runtime class.
 */
package events;

import org.greenrobot.eventbus.EventBus;

public class EventSender {
    public void action() {
        EventBus.getDefault().post(this);
    }
}
