/*
 * Runs three checks before opening a device-binding screen: BLE state, then BLE permission, then
 * location status. Each check is a Single<Boolean> chained with flatMap, and the first false
 * result short-circuits to false, so later checks never run. BindResultObserver receives the final
 * Boolean. Only on true does it pick the bind fragment for the device type and start
 * BindDeviceActivity, with or without the vehicle id. Two OBD variants show a tip dialog first and
 * open the screen only from its positive button.
 */
package us.tallerio.zus.vehiclemanagement.domian

import app.device.DeviceInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import us.tallerio.base.activity.BaseActivity
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.tool.checker.location.LocationCheckStatus
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.bind.BindBcamChargedFragment
import us.tallerio.zus.bind.BindChargerFragment
import us.tallerio.zus.bind.BindDeviceActivity
import us.tallerio.zus.bind.BindLccFragment
import us.tallerio.zus.bind.BindObdFragment
import us.tallerio.zus.bind.BindObdLiteFragment
import us.tallerio.zus.bind.BindObdPubFragment
import us.tallerio.zus.bind.BindQbdFragment
import us.tallerio.zus.bind.BindTpmsFragment
import us.tallerio.zus.bind.dcam.BindDCOperationGuideFragment
import us.tallerio.zus.bind.headunit.BindBluetoothCarFragment
import us.tallerio.zus.bind.headunit.BindZusFMFragment
import us.tallerio.zus.rxjava.observer.CancellableObserver

object VehicleBindHelper {

  /**
   * Receives the BLE state result. On false it returns Single.just(false) without requesting the
   * permission. On true it runs the permission check and hands that result to the location step.
   */
  private fun onBlePermissionResult(activity: BaseActivity, permissionRequestResult: Boolean): SingleSource<Boolean> {
    return if (!permissionRequestResult) {
      Single.just(false)
    } else {
      BleStateManager.INSTANCE.checkPermission(activity).flatMap { onLocationPermissionResult(activity, it) }
    }
  }

  /**
   * Follows the same short-circuit rule for the permission result. On true, the location check's
   * status is mapped to a Boolean.
   */
  private fun onLocationPermissionResult(activity: BaseActivity, permissionRequestResult: Boolean): SingleSource<Boolean> {
    return if (!permissionRequestResult) {
      Single.just(false)
    } else {
      LocationChecker.get().check(activity).map { isLocationEnabled(it) }
    }
  }

  /**
   * Only ENABLE gives true. Every other LocationCheckStatus gives false, which stops the bind.
   */
  private fun isLocationEnabled(status: LocationCheckStatus) = status == LocationCheckStatus.ENABLE

  /**
   * Null and "" both call invalidVehicleId. Any other value is passed to validVehicleId, and the
   * !! cannot throw there because isNullOrEmpty was false. For example, "" opens the screen with
   * no id, while "42" opens it with "42".
   */
  private inline fun checkVehicleId(vehicleId: String?, invalidVehicleId: () -> Unit, validVehicleId: (vehicleId: String) -> Unit) {
    if (vehicleId.isNullOrEmpty()) {
      invalidVehicleId()
    } else {
      validVehicleId(vehicleId!!)
    }
  }

  // Checks BLE state, BLE permission and location before opening the bind screen for the device type.
  fun checkBleAndBind(activity: BaseActivity, deviceType: DeviceType?, bindItem: DeviceInfo, vehicleId: String?) {
    // The checks run in a fixed order: BLE state first, then permission, then location. The chain
    // goes through the activity's bindToDestroy transformer before the observer subscribes.
    BleStateManager.INSTANCE.check(activity)
        .flatMap { onBlePermissionResult(activity, it) }
        .compose(activity.bindToDestroy<Boolean>())
        .subscribe(BindResultObserver(deviceType, vehicleId, activity))
  }

  /**
   * Holds the device type, vehicle id and activity as they were when checkBleAndBind subscribed.
   */
  class BindResultObserver(private val deviceType: DeviceType?,
      private val vehicleId: String?, private val activity: BaseActivity) : CancellableObserver<Boolean>() {
    override fun onNext(result: Boolean) {
      // A false from any of the three checks ends here: no screen opens and no message is shown.
      if (result) {
        // A null deviceType, or any type not listed, falls to the else branch and only shows the
        // "Unknown device type!" toast.
        when (deviceType) {
          // ZUSTPMS and TPMS share BindTpmsFragment. As in every branch, an empty or null vehicle
          // id starts the screen without an id.
          DeviceType.ZUSTPMS, DeviceType.TPMS ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindTpmsFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindTpmsFragment::class.java, id) })
          DeviceType.ZUS ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindChargerFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindChargerFragment::class.java, id) })
          DeviceType.LCC ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindLccFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindLccFragment::class.java, id) })
          DeviceType.BCAM ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindBcamChargedFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindBcamChargedFragment::class.java, id) })
          DeviceType.OBD ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindObdFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindObdFragment::class.java, id) })
          // The vehicle-id check and the screen start live inside onPositive. Closing the dialog
          // any other way opens nothing.
          DeviceType.OBDPUB ->
            DialogFactory.create(activity)
                .title(R.string.tips)
                .content(R.string.tips_bind_elm327)
                .positiveText(R.string.got_it)
                .onPositive { dialog, which ->
                  checkVehicleId(vehicleId, {
                    BindDeviceActivity.start(activity,
                        BindObdPubFragment::class.java)
                  }, { id ->
                    BindDeviceActivity.start(activity, BindObdPubFragment::class.java,
                        id)
                  })
                }
                .show()
          // Uses the same dialog-first flow as OBDPUB, but with different tip text and
          // BindObdLiteFragment.
          DeviceType.OBDPUB2 ->
            DialogFactory.create(activity)
                .title(R.string.tips)
                .content(R.string.bind_fo_tips)
                .positiveText(R.string.got_it)
                .onPositive { dialog, which ->
                  checkVehicleId(vehicleId, {
                    BindDeviceActivity.start(activity,
                        BindObdLiteFragment::class.java)
                  }, { id ->
                    BindDeviceActivity.start(activity, BindObdLiteFragment::class.java,
                        id)
                  })
                }
                .show()
          DeviceType.QBD ->
            checkVehicleId(vehicleId, {
              BindDeviceActivity.start(activity,
                  BindQbdFragment::class.java)
            }, { id -> BindDeviceActivity.start(activity, BindQbdFragment::class.java, id) })
          DeviceType.DCAM -> checkVehicleId(vehicleId, {
            BindDeviceActivity.start(activity, BindDCOperationGuideFragment::class.java)
          }, { id -> BindDeviceActivity.start(activity, BindDCOperationGuideFragment::class.java, id) })
          DeviceType.ZUS_FM -> checkVehicleId(vehicleId, {
            BindDeviceActivity.start(activity, BindZusFMFragment::class.java)
          }, { id -> BindDeviceActivity.start(activity, BindZusFMFragment::class.java, id) })
          DeviceType.BLUETOOTH_CAR -> checkVehicleId(vehicleId, {
            BindDeviceActivity.start(activity, BindBluetoothCarFragment::class.java)
          }, { id -> BindDeviceActivity.start(activity, BindBluetoothCarFragment::class.java, id) })
          else -> ToastUtils.show("Unknown device type!")
        }
      }
    }
  }
}
