/*
 * Lets the user place or edit a do-not-disturb zone on a map, where the camera's centre becomes
 * the zone centre and a seek bar sets its radius as progress plus 25. onCreate sets up the map,
 * loads the zone for the intent's id, wires the buttons and fills the views. Once the map is
 * loaded, location fixes arrive: the first one positions the camera and reveals the overlays, and
 * every fix moves the user marker. Each camera move recomputes metersPerPixel so the on-screen
 * circle keeps the chosen radius in meters. Save and delete go through GalneDexRepository and
 * finish the activity on success.
 */
package us.tallerio.zus.galnedex.nodisturbzone

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.view.ViewCompat

import app.galnedex.GalneDexRepository
import app.listener.CameraChangeListener
import app.listener.MapLoadedListener
import app.map.CameraPosition2
import app.map.MapOptions
import app.map.Marker2
import app.map.MarkerOptions2
import app.map2.LatLngConverter
import app.map2.MapController
import app.userconfig.UserConfigRepository

import com.jakewharton.rxbinding2.widget.RxSeekBar

import io.reactivex.Completable

import javax.inject.Inject

import us.tallerio.entity.galnedex.GalneDexUnit
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.sdk.map.core.util.CoordinateSystem
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.MapFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.KeyboardUtils

class NoDisturbZoneMapActivity : ZusActivity(R.layout.activity_no_disturb_zone_map), CameraChangeListener, MapLoadedListener {

    private val mapFragment: MapController by lazy { supportFragmentManager.findFragmentById(R.id.fragment_map) as MapController }
    /**
     * Stays at 1 until the first camera change, so until then metersToPixels returns the meter
     * value unchanged as pixels.
     */
    private var metersPerPixel = 1f
    /**
     * Loaded in initData. saveZone and onDeleteClick return without doing anything while this is
     * null.
     */
    private var dndZone: NoDisturbZone? = null
    private var peopleMarker: Marker2? = null
    private var distanceUnit = GalneDexUnit.Feet
    /**
     * True until the first location fix arrives; it makes the camera positioning in
     * startLocationUpdates happen only once.
     */
    private var initialLocationPending = true

    private val mapInterface: MapController
        get() = mapFragment

    @Inject
    lateinit var mUserConfigManager: UserConfigRepository
    @Inject
    lateinit var mUserDataManager: GalneDexRepository

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Fired on every camera move. Rescaling animates the circle so it shows the same meter radius
     * at the new zoom.
     */
    override fun onCameraChanged(cameraPosition: CameraPosition2) {
        KeyboardUtils.close(findViewById<View>(R.id.edt_name) as EditText)

        updateMetersPerPixel(cameraPosition)
        updateRadiusIndicator(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.select_region)
        setupMap()
        // Must run before fillZoneViews, which reads dndZone.
        initData()
        initClick()
        fillZoneViews()
        // RxSeekBar.changes emits the current progress on subscribe, so this immediately redraws
        // the circle in pixels. That replaces the raw radius value fillZoneViews gave it.
        observeRadiusChanges()
    }

    override fun onMapLoaded() {
        startLocationUpdates()
    }

    override fun onStart() {
        super.onStart()
        // Before the map is initialized, onMapLoaded starts the updates instead.
        if (mapInterface.isInitialized) {
            startLocationUpdates()
        }
    }

    // Horizontal span of the visible map in meters, divided by the view width in pixels.
    private fun updateMetersPerPixel(camera: CameraPosition2) {
        // Measures between two points on the centre latitude at the west and east edges. For
        // example, 2000 m across a 1000 px view gives 2 m per pixel.
        val bounds = camera.bounds
        val center = camera.target
        val a = Location("computeScale")
        a.latitude = center.latitude
        a.longitude = bounds.southwest.longitude
        val b = Location("computeScale")
        b.latitude = center.latitude
        b.longitude = bounds.northeast.longitude
        val meters = a.distanceTo(b)
        val pixels = findViewById<View>(R.id.mapView).width
        metersPerPixel = meters / pixels
    }

    private fun fadeInView(view: View) {
        // Only views that are GONE are faded, so repeated calls do nothing. Alpha is set to 0
        // before showing the view so it doesn't flash at full opacity.
        if (view.visibility == View.GONE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            ViewCompat.animate(view).alpha(1f).setDuration(300).start()
        }
    }

