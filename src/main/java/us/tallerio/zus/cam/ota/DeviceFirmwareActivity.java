/*
 * Lists the firmware entries of one device attached to one vehicle. From this screen the user can
 * check for newer firmware, start a download, open a support request or delete the device.
 * onCreate resolves the vehicle and device from the launch intent, picks the title and builds the
 * list adapter. onResume and each successful check refill the shared firmwares list in place and
 * notify the adapter. Download and OTA preparation requests arrive as main-thread event callbacks,
 * and the presenter reports download progress back through the DeviceFirmwareView methods that
 * drive the download dialog.
 */
package us.tallerio.zus.cam.ota;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.data.model.HardwareDO;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent;
import us.tallerio.zus.app.domain.interfactor.DeviceManager;
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.domain.BcamWifiChecker;
import us.tallerio.zus.cam.ota.event.FirmwareDownloadEvent;
import us.tallerio.zus.cam.ota.event.OtaPrepareEvent;
import us.tallerio.zus.cam.ota.presenter.DeviceFirmwarePresenter;
import us.tallerio.zus.cam.ota.presenter.FirmwarePresenter;
import us.tallerio.zus.cam.ota.view.DeviceFirmwareView;
import us.tallerio.zus.cam.ota.view.OTAPrepareActivity;
import us.tallerio.zus.cam.ota.widget.FirmwareDownloadDialog;
import us.tallerio.zus.cam.ota.widget.FirmwareDownloadFailedDialog;
import us.tallerio.zus.cam.ota.widget.adapter.FirmwareAdapter;
import us.tallerio.zus.cam.data.FirmwareInfo;
import us.tallerio.zus.cam.settings.FirmwareUtils;
import us.tallerio.zus.dcam.ota.view.DCamOTAPrepareActivity;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.vehiclemanagement.helper.DeleteDeviceHelper;

public class DeviceFirmwareActivity extends BaseActivity implements DeviceFirmwareView {

    /**
     * This key is only read to build the error message when the device lookup fails; the device
     * itself is found by the type attached to the intent.
     */
    private static final String DEVICE_ID_EXTRA = "DEVICE_ID";
    private static final String VEHICLE_ID_EXTRA = "VEHICLE_ID";

    /**
     * Puts the vehicle id and the device type into the intent, and initVehicleAndDevice reads both
     * back. The vehicle id must be known to the VehicleManager and the vehicle must have a device
     * of that type, or the new activity throws during onCreate.
     */
    public static void start(Activity from, String vehicleId, DeviceType deviceType) {
        Intent intent = new Intent(from, DeviceFirmwareActivity.class);
        intent.putExtra(VEHICLE_ID_EXTRA, vehicleId);
        deviceType.attachTo(intent);
        from.startActivity(intent);
    }

    @InjectView(R.id.device_firmware_rl)
    RecyclerView deviceFirmwareRl;
    @InjectView(R.id.firmware_contact_us)
    Button contactUsTv;
    /**
     * Read by initVehicleAndDevice during onCreate, so it has to be injected by then.
     */
    @Inject
    VehicleManager vehicleRepository;

    @InjectView(R.id.tv_delete_device)
    TextView tvDeleteDevice;

    private String vehicleId;
    private FirmwarePresenter presenter;
    private FirmwareDownloadDialog downloadDialog;
    /**
     * Set by resolveTitleRes from the device type and applied as the screen title in initViews.
     */
    private int titleRes;
    /**
     * The adapter is given this same list instance, so updateView refills it in place; assigning a
     * new list here would leave the adapter showing the old rows.
     */
    private List<FirmwareInfo> firmwares = new ArrayList<>();

    private Vehicle vehicle;
    private ConnectionEvent device;
    private FirmwareVersionManager versionManager;

