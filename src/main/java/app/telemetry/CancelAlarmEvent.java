package app.telemetry;

/**
 * Posted each time the parking alarm's countdown dialog is dismissed, so the alarm notification is
 * cancelled.
 */
public class CancelAlarmEvent {
}
