/*
 * Shows a debug screen that lists dialog names; tapping a row opens the matching DialogBuilder
 * dialog so each one can be opened directly. onCreate fills the ListView from dialogKeys and
 * registers the activity as the click listener, and onItemClick maps the tapped position to one
 * show method. Only position links the labels to the switch cases, so reordering one without the
 * other opens a different dialog from the one the row names. Most dialogs are built fresh on each
 * tap, while the charging dialog is built once and kept in bcamDialog.
 */
package us.tallerio.zus.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import timber.log.Timber;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.di.component.ZusComponent;
import us.tallerio.zus.widgets.component.DialogBuilder;

public class DebugDialogActivity extends ZusActivity implements AdapterView.OnItemClickListener {

    private ListView listView;
    /**
     * Row labels in display order; index i here must match case i in onItemClick, so for example
     * row 9 opens the save warning dialog.
     */
    private final String[] dialogKeys = new String[]{
            "showNightVisionEnable",
            "showMobileCarrierDialog",
            "showMountCloseDialog",
            "showGuideLineDialog",
            "showCameraChargingDialog",
            "showBleDisconnectedDialog",
            "showOneMoreStepDialog",
            "showCannotConnectWifiDialog",
            "showBcamIsChargingDialog",
            "showVehicleEditSaveDialog"};

    /**
     * Cached charging dialog, null until showBcamIsChargingDialog first runs and then reused for
     * the life of the activity.
     */
    DialogBuilder bcamDialog = null;


    /**
     * Positive-button callback for the mobile carrier dialog; it only writes a debug log line.
     */
    private static void logMessage() {
        Timber.d("message");
    }

    private void showMobileCarrierDialog() {
        // Only this dialog passes false to setCancelableOrNot, and its positive button runs
        // logMessage.
        DialogBuilder.create(this)
                .setCancelableOrNot(false)
                .setTitleText(R.string.bcam_mobile_carrier_dialog_title)
                .setContentText(R.string.bcam_mobile_carrier_dialog_content)
                .setPositiveText(R.string.got_it)
                .addPositiveListener(DebugDialogActivity::logMessage)
                .show();
    }

    private void showMountCloseDialog() {
        // Unlike the others, this dialog overrides the content text color; its negative button has
        // no listener attached.
        DialogBuilder.create(this)
                .setTitleText(R.string.bcam_mount_close_title)
                .setContentText(R.string.bcam_mount_close_content)
                .setContentTextColor(R.color.bcam_dialog_content)
                .setPositiveText(R.string.bcam_mount_close)
                .addPositiveListener(DebugDialogActivity::onMountCloseConfirmClick)
                .setNegativeText(R.string.cancel)
                .show();
    }

    /**
     * Has no title and no listeners, so either button does only what DialogBuilder does by
     * default.
     */
    private void showNightVisionDialog() {
        DialogBuilder.create(this)
                .setContentText(R.string.bcam_night_vision_cant_turn_on_content)
                .setPositiveText(R.string.got_it)
                .setNegativeText(R.string.cancel)
                .show();
    }

    private void showSaveWarningDialog() {
        // Here the positive button reads Cancel and the negative button reads Save, each wired to
        // its own callback.
        DialogBuilder.create(this)
                .setTitleText(R.string.dialog_save_warning)
                .setContentText(R.string.dialog_save_warning_content)
                .setPositiveText(R.string.cancel)
                .addPositiveListener(DebugDialogActivity::onSaveCancelClick)
                .setNegativeText(R.string.save)
                .addNegativeListener(DebugDialogActivity::onSaveConfirmClick)
                .show();
    }

