package us.tallerio.tracker

/**
 * An event that names a single action of the user or the app, with no parameters of its own.
 */
class ActionTracker(evtName: String) : TrackingEvent(evtName)
