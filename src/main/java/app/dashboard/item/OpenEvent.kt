package app.dashboard.item

/**
 * Posted on the EventBus to open the home screen's settings.
 */
class OpenEvent
