package us.tallerio.zus.cam.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.checker.bluetooth.BluetoothChecker;
import us.tallerio.zus.app.tool.checker.wifi.WifiChecker;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.camer.filter.FilterRenderer;
import us.tallerio.zus.cam.camer.filter.gl.CompositeFilter;
import us.tallerio.zus.cam.camer.filter.gl.ContrastFilter;
import us.tallerio.zus.cam.camer.filter.gl.ExposureFilter;
import us.tallerio.zus.cam.camer.filter.gl.FilterPresets;
import us.tallerio.zus.cam.camer.filter.gl.PassThroughFilter;
import us.tallerio.zus.cam.domain.FullScreenController;
import us.tallerio.zus.cam.domain.OrientationObserver;
import us.tallerio.zus.cam.domain.OrientationWatcher;
import us.tallerio.zus.cam.domain.RotationSettings;
import us.tallerio.zus.cam.domain.listener.OrientationCallback;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.zus.cam.ui.presenter.BackupCameraPresenter;
import us.tallerio.zus.cam.ui.presenter.BackupCameraPresenterImpl;
import us.tallerio.zus.cam.ui.view.BackupCameraView;
import us.tallerio.zus.cam.ui.mounting.MountingGuideActivity;
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity;
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity;
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.cam.ui.widget.BCamAttentionDialog;
import us.tallerio.zus.cam.ui.widget.BCamFilterView;
import us.tallerio.zus.cam.ui.widget.BatteryView;
import us.tallerio.zus.cam.ui.widget.CameraStateView;
import us.tallerio.zus.cam.ui.widget.SwitchAnimImageView;
import us.tallerio.zus.cam.ui.widget.control.ControlPanelBuilder;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;
import us.tallerio.util.ResourceUtils;
import us.tallerio.util.ScreenUtils;
import us.tallerio.zus.widgets.component.DialogBuilder;

/**
 * Camera screen driven by the presenter through BackupCameraView. OrientationCallback reports
 * changes to the system auto-rotate setting. The calibrating flag changes how the lifecycle tears
 * the presenter down.
 */
public class BackupCameraActivity extends BaseActivity implements OrientationCallback, BackupCameraView {
    /**
     * When true, showAttention skips the attention dialog and goes straight to the connecting
     * state.
     */
    private static final String EXTRA_START_FROM_SETTING = "START_FROM_SETTING";
    /**
     * Targets for animateAlpha. DIM marks controls that cannot be used until the camera is
     * connected.
     */
    private static final float ALPHA_HIDDEN = 0f;
    private static final float ALPHA_DIM = 0.2f;
    private static final float ALPHA_FULL = 1f;

    BackupCameraPresenter presenter;

    FullScreenController fullScreenController;

    @InjectView(R.id.rl_top) RelativeLayout mRlTop;

    @InjectView(R.id.batteryView) BatteryView mBatteryView;

    @InjectView(R.id.fl_battery) FrameLayout mFlBattery;

    @InjectView(R.id.fl_video) FrameLayout mFlVideo;

    @InjectView(R.id.ll_state) LinearLayout mLLState;

    @InjectView(R.id.img_ble) ImageView mImgBle;

    @InjectView(R.id.img_wifi) ImageView mImgWifi;

    @InjectView(R.id.img_full_screen) ImageView mImgFullScreen;

    @InjectView(R.id.img_night_vision) SwitchAnimImageView mImgNightVision;

    @InjectView(R.id.tv_mount) TextView mTvMount;

    @InjectView(R.id.camera_state_view) CameraStateView mStateView;

    @InjectView(R.id.img_mount_close) ImageView imgMountClose;

    @InjectView(R.id.guideline_view) GuideLineView mGuideLineView;

    @InjectView(R.id.tv_mobile_carrier_help) TextView mTvMobileHelp;

    @InjectView(R.id.filter_view) BCamFilterView mFilterView;

    @InjectView(R.id.progress_bar) ProgressBar mProgressBar;

    FilterRenderer filterRenderer;

    DialogBuilder bleDialog;
    DialogBuilder mobileHelpDialog;
    BCamAttentionDialog attentionDialog;

