/*
 * A screen for picking a map region: a centre point, a radius taken from a seek bar, and a name.
 * It starts from a RegionInfo passed in the "info" extra, or from RegionInfo.default() when none
 * is passed. It returns the edited RegionInfo in the same extra with RESULT_OK. The map fragment's
 * load callback starts camera tracking. Each camera change moves the centre marker and radius
 * circle and updates the stored coordinates. While the name is blank or still the default, each
 * camera change also fills the name from a reverse-geocoded address.
 */
package us.tallerio.zus.mileage.ui.activity.classify

import app.listener.CameraChangeListener
import app.listener.MapLoadedListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSeekBar
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import us.tallerio.base.util.SkinUtils
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.mileage.ui.activity.classify.data.RegionInfo
import us.tallerio.zus.rx.AddressGeocoder
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton
import app.map.Circle2
import app.map.CircleOptions2
import app.map.Marker2
import app.map.MarkerOptions2
import app.map.CameraPosition2
import app.map2.LatLngConverter
import app.map2.MapController

class SelectRegionActivity : ZusActivity(R.layout.activity_select_region), CameraChangeListener, MapLoadedListener {

    /**
     * Green marker for the device position; it is created on the first locate tap and moved on
     * later taps.
     */
    private var currentMarker: Marker2? = null
    /**
     * Marker that follows the camera centre, which is the region being chosen.
     */
    private var locationMarker: Marker2? = null
    private val defaultZoom = 17f
    private val defaultName by lazy {
        "Unnamed"
    }
    /**
     * Handle of the in-flight reverse-geocode request, kept so a newer camera move can cancel it.
     */
    private var addressDisposable: Disposable? = null
    /**
     * Tracks the user's zoom so locating the device does not reset it to defaultZoom.
     */
    private var currentZoom = defaultZoom

    private lateinit var regionInfo: RegionInfo
    private var radiusCircle: Circle2? = null
    private lateinit var map: MapController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nullableRegionInfo = intent.getParcelableExtra<RegionInfo>("info")

        // A missing extra means a new region is being created, and a present one means an existing
        // region is being edited.
        if (nullableRegionInfo == null)
            setTitle(R.string.select_region)
        else {
            setTitle(R.string.update_region)
        }

