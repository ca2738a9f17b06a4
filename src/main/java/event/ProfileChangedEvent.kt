package event

/**
 * Posted when the insurance profile has been saved, so screens that show it reload.
 */
class ProfileChangedEvent
