/*
 * Pre-update check screen. It reads a vehicle id from the launching intent, passes it to a
 * presenter, and shows four check items whose states the presenter streams as a list of booleans.
 * Each list updates the items and logs an analytics event, and the update button is enabled only
 * when no entry is false. Tapping bluetooth or wifi asks the presenter to connect, and tapping
 * charge or battery shows a notice dialog. The presenter is attached in onCreate, asked to recheck
 * in onStart and detached in onDestroy; updateNow hands off to the attention screen and finishes.
 */
package us.tallerio.zus.cam.ota.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;

import java.util.List;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.bus.AppBus;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.cam.ota.presenter.OTAPreparePresenter;
import us.tallerio.zus.cam.ota.widget.UpdateCheckItemView;
import us.tallerio.zus.rx.transformer.RxSchedulers;

/**
 * ota升级前检查Activity
 *
 */
public class OTAPrepareActivity extends BaseActivity implements OTAPrepareView {
    private static final String EXTRA_VEHICLE_ID = "VEHICLE_ID";

    /**
     * The vehicle id travels as an intent extra and is read back in onCreate; if the caller passes
     * null, the presenter receives null.
     */
    public static void start(Context context, String vehicleId) {
        context.startActivity(new Intent(context, OTAPrepareActivity.class)
                .putExtra(EXTRA_VEHICLE_ID, vehicleId));
    }

    @InjectViews({R.id.item_check_bluetooth, R.id.item_check_wifi,
            R.id.item_check_charge, R.id.item_check_battery})
    UpdateCheckItemView[] mCheckItems;
    @Inject OTAPreparePresenter presenter;
    @InjectView(R.id.btn_update_now) Button mBtnUpdateNow;

    private String vehicleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attach(this);

        vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE_ID);
        presenter.init(vehicleId);
        setActionTitle(R.string.prepare_for_firmware_update);

        // bindToLifecycle ties each subscription to this activity's lifecycle, so no list is
        // delivered to views after the activity is torn down.
        presenter.enableStatesChanges()
                .compose(RxSchedulers.async())
                .compose(bindToLifecycle())
                .subscribe(this::onStatesChanged);

        // This second subscription reduces each list to one Boolean for the button. For example,
        // [true, true, false, true] gives false and disables it.
        presenter.enableStatesChanges()
                .map(OTAPrepareActivity::isAllChecked)
                .compose(RxSchedulers.async())
                .compose(bindToLifecycle())
                .subscribe(this::updateButtonState);
    }

    /**
     * Expects at least four entries, in the same order as mCheckItems; a shorter list throws
     * IndexOutOfBoundsException in the loop or in the logging below.
     */
    private void onStatesChanged(List<Boolean> items) throws Exception {
        for (int i = 0; i < mCheckItems.length; i++) {
            mCheckItems[i].stateUpdate(items.get(i));
        }

        // Entries 2 and 3 are logged inverted: a true charge entry logs charging as false, and a
        // true battery entry logs low_battery as false.
        AnalyticsEvents.OTA_PREPARE_STATES.buildLogicEvent()
                .putValue("bluetooth_connect", items.get(0))
                .putValue("wifi_connect", items.get(1))
                .putValue("charging", !items.get(2))
                .putValue("low_battery", !items.get(3))
                .log();
    }

    /**
     * An empty list contains no false, so it counts as all checked.
     */
    private static Boolean isAllChecked(List<Boolean> items) throws Exception {
        return !items.contains(false);
    }

    private void updateButtonState(Boolean allChecked) throws Exception {
        mBtnUpdateNow.setEnabled(allChecked);
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.OTA_PREPARE.getPageName();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ota_prepare;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible again, so the checks are redone, for
        // example after the user returns from another app.
        presenter.checkItems();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @OnClick(R.id.item_check_bluetooth)
    public void onCheckBluetoothClick() {
        presenter.connectBluetooth();
    }

    @OnClick(R.id.item_check_wifi)
    public void onCheckWifiClick() {
        presenter.connectWifi();
    }

    @OnClick(R.id.item_check_charge)
    public void onCheckChargeClick() {
        dialogNotice(R.string.plz_unplug_charing_cable);
    }

    @OnClick(R.id.item_check_battery)
    public void onCheckBatteryClick() {
        dialogNotice(R.string.plz_charge_camera_till_30_battery);
    }

    @OnClick(R.id.btn_update_now)
    public void updateNow() {
        // Steps run in this order: post the vehicle id on the app bus, start the attention screen,
        // track the click, release the presenter through goDieWithoutCleanUp, then finish this
        // screen.
        AppBus.postSticky(new OTAVehicleEvent(vehicleId));
        BcamOTAAttentionActivity.start(this);
        AnalyticsEvents.OTA_PREPARE.clickEvent.track();
        presenter.goDieWithoutCleanUp();
        finish();
    }

    @Override
    public void dialogNotice(@StringRes int contentId) {
        showNoticeDialog(contentId, null);
    }

    /**
     * A null action means the positive button runs nothing extra. noNeedUpdate passes finish, so
     * acknowledging that dialog also closes the screen.
     */
    private void showNoticeDialog(@StringRes int contentId, @Nullable Runnable action) {
        new MaterialDialog.Builder(getActivity())
                .content(contentId)
                .positiveText(R.string.ok_got_it)
                .onPositive((dialog, which) -> onDialogPositive(action, dialog, which))
                .show();
    }

    private static void onDialogPositive(@Nullable Runnable action, MaterialDialog dialog,
                                         DialogAction which) {
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void noNeedUpdate() {
        showNoticeDialog(R.string.firmware_already_latest_version, this::finish);
    }
}