        regionInfo = nullableRegionInfo ?: RegionInfo.default()
        findViewById<AppCompatEditText>(R.id.edtName).apply {
            SkinUtils.setEditTextCursorColor(this)
        }
        setNameText(regionInfo.name)
        initMap()
        initRadiusSeekBar()
        setupClickListeners()
    }

    /**
     * The markers and circle are removed before the map is cleared. The lateinit map is always set
     * here because initMap runs in onCreate.
     */
    override fun onDestroy() {
        locationMarker?.remove()
        currentMarker?.remove()
        radiusCircle?.remove()
        map.clear()
        super.onDestroy()
    }

    private fun setupClickListeners() {
        findViewById<GeneralBottomButton>(R.id.btnConfirm).setOnClickListener {
            val name = findViewById<AppCompatEditText>(R.id.edtName).text.toString()
            // A blank name is saved as defaultName, so the returned region always has a non-empty
            // name.
            regionInfo.name = name.ifEmpty {
                defaultName
            }
            // The radius is read from the seek bar at confirm time, not from the circle, so it
            // matches the clamped slider range.
            regionInfo.radius = findViewById<AppCompatSeekBar>(R.id.seekBar).progress
            val intent = Intent().apply {
                putExtra("info", regionInfo)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<ImageView>(R.id.btnLocate).setOnClickListener {
            locateCurrentPosition()
        }
    }

    private fun initMap() {
        map = supportFragmentManager.findFragmentById(R.id.fragment_map) as MapController
        // If the fragment's map is already ready, no load callback would arrive, so onMapLoaded is
        // called directly.
        if (map.isInitialized()) {
            onMapLoaded()
        } else {
            map.setOnMapLoadedListener(this)
        }
    }

    private fun initRadiusSeekBar() {
        findViewById<AppCompatSeekBar>(R.id.seekBar).thumb =
            SkinUtils.getDrawable(this, R.drawable.seekbar_thumb)
        // The stored radius is clamped to 10–150 before being shown, e.g. 5 becomes 10 and 200
        // becomes 150.
        findViewById<AppCompatSeekBar>(R.id.seekBar).progress = regionInfo.radius.coerceAtLeast(10)
            .coerceAtMost(150)
        findViewById<AppCompatSeekBar>(R.id.seekBar).let {
            // Only user drags are observed. They are debounced by 300 ms so the circle resizes
            // once the slider settles.
            RxSeekBar.userChanges(it)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Int>() {
                    override fun onNext(result: Int) {
                        // Reads the slider's current progress rather than the emitted value. It
                        // does nothing until the circle exists.
                        radiusCircle?.radius = findViewById<AppCompatSeekBar>(R.id.seekBar).progress.toDouble()
                    }
                })
        }
    }


    override fun onMapLoaded() {
        // The confirm button is enabled only once the map is usable.
        findViewById<GeneralBottomButton>(R.id.btnConfirm).isEnabled = true
        map.setOnCameraChangedListener(this)
        Log.d("测试", "setOnCameraChangedListener")
        // Both coordinates must be real numbers to reuse the saved centre. Otherwise the device
        // position is looked up and stored before the camera moves there.
        if (!regionInfo.lat.isNaN() && !regionInfo.lng.isNaN()) {
            val latlng = LatLngConverter.latlng(regionInfo.lat, regionInfo.lng)
            map.moveCameraCenterZoom(latlng, defaultZoom)
        } else {
            RxLocator.locateOrLast(10)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<LatLng>() {
                    override fun onNext(result: LatLng) {
                        if (!result.isNaN) {
                            regionInfo.lat = result.latitude
                            regionInfo.lng = result.longitude
                            map.moveCameraCenterZoom(result, defaultZoom)
                        }
                    }
                })
        }
    }

    private fun locateCurrentPosition() {
        // Before the map loads there is no camera to move, so the tap is ignored.
        if (!map.isInitialized()) {
            return
        }
        RxLocator.locateOrLast(10)
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<LatLng>() {
                override fun onNext(result: LatLng) {
                    if (!result.isNaN) {
                        map.animateCameraCenterZoom(result, currentZoom)
                        if (currentMarker == null) {
                            val options = MarkerOptions2()
                                .position(result)
                                .anchor(0.5f, 0.5f)
                                .icon(R.drawable.green_marker)
                                .zIndex(1F)
                            currentMarker = map.addMarker(options)
                        } else {
                            currentMarker?.position = result
                        }
                    }
                }
            })
    }

    /**
     * Keeps regionInfo's coordinates equal to the camera centre, so confirm saves whatever point
     * is under the screen centre.
     */
    override fun onCameraChanged(cameraPosition: CameraPosition2) {
        currentZoom = cameraPosition.zoom
        val target = cameraPosition.target
        updateMarkerAndCircle(target)
        regionInfo.lat = target.latitude
        regionInfo.lng = target.longitude
        val text = findViewById<AppCompatEditText>(R.id.edtName).text.toString()
        // A name typed by the user is never overwritten. Once a geocoded address is set, the text
        // is neither empty nor the default, so later moves stop geocoding. The exception is a
        // failed lookup that wrote defaultName.
        if (text.isEmpty() || TextUtils.equals(text, defaultName)) {
            // 自动将目标位置反解为地址
            reverseGeocodeAddress(target)
        }
    }

    private fun reverseGeocodeAddress(target: LatLng) {
        // Confirm is disabled while an address is pending so the result cannot race the name being
        // saved. The doFinally step re-enables it on success, error or cancel.
        findViewById<GeneralBottomButton>(R.id.btnConfirm).isEnabled = false
        // Cancels the previous lookup so a slower, older reply cannot replace the name for the
        // newer position.
        addressDisposable?.dispose()
        AddressGeocoder.reverseAddress(this, target.latitude, target.longitude)
            .map(AddressGeocoder.addressShortFunc)
            .map {
                // An empty short address still yields defaultName, which keeps geocoding active on
                // the next camera move.
                it.ifEmpty { defaultName }
            }
            .compose(bindToDestroy())
            .compose(RxFactory.async())
            .doFinally {
                findViewById<GeneralBottomButton>(R.id.btnConfirm).isEnabled = true
            }
            .subscribe(object : CancellableObserver<String>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    addressDisposable = disposable
                }

                override fun onNext(result: String) {
                    setNameText(result)
                }
            })
    }

    /**
     * Lazily creates the centre marker and circle on the first camera change, then only moves
     * them.
     */
    private fun updateMarkerAndCircle(target: LatLng) {
        locationMarker?.let {
            locationMarker!!.position = target
        } ?: kotlin.run {
            val options = MarkerOptions2()
                .position(target)
                .icon(R.drawable.icon_location_marker)
                .anchor(0.5f, 0.5f)
                .zIndex(1F)
            locationMarker = map.addMarker(options)
        }
        // An existing circle is re-centred and resized from the slider, then the method returns
        // early so no second circle is added.
        radiusCircle?.let {
            radiusCircle!!.center = target
            radiusCircle!!.radius = findViewById<AppCompatSeekBar>(R.id.seekBar).progress.toDouble()
            return
        }
        val options = CircleOptions2()
            .fillColor(Color.parseColor("#2012192A"))
            .strokeColor(Color.parseColor("#4012192A"))
            .strokeWidth(DisplayUtils.dp2px(1f))
            .center(target)
            .radius(findViewById<AppCompatSeekBar>(R.id.seekBar).progress.toDouble())
        radiusCircle = map.addCircle(options)
    }

    private fun setNameText(text: String) {
        findViewById<AppCompatEditText>(R.id.edtName).setText(text)
        // Puts the cursor at the end of the new text.
        findViewById<AppCompatEditText>(R.id.edtName).setSelection(findViewById<AppCompatEditText>(R.id.edtName).length())
    }

    /**
     * Pass null data to create a new region, or an existing RegionInfo to edit it. The result
     * arrives through the given launcher.
     */
    companion object launcher {
        fun startForResult(
            context: Context,
            data: RegionInfo?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            launcher.launch(Intent(context, SelectRegionActivity::class.java).apply {
                putExtra("info", data)
            })
        }
    }
}
