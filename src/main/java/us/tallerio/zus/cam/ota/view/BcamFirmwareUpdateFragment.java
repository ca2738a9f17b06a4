/*
 * Walks the user through a two-step camera firmware update in which step one sends the firmware
 * and step two installs it, both from the same button. Each tap opens a fresh non-cancelable
 * FirmwareUpdateDialog and asks the injected presenter to send the firmware or to check the update
 * conditions. The presenter answers through the FirmwareUpdateView callbacks, which move the
 * dialog through numbered states, run short timers and, on success, restart the main activity.
 * sendCompleted switches the button between the two steps and changes how back behaves. The
 * presenter is attached when the view is created and detached on destroy.
 */
package us.tallerio.zus.cam.ota.view;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.cam.ota.presenter.BcamFirmwarePresenter;
import us.tallerio.zus.cam.ota.widget.FirmwareUpdateDialog;

public class BcamFirmwareUpdateFragment extends BaseFragment implements FirmwareUpdateView {

    public static BcamFirmwareUpdateFragment newInstance() {
        return new BcamFirmwareUpdateFragment();
    }

    @InjectView(R.id.tv_step_title)
    TextView mTvStepTitle;
    @InjectView(R.id.tv_step_des)
    TextView mTvStepDes;
    @InjectView(R.id.btn_send)
    Button mBtnSend;
    @InjectView(R.id.tv_contact_us)
    TextView mTvContactUs;

    @Inject
    BcamFirmwarePresenter presenter;

    /**
     * Set only after a verified send; it switches the button to the install path and makes
     * onBackPressed ask before leaving.
     */
    private boolean sendCompleted = false;
    private FirmwareUpdateDialog updateDialog;
    /**
     * Holds the progress interval's subscription so the interval can be stopped from inside onNext
     * and in onDestroy.
     */
    private Disposable updateDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_firmware, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the click handlers are wired, so it is in place before
        // any tap can reach it.
        presenter.attach(this);
        showStepOne();

        mTvContactUs.getPaint().setFlags(mTvContactUs.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewClicks.clicks(mTvContactUs, this::openSupportRequest);
        ViewClicks.clicks(mBtnSend, this::startSendFirmware);
    }

    private void openSupportRequest() throws Exception {
        AppNavigator navigator = new AppNavigator(getActivity());
        navigator.openSendARequestActivity();
    }

    /**
     * Each tap replaces updateDialog with a new dialog, so the show and dismiss checks elsewhere
     * always refer to the latest one.
     */
    private void startSendFirmware() {
        updateDialog = new FirmwareUpdateDialog(getContext());
        updateDialog.setCancelable(false);
        updateDialog.show();

        if (sendCompleted) {
            updateDialog.changeState(7);
            presenter.checkUpdateCondition();
            AnalyticsEvents.otaUpdateFirmwareStep.installBtn.track();
        } else {
            updateDialog.changeState(0);
            presenter.sendFirmware();
            AnalyticsEvents.otaSendFirmwareStep.sendBtn.track();
        }
    }

    @Override
    public void updateSendProcess(float progress) {
        if (isDialogShowing()) {
            updateDialog.updateSendProcess(progress);
        }
    }

    /**
     * Like the other result callbacks, returns early when the dialog is gone, so results arriving
     * after dismissal change nothing.
     */
    @Override
    public void updateSendResult() {
        if (!isDialogShowing()) {
            return;
        }

        updateDialog.changeState(1);
    }

    @Override
    public void startVerify() {
        if (!isDialogShowing()) {
            return;
        }

        updateDialog.changeState(3);
    }