    private fun metersToPixels(distance: Int): Int {
        // Truncates toward zero; for example, 75 m at 2 m per pixel gives 37 px.
        return (distance / metersPerPixel).toInt()
    }

    private fun onPeopleMarkerClick(view: View) {
        centerOnPeopleMarker()
    }

    private fun onSaveClick(view: View) {
        saveZone()
    }

    private fun onDeleteClick(v: View) {
        // Nothing to delete when no zone was loaded. On success it shows a toast and finishes; on
        // error it shows a failure toast and stays.
        val dndZone = dndZone ?: return
        val single = mUserDataManager.deleteDNDZone(dndZone)
        single.compose(RxFactory.async()).compose(RxFactory.waiting())
              .subscribe(object : CancellableObserver<Boolean>() {
                  override fun onError(e: Throwable) {
                      super.onError(e)
                      ToastUtils.show(R.string.failed)
                  }

                  override fun onNext(result: Boolean) {
                      ToastUtils.show(R.string.successful)
                      finish()
                  }
              })
    }

    private fun fillZoneViews() {
        val zone = dndZone
        // Only a loaded zone that is not isNull prefills the name and radius; a new zone keeps the
        // layout defaults.
        if (zone != null && !zone.isNull) {
            val nameView = findViewById<View>(R.id.edt_name) as EditText
            nameView.setText(zone.name)

            // The seek bar progress starts at a minimum radius of 25.
            val seekBar = findViewById<View>(R.id.seekBar) as AppCompatSeekBar
            // For example, a radius of 100 becomes progress 75.
            seekBar.progress = (zone.radius - 25).toInt()
            (findViewById<View>(R.id.indicator) as ImageIndicator).setCircleRadius(seekBar.progress + 25)
        }
        // Runs in both cases and places the caret at the end of any existing name.
        val nameView = findViewById<View>(R.id.edt_name) as EditText
        nameView.setSelection(nameView.text.length)
    }

    private fun setupMap() {
        val mapOptions = MapOptions.create().tiltGesturesEnabled(false).zoomControlsEnabled(false)
        mapInterface.arguments = MapFactory.createMapInterface(mapOptions).arguments
        mapInterface.setOnCameraChangedListener(this)
        // If the map is already initialized, the load callback is invoked directly, because the
        // listener would not fire again.
        if (mapInterface.isInitialized) {
            onMapLoaded()
        } else {
            mapInterface.setOnMapLoadedListener(this)
        }
    }

    private fun observeRadiusChanges() {
        val seekBar = findViewById<View>(R.id.seekBar) as AppCompatSeekBar
        RxSeekBar.changes(seekBar)
                 .compose(bindToLifecycle())
                 .subscribe(object : CancellableObserver<Int>() {
                     // Seek bar drags redraw the circle immediately, without animation.
                     override fun onNext(result: Int) {
                         updateRadiusIndicator(false)
                     }
                 })
    }

    private fun centerOnPeopleMarker() {
        // Does nothing until updatePeopleMarker has placed the marker on a location fix.
        if (peopleMarker == null) return
        mapInterface.animateCameraCenterZoom(peopleMarker!!.position, DEFAULT_ZOOM)
    }

    private fun saveZone() {
        KeyboardUtils.close(findViewById<View>(R.id.edt_name) as EditText)

        val nameView = findViewById<View>(R.id.edt_name) as EditText
        val name = nameView.text.toString().trim()
        // The zone centre is the camera target, not the user's marker. Without a camera position
        // nothing is saved.
        val latLng = mapInterface.cameraPosition?.target ?: return
        val seekBar = findViewById<View>(R.id.seekBar) as AppCompatSeekBar
        // Same offset as fillZoneViews: progress 75 saves a radius of 100.
        val radius = seekBar.progress + 25

        val operation: Completable
        val zone = dndZone ?: return
        val fake = NoDisturbZone.create(name, latLng.latitude, latLng.longitude, radius)
        // An isNull zone and an isFake zone are both created as new, but the fake one carries its
        // type over. A real zone is updated in place, given the original and its replacement.
        if (zone.isNull) {
            operation = mUserDataManager.createDNDZone(fake)
        } else if (zone.isFake) {
            fake.type = zone.type
            operation = mUserDataManager.createDNDZone(fake)
        } else {
            fake.type = zone.type
            operation = mUserDataManager.updateDNDZone(zone, fake)
        }

        // Success shows a toast and closes the screen. Failure shows a toast and keeps the user's
        // edits on screen.
        operation.compose(bindToLifecycle<Any>())
                 .compose(RxFactory.async<Any>())
                 .compose(RxFactory.waiting<Any>())
                 .subscribe(object : CancellableObserver<Any>() {
                     override fun onComplete() {
                         ToastUtils.show(R.string.successful)
                         finish()
                     }

                     override fun onError(e: Throwable) {
                         super.onError(e)
                         ToastUtils.show(R.string.failed)
                     }
                 })
    }

