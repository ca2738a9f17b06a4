/*
 * Holds one color's latest reading and its source device.
 */
package us.tallerio.zus.dashboard.pro.widget.tadpole

import us.tallerio.db.model.dashboard.DashboardDevice

data class ObdLineChartModel(
        var value: Float,
        var color: TadpoleKey,
        var device: DashboardDevice? = null
)