    /**
     * On success, shows the success state for one second, then onUpdateTimerDone closes the dialog
     * and moves to step two. On failure, the dialog becomes cancelable so the user can close it.
     */
    @Override
    public void updateVerifiedResult(boolean isOk) {
        if (!isDialogShowing()) {
            return;
        }

        if (isOk) {
            updateDialog.changeState(4);
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUpdateTimerDone);
        } else {
            updateDialog.changeState(6);
            updateDialog.setCancelable(true);
        }
    }

    /**
     * Marks the send done before showing step two, so the next button tap runs the install path.
     */
    private void onUpdateTimerDone(Long aLong) throws Exception {
        updateDialog.dismiss();
        sendCompleted = true;
        showStepTwo();
    }

    /**
     * With the interval emitting 0, 1, 2 and so on, value 140 sets the bar to 0.5 and value 280
     * sets it to 1.0. Value 281, emitted about 28 seconds in, stops the interval and asks the
     * presenter for the result. If the dialog is closed earlier, the next tick does the same.
     */
    @Override
    public void updateUpdateProcess() {
        // Progress advances over 280 ticks of 100 ms, then the result is checked
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        updateDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (aLong <= 280 && updateDialog.isShowing()) {
                            updateDialog.updateUpdateProcess(aLong / 280f);
                        } else {
                            RxLocator.dispose(updateDisposable);
                            presenter.checkUpdateResult();
                        }
                    }
                });
    }

    /**
     * After the success state is shown, waits one second on the main thread before asking the
     * presenter to restart the camera.
     */
    @Override
    public void updateOTASuccess() {
        if (!isDialogShowing()) {
            return;
        }

        updateDialog.changeState(8);

        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRestartTimer);
    }

    private void onRestartTimer(Long aLong) throws Exception {
        presenter.restartBcam();
    }

    /**
     * The only button closes the page; it does not start another attempt.
     */
    @Override
    public void showOTAFailedDialog() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.ota_update_failed)
                .content(R.string.bcam_ota_update_failed_des)
                .positiveText(R.string.ok_got_it)
                .onPositive(this::onOtaFailedRetry)
                .show();
    }

    private void onOtaFailedRetry(MaterialDialog dialog, DialogAction which) {
        closePage();
    }

    @Override
    public void updateRestarting() {
        if (!isDialogShowing()) {
            return;
        }

        updateDialog.changeState(9);
    }

    /**
     * Shows the final state for 1.5 seconds, then onRestartTimeout closes the dialog and restarts
     * the main activity with a congratulation title and the success message.
     */
    @Override
    public void updateRestartSuccess() {
        if (!isDialogShowing()) {
            return;
        }

        updateDialog.changeState(10);
        Single.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRestartTimeout);

    }

    private void onRestartTimeout(Long aLong) throws Exception {
        updateDialog.dismiss();
        MainActivity.restart(getActivity(), getString(R.string.congratulation),
                getString(R.string.ota_bcam_ota_success));
    }

    /**
     * Closes any progress dialog first, so only the explanation remains on screen.
     */
    @Override
    public void showUnableUpdate() {
        if (isDialogShowing()) {
            updateDialog.dismiss();
        }

        new MaterialDialog.Builder(getContext())
                .title(R.string.ota_unable_to_update)
                .content(R.string.ota_unable_to_update_des)
                .positiveText(R.string.ok_got_it)
                .show();
    }

    private boolean isDialogShowing() {
        return updateDialog != null && updateDialog.isShowing();
    }

    private void showStepOne() {
        setTitle(getString(R.string.ota_firmware_update_step_format, 1));
        mTvStepDes.setText(R.string.ota_step_send_data_des);
        mTvStepTitle.setText(R.string.ota_step_1);
        mBtnSend.setText(R.string.ota_send_firmware);
        AnalyticsEvents.otaSendFirmwareStep.track();
    }

    private void showStepTwo() {
        setTitle(getString(R.string.ota_firmware_update_step_format, 2));
        mTvStepDes.setText(R.string.ota_step_update_des);
        mTvStepTitle.setText(R.string.ota_step_2);
        mBtnSend.setText(R.string.update_now);
        AnalyticsEvents.otaUpdateFirmwareStep.track();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the progress interval if the fragment is destroyed mid-install.
        RxLocator.dispose(updateDisposable);
        presenter.detach();
    }

    /**
     * Before the send completes, back behaves normally. After it, a confirmation dialog appears
     * and returning true consumes the press. Only the negative button closes the page.
     */
    @Override
    public boolean onBackPressed() {
        if (sendCompleted) {
            MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.ota_one_more_step)
                    .content(R.string.ota_one_more_step_des)
                    .positiveText(R.string.ota_one_more_step_continue_update)
                    .negativeText(R.string.leave)
                    .onNegative(this::onLeaveConfirmed)
                    .build();

            dialog.show();
            return true;
        }

        return super.onBackPressed();
    }

    private void onLeaveConfirmed(MaterialDialog dialog, DialogAction which) {
        closePage();
    }
}
