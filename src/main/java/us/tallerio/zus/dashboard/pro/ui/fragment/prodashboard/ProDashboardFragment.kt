/*
 * Shows the dashboard screen and relays every update from a presenter to the widgets that can
 * display it. The presenter calls the view-contract methods here. Each value goes either to the
 * portrait-only widgets in this fragment's own layout or to the child fragment in fragment_center.
 * That child is a chart fragment or a car fragment, chosen in onNeedShowProChanged. The presenter
 * is rebuilt through LiveDemoManager on resume and when the live demo is dismissed. It is started
 * on resume, stopped on pause and stop, and destroyed with the fragment. Taps first ask the
 * presenter whether a feature is available, then open its screen or a purchase guide.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment.prodashboard

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.dashboard.livedemo.LiveDemoManager
import app.tire.TireInfoItem
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.TimeUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.cam.ui.widget.CameraView
import us.tallerio.zus.dashboard.main.event.DismissLiveDemoEvent
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardBaseFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardCarFragment
import us.tallerio.zus.dashboard.pro.ui.fragment.DashboardChartFragment
import us.tallerio.zus.dashboard.pro.widget.CarConnectionStateItem
import us.tallerio.zus.dashboard.pro.widget.VoltageItem
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartModel
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.unit.PressureUnit
import us.tallerio.zus.obd.data.model.unit.SpeedUnit
import us.tallerio.zus.obd.data.model.unit.TempUnit
import us.tallerio.zus.rx.clickVararg
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ProDashboardFragment : ZusFragment(R.layout.fragment_pro_dashboard), ProDashboardContract.View, View.OnClickListener {

    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * Nullable because LiveDemoManager.checkRebuildPresenter may swap it, so every use goes
     * through a safe call and does nothing while it is null.
     */
    private var mPresenter: ProDashboardContract.Presenter? = null

    /**
     * Filled by initView in the order ltTireInfo, rtTireInfo, rbTireInfo, lbTireInfo; reading it
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var mTireInfoViews: Array<TireInfoView4>

    /**
     * Read once in onViewCreated; when true, every lookup of the voltage, camera, v2Voltage and
     * car-state widgets is skipped.
     */
    private var mIsLandscape = false
    /**
     * Stays null until onNeedShowProChanged first gets a non-null flag, so updates routed only to
     * the child are dropped before then.
     */
    private var mCurrentFragment: DashboardBaseFragment? = null
    /**
     * Set in onResume so onPause can log how many seconds the screen stayed visible.
     */
    private var mResumeTimeMillis: Long = 0


    /**
     * The availability check is bound to the lifecycle, so a result that arrives after the
     * fragment is gone is not delivered; true opens the backup camera, false shows the purchase
     * guide.
     */
    internal fun enterBackupCamera() {
        mPresenter
                ?.bcamAvailable()
                ?.compose(bindToLifecycle())
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isAvailable: Boolean) {
                        if (isAvailable) {
                            BackupCameraActivity.start(activity)
                        } else {
                            mCommonDao.buyBackupCameraGuide(this@ProDashboardFragment)
                        }
                    }
                })
    }

    /**
     * Same flow as enterBackupCamera, using the dcam check, the dash-cam list and the dash-cam
     * purchase guide.
     */
    internal fun enterDcam() {
        mPresenter
                ?.dcamAvailable()
                ?.compose(bindToLifecycle())
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isAvailable: Boolean) {
                        if (isAvailable) {
                            DCListActivity.start(activity)
                        } else {
                            mCommonDao.buyDashCamGuide(this@ProDashboardFragment)
                        }
                    }
                })
    }

    /**
     * requireView throws if the view is not created yet, so this only runs from onViewCreated; all
     * four tire views route taps to onTireItemsClick.
     */
    private fun initView() {
        mTireInfoViews = arrayOf(
                requireView().findViewById(R.id.ltTireInfo), requireView().findViewById(R.id.rtTireInfo),
                requireView().findViewById(R.id.rbTireInfo), requireView().findViewById(R.id.lbTireInfo)
        )
        clickVararg(
                view?.findViewById<View>(R.id.ltTireInfo), view?.findViewById<View>(R.id.rtTireInfo),
                view?.findViewById<View>(R.id.rbTireInfo), view?.findViewById<View>(R.id.lbTireInfo)
        ) { onTireItemsClick(it) }
    }

    /**
     * These three widgets are wired only in portrait, because the landscape path never touches
     * them.
     */
    private fun setupClickListeners() {
        if (!mIsLandscape) {
            view?.findViewById<VoltageItem?>(R.id.voltage)?.setOnClickListener(this)
            view?.findViewById<CameraView?>(R.id.cameraView)?.setOnClickListener(this)
            view?.findViewById<ImageView?>(R.id.v2Voltage)?.setOnClickListener(this)
        }
    }

    override val isEventBusEnabled = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Identifies the tapped view by comparing it with fresh lookups of the three widgets; any
     * other view does nothing.
     */
    override fun onClick(v: View) {
        when (v) {
            view?.findViewById<VoltageItem?>(R.id.voltage) -> onVoltageItemClick()
            view?.findViewById<CameraView?>(R.id.cameraView) -> enterBackupCamera()
            view?.findViewById<ImageView?>(R.id.v2Voltage) -> enterDcam()
        }
    }

    override fun onDestroy() {
        mPresenter?.destroy()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread by EventBus; only an event with dismissContainer set rebuilds
     * and restarts the presenter and refreshes the parent's title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DismissLiveDemoEvent?) {
        if (event == null) {
            return
        }
        if (event.dismissContainer) {
            mPresenter = LiveDemoManager.checkRebuildPresenter(mPresenter, this)
            mPresenter?.start()
            (parentFragment as? ProDashboardContainerFragment)?.setFragmentTitle()
        }
    }

    /**
     * A null flag changes nothing; true shows the portrait widgets and installs a new chart
     * fragment, false hides them and installs a car fragment.
     */
    override fun onNeedShowProChanged(needShowPro: Boolean?) {
        if (needShowPro == null) {
            return
        }
        val fragment: DashboardBaseFragment
        if (needShowPro) {
            if (!mIsLandscape) {
                view?.findViewById<VoltageItem?>(R.id.voltage)?.visibility = View.VISIBLE
                view?.findViewById<ImageView?>(R.id.v2Voltage)?.visibility = View.VISIBLE
                view?.findViewById<CameraView?>(R.id.cameraView)?.visibility = View.VISIBLE
            }
            fragment = DashboardChartFragment()
        } else {
            if (!mIsLandscape) {
                view?.findViewById<VoltageItem?>(R.id.voltage)?.visibility = View.GONE
                view?.findViewById<ImageView?>(R.id.v2Voltage)?.visibility = View.GONE
                view?.findViewById<CameraView?>(R.id.cameraView)?.visibility = View.GONE
            }
            fragment = DashboardCarFragment()
        }

        // The synchronous commit means the replacement is done before mCurrentFragment points at
        // it, and allowing state loss avoids an exception if state was already saved.
        childFragmentManager.beginTransaction().replace(R.id.fragment_center, fragment).commitNowAllowingStateLoss()
        mCurrentFragment = fragment
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.stop()
        // The duration is the seconds elapsed since mResumeTimeMillis was set in onResume.
        ModuleEvent("dashboard_default_leave")
                .put("duration", TimeUtils.secondsFromTimeToNow(mResumeTimeMillis))
                .log()
        LiveDemoManager.onFragmentPause()
    }

    override fun onResume() {
        super.onResume()
        // May return a different presenter than the one held, so it is reassigned before start.
        mPresenter = LiveDemoManager.checkRebuildPresenter(mPresenter, this)
        mPresenter?.start()
        mResumeTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        mPresenter?.stop()
        super.onStop()
    }

    /**
     * TireInfoClickObserver turns the availability result into opening TPMS history or the TPMS
     * purchase guide.
     */
    fun onTireItemsClick(view: View) {
        mPresenter
                ?.tireInfoAvailable()
                ?.compose(bindToLifecycle())
                ?.subscribe(TireInfoClickObserver(view, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupClickListeners, which depends on mIsLandscape.
        mIsLandscape = view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        initView()
        setupClickListeners()
    }

    fun onVoltageItemClick() {
        // Unlike the other checks this one is synchronous; with a null presenter the comparison is
        // false, so the charger purchase guide is shown.
        if (mPresenter?.voltageAvailable() == true) {
            AppNavigator(context).openBatteryMonitor()
        } else {
            mCommonDao.buyChargerGuide(this)
        }
    }

    /**
     * Clears the displayed values, then marks voltage, TPMS and OBD as disconnected; the TPMS call
     * touches mTireInfoViews, so the view must exist.
     */
    override fun resetAllViews() {
        if (!mIsLandscape) {
            view?.findViewById<VoltageItem?>(R.id.voltage)?.clearValue()
        }
        mCurrentFragment?.clearValue()

        updateVoltageConnectionState(false)
        updateTpmsConnectionState(false)
        updateOBDConnectionState(false)
    }

    override fun resetViewUnit(obdPressureUnit: PressureUnit, obdSpeedUnit: SpeedUnit, obdTemperatureUnit: TempUnit) {
        (mCurrentFragment as? DashboardChartFragment)?.resetViewUnit(obdPressureUnit, obdSpeedUnit, obdTemperatureUnit)
    }

    /**
     * The car fragment takes the camera state; otherwise it goes to the portrait camera widget,
     * and with a chart fragment in landscape it is dropped.
     */
    override fun updateBCamConnectionState(connected: Boolean) {
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).updateBCamConnectionState(connected)
        } else if (!mIsLandscape) {
            view?.findViewById<CameraView?>(R.id.cameraView)?.performConnectState(connected)
        }
    }

    override fun updateBCamVoltage(voltage: Int, chargeVoltage: Int, isWifiConnected: Boolean) {
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).updateBCamVoltage(voltage, chargeVoltage, isWifiConnected)
        } else if (!mIsLandscape) {
            view?.findViewById<CameraView?>(R.id.cameraView)?.setVoltage(voltage, chargeVoltage, isWifiConnected)
        }
    }

    /**
     * The car-state item is visible only when both flags are true; null counts as false. For
     * example, connected true with calibrating null hides it.
     */
    override fun updateCarConnectionState(connected: Boolean?, calibrating: Boolean?) {
        if (mIsLandscape) return

        view?.findViewById<CarConnectionStateItem?>(R.id.carConnectionStateItem)?.run {
            if (connected == true && calibrating == true) {
                this.calibrating()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun updateChart(model: ChartModel) {
        (mCurrentFragment as? DashboardChartFragment)?.updateChart(model)
    }

    override fun updateCoolant(coolantTemp: CoolantTemp, tempUnit: TempUnit) {
        (mCurrentFragment as? DashboardChartFragment)?.updateCoolant(coolantTemp, tempUnit)
    }

    /**
     * The icon shown inside the car fragment's own layout takes precedence over the one in this
     * fragment's portrait layout.
     */
    override fun updateDCamConnectionState(connected: Boolean) {
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).view?.findViewById<ImageView?>(R.id.v2Voltage)?.run {
                setImageResource(if (connected) R.drawable.icon_dc_connected else R.drawable.icon_dc_disconnected)
            }
        } else if (!mIsLandscape) {
            view?.findViewById<ImageView?>(R.id.v2Voltage)?.run {
                setImageResource(if (connected) R.drawable.icon_dc_connected else R.drawable.icon_dc_disconnected)
            }
        }
    }

    override fun updateHeadUnitConnectionState(deviceType: DeviceType?, isConnected: Boolean) {
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).updateHeadUnitConnectionState(deviceType, isConnected)
        }
    }

    override fun updateLoad(load: Load) {
        (mCurrentFragment as? DashboardChartFragment)?.updateLoad(load)
    }

    override fun updateMaxLoad(load: Load) {
        // A null reading clears every value in the child, whatever its type; otherwise the top
        // value is turned into a string for display.
        if (load.isNull) {
            mCurrentFragment?.clearValue()
        } else {
            mCurrentFragment?.setTopValue("" + load.topValue)
        }

    }

    override fun updateMaxRev(rpm: Rpm) {
        (mCurrentFragment as? DashboardChartFragment)?.updateMaxRev(rpm)
    }

    override fun updateMaxSpeed(speed: Speed, speedUnit: SpeedUnit) {
        (mCurrentFragment as? DashboardChartFragment)?.updateMaxSpeed(speed, speedUnit)
    }

    override fun updateMaxTurbo(boost: PressureValue, pressureUnit: PressureUnit) {
    }

    override fun updateOBDConnectionState(connected: Boolean) {
        (mCurrentFragment as? DashboardChartFragment)?.updateOBDConnectionState(connected)
    }

    override fun updateRev(rpm: Rpm) {
        (mCurrentFragment as? DashboardChartFragment)?.updateRev(rpm)
    }

    override fun updateSpeed(speed: Speed, speedUnit: SpeedUnit) {
        (mCurrentFragment as? DashboardChartFragment)?.updateSpeed(speed, speedUnit)
    }

    override fun updateTireInfo(items: List<TireInfoItem>, connected: Boolean, hasDevice: Boolean) {
        // Anything other than exactly four readings is ignored. Index i goes to mTireInfoViews[i],
        // so items[2] lands on rbTireInfo.
        if (items.size != 4) return
        for (index in items.indices) {
            if (mTireInfoViews.isEmpty()) return
            mTireInfoViews[index].setData(items[index], connected, hasDevice)
        }
        // The car fragment also receives the readings and the connection flag.
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).updateTireData(items)
            (mCurrentFragment as DashboardCarFragment).updateTpmsConnectionState(connected)
        }
    }

    override fun updateTpmsConnectionState(connected: Boolean) {
        // Only a disconnect changes the four tire views; a reconnect leaves them until
        // updateTireInfo sets new data.
        if (!connected) {
            for (i in 0..3) {
                mTireInfoViews[i].setDisconnectedState()
            }
        }

        // The car fragment is told in both cases.
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).updateTpmsConnectionState(connected)
        }
    }

    override fun updateTurbo(boost: PressureValue, pressureUnit: PressureUnit) {
    }

    /**
     * The value is written both to the portrait widget and, when present, to the car fragment's
     * voltage display.
     */
    override fun updateVoltage(voltage: Float) {
        if (!mIsLandscape) {
            view?.findViewById<VoltageItem?>(R.id.voltage)?.setValue(voltage)
        }
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).setVoltageValue(voltage)
        }

    }

    override fun updateVoltageConnectionState(connected: Boolean) {
        if (!mIsLandscape) {
            // Activation marks the widget as connected or not.
            view?.findViewById<VoltageItem?>(R.id.voltage)?.isActivated = connected
        }
        if (mCurrentFragment is DashboardCarFragment) {
            (mCurrentFragment as DashboardCarFragment).setVoltageIsActivated(connected)
        }

    }

    /**
     * Only a chart fragment draws the rev, load and coolant histories; any other child ignores
     * them.
     */
    override fun updateChart(arrayRev: FloatArray, arrayLoad: FloatArray, arrayCoolant: FloatArray) {
        (mCurrentFragment as? DashboardChartFragment)?.updateChart(arrayRev, arrayLoad, arrayCoolant)
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }


}
