/*
 * Shows one mileage trip for viewing and editing, or an empty form for creating one when the
 * launching intent has no "trip_id" extra. onCreate picks the mode and initViews wires every
 * click. MileageDetailPresenter then loads data and calls back into renderTripDetail,
 * showVehicleData and the other view methods. Nine form fields are combined into one dirty flag
 * that enables the bottom button and decides whether back asks to save; saveTrip copies the fields
 * into the MileageTrip and hands it to the presenter. In edit mode the map is initialized after
 * layout, and mapReadySubject tells the presenter when it is ready for drawing.
 */
package us.tallerio.zus.mileage.ui.activity.mileagedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.Function9
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.db.mileage.DrivingScoreEntity
import app.db.mileage.TripRecord
import dashboard.DashboardItemEvent
import app.map.MapOptions
import app.map.MarkerOptions2
import app.map2.LatLngConverter
import app.map2.MapController
import trip.LocationWithAddress
import us.tallerio.base.rx.RxVoid
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.util.loadByToken
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.db.model.receipt.TripReceiptDetailsResult
import us.tallerio.sdk.map.UniversalMapView
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.DisplayUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.app.MapFactory
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl
import us.tallerio.zus.mileage.data.model.MileageTrip
import us.tallerio.zus.mileage.ui.activity.costs.CostsSettingsActivity
import us.tallerio.zus.mileage.ui.activity.selectlocation.SelectLocationActivity
import us.tallerio.zus.mileage.ui.dialog.DateAndTimePickerDialog
import us.tallerio.zus.mileage.ui.event.PickPurposeEvent
import us.tallerio.zus.mileage.ui.event.UpdateTripListEvent
import us.tallerio.zus.mileage.ui.list.PurposePickerFragment
import us.tallerio.zus.mileage.ui.presenter.MileageDetailPresenter
import us.tallerio.zus.mileage.ui.view.IMileageDetailView
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.receipt.add.AddReceiptActivity
import us.tallerio.zus.receipt.details.ReceiptDetailsActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.AutoHideHintEditText
import us.tallerio.zus.widgets.DifferentSizeNumberTextView
import us.tallerio.zus.widgets.DriveDetailsExpandLayout
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements IMileageDetailView, so the presenter drives rendering through the overridden methods
 * here while user actions flow the other way through mPresenter.
 */
class DriveDetailsActivity : ZusActivity(), IMileageDetailView {
    /**
     * Filled by component.inject in injectComponent; every load, save, remove and vehicle change
     * goes through it.
     */
    @Inject
    lateinit var mPresenter: MileageDetailPresenter

    /**
     * A ReplaySubject replays past signals to late subscribers, so the presenter still learns the
     * map is ready even if it subscribes after onMapInitialized fired.
     */
    private val mapReadySubject = ReplaySubject.create<RxVoid>()

    /**
     * Stays false until onPremiumResult arrives; bindReceipt's click handler reads it to choose
     * between opening receipts and the upgrade dialog.
     */
    private var isPremium = false

    /**
     * Makes the medal visible and picks the golden icon for premium users and the grey icon
     * otherwise.
     */
    override fun onPremiumResult(result: Boolean) {
        this.isPremium = result
        val medal = findViewById<AppCompatImageView>(R.id.ivPremiumMedal)
        medal.show()
        medal.setImageResource(if (result) R.drawable.icon_golden_medal else R.drawable.icon_grey_medal)
    }

    /**
     * Replaced as a whole in showVehicleData each time the presenter delivers the vehicle list.
     */
    private val vehicles: MutableList<Vehicle> = ArrayList()

    // data
    private var trip: MileageTrip? = null
    /**
     * Baseline snapshot of the values as loaded, built only in renderTripDetail. isFormDirty
     * compares the form against it, and updateEstimatedCost uses its distance as the reference
     * length. While it is null the form never counts as dirty and the estimate stays at zero.
     */
    private var tripModel: TripRecord? = null
    /**
     * Last purpose passed to showPurpose; null values are ignored, so it only ever changes to a
     * non-null purpose.
     */
    private var purpose: PurposeDO? = null
    /**
     * Latest output of the dirty-check stream; onBackPressed prompts to save only while it is
     * true.
     */
    private var canSave: Boolean = false
    /**
     * The distance as written into etDistance, in the user's unit and after formatting, used as
     * the reference to tell a user edit apart from the value the screen itself wrote.
     */
    private var displayedDistance: Double = 0.toDouble()
    /**
     * Distance in meters: taken from the trip in bindDistance, or converted from the typed value
     * in onDistanceInputChanged.
     */
    private var distanceMeters: Double = 0.toDouble()

    // data: time
    private var startTime: Long = 0
    /**
     * Both times are epoch milliseconds; 0 means not set yet, and showDateTimePicker then starts
     * from the current time.
     */
    private var endTime: Long = 0

    /**
     * Compares parsed numbers, not text, so typing "12.50" over a displayed 12.5 does not count as
     * a change.
     */
    private val isDistanceChanged: Boolean get() = displayedDistance != findViewById<NumberEditText>(R.id.etDistance).double

