/*
 * Shows a parked vehicle and the user's position on a map inside a sheet that slides vertically,
 * with accuracy circles, a red line joining the two points and a status text driven by vehicle
 * state updates. onViewCreated attaches the child MapController and subscribes to state and
 * direction changes, while onPeopleLocationChanged pushes the user's position in. Both paths go
 * through refreshCarState, which picks the car location and redraws markers, route and visibility.
 * The sheet's position is the view's translationY between expandedTop and collapsedTop, and the
 * map is moved by half of it in the opposite direction. Dragging the car marker sets
 * draggingMarker, which stops automatic redraws of the car until the user confirms or cancels the
 * new parking spot.
 */
package us.tallerio.zus.galnedex.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.listener.MapLoadedListener
import app.listener.MarkerDragListener
import app.map.Circle2
import app.map.Marker2
import app.map.MarkerOptions2
import app.map.MapOptions
import app.map.RoutePoints
import app.map2.LatLngConverter
import app.map2.MapController
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import kotlin.math.abs
import model.user.UserProfile
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.galnedex.GalneDexVehicleHelper
import us.tallerio.zus.galnedex.data.GalneDexPreferences
import us.tallerio.zus.galnedex.data.entity.LastParking
import us.tallerio.zus.galnedex.domain.GalneDexState
import us.tallerio.zus.galnedex.domain.LocationAccuracy
import us.tallerio.zus.galnedex.ui.dialog.MapTipDialog
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import java.util.Locale

/**
 * Receives map-loaded and marker-drag callbacks from the map, and gesture callbacks from the drag
 * handle that moves the sheet.
 */
