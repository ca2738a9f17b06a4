/*
 * Drives a device-binding screen: subclasses supply the text, image and button resources and react
 * to outcomes, while this base class lays out the views, scans over Bluetooth LE and stores the
 * found device. Setup runs in lifecycle order: onAttach takes the host as a VehicleSelector,
 * onActivityCreated resolves the vehicle and builds the scanner, and onViewCreated runs refreshUI.
 * A scan leads through scanAndBindDevice into bindScanRecord. That chain stores the device,
 * switches to its vehicle, waits for a connection, and reports through the abstract callbacks.
 * LoadingManager is shown when a scan starts and hidden on every terminal path of the chain.
 */
package us.tallerio.zus.bind

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.stx.xhb.xbanner.XBanner
import com.stx.xhb.xbanner.entity.LocalImageInfo
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.TLDeviceFAQDo
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.ZusVideoView

/**
 * Subclasses must implement the title, primary-text, banner and outcome hooks; the other getters
 * default to 0, which means "not shown".
 */
abstract class BaseBindFragment : ZusFragment(R.layout.fragment_base_bind) {

    @Inject lateinit var mVehicleManager: VehicleManager
    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    @Inject lateinit var mCommonDao: CommonDataSource

    protected var scanner: BleDeviceScanner? = null

    /**
     * Cached copies of the subclass resource ids, filled by loadResources and read by initView and
     * onResume; 0 means none.
     */
    @ArrayRes
    private var descArrayResId: Int = 0

    @ArrayRes
    private var imageArrayResId: Int = 0

    @RawRes
    private var videoResId: Int = 0

    @StringRes
    private var titleResId: Int = 0

    @StringRes
    private var descResId: Int = 0

    @StringRes
    private var primaryTextResId: Int = 0

    @StringRes
    private var secondaryTextResId: Int = 0
    /**
     * Set in onAttach from the host context, so it is null until the fragment is attached.
     */
    private var vehicleSelectListener: VehicleSelector? = null
    var currentVehicleId: String? = null
    protected var vehicle: Vehicle? = null
    private var mac: String? = null
    var deviceId: String? = null

    @StringRes
    protected abstract fun getTitleResId(): Int

    @StringRes
    protected abstract fun getPrimaryTextResId(): Int

    @StringRes
    protected open fun getSecondaryTextResId(): Int = 0

    @StringRes
    protected open fun getDescResId(): Int = 0

    @ArrayRes
    protected open fun getDescArrayResId(): Int = 0

    @ArrayRes
    protected open fun getImageArrayResId(): Int = 0

    @DrawableRes
    protected abstract fun getBannerImageResIds(): IntArray?

    @RawRes
    private fun getVideoResId(): Int {
        return 0
    }

    private val bannerImages = ArrayList<LocalImageInfo>()

    /**
     * Used as the title only when getTitleResId returns 0.
     */
    protected open val defaultTitle: String?
        get() = ""


    @CallSuper
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    protected abstract fun onPrimaryClick()

    protected abstract fun onSecondaryClick()

    protected abstract fun onUnknownError()

    protected abstract fun onScanFailed()

    protected abstract fun onNetworkError()

    protected abstract fun onConnectionResult(isConnected: Boolean)

    protected open fun onBeforeAlreadyBound() {
        // NOP
    }

