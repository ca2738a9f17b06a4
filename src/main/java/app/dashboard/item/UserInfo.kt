package app.dashboard.item

/**
 * Posted on the EventBus when the user's avatar changes; the toolbar shows the new one.
 */
class UserInfo(val avatar: String?)
