/*
 * Lets the user drag a start marker and an end marker on a map, then returns the chosen points and
 * their reverse-geocoded addresses to the calling activity. start launches it for a result with
 * trip times and either two known locations or an unlocated flag. onResume then fills the time
 * labels and places the markers, using either the passed locations or the device's current
 * position. Choosing save reverse-geocodes the start point, then the end point, and sets RESULT_OK
 * only after both succeed.
 */
package us.tallerio.zus.mileage.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.InjectView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import us.tallerio.sdk.map.UniversalMapView;
import us.tallerio.sdk.map.core.LocationConverter;
import us.tallerio.sdk.map.core.model.MapBounds;
import us.tallerio.sdk.map.core.model.MapMarker;
import us.tallerio.sdk.map.core.model.MapOptions;
import us.tallerio.sdk.map.core.model.MapPosition;
import us.tallerio.sdk.map.core.util.CoordinateSystem;
import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.app.MapFactory;
import us.tallerio.zus.app.tool.LoadingIndicator;
import us.tallerio.zus.rx.Geocoder;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class MileageEditLocationActivity extends BaseActivity {
    /**
     * Result keys the caller reads after RESULT_OK: two address strings and four double
     * coordinates taken from the final marker positions.
     */
    public static final String EXTRA_START_ADDRESS = "start_address";
    public static final String EXTRA_END_ADDRESS = "end_address";
    public static final String EXTRA_START_POSITION_LATITUDE = "start_position_latitude";
    public static final String EXTRA_START_POSITION_LONGITUDE = "start_position_longitude";
    public static final String EXTRA_END_POSITION_LATITUDE = "end_position_latitude";
    public static final String EXTRA_END_POSITION_LONGITUDE = "end_position_longitude";
    /**
     * Request code that start passes to startActivityForResult, so the caller can match this
     * result in onActivityResult.
     */
    public static final int REQUEST_CODE_EDIT_LOCATION = 100;

    /**
     * Launch-only keys, private because only start writes them and only populateTripInfo reads
     * them.
     */
    private static final String EXTRA_IS_UNLOCATED_OFFLINE_TRIP = "is_unlocated_offline_trip";
    private static final String EXTRA_START_LOCATION = "start_location";
    private static final String EXTRA_END_LOCATION = "end_location";
    private static final String EXTRA_START_TIME = "start_time";
    private static final String EXTRA_END_TIME = "end_time";

    @InjectView(R.id.mapView)
    UniversalMapView mMapView;

    @InjectView(R.id.tvMileageStartTime)
    TextView tvMileageStartTime;
    @InjectView(R.id.tvMileageEndTime)
    TextView tvMileageEndTime;

    /**
     * Created on the first tick where the map is ready. Both must be non-null for save to return
     * coordinates; otherwise save just finishes.
     */
    private MapMarker startMarker;
    private MapMarker endMarker;

    /**
     * The locations are read only when isUnlocatedOfflineTrip is false. The time strings are shown
     * only when non-empty.
     */
    public static void start(
            Activity context, Boolean isUnlocatedOfflineTrip, Location startLocation, Location endLocation, String startTime,
            String endTime) {
        Intent intent = new Intent(context, MileageEditLocationActivity.class);
        intent.putExtra(EXTRA_IS_UNLOCATED_OFFLINE_TRIP, isUnlocatedOfflineTrip);
        intent.putExtra(EXTRA_START_LOCATION, startLocation);
        intent.putExtra(EXTRA_END_LOCATION, endLocation);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        context.startActivityForResult(intent, REQUEST_CODE_EDIT_LOCATION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage_edit_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.edit_location);

        // Zoom controls are turned off. Initialization may not be finished when onCreate returns,
        // which is why showMarkers checks isInitialized instead of adding markers here.
        MapOptions mapOptions = MapOptions.create().zoomControlsEnabled(false);
        mMapView.initialize(getSupportFragmentManager(), MapFactory.createMapInterface(mapOptions));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Repeated runs do not duplicate markers, because showMarkers
        // creates each marker only while its field is null, but the camera is re-fitted each time.
        populateTripInfo();
    }

    private void populateTripInfo() {
        String startTime = getIntent().getStringExtra(EXTRA_START_TIME);
        String endTime = getIntent().getStringExtra(EXTRA_END_TIME);

        // An empty or missing time leaves the label's layout text in place.
        if (!TextUtils.isEmpty(startTime)) {
            tvMileageStartTime.setText(startTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            tvMileageEndTime.setText(endTime);
        }

        // Defaults to true, so a launch without the flag takes the current-location path.
        boolean isUnlocated = getIntent().getBooleanExtra(EXTRA_IS_UNLOCATED_OFFLINE_TRIP, true);
        if (isUnlocated) {
            // No trip positions known: place both markers around the current location
            RxLocator.INSTANCE.locate().firstOrError()
                    .compose(RxSchedulers.async())
                    .compose(RxSchedulers.waiting())
                    .compose(bindToDestroy())
                    .subscribe(new SuccessSubscriber<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Offsets the fix by 0.01 degrees on each axis, in opposite
                            // directions, so the two markers start apart. A fix at 30.00, 120.00
                            // puts start at 30.01, 119.99 and end at 29.99, 120.01, in WGS
                            // coordinates.
                            MapPosition startPosition = new MapPosition(
                                    location.getLatitude() + 0.01, location.getLongitude() - 0.01, CoordinateSystem.WGS);
                            MapPosition endPosition = new MapPosition(
                                    location.getLatitude() - 0.01, location.getLongitude() + 0.01, CoordinateSystem.WGS);

                            showMarkers(startPosition, endPosition);
                        }
                    });
        } else {
            Location startLocation = getIntent().getParcelableExtra(EXTRA_START_LOCATION);
            Location endLocation = getIntent().getParcelableExtra(EXTRA_END_LOCATION);

            // Passed locations are converted to map positions by LocationConverter.latlng and used
            // directly for the markers.
            showMarkers(LocationConverter.latlng(startLocation), LocationConverter.latlng(endLocation));
        }
    }

    /**
     * Observable.interval ticks every 100 ms, and ticks before the map is initialized do nothing.
     * On the first initialized tick the observer disposes, adds a draggable green start marker and
     * red end marker where absent, and fits the camera to both positions.
     */
    private void showMarkers(final MapPosition startPosition, final MapPosition endPosition) {
        // Poll until the map is ready, then add the markers once
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.async())
                .compose(bindToDestroy())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        if (mMapView.isInitialized()) {
                            dispose();

                            if (startMarker == null) {
                                startMarker = mMapView.addMarker(startPosition, R.drawable.green_marker_big);
                                startMarker.setDraggable(true);
                            }

                            if (endMarker == null) {
                                endMarker = mMapView.addMarker(endPosition, R.drawable.red_marker_big);
                                endMarker.setDraggable(true);
                            }

                            // The camera fits the positions passed in, not the markers' current
                            // positions, so a repeat call frames the original points even after
                            // the markers were dragged.
                            mMapView.moveCameraBounds(new MapBounds(startPosition, endPosition), 64);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_location, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; every other item goes to the base class.
        if (item.getItemId() == R.id.action_save) {
            saveLocations();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads each marker's position at tap time, so drags are included. The end lookup is nested
     * inside the start lookup's success so that both addresses are in scope together. A failure in
     * either lookup hides the loading indicator and leaves the activity open with no result.
     */
    private void saveLocations() {
        if (startMarker != null && endMarker != null) {
            final MapPosition startPosition = startMarker.getPosition();
            final MapPosition endPosition = endMarker.getPosition();

            LoadingIndicator.show();

            Geocoder.reverseGeocode(this, startPosition.latitude, startPosition.longitude)
                    .compose(bindToDestroy())
                    .subscribe(new SuccessSubscriber<String>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingIndicator.hide();
                        }

                        @Override
                        public void onSuccess(final String startAddress) {
                            Geocoder.reverseGeocode(MileageEditLocationActivity.this, endPosition.latitude, endPosition.longitude)
                                    .compose(RxSchedulers.async())
                                    .compose(RxSchedulers.waiting())
                                    .compose(bindToDestroy())
                                    .subscribe(new SuccessSubscriber<String>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            LoadingIndicator.hide();
                                        }

                                        @Override
                                        public void onSuccess(String endAddress) {
                                            Intent intent = new Intent();
                                            intent.putExtra(EXTRA_START_ADDRESS, startAddress);
                                            intent.putExtra(EXTRA_END_ADDRESS, endAddress);
                                            intent.putExtra(EXTRA_START_POSITION_LATITUDE, startPosition.latitude);
                                            intent.putExtra(EXTRA_START_POSITION_LONGITUDE, startPosition.longitude);
                                            intent.putExtra(EXTRA_END_POSITION_LATITUDE, endPosition.latitude);
                                            intent.putExtra(EXTRA_END_POSITION_LONGITUDE, endPosition.longitude);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                        }
                    });
        } else {
            // Without both markers, for example when the map never initialized, the activity
            // closes without setResult, so the caller receives the default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }
}
