/*
 * Presents the welcome bind screen: a header with the chosen vehicle and a list of device items
 * that can be bound to it. The host activity must implement VehicleSelectionHost; it supplies the
 * starting vehicle id and is told when a vehicle is picked or a bind flow starts. A tap on an
 * unbound item runs an owner check and, except for OBDPRO, Bluetooth and location checks before
 * opening the bind screen for its device type. The header opens a vehicle picker that swaps the
 * vehicle and rebuilds the list.
 */
package us.tallerio.zus.bind;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.info.AppInfo;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.checker.bluetooth.BluetoothChecker;
import us.tallerio.zus.app.tool.checker.location.LocationChecker;
import us.tallerio.zus.app.tool.checker.location.LocationCheckStatus;
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader;
import us.tallerio.zus.bind.dcam.DcamBindActivity;
import us.tallerio.zus.bind.model.BindItem;
import us.tallerio.zus.bind.model.BindItemFactory;
import us.tallerio.zus.bind.obdpro.ObdProBindActivity;
import us.tallerio.zus.bind.vehicle.item.VehicleItem;
import us.tallerio.zus.bind.widget.VehicleSelectDialog;
import us.tallerio.zus.dealership.ui.RegistrationInfoActivity;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.util.UrlOpener;

public class WelcomeBindFragment extends BaseFragment implements VehicleSelectDialog.OnVehicleSelectedListener {

    @Inject
    private VehicleManager vehicleInteractor;

    @Inject
    private CurrentVehicleProvider vehicleProvider;

    @InjectView(R.id.bind_recycle_view)
    RecyclerView bindItemView;

    @InjectView(R.id.bind_vehicle_name)
    TextView vehicleNameTv;

    @InjectView(R.id.bind_vehicle_image)
    ImageView vehicleAvatar;

    private RecyclerView.LayoutManager layoutManager;
    private BindItemAdapter bindItemAdapter;
    /**
     * This is the instance passed to the adapter; refreshBindItems clears and refills it in place
     * rather than replacing it.
     */
    private List<BindItem> bindItems = new ArrayList<>();

    /**
     * Vehicle whose devices the list shows; set by loadSelectedVehicle, and by onItemSelected when
     * the picked id resolves.
     */
    private Vehicle selectedVehicle;
    private VehicleSelectionHost vehicleSelectionHost;

    /**
     * Callback contract for the hosting activity: it provides the vehicle to start with and
     * receives each selection by id.
     */
    public interface VehicleSelectionHost {

        String getCurrentVehicleId();

        void onVehicleSelected(String evId);
    }

    @Override
    protected String getPageName() {
        return AnalyticsEvents.bindPage.getPageName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // VehicleSelectionHost, so attaching fails at once rather than at the first tap.
        vehicleSelectionHost = ((VehicleSelectionHost) context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_welcome_bind, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.welcome_title);
        // Order matters: the vehicle must be loaded and the adapter created before
        // refreshBindItems, which reads both. The header below also assumes selectedVehicle is not
        // null.
        loadSelectedVehicle();
        setupBindList();
        refreshBindItems();

        vehicleNameTv.setText(selectedVehicle.getName());
        ZusImageLoader.display(selectedVehicle.getAvatar(),
                R.drawable.icon_car_default, vehicleAvatar);
    }

    /**
     * Rebuilds the items from the current vehicle's device manager and redraws the whole list;
     * runs on first display and after a vehicle change.
     */
    private void refreshBindItems() {
        bindItems.clear();
        bindItems.addAll(BindItemFactory.getBindItemList(selectedVehicle.getDeviceManager()));
        bindItemAdapter.notifyDataSetChanged();
    }


    /**
     * With no host id, a selection this fragment already holds is kept, and otherwise the current
     * vehicle is used. A host id takes priority, with a fallback to the current vehicle when the
     * id matches no vehicle.
     */
    private void loadSelectedVehicle() {
        if (TextUtils.isEmpty(vehicleSelectionHost.getCurrentVehicleId())) {
            if (selectedVehicle == null) {
                selectedVehicle = vehicleProvider.get();
            }
        } else {
            selectedVehicle = vehicleInteractor.getVehicle(vehicleSelectionHost.getCurrentVehicleId());
            if (selectedVehicle == null) {
                selectedVehicle = vehicleProvider.get();
            }
        }
    }

    private void setupBindList() {
        layoutManager = new LinearLayoutManager(getActivity());
        bindItemView.setLayoutManager(layoutManager);
        // The list's own size does not depend on its contents, so RecyclerView can skip relayout
        // of itself when the data changes.
        bindItemView.setHasFixedSize(true);
        bindItemAdapter = new BindItemAdapter(bindItems);
        bindItemView.setAdapter(bindItemAdapter);
        bindItemAdapter.setOnItemClickListener((view, item) -> {
            onBindItemClick(view, item);
        });

    }

