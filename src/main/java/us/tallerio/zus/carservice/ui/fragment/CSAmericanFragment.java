/*
 * Shows nearby car service stores both as a list and as markers on a map the user cannot move, and
 * lets the user record that the vehicle was serviced. The MapView is created in onCreateView. Once
 * Google Maps reports it ready, onMapReady configures it and only then asks for one location fix,
 * because both the user marker and the store markers are drawn onto googleMap. That fix drives the
 * store query. Its results fill the items list, which backs both the adapter and the markers.
 * Tapping an item toggles its selection, restyles the markers and recentres the camera.
 */
package us.tallerio.zus.carservice.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.carservice.data.model.CarServiceStore;
import us.tallerio.zus.carservice.data.model.CarServiceStoreList;
import us.tallerio.zus.carservice.entity.CarServiceItem;
import us.tallerio.zus.carservice.ui.adapter.CarServiceAdapter;
import us.tallerio.zus.carservice.ui.event.CarServiceUpdatedEvent;
import us.tallerio.zus.carservice.util.CarServiceSpannables;
import us.tallerio.zus.config.vehicle.data.model.ServiceDateResult;
import us.tallerio.zus.mine.util.DateUtils;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.util.LanguageUtil;
import us.tallerio.zus.util.MapNavigator;
import us.tallerio.zus.util.PhoneDialer;

public class CSAmericanFragment extends BaseFragment implements OnMapReadyCallback, CarServiceAdapter.CarServiceActionListener {

    public static final String TAG = "CSAmericanFragment";

    /**
     * Zoom used for every camera move, whether to the user position or to a selected store.
     */
    private static final float DEFAULT_ZOOM = 9f;

    @InjectView(R.id.tv_done)
    TextView mTvDone;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Vehicle userInteractor;

    /**
     * Shared by the adapter and the map code. showStoreList refills it in place, and the selection
     * code casts every entry to CarServiceItem, so it must hold only those.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    private CarServiceAdapter adapter;
    /**
     * Null until onMapReady runs; adding markers and moving the camera both depend on it being set
     * first.
     */
    private GoogleMap googleMap;
    private MapView mapView;
    /**
     * Last fix shown on the map. updateCamera falls back to it when no store is selected and skips
     * the move while it is still null.
     */
    private Location lastLocation;

