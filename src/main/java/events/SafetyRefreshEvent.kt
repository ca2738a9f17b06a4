package events

/**
 * A scan has finished and its result is saved; the safety center reads it again. Carries no data.
 */
class SafetyRefreshEvent
