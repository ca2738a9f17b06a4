package us.tallerio.zus.galnedex.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import app.userconfig.UserConfigRepository
import config3.VehicleConfigImpl
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.UnitActivity
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.galnedex.nodisturbzone.NoDisturbZoneActivity
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.DrawerItemView
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.RightArrowItemView

/**
 * Car finder settings: the device that reports parking, distance units, do-not-disturb zones,
 * parking notifications, whether the map opens first, recording the parking spot by hand, and
 * the help topics.
 */
class GalneDexSettingActivity : ZusActivity(R.layout.activity_car_finder_setting) {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var commonDao: CommonDataSource
    @Inject
    lateinit var mUserConfigManager: UserConfigRepository

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.car_finder)

        findViewById<DrawerItemView>(R.id.btn_parking_device).setTitle(R.string.drive_detection_device)
        findViewById<RightArrowItemView>(R.id.btn_units).setTitle(R.string.units)
        findViewById<DrawerItemView>(R.id.no_disturb_zone).setTitle(R.string.no_disturb_zone_title)
        findViewById<RightArrowItemView>(R.id.item_record_manually_without_device).setTitle(R.string.record_manually)
        findViewById<RightArrowItemView>(R.id.item_ar_car_finder).setTitle(R.string.ar_car_finder)
        findViewById<RightArrowItemView>(R.id.btn_why_are_the_direction).setTitle(R.string.why_are_the_directions_wrong)
        findViewById<RightArrowItemView>(R.id.btn_why_last_parking_wrong).setTitle(R.string.why_is_the_last_parking_wrong)
        findViewById<RightArrowItemView>(R.id.btn_other_related_topics).setTitle(R.string.other_related_topics)

        val mapMode = findViewById<SwitchItemView>(R.id.item_default_map_mode)
        mapMode.setTitle(getString(R.string.default_map_mode))
        mapMode.setCheckedSilently(commonDao.defaultMapModeEnable)
        mapMode.setOnCheckedChangeListener { _, isChecked -> commonDao.defaultMapModeEnable = isChecked }

        val notification = findViewById<SwitchItemView>(R.id.parking_notification_item)
        notification.setTitle(getString(R.string.parking_notification))
        notification.setCheckedSilently(mUserConfigManager.userConfig?.isParkingNotificationEnabled == true)
        notification.setOnCheckedChangeListener { _, isChecked -> setParkingNotification(isChecked) }

        ViewClicks.clicks(findViewById(R.id.btn_parking_device)) {
            ParkingDeviceSelectionActivity.start(this, mVehicleManager.currentVehicle())
        }
        ViewClicks.clicks(findViewById(R.id.btn_units)) { UnitActivity.starter(this) }
        ViewClicks.clicks(findViewById(R.id.no_disturb_zone)) { NoDisturbZoneActivity.start(this) }
        ViewClicks.clicks(findViewById(R.id.item_record_manually_without_device)) { recordParkingManually() }
        ViewClicks.clicks(findViewById(R.id.item_ar_car_finder)) { showArTip() }
        ViewClicks.clicks(findViewById(R.id.btn_why_are_the_direction)) { openHelpCenter() }
        ViewClicks.clicks(findViewById(R.id.btn_why_last_parking_wrong)) { openHelpCenter() }
        ViewClicks.clicks(findViewById(R.id.btn_other_related_topics)) { openHelpCenter() }
    }

    /**
     * A failed save puts the switch back to the stored setting.
     */
    private fun setParkingNotification(enable: Boolean) {
        mUserConfigManager.setParkingNotificationEnable(enable)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleConfigImpl>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                        findViewById<SwitchItemView>(R.id.parking_notification_item).setCheckedSilently(!enable)
                    }
                })
    }

    /**
     * Takes the first fix within 10 seconds as the current vehicle's parking spot.
     */
    private fun recordParkingManually() {
        RxLocator.locate()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .timeout(10, TimeUnit.SECONDS)
                .firstOrError()
                .subscribe(object : CancellableObserver<Location>() {
                    override fun onNext(result: Location) {
                        val vehicle = mVehicleManager.currentVehicle() ?: return
                        vehicle.galneDexManager.createLastParkingFromManual(result)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                    }
                })
    }

    private fun showArTip() {
        DialogFactory.create(this)
                .title(R.string.ar_car_finder)
                .content(R.string.augmented_reality_car_finder)
                .positiveText(R.string.got_it)
                .show()
    }

    private fun openHelpCenter() {
        ZendeskHelper(this).openZendeskHelpCenter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GalneDexSettingActivity::class.java))
        }
    }
}
