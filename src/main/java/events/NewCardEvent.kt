package events

/**
 * A new card is ready for the timeline, which refreshes on it. Carries no data.
 */
class NewCardEvent
