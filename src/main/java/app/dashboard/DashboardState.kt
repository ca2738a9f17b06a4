package app.dashboard

/**
 * One snapshot of the dashboard: a state for each of its widgets.
 */
class DashboardState {
    @JvmField val tireState = TireState()
    @JvmField val warningState = WarningState()
    @JvmField val voltageState = VoltageState()
    @JvmField val hiddenCarState = CarHiddenState()
    @JvmField val chargerState = ChargerState()
    @JvmField val idleState = CarDeviceState()
}