    /**
     * Taps on bound items are ignored; an unbound item starts binding only when the user owns the
     * vehicle, and otherwise a tip is shown.
     */
    private void onBindItemClick(View view, BindItem item) {
        if (!item.isBound()) {
            if (selectedVehicle.isMine()) {
                startBindFlow(item.getDeviceType(), item.isHasDealership());
            } else {
                Parrot.chirp(R.string.family_share_sharer_edit_tip);
            }
        }
    }

    private void startBindFlow(DeviceType type, boolean hasDealership) {
        // OBDPRO opens its own activity at once, without the Bluetooth and location checks below.
        if (DeviceType.OBDPRO.equals(type)) {
            AnalyticsEvents.bindPage.bindType
                    .addParam("type", "obdpro")
                    .track();
            BindDeviceActivity.start(getActivity(), ObdProBindActivity.class);
            return;
        }
        // Bluetooth must be available first, then location
        BluetoothChecker
                .get()
                .check(getActivity())
                .flatMap(this::checkLocation)
                .compose(this.<Boolean>bindToDestroy())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean canBond) {
                        // A false result, from either Bluetooth or location, ends the flow here
                        // with no message. On true, the host learns the vehicle id before the bind
                        // screen opens, and each type logs its own analytics tag. For example,
                        // TPMS and ZUSTPMS both log stsm and open BindTpmsFragment.
                        if (canBond) {
                            if (null != vehicleSelectionHost) {
                                vehicleSelectionHost.onVehicleSelected(selectedVehicle.getId());
                            }
                            // A type with no case here gets only the host notification.
                            switch (type) {
                                case ZUSTPMS:
                                case TPMS:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "stsm")
                                            .track();
                                    BindDeviceActivity.start(getActivity(), BindTpmsFragment.class);
                                    break;
                                case ZUS:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "zus")
                                            .track();
                                    BindDeviceActivity.start(getActivity(), BindZusFragment.class);
                                    break;

                                case LCC:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "lcc")
                                            .track();
                                    BindDeviceActivity.start(getActivity(), BindLccFragment.class);
                                    break;
                                case BCAM:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "bcam")
                                            .track();
                                    BindDeviceActivity.start(getActivity(), BindCameraFragment.class);
                                    break;
                                case OBD:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "obd")
                                            .track();
                                    // An OBD item with a dealership goes to registration with an
                                    // empty argument instead of the OBD bind screen.
                                    if (hasDealership) {
                                        RegistrationInfoActivity.Companion.start("");
                                    } else {
                                        BindDeviceActivity.start(getActivity(), BindObdFragment.class);
                                    }
                                    break;
                                case DCAM:
                                    AnalyticsEvents.bindPage.bindType
                                            .addParam("type", "dcam")
                                            .track();
                                    BindDeviceActivity.start(getActivity(), DcamBindActivity.class);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Second stage of the check chain: a false from Bluetooth passes straight through without
     * asking for location. A true maps the location status so that only ENABLE yields true.
     */
    private SingleSource<Boolean> checkLocation(Boolean enabled) throws Exception {
        if (!enabled) {
            return Single.just(false);
        }
        return LocationChecker.get().check(getActivity()).map(s -> s == LocationCheckStatus.ENABLE);
    }

    @OnClick(R.id.notHaveDevice)
    public void setNoHaveDeviceClick() {
        AnalyticsEvents.bindPage.noDevice.track();
        // The URL template is filled with the session id, the app version and two fixed strings.
        String url = getString(R.string.url_tallerio, ApiConfig.INSTANCE.getParseSessionId(), AppInfo.getVersionName(getContext()), "bindingpro", "donthave");
        UrlOpener.openUrl(getContext(), url);
    }

    @OnClick(R.id.bind_vehicle_title)
    public void selectClick() {
        showVehicleSelector();
    }

    private void showVehicleSelector() {
        // The current vehicle id is passed along and this fragment is the listener, so picks come
        // back through onItemSelected.
        VehicleSelectDialog.newInstance(vehicleInteractor, selectedVehicle.getId(), false, true)
                .setListener(this)
                .show(getFragmentManager(), "select_vehicle");
    }

    @Override
    public void onItemSelected(VehicleItem item) {
        // "add" is the entry for adding a new vehicle
        if (TextUtils.equals("add", item.getVehicleId())) {
            AnalyticsEvents.bindPage.addVehicle.track();
            new AppNavigator(getActivity()).openVehicleManagementActivityForAdd();
        } else {
            // The host is told first, even when the lookup below then fails.
            vehicleSelectionHost.onVehicleSelected(item.getVehicleId());
            AnalyticsEvents.bindPage.vehicleSelect
                    .addParam("vehicleId", item.getVehicleId())
                    .track();
            // The header updates from the picked item at once, but the vehicle and the list change
            // only when the manager finds the id; otherwise the list still shows the earlier
            // vehicle's devices.
            vehicleNameTv.setText(item.getVehicleName());
            ZusImageLoader.display(item.getUrl(), R.drawable.icon_car_default, vehicleAvatar);
            Vehicle vehicle = vehicleInteractor.getVehicle(item.getVehicleId());
            if (vehicle != null) {
                selectedVehicle = vehicle;
                refreshBindItems();
            }
        }
    }

}
