package app.dashboard.item

/**
 * Posted on the EventBus when the avatar shown in the tabs' toolbars changes.
 */
class UserInfo(val avatar: String?)
