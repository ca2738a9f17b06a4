/*
 * Shows a pushed request to share a vehicle with another device and lets the user share, ignore or
 * remove the requesting device. alert copies a PushShareEntity into the arguments and shows the
 * dialog through AlerterCenter. onViewCreated reads the arguments back, fills the tips text, looks
 * up the vehicle through the injected VehicleManager, builds a ShareVehicleRequest for it, tracks
 * a shown event and cancels the matching notification. Each button handler first tracks its choice
 * and disables all three buttons. Share and ignore then go through respond, which posts the answer
 * and dismisses on success or error, while delete passes the request on to RemoveDeviceAlert.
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
import io.reactivex.functions.Consumer;

import timber.log.Timber;

import us.tallerio.zus.R;
import us.tallerio.zus.api.common.ApiEnvironment;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.notice.NoticeManager;
import us.tallerio.zus.app.notice.data.NoticeType;
import us.tallerio.zus.app.notice.entity.PushShareEntity;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.familyshare.interactor.ShareInteractor;
import us.tallerio.zus.familyshare.interactor.ShareVehicleRequest;
import us.tallerio.zus.familyshare.request.ShareResponseRequest;
import us.tallerio.zus.rx.ErrorConsumer;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class PushRequestShareAlert extends AlerterCenter.AlertDialog2 {
    private static final String KEY_MESSAGE = "ARG_MESSAGE";
    private static final String KEY_VEHICLE_ID = "ARG_VEHICLE_ID";
    private static final String KEY_DEVICE_ID = "ARG_DEVICE_ID";
    private static final String KEY_EMAIL = "ARG_EMAIL";
    private static final String KEY_REQUEST_USER_ID = "ARG_REQUEST_USER_ID";
    private static final String KEY_BIND_VEHICLE_ID = "ARG_BIND_VEHICLE_ID";

    /**
     * Each of the six entity fields goes under its own key, and onViewCreated reads all six back.
     */
    public static void alert(Context context, PushShareEntity entity) {
        Bundle arg = new Bundle();
        arg.putString(KEY_MESSAGE, entity.getMessage());
        arg.putString(KEY_VEHICLE_ID, entity.getVehicleId());
        arg.putString(KEY_DEVICE_ID, entity.getDeviceId());
        arg.putString(KEY_EMAIL, entity.getEmail());
        arg.putString(KEY_REQUEST_USER_ID, entity.getRequestUserId());
        arg.putString(KEY_BIND_VEHICLE_ID, entity.getBindVehicleId());
        AlerterCenter.alert(context, PushRequestShareAlert.class, arg);
    }

    @Inject
    private VehicleManager vehicleInteractor;

    @InjectView(R.id.push_requet_share_tips)
    TextView shareTips;

    @InjectView(R.id.push_request_share)
    TextView requestShare;

    @InjectView(R.id.push_request_delete)
    TextView requestDelete;

    @InjectView(R.id.push_request_ignore)
    TextView requestIgnore;

    /**
     * These copies of the arguments are kept for the click handlers, which pass them on to respond
     * or RemoveDeviceAlert.
     */
    private String vehicleId;
    private String deviceId;
    private String email;
    private String bindVehicleId;

    /**
     * shareInteractor is set only when vehicle was found, so respond's null check on vehicle also
     * protects its call on shareInteractor.
     */
    private Vehicle vehicle;
    private ShareInteractor shareInteractor;

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_push_request_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vehicleId       = getArguments().getString(KEY_VEHICLE_ID);
        deviceId        = getArguments().getString(KEY_DEVICE_ID);
        email           = getArguments().getString(KEY_EMAIL);

        String message  = getArguments().getString(KEY_MESSAGE);
        String requestUserId      = getArguments().getString(KEY_REQUEST_USER_ID);

        bindVehicleId = getArguments().getString(KEY_BIND_VEHICLE_ID);

        shareTips.setText(message);

        // vehicle stays null when no id came with the push or the manager does not return a
        // vehicle. Every handler then takes its failure path.
        if (vehicleId != null) {
            vehicle = vehicleInteractor.getVehicle(vehicleId);
        }

        if (vehicle != null) {
            // The interactor is built for the default API environment and the vehicle that was
            // looked up.
            this.shareInteractor = new ShareVehicleRequest(ApiEnvironment.DEFAULT, vehicle);
        } else {
            Timber.i("vehicle is null");
        }

        // The shown event records the ids, email and requesting user from the arguments so that
        // each push can be told apart in analytics.
        AnalyticsEvents.PUSH_REQUEST_SHARE.shown
                .addParam("vehicleId", vehicleId)
                .addParam("deviceId", deviceId)
                .addParam("email", email)
                .addParam("requestUserId", requestUserId)
                .addParam("bindVehicleId", bindVehicleId)
                .track();

        // cancel notification
        NoticeManager.getInstance().cancel(vehicleId, NoticeType.PUSH_SHARE);
    }

    /**
     * Sends the "share" answer through respond.
     */
    @OnClick(R.id.push_request_share) public void onShare() {
        AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", "share").track();
        disableButtons();
        respond("share");
    }

    /**
     * Delete does not call respond. If a vehicle is known, the dialog dismisses itself and opens
     * RemoveDeviceAlert with the vehicle, device, email and bind-vehicle ids. If not, it tracks
     * remove_fail, shows the common error and closes.
     */
    @OnClick(R.id.push_request_delete) public void onDelete() {
        AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", "remove").track();
        disableButtons();

        if (vehicle == null) {
            // On this path two result events are tracked, first "remove" and then "remove_fail".
            AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", "remove_fail").track();
            Parrot.chirp(R.string.common_error_message);
            dismiss();
        } else {
            dismiss();
            RemoveDeviceAlert.alert(ZusApplication.getInstance(), vehicleId, deviceId, email, bindVehicleId);
        }
    }

    /**
     * Sends the "ignore" answer through respond.
     */
    @OnClick(R.id.push_request_ignore) public void onIgnore() {
        AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", "ignore").track();
        disableButtons();
        respond("ignore");
    }

    /**
     * The Disposable from subscribe is not kept, which is why CheckResult is suppressed. Nothing
     * in this class disposes the subscription when the dialog goes away.
     */
    @SuppressLint("CheckResult")
    private void respond(final String result) {
        // With no vehicle the method reports failure without a network call. For example, ignore
        // tracks "ignore_fail", shows the common error and dismisses.
        if (vehicle == null) {
            AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", result + "_fail").track();
            Parrot.chirp(R.string.common_error_message);
            dismiss();
            return;
        }

        // Posts the chosen result ("share" or "ignore") together with the email and device id for
        // this vehicle's id and bindVehicleId. The two RxSchedulers transformers are applied in
        // order before subscribing.
        shareInteractor.shareResponseDevice(vehicle.getId(), bindVehicleId, new ShareResponseRequest(email, deviceId, result))
                .compose(RxSchedulers.<Boolean>async())
                .compose(RxSchedulers.<Boolean>waiting())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean success) throws Exception {
                        AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", result + "_success").track();
                        Parrot.chirp(R.string.operation_successful);
                        dismiss();
                    }
                }, new ErrorConsumer() {
                    @Override
                    protected void showError(Throwable throwable) {
                        Parrot.chirp(R.string.operation_failed);
                    }

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // ErrorConsumer's own handling runs first. Then the failure is tracked as
                        // result + "_fail" and logged, and the dialog closes.
                        super.accept(throwable);
                        AnalyticsEvents.PUSH_REQUEST_SHARE.result.addParam("result", result + "_fail").track();
                        Timber.e(throwable, "error");
                        PushRequestShareAlert.this.dismiss();
                    }
                });
    }

    /**
     * Makes the three buttons unclickable so a second tap cannot start another response or handoff
     * while one is under way. They are not re-enabled here, since every outcome of the handlers
     * ends in dismiss.
     */
    private void disableButtons() {
        requestShare.setClickable(false);
        requestDelete.setClickable(false);
        requestIgnore.setClickable(false);
    }
}
