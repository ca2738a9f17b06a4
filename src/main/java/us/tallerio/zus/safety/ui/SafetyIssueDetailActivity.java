/*
 * Shows one vehicle safety issue passed in through the launching Intent and offers the actions
 * that fit it. onCreate builds the presenter, reads the issue, resolves the current vehicle and
 * then runs updateViews, which picks the title, icon and text by issue type and DTC code. For DTC
 * issues it may load dealership data asynchronously and turn the appoint button into an appoint or
 * scheduled action. The OCRM-code path offers oil-change reset and reminder-close dialogs that go
 * through the presenter. The menu's clear action sends commands to the connected OBD device and
 * finishes with RESULT_OK after a fixed wait.
 */
package us.tallerio.zus.safety.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;
import com.jakewharton.rxbinding2.view.RxMenuItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.domain.device.ObdDevice;
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.LoadingIndicator;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.dealership.DealershipService;
import us.tallerio.zus.dealership.data.model.DealershipCompany;
import us.tallerio.zus.dealership.data.model.DealershipStore;
import us.tallerio.zus.dealership.dtc.data.DtcBO;
import us.tallerio.zus.dealership.dtc.data.DTCDO;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;
import us.tallerio.zus.obd.data.ble.OBDCMD;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.safety.data.SafetyDataManager;
import us.tallerio.zus.safety.data.entity.OBDPIDDO;
import us.tallerio.zus.safety.data.model.SafetyIssue;
import us.tallerio.zus.safety.ui.presenter.SafetyIssuePresenter;
import us.tallerio.zus.safety.ui.presenter.SafetyIssuePresenterImpl;
import us.tallerio.zus.safety.ui.view.SafetyIssueView;

public class SafetyIssueDetailActivity extends BaseActivity implements SafetyIssueView {
    /**
     * Request code used by the Fragment launcher, so the calling fragment can match the RESULT_OK
     * that performClearDtc sets before finishing.
     */
    public static final int REQUEST_CODE_DETAIL = 3;
    public static final String EXTRA_ISSUE_KEY = "EXTRA_SAFETY_ISSUE";
    /**
     * Starts the screen for a result, so the fragment's onActivityResult sees the outcome of a DTC
     * clear. The issue travels as a Serializable extra under EXTRA_ISSUE_KEY.
     */
    public static void start(Fragment fragment, SafetyIssue issue) {
        Intent intent = new Intent(fragment.getContext(), SafetyIssueDetailActivity.class);
        intent.putExtra(SafetyIssueDetailActivity.EXTRA_ISSUE_KEY, issue);
        fragment.startActivityForResult(intent, SafetyIssueDetailActivity.REQUEST_CODE_DETAIL);
    }

    /**
     * Launches without a result, so callers using this overload get no signal after a DTC clear.
     */
    public static void start(Context context, SafetyIssue issue) {
        Intent intent = new Intent(context, SafetyIssueDetailActivity.class);
        intent.putExtra(SafetyIssueDetailActivity.EXTRA_ISSUE_KEY, issue);
        context.startActivity(intent);
    }

    @InjectView(R.id.ll_details) LinearLayout mLLDetails;
    @InjectView(R.id.tv_issue_title) TextView mTvIssueTitle;
    @InjectView(R.id.tv_issue_code) TextView mTvIssueCode;
    @InjectView(R.id.tv_issue_time) TextView mTvIssueTime;
    @InjectView(R.id.iv_issue_icon) ImageView mIvIssueIcon;
    @InjectView(R.id.tv_issue_causes) TextView mTvIssueCauses;
    @InjectView(R.id.tv_issue_solution) TextView mTvIssueSolution;
    @InjectView(R.id.tv_label_cause) TextView mTvLabelCause;
    @InjectView(R.id.tv_label_solution) TextView mTvLabelSolution;
    @InjectView(R.id.tv_label_des) TextView mTvLabelDes;
    @InjectView(R.id.tv_issue_des) TextView mTvIssueDes;
    @InjectView(R.id.tv_code_link) TextView mTvCodeLink;
    @InjectView(R.id.tv_issue_dealership) TextView mTvIssueDealership;
    @InjectView(R.id.tv_label_dealership) TextView mTvLabelDealership;
    @InjectView(R.id.btn_appoint) Button mBtnAppoint;
    @InjectView(R.id.tv_completed_oil_change) TextView mTvCompletedOilChange;
    @InjectView(R.id.tv_never_remind) TextView mTvNeverRemind;

