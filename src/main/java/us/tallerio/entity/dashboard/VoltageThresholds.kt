/*
 * Holds adjustable upper and lower voltage limits, which default to 15.5 and 11.8.
 */
package us.tallerio.entity.dashboard

import java.io.Serializable

class VoltageThresholds : Serializable {

    var highest = 15.5f

    var lowest = 11.8f

}
