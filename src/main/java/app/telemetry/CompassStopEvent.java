package app.telemetry;

/**
 * Posted when the compass direction view leaves the screen, so the AR view stops following it.
 */
public class CompassStopEvent {
}
