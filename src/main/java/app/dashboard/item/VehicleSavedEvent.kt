package app.dashboard.item

/**
 * Posted on the EventBus once a vehicle's settings have been saved.
 */
class VehicleSavedEvent
