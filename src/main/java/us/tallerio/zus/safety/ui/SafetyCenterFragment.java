/*
 * Runs the safety center screen. It loads the current vehicle's last scan result, lists its issues
 * and check items, and starts new scans through the vehicle's SafetyManager. A scan fades the
 * results out and shows the animated scan view. The results fade back in only when SCScanView
 * calls onScanFinish, while the scan result itself arrives asynchronously and refills the shared
 * lists. loadSafetyState, run from onStart, sets userSession and safetyManager and consumes any
 * pending auto-scan flag, so the scan path relies on it having run first.
 */
package us.tallerio.zus.safety.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.SafetyManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.net.NetworkChecker;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.carservice.ui.VehicleServiceActivity;
import us.tallerio.zus.carservice.ui.event.CarServiceUpdatedEvent;
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity;
import us.tallerio.zus.history.tpmsv2.presentation.ui.TpmsHistoryActivityV2;
import us.tallerio.zus.safety.data.model.SafetyCheckItem;
import us.tallerio.zus.safety.data.model.SafetyIssue;
import us.tallerio.zus.safety.data.model.SafetyScanResult;
import us.tallerio.zus.safety.ui.adapter.SafetyIssueAdapter;
import us.tallerio.zus.safety.ui.widget.SafetyCheckInfoView;
import us.tallerio.zus.safety.ui.widget.actionprovider.BadgeActionProvider;
import us.tallerio.zus.safety.ui.widget.scan.SCScanView;
import us.tallerio.zus.widgets.ToolbarLayout;

public class SafetyCenterFragment extends BaseFragment implements SCScanView.OnScanListener {
    /**
     * Used for every fade and also as the delay on the scan result, so the list is not refilled
     * before the result container has faded out.
     */
    private static final long ANIM_DURATION_MS = 500;

    public static final String AUTO_SCAN_EXTRA = "AUTO_SCAN";

    @InjectView(R.id.view_on_top)
    View mViewOnTop;

    @InjectView(R.id.rv_check_item)
    RecyclerView mRvCheckItem;

    @InjectView(R.id.btn_scan)
    Button mBtnScan;

    @SuppressWarnings("WeakerAccess")
    @InjectView(R.id.toolbar_safety_center)
    Toolbar mToolbar;

    /**
     * Taken from the toolbar menu in setupViews, so it is null until the view exists;
     * observeNewIssue writes the badge state to it.
     */
    private BadgeActionProvider issueLogBadge;

    @InjectView(R.id.view_check_result_indicator)
    View mViewCheckResultIndicator;

    @InjectView(R.id.obd_scan_view)
    SCScanView mScanView;

    @InjectView(R.id.result_container)
    View mResultContainer;

    @InjectView(R.id.safety_check_info_view)
    SafetyCheckInfoView mSafetyCheckInfoView;

    @InjectView(R.id.tool_bar_layout)
    ToolbarLayout mToolBarLayout;


    @Inject
    CurrentVehicleProvider accountInteractor;

    /**
     * Both are set by loadSafetyState on each onStart and read afterwards by the scan path and
     * showScanView, so those must not run before the first onStart.
     */
    private Vehicle userSession;
    private SafetyManager safetyManager;

    /**
     * The adapter is built over these two list objects, so showScanResult clears and refills them
     * in place and then notifies it.
     */
    private List<SafetyCheckItem> checkItems = new ArrayList<>();
    private List<SafetyIssue> issues = new ArrayList<>();
    private SafetyIssueAdapter issueAdapter;

    /**
     * When true, scan skips the device-connection check. It is set from the arguments or from a
     * RESULT_OK for request 3, and loadSafetyState clears it right after calling scan.
     */
    private boolean autoScanPending = false;
    /**
     * Held only so onDestroyView can cancel the fade-out.
     */
    private ViewPropertyAnimatorCompat resultAnimator;