    /**
     * Set in onCreate before super.onCreate and never changed afterwards; it selects the layout
     * and switches off map drawing, receipts and the edit-only views.
     */
    private var isNewTrip: Boolean = false

    /**
     * Created as a field initializer so it exists before any receipt click; results are routed to
     * handleReceiptResult.
     */
    private val receiptLauncher = starterLauncher { handleReceiptResult(this, it) }


    /**
     * Handles the location pickers. It acts only on RESULT_OK, a loaded trip and a "location"
     * extra; anything else is dropped silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val trip = this.trip ?: return
            val location = data?.getParcelableExtra<LocationWithAddress>("location") ?: return
            // The request code says which end of the trip was picked. The local trip and the
            // presenter both get the new point and address.
            when (requestCode) {
                INTENT_REQUEST_CODE_START_LOCATION -> {
                    trip.setStartLocation(location.latitude, location.longitude)
                    trip.startLocationName = location.address
                    mPresenter.replaceStartLocation(location)
                }
                INTENT_REQUEST_CODE_END_LOCATION -> {
                    trip.setEndLocation(location.latitude, location.longitude)
                    trip.endLocationName = location.address
                    mPresenter.replaceEndLocation(location)
                }
            }
            // Redraws the markers and names; in create mode this also recomputes the distance from
            // the new endpoints.
            bindLocations(trip)
        }
    }

    /**
     * Called during super.onCreate, which is why onCreate must set isNewTrip before calling it.
     */
    override fun getLayoutResId(): Int =
        if (isNewTrip) R.layout.layout_drive_details_info else R.layout.activity_drive_details

    fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun isEventBusEnabled() = true

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * With no unsaved changes this is a normal back. Otherwise a prompt appears: the positive
     * choice saves, and the screen closes only when the presenter reports success; the negative
     * choice closes without saving.
     */
    override fun onBackPressed() {
        if (!canSave) {
            super.onBackPressed()
            return
        }

        DialogFactory.createSaveConfirm(this)
                .content(R.string.do_you_want_to_save_the_changes_you_have_made)
                .onPositive { dialog, _ ->
                    saveTrip()
                }
                .onNegative { _, _ -> finish() }
                .show()

    }

    /**
     * getLayoutResId reads isNewTrip, so the flag has to be set before super.onCreate. A missing
     * "trip_id" extra means create mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val tripId = intent.getStringExtra("trip_id")
        if (tripId == null) {
            isNewTrip = true
        }
        super.onCreate(savedInstanceState)
        setTitle(if (isNewTrip) R.string.add_trip else R.string.drive_details)
        initViews()
        // Edit mode prepares the map first so it can draw the trip, then asks the presenter for
        // the trip and for the vehicle list.
        if (tripId != null) {
            initMap()
            mPresenter.getTripDetail(tripId)
            mPresenter.initVehicleValue()
        } else {
            // A trip that does not exist yet cannot be removed, so the remove link is hidden and
            // the presenter starts a blank trip instead.
            findViewById<TextView>(R.id.tvRemoveTrip).gone()
            mPresenter.createTrip()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val tripId = intent.getStringExtra("trip_id")
        // Unlike onCreate, this also treats an empty id as having no trip, so no menu is shown for
        // it.
        if (tripId?.isNotEmpty() == true) {
            menuInflater.inflate(R.menu.menu_settings, menu)
            // The action_save item is reused as an icon-only trip report button: its title is
            // cleared and its icon replaced; onOptionsItemSelected handles its click.
            menu.findItem(R.id.action_save).apply {
                title = ""
                icon = SkinUtils.getDrawable(R.drawable.icon_trip_report)
            }
        }
        return true
    }

    /**
     * The ?. lets this run when no map view is found in the current layout.
     */
    override fun onDestroy() {
        findViewById<UniversalMapView>(R.id.map)?.mapInterface?.clear()
        super.onDestroy()
    }


