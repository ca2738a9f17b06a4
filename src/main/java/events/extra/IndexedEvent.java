/*
 * Event carrying an int index; the -1 default is always overwritten by the only constructor.
 */
package events.extra;

import events.EventSender;

public class IndexedEvent extends EventSender {
    public int index = -1;

    public IndexedEvent(int index) {
        this.index = index;
    }
}
