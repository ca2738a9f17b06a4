package app.telemetry;

/**
 * Asks the car finder screen to show the parking details; posted when a compass view is tapped.
 */
public class CompassPingEvent {
}
