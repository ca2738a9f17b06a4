/*
 * Shows the mileage settings for the current vehicle. onViewCreated reads the vehicle from the
 * injected provider, takes its config and mileage managers and the current config, then wires
 * every row. Most rows get an activity class through setJumpTarget. The vehicle row opens vehicle
 * editing, the FAQ row opens a URL, and the disable row asks for confirmation in a dialog. Two
 * summaries are shown: the mileage rate's country code and which report emails are sent. Each is
 * refreshed when its matching change event arrives.
 */
package us.tallerio.zus.mileage.ui;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;

import io.reactivex.functions.Consumer;

import us.tallerio.itemview.GeneralItemView;
import us.tallerio.zus.R;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.MileageManager;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleConfigManager;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.util.UrlOpener;
import us.tallerio.zus.config.vehicle.data.model.ServiceDateResult;
import us.tallerio.zus.feedback.FeedbackActivity;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.mileage.ui.event.MileageSettingsChangedEvent;
import us.tallerio.zus.mileage.ui.event.VehicleConfigChangedEvent;
import us.tallerio.zus.subscription.ui.SubscriptionActivity;

@Deprecated
public class MileageSettingFragment extends BaseFragment {
    @InjectView(R.id.item_vehicle_detail)
    GeneralItemView mItemVehicleDetail;

    @InjectView(R.id.item_mileage_rate)
    GeneralItemView mItemMileageRate;

    @InjectView(R.id.item_mileage_unlock)
    GeneralItemView mItemMileageUnlock;

    @InjectView(R.id.item_mileage_subscription)
    GeneralItemView mItemMileageSubscription;

    @InjectView(R.id.item_mileage_faq)
    GeneralItemView mItemMileageFaq;

    @InjectView(R.id.item_feedback)
    GeneralItemView mItemFeedback;

    @InjectView(R.id.fl_disable_mileage)
    FrameLayout mFlDisableMileage;

    @InjectView(R.id.item_email_notification)
    GeneralItemView mItemEmailNotification;

    @InjectView(R.id.item_manual_add_trip)
    GeneralItemView mItemManualAddTrip;

    /**
     * Set once in onViewCreated from the provider. The click handlers and summary methods rely on
     * it and on vehicleConfigManager already being set.
     */
    private Vehicle vehicle;
    private AppNavigator vehicleNavigator;
    private VehicleConfigManager vehicleConfigManager;
    /**
     * Holds the last config read. Both summary methods reload it from vehicleConfigManager before
     * reading it.
     */
    private ServiceDateResult vehicleConfig;

    /**
     * onViewCreated calls get on this provider as its first step, so it must be set before the
     * view is created.
     */
    @Inject
    CurrentVehicleProvider interactor;

    MileageManager mileageManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mileage_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The managers come from the vehicle, the config comes from the config
        // manager, and setupClicks finishes by filling the summaries, which need
        // vehicleConfigManager.
        vehicle = interactor.get();
        vehicleConfigManager = vehicle.getVehicleConfigManager();
        mileageManager = vehicle.getMileageManager();
        vehicleConfig = vehicleConfigManager.getVehicleConfig();
        setupClicks();
    }

    private void setupClicks() {
        ViewClicks.clicks(mItemVehicleDetail).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Each tap builds a fresh navigator from the current context and opens the edit
                // screen for this fragment's vehicle id.
                vehicleNavigator = new AppNavigator(getContext());
                vehicleNavigator.openVehicleManagementActivityForEdit(vehicle.getId());
            }
        });
        mItemMileageRate.setJumpTarget(MileageRateActivity.class);
        mItemMileageUnlock.setJumpTarget(MileageSubscriptionActivity.class);
        mItemMileageSubscription.setJumpTarget(SubscriptionActivity.class);
        mItemFeedback.setJumpTarget(FeedbackActivity.class);
        mItemManualAddTrip.setJumpTarget(ManualAddTripActivity.class);
        mItemEmailNotification.setJumpTarget(MileageEmailSettingActivity.class);

        ViewClicks.clicks(mItemMileageFaq).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                UrlOpener.openUrl(getContext(), getString(R.string.url_mileage_faq));
            }
        });

        ViewClicks.clicks(mFlDisableMileage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // The tap is tracked before the dialog appears, and each dialog button tracks its
                // own action, so a tap followed by a button press logs two events.
                AnalyticsEvents.MILEAGE_SETTINGS.primaryAction.track();
                showDeleteDialog();
            }
        });

        // The summaries are filled once here during setup. Later changes reach them only through
        // the onEventMainThread handlers.
        updateRateSummary();
        updateEmailSummary();
    }

    private void showDeleteDialog() {
        new MaterialDialog.Builder(this.getContext())
                .content(R.string.mileage_settings_delete_dialog_msg)
                .positiveText(R.string.dialog_delete)
                .negativeText(R.string.dialog_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AnalyticsEvents.MILEAGE_DELETE_DIALOG.secondaryAction.track();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AnalyticsEvents.MILEAGE_DELETE_DIALOG.primaryAction.track();
                        // Only the positive button leads to onDeleteConfirmed. The negative button
                        // just tracks its own action.
                        onDeleteConfirmed();
                    }
                })
                .show();
    }

    private void onDeleteConfirmed() {
    }

    /**
     * Handles a vehicle config change by reloading the config and refreshing the rate summary
     * only; the email summary is left to the other handler.
     */
    public void onEventMainThread(VehicleConfigChangedEvent event) {
        vehicleConfig = vehicleConfigManager.getVehicleConfig();
        updateRateSummary();
    }

    /**
     * Handles a mileage settings change by refreshing only the email summary, which reloads the
     * config itself.
     */
    public void onEventMainThread(MileageSettingsChangedEvent event) {
        updateEmailSummary();
    }

    private void updateRateSummary() {
        vehicleConfig = vehicleConfigManager.getVehicleConfig();
        // The rate row's summary is the config's mileage country code as stored, with no
        // formatting.
        mItemMileageRate.setSummary(vehicleConfig.getMileageCountryCode());
    }

    /**
     * Builds the summary from the two email flags. Weekly alone gives the weekly text and monthly
     * alone gives the monthly text. Both give the weekly text, then ", ", then the monthly text.
     * With neither flag the builder stays empty, so the not-sent text is used instead.
     */
    private void updateEmailSummary() {
        vehicleConfig = vehicleConfigManager.getVehicleConfig();
        StringBuilder sbSend = new StringBuilder();
        if (vehicleConfig.isMileageEmailWeekly()) {
            sbSend.append(getString(R.string.mileage_email_weekly_send));
        }

        if (vehicleConfig.isMileageEmailMonthly()) {
            if (vehicleConfig.isMileageEmailWeekly()) {
                sbSend.append(", ");
            }
            sbSend.append(getString(R.string.mileage_email_monthly_send));
        }

        String strSend = sbSend.toString();
        if (TextUtils.isEmpty(strSend)) {
            strSend = getString(R.string.mileage_email_not_send);
        }
        mItemEmailNotification.setSummary(strSend);
    }
}
