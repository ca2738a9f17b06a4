/*
 * Runs the backup-camera guideline calibration screen for one vehicle: a live video view with a
 * guideline overlay on top, and a save button that stores the overlay's configuration. onCreate
 * builds the presenter from the vehicle id extra, then the display view, then the layout, in that
 * order because the later steps read the presenter and displayView. onStart checks Bluetooth, then
 * Wi-Fi, then watches the Wi-Fi switch and starts the presenter. The presenter reports back
 * through the CameraConnectionView methods, which map onto three apply*State methods that set the
 * video, guideline, help text and save button. Both the save button and the back-press confirm
 * dialog go through saveConfig, which finishes with RESULT_OK on success.
 */
package us.tallerio.zus.cam.ui.setting.guideline;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.analytics.EventBuilder;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.checker.bluetooth.BluetoothChecker;
import us.tallerio.zus.app.tool.checker.wifi.WifiChecker;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.camer.filter.DisplayView;
import us.tallerio.zus.cam.domain.FullScreenController;
import us.tallerio.zus.cam.domain.RotationSettings;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.zus.cam.ui.BackupCameraConnectWifiActivity;
import us.tallerio.zus.cam.ui.presenter.CalibratePresenter;
import us.tallerio.zus.cam.ui.presenter.CalibratePresenterImpl;
import us.tallerio.zus.cam.ui.view.CameraConnectionView;
import us.tallerio.zus.cam.ui.setting.guideline.model.GuidelineConfig;
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.cam.ui.widget.CameraStateView;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;
import us.tallerio.util.ScreenUtils;
import us.tallerio.zus.widgets.component.DialogBuilder;

public class BackupCameraCalibrateActivity extends BaseActivity implements CameraConnectionView {

    @InjectView(R.id.fl_video)
    FrameLayout mFlVideo;
    @InjectView(R.id.camera_state_view)
    CameraStateView mCameraStateView;
    @InjectView(R.id.guideline_view)
    GuideLineView mGuidelineView;
    @InjectView(R.id.btn_calibrate_guideline_save)
    Button mBtmSave;
    @InjectView(R.id.tv_mobile_carrier_help)
    TextView mTvMobileHelp;

    /**
     * Request code used by start, so the calling activity gets back the RESULT_OK or
     * RESULT_CANCELED that this screen sets.
     */
    public static final int REQUEST_CODE = 1111;
    public static final String EXTRA_VEHICLE_ID = "vehicleId";
    /**
     * Created in onCreate before initDisplay and setupViews, which both read it; stopped in onStop
     * and released in onDestroy.
     */
    CalibratePresenter presenter;
    DisplayView displayView;
    /**
     * Kept only so applyConnectedState can dismiss it; each showBleDisconnectedDialog call
     * replaces it with a new dialog.
     */
    DialogBuilder bluetoothDialog;
    /**
     * Non-null while the carrier dialog is open, which makes showDecodeTimeoutDialog return early
     * so repeated timeouts show a single dialog; only its positive button clears it.
     */
    DialogBuilder carrierDialog;

    /**
     * Target alphas for animateAlpha: the video is hidden until connected, the save button is
     * dimmed while unusable, and both go to full once connected.
     */
    private static final float ALPHA_HIDDEN = 0f;
    private static final float ALPHA_DIM = 0.2f;
    private static final float ALPHA_FULL = 1f;
    /**
     * Set the first time the decode-timeout dialog appears and never reset, so the carrier help
     * text returns in each later connecting or disconnected state and is hidden only while
     * connected.
     */
    boolean mobileHelpShown = false;

    public static void start(Activity activity, String vehicleId) {
        Intent intent = new Intent(activity, BackupCameraCalibrateActivity.class);
        intent.putExtra(EXTRA_VEHICLE_ID, vehicleId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unKeepScreenOn in onDestroy, so the screen stays on for the whole life of
        // the activity.
        ScreenUtils.keepScreenOn(this);
        setTitle(R.string.drawer_guideline);

        String vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE_ID);
        presenter = new CalibratePresenterImpl(this, vehicleId);

        // initDisplay must run first: setupViews calls applyDisconnectedState, which animates
        // displayView, and layoutVideo adds displayView to the frame.
        initDisplay();
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guideline_calibrate;
    }

