package events.extra;

import events.EventSender;

/**
 * 便捷事件
 */
public class SimpleEvent extends EventSender{
}
