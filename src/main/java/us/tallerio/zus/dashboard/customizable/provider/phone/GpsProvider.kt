package us.tallerio.zus.dashboard.customizable.provider.phone

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.dashboard.customizable.provider.ObservableProvider

/**
 * The phone's GPS fixes as dashboard items: speed in km/h, accuracy and altitude in metres,
 * latitude, longitude and the satellites the fix used.
 */
class GpsProvider(observeList: Collection<CustomDashboardItemBean>) : ObservableProvider(observeList), LocationListener {

    companion object {
        const val SPEED_PID = "phone_gps_speed"
        const val ACCURACY_PID = "phone_gps_accuracy"
        const val ALTITUDE_PID = "phone_gps_altitude"
        const val LATITUDE_PID = "phone_gps_latitude"
        const val LONGITUDE_PID = "phone_gps_longitude"
        const val SATELLITES_PID = "phone_gps_satellites"
    }

    private val locationManager: LocationManager = ZusApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun onLocationChanged(location: Location) {
        val list = observeList ?: return
        // Items whose pid matches none of the keys keep their current value.
        list.forEach {
            when (it.pid) {
                SPEED_PID -> it.value = location.speed * 3.6f
                ACCURACY_PID -> it.value = location.accuracy
                ALTITUDE_PID -> it.value = location.altitude.toFloat()
                LATITUDE_PID -> it.value = location.latitude.toFloat()
                LONGITUDE_PID -> it.value = location.longitude.toFloat()
                SATELLITES_PID -> location.extras?.takeIf { e -> e.containsKey("satellites") }
                        ?.let { e -> it.value = e.getInt("satellites").toFloat() }
            }
        }
        subject.onNext(list)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun start() {
        try {
            // One fix a second; the provider's 500 ms throttle passes each one.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
            ZusLogger.sensor("sen-g: r")
        } catch (e: SecurityException) {
            // Without the location permission no fix arrives and the items keep their values.
            ZusLogger.sensor("sen-g: no permission")
        }
    }

    override fun stop() {
        locationManager.removeUpdates(this)
        ZusLogger.sensor("sen-g: ur")
    }
}