    @Override
    protected void onStart() {
        // The Bluetooth result is ignored. An error becomes false, and flatMap always runs the
        // Wi-Fi check. onErrorComplete lets a failed Wi-Fi check still reach the switch watcher,
        // and toCompletable drops that check's value. Only the switch watcher's emissions reach
        // the observer.
        super.onStart();
        // Bluetooth check, then wifi check, then keep watching the wifi switch
        BluetoothChecker.get().check(this)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .flatMap(bConnected -> checkConnection(bConnected))
                .toCompletable()
                .onErrorComplete()
                .andThen(WifiChecker.get().watchWifiSwitch())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isConnected) {
                        // Each switch emission is handled on its own: off opens the Wi-Fi connect
                        // screen and on starts the presenter, so every on value that arrives calls
                        // presenter.start again.
                        if (!isConnected) {
                            showWifiDisable();
                        } else {
                            presenter.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the watch, so the connecting indicator is cleared rather
                        // than left spinning.
                        hideConnecting();
                    }
                });
    }

    /**
     * bConnected is unused; the Wi-Fi check alone decides. The throws clause lets the method serve
     * as the flatMap function.
     */
    private SingleSource<Boolean> checkConnection(Boolean bConnected) throws Exception {
        return WifiChecker.get().check(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is stopped and the guideline hidden here; the next onStart runs the checks
        // again and starts the presenter.
        presenter.stop();
        hideGuideline();
    }

    @Override
    protected void onDestroy() {
        // The indicator is hidden and the presenter freed before super.onDestroy, while the views
        // and presenter are still usable.
        hideConnecting();
        presenter.free();
        ScreenUtils.unKeepScreenOn(this);
        super.onDestroy();
    }

    private void initDisplay() {
        displayView = new DisplayView(this);
        presenter.initDisplayView(displayView);
    }

    private void setupViews() {
        // The screen opens in the disconnected look, with the video hidden and save dimmed and not
        // clickable, until the presenter reports a connection.
        applyDisconnectedState();

        mCameraStateView.setCallBack(new CameraStateView.Callback() {
            @Override
            public void bluetoothDisable() {
                showBleDisconnectedDialog();
            }

            @Override
            public void charging() {
                showCameraChargingDialog();
            }
        });

        // The size comes from the portrait display setting. The video and the state view both get
        // it, so the overlay covers exactly the video area.
        Pair<Integer, Integer> size = FullScreenController.getViewDisplay(RotationSettings.getViewDisplayPortrait(this));
        layoutVideo(size.first, size.second);

        mGuidelineView.setShowBalls();
        // The presenter's config is also the baseline that onBackPressed compares the overlay
        // against to detect unsaved edits.
        mGuidelineView.setGuideLineConfig(presenter.getGuideLineConfig());

        mGuidelineView.bindView(mCameraStateView);

        // The vehicle is marked right away, so the tip appears only on its first visit, even if
        // the user leaves before reading it.
        if (BcamStatusStore.getInstance().isFirstCalibrate(presenter.getVehicleId())) {
            showGuidelineTip();
            BcamStatusStore.getInstance().setCalibrateFinish(presenter.getVehicleId());
        }
    }

    private void layoutVideo(int width, int height) {
        FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(width, height);
        // Must run only once, since displayView gets a parent here and Android rejects adding a
        // view that already has one.
        mFlVideo.addView(displayView, videoLayoutParams);

        ViewGroup.LayoutParams cameraStateViewLayoutParams = mCameraStateView.getLayoutParams();
        cameraStateViewLayoutParams.width = width;
        cameraStateViewLayoutParams.height = height;
        mCameraStateView.setLayoutParams(cameraStateViewLayoutParams);
    }

    // region View operations
    @Override
    public void showConnecting() {
        mCameraStateView.showConnecting();
    }

    @Override
    public void hideConnecting() {
        mCameraStateView.hideConnecting();
    }

    @Override
    public void showBleDisconnected() {
        // The disconnected state is applied first, then the state view shows the Bluetooth-off
        // message on top of it.
        applyDisconnectedState();
        mCameraStateView.showBluetoothDisable();
    }

    @Override
    public void showBleConnected() {
        mCameraStateView.showBluetoothEnable();
    }

    @Override
    public void showBleCharging() {
        // The video is hidden and save disabled while the camera charges, the same as for a lost
        // Bluetooth link.
        applyDisconnectedState();
        mCameraStateView.showBCamCharging();
    }

    @Override
    public void showWifiConnecting() {
        applyConnectingState();
    }

    @Override
    public void showWifiDisable() {
        // A disabled Wi-Fi switch sends the user to the connect screen instead of showing a state
        // on this one.
        BackupCameraConnectWifiActivity.startFromBcam(this, presenter.getVehicleId());
    }

    @Override
    public void showCameraConnected() {
        // The indicator is cleared before the connected state shows the video and the guideline.
        hideConnecting();
        applyConnectedState();
    }

    @Override
    public void showDecodeTimeoutError() {
        showDecodeTimeoutDialog();
    }

    // endregion

    // region apply states
    private void applyConnectingState() {
        // Unlike the disconnected state, this one ends by showing the connecting indicator instead
        // of hiding it.
        hideGuideline();
        updateMobileHelp();

        animateAlpha(displayView, ALPHA_HIDDEN);
        animateAlpha(mBtmSave, ALPHA_DIM);
        mBtmSave.setClickable(false);

        mCameraStateView.showConnecting();
    }

    private void applyDisconnectedState() {
        hideConnecting();
        hideGuideline();
        updateMobileHelp();

        animateAlpha(displayView, ALPHA_HIDDEN);
        animateAlpha(mBtmSave, ALPHA_DIM);
        mBtmSave.setClickable(false);
    }

    private void applyConnectedState() {
        // The Bluetooth warning is dismissed because a connection makes it out of date.
        dismissBluetoothDialog();

        showGuideline();
        hideMobileHelp();

        animateAlpha(mBtmSave, ALPHA_FULL);
        mBtmSave.setClickable(true);

        animateAlpha(displayView, ALPHA_FULL);
        mCameraStateView.showSuccess();
    }

    // endregion

    // region single view change

    private void animateAlpha(View v, float targetAlpha) {
        // The animation starts from the view's current alpha, so a new state fades from wherever
        // the last one left off; each transition takes 300 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(v, "alpha", v.getAlpha(), targetAlpha);
        oa.setDuration(300).start();
    }

    private void hideGuideline() {
        mGuidelineView.setAlpha(0);
        mGuidelineView.setVisibility(View.GONE);
    }

    private void showGuideline() {
        mGuidelineView.performShowWithAnim();
    }

    private void updateMobileHelp() {
        // This only ever shows the help text; hideMobileHelp is the only place that hides it.
        if (mobileHelpShown) {
            mTvMobileHelp.setVisibility(View.VISIBLE);
        }
    }

    private void hideMobileHelp() {
        mTvMobileHelp.setVisibility(View.GONE);
    }

    // endregion

    private void dismissBluetoothDialog() {
        // bluetoothDialog stays null until the first Bluetooth-off tap, so the check also covers
        // the case where no dialog was ever shown.
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            bluetoothDialog.dismiss();
        }
    }

    public void showBleDisconnectedDialog() {
        bluetoothDialog = DialogBuilder.create(this)
                .setTitleText(R.string.bcam_bluetooth_disconnected_title)
                .setContentText(R.string.bcam_bluetooth_disconnected_content)
                .setPositiveText(R.string.support_contact_us)
                .addPositiveListener(this::openSupportRequest)
                .setNegativeText(R.string.ok_got_it);
        bluetoothDialog.show();
    }

    private void openSupportRequest() {
        new AppNavigator(getActivity()).openSendARequestActivity();
    }

    /**
     * The charging dialog is not kept, so a later connection does not dismiss it.
     */
    public void showCameraChargingDialog() {
        ZusCommonDialog.build(this, true)
                .setContentTitle(R.string.bcam_charging_title)
                .setContentText(R.string.bcam_charging_content)
                .setPositiveBtn(R.string.ok_got_it, Dialog::dismiss)
                .show();
    }

    private void showDecodeTimeoutDialog() {
        if (carrierDialog != null) {
            return;
        }
        // The flag is set before the dialog so the help text appears at once and stays in later
        // states.
        mobileHelpShown = true;
        updateMobileHelp();
        AnalyticsEvents.mobileCarrierDialog.track();
        // Not cancelable, so only the positive button closes it, and that button's listeners track
        // the tap, clear carrierDialog and log, in that order.
        carrierDialog = DialogBuilder.create(this)
                .setCancelableOrNot(false)
                .setTitleText(R.string.bcam_mobile_carrier_dialog_title)
                .setContentText(R.string.bcam_mobile_carrier_dialog_content)
                .setPositiveText(R.string.ok_got_it)
                .addPositiveListener(this::onCarrierDialogDismissed)
                .addPositiveListener(() -> logDebug());
        carrierDialog.show();
    }

    private void onCarrierDialogDismissed() {
        AnalyticsEvents.mobileCarrierDialog.gotIt.track();
        carrierDialog = null;
    }

    private static void logDebug() {
        Timber.d("message");
    }

    // region Actions

    @OnClick(R.id.btn_calibrate_guideline_save)
    void clickSave() {
        // false keeps the screen open on failure so the user can retry.
        saveConfig(false);
    }

    /**
     * finishOnError is true only from the back-press save, so leaving through the confirm dialog
     * closes the screen even when saving fails.
     */
    private void saveConfig(final boolean finishOnError) {
        // The snapshot is taken once and captured, so the analytics report exactly the config that
        // was sent.
        final GuidelineConfig config = mGuidelineView.saveGuideLineConfig();
        presenter.saveGuideLineConfig(config)
                .compose(RxSchedulers.<Boolean>async())
                .compose(this.<Boolean>bindToDestroy())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // A false result is tracked with the fixed reason "unknow", while an error
                        // is tracked with the exception's text.
                        if (data) {
                            trackCalibration(true, "", config);
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            trackCalibration(false, "unknow", config);
                            Parrot.chirp(R.string.save_failed);
                            if (finishOnError) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        trackCalibration(false, e.toString(), config);
                        Parrot.chirp(e.getMessage());
                        if (finishOnError) {
                            finish();
                        }
                    }
                });
    }

    private void trackCalibration(boolean result, String failReason, GuidelineConfig config) {
        // Every event carries the result, the full config and all four corners. Success passes an
        // empty reason, which the check below leaves out.
        EventBuilder builder = AnalyticsEvents.guidelineCalibrate.save
                .addParam("result", result ? "success" : "fail")
                .addParam("config" , config.toStringConfig())
                .addParam("topLeft", config.getTopLeft().toString())
                .addParam("topRight", config.getTopRight().toString())
                .addParam("bottomLeft", config.getBottomLeft().toString())
                .addParam("bottomRight", config.getBottomRight().toString());
        // For example, (false, "unknow") adds failReason=unknow, and (true, "") adds nothing.
        if (!result && !TextUtils.isEmpty(failReason)) {
            builder.addParam("failReason", failReason);
        }
        builder.track();
    }

    @OnClick(R.id.calibrate_guideline_tip)
    void showCalibrateTip() {
        showGuidelineTip();
    }

    private void showGuidelineTip() {
        // A new dialog is built on each call, so the tip always starts at its first step.
        new GuidelineTipDialog()
                .show(getSupportFragmentManager(), "guideline");
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.guidelineCalibrate.getPageName();
    }

    // endregion

    @Override
    public void onBackPressed() {
        // The user is asked only when the camera is connected and the overlay differs from the
        // presenter's config; disconnected or unchanged, back leaves at once.
        if (presenter.isCameraConnected() && !presenter.getGuideLineConfig().equals(mGuidelineView.saveGuideLineConfig())) {
            showSaveConfirm();
        } else {
            super.onBackPressed();
        }
    }

    private void showSaveConfirm() {
        DialogBuilder.create(this)
                .setTitleText(R.string.tire_sensor_setting_save_confirm_title)
                .setContentText(R.string.tire_sensor_setting_save_confirm_msg)
                .setPositiveText(R.string.save)
                .addPositiveListener(this::saveAndExit)
                .setNegativeText(R.string.leave)
                .addNegativeListener(this::discardAndExit)
                .show();
    }

    private void saveAndExit() {
        saveConfig(true);
    }

    private void discardAndExit() {
        // Leaving without saving reports RESULT_CANCELED, which tells the caller apart from a
        // saved exit.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
