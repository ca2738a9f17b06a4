package app.dashboard.item

/**
 * Posted on the EventBus when a vehicle's settings have been saved.
 */
class VehicleSavedEvent
