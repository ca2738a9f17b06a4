/*
 * Shows a two-page guide on calibrating the backup camera guidelines, then hands off to the
 * calibration screen. A single step counter decides which image, text and button action showStep
 * puts on the same views. onCreate draws step 0, the Next button moves to step 1, and Back from
 * step 1 returns to step 0 instead of closing. Got it passes the id from the "vehicle_id" extra on
 * to the calibration screen and closes the guide.
 */
package us.tallerio.zus.cam.ui.setting.guideline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.GeneralBottomButton

class BCGuidelineGuideActivity : ZusActivity(R.layout.activity_bc_guideline_guide) {

    /**
     * 0 shows the first page and any other value the second; only 0 and 1 are ever assigned.
     */
    private var step = 0

    override fun injectComponent(component: ZusComponent) {
        // No-op
    }

    private fun onNextClicked(view: View) {
        step = 1
        showStep()
    }

    private fun onGotItClicked(view: View) {
        // 重置step
        step = 0
        BackupCameraCalibrateActivity.start(this, intent.getStringExtra("vehicle_id"))
        // Finishing removes the guide from the back stack, so Back from calibration does not
        // return to it.
        finish()
    }

    private fun showStep() {
        if (step == 0) {
            findViewById<AppCompatImageView>(R.id.iv_cover).setImageResource(R.drawable.img_bc_guideline_tip1)
            findViewById<TextView>(R.id.tv_desc).text = resources.getString(R.string.bcam_guideline_calibrate_tip_dialog_desc1)
            findViewById<GeneralBottomButton>(R.id.btn_action).text = resources.getString(R.string.next)
            // The listener is replaced on every redraw, so the one button acts as Next on page 0
            // and as Got it on page 1.
            findViewById<GeneralBottomButton>(R.id.btn_action).setOnClickListener { view -> onNextClicked(view) }
        } else {
            findViewById<AppCompatImageView>(R.id.iv_cover).setImageResource(R.drawable.img_bc_guideline_tip2)
            findViewById<TextView>(R.id.tv_desc).text = resources.getString(R.string.bcam_guideline_calibrate_tip_dialog_desc2)
            findViewById<GeneralBottomButton>(R.id.btn_action).text = resources.getString(R.string.got_it)
            findViewById<GeneralBottomButton>(R.id.btn_action).setOnClickListener { view -> onGotItClicked(view) }
        }
    }

    override fun onBackPressed() {
        if (step > 0) {
            step = 0
            showStep()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.how_to_calibrate_guidelines)
        showStep()
    }

    companion object {

        /**
         * vehicleId may be null; it is stored as given and read back only when Got it is pressed.
         */
        fun starter(context: Context, vehicleId: String?) {
            val intent = Intent(context, BCGuidelineGuideActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }
    }
}