class GalneDexMapFragment : ZusFragment(R.layout.fragment_car_finder_map), MapLoadedListener, MarkerDragListener,
        GestureDetector.OnGestureListener {

    @Inject
    lateinit var mDependence: GalneDexVehicleHelper
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Set only by ToggleAnimatorListener after an animation ends; onBackPressed uses it to decide
     * whether to consume the back press.
     */
    internal var mapVisible = false
    /**
     * Set when a marker drag starts and cleared when the save dialog is answered or the user is
     * not the owner; while true, refreshCarState leaves the car marker and route untouched.
     */
    private var draggingMarker = false

    private var map: MapController? = null

    private var carLocation: Location? = null
    private var carMarker: Marker2? = null
    private var carCircle: Circle2? = null
    private var peopleLocation: Location? = null
    private var peopleMarker: Marker2? = null
    private var peopleCircle: Circle2? = null
    private var routeLine: RoutePoints? = null
    private var dialog: MaterialDialog? = null
    /**
     * translationY values of this fragment's view for the expanded and collapsed sheet;
     * collapsedTop is supplied through initMapPosition.
     */
    internal var expandedTop = 0f
    private var collapsedTop = 0f

    /**
     * Listeners added here are removed in onDestroyView and added again in onViewCreated, because
     * the animator lives as long as the fragment but drives the current view.
     */
    private val translationAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            duration = ANIMATION_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { applyAnimatedTranslation(it) }
            addListener(ToggleAnimatorListener(this@GalneDexMapFragment))
        }
    }
    private var firstPeopleLocation = true
    /**
     * Passed to the map as padding when framing markers, so pins are not clipped at the edge.
     */
    private val pinOffset = ResourceUtils.getDimen(R.dimen.dp_32)

    private fun isSensorEnabled() = ZusApplication.isSensorEnabled()

    /**
     * The map must be initialized and laid out with a nonzero size before camera bounds can be
     * computed, so earlier calls just return.
     */
    private fun updateCamera() {
        val container = view?.findViewById<View>(R.id.mapView) ?: return
        if (map?.isInitialized() != true
                || container.width == 0 || container.height == 0) {
            return
        }

        // Frame both markers only when they are reasonably close to each other
        val peoplePosition = peopleMarker?.position
        val carPosition = carMarker?.position
        if (peoplePosition != null && carPosition != null) {
            val people = peopleLocation
            val car = carLocation
            // If either location is missing, the distance is 0 and only the user is framed. For
            // example, 50 m frames the user, 5 km frames both pins, and 40 km frames only the car.
            val distance = if (people != null && car != null) {
                car.distanceTo(people)
            } else 0f
            when {
                distance <= 100f -> animateCameraBounds(peoplePosition)
                distance <= 30000f -> animateCameraBounds(peoplePosition, carPosition)
                else -> animateCameraBounds(carPosition)
            }

        } else if (carPosition != null) {
            animateCameraBounds(carPosition)

        } else if (peoplePosition != null) {
            animateCameraBounds(peoplePosition)
        }
    }

    private fun animateCameraBounds(vararg positions: LatLng) {
        if (positions.isEmpty()) return

        map?.animateCameraBounds(positions, pinOffset)
    }

    /**
     * If the car is not stopped, carLocation mirrors the user's location, so the car pin follows
     * the user and the user's own marker and circle are hidden. The user marker is updated before
     * the drag check so it keeps tracking during a drag.
     */
    private fun refreshCarState() {
        val manager = mDependence.galneDexManager
        val stopped = manager?.isCarStopped() ?: false
        carLocation = if (stopped) mDependence.lastParking?.location else peopleLocation

        updatePeopleMarker()
        if (draggingMarker) return

        updateCarMarker()
        updateRoute(null)
        peopleMarker?.setVisible(stopped)
        peopleCircle?.setVisible(stopped)
    }

    private fun shareParkingLocation() {
        val parking = mDependence.lastParking ?: return
        // Locale.US keeps a dot as the decimal separator in the coordinates, which locales that
        // use a comma would otherwise break; %f prints six decimals.
        val content = String.format(Locale.US, "%s: https://maps.google.com/maps?q=%f,%f",
                resources.getString(R.string.share_content),
                parking.latitude, parking.longitude)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        startActivityForResult(
                Intent.createChooser(intent, ResourceUtils.getString(R.string.share_to)),
                SHARE_REQUEST_CODE
        )
    }

    /**
     * Shows the tip dialog once, only while resumed, and records that it was shown.
     */
    internal fun showMapTipsIfNeeded() {
        if (!isResumed) return
        if (!GalneDexPreferences.get().isMapTipsShown()) {
            MapTipDialog().show(childFragmentManager, "MapTipDialog")
            GalneDexPreferences.get().mapTipsShowed()
        }
    }

    /**
     * Does nothing when there is no car location, so the previous pin stays. A failed fix removes
     * both overlays and nulls them, so they are recreated the next time a usable fix arrives.
     */
    private fun updateCarMarker() {
        val location = carLocation ?: return
        if (LocationAccuracy.isFailed(location)) {
            carMarker?.remove()
            carMarker = null
            carCircle?.remove()
            carCircle = null
            return
        }

        val latlng = LatLngConverter.latlng(location) ?: return
        val map = map
        if (map == null || !map.isInitialized()) return

        // The circle and marker are created once; later calls only move them and set the circle
        // radius to the fix accuracy in meters.
        if (carCircle == null) {
            val options = MapOverlayFactory.createCircleOptions(R.color.car_circle_fill, R.color.car_circle_stroke)
                    .center(latlng)
                    .radius(location.accuracy.toDouble())
            carCircle = map.addCircle(options)
        }

        if (carMarker == null) {
            val options = MarkerOptions2()
                    .icon(R.drawable.red_marker)
                    .anchor(0.5f, 0.88f)
                    .position(latlng)
                    .zIndex(1f)
            carMarker = map.addMarker(options)
        }

        carMarker?.position = latlng
        carCircle?.setCenter(latlng)
        carCircle?.setRadius(location.accuracy.toDouble())
    }

    /**
     * Mirrors updateCarMarker for the user. The icon depends on the sensor setting only when the
     * marker is created, and its rotation is set from the direction stream in onViewCreated.
     */
    private fun updatePeopleMarker() {
        if (LocationAccuracy.isFailed(peopleLocation)) {
            peopleMarker?.remove()
            peopleMarker = null
            peopleCircle?.remove()
            peopleCircle = null
            return
        }

        val map = map
        if (map == null || !map.isInitialized()) return
        val latlng = LatLngConverter.latlng(peopleLocation) ?: return

        if (peopleCircle == null) {
            val options = MapOverlayFactory.createCircleOptions(R.color.people_circle_fill, R.color.people_circle_stroke)
                    .center(latlng)
                    .radius(peopleLocation?.accuracy?.toDouble() ?: 0.0)
            peopleCircle = map.addCircle(options)
        }

        if (peopleMarker == null) {
            val options = MapOverlayFactory.createMarkerOptions(
                    if (isSensorEnabled()) R.drawable.marker_people else R.drawable.green_marker)
                    .position(latlng)
            peopleMarker = map.addMarker(options)
        }

        peopleMarker?.position = latlng
        peopleCircle?.setCenter(latlng)
        peopleCircle?.setRadius(peopleLocation?.accuracy?.toDouble() ?: 0.0)
    }

    /**
     * During a drag the caller passes the marker position so the line follows the finger;
     * otherwise the end is carLocation. If either end is missing, nothing is drawn. The polyline
     * is created once, 3 dp wide, and afterwards its points are replaced.
     */
    private fun updateRoute(carLatLng: LatLng?) {
        val startPoint = LatLngConverter.latlng(peopleLocation) ?: return
        val endPoint = carLatLng ?: (LatLngConverter.latlng(carLocation) ?: return)
        val list = mutableListOf(startPoint, endPoint)
        if (routeLine == null) {
            routeLine = map?.addPolygon(list, DisplayUtils.dp2pxFloat(3f), Color.RED)
        } else {
            routeLine?.points = list
        }
    }

    private fun onGalneDexStateChanged(state: GalneDexState?) {
        refreshCarState()
        // The car pin can be dragged only when the car is stopped and the state is not Locating.
        val draggable = state != GalneDexState.Locating && mDependence.galneDexManager?.isCarStopped() == true
        carMarker?.setDraggable(draggable)

        when (state) {
            GalneDexState.NA -> {
                requireView().findViewById<TextView>(R.id.tv_status).setText(R.string.compass_na_desc)
            }

            GalneDexState.Locating -> {
                requireView().findViewById<TextView>(R.id.tv_status).setText(R.string.locating)
            }

            GalneDexState.Direction -> {
                // Index 0 is formatted as the distance value and index 1 as its unit; empty
                // strings are used if either is missing.
                val distanceAndUnit = mDependence.indicator?.distanceAndUnitFormat
                requireView().findViewById<TextView>(R.id.tv_status).text = getString(R.string.about_distance,
                        distanceAndUnit?.getOrNull(0) ?: "", distanceAndUnit?.getOrNull(1) ?: "")
            }

            GalneDexState.Nearby -> {
                requireView().findViewById<TextView>(R.id.tv_status).setText(R.string.nearby)
            }

            null -> {}
        }
    }

    /**
     * Loads the current user asynchronously, bound to the view's destruction. Someone who does not
     * own lastParking gets a toast, and the pin snaps back by redrawing from the unchanged
     * carLocation. Otherwise a save or cancel dialog is kept in dialog so onDestroyView can
     * dismiss it.
     */
    private fun confirmParkingDrag(position: LatLng) {
        mUserManager.currentUser
                .compose(bindToDestroy())
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<UserProfile>() {
                    override fun onNext(result: UserProfile) {
                        val lastParking = mDependence.lastParking
                        if (lastParking?.isMine(result) != true) {
                            ToastUtils.show(R.string.cannot_edit_parking_location)
                            draggingMarker = false
                            updateCarMarker()
                            updateRoute(null)
                            updateCamera()
                            return
                        }

                        dialog = DialogFactory.createConfirm(requireContext())
                                .content(R.string.drag_confirm_dialog_message)
                                .positiveText(R.string.save)
                                .onPositive { _, _ ->
                                    draggingMarker = false
                                    saveParkingLocation(position)
                                }
                                .onNegative { _, _ ->
                                    draggingMarker = false
                                    updateCarMarker()
                                    updateRoute(null)
                                    updateCamera()
                                }
                                .show()
                    }
                })
    }

    /**
     * Builds a stationary fix with 1 m accuracy from the dropped position and shows it locally
     * before sending the amendment to the vehicle manager, which shows a waiting indicator. A
     * failure is reported only by a toast.
     */
    private fun saveParkingLocation(position: LatLng) {
        val location = Location("gps")
        location.accuracy = 1f
        location.latitude = position.latitude
        location.longitude = position.longitude
        location.speed = 0f

        carLocation = location
        updateCarMarker()
        updateCamera()
        mDependence.galneDexManager
                ?.amendParkingLocation(location)
                ?.compose(RxFactory.async())
                ?.compose(RxFactory.waiting())
                ?.compose(bindToDestroy())
                ?.subscribe(object : CancellableObserver<LastParking>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(getString(R.string.save_failed))
                    }
                })
    }

    /**
     * A second toggle is ignored while the animator runs. The full-map button being selected means
     * expanded. The animation starts from the current translationY, so it also finishes a partial
     * drag.
     */
    private fun animateSheet(collapse: Boolean) {
        if (translationAnimator.isRunning) return

        requireView().findViewById<ImageView>(R.id.btn_map_full).isSelected = !collapse
        val to = if (collapse) collapsedTop else expandedTop
        translationAnimator.setFloatValues(view?.translationY ?: 0f, to)
        translationAnimator.start()
        updateCamera()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListener() {
        val gd = GestureDetector(requireContext(), this)
        requireView().findViewById<ImageView>(R.id.img_drag).setOnTouchListener { _, e -> onMapTouch(gd, e) }
    }

    private fun bindClickListeners() {
        requireView().findViewById<ImageView>(R.id.btn_share).setOnClickListener { onShareClick() }
        requireView().findViewById<ImageView>(R.id.btn_locate).setOnClickListener { onLocateClick() }
        requireView().findViewById<ImageView>(R.id.btn_map_full).setOnClickListener { onSheetToggleClick(it) }
        requireView().findViewById<ImageView>(R.id.btn_map_layer).setOnClickListener { onMapTypeClick() }
    }

    private fun onShareClick() {
        shareParkingLocation()
    }

    private fun onLocateClick() {
        updateCamera()
    }

    private fun onSheetToggleClick(view: View) {
        animateSheet(view.isSelected)
    }

    private fun onMapTypeClick() {
        map?.switchMapType()
    }

    /**
     * On release or cancel, a sheet left between its two resting positions is animated to one of
     * them. Its translationY is compared with half the span, so with expandedTop 0 and
     * collapsedTop 800, 450 collapses and 300 expands.
     */
    private fun onMapTouch(gd: GestureDetector, event: MotionEvent): Boolean {
        val consume = gd.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            val fragmentView = view ?: return consume
            val translationY = fragmentView.translationY
            if (translationY != expandedTop && translationY != collapsedTop) {
                animateSheet(fragmentView.translationY >= (collapsedTop - expandedTop) / 2)
            }
        }
        return consume
    }

    /**
     * Applies each animated value. The map gets minus half of the sheet offset, so for an offset t
     * the map's net shift is t/2, which keeps it centered in the part of the sheet still on
     * screen.
     */
    private fun applyAnimatedTranslation(animation: ValueAnimator) {
        if (isRemoving) return

        val parent = view ?: return
        parent.translationY = animation.animatedValue as Float
        parent.findViewById<FrameLayout>(R.id.mapView).translationY = -parent.translationY / 2
    }

    /**
     * With needMoveTo the sheet jumps straight to the collapsed position with no animation;
     * otherwise it stays where it is and the button is marked expanded. mapVisible is not changed
     * here.
     */
    fun initMapPosition(targetTop: Float, needMoveTo: Boolean) {
        collapsedTop = targetTop
        updateCamera()
        if (needMoveTo) {
            view?.translationY = collapsedTop
            requireView().findViewById<View>(R.id.mapView).translationY = -collapsedTop / 2

        } else {
            requireView().findViewById<ImageView>(R.id.btn_map_full).isSelected = true
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    fun isMapVisible(): Boolean {
        return mapVisible
    }

    /**
     * While the map is visible, back is always consumed, and the sheet is collapsed only if it is
     * currently expanded.
     */
    override fun onBackPressed(): Boolean {
        if (!mapVisible) return false

        if (requireView().findViewById<ImageView>(R.id.btn_map_full).isSelected) {
            animateSheet(true)
        }
        return true
    }

    /**
     * Stops the animator and drops its listeners, because the animator outlives the view and
     * ToggleAnimatorListener holds the fragment.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        with(translationAnimator) {
            cancel()
            removeAllUpdateListeners()
            removeAllListeners()
        }
        super.onDestroyView()
    }

    /**
     * Returning true on down is what lets the detector deliver the scroll and fling events that
     * follow.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    /**
     * A vertical fling faster than 100 px/s collapses the sheet when it moves downward and expands
     * it when it moves upward.
     */
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (abs(velocityY) > 100f) {
            animateSheet(e1.rawY < e2.rawY)
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    /**
     * The callback can arrive after the fragment has been detached, so the isAdded check is
     * needed.
     */
    override fun onMapLoaded() {
        if (isAdded) {
            map?.setOnMarkerDragListener(this)
            refreshCarState()
            updateCamera()
        }
    }

    override fun onMarkerDrag(marker: Marker2) {
        updateRoute(marker.position)
    }

    /**
     * Dropping the pin does not save it; the new position must first pass the owner check and the
     * confirm dialog.
     */
    override fun onMarkerDragEnd(marker: Marker2) {
        val latlng = marker.position
        confirmParkingDrag(latlng)
    }

    override fun onMarkerDragStart(marker: Marker2) {
        draggingMarker = true
    }

    /**
     * The camera is moved automatically only for the first fix; later fixes just redraw, so a user
     * who has panned the map is not pulled back.
     */
    fun onPeopleLocationChanged(result: Location) {
        peopleLocation = result
        refreshCarState()
        if (firstPeopleLocation) {
            firstPeopleLocation = false
            updateCamera()
        }
    }

    /**
     * Moves the sheet directly with the finger, clamped between the two resting positions; with
     * collapsedTop 800, a position of 780 plus 50 is clamped to 800. The map gets the same
     * half-offset as in the animation.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val fragmentView = view ?: return false
        var newTop = fragmentView.translationY + e2.y - e1.y
        if (newTop < expandedTop) {
            newTop = expandedTop

        } else if (newTop > collapsedTop) {
            newTop = collapsedTop
        }
        fragmentView.translationY = newTop
        requireView().findViewById<View>(R.id.mapView).translationY = -newTop / 2
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val options = MapOptions.create()
                .tiltGesturesEnabled(false)
                .zoomControlsEnabled(false)

        // The map fragment must already be in the layout. If it is already initialized,
        // onMapLoaded runs at once; otherwise it runs when the map calls back.
        val mapController = childFragmentManager.findFragmentById(R.id.fragment_map) as MapController
        map = mapController
        mapController.arguments = options.toBundle()
        if (mapController.isInitialized()) {
            onMapLoaded()
        } else {
            mapController.setOnMapLoadedListener(this)
        }
        mDependence.withVehicleChanges(GalneDexVehicleHelper.STATE_CHANGES,
                GalneDexVehicleHelper.INDICATOR_DIRECTION_CHANGES)
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<GalneDexState, Float>>() {
                    // Each emission pairs a state with a float that is used as the rotation of the
                    // user's marker.
                    override fun onNext(result: Pair<GalneDexState, Float>) {
                        val (first, second) = result
                        onGalneDexStateChanged(first)
                        peopleMarker?.setRotation(second)
                    }
                })
        bindTouchListener()
        bindClickListeners()
        // Restores the animator listeners that onDestroyView removed, so a recreated view is
        // animated again.
        with(translationAnimator) {
            removeAllUpdateListeners()
            removeAllListeners()
            addUpdateListener { applyAnimatedTranslation(it) }
            addListener(ToggleAnimatorListener(this@GalneDexMapFragment))
        }
    }

    /**
     * Holds the fragment rather than its view. When an animation ends, the map counts as visible
     * only if the sheet rests exactly at expandedTop, and the tips dialog is offered then.
     */
    private class ToggleAnimatorListener(private val fragment: GalneDexMapFragment) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (fragment.isRemoving) return

            val parentView = fragment.view
            fragment.mapVisible = parentView?.translationY == fragment.expandedTop
            if (fragment.isMapVisible()) {
                fragment.showMapTipsIfNeeded()
            }
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    companion object {
        /**
         * Request code used when starting the share chooser.
         */
        private const val SHARE_REQUEST_CODE = 291
        private const val ANIMATION_DURATION_MS = 300L
    }
}