    // Emits whether the device connected within 10 seconds, but not before one second has passed
    private fun awaitConnection(device: Device): Observable<Boolean> {
        // combineLatest emits only once both sources have emitted, and interval first ticks at one
        // second, so a connection at 0.3s yields true at about 1s. With no connection, the timeout
        // errors at 10s and onErrorReturn turns that into false.
        return Observable.combineLatest(
                device.behaviorConnected()
                        .map { true }
                        .timeout(10, TimeUnit.SECONDS)
                        .onErrorReturn { false },
                Observable.interval(1, TimeUnit.SECONDS),
                BiFunction<Boolean, Long, Boolean> { connected, _ -> connected })
                .take(1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments carrying a vehicle_id take precedence and are pushed back to the host; without
        // arguments the host's current vehicle is used.
        val args = arguments
        if (args != null) {
            currentVehicleId = args.getString("vehicle_id")
            vehicleSelectListener?.onVehicleSelected(currentVehicleId)
        } else {
            currentVehicleId = vehicleSelectListener?.getCurrentVehicleId()
        }
        currentVehicleId?.let {
            vehicle = mVehicleManager.getVehicle(it)
        }
        // The scanner is built only when both the id and the vehicle resolve. Otherwise scanner
        // stays null and scanAndBindDevice falls into its error branch.
        if (currentVehicleId != null && vehicle != null) {
            val bleDeviceScanner = BleDeviceScanner(activity)
            // A scan record is accepted when any listed vehicle already contains its address,
            // escaped the same way as stored addresses.
            bleDeviceScanner.setDeviceChecker { scanRecord ->
                val manager = mVehicleManager
                val vehicles = manager.listVehicle()
                for (vehicleItem in vehicles) {
                    if (vehicleItem.containsDevice(MacAddressUtils.escapeMacToSave(scanRecord.address))) {
                        return@setDeviceChecker true
                    }
                }
                false
            }
            scanner = bleDeviceScanner
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement VehicleSelector; any other context makes this cast throw
        // ClassCastException.
        vehicleSelectListener = context as VehicleSelector
    }

    private fun setupBanner() {
        // Page dots are shown only for two or more images; with one image or none they stay
        // hidden.
        requireView().findViewById<XBanner>(R.id.baseBindBanner).setPointsIsVisible(bannerImages.size > 1)
        requireView().findViewById<XBanner>(R.id.baseBindBanner).setBannerData(R.layout.layout_banner_content, bannerImages)
        requireView().findViewById<XBanner>(R.id.baseBindBanner).setAutoPlayAble(true)
        requireView().findViewById<XBanner>(R.id.baseBindBanner).loadImage { _banner, model, view: View, _position ->
            val localImageInfo = model as LocalImageInfo
            // Each page is loaded by Glide from the LocalImageInfo's banner URL into the page
            // view, which must be an ImageView.
            Glide.with(view.context).load(localImageInfo.getXBannerUrl()).into(view as ImageView)
        }
    }

    fun scanAndBindDevice(deviceType: DeviceType) {
        val bleDeviceScanner = scanner
        if (vehicle != null && bleDeviceScanner != null) {
            // The loading indicator stays up through bindScanRecord and is hidden only by that
            // chain's handlers or by the scan error below.
            LoadingManager.show()
            // deviceScanName is spread as the scanner's name filters.
            bleDeviceScanner.scan(*deviceType.deviceScanName)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<BleDeviceScanner.ScanResult2>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LoadingManager.hide()
                        onScanFailed()
                    }

                    override fun onSuccess(scanResult2: BleDeviceScanner.ScanResult2) {
                        bindScanRecord(deviceType, scanResult2)
                    }
                })
        } else {
            // Reached when the vehicle or scanner was never set up; the user is sent back from the
            // bind flow.
            ToastUtils.show(R.string.common_error_message)
            EventBus.getDefault().post(BindBackUIEvent())
        }

    }

    /**
     * Same pipeline as bindScanRecord, but the stored address is escaped with the name and vehicle
     * id. Its DEVICE_OUT_OF_SUM case also calls onBeforeAlreadyBound before the dialog.
     */
    protected fun bindScannedDevice(deviceType: DeviceType, scanRecord: BleDeviceScanner.ScanResult2) {
        // Without a vehicle id and vehicle the call returns silently and leaves any loading
        // indicator as it is.
        val vehicleId = currentVehicleId ?: return
        val targetVehicle = vehicle ?: return
        mac = scanRecord.address


        val macAddress = MacAddressUtils.escapeMacWithDeviceInfo(scanRecord.address, "", scanRecord.name, vehicleId)
        // The device id is recorded and the vehicle made current before the connection wait
        // starts.
        targetVehicle.deviceManager.addToStore(deviceType, vehicleId, macAddress, scanRecord.name)
            .map { dev ->
                deviceId = dev.id
                mVehicleManager.switchToVehicle(vehicleId)
                dev
            }
            .flatMap {
               // singleOrError turns an empty completion into NoSuchElementException, which
               // onUnhandledError reports as a scan failure.
               return@flatMap this.awaitConnection(it)
                    .singleOrError()
            }
            .doOnSuccess { mCommonDao.saveTLDeviceFaqDo(TLDeviceFAQDo.create(deviceType.type, vehicleId)) }
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun configureHandlers(handler: ApiExceptionHandler) {
                    super.configureHandlers(handler)
                    LoadingManager.hide()

                    // Known API error codes get dedicated handling: a non-owner is told so and
                    // sent back, while a device already bound opens the bound-device dialog.
                    handler.addCase(ErrorCode.USER_IS_NOT_OWNER) {
                        ToastUtils.show(R.string.family_share_sharer_edit_tip)
                        EventBus.getDefault().post(BindBackUIEvent())
                    }
                    .addCase(ErrorCode.DEVICE_BOUND_BY_OWNER) { showDeviceAlreadyBoundDialog() }
                    .addCase(ErrorCode.DEVICE_OUT_OF_SUM) {
                        onBeforeAlreadyBound()
                        showDeviceAlreadyBoundDialog()
                    }
                }

                // Returning true marks the network error as handled here.
                override fun handleNetworkException(e: NetworkException): Boolean {
                    LoadingManager.hide()
                    onNetworkError()
                    return true
                }

                override fun onUnhandledError(throwable: Throwable) {
                    LoadingManager.hide()
                    if (throwable is NoSuchElementException) onScanFailed()
                    else onUnknownError()
                }


                // true means the device connected within the wait; false means the 10-second
                // timeout passed.
                override fun onNext(result: Boolean) {
                    LoadingManager.hide()
                    onConnectionResult(result)
                }
            })
    }


    fun showDeviceAlreadyBoundDialog() {
        val activity = requireActivity()
        BoundDeviceDialogs.showDeviceAlreadyBoundDialog(activity, currentVehicleId)
    }

    /**
     * Stores the raw scanned address and delegates the API error cases to onBindAPIError.
     * Otherwise it follows the same store, switch, await and save steps as bindScannedDevice.
     */
    fun bindScanRecord(deviceType: DeviceType, scanRecord: BleDeviceScanner.ScanResult2) {
        val vehicleId = currentVehicleId ?: return
        val targetVehicle = vehicle ?: return
        mac = scanRecord.address
        targetVehicle.deviceManager.addToStore(deviceType, vehicleId, scanRecord.address, scanRecord.name)
            .map { dev ->
                deviceId = dev.id
                mVehicleManager.switchToVehicle(vehicleId)
                dev
            }
            .flatMap {
                return@flatMap this.awaitConnection(it)
                    .singleOrError()
            }
            .doOnSuccess { mCommonDao.saveTLDeviceFaqDo(TLDeviceFAQDo.create(deviceType.type, vehicleId)) }
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun configureHandlers(handler: ApiExceptionHandler) {
                    super.configureHandlers(handler)
                    LoadingManager.hide()
                    this@BaseBindFragment.onBindAPIError(handler, deviceType)
                }

                override fun handleNetworkException(e: NetworkException): Boolean {
                    LoadingManager.hide()
                    onNetworkError()
                    return true
                }

                override fun onUnhandledError(throwable: Throwable) {
                    LoadingManager.hide()
                    if (throwable is NoSuchElementException) onScanFailed()
                    else onUnknownError()
                }


                override fun onNext(result: Boolean) {
                    LoadingManager.hide()
                    onConnectionResult(result)
                }
            })
    }

    /**
     * Registers the same handling as bindScannedDevice, except that DEVICE_OUT_OF_SUM skips
     * onBeforeAlreadyBound.
     */
    fun onBindAPIError(handler: ApiExceptionHandler, deviceType: DeviceType) {
        handler.addCase(ErrorCode.USER_IS_NOT_OWNER) {
            ToastUtils.show(R.string.family_share_sharer_edit_tip)
            EventBus.getDefault().post(BindBackUIEvent())
        }
            .addCase(ErrorCode.DEVICE_BOUND_BY_OWNER) { showDeviceAlreadyBoundDialog() }
            .addCase(ErrorCode.DEVICE_OUT_OF_SUM) {showDeviceAlreadyBoundDialog() }
    }

    override fun onPause() {
        super.onPause()
        try {
            // view is null before the view exists or after it is destroyed, so the first lookup
            // uses the nullable view.
            if (view?.findViewById<ZusVideoView>(R.id.baseBindVideo) != null) {
                // Video and banner teardown happen only while the video is playing. Any exception
                // from the player is printed rather than propagated.
                if (requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).isPlaying) {
                    requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).stop()
                    requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).release()
                    requireView().findViewById<XBanner>(R.id.baseBindBanner).stopAutoPlay()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * loadResources must run first because initView, bindClickListeners and setupBanner read the
     * ids and images it fills.
     */
    fun refreshUI() {
         loadResources()
         initView()
         bindClickListeners()
         setupBanner()
    }

    override fun onResume() {
        super.onResume()
        // A video id of 0 means no clip, so the banner is shown and auto-plays. Otherwise the
        // banner is hidden and the raw video resource plays.
        if (videoResId == 0) {
            requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).visibility = View.GONE
            requireView().findViewById<XBanner>(R.id.baseBindBanner).visibility = View.VISIBLE
            requireView().findViewById<XBanner>(R.id.baseBindBanner).startAutoPlay()
        } else {
            requireView().findViewById<XBanner>(R.id.baseBindBanner).visibility = View.GONE
            requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).visibility = View.VISIBLE
            requireView().findViewById<ZusVideoView>(R.id.baseBindVideo).vvPlayVideo(videoResId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            refreshUI()

    }

    /**
     * Re-reads every subclass getter on each refresh, so subclasses can change their answers and
     * call refreshUI again.
     */
    private fun loadResources() {
        titleResId = getTitleResId()
        videoResId = getVideoResId()
        descResId = getDescResId()
        descArrayResId = getDescArrayResId()
        imageArrayResId = getImageArrayResId()
        primaryTextResId = getPrimaryTextResId()
        secondaryTextResId = getSecondaryTextResId()
        // A null array leaves the previous banner images in place. A non-null array replaces them,
        // so ids [a, b] give exactly two LocalImageInfo entries.
        getBannerImageResIds()?.let {
            bannerImages.clear()
            for (image in it) {
                bannerImages.add(LocalImageInfo(image))
            }
        }
    }

    protected fun initView() {

        // A non-zero title id wins; otherwise defaultTitle is used, which is an empty string
        // unless overridden.
        if (titleResId != 0) setTitle(titleResId)
        else setTitleText(defaultTitle)
        val textViews = arrayOf<TextView>(requireView().findViewById(R.id.baseBindDesc))
        // The description view gets link styling before its text is set.
        SpanStyler.setLink(*textViews)
        // The description array takes precedence over the single description string.
        if (descArrayResId != 0) requireView().findViewById<TextView>(R.id.baseBindDesc).text = buildDescription(ResourceUtils.getStringArray(descArrayResId))
        else requireView().findViewById<TextView>(R.id.baseBindDesc).setText(descResId)

        requireView().findViewById<GeneralBottomButton>(R.id.bindPrimaryButton).setText(primaryTextResId)

        // The secondary action is hidden for BindLccFragment even when a text id is supplied.
        if (secondaryTextResId != 0 && this !is BindLccFragment) {
            requireView().findViewById<TextView>(R.id.baseBindSecondary).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.baseBindSecondary).setText(secondaryTextResId)
        } else {
            requireView().findViewById<TextView>(R.id.baseBindSecondary).visibility = View.GONE
        }
    }

    /**
     * Each entry is followed by a newline, so ["A", "B"] becomes "A\nB\n" with a trailing newline.
     */
    protected open fun buildDescription(descArray: Array<String>): CharSequence {
        val builder = StringBuilder()
        for (s in descArray) {
            builder.append(s)
            builder.append("\n")
        }
        return builder
    }

    private fun bindClickListeners() {
        // Clicks are routed to the subclass hooks; these are registered on every refreshUI.
        ViewClicks.clicks(requireView().findViewById<View>(R.id.bindPrimaryButton)) { onPrimaryClick() }
        ViewClicks.clicks(requireView().findViewById<View>(R.id.baseBindSecondary)) { onSecondaryClick() }
    }

}
