package events

/**
 * Posted when a tapped notice asks the car finder to show the latest parking result.
 */
class ParkingResultEvent
