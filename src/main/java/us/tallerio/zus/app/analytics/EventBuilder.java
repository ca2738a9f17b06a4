package us.tallerio.zus.app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import us.tallerio.tracker.ActionTracker;

/**
 * An analytics event and its parameters. addParam gives a new builder, so the shared events of
 * AnalyticsEvents keep none of a caller's parameters.
 */
public class EventBuilder {

    private final String name;
    private final Map<String, Object> params;

    EventBuilder(String name) {
        this(name, new LinkedHashMap<>());
    }

    private EventBuilder(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    public EventBuilder addParam(String key, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(params);
        copy.put(key, value);
        return new EventBuilder(name, copy);
    }

    public EventBuilder putValue(String key, Object value) {
        return addParam(key, value);
    }

    /** Sends the event through Tracker; numbers and booleans keep their type, the rest is text. */
    public void track() {
        ActionTracker event = new ActionTracker(name);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof Boolean) {
                event.put(param.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                event.put(param.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                event.put(param.getKey(), (Long) value);
            } else if (value instanceof Number) {
                event.put(param.getKey(), ((Number) value).doubleValue());
            } else {
                event.put(param.getKey(), String.valueOf(value));
            }
        }
        event.log();
    }

    public void log() {
        track();
    }
}
