/*
 * Holds a device's display name and an integer icon value, fixed at construction.
 */
package app.dashboard.model

class DeviceItem(val deviceName: String, val deviceIcon: Int)