    @Inject
    CurrentVehicleProvider interactorProvider;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cs_america, container, false);
        mapView = view.findViewById(R.id.map_view);
        // The saved state goes to the MapView here, and the fragment lifecycle methods below
        // forward resume, pause, destroy and low-memory to it as the Maps SDK requires.
        mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once per fragment. Both the store query and the service-date update use this
        // vehicle, and this relies on interactorProvider already being injected.
        userInteractor = interactorProvider.get();
    }

    private void requestLocation() {
        // Takes only the first emitted location, applies the async and waiting transformers, and
        // drops the result if the fragment is destroyed first. The single fix feeds both the store
        // query and the user marker.
        RxLocator.INSTANCE.locate().firstOrError()
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(this.<Location>bindToDestroy())
                .subscribe(new SuccessSubscriber<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        loadStores(location);
                        showCurrentLocation(location);
                    }
                });
    }

    private void setupViews() {
        // ORs the underline bit into the current paint flags, so flags already set stay set.
        mTvDone.getPaint().setFlags(mTvDone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Inflated with a null parent because the adapter attaches it as a footer.
        // LinkMovementMethod lets the spans in the contact text respond to taps, and the
        // transparent highlight hides the press tint.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.item_car_service_footer, null);
        TextView tvContactUs = footer.findViewById(R.id.tv_contact_us);
        tvContactUs.setText(CarServiceSpannables.getMarketingSpannable(getActivity()));
        tvContactUs.setMovementMethod(LinkMovementMethod.getInstance());
        tvContactUs.setHighlightColor(Color.TRANSPARENT);

        adapter = new CarServiceAdapter(items, this);
        adapter.addFooterView(footer);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        // Setup continues asynchronously in onMapReady. MapsInitializer is initialized so
        // BitmapDescriptorFactory can build marker icons.
        mapView.getMapAsync(this);

        MapsInitializer.initialize(getActivity());
    }

    private void setupMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Controls and gestures are all switched off, so the camera moves only through moveCamera.
        UiSettings uiSettings = this.googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
    }

    private void showCurrentLocation(Location currentLocation) {
        this.lastLocation = currentLocation;
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_start_point));

        // Each call adds a fresh marker for the user position.
        googleMap.addMarker(options);
        moveCamera(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    private void moveCamera(double latitude, double longitude) {
        // Always applies DEFAULT_ZOOM, whatever the current zoom level, and animates rather than
        // jumping.
        CameraUpdate myLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), DEFAULT_ZOOM);
        googleMap.animateCamera(myLocation);
    }

    private void loadStores(Location location) {
        // Falls back to the US when the system locale has no country.
        String country = LanguageUtil.getSystemLocale().getCountry();
        country = TextUtils.isEmpty(country) ? "US" : country;
        // Longitude is passed before latitude in this call. bindToLifecycle ties the query to the
        // lifecycle binding from BaseFragment.
        userInteractor.getCarServiceManager().getCarServiceStoreList(location.getLongitude(), location.getLatitude(), country)
                .compose(RxSchedulers.<CarServiceStoreList>async())
                .compose(this.<CarServiceStoreList>bindToLifecycle())
                .subscribe(new SimpleObserver<CarServiceStoreList>() {
                    @Override
                    public void onNext(CarServiceStoreList carServiceStoreList) {
                        showStoreList(carServiceStoreList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void showStoreList(CarServiceStoreList carServiceStoreList) {
        mRecyclerView.setVisibility(View.VISIBLE);

        // Cleared and refilled in place because the adapter was built on this same list. The
        // RecyclerView is made visible when results arrive, even if there are no stores.
        items.clear();
        for (CarServiceStore store : carServiceStoreList.getServiceStoreList()) {
            items.add(new CarServiceItem(store));
        }
        adapter.setNewData(items);
        addMarkers(items);
    }

    private void addMarkers(List<MultiItemEntity> markers) {
        for (MultiItemEntity item : markers) {
            CarServiceItem markerItem = (CarServiceItem)item;
            // Stores the returned Marker on its item so updateMarker can restyle it later when the
            // selection changes.
            markerItem.setMarker(googleMap.addMarker(markerItem.getMarkerOptions()));
        }
    }

    // Marks the vehicle as serviced on the first day of the current month.
    private void updateServiceDate() {
        // A vehicle that is not the user's own cannot be edited: a tip is shown and no request is
        // sent.
        if (!userInteractor.isMine()) {
            Parrot.chirp(R.string.family_share_sharer_edit_tip);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so in March this passes 2, with the day fixed at 1.
        // formatDate2String receives the values unchanged.
        String date = DateUtils.formatDate2String(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        userInteractor.getVehicleConfigManager().updateVehicleServiceDate(date)
                .compose(RxSchedulers.<ServiceDateResult>async())
                .compose(RxSchedulers.<ServiceDateResult>waiting())
                .compose(this.<ServiceDateResult>bindToDestroy())
                .subscribe(new SimpleObserver<ServiceDateResult>() {
                    @Override
                    public void onNext(ServiceDateResult result) {
                        Parrot.chirp(R.string.operation_successful);

                        // The update event is posted only on success, before the host activity
                        // finishes. On error the screen stays open and shows a failure message.
                        new CarServiceUpdatedEvent().post();

                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Parrot.chirp(R.string.operation_failed);
                    }
                });
    }

    /**
     * Moves the camera to each selected item in turn, so if several were selected the last one
     * would win. changedPosition leaves at most one selected. With none selected, the camera
     * returns to the last fix, if there is one.
     */
    public void updateCamera() {
        boolean isSelected = false;
        for (int i = 0, s = items.size(); i < s; ++i) {
            CarServiceItem recordItem = (CarServiceItem) items.get(i);
            if (recordItem.selected) {
                moveCamera(recordItem.latitude, recordItem.longitude);
                isSelected = true;
            }
        }

        if (!isSelected && lastLocation != null) {
            moveCamera(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
    }

    @Override
    public void changedPosition(int position) {
        // Toggles the tapped item and deselects all others.
        for (int i = 0, s = items.size(); i < s; ++i) {
            CarServiceItem browseItem = (CarServiceItem) items.get(i);
            // If position 2 is tapped while unselected, only item 2 becomes selected. If it is
            // tapped while already selected, every item ends up unselected and updateCamera
            // returns to the user position.
            browseItem.selected = i == position && !browseItem.selected;
            browseItem.updateMarker();
        }
        // Refreshes the whole list because any item's selected state may have changed.
        adapter.notifyDataSetChanged();

        updateCamera();
    }

    @Override
    public void call(final String phone) {
        // Shows the number as the dialog title. Only the positive button dials; cancel just
        // dismisses.
        new AlertDialog.Builder(getContext())
                .setTitle(phone)
                .setPositiveButton(R.string.car_service_call, (dialogInterface, i) -> callPhone(phone, dialogInterface, i))
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();

    }

    private void callPhone(String phone, DialogInterface dialog, int which) {
        // The dialog and button arguments are ignored; dialing goes through PhoneDialer with the
        // host activity.
        PhoneDialer.call(getActivity(), phone);
    }

    @Override
    public void direction(CarServiceItem item) {
        // Hands the item's direction address to MapNavigator, which opens directions from the host
        // activity.
        MapNavigator.direction(getActivity(), item.getDirectionAddress());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Location is requested only here, after googleMap is set, because showCurrentLocation and
        // addMarkers draw on it.
        setupMap(googleMap);
        requestLocation();
    }

    @OnClick(R.id.tv_done)
    public void clickHaveDone() {
        // Nothing is sent until the user confirms with OK; cancel dismisses without a request.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.car_had_service_title)
                .setMessage(R.string.car_had_service_content)
                .setPositiveButton(R.string.dialog_OK, (dialogInterface, i) -> confirmServiceDone(dialogInterface, i))
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }

    private void confirmServiceDone(DialogInterface dialog, int which) {
        updateServiceDate();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

}