    private FirmwareAdapter firmwareAdapter;
    private DeleteDeviceHelper deleteDeviceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initViews, which reads titleRes and device set here.
        initVehicleAndDevice();
        initViews();
        deleteDeviceHelper = new DeleteDeviceHelper(this);

    }

    /**
     * Resolves the vehicle, then its device manager, then the device by type, and throws
     * IllegalStateException at the first missing step. Because of this, later code uses vehicle,
     * device and versionManager without null checks. It also creates the presenter and logs the
     * page view.
     */
    private void initVehicleAndDevice() {
        vehicleId = getIntent().getStringExtra(VEHICLE_ID_EXTRA);
        String deviceId = getIntent().getStringExtra(DEVICE_ID_EXTRA);

        presenter = new DeviceFirmwarePresenter(this);

        vehicle = vehicleRepository.getVehicle(vehicleId);
        if (vehicle == null) {
            throw new IllegalStateException(String.format("invalid vehicle: %s", vehicleId));
        }

        DeviceManager deviceManager = vehicle.getDeviceManager();
        if (deviceManager == null) {
            throw new IllegalStateException("invalid DeviceManager");
        }

        device = deviceManager.getDeviceByType(DeviceType.detachFrom(getIntent()));
        if (device == null) {
            throw new IllegalStateException(
                    String.format("invalid deviceId = %s && vehicleId = %s", deviceId, vehicleId));
        }

        versionManager = device.getVersionManager();

        resolveTitleRes();

        // isLatest is the inverse of isNeedUpdateFirmware at the moment the page opens.
        AnalyticsEvents.deviceFirmwarePage.params
                .addParam("deviceType", device.getDeviceType().getType())
                .addParam("deviceId", device.getId())
                .addParam("isLatest", !versionManager.isNeedUpdateFirmware())
                .track();

    }

    /**
     * ZUS and LCC share one title, and TPMS and ZUSTPMS share another.
     */
    private void resolveTitleRes() {
        switch (device.getDeviceType()) {
            case BCAM:
                titleRes = R.string.bcam_firmware;
                break;
            case DCAM:
                titleRes = R.string.dcam_firmware;
                break;
            case OBD:
                titleRes = R.string.obd_firmware;
                break;
            case ZUS:
            case LCC:
                titleRes = R.string.zus_firmware;
                break;
            case TPMS:
            case ZUSTPMS:
                titleRes = R.string.tpms_firmware;
                break;
        }
    }

    private void initViews() {
        setTitle(titleRes);

        // ORs the underline flag into the current paint flags so the other text flags are kept.
        tvDeleteDevice.getPaint().setFlags(tvDeleteDevice.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // A missing identifier shows a placeholder string. Otherwise only the first 12 characters
        // are shown, so an identifier "ABCDEF123456XYZ" appears as "ABCDEF123456".
        String id = device.getIdentifier();
        if (TextUtils.isEmpty(id)) {
            id = ResourceUtils.getString(R.string.device_no_something);
        } else {
            id = id.substring(0, 12);
        }

        firmwareAdapter = new FirmwareAdapter(firmwares, id);


        deviceFirmwareRl.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceFirmwareRl.setHasFixedSize(true);
        deviceFirmwareRl.setAdapter(firmwareAdapter);
    }

    /**
     * Returns false as soon as any entry lacks a current version; an empty list yields true.
     */
    private boolean allFirmwaresKnown() {
        for (FirmwareInfo item : firmwares) {
            if (TextUtils.isEmpty(item.getFirmwareCurrentVersion())) {
                return false;
            }
        }

        return true;
    }

    @OnClick(R.id.firmware_contact_us)
    void contactUs() {
        AppNavigator navigator = new AppNavigator(getActivity());
        navigator.openSendARequestActivity();
    }

    /**
     * The helper shows the delete confirmation, and the callback it receives finishes this
     * activity. The callback returns null to satisfy its return type.
     */
    @OnClick(R.id.tv_delete_device)
    void deleteDevice() {

        deleteDeviceHelper.showDeleteDeviceDialog(device.getId(), vehicle, () -> {
            finish();
            return null;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_firmware;
    }

    /**
     * Refills the list each time the screen returns to the foreground, so versions changed while
     * another screen was on top are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * Only the vehicle's owner gets the check action. vehicle is set during onCreate, so the null
     * check matters only if the menu is built earlier.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (vehicle != null && vehicle.isMine()) {
            getMenuInflater().inflate(R.menu.menu_check, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_check) {
            checkFirmware();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * When every current version is known, fetches the latest firmware list off the main thread
     * with a waiting indicator. The fetch is bound to the activity lifecycle, so a result arriving
     * after the activity ends is not delivered. Otherwise a dialog explains that the check cannot
     * run.
     */
    private void checkFirmware() {
        if (allFirmwaresKnown()) {
            AnalyticsEvents.deviceFirmwarePage.checkBtn.track();
            versionManager.getLatestFirmwareList()
                    .compose(RxSchedulers.async())
                    .compose(RxSchedulers.waiting())
                    .compose(bindToLifecycle())
                    .subscribe(new SimpleObserver<List<HardwareDO>>() {
                        @Override
                        public void onNext(List<HardwareDO> data) {
                            // The chirp fires only when no update is needed after the fetch;
                            // updateView runs in both cases.
                            if (!device.getVersionManager().isNeedUpdateFirmware()) {
                                Parrot.chirp(R.string.firmware_already_latest_version);
                            }

                            updateView();
                        }
                    });
        } else {
            ZusCommonDialog.build(getActivity())
                    .setContentTitle(R.string.firmware_unable_to_check_title)
                    .setContentText(R.string.firmware_unable_to_check_content)
                    .setCancelBtn(R.string.ok_got_it, Dialog::dismiss)
                    .show();
        }
    }

    /**
     * Any non-null result from the wifi check blocks the download and shows the wifi error
     * instead. Only otherwise is the update tap tracked and the firmware handed to the presenter.
     */
    public void onEventMainThread(FirmwareDownloadEvent event) {
        if (BcamWifiChecker.getInstance().check() != null) {
            showWifiError();
            return;
        }

        AnalyticsEvents.deviceFirmwarePage.updateBtn.track();

        presenter.downloadFirmware(event.firmware);
    }

    /**
     * DCAM devices go to their own prepare screen; every other type goes to OTAPrepareActivity
     * with the same vehicle id.
     */
    public void onEventMainThread(OtaPrepareEvent event) {
        AnalyticsEvents.deviceFirmwarePage.fota.track();

        switch (event.getDeviceType()) {
            case DCAM:
                DCamOTAPrepareActivity.OtaPrepareLauncher.start(vehicleId);
                break;
            default:
                OTAPrepareActivity.start(getActivity(), vehicleId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the rows from the device, passing whether the vehicle is the user's own, then tells
     * the adapter the whole data set changed.
     */
    @Override
    public void updateView() {
        firmwares.clear();
        firmwares.addAll(FirmwareUtils.getFirmwareDataList(device, vehicle.isMine()));
        firmwareAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog is not cancelable, so back cannot close it mid-download. Each call replaces
     * downloadDialog with a new instance, and progress starts at 0.
     */
    @Override
    public void showDownloadStart() {
        downloadDialog = new FirmwareDownloadDialog(getActivity());
        downloadDialog.setCancelable(false);
        downloadDialog.show();
        showDownloadProgress(0);
    }

    /**
     * Ignored when no dialog is showing, so progress calls arriving after dismissal do nothing.
     */
    @Override
    public void showDownloadProgress(int progress) {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.update(progress);
        }
    }

    @Override
    public void showDownloadSuccess() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.complete();
        }
    }

    /**
     * Closes the progress dialog before offering a retry. Try again re-sends the same firmware
     * through downloadFirmware, which also tracks the retry tap.
     */
    @Override
    public void showDownloadFailed(FirmwareInfo firmware) {

        dismissDownloadDialog();
        AnalyticsEvents.firmwareDownloadFailed.track();

        FirmwareDownloadFailedDialog failedDialog = new FirmwareDownloadFailedDialog(getActivity());
        failedDialog.setOnTryAgain(() -> downloadFirmware(firmware));
        failedDialog.show();
    }

    private void downloadFirmware(FirmwareInfo firmware) {

        AnalyticsEvents.firmwareDownloadFailed.retryBtn.track();

        presenter.downloadFirmware(firmware);
    }

    /**
     * Only closes the progress dialog; no failure dialog is shown.
     */
    @Override
    public void showDownloadStopped() {
        dismissDownloadDialog();
    }

    private void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    private void showWifiError() {
        ZusCommonDialog.build(this)
                .setContentTitle(R.string.bcam_wifi_network_error_title)
                .setContentText(R.string.bcam_wifi_network_error_content)
                .setPositiveBtn(R.string.ok_got_it, null)
                .show();
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }
}