    private fun startLocationUpdates() {
        RxLocator.locate()
                 .compose(RxFactory.locationLogger("DND Map"))
                 .compose(bindToLifecycle())
                 .compose(RxFactory.async())
                 .subscribe(object : CancellableObserver<Location>() {
                     override fun onNext(loc: Location) {
                         // The first fix refreshes the options menu and centres the camera. It
                         // uses the saved zone when isValid, otherwise the user's position.
                         if (initialLocationPending) {
                             initialLocationPending = false
                             invalidateOptionsMenu()
                             var start: LatLng? = null
                             val zone = dndZone
                             if (zone != null && zone.isValid) {
                                 start = LatLng(zone.latitude, zone.longitude, CoordinateSystem.WGS)
                             } else {
                                 start = LatLngConverter.latlng(loc)
                             }
                             // The converter may return null, in which case the camera is left
                             // where it is.
                             if (start != null) {
                                 mapInterface.moveCameraCenterZoom(start, DEFAULT_ZOOM)
                             }
                             showIndicators()
                         }
                         // Runs for every fix, including the first.
                         updatePeopleMarker(loc)
                     }
                 })
    }

    private fun showIndicators() {
        fadeInView(findViewById(R.id.indicator))
        fadeInView(findViewById<ImageView>(R.id.iv_locate))
    }

    private fun updateRadiusIndicator(animate: Boolean) {
        val seekBar = findViewById<View>(R.id.seekBar) as AppCompatSeekBar
        // Worked example: progress 75 is 100 m, and at 2 m per pixel the circle radius becomes 50
        // px.
        val radius = metersToPixels(seekBar.progress + 25)
        if (animate) {
            (findViewById<View>(R.id.indicator) as ImageIndicator).animateRadius(radius)
        } else {
            (findViewById<View>(R.id.indicator) as ImageIndicator).setCircleRadius(radius)
        }
    }

    private fun updatePeopleMarker(location: Location) {
        // Fixes that arrive before the map is initialized are dropped.
        if (!mapInterface.isInitialized) return

        if (peopleMarker == null) {
            // If the first fix can't be converted, no marker is created; the next fix tries again.
            val start = LatLngConverter.latlng(location) ?: return
            val options = MarkerOptions2().position(start).icon(R.drawable.green_marker)
            peopleMarker = mapInterface.addMarker(options)
        } else {
            peopleMarker!!.setPosition(LatLngConverter.latlng(location))
        }
    }

    private fun initClick() {
        findViewById<View>(R.id.iv_locate).setOnClickListener { v -> onPeopleMarkerClick(v) }
        findViewById<View>(R.id.btn_confirm).setOnClickListener { v -> onSaveClick(v) }
        findViewById<View>(R.id.btn_remove).setOnClickListener { v -> onDeleteClick(v) }
    }

    private fun initData() {
        val id = intent.getStringExtra(MAP_ID_EXTRA)
        distanceUnit = mUserConfigManager.userConfig.galneDexDistanceUnit
        dndZone = mUserDataManager.findDNDZoneById(id)
        // Without an id there is no stored zone to remove, so the remove button is hidden.
        if (id == null || id.isBlank()) {
            gone(findViewById(R.id.btn_remove))
        }
    }

    companion object Launcher {

        private const val MAP_ID_EXTRA = "id"
        private const val DEFAULT_ZOOM = 15f

        /**
         * A null zoneId opens the screen without a zone id, and initData then hides the remove
         * button.
         */
        fun start(context: Context, zoneId: String?) {
            val intent = Intent(context, NoDisturbZoneMapActivity::class.java)
            intent.putExtra(MAP_ID_EXTRA, zoneId)
            context.startActivity(intent)
        }
    }
}
