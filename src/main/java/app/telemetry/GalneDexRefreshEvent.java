package app.telemetry;

/**
 * Posted when the user confirms turning the parking alarm off, so the alarm is removed and its view
 * reset.
 */
public class GalneDexRefreshEvent {
}
