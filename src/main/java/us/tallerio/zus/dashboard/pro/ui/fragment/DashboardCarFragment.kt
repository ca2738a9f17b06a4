/*
 * Drives the car panel of the pro dashboard: tire pressure tiles, a car-frame warning graphic, a
 * voltage item, and backup camera, dashcam and head-unit icons. Taps open TPMS history, buy guides
 * or device screens, or are forwarded to the parent ProDashboardFragment. onViewCreated gathers
 * the tire views, initializes the two injected renderers and binds listeners, so the update
 * methods only work once the view exists. Two state holders, tireData and carFrameData, live
 * across calls. Each update changes one of them and re-renders it whole.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.dashboard.TireState
import app.dashboard.WarningState
import app.tire.TireInfoItem
import app.voltage.VoltageMonitor
import us.tallerio.zus.AppBuildInfo
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.cam.ota.DeviceDetailActivity
import us.tallerio.zus.cam.ui.widget.CameraView
import us.tallerio.zus.dashboard.main.render.CarFrameRender
import us.tallerio.zus.dashboard.main.render.TireRenderer
import us.tallerio.zus.dashboard.main.widget.CarFrameGroupView
import us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard.ProDashboardFragment
import us.tallerio.zus.dashboard.pro.widget.VoltageItem
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity
import us.tallerio.zus.history.voltage.data.entity.VoltageStatus
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import javax.inject.Inject

class DashboardCarFragment : DashboardBaseFragment(R.layout.fragment_dashboard_car) {
    /**
     * Filled by component.inject in injectComponent. Reading any of these four lateinit fields
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mTireRender: TireRenderer
    @Inject lateinit var mCarFrameRender: CarFrameRender
    @Inject lateinit var mCommonDao: CommonDataSource
    @Inject lateinit var iVehicleManager: VehicleManager

    /**
     * Assigned in onViewCreated in the order ltTire, rtTire, rbTire, lbTire, and handed in that
     * order to mTireRender.init.
     */
    lateinit var tireViews: Array<TireViewLayout>
    /**
     * Reused for every tire render: updateTireData refills its list in place, and initRenders sets
     * isDeviceExist.
     */
    private val tireData = TireState()
    /**
     * Shared frame flags changed by clearValue, setVoltageIsActivated and setVoltageRenderData.
     * Each of them renders the whole object afterward.
     */
    private val carFrameData = WarningState()

    private fun initRenders() {
        // False when there is no current vehicle or it has no general TPMS. It is computed only
        // here, at view creation.
        tireData.isDeviceExist = iVehicleManager.currentVehicle()?.hasGeneralTpms() ?: false
        mTireRender.init(tireViews)
        // If the view is absent, null is passed to the renderer.
        mCarFrameRender.init(view?.findViewById<CarFrameGroupView>(R.id.tireMainCar))
    }

    /**
     * With no head unit, the add-device flow opens for the HEAD_UNIT category, and the vehicle id
     * may itself be null. Otherwise the detail screen for that unit opens.
     */
    private fun startDeviceActivity(view: View) {
        val currentVehicle: Vehicle? = iVehicleManager.currentVehicle()
        val deviceManager: DeviceManager? = currentVehicle?.deviceManager
        val generalHeadUnit: Device? = deviceManager?.generalHeadUnit
        if (generalHeadUnit == null) {
            AddDeviceActivity.start(view.context, currentVehicle?.id, DeviceCategory.HEAD_UNIT)
        } else {
            // currentVehicle is non-null here, because generalHeadUnit could only be non-null by
            // reaching it through currentVehicle.
            DeviceDetailActivity.starter(view.context, currentVehicle!!.id, generalHeadUnit.deviceType)
        }
    }

    private fun openTpmsHistory(tireIndex: Int) {
        // A missing vehicle counts the same as one without TPMS, so it also leads to the buy
        // guide.
        if (iVehicleManager.currentVehicle()?.hasGeneralTpms() == true) {
            TpmsHistoryActivity.openActivity(activity, tireIndex)
        } else {
            mCommonDao.buyTpmsGuide(this)
        }
    }

    /**
     * Every lookup uses requireView, so this must run after the view is created, as onViewCreated
     * does.
     */
    private fun bindClickListeners() {
        requireView().findViewById<VoltageItem>(R.id.voltage_item).setOnClickListener(this::onVoltageClick)
        requireView().findViewById<ImageView>(R.id.obdImage).setOnClickListener(this::onObdGuideClick)
        requireView().findViewById<CameraView>(R.id.cameraView).setOnClickListener(this::onBackupCameraClick)
        requireView().findViewById<ImageView>(R.id.iv_dcam).setOnClickListener(this::onDcamClick)
        requireView().findViewById<TireViewLayout>(R.id.ltTire).setOnClickListener(this::onLtTireClick)
        requireView().findViewById<TireViewLayout>(R.id.rtTire).setOnClickListener(this::onRtTireClick)
        requireView().findViewById<TireViewLayout>(R.id.lbTire).setOnClickListener(this::onLbTireClick)
        requireView().findViewById<TireViewLayout>(R.id.rbTire).setOnClickListener(this::onRbTireClick)
        requireView().findViewById<ImageView>(R.id.iv_headunit).setOnClickListener(this::onHeadUnitClick)
    }

    /**
     * The cast throws if this fragment's parent is missing or is not a ProDashboardFragment. The
     * same applies to the backup camera and dashcam handlers.
     */
    private fun onVoltageClick(view: View) {
        (parentFragment as ProDashboardFragment).onVoltageItemClick()
    }

    private fun onObdGuideClick(view: View) {
        mCommonDao.buyObdGuide(this)
    }

    private fun onBackupCameraClick(view: View) {
        (parentFragment as ProDashboardFragment).enterBackupCamera()
    }

    private fun onDcamClick(view: View) {
        (parentFragment as ProDashboardFragment).enterDcam()
    }

    /**
     * Tap indices are ltTire 0, rtTire 1, lbTire 2, rbTire 3.
     */
    private fun onLtTireClick(view: View) {
        toTpmsDetail(0)
    }

    private fun onRtTireClick(view: View) {
        toTpmsDetail(1)
    }

    private fun onLbTireClick(view: View) {
        toTpmsDetail(2)
    }

    private fun onRbTireClick(view: View) {
        toTpmsDetail(3)
    }

    private fun onHeadUnitClick(view: View) {
        startDeviceActivity(view)
    }

    /**
     * Marks the frame as disconnected with no warning but leaves isDeviceExist and the tire state
     * untouched.
     */
    override fun clearValue() {
        requireView().findViewById<VoltageItem>(R.id.voltage_item).clearValue()
        carFrameData.isDeviceConnected = false
        carFrameData.hasWarnning = false
        mCarFrameRender.render(carFrameData)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before initRenders, which passes it to mTireRender.init.
        tireViews = arrayOf<TireViewLayout>(
                requireView().findViewById(R.id.ltTire),
                requireView().findViewById(R.id.rtTire),
                requireView().findViewById(R.id.rbTire),
                requireView().findViewById(R.id.lbTire))
        initRenders()
        bindClickListeners()
    }

    fun setVoltageIsActivated(connected: Boolean) {
        requireView().findViewById<VoltageItem>(R.id.voltage_item).isActivated = connected
        carFrameData.isDeviceConnected = connected
        // Both flags follow the same value, so a disconnect also marks the device as not existing.
        // hasWarnning is left as it was.
        carFrameData.isDeviceExist = connected
        mCarFrameRender.render(carFrameData)
    }

    fun setVoltageRenderData(voltage: Float) {
        // While disconnected, readings are ignored. For example, after a LOW reading sets the
        // warning and the device then disconnects, a later NORMAL reading does not clear it. A
        // render still happens every time.
        if (carFrameData.isDeviceConnected) {
            when (VoltageMonitor.getVoltageStatus(voltage)) {
                VoltageStatus.LOW, VoltageStatus.HIGH -> carFrameData.hasWarnning = true
                VoltageStatus.NORMAL -> carFrameData.hasWarnning = false
                else -> Unit
            }
        }
        mCarFrameRender.render(carFrameData)
    }

    fun setVoltageValue(voltage: Float) {
        requireView().findViewById<VoltageItem>(R.id.voltage_item).setValue(voltage)
        // Shows the number first, then updates the frame warning from the same voltage.
        setVoltageRenderData(voltage)
    }

    fun toTpmsDetail(tireIndex: Int) {
        // When the build flag is off, tire taps do nothing.
        if (AppBuildInfo.TPMS_OPEN) {
            openTpmsHistory(tireIndex)
        }
    }

    fun updateBCamConnectionState(connected: Boolean) {
        requireView().findViewById<CameraView>(R.id.cameraView).performConnectState(connected)
    }

    fun updateBCamVoltage(voltage: Int, chargeVoltage: Int, isWifiConnected: Boolean) {
        requireView().findViewById<CameraView>(R.id.cameraView).setVoltage(voltage, chargeVoltage, isWifiConnected)
    }

    fun updateHeadUnitConnectionState(deviceType: DeviceType?, connected: Boolean) {
        // Uses view? so this is a no-op when the view is gone, whereas the requireView-based
        // methods throw. A null or non-ZUS_FM deviceType gets the bluetooth car icons.
        view?.findViewById<ImageView>(R.id.iv_headunit)?.apply {
            this.setImageResource(if (deviceType === DeviceType.ZUS_FM) {
                if (connected) R.drawable.icon_fm_connected else R.drawable.icon_fm_disconnected
            } else {
                if (connected) R.drawable.icon_bluetooth_car_connected else R.drawable.icon_bluetooth_car_disconnected
            })
        }
    }

    fun updateTireData(items: List<TireInfoItem>) {
        // The list is replaced in place, so an empty items list clears all tires before the
        // render.
        tireData.tireInfoItems.clear()
        tireData.tireInfoItems.addAll(items)
        mTireRender.render(tireData)
    }

    fun updateTpmsConnectionState(connected: Boolean) {
        // renderer state code: 2 when connected, 0 otherwise
        mTireRender.render(if (connected) 2 else 0)
    }

    override fun setTopValue(value: String) {

    }
}
