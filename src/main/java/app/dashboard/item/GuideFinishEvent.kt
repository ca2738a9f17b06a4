package app.dashboard.item

/**
 * Posted on the EventBus when the first-run guide is skipped or done.
 */
class GuideFinishEvent
