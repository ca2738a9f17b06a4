package events

/**
 * Posted when a tapped notice asks the car finder to show the parking alarm.
 */
class ShowAlarmEvent
