package us.tallerio.zus.dashboard.pro.widget.tadpole

import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm

/**
 * One sample of the pro dashboard's three charts: rev, engine load and coolant temperature.
 */
class ChartModel(val rev: Float, val load: Float, val coolant: Float) {

    constructor(rpm: Rpm, load: Load, coolant: CoolantTemp) :
            this(rpm.value.toFloat(), load.value.toFloat(), coolant.value.toFloat())

    /** The boost reading is not charted. */
    constructor(rpm: Rpm, boost: PressureValue, load: Load, coolant: CoolantTemp) : this(rpm, load, coolant)
}