    @Inject CurrentVehicleProvider domainProvider;
    @Inject DealershipService dealershipService;
    /**
     * Current vehicle, set once in onCreate before updateViews. The dealership, OCRM, submit and
     * clear-DTC paths all read the general OBD through it.
     */
    private Vehicle appDomain;

    private SafetyIssue issue;
    private SafetyIssuePresenter presenter;
    private MaterialDialog dialog;
    /**
     * Stays null until the dealership load in loadDealership delivers a result. The reset-mileage
     * and close-reminder confirmations and the appointment screens all depend on this value.
     */
    private DtcBO dtcBo;

    /**
     * Formats the issue time as hour, a colon followed by a space, minutes, then the English month
     * abbreviation, day and year, whatever the device locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("HH: mm MMM d yyyy", Locale.US);

    @Override protected int getLayoutId() {
        return R.layout.activity_safety_issue_detail;
    }

    /**
     * Order matters here: the presenter and issue must exist and appDomain must be resolved before
     * updateViews, because updateViews reads the issue and may reach the device manager through
     * appDomain.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new SafetyIssuePresenterImpl(this, dealershipService);

        Serializable serializable = getIntent().getSerializableExtra(EXTRA_ISSUE_KEY);
        if (serializable != null) {
            issue = (SafetyIssue) serializable;
        }

        initDomain();

        updateViews();
    }

    private void initDomain() {
        appDomain = domainProvider.get();
    }

    /**
     * The clear action applies only to DTC issues that are neither the "ZUSOCRM" code nor OBD Pro
     * issues; onCreateOptionsMenu uses this to show or hide the menu item.
     */
    private boolean canClearDtc() {
        return issue.isDTCIssue() && !"ZUSOCRM".equals(issue.getObdPidCode()) && !issue.isObdProIssue();
    }

