/*
 * Shows one mileage trip and lets the user edit it, then save or delete it through a
 * TripDetailPresenter. onCreate reads the trip id from the intent and asks the presenter for the
 * trip; renderTripDetail keeps it and later fills the views and the map. Save and back both first
 * copy the inputs into fields with collectInputs, then compare them to the trip with isModified,
 * and write them onto the trip only when something changed. The presenter's success callbacks post
 * a TripUpdatedEvent and close the screen. Location edits come back through onActivityResult and
 * redraw the map markers.
 */
package us.tallerio.zus.mileage.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.inject.Inject;

import us.tallerio.sdk.map.UniversalMapView;
import us.tallerio.sdk.map.core.model.LatLng;
import us.tallerio.sdk.map.core.model.LatLngBounds;
import us.tallerio.sdk.map.core.model.MapOptions;
import us.tallerio.sdk.map.core.model.Marker;
import us.tallerio.sdk.map.core.MapUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.MapFactory;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.mileage.data.model.USPurpose;
import us.tallerio.zus.mileage.data.model.MileagePurpose;
import us.tallerio.zus.mileage.data.model.MileageTrip;
import us.tallerio.zus.mileage.ui.event.TripUpdatedEvent;
import us.tallerio.zus.mileage.ui.presenter.TripDetailPresenter;
import us.tallerio.zus.mileage.ui.presenter.TripDetailPresenterImpl;
import us.tallerio.zus.mileage.ui.view.MileageDetailView;
import us.tallerio.zus.mileage.ui.list.PurposeAdapter;
import us.tallerio.zus.mileage.ui.widget.EditLocationInfoView;
import us.tallerio.zus.mileage.ui.widget.LabelEditText;
import us.tallerio.zus.mileage.ui.widget.PurposeTagViewGroup;
import us.tallerio.zus.mileage.util.MileageEstimator;
import us.tallerio.zus.mine.util.DateUtils;

public class MileageDetailActivity extends BaseActivity implements MileageDetailView {
    @InjectView(R.id.tool_bar)
    Toolbar mToolbar;

    @InjectView(R.id.ll_base_info)
    LinearLayout mLlBaseInfo;
    @InjectView(R.id.tv_distance)
    TextView mTvDistance;
    @InjectView(R.id.tv_dc_duration)
    TextView mTvDuration;
    @InjectView(R.id.tv_tax)
    TextView mTvTax;

    @InjectView(R.id.fl_map_container)
    FrameLayout mFlMapContainer;

    @InjectView(R.id.tv_start_time)
    TextView mTvStartTime;
    @InjectView(R.id.et_start_location)
    EditLocationInfoView mEtStartLocation;
    @InjectView(R.id.tv_end_time)
    TextView mTvEndTime;
    @InjectView(R.id.et_end_location)
    EditLocationInfoView mEtEndLocation;
    @InjectView(R.id.et_parking_fee)
    LabelEditText mEtParkingFee;
    @InjectView(R.id.et_tolls_fee)
    LabelEditText mEtTollsFee;
    @InjectView(R.id.et_note)
    EditText mEtNote;
    @InjectView(R.id.ptv_vehicle)
    PurposeTagViewGroup mPtvVehicle;
    @InjectView(R.id.tv_add_purpose)
    TextView mTvAddPurpose;
    @InjectView(R.id.rv_purposes)
    RecyclerView mRvPurposes;
    @InjectView(R.id.ptv_for_business)
    PurposeTagViewGroup mPtvForBusiness;
    @InjectView(R.id.ptv_for_personal)
    PurposeTagViewGroup mPtvForPersonal;
    @InjectView(R.id.btn_delete_trip)
    Button mBtnDeleteTrip;
    @InjectView(R.id.btn_save)
    Button mBtnSave;
    @InjectView(R.id.mileage_map_view)
    UniversalMapView mMapView;
    @InjectView(R.id.mileage_trip_offline)
    TextView mTripOfflineTip;

    @Inject
    CurrentVehicleProvider vehicleProvider;

