/*
 * A prompt screen asking whether to book maintenance for a dtc id and mileage passed as intent
 * extras. Yes opens the reservation screen with the same two values and closes this one. Not yet
 * shows a short message and closes. The already-serviced link posts to the dealership service and
 * closes when the request finishes, whether it succeeds or fails.
 */
package us.tallerio.zus.safety.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.inject.Inject

import kotlinx.android.synthetic.main.activity_maintenance_remind.*

import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.Parrot
import us.tallerio.zus.rx.SuccessSubscriber
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.dealership.DealershipService
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.util.ResourceUtils

class MaintenanceRemindActivity : BaseActivity() {
    companion object LAUNCHER {
        private const val PARAM_DTC_ID = "dtc_id"
        private const val DISTANCE_EXTRA = "distance"

        fun start(context: Context, dtcId: String, miles: Int) {
            val starter = Intent(context, MaintenanceRemindActivity::class.java)
                .putExtra(PARAM_DTC_ID, dtcId)
                .putExtra(DISTANCE_EXTRA, miles)
                .apply {
                    // NEW_TASK lets start be called with a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

            context.startActivity(starter)
        }
    }

    /**
     * Field injection must fill this before the already-serviced link is tapped, since
     * markAlreadyHadMaintenance uses it.
     */
    @Inject
    private lateinit var mDealershipManager: DealershipService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.maintenance_remind_title)


        btnYes.setOnClickListener {
            MaintenanceReservationActivity.start(this@MaintenanceRemindActivity, dtcId, distance)

            finish()
        }

        btnNotYet.setOnClickListener {
            Parrot.chirp(R.string.maintenance_service_not_yet)

            finish()
        }

        tvHadService.setOnClickListener {
            markAlreadyHadMaintenance()
        }
    }

    /**
     * Read from the launch intent on every access; it is never cached.
     */
    private val dtcId: String
        get() = intent.getStringExtra(PARAM_DTC_ID)

    /**
     * A missing extra yields 0.
     */
    private val distance: Int
        get() = intent.getIntExtra(DISTANCE_EXTRA, 0)

    /**
     * Runs asynchronously and is bound to this activity's destruction. The success message shows
     * the distance as converted by MileageHelper, and an error gets the base handling before the
     * screen finishes.
     */
    private fun markAlreadyHadMaintenance() {
        mDealershipManager.postAlreadyHadMaintenance(dtcId)
            .compose(RxSchedulers.async())
            .compose(RxSchedulers.waiting())
            .compose(bindToDestroy())
            .subscribe(object : SuccessSubscriber<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    Parrot.chirp(
                        ResourceUtils.getString(
                            R.string.maintenance_has_marked,
                            MileageHelper.instance.distanceInMaintenance(distance.toLong())
                        )
                    )
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finish()
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_maintenance_remind
    }

    /**
     * The Nothing? return type means this can only ever return null.
     */
    fun getTrackerPageName(): Nothing? {
        return null
    }
}