    /**
     * Launches this screen with an explicit intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DebugDialogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.listview);
        // The ArrayAdapter shows each key through toString, so the visible label is exactly the
        // string in dialogKeys.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dialogKeys);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position equals the index into dialogKeys; positions outside 0 to 9 fall to default and
        // do nothing.
        switch (position) {
            case 0:
                showNightVisionDialog();
                break;
            case 1:
                showMobileCarrierDialog();
                break;
            case 2:
                showMountCloseDialog();
                break;
            case 3:
                showGuideLineDialog();
                break;
            case 4:
                showCameraChargingDialog();
                break;
            case 5:
                showBleDisconnectedDialog();
                break;
            case 6:
                showOneMoreStepDialog();
                break;
            case 7:
                showCannotConnectWifiDialog();
                break;
            case 8:
                showBcamIsChargingDialog();
                break;
            case 9:
                showSaveWarningDialog();
                break;
            default:
                break;
        }
    }

    public void showBcamIsChargingDialog() {
        // Built on the first tap only, so later taps reuse the same builder and its listeners.
        if (bcamDialog == null) {
            bcamDialog = DialogBuilder.create(this)
                    .setTitleText(R.string.backup_camera_cannot_connect_wifi_dialog_title)
                    .setContentText(R.string.backup_camera_connect_wifi_charging_content)
                    .setPositiveText(R.string.backup_camera_connect_wifi_charging_connect_later)
                    .addPositiveListener(DebugDialogActivity::onConnectLaterClick)
                    .setNegativeText(R.string.bind_retry)
                    .addNegativeListener(DebugDialogActivity::onRetryClick);
        }
        // Because of the isShowing check, a tap while the dialog is already visible does nothing.
        if (!bcamDialog.isShowing()) {
            bcamDialog.show();
        }
    }

    public void showBleDisconnectedDialog() {
        // Neither button has a listener, including the contact-us positive button.
        DialogBuilder.create(this)
                .setTitleText(R.string.bcam_bluetooth_disconnected_title)
                .setContentText(R.string.bcam_bluetooth_disconnected_content)
                .setPositiveText(R.string.support_contact_us)
                .setNegativeText(R.string.got_it)
                .show();
    }

    public void showCameraChargingDialog() {
        // Single-button dialog: only positive text is set, and no listener is attached.
        DialogBuilder.create(this)
                .setTitleText(R.string.bcam_charging_title)
                .setContentText(R.string.bcam_charging_content)
                .setPositiveText(R.string.got_it)
                .show();
    }

    public void showCannotConnectWifiDialog() {
        // Only the positive contact button has a callback; the got-it button has none.
        DialogBuilder.create(this)
                .setTitleText(R.string.backup_camera_cannot_connect_wifi_dialog_title)
                .setContentText(R.string.backup_camera_cannot_connect_wifi_dialog_content)
                .setPositiveText(R.string.backup_camera_cannot_connect_wifi_dialog_btn_contact)
                .addPositiveListener(DebugDialogActivity::onContactSupportClick)
                .setNegativeText(R.string.got_it)
                .show();
    }

    public void showGuideLineDialog() {
        // Untitled, with no callbacks on either the calibrate button or the later button.
        DialogBuilder.create(this)
                .setContentText(R.string.bcam_guideline_dialog_content)
                .setPositiveText(R.string.bcam_guideline_calibrate_now)
                .setNegativeText(R.string.dialog_later)
                .show();
    }

    public void showOneMoreStepDialog() {
        // Only the negative later button has a callback here, the reverse of the cannot-connect
        // dialog.
        DialogBuilder.create(this)
                .setTitleText(R.string.backup_camera_cancel_connect_wifi_dialog_title)
                .setContentText(R.string.backup_camera_cancel_connect_wifi_dialog_content)
                .setPositiveText(R.string.backup_camera_cancel_connect_wifi_dialog_btn_continue)
                .setNegativeText(R.string.backup_camera_cancel_connect_wifi_dialog_btn_later)
                .addNegativeListener(DebugDialogActivity::onContinueLaterClick)
                .show();
    }

    /**
     * Static and argument-free, so each of these can be passed as a method reference to the
     * DialogBuilder listener setters.
     */
    private static void onConnectLaterClick() {

    }

    private static void onRetryClick() {
    }

    private static void onContactSupportClick() {

    }

    private static void onMountCloseConfirmClick() {
    }

    private static void onContinueLaterClick() {

    }

    private static void onSaveCancelClick() {
    }

    private static void onSaveConfirmClick() {
    }
}