    /**
     * Intent key shared by startMileageDetailPage, which writes it, and onCreate, which reads it.
     * Without the extra, tripId is null.
     */
    private static final String EXTRA_TRIP_ID = "extra_trip_id";

    private String tripId;
    /**
     * Null until renderTripDetail runs. isModified and onDeleteClicked check for null; other
     * handlers that read it assume it is set.
     */
    private MileageTrip trip;

    private TripDetailPresenter presenter;

    private PurposeAdapter purposeAdapter;

    private Vehicle vehicle;

    // 0 = none, 1 = business, 2 = personal
    private int purposeType;

    /**
     * Created once by updateMapMarkers and moved on later updates, so redrawing never stacks
     * duplicate markers.
     */
    private Marker startMarker, endMarker;

    /**
     * Snapshot of the current inputs, filled by collectInputs. It is read by isModified and by
     * both save paths, so it must be refreshed right before either one.
     */
    private String startAddress, endAddress, note, tripType, purposeName;
    private double parkingFee, tollsFee;

    private AppNavigator navigator = new AppNavigator(this);

    public static void startMileageDetailPage(Context context, String tripId) {
        Intent intent = new Intent(context, MileageDetailActivity.class);
        intent.putExtra(MileageDetailActivity.EXTRA_TRIP_ID, tripId);
        context.startActivity(intent);
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.MILEAGE_DETAIL.getPageName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: views are already bound by super.onCreate, the map is initialized
        // before the trip loads, and initViews wires the adapter before loadTripDetail can call
        // back into renderTripDetail.
        tripId = getIntent().getStringExtra(EXTRA_TRIP_ID);
        presenter = new TripDetailPresenterImpl(this);

        vehicle = vehicleProvider.get();

        MapOptions mapOptions = MapOptions.create().zoomControlsEnabled(false);
        mMapView.initialize(getSupportFragmentManager(), MapFactory.createMapInterface(mapOptions));
        initViews();
        loadTripDetail();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies the cached vehicle's name on every start, including after returning from the
        // vehicle screen.
        mPtvVehicle.setTagName(vehicle.getName());
    }

    private void initViews() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mEtParkingFee.setLabel(MileageEstimator.getCurrencySymbol());
        mEtTollsFee.setLabel(MileageEstimator.getCurrencySymbol());

        // Purposes are laid out in two columns.
        mRvPurposes.setLayoutManager(new GridLayoutManager(this, 2));
        purposeAdapter = new PurposeAdapter();
        // Any purpose check ignores the position and opens the add-purpose dialog.
        purposeAdapter.setPurposeCheckedListener((position) -> onPurposeChecked(position));
        mRvPurposes.setAdapter(purposeAdapter);

        mPtvForBusiness.setChangeListener((v, checked) -> onBusinessChecked(v, checked));
        mPtvForPersonal.setChangeListener((v, checked) -> onPersonalChecked(v, checked));

        mPtvVehicle.setOnClickListener(v -> onVehicleClicked(v));

