/*
 * Lets the user switch the backup camera guidelines on or off for one vehicle and open the
 * calibration guide. The vehicle id arrives as an extra and is resolved through the injected
 * VehicleManager in onCreate; with no match the screen closes at once. The switch state is read
 * from and written to BcamStatusStore per vehicle id, and the edit section under it is shown only
 * while guidelines are on. Changing the setting and opening the guide both require isMine;
 * otherwise a toast is shown. When opened through startCalibrate, calibration starts at once and
 * Back reopens the backup camera instead of the previous screen.
 */
package us.tallerio.zus.cam.ui.setting.guideline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView

class GuidelineSettingActivity : ZusActivity(R.layout.activity_guideline_setting) {

    @Inject lateinit var mVehicleManager: VehicleManager
    private var vehicle: Vehicle? = null
    /**
     * Set from the extra in onCreate; it is true only when launched through startCalibrate, and it
     * controls both the immediate calibration launch and the Back behaviour.
     */
    private var fromCamera: Boolean = false

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onBackPressed() {
        if (fromCamera) {
            openBackupCamera()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.drawer_guideline)
        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.switch_item_guideline))

        val vehicleId = intent.getStringExtra("vehicle_id")
        fromCamera = intent.getBooleanExtra(EXTRA_FROM_CAMERA, false)

        vehicle = mVehicleManager.getVehicle(vehicleId)
        val curVehicle = vehicle
        // A missing or unknown id leaves vehicle null, and the screen closes before any view is
        // wired; later handlers still return early if vehicle is null.
        if (curVehicle == null) {
            finish()
            return
        }
        // Calibration opens on top of this screen before the switch is set up below; for vehicles
        // that are not the user's, nothing extra opens.
        if (fromCamera && curVehicle.isMine) {
            BackupCameraCalibrateActivity.start(this, curVehicle.id)
        }

        val guidelineEnable = BcamStatusStore.instance.getGuidelineEnable(curVehicle.id)
        findViewById<SwitchItemView>(R.id.switch_item_guideline).isChecked = guidelineEnable
        // Setting the switch and the section before the listener is attached keeps the initial
        // isChecked assignment from writing back to the store.
        setEditContainerVisible(guidelineEnable)
        findViewById<SwitchItemView>(R.id.switch_item_guideline).setOnCheckedChangeListener { buttonView, isChecked -> onGuidelineToggled(buttonView, isChecked) }
        findViewById<RightArrowItemView>(R.id.item_guideline_calibrate).setOnClickListener { view -> onGuidelineArrowClicked(view) }
    }

    private fun onGuidelineToggled(button: CompoundButton, checked: Boolean) {
        setGuidelineEnabled(checked)
    }

    private fun onGuidelineArrowClicked(view: View) {
        openGuideline()
    }

    private fun setGuidelineEnabled(enable: Boolean) {
        val curVehicle = vehicle ?: return
        // Only owners write the setting and change the section's visibility; for others the stored
        // value is left as it was and a toast is shown.
        if (curVehicle.isMine) {
            BcamStatusStore.instance.setGuidelineEnable(curVehicle.id, enable)
            setEditContainerVisible(enable)
        } else {
            ToastUtils.show(R.string.bcam_not_vehicle_owner)
        }
    }

    private fun setEditContainerVisible(visibility: Boolean) {
        val conditionContainer = findViewById<LinearLayout>(R.id.ll_container_edit_guideline)
        conditionContainer.beginDelayedTransition
        findViewById<LinearLayout>(R.id.ll_container_edit_guideline).visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun openGuideline() {
        val curVehicle = vehicle ?: return
        if (curVehicle.isMine) {
            BCGuidelineGuideActivity.starter(this, curVehicle.id)
        } else {
            ToastUtils.show(R.string.bcam_not_vehicle_owner)
        }
    }

    private fun openBackupCamera() {
        // Finishing drops this screen so it is not left underneath the camera screen.
        BackupCameraActivity.startFromSetting(this)
        finish()
    }

    companion object {

        private const val EXTRA_FROM_CAMERA = "FROM_CAMERA"

        /**
         * Does nothing when either argument is null; unlike startCalibrate, it marks the launch as
         * not coming from the camera.
         */
        fun start(activity: AppCompatActivity?, vehicleId: String?) {
            if (activity != null && vehicleId != null) {
                val intent = Intent(activity, GuidelineSettingActivity::class.java)
                intent.putExtra(EXTRA_FROM_CAMERA, false)
                intent.putExtra("vehicle_id", vehicleId)
                activity.startActivity(intent)
            }
        }

        /**
         * Lets Java callers call this on the class directly, without going through Companion.
         */
        @JvmStatic
        fun startCalibrate(activity: AppCompatActivity, vehicleId: String?) {
            val intent = Intent(activity, GuidelineSettingActivity::class.java)
            intent.putExtra(EXTRA_FROM_CAMERA, true)
            intent.putExtra("vehicle_id", vehicleId)
            activity.startActivity(intent)
        }
    }
}
