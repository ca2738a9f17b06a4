package us.tallerio.job.polling;

/**
 * A job that runs once its alarm fires: handler runs at triggerMillis (wall-clock milliseconds).
 * A positive intervalMillis lets the alarm fire anywhere in that window after triggerMillis.
 */
public class Task {
    private final long triggerMillis;
    private final long intervalMillis;
    private final Runnable handler;

    public Task(long triggerMillis, Runnable handler) {
        this.triggerMillis = triggerMillis;
        this.intervalMillis = 0;
        this.handler = handler;
    }

    public long getTriggerMillis() {
        return triggerMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public Runnable getHandler() {
        return handler;
    }
}
