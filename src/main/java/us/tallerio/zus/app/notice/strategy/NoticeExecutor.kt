/*
 * Runs a single notice. It first switches the current vehicle when the notice names one, then
 * builds the matching strategy and hands it the activity and notice.
 */
package us.tallerio.zus.app.notice.strategy

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.data.NoticeSummary

class NoticeExecutor(private val mNotice: NoticeSummary?, private val mActivity: AppCompatActivity) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    init {
        // Injection runs during construction, so mVehicleManager is ready before execute is
        // called.
        ComponentProxy.getInstance().inject(this)
    }

    fun execute() {
        // A null notice is ignored.
        if (mNotice == null) return

        mNotice.vehicleId?.let {
            // Switching happens before the strategy runs, so the handler's screens see the
            // notice's vehicle.
            mVehicleManager.switchToVehicle(it)
        }

        val strategy = NoticeStrategyFactory.build(mNotice.type.strategy)
        strategy.handle(mActivity, mNotice)
    }
}