    /**
     * Delivers the purpose chosen in PurposePickerFragment; showPurpose stores it and updates the
     * label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(purposeEvent: PickPurposeEvent) {
        showPurpose(purposeEvent.purpose)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DashboardItemEvent) {
        // Reloads an existing trip when dashboard data changes, unless the screen is closing;
        // create mode has nothing to reload.
        if (!isFinishing && !isDestroyed && !isNewTrip) {
            intent.getStringExtra("trip_id")?.let { tripId ->
                mPresenter.getTripDetail(tripId)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // Opens a support request tagged "trip:<id>" with the trip id in one custom field;
                // the menu item only exists when an id is present.
                intent.getStringExtra("trip_id")?.let { tripId ->
                    ZendeskHelper(this).createRequestActivity(
                        arrayOf("trip:${tripId}"),
                        mapOf(5390840721421L to tripId)
                    )
                }

                // The click is reported as handled even when the id extra is missing.
                return true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun initMap() {
        // The map set-up is posted so it runs after the view has been attached and laid out.
        val v = findViewById<UniversalMapView>(R.id.map)
        v.post { initMapInterface(v, this) }
    }

    /**
     * RxTextView.textChanges emits the current text as soon as it is subscribed, so combineLatest
     * produces a value right away; at that point tripModel is null and the result is false. The
     * distance and purpose streams also recompute distanceMeters and the estimated value through
     * doOnNext before the dirty check runs. distinctUntilChanged lets only real false/true flips
     * through to the button.
     */
    private fun observeFormChanges() {
        // observe form changes to update UI
        Observable.combineLatest(
            RxTextView.textChanges(findViewById<TextView>(R.id.tvFrom)),
            RxTextView.textChanges(findViewById<TextView>(R.id.tvTo)),
            RxTextView.textChanges(findViewById<NumberEditText>(R.id.etDistance)).doOnNext { onDistanceInputChanged(this, it) },
            RxTextView.textChanges(findViewById<TextView>(R.id.tvStartTime)),
            RxTextView.textChanges(findViewById<TextView>(R.id.tvEndTime)),
            RxTextView.textChanges(findViewById<TextView>(R.id.tv_purpose_type_value)).doOnNext { onPurposeValueChanged(this, it) },
            RxTextView.textChanges(findViewById<NumberEditText>(R.id.etParkingCost)),
            RxTextView.textChanges(findViewById<NumberEditText>(R.id.etTollCost)),
            RxTextView.textChanges(findViewById<AutoHideHintEditText>(R.id.etNotes)),
            Function9<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { from, to, distance, start, end, purposeValue, parking, tolls, notes ->
                isFormDirty(this, from, to, distance, start, end, purposeValue, parking, tolls, notes)
            }
        )
            .distinctUntilChanged()
            .subscribe(object : CancellableObserver<Boolean>() {
                // Stores the flag for onBackPressed and enables or disables the save button to
                // match.
                override fun onNext(canSave: Boolean) {
                    this@DriveDetailsActivity.canSave = canSave
                    findViewById<GeneralBottomButton>(R.id.btnBottom).isEnabled = canSave
                }
            })
    }

    /**
     * Shows a success toast, then tells trip lists to refresh and closes the screen.
     */
    override fun saveTripDetailSuccess() {
        ToastUtils.show(R.string.successful)
        notifyTripListAndFinish()
    }