    /**
     * The flag travels in the arguments Bundle, which the framework restores when it recreates the
     * fragment, and onCreate reads it back.
     */
    public static SafetyCenterFragment newInstance(boolean autoScan) {
        Bundle args = new Bundle();
        args.putBoolean(AUTO_SCAN_EXTRA, autoScan);
        SafetyCenterFragment fragment = new SafetyCenterFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            autoScanPending = args.getBoolean(AUTO_SCAN_EXTRA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safety_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

    }

    private void setupViews() {
        mToolbar.inflateMenu(R.menu.menu_safety_center);

        // The cast requires the action_issue_log item in menu_safety_center to declare a
        // BadgeActionProvider; any other provider type throws ClassCastException here.
        issueLogBadge = (BadgeActionProvider) MenuItemCompat.getActionProvider(mToolbar.getMenu().findItem(R.id
                .action_issue_log));
        issueLogBadge.setIcon(R.drawable.ic_menu_issue_log);
        issueLogBadge.setOnMenuClickListener(this::onIssueLogClick);

        mRvCheckItem.setLayoutManager(new LinearLayoutManager(getContext()));

        issueAdapter = new SafetyIssueAdapter(issues, checkItems);
        mRvCheckItem.setAdapter(issueAdapter);
        issueAdapter.setSafetyIssueClickListener(this::onIssueClick);

        mScanView.setOnScanListener(this);

    }

    private void onIssueLogClick(View view) {
        startActivity(new Intent(getContext(), SafetyIssueLogActivity.class));
    }

    /**
     * Routes by the issue's numeric type. Type 11 opens VehicleServiceActivity. Types -13, -12,
     * -11, -8, -7, -5 and -1 open SafetyIssueDetailActivity. Types -10 and -9 open the battery
     * monitor. Type -6 uses openActivityAccuTemp and types -4 to -2 use openActivity, both with
     * the issue's tire index. Types 1 to 4 each open a different DeviceGuideActivity guide. Any
     * other type, 0 included, does nothing.
     */
    private void onIssueClick(SafetyIssue issue) {
        switch (issue.getType()) {
            case 11:
                VehicleServiceActivity.start(getActivity());
                break;
            case -13:
            case -12:
            case -11:
            case -8:
            case -7:
            case -5:
            case -1:
                SafetyIssueDetailActivity.start(this, issue);
                break;
            case -10:
            case -9:
                new AppNavigator(getActivity()).openBatteryMonitor();
                break;
            case -6:
                TpmsHistoryActivityV2.openActivityAccuTemp(getActivity(), issue.getTireIndex());
                break;
            case -4:
            case -3:
            case -2:
                TpmsHistoryActivityV2.openActivity(getActivity(), issue.getTireIndex());
                break;
            case 1:
                DeviceGuideActivity.buyObdGuide(getActivity());
                break;
            case 2:
                DeviceGuideActivity.buyTpmsGuide(getActivity());
                break;
            case 3:
                DeviceGuideActivity.buyChargerGuide(getActivity());
                break;
            case 4:
                DeviceGuideActivity.buyBackupCameraGuide(getActivity());
                break;
            default:
                break;
        }

    }

    /**
     * Runs on every onStart, so returning to the screen refreshes the toolbar avatar and red dot
     * and redraws the stored last result.
     */
    private void loadSafetyState() {
        userSession = accountInteractor.get();
        safetyManager = userSession.getSafetyManager();

        // scan runs while autoScanPending is still true, which makes it skip the device check. The
        // flag is cleared only afterwards. If the network check fails, scan just shows a dialog
        // and the flag is cleared anyway, so no later retry happens.
        if (autoScanPending) {
            scan();
            autoScanPending = false;
        }

        mToolBarLayout.refreshAvatar(userSession.getAvatar());
        mToolBarLayout.refreshRedDot(userSession.isNeedShowRedDot());

        // After an auto scan has started, the stored result is still drawn here; the fresh result
        // replaces it when it arrives, at least ANIM_DURATION_MS later because of the delay in
        // startScan. With no stored result, the list keeps its current contents.
        SafetyScanResult scanResult = safetyManager.getLastScanResult();
        if (scanResult != null) {
            showScanResult(scanResult);
        }
    }

    /**
     * bindToLifecycle ends the subscription with the fragment's lifecycle, and each emitted flag
     * is passed straight to the badge.
     */
    private void observeNewIssue() {
        safetyManager.hasNewIssue()
                .compose(RxSchedulers.async())
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasNewIssue) {
                        issueLogBadge.showBadge(hasNewIssue);
                    }
                });
    }

    /**
     * Reached from the debounced button listener and from loadSafetyState. The network check comes
     * first, so with no connection neither the device check nor the scan runs.
     */
    @OnClick(R.id.btn_scan)
    public void scan() {

        if (!NetworkChecker.get().isNetworkAvailable()) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.no_network_connected)
                    .setPositiveButton(R.string.ok, (dialog, which) -> onNoNetworkDismiss(dialog, which))
                    .show();
            return;
        }

        // A pending auto scan bypasses the device check. Otherwise, when scanning is not possible,
        // a dialog appears whose positive button still starts the scan and whose cancel button
        // only dismisses it.
        if (autoScanPending || accountInteractor.get().getDeviceManager().isSafetyCenterCanScan()) {
            startScan();
        } else {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.safety_scan_while_device_disconnected)
                    .setPositiveButton(R.string.safety_dialog_scan,
                            (dialog, which) -> onScanConfirmed(dialog, which))
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show();
        }

    }

    private static void onNoNetworkDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onScanConfirmed(DialogInterface dialog, int which) {
        startScan();
    }

    /**
     * The button stays disabled until showResultContainer re-enables it as the result fade-in
     * begins, so the button cannot start a second scan mid-animation.
     */
    private void startScan() {
        mBtnScan.setEnabled(false);

        // The fade-out and the scan request start together. Its end action swaps the result
        // container for the scan view.
        resultAnimator = ViewCompat.animate(mResultContainer)
                .alpha(0f)
                .setDuration(ANIM_DURATION_MS)
                .withEndAction(() -> showScanView());
        resultAnimator.start();

        AnalyticsEvents.SAFETY_CENTER.trackEvent.track();

        safetyManager.scan()
                .delay(ANIM_DURATION_MS, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.async())
                .compose(bindToLifecycle())
                .subscribe(new SimpleObserver<SafetyScanResult>() {
                    @Override
                    public void onNext(@NonNull SafetyScanResult scanResult) {
                        showScanResult(scanResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }

    /**
     * Runs as the end action of the fade-out. The scan view is told which device kinds the vehicle
     * has, and either of the two OBD checks counts as OBD.
     */
    private void showScanView() {
        mResultContainer.setVisibility(View.GONE);

        mScanView.setVisibility(View.VISIBLE);
        mScanView.start(userSession.hasGeneralObd() || userSession.hasGeneraOBDPro(),
                userSession.hasGeneralCharger(),
                userSession.hasGeneralTpms(),
                userSession.hasGeneraBCam());
    }

    /**
     * Used for stored, fresh and event-driven results alike. Clearing both lists first keeps items
     * from an earlier scan out of the adapter. The header then takes one of three forms. With
     * errors, for example getErrorIssueCount() of 2, the plural string gets 2 as both the quantity
     * and the format argument, and the top switches to the error background and red indicator.
     * Without errors, a check-item count of 0 shows the no-device summary, and any other count n
     * is formatted into the normal summary with the normal look.
     */
    private void showScanResult(SafetyScanResult safetyScanResult) {
        observeNewIssue();

        issues.clear();
        checkItems.clear();

        issues.addAll(safetyScanResult.getIssueList());
        checkItems.addAll(safetyScanResult.getCheckItemList());
        issueAdapter.notifyDataSetChanged();

        mSafetyCheckInfoView.setCheckTime(safetyScanResult.getLastScanTime());

        if (safetyScanResult.hasError()) {
            int errorCount = safetyScanResult.getErrorIssueCount();
            mSafetyCheckInfoView.setCheckTitle(getResources().getQuantityString(R.plurals.safety_check_issue_summary,
                    errorCount, errorCount));
            mViewOnTop.setBackgroundResource(R.drawable.bg_safety_center_top_error);
            mViewCheckResultIndicator.setBackgroundColor(getResources().getColor(R.color.red_safety_center_error));
        } else {
            if (safetyScanResult.getCheckItemCount() == 0) {
                mSafetyCheckInfoView.setCheckTitle(getString(R.string.safety_check_summary_no_device));
            } else {
                int checkItemCount = safetyScanResult.getCheckItemCount();
                mSafetyCheckInfoView.setCheckTitle(getString(R.string.safety_check_summary, checkItemCount));
            }
            mViewOnTop.setBackgroundResource(R.drawable.bg_safety_center_top_normal);
            mViewCheckResultIndicator.setBackgroundColor(getResources().getColor(R.color.green_safety_center_normal));
        }

    }

    /**
     * Relies on safetyManager, so it assumes loadSafetyState has already run.
     */
    @SuppressWarnings("unused")
    @SuppressLint("CheckResult")
    public void onEventMainThread(CarServiceUpdatedEvent event) {
        // Car service changed: remove issue type 11 and show the refreshed result
        safetyManager.deleteIssue(11)
                .compose(RxSchedulers.async())
                .subscribe(this::showScanResult);
    }

    /**
     * Crossfade after SCScanView reports completion. The scan view fades out over
     * ANIM_DURATION_MS, and the equal start delay makes the results fade in only over the
     * following ANIM_DURATION_MS, so the two never overlap. For example, with 500 ms each the
     * results are fully shown 1000 ms after onScanFinish.
     */
    @Override
    public void onScanFinish() {
        ViewCompat.animate(mScanView)
                .alpha(0f)
                .setDuration(ANIM_DURATION_MS)
                .withEndAction(() -> hideScanView())
                .start();

        // The start action makes the container visible and re-enables the scan button only once
        // the fade-in actually begins, after the delay.
        ViewCompat.animate(mResultContainer)
                .alpha(1f)
                .setDuration(ANIM_DURATION_MS)
                .setStartDelay(ANIM_DURATION_MS)
                .withStartAction(() -> showResultContainer())
                .start();

    }

    /**
     * Alpha goes back to 1 after hiding because showScanView never sets it, so the next scan would
     * otherwise start with an invisible scan view.
     */
    private void hideScanView() {
        mScanView.reset();
        mScanView.setVisibility(View.GONE);
        mScanView.setAlpha(1f);
    }

    private void showResultContainer() {
        mResultContainer.setVisibility(View.VISIBLE);
        mBtnScan.setEnabled(true);
    }

    /**
     * The child views are started before loadSafetyState, which may begin a scan straight away and
     * show mScanView.
     */
    @Override
    public void onStart() {
        super.onStart();
        mScanView.onStart();
        mSafetyCheckInfoView.onStart();
        loadSafetyState();
    }

    @Override
    public void onStop() {
        super.onStop();
        mScanView.onStop();
        mSafetyCheckInfoView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled ViewPropertyAnimator skips its end action, so showScanView does not run
        // after the views are gone.
        if (resultAnimator != null) {
            resultAnimator.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 3 triggers a scan on the next start
        if (requestCode == 3) {
            // Other result codes leave a pending flag as it was rather than clearing it.
            if (resultCode == Activity.RESULT_OK) {
                autoScanPending = true;
            }
        }
    }

    @Override
    protected String pageName() {
        return AnalyticsEvents.SAFETY_CENTER.getPageName();
    }
}
