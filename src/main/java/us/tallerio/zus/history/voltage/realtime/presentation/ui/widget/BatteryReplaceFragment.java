/*
 * Asks the owner of a vehicle which year its battery was last replaced, then shows advice on
 * whether the battery should be checked. alert() opens the fragment only while VoltageLocalStore's
 * trend-warning flag is set for the vehicle. onViewCreated loads the vehicle, fills a wheel with
 * the last 20 years preselected at the stored year, and clears that flag. clickOK saves the picked
 * year asynchronously through VehicleManager when the vehicle is the user's own. The save paths
 * end in onSaveFinished, which hides the loading spinner and replaces the picker with a result
 * dialog whose OK closes both. onDismiss disposes any pending save.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;
import com.weigan.loopview.LoopView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

import us.tallerio.zus.R;
import us.tallerio.zus.api.common.exception.ApiException;
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler;
import us.tallerio.zus.api.common.exception.handle.ErrorCode;
import us.tallerio.zus.app.data.model.VehicleBO;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.dashboard.main.render.anim.ViewAnimations;
import us.tallerio.zus.familyshare.ui.dialog.ZusCommonDialog;
import us.tallerio.zus.history.tpms.presentation.ui.widget.LoadingDialog;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.event.VoltageRefreshEvent;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.local.VoltageLocalStore;
import us.tallerio.zus.rx.ErrorConsumer;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class BatteryReplaceFragment extends AlerterCenter.AlertFragment {

    /**
     * Bundle key under which alert() passes the vehicle id and onViewCreated reads it back.
     */
    private static final String VEHICLE_ID_KEY = "VEHICLE_ID";

    @InjectView(R.id.loopView)
    LoopView mLoopView;
    @InjectView(R.id.textView)
    TextView mTextView;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Year strings shown in the wheel, oldest first. clickOK indexes it with the wheel's selected
     * position, so it must be the same list that was handed to setupLoopView.
     */
    List<String> yearList = new ArrayList<>();

    private View rootView;

    private LoadingDialog loadingDialog;


    /**
     * Supplies the vehicle by id and persists the edited record; onViewCreated uses it, so it must
     * be injected before then.
     */
    @Inject
    VehicleManager vehicleInteractor;

    /**
     * Read by getLastReplacingYear for both the preselection and the advice; replaced by the
     * stored copy after a successful save.
     */
    VehicleBO vehicleBO;
    Vehicle vehicle;


    /**
     * Holds the pending save so onDismiss can dispose it.
     */
    private Disposable subscription;

    /**
     * Consults the per-vehicle flag first; because onViewCreated clears that flag, later calls for
     * the same vehicle show nothing until the flag is set again.
     */
    public static void alert(Context context, String vehicleId) {
        VoltageLocalStore localDTO = VoltageLocalStore.getInstance();
        if (localDTO.showTrendWarningAlert(vehicleId)) {
            Bundle init = new Bundle();
            init.putString(VEHICLE_ID_KEY, vehicleId);
            AlerterCenter.alert(context, BatteryReplaceFragment.class, init);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pick_date, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user cannot close the picker with back or an outside tap; the only way out is
        // through clickOK.
        setCancelable(false);

        rootView = view;
        mTextView.setText(R.string.voltage_history_select_submit);
        mTvTitle.setText(R.string.voltage_history_select_title);

        // The id comes from the Bundle built in alert(); an empty or missing id throws instead of
        // loading a vehicle.
        String vehicleId = getArguments().getString(VEHICLE_ID_KEY);

        if (TextUtils.isEmpty(vehicleId)) {
            throw new NullPointerException("vehicleId can be null");
        }

        this.vehicle = vehicleInteractor.getVehicle(vehicleId);
        this.vehicleBO = vehicle.getVehicleBO();

        this.yearList = buildYearList();

        // An unknown year is stored as 0, which becomes "0"; findYearIndex maps that to the newest
        // entry.
        String lastReplacingBattery = Integer.toString(getLastReplacingYear());

        setupLoopView(yearList, lastReplacingBattery);

        // Clears the flag once the picker is on screen, so alert() will not show it again for this
        // vehicle.
        VoltageLocalStore.getInstance().setShowTrendWarningAlert(vehicleBO.getId(), false);

    }

    @OnClick(R.id.textView)
    public void clickOK() {
        // The wheel position indexes yearList directly because setupLoopView gave the wheel this
        // same list.
        int index = mLoopView.getSelectedItem();
        String selectedYear = yearList.get(index);

        // Only the owner's choice is saved; for other vehicles the picker closes without showing
        // the advice dialog.
        if (vehicle.isMine()) {
            saveSelectedYear(selectedYear);
        } else {
            dismiss();
        }
    }


    /**
     * An empty list leaves the wheel unconfigured. Otherwise the wheel is non-looping, shows 5
     * rows, and starts at the index chosen by findYearIndex.
     */
    private void setupLoopView(final List<String> yearList, final String selectedYear) {
        if (yearList.size() == 0) {
            return;
        }
        mLoopView.setItems(yearList);
        mLoopView.setNotLoop();
        mLoopView.setItemsVisibleCount(5);
        mLoopView.setCenterTextColor(ContextCompat.getColor(getContext(), R.color.white));
        mLoopView.setOuterTextColor(ContextCompat.getColor(getContext(), R.color.dialog_text_outcenter));

        // 设置分割线颜色
        mLoopView.setDividerColor(ContextCompat.getColor(getContext(), R.color.transparent));

        int selectIndex = findYearIndex(yearList, selectedYear);

        if (yearList.size() > selectIndex) {
            mLoopView.setInitPosition(selectIndex);
        } else {
            mLoopView.setInitPosition(yearList.size() > 2 ? yearList.size() - 2 : 0);
        }
    }

    /**
     * Returns the position of selectedYear, falling back to the last (newest) entry. For a 20-year
     * list, "0", an empty string, or a year outside the list all give 19, while the oldest listed
     * year gives 0.
     */
    int findYearIndex(List<String> yearList, String selectedYear) {
        if (TextUtils.isEmpty(selectedYear) || "0".equalsIgnoreCase(selectedYear)) {
            return yearList.size() - 1;
        }

        int index = yearList.indexOf(selectedYear);
        if (index < 0) {
            return yearList.size() - 1;
        } else {
            return index;
        }
    }

    /**
     * A non-numeric string skips the save and goes straight to onSaveFinished; a year of 0 does
     * nothing.
     */
    private void saveSelectedYear(final String selectedYear) {

        try {
            int year = Integer.valueOf(selectedYear);

            if (year != 0) {
                saveBatteryReplaceYear(year);
            }
        } catch (NumberFormatException e) {
            onSaveFinished();
        }
    }

    /**
     * The year is set on vehicleBO before the request. The advice dialog reads vehicleBO, so it
     * reflects the picked year even when the save fails.
     */
    public void saveBatteryReplaceYear(int year) {
        showLoading();

        vehicleBO.setLastReplacingBattery(year);

        // The Disposable is stored so that dismissing the fragment cancels the callbacks below.
        subscription = vehicleInteractor.updateToStore(vehicleBO.getVehicleDO())
                .compose(RxSchedulers.<Vehicle>async())
                .subscribe(new Consumer<Vehicle>() {
                               @Override
                               public void accept(@NonNull Vehicle vehicle) throws Exception {
                                   // Takes the stored copy as the new vehicleBO and fires
                                   // VoltageRefreshEvent before the advice dialog opens.
                                   vehicleBO = vehicle.getVehicleBO();
                                   new VoltageRefreshEvent().action();
                                   onSaveFinished();
                               }
                           }, new ErrorConsumer() {
                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                                   super.accept(e);
                                   Timber.e(e, "saveToServer vehicle detail error");
                                   onSaveFinished();
                               }

                               @Override
                               protected void configureErrorCases(ApiExceptionHandler handler) {
                                   // A NOT_OWNER error shows a tip that a shared user cannot edit
                                   // the vehicle.
                                   handler.addCase(ErrorCode.NOT_OWNER, new ApiExceptionHandler() {
                                       @Override
                                       public void handle(ApiException e) {
                                           Parrot.chirp(R.string.family_share_sharer_edit_tip);
                                       }
                                   });

                                   onSaveFinished();

                               }

                               @Override
                               protected void onError(Throwable t) {
                                   // Other errors show a generic failure tip before the advice
                                   // dialog opens.
                                   Parrot.chirp(R.string.operation_failed);
                                   onSaveFinished();
                               }
                           }

                );
    }


    /**
     * Each save outcome ends here: the spinner goes away and the advice dialog takes the picker's
     * place.
     */
    private void onSaveFinished() {
        hideLoading();
        showBatteryCheckDialog();
    }

    /**
     * Counts down from the current year and then reverses the list. The result is 20 entries
     * running from the current year minus 19 up to the current year, oldest first.
     */
    private List<String> buildYearList() {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            years.add(Integer.toString(now));
            now--;
        }
        java.util.Collections.reverse(years);//list倒序
        return years;
    }

    public void showBatteryCheckDialog() {
        // Hides the picker's view so only the advice dialog is visible on top of it.
        ViewAnimations.animateHideViews(rootView);

        ZusCommonDialog.build((AppCompatActivity) getActivity())
                .setContentTitle(R.string.voltage_history_help_tips)
                .setContentText(getCheckResultRes(isBatteryCheckNeeded()))
                .setCancelBtn(R.string.dialog_OK, new ZusCommonDialog.CancelListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                        // OK closes the advice dialog and this fragment; onDismiss then hides the
                        // spinner and disposes the save.
                        BatteryReplaceFragment.this.dismiss();
                    }
                }).show();
    }

    /**
     * An unknown year (0) always needs a check; otherwise a check is needed at 3 or more years. A
     * replacement 3 years ago gives 3, which is true; one 2 years ago gives 2, which is false.
     */
    private boolean isBatteryCheckNeeded() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int lastReplacingYear = getLastReplacingYear();
        if (lastReplacingYear == 0) {
            return true;
        }
        int year = currentYear - lastReplacingYear;

        return year >= 3;
    }

    private int getLastReplacingYear() {
        return vehicleBO.getLastReplacingBattery();
    }

    @StringRes
    private int getCheckResultRes(boolean isCheckNeeded) {
        // Picks the check-battery text when a check is needed and the abnormal-voltage text
        // otherwise.
        return isCheckNeeded ? R.string.voltage_history_battery_check : R.string.voltage_history_abnormal;
    }

    /**
     * Creates the loading dialog on first use and reuses it for later saves.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.showProgressDialog();
        loadingDialog.setMessage("");
    }


    /**
     * Does nothing when no loading dialog exists or it is already hidden, so each finish path can
     * call it.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Disposing here stops a save that is still running from calling back into a fragment that has
     * been dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        hideLoading();

        if (subscription != null) {
            subscription.dispose();
        }
    }
}