    /**
     * Fills the spinner with vehicle names and preselects the entry whose name equals defaultItem.
     */
    private fun setupVehicleSpinner(result: List<Vehicle>, defaultItem: String?) {
        val options = result.map { it.name }.toList()

        findViewById<AppCompatSpinner>(R.id.vehicleSelector).apply {
            val adapter = ArrayAdapter(this@DriveDetailsActivity, R.layout.spinner_right_text_item, options)
            adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
            this.adapter = adapter
            setSelection(options.indexOfFirst { it == defaultItem }, true)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Maps the spinner position back to the vehicle in the same list. The
                    // presenter is asked to move the trip only when both the trip and the vehicle
                    // id exist, and its outcome arrives in showReplaceTripResult.
                    result.getOrNull(position)?.let { vehicle ->
                        trip?.let { trip ->
                            vehicle.id?.let {
                                mPresenter.tripReplaceVehicle(trip, it)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Refresh event first, then finish, so list screens update even though this screen is gone.
     */
    private fun notifyTripListAndFinish() {
        EventBus.getDefault().post(UpdateTripListEvent())
        finish()
    }

    /**
     * Any load failure simply closes the screen.
     */
    override fun renderTripDetailError(e: Throwable) {
        finish()
    }

    override fun getMapInitializedSubject(): Subject<RxVoid> {
        return mapReadySubject
    }

    /**
     * Create mode has no map to draw on; the line width is 4.5dp converted to pixels.
     */
    override fun addPolyline(result: List<List<LatLng>>) {
        if (isNewTrip) return

        findViewById<UniversalMapView>(R.id.map).mapInterface.addPolyline(result, DisplayUtils.dp2pxFloat(4.5f))
    }

    override fun removeTripSuccess() {
        ToastUtils.show(R.string.successful)
        notifyTripListAndFinish()
    }

    /**
     * Null names, type and note become "", so isFormDirty compares against empty text rather than
     * null. The snapshot is stored before bindTrip fills the fields, so the text changes caused by
     * binding are measured against the new baseline.
     */
    override fun renderTripDetail(trip: MileageTrip) {
        tripModel = TripRecord().apply {
            this.startLocationName = trip.tripDO.startLocationName ?: ""
            this.endLocationName = trip.tripDO.endLocationName ?: ""
            this.startedAt = trip.tripDO.startedAt
            this.endedAt = trip.tripDO.endedAt
            this.parkingFee = trip.tripDO.parkingFee
            this.tolls = trip.tripDO.tolls
            this.type = trip.tripDO.type ?: ""
            this.purpose = trip.purposeValue
            this.distance = trip.tripDO.distance
            this.note = trip.tripDO.note ?: ""
            this.fuelCost = trip.tripDO.fuelCost
        }
        this.trip = trip
        bindTrip(trip)
    }

    /**
     * Keeps a copy of the list and rebuilds the spinner with the current vehicle's name
     * preselected.
     */
    override fun showVehicleData(vehicle: Vehicle, list: List<Vehicle>) {
        vehicles.clear()
        vehicles.addAll(list)
        setupVehicleSpinner(list, vehicle.name)
    }

    override fun showReplaceTripResult(
        isSuccess: Boolean,
        sourceVehicleName: String?,
        sourceVehicleId: String,
        targetVehicleId: String,
        filterNotNull: List<Vehicle>
    ) {
        // On failure the spinner goes back to the vehicle the trip was on, found by name in the
        // given list; on success trip lists are refreshed and the screen closes.
        if (!isSuccess) {
            ToastUtils.show(R.string.failed)
            // restore selected item to previous choice
            findViewById<Spinner>(R.id.vehicleSelector).setSelection(
                filterNotNull.indexOfFirst {
                    it.name == sourceVehicleName
                }, true
            )
        } else {
            ToastUtils.show(R.string.successful)
            EventBus.getDefault().post(UpdateTripListEvent())
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The bottom bar, dividers, map buttons and remove link are set up only for an existing
        // trip.
        if (!isNewTrip) {
            findViewById<ConstraintLayout>(R.id.hBottomLayout).visibility = View.VISIBLE
            findViewById<View>(R.id.vDivideLine1).visibility = View.VISIBLE
            findViewById<View>(R.id.vDivideLine2).visibility = View.VISIBLE

            ViewClicks.clicks(findViewById<ImageView>(R.id.ivMapType)).subscribe(object : CancellableObserver<Any>() {
                override fun onNext(o: Any) {
                    findViewById<UniversalMapView>(R.id.map).mapInterface.switchMapType()
                }
            })

            ViewClicks.clicks(findViewById<ImageView>(R.id.ivToggleView)).subscribe(object : CancellableObserver<Any>() {
                override fun onNext(o: Any) {
                    findViewById<DriveDetailsExpandLayout>(R.id.vExpandLayout).start()
                }
            })

            ViewClicks.clicks(findViewById<TextView>(R.id.tvRemoveTrip)).subscribe(object : CancellableObserver<Any>() {
                override fun onNext(o: Any) {
                    // Ignores the click until the trip has loaded.
                    if (trip != null) {
                        confirmRemoveTrip()
                    }
                }
            })
        }

        // 切换Purpose
        ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.vPurpose)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                openPurposePicker()
            }
        })

        // 选择开始时间
        ViewClicks.clicks(findViewById<TextView>(R.id.tvStartTime)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                // true edits the start time and false the end time; the same picker serves both.
                showDateTimePicker(true)
            }
        })

        // 选择结束时间
        ViewClicks.clicks(findViewById<TextView>(R.id.tvEndTime)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                showDateTimePicker(false)
            }
        })

        // 保存
        ViewClicks.clicks(findViewById<GeneralBottomButton>(R.id.btnBottom)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                // The button is enabled only while the form is dirty, which the form-change
                // observer maintains.
                saveTrip()
            }
        })

        ViewClicks.clicks(findViewById<TextView>(R.id.tvTripDevice)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                // Opens a fixed help article about the recording device.
                ZendeskHelper(this@DriveDetailsActivity).openArticle(4416428926861L)
            }
        })

        ViewClicks.clicks(findViewById<ImageView>(R.id.ivFuelCostTips)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                // The positive button opens CostsSettingsActivity.
                DialogFactory.create(this@DriveDetailsActivity)
                    .title(R.string.tips)
                    .content(R.string.fuel_cost_tips)
                    .positiveText(R.string.settings)
                    .onPositive { _, _ -> CostsSettingsActivity.start(this@DriveDetailsActivity) }
                    .negativeText(R.string.got_it)
                    .show()
            }
        })

        ViewClicks.clicks(findViewById<ImageView>(R.id.ivValueLoggedTips)).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(o: Any) {
                DialogFactory.create(this@DriveDetailsActivity)
                    .title(R.string.tips)
                    .content(R.string.value_logged_tips)
                    .positiveText(R.string.learn_more)
                    .onPositive { _, _ -> ZendeskHelper(this@DriveDetailsActivity).openArticle(4418016445965L) }
                    .negativeText(R.string.got_it)
                    .show()
            }

        })

        // 选择起始位置
        Observable.merge(
            ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.vFromContainer)),
            ViewClicks.clicks(findViewById<TextView>(R.id.tvFrom))
        )
            .subscribe(object : CancellableObserver<Any>() {
                // Does nothing until the trip has a start location; the picker opens on the
                // current point and name, and its result comes back in onActivityResult under
                // INTENT_REQUEST_CODE_START_LOCATION.
                override fun onNext(o: Any) {
                    val start = trip?.startLocation ?: return
                    SelectLocationActivity.start(
                        this@DriveDetailsActivity,
                        LocationWithAddress(
                            start.latitude,
                            start.longitude,
                            trip?.startLocationName
                        ), INTENT_REQUEST_CODE_START_LOCATION
                    )
                }
            })

        // 选择结束位置
        Observable.merge(
            ViewClicks.clicks(findViewById<ConstraintLayout>(R.id.vToContainer)),
            ViewClicks.clicks(findViewById<TextView>(R.id.tvTo))
        )
            .subscribe(object : CancellableObserver<Any>() {
                // Same as the start picker, for the end point, under
                // INTENT_REQUEST_CODE_END_LOCATION.
                override fun onNext(o: Any) {
                    val end = trip?.endLocation ?: return
                    SelectLocationActivity.start(
                        this@DriveDetailsActivity,
                        LocationWithAddress(
                            end.latitude,
                            end.longitude,
                            trip?.endLocationName
                        ), INTENT_REQUEST_CODE_END_LOCATION
                    )
                }
            })

        // Subscribed only after every field view exists, since each of the nine streams looks its
        // view up now.
        observeFormChanges()

        // The HTML u tag renders the remove label underlined.
        findViewById<TextView>(R.id.tvRemoveTrip).text =
            Html.fromHtml("<u>" + getString(R.string.remove) + "</u>")

        // Tints the info icons with the description text color.
        findViewById<ImageView>(R.id.ivValueLoggedTips).setImageDrawable(
            SkinUtils.getDrawable(
                this,
                R.drawable.icon_drawer_sigh,
                R.color.description_text
            )
        )

        findViewById<ImageView>(R.id.ivFuelCostTips).setImageDrawable(
            SkinUtils.getDrawable(
                this,
                R.drawable.icon_drawer_sigh,
                R.color.description_text
            )
        )

        findViewById<ImageView>(R.id.ivFuelCostTips).setImageDrawable(
            SkinUtils.getDrawable(
                this,
                R.drawable.icon_drawer_sigh,
                R.color.description_text
            )
        )

        findViewById<TextView>(R.id.tvTripDevice).setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            SkinUtils.getDrawable(this, R.drawable.icon_drawer_sigh, R.color.description_text),
            null
        )
    }

    //region Interactions

    private fun confirmRemoveTrip() {
        // Removal happens only through the positive button; success comes back as
        // removeTripSuccess.
        DialogFactory.create(this)
            .title(R.string.confirm)
            .content(R.string.are_you_sure_to_remove_it)
            .negativeText(R.string.cancel)
            .positiveText(R.string.remove)
            .onPositive { dialog, _ -> mPresenter.removeTrip(trip) }
            .show()
    }

    private fun openPurposePicker() {
        // The picker always opens with TYPE_UNCLASSIFIED; the choice returns as a
        // PickPurposeEvent.
        PurposePickerFragment.create(MileageTrip.TYPE_UNCLASSIFIED).show(this)
    }

    private fun showDateTimePicker(updateStartTime: Boolean) {
        val editTime = if (updateStartTime) startTime else endTime
        // An unset time (0) opens the picker at the current moment.
        DateAndTimePickerDialog(this, if (editTime == 0.toLong()) System.currentTimeMillis() else editTime) { time ->
            if (updateStartTime) updateStartTime(time) else updateEndTime(time)
        }.show()
    }

    /**
     * The duration is recomputed from both fields each time. bindTrip calls this before
     * updateEndTime, so the duration is final only after both calls; for example start 1,000,000
     * and end 4,600,000 give 3,600,000 ms.
     */
    private fun updateStartTime(time: Long) {
        startTime = time
        findViewById<TextView>(R.id.tvStartTime).text = mPresenter.dateFormat(time)
        findViewById<TextView>(R.id.tvTripTime).text = mPresenter.formatTimeDuration(endTime - startTime)
    }

    private fun updateEndTime(time: Long) {
        endTime = time
        findViewById<TextView>(R.id.tvEndTime).text = mPresenter.dateFormat(time)
        findViewById<TextView>(R.id.tvTripTime).text = mPresenter.formatTimeDuration(endTime - startTime)
    }

    private fun saveTrip() {
        // The limit is checked on the typed number in the user's unit: 1000.5 is rejected, while
        // exactly 1000 passes.
        if(findViewById<NumberEditText>(R.id.etDistance).double > MAX_MILEAGE) {
            DialogFactory.create(this)
                .title(R.string.tips)
                .content(R.string.the_maximum_value_of_mileage, MAX_MILEAGE)
                .positiveText(R.string.got_it)
                .show()
            return
        }
        trip?.apply {
            // 设置所有UI界面上的修改
            startLocationName = findViewById<TextView>(R.id.tvFrom).text.toString()
            endLocationName = findViewById<TextView>(R.id.tvTo).text.toString()
            // Without an edit, the trip keeps its stored meters, so saving does not replace them
            // with a value rebuilt from the rounded display.
            if (isDistanceChanged) {
                distance = distanceMeters
            }
            startTime = this@DriveDetailsActivity.startTime
            endTime = this@DriveDetailsActivity.endTime
            parkingFee = findViewById<NumberEditText>(R.id.etParkingCost).double
            tolls = findViewById<NumberEditText>(R.id.etTollCost).double
            // Only a purpose picked or loaded through showPurpose replaces the trip's purpose.
            this@DriveDetailsActivity.purpose?.let { purpose = it }
            sePurposeValue(findViewById<TextView>(R.id.tv_purpose_type_value).text.toString())
            note = findViewById<AutoHideHintEditText>(R.id.etNotes).text.toString()
        }
        // Create mode uploads a new trip and edit mode updates the existing one; both end in
        // saveTripDetailSuccess on success.
        if (isNewTrip) {
            mPresenter.uploadNewTrip(trip)
        } else {
            mPresenter.updateTrip(trip)
        }
    }

    // Estimates the trip value from the potential value of the chosen purpose, scaled by distance
    private fun updateEstimatedCost() {
        // The value needs the trip's potentials, a purpose, the baseline snapshot and a positive
        // distance; otherwise it shows zero.
        val tripModel = tripModel
        val potentials = trip?.potentials ?: return
        val purpose = purpose
        if (purpose != null && tripModel != null && distanceMeters > 0.0) {
            // A business purpose matches the business potential by type; any other purpose is
            // matched by its name against the potential types.
            val value = if (purpose.type == MileageTrip.TYPE_BUSINESS) {
                potentials.firstOrNull { it.type == MileageTrip.TYPE_BUSINESS }?.value
            } else {
                val purposeName = purpose.purpose
                potentials.firstOrNull { it.type == purposeName }?.value
            }
            if (value != null && value > 0f) {
                // Worked example: a potential of 10 over a baseline 20,000 m gives 0.0005 per
                // meter, so an edited 30,000 m shows 15.
                val valuePerMeter = value / tripModel.distance
                findViewById<TextView>(R.id.tvEstimatedValue).text = NumberFormatUtils.formatMoney(valuePerMeter * distanceMeters)
                return
            }
            findViewById<TextView>(R.id.tvEstimatedValue).text = NumberFormatUtils.formatMoney(0.0)
            return
        }
        findViewById<TextView>(R.id.tvEstimatedValue).text = NumberFormatUtils.formatMoney(0.0)
    }

    //endregion

    //region Binding

    @SuppressLint("SetTextI18n")
    private fun bindTrip(trip: MileageTrip) {
        // Locations and distance come first because bindLocations may recompute the distance in
        // create mode.
        bindLocations(trip)
        bindDistance(trip)
        findViewById<TextView>(R.id.tvDistanceUnit).text = mPresenter.getMileageUnit()

        updateStartTime(trip.startTime)
        updateEndTime(trip.endTime)
        showPurpose(trip.purpose)

        findViewById<NumberEditText>(R.id.etParkingCost).run {
            // The caret goes to the end of the text so typing continues after the bound value; the
            // toll field below does the same.
            setText(NumberFormatUtils.formatMoney(trip.parkingFee.toString()))
            setSelection(length())
        }
        // Fuel cost is display only; it is neither part of the dirty check nor copied back in
        // saveTrip.
        findViewById<TextView>(R.id.etFuelCost).apply {
            text = NumberFormatUtils.formatMoney(trip.fuelCost.toString())
        }
        findViewById<NumberEditText>(R.id.etTollCost).run {
            setText(NumberFormatUtils.formatMoney(trip.tolls.toString()))
            setSelection(length())
        }
        findViewById<AutoHideHintEditText>(R.id.etNotes).setText(trip.note)

        findViewById<TextView>(R.id.tvTripDevice).setText(trip.deviceNameRes)

        bindDrivingScore(trip.tripDO.drivingScoreDto)

        // Receipts belong to stored trips, so they are bound only in edit mode.
        if (!isNewTrip) {
            bindReceipt(trip.tripDO.receiptList?.firstOrNull())
        }

    }


    /**
     * With no receipt the add prompt shows; otherwise the thumbnail loads using the session token,
     * or an empty token when none is set, with an error placeholder. The click handler uses the
     * receipt that was passed in when it was bound.
     */
    private fun bindReceipt(d: TripReceiptDetailsResult?) {
        val ctTakeOrViewReceipt = findViewById<ConstraintLayout>(R.id.ctTakeOrViewReceipt)
        if (d == null) {
            findViewById<TextView>(R.id.tvAddReceipt).show()
            findViewById<ShapeableImageView>(R.id.iv_receipt).gone()
        } else {
            findViewById<TextView>(R.id.tvAddReceipt).gone()

            d.thumbnailImagePath?.let {
                findViewById<ShapeableImageView>(R.id.iv_receipt).loadByToken(this,
                    it,
                    ApiConfig.parseSessionToken ?: "",
                    R.drawable.ic_error_placeholder)
            }

            findViewById<ShapeableImageView>(R.id.iv_receipt).show()
        }
        findViewById<ConstraintLayout>(R.id.ctTakeOrViewReceipt).show(true)
        ViewClicks.clicks(ctTakeOrViewReceipt).subscribe(object : CancellableObserver<Any>() {
            override fun onNext(any: Any) {
                // Premium users add a receipt for this trip id or open the existing one with the
                // thumbnail view; others get the upgrade dialog.
                if (isPremium) {
                    if (d == null) AddReceiptActivity.starter(receiptLauncher, this@DriveDetailsActivity, 3, intent.getStringExtra("trip_id"))
                    else ReceiptDetailsActivity.starter(this@DriveDetailsActivity, d, receiptLauncher, findViewById<ShapeableImageView>(R.id.iv_receipt))
                } else {
                    UpgradeToPremiumDialog.show(this@DriveDetailsActivity, 6041220334221L)
                }
            }
        })
    }

    /**
     * The map is cleared first so stale markers from an earlier bind do not remain.
     */
    private fun bindMap(trip: MileageTrip) {
        if (isNewTrip) return

        findViewById<UniversalMapView>(R.id.map).mapInterface.clear()
        val startLatLng = LatLngConverter.latlng(trip.startLocation)
        val endLatLng = LatLngConverter.latlng(trip.endLocation)

        if (startLatLng != null) {
            val icon = R.drawable.green_marker
            // The start marker is anchored at its center; the end marker and brake markers are
            // anchored at 88% of their height.
            findViewById<UniversalMapView>(R.id.map).addMarker(
                MarkerOptions2()
                    .position(startLatLng)
                    .icon(icon)
                    .anchor(.5f, .5f)
            )
        }
        if (endLatLng != null) {
            findViewById<UniversalMapView>(R.id.map).addMarker(
                MarkerOptions2()
                    .position(endLatLng)
                    .icon(R.drawable.red_marker)
                    .anchor(.5f, .88f)
            )
        }
        // The camera fits both endpoints only when both exist, sized from the map width, the
        // map_min_height dimension and dp_32.
        if (startLatLng != null && endLatLng != null) {
            findViewById<UniversalMapView>(R.id.map).mapInterface.animateCameraBoundsWithSize(
                arrayOf(startLatLng, endLatLng),
                findViewById<UniversalMapView>(R.id.map).width,
                ResourceUtils.getDimen(R.dimen.map_min_height),
                ResourceUtils.getDimen(R.dimen.dp_32)
            )
        }

        // Adds one marker for each hard-brake point in the driving score.
        trip.tripDO.drivingScoreDto?.hardBrakePoints?.forEach {
            findViewById<UniversalMapView>(R.id.map).addMarker(
                MarkerOptions2()
                    .position(LatLngConverter.latlng(((doubleArrayOf(it.lat, it.lng)))))
                    .icon(R.drawable.ic_hard_brake_marker)
                    .anchor(.5f, .88f)
            )
        }
    }

    private fun bindLocations(trip: MileageTrip) {
        bindMap(trip)
        findViewById<TextView>(R.id.tvFrom).text = trip.startLocationName
        findViewById<TextView>(R.id.tvTo).text = trip.endLocationName
        // Create mode has no recorded distance, so the presenter computes it from the endpoints
        // and the field is refreshed.
        if (isNewTrip) {
            mPresenter.computeDistance(trip)
            bindDistance(trip)
        }
    }

    private fun bindDistance(trip: MileageTrip) {
        // The trip's distance is in meters; it is converted to the user's unit and formatted for
        // display.
        distanceMeters = trip.distance

        val distanceText = NumberFormatUtils.formatMileage(
            MileageHelper.instance.distanceIntInUnit(
                trip.distance
            )
        )
        // displayedDistance keeps the value after this round trip through formatting, or 0.0 if
        // the text does not parse, so isDistanceChanged reacts to typing rather than to rounding.
        displayedDistance = distanceText.toDoubleOrNull() ?: 0.0

        findViewById<NumberEditText>(R.id.etDistance).run {
            setText(displayedDistance.toString())
            setSelection(length())
        }
    }

    private fun bindDrivingScore(drivingScoreDto: DrivingScoreEntity?) {
        // The whole score card is shown only when a score exists; otherwise it is hidden.
        if (drivingScoreDto?.drivingScore != null) {
            findViewById<LinearLayout>(R.id.layout_container).beginDelayedTransition
            // The score is rounded to a whole number, and the speeding distance is converted to
            // the user's unit.
            findViewById<TextView>(R.id.tv_score).text = drivingScoreDto.drivingScore?.roundToInt().toString()
            findViewById<DifferentSizeNumberTextView>(R.id.tv_hard_brake).text = "${drivingScoreDto.hardBrakeCount}"
            findViewById<DifferentSizeNumberTextView>(R.id.tv_speeding).text = NumberFormatUtils.formatMileage(
                MileageHelper.instance.distanceIntInUnit(drivingScoreDto.speedDistance.toDouble())
            )
            findViewById<TextView>(R.id.tv_speeding_unit).text = mPresenter.getMileageUnit()

            findViewById<ConstraintLayout>(R.id.ct_driving_score).show()
            findViewById<TextView>(R.id.tv_score_title).setCompoundDrawablesWithIntrinsicBounds(
                SkinUtils.getDrawable(this, R.drawable.icon_driving_score, R.color.normal_text_or_icon),
                null,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_hard_brake_title).setCompoundDrawablesWithIntrinsicBounds(
                SkinUtils.getDrawable(this, R.drawable.ic_ezzy_hard_brake, R.color.normal_text_or_icon),
                null,
                null,
                null
            )
            findViewById<TextView>(R.id.tv_speeding_title).setCompoundDrawablesWithIntrinsicBounds(
                SkinUtils.getDrawable(this, R.drawable.ic_ezzy_speeding, R.color.normal_text_or_icon),
                null,
                null,
                null
            )
        } else {
            findViewById<ConstraintLayout>(R.id.ct_driving_score).gone()
        }
    }

    private fun showPurpose(purpose: PurposeDO?) {
        // A null purpose keeps whatever is already shown.
        if (purpose == null) return
        this.purpose = purpose
        // Changing the purpose label text feeds the form stream, whose doOnNext recomputes the
        // estimated value.
        PurposeRepositoryImpl.setView(
            findViewById<ConstraintLayout>(R.id.lay_purpose_value),
            findViewById<TextView>(R.id.tv_purpose_type_value),
            findViewById<AppCompatImageView>(R.id.iv_purpose_type),
            purpose
        )
    }

    //endregion

    companion object {
        /**
         * These two request codes tell onActivityResult which picker returned.
         */
        private const val INTENT_REQUEST_CODE_START_LOCATION = 0
        private const val INTENT_REQUEST_CODE_END_LOCATION = 1
        /**
         * The limit is in the user's display unit, checked against the typed value in saveTrip.
         */
        private const val MAX_MILEAGE = 1000

        /**
         * Uses the activity's fragment manager and disables zoom controls; readiness is reported
         * through onMapInitialized.
         */
        private fun initMapInterface(v: UniversalMapView, context: DriveDetailsActivity) {
            val supportFragmentManager = context.supportFragmentManager
            val options = MapOptions.create().zoomControlsEnabled(false)
            v.initialize(supportFragmentManager, MapFactory.createMapInterface(options))
            v.setOnMapInitializedListener { onMapInitialized(context, it) }
        }

        private fun onMapInitialized(context: DriveDetailsActivity, controller: MapController) {
            // Emits the single readiness signal that getMapInitializedSubject exposes to the
            // presenter.
            context.mapReadySubject.onNext(RxVoid.INSTANCE)
        }

        private fun onDistanceInputChanged(context: DriveDetailsActivity, sequence: CharSequence) {
            // Converts only when the typed value differs from the displayed one; otherwise
            // distanceMeters is left as it is.
            if (context.isDistanceChanged) {
                context.distanceMeters =
                        MileageHelper.instance.distanceInMetersByUnitValue(
                            (context.findViewById<NumberEditText>(
                                R.id.etDistance
                            )).double)

                context.updateEstimatedCost()
            }
        }

        private fun onPurposeValueChanged(context: DriveDetailsActivity, sequence: CharSequence) {
            // Recomputes the estimate whenever the purpose label changes.
            context.updateEstimatedCost()
        }

        private fun isFormDirty(
            context: DriveDetailsActivity,
            fromName: CharSequence,
            toName: CharSequence,
            distanceValue: CharSequence,
            startValue: CharSequence,
            endValue: CharSequence,
            purposeValue: CharSequence,
            parkingValue: CharSequence,
            tollsValue: CharSequence,
            notesValue: CharSequence
        ): Boolean {
            // Without the baseline snapshot nothing counts as dirty.
            val trip = context.tripModel ?: return false
            // A new trip can be saved once both location names are filled in.
            return if (context.isNewTrip) {
                fromName.isNotEmpty() && toName.isNotEmpty()
            } else {
                // An existing trip is dirty if any field differs from the snapshot. Times come
                // from the fields set by the pickers and costs from the parsed numbers, so a blank
                // note against a stored "a" counts as a change.
                !(trip.startLocationName == fromName.toString()
                        && trip.endLocationName == toName.toString()
                        && !context.isDistanceChanged
                        && trip.startedAt == context.startTime
                        && trip.endedAt == context.endTime
                        && trip.parkingFee == context.findViewById<NumberEditText>(R.id.etParkingCost).double
                        && trip.tolls == context.findViewById<NumberEditText>(R.id.etTollCost).double
                        && trip.purpose == context.purpose?.purpose
                        && trip.type == context.purpose?.type
                        && trip.note == notesValue.toString())
            }
        }

        private fun handleReceiptResult(activity: DriveDetailsActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Only OK results rebind; a missing "info" extra becomes null, which shows the add
                // prompt again.
                val info = result.data?.getSerializableExtra("info") as ReceiptDetailsResult?
                activity.bindReceipt(info?.toTripReceiptDetailsResult())
            }
        }

        fun start(context: Context, tripId: String? = null) {
            val intent = Intent(context, DriveDetailsActivity::class.java)
            // A null tripId puts a null extra, which onCreate reads as create mode.
            intent.putExtra("trip_id", tripId)
            context.startActivity(intent)
        }
    }
}