        mBtnDeleteTrip.setOnClickListener(v -> onDeleteClicked(v));
        mBtnSave.setOnClickListener(v -> onSaveClicked(v));
    }

    private void onPurposeChecked(int position) {
        showAddPurposeDialog();
    }

    /**
     * Only a check acts; an uncheck is ignored here. The opposite tag gets unchecked inside
     * updatePurposeType.
     */
    private void onBusinessChecked(View v, boolean checked) {
        if (checked) {
            this.purposeType = PurposeAdapter.PurposeType.TYPE_BUSINESS;
            updatePurposeType();
        }
    }

    private void onPersonalChecked(View v, boolean checked) {
        if (checked) {
            purposeType = PurposeAdapter.PurposeType.TYPE_PERSONAL;
            updatePurposeType();
        }
    }

    private void onVehicleClicked(View v) {
        // Asks the provider again instead of using the cached vehicle field.
        navigator.openVehicleManagementActivityForEdit(vehicleProvider.get().getId());
    }

    private void onDeleteClicked(View v) {
        if (trip != null) {
            showDeleteConfirmDialog();
        }
    }

    /**
     * With no changes this calls super.onBackPressed directly, which skips this class's own
     * onBackPressed and its save prompt. With a null trip, isModified is false, so nothing is
     * saved.
     */
    private void onSaveClicked(View v) {
        collectInputs();
        if (!isModified()) {
            super.onBackPressed();
        } else {
            trip.setDetailInfo(startAddress, endAddress, parkingFee, tollsFee, note, tripType, purposeName);
            saveTrip();
        }
    }

    private void loadTripDetail() {
        presenter.getTripDetail(tripId);
    }

    @Override
    public void renderTripDetail(MileageTrip trip) {
        this.trip = trip;
        // Binding is queued to run later on the UI thread through the map container, rather than
        // inside the presenter callback.
        mFlMapContainer.post(() -> bindTripDetail());
    }

    private void showAddPurposeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_new_purpose, null, false);
        EditText editText = view.findViewById(R.id.et_purpose_name);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.mileage_add_purpose)
                .setView(view)
                .setPositiveButton(R.string.mileage_add,
                        (dlg, which) -> onAddPurposeConfirmed(editText, dlg, which))
                .setNegativeButton(R.string.dialog_cancel, null)
                .create();
        // Moves focus to the purpose list before the dialog opens. The soft input mode below asks
        // for the keyboard to show with the dialog.
        mRvPurposes.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void onAddPurposeConfirmed(EditText editText, DialogInterface dialog, int which) {
        String purpose = editText.getText().toString();
        // The text is passed as entered, so an empty field adds an empty string.
        purposeAdapter.addNewPurpose(purpose);
    }

    private void showDeleteConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.confirm)
                .setMessage(R.string.mileage_remove_trip_dialog_message)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.dialog_delete,
                        (dialog, which) -> onDeleteConfirmed(dialog, which))
                .show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        presenter.removeTrip(trip);
    }

    /**
     * TYPE_ALL only re-enables both tags. Business or personal unchecks the other tag and recolors
     * the info panel. In every case, the adapter gets the new type last.
     */
    private void updatePurposeType() {
        switch (purposeType) {
            case PurposeAdapter.PurposeType.TYPE_ALL:
                mPtvForBusiness.setEnabled(true);
                mPtvForPersonal.setEnabled(true);
                break;
            case PurposeAdapter.PurposeType.TYPE_BUSINESS:
                mPtvForPersonal.setChecked(false);
                mLlBaseInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_bottom_mileage));
                break;
            case PurposeAdapter.PurposeType.TYPE_PERSONAL:
                mPtvForBusiness.setChecked(false);
                mLlBaseInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.green_bottom_mileage));
                break;
        }
        purposeAdapter.changePurposeType(purposeType);
    }

    private void bindTripDetail() {
        // The panel color comes from the trip type, and the tax line below uses it too: a Business
        // or Personal trip shows a logged amount, and any other type shows a potential amount.
        mLlBaseInfo.setBackgroundColor(ContextCompat.getColor(this, getTypeColorRes()));
        mTvDistance.setText(MileageEstimator.distanceInUnit(trip.getDistance()));
        mTvDuration.setText(MileageEstimator.duration(trip.getStartTime(), trip.getEndTime()));
        float money = trip.getMoney();
        switch (trip.getType()) {
            case "Business":
            case "Personal":
                mTvTax.setText(MileageEstimator.logged(money));
                break;
            default:
                mTvTax.setText(MileageEstimator.potential(money));
                break;
        }

        mTvStartTime.setText(MileageEstimator.textFromTime(trip.getStartTime()));
        mTvEndTime.setText(MileageEstimator.textFromTime(trip.getEndTime()));

        mEtStartLocation.setText(trip.getStartLocationName());
        mEtEndLocation.setText(trip.getEndLocationName());

        double parkingFee = trip.getParkingFee();
        // A zero fee shows as an empty field rather than "0.0". For example, 0.0 gives "", while
        // 2.5 gives "2.5".
        mEtParkingFee.setText(parkingFee == 0d ? "" : String.valueOf(parkingFee));
        double tolls = trip.getTolls();
        mEtTollsFee.setText(tolls == 0d ? "" : String.valueOf(tolls));

        mEtNote.setText(trip.getNote());
        mPtvVehicle.setIconRes(R.drawable.ic_checked_vehicle);
        mPtvVehicle.setTagName(vehicle.getName());
        // These type strings must match the ones collectInputs writes. The add-purpose label is
        // hidden for untyped trips.
        switch (trip.getType()) {
            case "Business":
                mTvAddPurpose.setVisibility(View.VISIBLE);
                mPtvForBusiness.setChecked(true);
                purposeAdapter.changePurposeType(1);
                break;
            case "Personal":
                mTvAddPurpose.setVisibility(View.VISIBLE);
                mPtvForPersonal.setChecked(true);
                purposeAdapter.changePurposeType(2);
                break;
            default:
                mTvAddPurpose.setVisibility(View.GONE);
                purposeAdapter.changePurposeType(0);
        }

        MileagePurpose purpose = trip.getPurpose();
        // Only a custom purpose is marked checked in the list. The built-in Business and Personal
        // purposes are shown through the two tags instead.
        if (!purpose.equals(USPurpose.Business.toPurpose()) && !purpose.equals(USPurpose.Personal.toPurpose())) {
            purposeAdapter.setCheckedPurpose(purpose);
        }

        updateMapVisibility();
        // The location click handlers are attached only after a trip is bound, so taps made
        // earlier do nothing.
        mEtStartLocation.setOnClickListener((view) -> onStartLocationClicked(view));
        mEtEndLocation.setOnClickListener((view) -> onEndLocationClicked(view));
    }

    private void onStartLocationClicked(View view) {
        openEditLocation();
    }

    private void onEndLocationClicked(View view) {
        openEditLocation();
    }

    private void updateMapVisibility() {
        // An unlocated offline trip shows the tip instead of the map, and no markers are drawn for
        // it.
        if (trip.isUnLocatedOfflineTrip()) {
            mTripOfflineTip.setVisibility(View.VISIBLE);
            mMapView.setVisibility(View.GONE);
        } else {
            mTripOfflineTip.setVisibility(View.GONE);
            mMapView.setVisibility(View.VISIBLE);
            updateMapMarkers();
        }
    }

    private void openEditLocation() {
        // Both location fields open the same editor, which gets the offline flag, both locations,
        // and both times formatted by DateUtils. The edited values come back in onActivityResult.
        MileageEditLocationActivity.start(
                this,
                trip.isUnLocatedOfflineTrip(),
                trip.getStartLocation(),
                trip.getEndLocation(),
                DateUtils.formatMillis2String1(trip.getStartTime().getTime()),
                DateUtils.formatMillis2String1(trip.getEndTime().getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any OK result that carries data is read as edited
        // addresses and locations. All other results go to the superclass.
        if (resultCode == RESULT_OK && data != null) {
            applyAddresses(data);
            applyLocations(data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void applyLocations(Intent data) {
        double startLatitude = data.getDoubleExtra("start_position_latitude", 0);
        double startLongitude = data.getDoubleExtra("start_position_longitude", 0);
        double endLatitude = data.getDoubleExtra("end_position_latitude", 0);
        double endLongitude = data.getDoubleExtra("end_position_longitude", 0);

        // A coordinate of exactly 0 counts as missing, and all four must be non-zero. For example,
        // a start latitude of 0 skips the whole update, and the trip keeps its old locations.
        if (startLatitude != 0 && startLongitude != 0 && endLatitude != 0 && endLongitude != 0) {
            Location location = new Location(LocationManager.NETWORK_PROVIDER);
            location.setLatitude(startLatitude);
            location.setLongitude(startLongitude);
            trip.setStartLocation(location);
            location.setLatitude(endLatitude);
            location.setLongitude(endLongitude);
            trip.setEndLocation(location);
            // Redraws the map, or the offline tip, from the new locations.
            updateMapVisibility();
        }
    }

    private void applyAddresses(Intent data) {
        String startAddress = data.getStringExtra("start_address");
        String endAddress = data.getStringExtra("end_address");

        mEtStartLocation.setText(startAddress);
        mEtEndLocation.setText(endAddress);
    }

    private void updateMapMarkers() {
        LatLng start = MapUtils.latlng(trip.getStartLocation());
        LatLng end = MapUtils.latlng(trip.getEndLocation());

        if (startMarker != null) {
            startMarker.setPosition(start);
        } else {
            startMarker = mMapView.addMarker(start, R.drawable.green_marker);
        }

        if (endMarker != null) {
            endMarker.setPosition(end);
        } else {
            endMarker = mMapView.addMarker(end, R.drawable.red_marker);
        }

        // The camera is fitted to the rectangle spanned by the start and end points.
        mMapView.moveCameraBounds(new LatLngBounds(start, end), 64);

        // The map container is stretched to the full screen height in pixels, and requestLayout
        // applies the change.
        mFlMapContainer.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
        mFlMapContainer.requestLayout();
    }

    private int getTypeColorRes() {
        switch (trip.getType()) {
            case "Business":
                return R.color.blue_bottom_mileage;
            case "Personal":
                return R.color.green_bottom_mileage;
        }
        // Any type other than the two strings, such as "", falls back to gray.
        return R.color.gray_bottom_mileage;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still lets the menu be shown.
        return true;
    }

    @Override
    public void onBackPressed() {
        // With changes pending, a dialog asks whether to save. Its negative button finishes
        // without saving, and its positive button saves. Without changes, the screen closes
        // normally.
        collectInputs();
        if (!isModified()) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.mileage_detail_save_message)
                    .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> onDiscardClicked(dialog, which))
                    .setPositiveButton(R.string.save, (dialog, which) -> onSaveConfirmed(dialog, which))
                    .show();
        }
    }

    private void onDiscardClicked(DialogInterface dialog, int which) {
        finish();
    }

    private void onSaveConfirmed(DialogInterface dialog, int which) {
        // Writes the snapshot taken by collectInputs in onBackPressed onto the trip before the
        // presenter updates it.
        trip.setDetailInfo(startAddress, endAddress, parkingFee, tollsFee, note, tripType, purposeName);
        saveTrip();
    }

    private void collectInputs() {
        startAddress = mEtStartLocation.getText().toString();
        endAddress = mEtEndLocation.getText().toString();
        parkingFee = mEtParkingFee.getDoubleValue();
        tollsFee = mEtTollsFee.getDoubleValue();
        note = mEtNote.getText().toString();
        // Business wins if both tags read as checked. With neither checked, the type is "", which
        // bindTripDetail and getTypeColorRes treat as untyped.
        if (mPtvForBusiness.isChecked()) {
            tripType = "Business";
        } else if (mPtvForPersonal.isChecked()) {
            tripType = "Personal";
        } else {
            tripType = "";
        }
        // No checked purpose gives an empty name rather than null, so checkModified always
        // receives a string here.
        if (purposeAdapter.getCheckedPurpose() != null) {
            purposeName = purposeAdapter.getCheckedPurpose().value();
        } else {
            purposeName = "";
        }
    }

    public boolean isModified() {
        // Delegates the field-by-field comparison to the trip. It is false while no trip is
        // loaded, so saving and back-handling close the screen instead.
        return trip != null && trip.checkModified(startAddress, endAddress, parkingFee, tollsFee, note, tripType, purposeName);
    }

    private void saveTrip() {
        // The result arrives through saveTripDetailSuccess.
        presenter.updateTrip(trip);
    }

    @Override
    public void saveTripDetailSuccess() {
        finishWithSuccess();
    }

    @Override
    public void removeTripSuccess() {
        finishWithSuccess();
    }

    private void finishWithSuccess() {
        // The event is posted before finish, so listeners hear about the change even as this
        // screen closes. Both save and delete end here.
        new TripUpdatedEvent().post();
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mileage_detail;
    }

    @Override
    protected boolean showsBackNavigation() {
        return false;
    }
}
