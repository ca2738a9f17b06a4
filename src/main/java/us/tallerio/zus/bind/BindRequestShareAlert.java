/*
 * Shows an alert that asks a device's owner to share it with the requesting user. alert packs the
 * share parameters into fragment arguments, and onViewCreated reads them back into fields, fills
 * the tips and FAQ texts, resolves the local vehicle and logs a shown event. The buttons then
 * dismiss the alert, open help for the device type, or send the share request through the
 * vehicle's family share manager. A loading indicator stays up while the request runs, and the
 * alert closes after each success or error.
 */
package us.tallerio.zus.bind;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import us.tallerio.zus.R;
import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.common.exception.handle.ExceptionHandler;
import us.tallerio.zus.api.common.exception.handle.ErrorCode;
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.LoadingIndicator;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.bind.model.ShareParams;
import us.tallerio.zus.familyshare.model.ShareRequestBody;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class BindRequestShareAlert extends AlerterCenter.AlertFragment {

    /**
     * Argument keys; alert writes each one and onViewCreated reads it back, so both sides must go
     * through these constants.
     */
    private static final String BIND_VEHICLE_ID_KEY = "ARG_BIND_VEHICLE_ID";
    private static final String OWNER_VEHICLE_ID_KEY = "ARG_OWNER_VEHICLE_ID";
    private static final String DEVICE_TYPE_KEY = "ARG_DEVICE_TYPE";
    private static final String DEVICE_ID_KEY = "ARG_DEVICE_ID";
    private static final String DEVICE_OWNER_ID_KEY = "ARG_DEVICE_OWNER_ID";
    private static final String DEVICE_OWNER_EMAIL_KEY = "ARG_DEVICE_OWNER_EMAIL";
    private static final String REQUEST_USER_ID_KEY = "ARG_REQUEST_USER_ID";
    private static final String REQUEST_USER_EMAIL_KEY = "ARG_REQUEST_USER_EMAIL";


    @InjectView(R.id.requet_share_tips)
    TextView shareTips;

    @InjectView(R.id.request_share_faq)
    TextView bindDeviceFaq;

    /**
     * Used only to look up the vehicle named by bindVehicleId; Guice fills it, so it is null until
     * injection has run.
     */
    @Inject
    private VehicleManager vehicleInteractor;

    private DeviceType deviceType;

    private String bindVehicleId;
    private String ownerVehicleId;
    private String deviceId;
    /**
     * Id of the locally found vehicle, set only when that lookup succeeds; it stays null
     * otherwise, and a null value blocks sending.
     */
    private String vehicleId;
    private String deviceOwnerId;
    private String deviceOwnerEmail;
    private String requestUserId;
    private String requestUserEmail;

    private Vehicle selectedVehicle;

    /**
     * Entry point: every ShareParams field plus the device type goes into the arguments bundle, so
     * the values come back with the fragment when it is recreated. A null string is stored as null
     * and read back as null.
     */
    public static void alert(Context context, DeviceType deviceType, ShareParams params) {
        Bundle args = new Bundle();
        args.putString(BIND_VEHICLE_ID_KEY, params.bindVehicleId);
        args.putString(OWNER_VEHICLE_ID_KEY, params.ownerVehicleId);
        args.putSerializable(DEVICE_TYPE_KEY, deviceType);
        args.putString(DEVICE_ID_KEY, params.deviceId);
        args.putString(DEVICE_OWNER_ID_KEY, params.deviceOwnerId);
        args.putString(DEVICE_OWNER_EMAIL_KEY, params.deviceOwnerEmail);
        args.putString(REQUEST_USER_ID_KEY, params.requestUserId);
        args.putString(REQUEST_USER_EMAIL_KEY, params.requestUserEmail);
        AlerterCenter.alert(context, BindRequestShareAlert.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_request_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read once the view exists, so every field below is set only from this
        // point on; a missing type key yields a null deviceType.
        deviceType = (DeviceType) getArguments().getSerializable(DEVICE_TYPE_KEY);
        bindVehicleId = getArguments().getString(BIND_VEHICLE_ID_KEY);
        ownerVehicleId = getArguments().getString(OWNER_VEHICLE_ID_KEY);
        deviceId = getArguments().getString(DEVICE_ID_KEY);
        deviceOwnerId = getArguments().getString(DEVICE_OWNER_ID_KEY);
        deviceOwnerEmail = getArguments().getString(DEVICE_OWNER_EMAIL_KEY);
        requestUserId = getArguments().getString(REQUEST_USER_ID_KEY);
        requestUserEmail = getArguments().getString(REQUEST_USER_EMAIL_KEY);

        showShareTips(deviceType, deviceOwnerEmail);

        // The vehicle id comes from the local vehicle, not straight from the argument: if
        // bindVehicleId matches no vehicle, vehicleId stays null.
        selectedVehicle = vehicleInteractor.getVehicle(bindVehicleId);
        if (selectedVehicle != null) {
            vehicleId = selectedVehicle.getId();
        }

        // The label matches onFaqClick: BCAM opens a contact request, and every other type,
        // including null, goes to a FAQ page.
        if (deviceType == DeviceType.BCAM) {
            bindDeviceFaq.setText(R.string.support_contact_us);
        } else {
            bindDeviceFaq.setText(R.string.support_faq);
        }

        // The first scan name stands for the device type in analytics; a null type is logged as a
        // null value, and so is any id that did not resolve.
        AnalyticsEvents.requestShare.shown.addParam("type", deviceType == null ? null : deviceType.getDeviceScanName()[0])
                .addParam("deviceId", deviceId)
                .addParam("ownerVehicleId", ownerVehicleId)
                .addParam("vehicleId", vehicleId)
                .addParam("ownerId", deviceOwnerId)
                .addParam("ownerEmail", deviceOwnerEmail)
                .addParam("requestUserId", requestUserId)
                .addParam("requestUserEmail", requestUserEmail)
                .track();
    }

    /**
     * The null fallback reassigns only the parameter, so the deviceType field stays null and
     * onFaqClick still takes its default branch. For LCC the scan name is replaced by a fixed
     * display name, and every other type shows its first scan name. For example, a null type fills
     * the template with ZUS's first scan name and the owner email.
     */
    private void showShareTips(DeviceType deviceType, String deviceOwnerEmail) {
        if (deviceType == null) {
            deviceType = DeviceType.ZUS;
        }
        String text;
        if (deviceType.getDeviceScanName()[0].equals("LCC")) {
            text = getString(R.string.notice_bond_by_others_template_new, "Smart Car Charger", deviceOwnerEmail);
        } else {
            text = getString(R.string.notice_bond_by_others_template_new, deviceType.getDeviceScanName()[0], deviceOwnerEmail);
        }
        shareTips.setText(text);
    }


    @OnClick(R.id.request_share_cancel)
    public void onCancelRequestShare() {
        dismiss();
    }

    @OnClick(R.id.request_share_faq)
    public void onFaqClick() {
        // TPMS and ZUSTPMS share one FAQ page; null and every other non-BCAM type fall through to
        // the general FAQ.
        if (deviceType == DeviceType.ZUSTPMS || deviceType == DeviceType.TPMS) {
            new AppNavigator(getActivity()).browse(getString(R.string.url_stsm_faq));
        } else if (deviceType == DeviceType.BCAM) {
            new AppNavigator(getActivity()).openSendARequestActivity();
        } else {
            new AppNavigator(getActivity()).browse(getString(R.string.url_zus_faq));
        }
    }

    @OnClick(R.id.request_share_send)
    public void onSendRequestShare() {
        // The send event is tracked before validation, so it is logged even when the request is
        // then refused as illegal.
        AnalyticsEvents.requestShare.send.addParam("type", deviceType == null ? null : deviceType.getDeviceScanName()[0])
                .addParam("deviceId", deviceId)
                .addParam("ownerVehicleId", ownerVehicleId)
                .addParam("vehicleId", vehicleId)
                .addParam("ownerId", deviceOwnerId)
                .addParam("ownerEmail", deviceOwnerEmail)
                .addParam("requestUserId", requestUserId)
                .addParam("requestUserEmail", requestUserEmail)
                .track();
        // deviceOwnerId is only validated here and is not sent; when any check fails, a message is
        // shown and the alert stays open.
        if (null == selectedVehicle || TextUtils.isEmpty(deviceOwnerId) || TextUtils.isEmpty(vehicleId) || TextUtils.isEmpty(deviceId)) {
            Parrot.chirp("illegal params");
            return;
        }

        // The request runs through RxSchedulers.async. doOnSubscribe shows the indicator when the
        // request starts, and doFinally hides it after success, error or disposal, so it is
        // removed on every path.
        selectedVehicle
                .getFamilyShareManager()
                .requestShare(ownerVehicleId, vehicleId, new ShareRequestBody(deviceId))
                .compose(RxSchedulers.<Boolean>async())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        LoadingIndicator.showNewWindow();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingIndicator.hide();
                    }
                })
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean response) {
                        Parrot.chirp("request sent successful");
                        // dismissAllowingStateLoss is used because the result can arrive after the
                        // host has saved its state, where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Keeps the base handling, then shows the generic error and closes the
                        // alert.
                        super.handleError(e);
                        Parrot.chirp(R.string.common_error_message);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    protected void handleApiError(ApiExceptionHandler handler) {
                        // Known API error codes each get their own message, and any other code
                        // goes to the default case, which shows the raw code; every case closes
                        // the alert.
                        handler
                                .addCase(ErrorCode.REQUEST_SEND_LIMIT, new ExceptionHandler() {
                                    @Override
                                    public void handle(ApiException e) {
                                        Parrot.chirp(R.string.error_msg_638);
                                        dismissAllowingStateLoss();
                                    }
                                })
                                .addCase(ErrorCode.REMOVE_VEHICLE, new ExceptionHandler() {
                                    @Override
                                    public void handle(ApiException e) {
                                        Parrot.chirp("request 发送失败，owner app 版本过低，请提示 owner 升级 app");
                                        dismissAllowingStateLoss();
                                    }
                                })
                                .addDefaultCaseHandler(new ExceptionHandler() {
                                    @Override
                                    public void handle(ApiException e) {
                                        Parrot.chirp("Api Exception" + e.getErrorCode());
                                        dismissAllowingStateLoss();
                                    }
                                });
                    }
                });
    }
}
