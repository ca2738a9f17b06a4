package events

/**
 * Posted when the roadside-assistance profile has been saved, so screens that show it reload.
 */
class ProfileChangedEvent2
