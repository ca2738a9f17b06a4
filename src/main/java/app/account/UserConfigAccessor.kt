/*
 * Declares the six read-write user settings that LocalUserConfig implements.
 */
package app.account

interface UserConfigAccessor {
    var userId: String?
    var mileageEnabled: Boolean
    var disturbFreeZoneEnabled: Boolean
    var parkingNotificationEnabled: Boolean
    var galneDexDistanceUnit: String?
    var miningEnabled: Boolean
}
