/*
 * Shows one reservation record handed over in the launching intent. `start` puts the serializable
 * record under `EXTRA_INFO`. `onCreate` sets the title and calls `showRecord`, which reads the
 * record back and fills the text views. When the record carries an image, its bitmap is fetched
 * through `ZusImageLoader` on the schedulers from `RxSchedulers.async` and shown in
 * `imgDashboard`, with the subscription tied to the activity through `bindToDestroy`.
 */
package us.tallerio.zus.safety.reservation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_appoint_details.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.rx.SimpleObserver
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.safety.reservation.data.ReservationRecordDO

class ReservationDetailsActivity : BaseActivity() {

    companion object DetailsLauncher {

        const val EXTRA_INFO = "info"

        /**
         * The record travels as a serializable extra, so it must be serializable.
         * `FLAG_ACTIVITY_NEW_TASK` allows a non-activity context to start the screen.
         */
        fun start(context: Context, record: ReservationRecordDO) {
            val intent = Intent(context, ReservationDetailsActivity::class.java)
            intent.putExtra(EXTRA_INFO, record)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    fun getTrackerPageName(): Nothing? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_appoint_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.maintenance_appointment_title)
        showRecord()
    }

    private fun showRecord() {
        // The cast throws if the extra is missing or of another type, so this screen expects to be
        // opened through `start`.
        val recordDO = intent.getSerializableExtra(EXTRA_INFO) as ReservationRecordDO

        tvCarInfo.text = recordDO.carInfo

        tvMileage.text = recordDO.maintenanceInUnit()

        tvScheduleTime.text = recordDO.scheduleTime

        tvComments.text = recordDO.reserveComment

        tvStoreName.text = recordDO.storeName

        tvStoreLocation.text = recordDO.storeAddress

        // Without an image, `imgDashboard` keeps whatever the layout gives it.
        if (recordDO.image != null) {
            ZusImageLoader.getPrivateImage(recordDO.image.name)
                    .compose(RxSchedulers.async<Bitmap>())
                    .compose<Bitmap>(bindToDestroy())
                    .subscribe(object : SimpleObserver<Bitmap>() {
                        // Only a delivered bitmap is handled here; anything else is left to
                        // `SimpleObserver`.
                        override fun onNext(bitmap: Bitmap) {
                            imgDashboard.setImageBitmap(bitmap)
                        }
                    })
        }
    }

}