    /**
     * Bound in setupViews and destroyed in onDestroy. The "down" tag groups the full-screen and
     * night-vision icons so they toggle together.
     */
    ControlPanelBuilder controlPanel = ControlPanelBuilder.create();

    OrientationObserver rotationObserver;
    OrientationWatcher orientationWatcher;

    boolean startFromSetting = false;
    /**
     * Set just before finish() when calibration starts. While true, onPause does stop plus
     * free2Calibrate, and onStop and onDestroy skip their own stop and free.
     */
    boolean calibrating = false;
    /**
     * Set on every onStop and consumed on the next onResume, so full-screen mode is reset after
     * returning from another screen.
     */
    boolean needResetMode = false;
    /**
     * Never cleared once the carrier dialog has appeared. From then on the help link returns
     * whenever the screen is disconnected or connecting.
     */
    boolean mobileHelpShown = false;
    /**
     * Keeps the red tip dialog from stacking on the attention dialog within this instance.
     */
    boolean attentionShown = false;
    /**
     * Read once per vehicle in onCreate and cleared when the tip is shown. The preference is
     * written only when the user taps OK.
     */
    private boolean showRedTip = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BackupCameraActivity.class));
    }

    public static void startFromSetting(Context context) {
        Intent intent = new Intent(context, BackupCameraActivity.class);
        intent.putExtra(EXTRA_START_FROM_SETTING, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.keepScreenOn(this);
        setActionTitle(R.string.bcam_main_title);

        startFromSetting = getIntent().getBooleanExtra(EXTRA_START_FROM_SETTING, false);
        // The presenter must exist before anything below reads it.
        presenter = new BackupCameraPresenterImpl(this);
        showRedTip = BcamStatusStore.getInstance().isFirstShowRedTip(presenter.getVehicleId());

        // Must run before setupViews, because FullScreenController takes filterRenderer.
        initDisplay();
        setupViews();

        trackLocation();
    }

    private void initDisplay() {
        filterRenderer = new FilterRenderer(getApplicationContext());
        presenter.initDisplayView(filterRenderer);
    }

    private void setupViews() {
        // Start in the disconnected look until the presenter reports otherwise.
        showDisconnectedState();

        controlPanel.bind(this)
                .addView(mRlTop)
                .addView(mFlBattery)
                .addView(mLLState)
                .addView(mImgFullScreen, "down")
                .addView(mImgNightVision, "down");

        mStateView.setCallBack(new CameraStateView.StateViewCallback() {
            @Override
            public void bluetoothDisable() {
                showBleDisconnectedDialog();
            }

            @Override
            public void charging() {
                showCameraChargingDialog();
            }
        });

        mGuideLineView.setHideBalls();
        mGuideLineView.setGuideLineConfig(presenter.getGuideLineConfig());
        mGuideLineView.bindView(mStateView);

        fullScreenController = new FullScreenController(this, filterRenderer, mStateView, mFlVideo);

        // Both watchers start here and are released in onDestroy; keep these pairs together.
        rotationObserver = new OrientationObserver(getContentResolver(), this);
        rotationObserver.startObserver();

        orientationWatcher = new OrientationWatcher(this);
        orientationWatcher.enable();

        mFilterView.setFilterCallBack(filterCallback);
    }

    /**
     * Runs on every onResume and unsubscribes at onStop, so one subscription is live per visible
     * period. The one-element array is a flag shared by the filter and the observer. Example:
     * auto-rotate off, watcher emits LANDSCAPE then PORTRAIT. LANDSCAPE is applied and clears the
     * flag, so PORTRAIT is filtered out.
     */
    private void observeOrientation() {
        final boolean[] shouldObserve = {true};
        orientationWatcher.watchOrientationChanged()
                .compose(RxSchedulers.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .filter(integer -> shouldObserveOrientation(shouldObserve, integer))
                .distinctUntilChanged()
                .subscribe(new SimpleObserver<Integer>() {
                    @Override public void onNext(Integer integer) {
                        shouldObserve[0] = false;
                        getActivity().setRequestedOrientation(integer);
                        // Either landscape direction means full screen; anything else means
                        // normal.
                        if (integer == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                                integer == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                            enterFullScreen();
                        } else {
                            exitFullScreen();
                        }
                    }
                });
    }

    private boolean shouldObserveOrientation(boolean[] shouldObserve, Integer integer) throws Exception {
        return RotationSettings.autoRotateOn(getBaseContext()) || shouldObserve[0];
    }

    private void trackLocation() {
        // Only for isAFans. Takes the first fix only and ends with the activity.
        if (!ZusApplication.isAFans()) return;
        RxLocator.INSTANCE.locate().
                firstOrError()
                .compose(RxSchedulers.async())
                .compose(bindToDestroy())
                .subscribe(new SuccessSubscriber<Location>() {
                    @Override public void onSuccess(Location location) {
                        presenter.getBcamTracker().trackLocation(location);
                    }
                });
    }

    @Override protected void onResume() {
        super.onResume();

        // Re-read so changes made while this screen was stopped are picked up.
        mGuideLineView.setGuideLineConfig(presenter.getGuideLineConfig());
        if (needResetMode) {
            needResetMode = false;
            fullScreenController.resetMode();
        }

        presenter.getBcamTracker().bcamEnterPage();
        observeOrientation();
    }

    @Override protected void onPause() {
        super.onPause();

        // Calibration hands the connection over here rather than in onStop or onDestroy.
        if (calibrating) {
            presenter.stop();
            presenter.free2Calibrate();
        }
    }

    @Override protected void onStop() {
        super.onStop();

        hideGuideLine();
        needResetMode = true;
        if (!calibrating)
            presenter.stop();

        presenter.getBcamTracker().bcamExistPage();
    }

    @Override protected void onDestroy() {
        hideConnecting();

        if (!calibrating) {
            // The presenter gets the night-vision state so it can turn night vision off when
            // freeing.
            presenter.free(needCloseNightVision());
        }
        presenter.destroy();
        controlPanel.destroy();

        orientationWatcher.disable();
        rotationObserver.stopObserver();

        ScreenUtils.unKeepScreenOn(this);

        // After this, showNightVision returns early for late callbacks.
        filterRenderer = null;

        super.onDestroy();
    }

    @Override public String getTrackerPageName() {
        return null;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bcam, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // The camera is freed before the settings screen opens, passing the night-vision
            // state.
            presenter.free(needCloseNightVision());
            BackupCameraSettingActivity.start(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    private void toggleFilter(MenuItem item) {
        if (mFilterView.getVisibility() == View.VISIBLE) {
            mFilterView.setVisibility(View.GONE);
            item.setTitle("Filter On");
        } else {
            mFilterView.setVisibility(View.VISIBLE);
            filterRenderer.setGlFilter(new PassThroughFilter());
            item.setTitle("Filter Off");
        }
    }

    private void updateFullScreenByOrientation() {
        boolean landscape = isLandscape();

        // No-op when the mode already matches the orientation. An orientation that is neither
        // landscape nor portrait falls through to exitFullScreenMode.
        if (landscape && fullScreenController.isModeFullScreen()) {
            return;
        }
        if (isPortrait() && fullScreenController.isModeNormal()) {
            return;
        }

        if (landscape) {
            enterFullScreenMode();
        } else {
            exitFullScreenMode();
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override protected void onStart() {
        super.onStart();

        // Runs on every onStart. On API 28 and above, location permission is obtained before the
        // connection checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) requestLocationPermission(false);
        else checkWifiAndStart();
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission(boolean closeIfDenied) {
        new RxPermissions(getActivity())
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> onLocationPermissionResult(closeIfDenied, permission));
    }

    private void onLocationPermissionResult(boolean close, Permission permission) throws Exception {
        if (permission.granted) checkWifiAndStart();
        else if (close) finish();
        else showLocationPermissionDialog();
    }

    private void showLocationPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.dcam_need_location_permission)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_I_know, (dialog, which) -> onLocationDialogConfirmed(dialog, which))
                .show();
    }

    private void onLocationDialogConfirmed(DialogInterface dialog, int which) {
        requestLocationPermission(true);
    }

    /**
     * Errors from the Bluetooth check become false, and a failed Wi-Fi check is dropped by
     * onErrorComplete, so the Wi-Fi switch watch starts in every case. Subscribed from onStart,
     * bindToLifecycle ends it at onStop. Every emitted switch state is acted on: off opens the
     * Wi-Fi screen, on starts the presenter.
     */
    private void checkWifiAndStart() {
        BluetoothChecker.get().check(this)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .flatMap(bluetoothReady -> checkDeviceReady(bluetoothReady))
                .toCompletable()
                .onErrorComplete()
                .andThen(WifiChecker.get().watchWifiSwitch())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override public void onNext(Boolean wifiOn) {
                        if (!wifiOn) {
                            showWifiDisable();
                        } else {
                            presenter.start();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        hideConnecting();
                    }
                });
    }

    private SingleSource checkDeviceReady(Boolean bluetoothReady) throws Exception {
        return WifiChecker.get().check(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The public variants skip work when already in the target mode. The *Mode variants apply
     * unconditionally.
     */
    public void enterFullScreen() {

        if (fullScreenController.isModeFullScreen()) {
            return;
        }
        enterFullScreenMode();
    }

    private void enterFullScreenMode() {
        controlPanel.toggleAlwaysShow(false, "down");
        controlPanel.toggleAlwaysShow(false, mFlBattery);
        controlPanel.toggleAlwaysHide(false, mRlTop);
        controlPanel.toggleAlwaysShow(true, mLLState);

        mImgFullScreen.setSelected(true);

        fullScreenController.enterFullScreen();

        // Mount buttons depend on the mode, so refresh them after every mode change.
        refreshMountState();
    }

    public void exitFullScreen() {
        if (fullScreenController.isModeNormal()) {
            return;
        }
        exitFullScreenMode();
    }

    private void exitFullScreenMode() {
        controlPanel.toggleAlwaysShow(true, "down");
        controlPanel.toggleAlwaysShow(true, mFlBattery);
        controlPanel.toggleAlwaysHide(true, mRlTop);
        controlPanel.toggleAlwaysShow(true, mLLState);

        mImgFullScreen.setSelected(false);

        fullScreenController.exitFullScreen();

        refreshMountState();
    }

    @Override public void onOrientationSettingChange() {

        // Turning auto-rotate off forces normal mode and portrait.
        if (RotationSettings.autoRotateOn(this)) {
            updateFullScreenByOrientation();
        } else {
            exitFullScreen();
            RotationSettings.setOrientationPortrait(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backup_camera;
    }

    @Override public void showAttention() {
        // The dialog appears at most once per instance and never when opened from settings. When
        // the user opted out, showAttentionDialog returns and connecting is not shown from here.
        if (startFromSetting || attentionDialog != null) {
            showConnecting();
            return;
        }

        showAttentionDialog();
    }

    @Override public void showConnecting() {
        // Ignored once connected, so a late call does not cover the live video.
        if (presenter.isCameraConnected()) return;

        mStateView.showConnecting();
    }

    @Override public void hideConnecting() {
        mStateView.hideConnecting();
    }

    @Override public void showBlocking() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideBlocking() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override public void showBleDisconnected() {
        showDisconnectedState();
        mStateView.showBluetoothDisable();
        showBleBecameDisconnected();
        showWifiDisconnected();
    }

    @Override
    public void showBleBecameDisconnected() {
        mImgBle.setVisibility(View.VISIBLE);
        animateAlpha(mImgNightVision, ALPHA_DIM);
    }

    @Override public void showBleConnected() {
        mStateView.showBluetoothEnable();

        mImgBle.setVisibility(View.GONE);
        // Night vision is fully visible only when both Bluetooth and the camera are connected.
        // showConnectedState checks the other half.
        if (presenter.isCameraConnected()) {
            animateAlpha(mImgNightVision, ALPHA_FULL);
        }
    }

    @Override
    public void showBleCharging() {
        showDisconnectedState();
        showBattery();
        mStateView.showBCamCharging();
    }

    @Override public void showWifiConnecting() {
        showConnectingState();
    }

    @Override public void showWifiDisable() {
        hideBlocking();
        // Opening this screen stops this activity, which runs the onStop teardown.
        BackupCameraConnectWifiActivity.startFromBcam(this, presenter.getVehicleId());
    }

    @Override public void showWifiDisconnected() {
        mImgWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCameraConnected() {
        hideConnecting();
        showConnectedState();

        presenter.getBcamTracker().bcamReceivedFrame();
    }

    @Override public void showDecodeTimeoutError() {
        showMobileCarrierDialog();
        hideBlocking();
    }

    private void showConnectingState() {
        Timber.d("performConnecting");

        mFlVideo.setBackgroundColor(ResourceUtils.getColor(R.color.bcam_video_frame));
        mImgWifi.setVisibility(View.GONE);

        hideGuideLine();
        showMobileHelp();

        // The renderer fades out to hide stale video. showConnectedState restores it instantly.
        animateAlpha(filterRenderer, ALPHA_HIDDEN);
        animateAlpha(mImgFullScreen, ALPHA_DIM);
        animateAlpha(mImgNightVision, ALPHA_DIM);

        mStateView.showConnecting();
    }

    private void showDisconnectedState() {
        Timber.d("performDisconnected");

        hideConnecting();

        mFlVideo.setBackgroundColor(ResourceUtils.getColor(R.color.bcam_video_frame));
        hideGuideLine();
        showMobileHelp();

        animateAlpha(filterRenderer, ALPHA_HIDDEN);
        animateAlpha(mImgFullScreen, ALPHA_DIM);
        animateAlpha(mImgNightVision, ALPHA_DIM);
    }

    private void showConnectedState() {
        Timber.d("performConnected");

        // 展示排除疑虑弹窗
        if (showRedTip && !attentionShown) showRedTipDialog();

        mImgWifi.setVisibility(View.GONE);

        dismissBleDialog();
        hideMobileHelp();
        showGuideLineIfConnected();
        showBattery();
        mFlVideo.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));

        animateAlpha(mImgFullScreen, ALPHA_FULL);
        if (presenter.isBleConnected()) {
            animateAlpha(mImgNightVision, ALPHA_FULL);
        }
        // Starting this cancels a fade still running on the renderer.
        ObjectAnimator.ofFloat(filterRenderer, "alpha", ALPHA_FULL).setDuration(0).start();
        filterRenderer.setAlpha(ALPHA_FULL);

        mStateView.showSuccess();
    }

    private void hideGuideLine() {
        // Visibility is touched only when the guideline feature is enabled.
        if (!presenter.needShowGuideLine()) return;

        mGuideLineView.setVisibility(View.GONE);
    }

    private void showGuideLineIfConnected() {

        if (!presenter.needShowGuideLine()) {
            return;
        }

        if (presenter.isCameraConnected()) {
            mGuideLineView.performShowWithAnim();
        }
    }

    private void animateAlpha(View view, float to) {
        // Starting from the current alpha lets an interrupted fade continue without a jump. Lasts
        // 300 ms. A later alpha animator on the same view cancels it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), to);
        animator.setAutoCancel(true);
        animator.setDuration(300)
                .start();
    }

    private void showMobileHelp() {
        // The help link appears only after the carrier dialog has been shown once.
        if (mobileHelpShown) mTvMobileHelp.setVisibility(View.VISIBLE);
    }

    private void hideMobileHelp() {
        mTvMobileHelp.setVisibility(View.GONE);
    }

    @Override
    public void setPowerInfo(float powerPercent, boolean isCharging) {
        mBatteryView.setInfo(powerPercent, isCharging);
    }

    @Override
    public void showBattery() {
        mBatteryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNightVision(boolean state) {
        // Ends the switch animation started in clickNightVision. The selected state is what
        // needCloseNightVision reports.
        mImgNightVision.stopSwitch();
        mImgNightVision.setSelected(state);
        if (filterRenderer == null) return;

        if (state) {
            filterRenderer.setGlFilter(FilterPresets.getDefaultFilter());
        } else {
            filterRenderer.setGlFilter(FilterPresets.getEmptyFilter());
        }
    }

    @Override
    public void showMirrorFlip(boolean state) {
        filterRenderer.setMirrorFlip(state);
    }

    @Override
    public void showNeedMount(boolean needMount) {
        // Buttons going from visible to not needed means mounting just finished, so owners are
        // offered calibration.
        if (mTvMount.getVisibility() == View.VISIBLE && !needMount) {
            updateMountButtons(false);
            if (presenter.isOwner()) showGuideLineDialog();
        }

        updateMountButtons(needMount);
    }

    private void refreshMountState() {
        boolean state = BcamStatusStore.getInstance().isNeedMount(presenter.getVehicleId());
        updateMountButtons(state);
    }

    private void updateMountButtons(boolean show) {
        // Mount buttons show only while connected and in normal mode.
        if (presenter.isCameraConnected() && !fullScreenController.isModeFullScreen()) {
            int visibility = show ? View.VISIBLE : View.GONE;
            mTvMount.setVisibility(visibility);
            imgMountClose.setVisibility(visibility);
        } else {
            mTvMount.setVisibility(View.GONE);
            imgMountClose.setVisibility(View.GONE);
        }
    }

    private BCamFilterView.FilterViewCallback filterCallback = new BCamFilterView.FilterViewCallback() {
        // Each change replaces the whole filter with exposure followed by contrast.
        @Override public void filter(float exposure, float contrast) {
            CompositeFilter filter = new CompositeFilter(
                    new ExposureFilter(exposure),
                    new ContrastFilter(contrast));

            filterRenderer.setGlFilter(filter);
        }
    };

    /*
		Icon click listeners
	 */
    @OnClick(R.id.img_full_screen) public void clickFullScreen() {
        // The icon's selected state mirrors the mode. The watcher is told the chosen mode and the
        // orientation setting is locked to match.
        if (mImgFullScreen.isSelected()) {
            exitFullScreen();
            orientationWatcher.setModeByClick(FullScreenController.Mode.NORMAL);
            RotationSettings.setOrientationPortrait(this);
        } else {
            enterFullScreen();
            orientationWatcher.setModeByClick(FullScreenController.Mode.FULLSCREEN);
            RotationSettings.setOrientationLandscape(this);
        }
    }

    @OnClick(R.id.img_night_vision) public void clickNightVision() {
        if (!presenter.isCameraConnected()) return;

        // Taps are ignored until the icon reports ready. The icon updates when the presenter calls
        // showNightVision.
        if (!mImgNightVision.isReady()) return;

        if (!presenter.isBleConnected()) {
            showNightVisionError();
        } else {
            presenter.toggleNightVision(!mImgNightVision.isSelected());
            mImgNightVision.startSwitch();
        }
    }

    @OnClick(R.id.tv_mount) public void clickMount() {
        MountingGuideActivity.start(getActivity(), presenter.getVehicleId());
        presenter.getBcamTracker().bcamClickMounting();
    }

    @OnClick(R.id.img_back) public void clickBack() {
        finish();
    }

    @OnClick(R.id.img_mount_close) public void clickMountClose() {
        showMountCloseDialog();
    }

    @OnClick(R.id.tv_mobile_carrier_help) public void clickMobileHelp() {
        showMobileCarrierDialog();
    }

    /***
     *
     * @return true if BCam night vision turned on
     */
    public boolean needCloseNightVision() {
        return mImgNightVision.isSelected();
    }

    ///  Dialogs   ///

    /**
     * show device bluetooth disconnected dialog
     */
    public void showBleDisconnectedDialog() {
        // Kept so showConnectedState can dismiss it. Each call replaces the reference.
        bleDialog = DialogBuilder.create(this)
                .setTitleText(R.string.bcam_bluetooth_disconnected_title)
                .setContentText(R.string.bcam_bluetooth_disconnected_content)
                .setPositiveText(R.string.support_contact_us)
                .addPositiveListener(() -> openContactSupport())
                .setNegativeText(R.string.ok_got_it);
        bleDialog.show();
    }

    private void openContactSupport() {
        new AppNavigator(getActivity()).openSendARequestActivity();
    }

    /**
     * show device bcam charging dialog
     */
    public void showCameraChargingDialog() {
        ZusCommonDialog.build(this, true)
                .setContentTitle(R.string.bcam_charging_title)
                .setContentText(R.string.bcam_charging_content)
                .setPositiveBtn(R.string.ok_got_it, dialog -> dialog.dismiss())
                .show();
    }

    /**
     * 展示排除疑虑弹窗
     */
    private void showRedTipDialog() {
        // Cleared before showing so a reconnect in this instance does not show it again, even if
        // OK is never tapped.
        showRedTip = false;

        ZusCommonDialog.build(this, true)
                .setTopImageResId(R.drawable.bcam_red_view_tip)
                .setContentText(R.string.bcam_red_view_tip_content)
                .setPositiveBtn(R.string.ok, dialog -> onRedTipConfirmed(dialog))
                .show();
    }

    private void onRedTipConfirmed(Dialog dialog) {
        BcamStatusStore.getInstance().setShowRedTipFinish(presenter.getVehicleId());
        dialog.dismiss();
    }

    /**
     * show guide line dialog
     */
    public void showGuideLineDialog() {
        AnalyticsEvents.BcamGuidelineDialog.track();

        DialogBuilder.create(this)
                .setContentText(R.string.bcam_guideline_dialog_content)
                .setPositiveText(R.string.bcam_guideline_calibrate_now)
                .addPositiveListener(() -> startCalibration())
                .setNegativeText(R.string.dialog_later)
                .addNegativeListener(() -> onGuideLineCancel())
                .show();
    }

    private void startCalibration() {
        AnalyticsEvents.BcamGuidelineDialog.calibrateNow.track();

        // Must be set before finish() so the following onPause, onStop and onDestroy take the
        // calibration path.
        calibrating = true;
        finish();
        GuidelineSettingActivity.startCalibrate(getActivity(), presenter.getVehicleId());
    }

    private static void onGuideLineCancel() {
        AnalyticsEvents.BcamGuidelineDialog.later.track();
    }

    /**
     * show attention dialog
     */
    public void showAttentionDialog() {
        if (BcamStatusStore.getInstance().getNeverShowAttention()) return;

        attentionShown = true;
        attentionDialog = new BCamAttentionDialog(this);
        attentionDialog.setCancelable(true);
        attentionDialog.show();
    }

    private void showMobileCarrierDialog() {
        // Non-null from showing until "got it", and the dialog cannot be cancelled. Repeated
        // decode timeouts therefore never stack dialogs.
        if (mobileHelpDialog != null) return;

        mobileHelpShown = true;
        showMobileHelp();
        AnalyticsEvents.BcamMobileCarrierDialog.track();

        mobileHelpDialog = DialogBuilder.create(this)
                .setCancelableOrNot(false)
                .setTitleText(R.string.bcam_mobile_carrier_dialog_title)
                .setContentText(R.string.bcam_mobile_carrier_dialog_content)
                .setPositiveText(R.string.ok_got_it)
                .addPositiveListener(() -> onMobileHelpConfirmed())
                .addPositiveListener(() -> Timber.d("message"));
        mobileHelpDialog.show();
    }

    private void onMobileHelpConfirmed() {
        AnalyticsEvents.BcamMobileCarrierDialog.gotIt.track();

        mobileHelpDialog = null;
    }

    private void dismissBleDialog() {
        if (bleDialog != null && bleDialog.isShowing()) bleDialog.dismiss();
    }

    private void showMountCloseDialog() {
        DialogBuilder.create(this)
                .setTitleText(R.string.bcam_mount_close_title)
                .setContentText(R.string.bcam_mount_close_content)
                .setContentTextColor(R.color.bcam_dialog_content)
                .setPositiveText(R.string.bcam_mount_close)
                .addPositiveListener(() -> confirmMountClose())
                .setNegativeText(R.string.dialog_cancel)
                .show();
    }

    private void confirmMountClose() {
        // Persists per vehicle, so later refreshMountState calls read it.
        BcamStatusStore.getInstance().setMountFinish(presenter.getVehicleId());
    }

    /**
     * Shown when night vision is tapped without Bluetooth.
     */
    private void showNightVisionError() {
        DialogBuilder.create(this)
                .setContentText(R.string.bcam_night_vision_cant_turn_on_content)
                .setPositiveText(R.string.ok_got_it)
                .setNegativeText(R.string.dialog_cancel)
                .show();
    }
}
