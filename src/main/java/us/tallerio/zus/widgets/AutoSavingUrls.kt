/*
 * Holds compile-time string constants, one address per auto-saving center page plus the main page.
 * Each carries utm_source and utm_medium query parameters naming the app and the screen or feature
 * the visit comes from.
 */
package us.tallerio.zus.widgets

object AutoSavingUrls {
    const val batteryUrl = "https://www.vendor.example/pages/auto-saving-center-car-battery?utm_source=app&utm_medium=car_battery_health_monitor"
    const val tiresUrl = "https://www.vendor.example/pages/auto-saving-center-tires?utm_source=app&utm_medium=tire_safety_monitor"
    const val maintenanceUrl = "https://www.vendor.example/pages/auto-saving-center-maintenance?utm_source=app&utm_medium=service_reminders"
    const val dtcUrl = "https://www.vendor.example/pages/auto-saving-center-dtc?utm_source=app&utm_medium=issue_details"
    const val mainPageUrl = "https://www.vendor.example/pages/auto-saving-center?utm_source=app&utm_medium=service_main_page"
}
