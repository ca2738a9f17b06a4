/*
 * Asks whether a device paired to a vehicle should be removed, then sends the user's answer to the
 * share service. alert() packs the ids and email into the dialog arguments. onViewCreated reads
 * them back, looks up the vehicle and device, creates the share request object and chooses the
 * message text. Either button turns off both buttons and calls respond(), which sends an "ignore"
 * or "remove" response, records an analytics result and closes the dialog when the call succeeds
 * or fails.
 */
package us.tallerio.zus.familyshare.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;

import timber.log.Timber;

import us.tallerio.zus.R;
import us.tallerio.zus.api.common.ApiEnvironment;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.familyshare.domain.ShareInteractor;
import us.tallerio.zus.familyshare.domain.ShareVehicleRequest;
import us.tallerio.zus.familyshare.model.ShareResponseRequest;
import us.tallerio.zus.rx.ErrorConsumer;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class RemoveDeviceAlert extends AlerterCenter.AlertDialog2 {
    /**
     * Argument keys written by alert() and read back by onViewCreated().
     */
    private static final String KEY_VEHICLE_ID = "ARG_VEHICLE_ID";
    private static final String KEY_DEVICE_ID = "ARG_DEVICE_ID";
    private static final String KEY_EMAIL = "ARG_EMAIL";
    private static final String KEY_BIND_VEHICLE_ID = "ARG_BIND_VEHICLE_ID";

    @InjectView(R.id.dialog_remove_device_tips)
    TextView dialogTips;
    @InjectView(R.id.dialog_remove_device_cancel)
    TextView btnCancel;
    @InjectView(R.id.dialog_remove_device_remove)
    TextView btnRemove;

    @Inject
    private VehicleManager vehicleInteractor;
    private Vehicle vehicle;
    private String deviceId;
    /**
     * Stays null when the vehicle is unknown or has no device with deviceId, and respond() then
     * sends nothing and shows an error.
     */
    private ConnectionEvent device;
    private String email;
    private String bindVehicleId;

    /**
     * Created only in onViewCreated once the vehicle is found, and respond() checks vehicle before
     * using it.
     */
    private ShareInteractor shareApi;

    /**
     * Any argument may be null; a null vehicleId leaves the dialog with no vehicle, so it shows
     * the generic message and a tap only reports an error.
     */
    public static void alert(Context context, String vehicleId, String deviceId, String email, String bindVehicleId) {
        Bundle args = new Bundle();
        args.putString(KEY_VEHICLE_ID, vehicleId);
        args.putString(KEY_DEVICE_ID, deviceId);
        args.putString(KEY_EMAIL, email);
        args.putString(KEY_BIND_VEHICLE_ID, bindVehicleId);
        AlerterCenter.alert(context, RemoveDeviceAlert.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_remove_device, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String vehicleId = getArguments().getString(KEY_VEHICLE_ID);
        deviceId = getArguments().getString(KEY_DEVICE_ID);
        email = getArguments().getString(KEY_EMAIL);
        bindVehicleId = getArguments().getString(KEY_BIND_VEHICLE_ID);

        if (vehicleId != null) {
            vehicle = vehicleInteractor.getVehicle(vehicleId);
        }
        if (vehicle != null) {
            device = vehicle.getDeviceManager().getDevice(deviceId);
            shareApi = new ShareVehicleRequest(ApiEnvironment.DEFAULT, vehicle);
            // A vehicle without a matching device gets the same generic "ZUS" message as a missing
            // vehicle.
            if (device == null) {
                dialogTips.setText(getString(R.string.paired_devices_dialog_remove_message_charger, "ZUS"));
            } else {
                // The device type's display string fills both placeholders of the format string.
                dialogTips.setText(getString(R.string.paired_devices_dialog_remove_message, device.getDeviceType().getDisplayString(), device.getDeviceType().getDisplayString()));
            }
        } else {
            dialogTips.setText(getString(R.string.paired_devices_dialog_remove_message_charger, "ZUS"));
            Timber.i("vehicle is null");
        }
    }

    @OnClick(R.id.dialog_remove_device_cancel)
    public void cancelRemove() {
        AnalyticsEvents.E.REMOVE_DEVICE_ALERT
                .addParam("result", "ignore")
                .track();
        // The buttons are turned off before the request and never turned back on: the early
        // return, the success handler and the error handler in respond() all dismiss the dialog.
        disableButtons();
        respond("ignore");
    }

    @OnClick(R.id.dialog_remove_device_remove)
    public void removeDevice() {
        AnalyticsEvents.E.REMOVE_DEVICE_ALERT
                .addParam("result", "remove")
                .track();
        disableButtons();
        respond("remove");
    }

    @SuppressLint("CheckResult")
    private void respond(String result) {
        // With no vehicle or no device, no request is made, and the result is recorded as
        // "remove_fail" whichever button was tapped.
        if (vehicle == null || device == null) {
            AnalyticsEvents.E.REMOVE_DEVICE_ALERT
                    .addParam("result", "remove_fail")
                    .track();
            Parrot.chirp(R.string.common_error_message);
            dismiss();
            return;
        }
        // The response carries the email, device id and chosen result, and is sent for this
        // vehicle's id and bindVehicleId.
        shareApi.shareResponseDevice(vehicle.getId(), bindVehicleId, new ShareResponseRequest(
                email, deviceId, result)).compose(RxSchedulers.async())
                .subscribe(response -> onResponseSuccess(result, response)
                        , new ErrorConsumer() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // The base consumer runs first; then this records result plus
                                // "_fail" (for example "ignore_fail"), logs the error and closes
                                // the dialog.
                                super.accept(throwable);
                                AnalyticsEvents.E.REMOVE_DEVICE_ALERT
                                        .addParam("result", result + "_fail")
                                        .track();
                                Timber.e(throwable, "error");
                                RemoveDeviceAlert.this.dismiss();
                            }

                            @Override
                            protected void onError(Throwable throwable) {
                                Parrot.chirp(R.string.operation_failed);
                            }
                        });
    }

    /**
     * The Boolean from the service is not read: any emitted value counts as success and records
     * result plus "_success", for example "remove_success".
     */
    private void onResponseSuccess(String result, Boolean response) throws Exception {
        AnalyticsEvents.E.REMOVE_DEVICE_ALERT
                .addParam("result", result + "_success")
                .track();
        Parrot.chirp(R.string.operation_successful);
        dismiss();
    }

    /**
     * With setClickable(false), touch taps on either button no longer reach their handlers.
     */
    private void disableButtons() {
        btnCancel.setClickable(false);
        btnRemove.setClickable(false);
    }
}
