/*
 * Shows a dash cam's settings screen for one vehicle and passes each user action to an injected
 * presenter, which reports back through the IDcamSettingView callbacks. onCreate looks up the
 * vehicle by the "vehicle_id" extra, takes its device, and closes the screen at once if there is
 * none. The setting rows are drawn from the device's cached dcamSettingData, which both the
 * success callbacks and this class update. Connection callbacks show or hide a "not connected"
 * banner and enable or disable the device rows, while the help rows stay usable either way.
 */
package us.tallerio.zus.dcam.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.config.RequestCodes
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.setting.presenter.DcamSettingContract
import us.tallerio.zus.dcam.ui.setting.view.IDcamSettingView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class DcamSettingActivity : ZusActivity(R.layout.activity_dcam_setting), IDcamSettingView {
    @Inject
    lateinit var mPresenter: DcamSettingContract

    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var dcamDevice: DcamDevice? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dcam_setting_action_title)
        // The extra key must match the one written by start in the companion object.
        val vehicle: Vehicle? = mVehicleManager.getVehicle(intent.getStringExtra("vehicle_id"))
        // A null vehicle, deviceManager or generaDCam all end as null here, which leads to the
        // early finish below.
        val device: DcamDevice? = vehicle?.deviceManager?.generaDCam as DcamDevice?
        if (device == null) {
            finish()
            return
        }
        dcamDevice = device
        // The presenter gets the same device object whose dcamSettingData the callbacks below read
        // and update.
        mPresenter.init(device)

        // The exclamation icon is tinted with the skin's normal text colour and placed at the
        // start of the banner text.
        findViewById<TextView>(R.id.tv_dcam_not_connected).setCompoundDrawablesRelativeWithIntrinsicBounds(
                SkinUtils.getDrawable(this, R.drawable.ic_exclamation_mark, R.color.normal_text_or_icon),
                null, null, null)

        initClick()
        initData()
    }

    private fun initClick() {
        findViewById<RightArrowItemView>(R.id.item_video_calibration).setOnClickListener {
            DcamVCActivity.starter(findViewById<RightArrowItemView>(R.id.item_video_calibration).context)
        }
        // Record length, collision sensitivity and SD card screens are started for a result, each
        // with the request code RequestCodes gives its class; onActivityResult redraws the rows
        // when they return.
        findViewById<RightArrowItemView>(R.id.item_record_length).setOnClickListener {
            startActivityForResult(Intent(this, DcamRLActivity::class.java), RequestCodes.getRequestCode(DcamRLActivity::class.java))
        }
        findViewById<RightArrowItemView>(R.id.item_collision_sensitivity).setOnClickListener {
            startActivityForResult(Intent(this, DcamCSActivity::class.java), RequestCodes.getRequestCode(DcamCSActivity::class.java))
        }
        // The presenter answers through updateDcamTime or cancelUpdateDcamTime, which write the
        // time row's value.
        findViewById<TitleValueItemView>(R.id.item_device_time).setOnClickListener {
            mPresenter.setDateTime()
        }
        findViewById<RightArrowItemView>(R.id.item_battery_discharge_prevention).setOnClickListener {
            startActivity(Intent(this, DcamBDPActivity::class.java))
        }
        findViewById<RightArrowItemView>(R.id.item_sd_card_management).setOnClickListener {
            startActivityForResult(Intent(this, DcamSDCMActivity::class.java), RequestCodes.getRequestCode(DcamSDCMActivity::class.java))
        }
        findViewById<RightArrowItemView>(R.id.item_led_buzzer_button).setOnClickListener {
            DcamLEDBuzzerButtonInfoActivity.starter(this)
        }
        findViewById<RightArrowItemView>(R.id.btn_how_to_connect).setOnClickListener {
            ZendeskHelper(this).openArticle(360050904471)
        }

        findViewById<RightArrowItemView>(R.id.btn_how_to_manage_my_device).setOnClickListener {
            ZendeskHelper(this).openArticle(360050912432)
        }

        findViewById<RightArrowItemView>(R.id.btn_why_does_my_device_keep_beeping).setOnClickListener {
            ZendeskHelper(this).openArticle(360051412211)
        }

        findViewById<RightArrowItemView>(R.id.btn_other_related_topics).setOnClickListener {
            ZendeskHelper(this).openSection(360009846932)
        }

        // The presenter's factoryReset runs only from the dialog's positive button; cancel just
        // closes the dialog, and the outcome arrives as factoryResetSuccess or factoryResetFail.
        findViewById<TextView>(R.id.tv_factory_reset).setOnClickListener {
            DialogFactory.create(this)
                    .title(R.string.dcam_factory_reset_title)
                    .content(R.string.dcam_factory_reset_content)
                    .positiveText(R.string.yes)
                    .onPositive { _, _ ->
                        mPresenter.factoryReset()
                    }
                    .negativeText(R.string.cancel)
                    .show()
        }
    }

    /**
     * The switch listeners send the new checked state to the presenter, which answers through the
     * setMovieAudio and setTimeWatermark callbacks.
     */
    private fun initData() {
        findViewById<SwitchItemView>(R.id.item_audio_recording).setOnCheckedChangeListener { _, isChecked ->
            mPresenter.setMovieAudio(isChecked)
        }
        findViewById<SwitchItemView>(R.id.item_time_watermark).setOnCheckedChangeListener { _, isChecked ->
            mPresenter.setTimeWatermark(isChecked)
        }
    }

    /**
     * Copies the cached settings into the rows without asking the device again, so
     * onActivityResult can reuse it.
     */
    override fun queryDeviceStatusSuccess() {
        val dcam = dcamDevice ?: return
        findViewById<SwitchItemView>(R.id.item_audio_recording).setCheckedSilently(dcam.dcamSettingData.isAudioRecording())
        findViewById<RightArrowItemView>(R.id.item_record_length).setContent(dcam.dcamSettingData.recordLength)
        findViewById<SwitchItemView>(R.id.item_time_watermark).setCheckedSilently(dcam.dcamSettingData.isShowTimeWaterMark())
        findViewById<RightArrowItemView>(R.id.item_collision_sensitivity).setContent(dcam.dcamSettingData.collisionSensitivity)
        // The SD row shows remaining space over total space, for example "12GB/32GB" when the two
        // strings are "12GB" and "32GB".
        findViewById<RightArrowItemView>(R.id.item_sd_card_management).setContent(String.format("%s/%s", dcam.dcamSettingData.diskRemainingSpaceStr, dcam.dcamSettingData.diskTotalSpaceStr))
    }

    /**
     * On success the cached state is updated first, and the toast is chosen from that cached value
     * rather than from the argument. On failure the switch is set to the opposite of isMovieAudio,
     * so a request for true leaves the switch unchecked.
     */
    override fun setMovieAudioSuccess(isMovieAudio: Boolean, isSuccess: Boolean) {
        if (isSuccess) {
            val device = dcamDevice ?: return
            device.dcamSettingData.disposeMovieAudioResult(isMovieAudio)
            if (device.dcamSettingData.isAudioRecording()) {
                ToastUtils.show(ResourceUtils.getString(R.string.dcam_record_sound_on))
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.dcam_record_sound_off))
            }
        } else {
            findViewById<SwitchItemView>(R.id.item_audio_recording).setCheckedSilently(!isMovieAudio)
            ToastUtils.show(ResourceUtils.getString(R.string.failed))
        }
    }

    /**
     * Applies the same reversal and toast as the failure branch of setMovieAudioSuccess.
     */
    override fun setMovieAudioFail(isMovieAudio: Boolean) {
        findViewById<SwitchItemView>(R.id.item_audio_recording).setCheckedSilently(!isMovieAudio)
        ToastUtils.show(ResourceUtils.getString(R.string.failed))
    }

    /**
     * Handles the time watermark switch the same way setMovieAudioSuccess handles audio, using
     * disposeTimeWatermarkResult and isShowTimeWaterMark.
     */
    override fun setTimeWatermarkSuccess(isShowTimeWaterMark: Boolean, isSuccess: Boolean) {
        if (isSuccess) {
            val device = dcamDevice ?: return
            device.dcamSettingData.disposeTimeWatermarkResult(isShowTimeWaterMark)
            if (device.dcamSettingData.isShowTimeWaterMark()) {
                ToastUtils.show(ResourceUtils.getString(R.string.dcam_time_watermark_on))
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.dcam_time_watermark_off))
            }
        } else {
            findViewById<SwitchItemView>(R.id.item_time_watermark).setCheckedSilently(!isShowTimeWaterMark)
            ToastUtils.show(ResourceUtils.getString(R.string.failed))
        }
    }

    /**
     * Sets the watermark switch to the opposite of the value passed in and shows the generic
     * failure toast.
     */
    override fun setTimeWatermarkFail(isShowTimeWaterMark: Boolean) {
        findViewById<SwitchItemView>(R.id.item_time_watermark).setCheckedSilently(!isShowTimeWaterMark)
        ToastUtils.show(ResourceUtils.getString(R.string.failed))
    }

    override fun updateDcamTime(time: String) {
        findViewById<TitleValueItemView>(R.id.item_device_time).setValue(time)
    }

    /**
     * Puts the dash placeholder in place of a device time.
     */
    override fun cancelUpdateDcamTime() {
        findViewById<TitleValueItemView>(R.id.item_device_time).setValue(placeholderTime)
    }

    /**
     * While disconnected, the banner is shown, the container's top padding drops to 0 and the
     * device rows are disabled.
     */
    override fun connectDcamError() {
        findViewById<LinearLayout>(R.id.ll_container).beginDelayedTransition
        findViewById<TextView>(R.id.tv_dcam_not_connected).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.ll_container).setPadding(0, 0, 0, 0)
        setSettingsEnabled(false)
    }

    /**
     * Hides the banner, restores a top padding of dp_14 converted to whole pixels, and re-enables
     * the rows.
     */
    override fun connectDcamSuccess() {
        findViewById<LinearLayout>(R.id.ll_container).beginDelayedTransition
        findViewById<TextView>(R.id.tv_dcam_not_connected).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.ll_container).setPadding(0, resources.getDimension(R.dimen.dp_14).toInt(), 0, 0)
        setSettingsEnabled(true)
    }

    override fun factoryResetSuccess() {
        ToastUtils.show(ResourceUtils.getString(R.string.dcam_factory_reset_success))
    }

    override fun factoryResetFail() {
        ToastUtils.show(ResourceUtils.getString(R.string.dcam_factory_reset_fail))
    }

    /**
     * Only device-setting rows and the factory reset text are toggled; the help rows from
     * initClick are left out, so they work while disconnected.
     */
    private fun setSettingsEnabled(enabled: Boolean) {
        findViewById<RightArrowItemView>(R.id.item_video_calibration).setItemEnable(enabled)
        findViewById<SwitchItemView>(R.id.item_audio_recording).setSwitchEnable(enabled, SkinUtils.getColor(R.color.normal_text_or_icon), SkinUtils.getColor(R.color.description_text))
        findViewById<RightArrowItemView>(R.id.item_record_length).setItemEnable(enabled)
        findViewById<SwitchItemView>(R.id.item_time_watermark).setSwitchEnable(enabled, SkinUtils.getColor(R.color.normal_text_or_icon), SkinUtils.getColor(R.color.description_text))
        findViewById<RightArrowItemView>(R.id.item_collision_sensitivity).setItemEnable(enabled)
        findViewById<TitleValueItemView>(R.id.item_device_time).setItemEnable(enabled)
        findViewById<RightArrowItemView>(R.id.item_battery_discharge_prevention).setItemEnable(enabled)
        findViewById<RightArrowItemView>(R.id.item_sd_card_management).setItemEnable(enabled)
        // setOnClickListener in initClick makes the view clickable, and this runs later from the
        // connection callbacks, so setting it false here is what blocks taps while disconnected.
        findViewById<TextView>(R.id.tv_factory_reset).isClickable = enabled
        // Besides blocking taps, factory reset is shown red when enabled and in the description
        // colour when disabled.
        findViewById<TextView>(R.id.tv_factory_reset).setTextColor(ResourceUtils.getColor(if (enabled) R.color.color_normal_red else R.color.description_text))
    }

    /**
     * start is the entry point that supplies the vehicle id onCreate needs.
     */
    companion object Starter {
        /**
         * Shows dashes in the date and time layout when there is no device time.
         */
        private const val placeholderTime = "--/--/-- --:--:--"
        fun start(context: Context, vehicleId: String) {
            val intent = Intent(context, DcamSettingActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }
    }

    /**
     * Every returning screen, whatever its request or result code, triggers a redraw from cached
     * dcamSettingData; the device is not queried again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        queryDeviceStatusSuccess()
    }
}
