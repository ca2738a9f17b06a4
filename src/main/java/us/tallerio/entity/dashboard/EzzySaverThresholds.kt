package us.tallerio.entity.dashboard

import java.io.Serializable

class EzzySaverThresholds : Serializable {
    var speeding = 105f // mph

    // MPH/s, drop speed from mph to no mph less than X seconds
    var hardBraking = 10f // 10 mph -> 0mph < 1 seconds

    // MPH/3s, switch into next mph and stay there for over 3 seconds. from 0 MPH -> X MPH over 3 seconds
    var rapidAcceleration = 10f

    /**
     * Whole rpm, unlike the float thresholds above.
     */
    var highRevolutions = 2000 // over 2000 rpm

}