    /**
     * The clear item is hidden rather than removed when canClearDtc is false. Clicks are routed
     * through RxMenuItem to onClearDtcClicked, which only opens a confirmation dialog.
     */
    @Override @SuppressLint("CheckResult") public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_safety_issue_detail, menu);

        final MenuItem item = menu.findItem(R.id.action_clear_dtc);
        item.setVisible(canClearDtc());
        RxMenuItem.clicks(item).subscribe(this::onClearDtcClicked);

        return super.onCreateOptionsMenu(menu);
    }

    private void onClearDtcClicked(Object o) throws Exception {
        showClearDtcConfirm();
    }

    /**
     * Fills the static header first (title and formatted time), then sets the action title and
     * icon by issue type. After that, DTC issues get code-specific details and a dealership load,
     * while every other type hides the DTC-only sections.
     */
    private void updateViews() {
        mTvIssueTitle.setText(issue.getTitle());
        mTvIssueTime.setText(dateFormat.format(issue.getTime()));

        // Types -13 and -12 share the -1 title and icon, and -6 shares them with -5. Any type not
        // listed keeps the layout's default title and icon.
        switch (issue.getType()) {
            case -13:
            case -12:
                setActionTitle(R.string.vehicle_health_monitor);
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_dtc_fault);
                break;
            case -11:
                setActionTitle(R.string.backup_camera);
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_low_battery);
                break;
            case -8:
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_no_signal);
                setActionTitle(R.string.tire_safety_monitor);
                break;
            case -7:
                setActionTitle(R.string.tire_safety_monitor);
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_low_battery);
                break;
            case -6:
            case -5:
                setActionTitle(R.string.tire_safety_monitor);
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_tire_leak);
                break;
            case -1:
                setActionTitle(R.string.vehicle_health_monitor);
                mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_dtc_fault);
                break;
        }

        // DTC details come from the local OBD PID lookup keyed by the issue's code. The code text
        // is shown even when the lookup finds nothing.
        if (issue.isDTCIssue()) {
            OBDPIDDO obdPIDDO = SafetyDataManager.getInstance().queryObdPid(issue.getObdPidCode());
            mTvIssueCode.setText(issue.getObdPidCode());

            // The symptoms string is shown in the solution view, next to the causes and the
            // English description.
            if (obdPIDDO != null) {
                mTvIssueCauses.setText(obdPIDDO.realmGet$causes());
                mTvIssueSolution.setText(obdPIDDO.realmGet$symptoms());
                mTvIssueDes.setText(obdPIDDO.realmGet$englishDescription());
            } else if ("ZUSOCRM".equals(issue.getObdPidCode())) {
                showOcrmIssue();
            } else {
                // An unknown code hides the detail block and shows only the search link, which
                // calls onCodeLinkClick.
                mLLDetails.setVisibility(View.GONE);

                mTvCodeLink.setVisibility(View.VISIBLE);
                mTvCodeLink.setOnClickListener(this::onCodeLinkClick);
            }
            loadDealership(issue);
        } else {
            // Non-DTC voltage issues show the voltage string in the code view. -13 uses the
            // low-voltage texts and -12 the high-voltage texts, and any other type hides the cause
            // and solution labels.
            if (issue.getType() == -13) {
                mTvIssueCode.setText(issue.getVoltageStr());
                mTvIssueCauses.setText(R.string.issue_causes_voltage_low);
                mTvIssueSolution.setText(R.string.issue_solution_voltage_low);
            } else if (issue.getType() == -12) {
                mTvIssueCode.setText(issue.getVoltageStr());
                mTvIssueCauses.setText(R.string.issue_causes_voltage_high);
                mTvIssueSolution.setText(R.string.issue_solution_voltage_high);
            } else {
                mTvLabelCause.setVisibility(View.GONE);
                mTvLabelSolution.setVisibility(View.GONE);
            }
            // These sections apply only to DTC issues, so they are hidden for every non-DTC issue
            // whatever its type.
            mTvLabelDes.setVisibility(View.GONE);
            mTvCodeLink.setVisibility(View.GONE);
            mTvIssueDealership.setVisibility(View.GONE);
            mTvLabelDealership.setVisibility(View.GONE);
            mBtnAppoint.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a search for the code prefixed with "OBD", so code P0300 searches for "OBD P0300".
     */
    private void onCodeLinkClick(View view) {
        AppNavigator appNavigator = new AppNavigator(this);
        appNavigator.search(String.format("OBD %s", issue.getObdPidCode()));
    }

    /**
     * Does nothing when the issue has no code id, or when there is no general OBD with a
     * dealership. In either case the dealership views keep their layout default.
     */
    private void loadDealership(SafetyIssue issue) {
        if (TextUtils.isEmpty(issue.getObdPidCodeId())) return;

        final ConnectionEvent generalObd = appDomain.getDeviceManager().getGeneralObd();
        if (generalObd != null && generalObd.hasDealership()) {
            mTvIssueDealership.setVisibility(View.VISIBLE);
            mTvLabelDealership.setVisibility(View.VISIBLE);
            mBtnAppoint.setVisibility(View.VISIBLE);
            // The button is shown disabled until showDtcInfo decides its state, so it cannot be
            // tapped before dtcBo exists.
            mBtnAppoint.setEnabled(false);

            final String obdDevId = generalObd.getDealershipId();
            // zip waits for both the DTC record for this device and code and the full dealership
            // list, then merges them in buildDtcBo. A failure in either source means onNext never
            // runs, and the button stays disabled.
            Observable.zip(
                    dealershipService.getDTCCode(generalObd.getId(), issue.getObdPidCode()),
                    dealershipService.getDealershipList(),
                    (dtcdo, list) -> buildDtcBo(obdDevId, dtcdo, list)
            )
                    .compose(RxSchedulers.<DtcBO>async())
                    .compose(RxSchedulers.<DtcBO>waiting())
                    .compose(this.<DtcBO>bindToDestroy())
                    .subscribe(new SimpleObserver<DtcBO>() {
                        @Override
                        public void onNext(DtcBO dtcBo) {
                            showDtcInfo(dtcBo);
                        }
                    });
        }
    }

    /**
     * Copies into the DTC business object the company and store whose store id equals the OBD
     * device's dealership id.
     */
    private static DtcBO buildDtcBo(String obdDevId, DTCDO dtcdo, List<DealershipCompany> list) throws Exception {
        final DtcBO dtcbo = new DtcBO(dtcdo);
        for (DealershipCompany company : list) {
            if (company.getStoreList() == null) continue;
            // This check runs at the start of each outer pass, so once a match has set a non-empty
            // company name the later companies are skipped. For companies A (no stores), B (stores
            // s1, s2 with s2 matching) and C, A is skipped, B supplies its name plus s2's name and
            // address, and C is never searched.
            if (!TextUtils.isEmpty(dtcbo.getCompanyName())) break;
            for (DealershipStore store : company.getStoreList()) {
                // The inner break only leaves this company's store list; the outer loop stops at
                // the company-name check above.
                if (obdDevId.equals(store.id)) {
                    dtcbo.updateDealership(company.getCompanyName(), store.name, store.address);
                    break;
                }
            }
        }
        return dtcbo;
    }

    /**
     * Keeps the result in dtcBo for the later dialogs and screens, then replaces the code, title
     * and dealership text with the server's values.
     */
    private void showDtcInfo(DtcBO dtcBo) {
        this.dtcBo = dtcBo;
        final DTCDO dtcdo = dtcBo.getMDTCDO();
        // Copies the issue's mileage onto the record before it can be passed to the submit or
        // appointment screens.
        dtcdo.realmSet$miles(issue.getMiles());
        mTvIssueCode.setText(this.dtcBo.getErrorCode());
        mTvIssueTitle.setText(this.dtcBo.getErrorMsgText());
        mTvIssueDealership.setText(this.dtcBo.getDealershipStr());
        // Three button states. A non-null record that is not yet appointed enables the appoint
        // action. An appointed record switches to the scheduled label and opens the existing
        // appointment. Any other case leaves the button disabled.
        if (!dtcBo.isNull() && !dtcdo.realmGet$isAppointed()) {
            mBtnAppoint.setEnabled(true);
            mBtnAppoint.setText(R.string.safety_issue_appoint);
            mBtnAppoint.setOnClickListener(this::onAppointClick);
        } else if (dtcdo.realmGet$isAppointed()) {
            mBtnAppoint.setEnabled(true);
            mBtnAppoint.setText(R.string.safety_issue_scheduled);

            mBtnAppoint.setOnClickListener(SafetyIssueDetailActivity.this::openAppointment);
        } else {
            mBtnAppoint.setText(R.string.safety_issue_appoint);
            mBtnAppoint.setEnabled(false);
        }
    }

    private void openAppointment(View view) {
        SafetyAppointmentInfoActivity.Companion.start(dtcBo);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.in_no_anim);
    }

    private void onAppointClick(View view) {
        openSubmitIssue();
    }

    /**
     * Without a general OBD this returns before any change, so the OCRM issue keeps the layout's
     * default texts and shows no oil-change actions.
     */
    private void showOcrmIssue() {
        final ConnectionEvent generalObd = appDomain.getDeviceManager().getGeneralObd();
        // The listeners capture this generalObd instance, so the dialogs they open use the id of
        // the device found at this point.
        if (generalObd == null) return;

        mTvCompletedOilChange.setVisibility(View.VISIBLE);
        mTvCompletedOilChange.setOnClickListener((v) -> onOilChangeClick(generalObd, v));
        mTvNeverRemind.setVisibility(View.VISIBLE);
        mTvNeverRemind.setOnClickListener((v) -> onNeverRemindClick(generalObd, v));

        mIvIssueIcon.setImageResource(R.drawable.ic_safety_issue_dtc_oil);
        mTvIssueCauses.setText(R.string.issue_causes_ocrm);
        mTvIssueSolution.setText(R.string.issue_solution_ocrm);
        mTvIssueDes.setVisibility(View.GONE);
        mTvLabelDes.setVisibility(View.GONE);
    }

    private void onOilChangeClick(ConnectionEvent generalObd, View view) {
        showResetMileageDialog(generalObd.getId());
    }

    private void onNeverRemindClick(ConnectionEvent generalObd, View view) {
        showCloseMaintenanceDialog(generalObd.getId());
    }

    private void showCloseMaintenanceDialog(String obdId) {
        ZusCommonDialog.build(this)
                .setContentText(R.string.appoint_close_maintenance_remind)
                .setCancelBtn(R.string.Cancel, null)
                .setPositiveBtn(R.string.yes, dialog -> confirmCloseMaintenance(obdId, dialog))
                .show();
    }

    /**
     * Does nothing when dtcBo has not loaded, because the presenter call needs the DTC record id.
     */
    private void confirmCloseMaintenance(String obdId, Dialog dialog) {
        if (dtcBo == null) return;
        presenter.closeMaintenanceRemind(obdId, dtcBo.getMDTCDO().realmGet$id());
    }

    private void showResetMileageDialog(String obdId) {
        ZusCommonDialog.build(this)
                .setContentText(R.string.appoint_reset_mileage_tip)
                .setCancelBtn(R.string.Cancel, null)
                .setPositiveBtn(R.string.yes, dialog -> confirmResetMileage(obdId, dialog))
                .show();
    }

    /**
     * Same guard as the close-reminder path. The presenter reports success through
     * resetMileageSuccess.
     */
    private void confirmResetMileage(String obdId, Dialog dialog) {
        if (dtcBo == null) return;
        presenter.resetMileage(obdId, dtcBo.getMDTCDO().realmGet$id());
    }

    /**
     * Callback from the presenter after the mileage reset succeeds; it shows a dialog with a
     * single confirm button.
     */
    @Override public void resetMileageSuccess() {
        ZusCommonDialog.build(SafetyIssueDetailActivity.this)
                .setContentText(R.string.appoint_reset_mileage_success)
                .setPositiveBtn(R.string.yes, null)
                .show();
    }

    /**
     * Does nothing without a general OBD, because the submit screen needs its id.
     */
    private void openSubmitIssue() {
        ConnectionEvent generalObd = appDomain.getDeviceManager().getGeneralObd();
        if (null == generalObd) {
            return;
        }

        // Passes the loaded dtcBo and the device id, then finishes, so going back from the submit
        // screen does not return to this one.
        SafetyIssueSubmitActivity.Companion.start(dtcBo, generalObd.getId());
        finish();
    }

    /**
     * The confirmation appears only when a general OBD exists and is connected. Otherwise a
     * failure notice is shown, which has no action. Both dialogs are kept in the dialog field so
     * onStop can dismiss them.
     */
    private void showClearDtcConfirm() {
        if (appDomain.hasGeneralObd() && appDomain.getDeviceManager().getGeneralObd().isConnected()) {
            dialog = new MaterialDialog.Builder(this)
                    .content(R.string.safety_clear_code_tips)
                    .positiveText(R.string.safety_clear_code)
                    .negativeText("Cancel")
                    .onPositive(this::onClearDtcConfirmed)
                    .show();
        } else {
            dialog = new MaterialDialog.Builder(this)
                    .title(R.string.safety_center_clear_failed)
                    .content(R.string.safety_clear_failed_tips)
                    .positiveText("OK")
                    .show();
        }
    }

    private void onClearDtcConfirmed(MaterialDialog dialog, DialogAction which) {
        performClearDtc();
    }

    /**
     * Sends both commands only when a general OBD is present; the analytics event and the timer
     * run either way.
     */
    private void performClearDtc() {
        ObdDevice generalObd = (ObdDevice) appDomain.getDeviceManager().getGeneralObd();
        if (generalObd != null) {
            LoadingIndicator.show();
            generalObd.sendCommand(OBDCMD.CLEAR_DTC_CODE);
            generalObd.sendCommand("04");
        }

        AnalyticsEvents.SafetyCenter.clearDtcCode.track();

        // Waits a fixed 3 seconds rather than a device reply. It then hides the loading indicator,
        // shows the success message, sets RESULT_OK for a caller that used the Fragment launcher,
        // and finishes. bindToLifecycle ties the timer to this activity's lifecycle.
        Single.timer(3, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>async())
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long o) {
                        LoadingIndicator.hide();
                        Parrot.sing(R.string.clear_dtc_code_success);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Dismisses a MaterialDialog that is still showing when the activity stops. The
     * ZusCommonDialog instances are not stored in this field, so they are not dismissed here.
     */
    @Override protected void onStop() {
        super.onStop();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns null as this screen's tracker page name.
     */
    @Override public String getTrackerPageName() {
        return null;
    }
}
