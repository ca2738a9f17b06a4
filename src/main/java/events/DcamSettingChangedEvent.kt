package events

/**
 * Posted on the EventBus after a dash-cam setting changed on the device, so screens showing the
 * settings reload them.
 */
class DcamSettingChangedEvent
