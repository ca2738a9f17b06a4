package us.tallerio.zeus.bus

/**
 * Base of the events that screens post on the EventBus to tell others of a change in the app's
 * state.
 */
abstract class DomainEvent
