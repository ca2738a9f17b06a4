/*
 * Lets the user pick recommended front and rear tire pressures and a pressure unit during
 * tire-sensor binding, then saves them to the vehicle's TPMS configuration and device, or cancels.
 * After the view is created, initPressureConfig resolves the vehicle, fills both
 * RecommendPressureLayout widgets with a default in the user's unit and starts tracking whether
 * the general TPMS is connected. A unit pick on either widget is mirrored onto both, and their
 * values are converted. Save needs a live connection and valid values on both widgets. Both save
 * and cancel then either open a configured survey URL or restart the main activity.
 */
package us.tallerio.zus.bind.tpms;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import us.tallerio.util.NumberUtils;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountManager;
import us.tallerio.zus.account.data.model.User;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.data.CommonConfigStore;
import us.tallerio.zus.app.data.model.CommonConfig;
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.rx.NoOpConsumer;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.bind.WelcomeBindFragment;
import us.tallerio.zus.bind.widget.RecommendPressureLayout;
import us.tallerio.zus.utils.UnitConverter;
import us.tallerio.zus.utils.UrlOpener;
import us.tallerio.zus.util.LanguageUtil;
import us.tallerio.zus.dashboard.tpms.domain.config.TpmsConfigManager;

/**
 * Expects its host activity to implement WelcomeBindFragment.VehicleSelectionHost; the view fields
 * are filled by the generated injector.
 */
public class TireRecommendFragment extends BaseFragment {

    @InjectView(R.id.img_tips) ImageView mImgTips;
    @InjectView(R.id.tv_error) TextView mTvTips;
    @InjectView(R.id.rpl_front) RecommendPressureLayout mRplFront;
    @InjectView(R.id.rpl_rear) RecommendPressureLayout mRplRear;
    @InjectView(R.id.btn_cancel) Button mBtnCancel;
    @InjectView(R.id.btn_save) Button mBtnSave;

    @Inject private VehicleManager vehicleRepository;
    @Inject private AccountManager userManager;

    /**
     * Cast from the attaching context; its current vehicle id takes priority over the repository's
     * current vehicle.
     */
    private WelcomeBindFragment.VehicleSelectionHost host;
    /**
     * Stays null when the vehicle has no general TPMS, yet it is still passed into the survey
     * parameters.
     */
    private String tpmsDeviceId;
    private String vehicleId;
    private TpmsConfigManager tpmsConfigManager;
    private CommonConfigStore commonConfigStore;
    /**
     * Set only by the connection streams below; while false, save stops at the disconnected toast.
     */
    private boolean tpmsConnected = false;
    /**
     * Starts true so the first unit callback is applied; it flips on every callback after that.
     */
    private boolean unitSelectionPending = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement the host interface.
        host = (WelcomeBindFragment.VehicleSelectionHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tpms_config, container, false);
        // Fills the @InjectView fields and click handlers through the generated injector; they
        // stay null until this runs.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        setToolbarTitle(R.string.bind_tire_step_4);

        initPressureConfig();
    }

    private void initPressureConfig() {

        // The stored unit drives the default value, the manager's unit and both widgets, so all of
        // them start in the same unit.
        String unitSetting = userManager.getUserConfigManager().getUserConfig().getTpmsPressureUnit();
        float defaultFront = defaultPressureForUnit(unitSetting);

        // Falls back to the repository's current vehicle when the host has no id or the id
        // resolves to null; the result must be non-null, since getId is called on it.
        Vehicle boundVehicle = null;
        if (host != null && host.getCurrentVehicleId() != null) {
            boundVehicle = vehicleRepository.getVehicle(host.getCurrentVehicleId());
        }
        Vehicle vehicle = boundVehicle != null ? boundVehicle : vehicleRepository.currentVehicle();

        vehicleId = vehicle.getId();
        tpmsConfigManager = vehicle.getVehicleConfigManager().getTpmsConfigManager();
        tpmsConfigManager.setPressureUnit(unitSetting);

        mRplFront.setTitle(getResources().getString(R.string.tire_front_recommend_pressure_title));
        mRplFront.setPressureUnit(unitSetting);
        mRplFront.setPressureUnitCallBack(frontUnitListener);

        mRplRear.setTitle(getResources().getString(R.string.tire_rear_recommend_pressure_title));
        mRplRear.setPressureUnit(unitSetting);
        mRplRear.setPressureUnitCallBack(rearUnitListener);

        // Both widgets get the front default. For example, with psi stored, each widget starts at
        // 35, bounded by the minimum and maximum recommend pressures as converted by the manager.
        initPressureValues(unitSetting, defaultFront);
        commonConfigStore = new CommonConfigStore();
        AnalyticsEvents.tireRecommend.track();

        observeTpmsConnection(vehicle);
    }

    private void observeTpmsConnection(Vehicle vehicle) {

        // Without a general TPMS neither stream is subscribed, so tpmsConnected stays false and
        // tpmsDeviceId stays null.
        if (vehicle.hasGeneralTpms() && vehicle.getDeviceManager().getGeneralTpms() != null) {
            tpmsDeviceId = vehicle.getDeviceManager().getGeneralTpms().getId();
            // The connected and disconnected streams each set the flag, and both are composed with
            // bindToDestroy; NoOpConsumer ignores the events, because the work happens in
            // doOnNext.
            vehicle.getDeviceManager().getGeneralTpms().behaviorConnected()
                    .compose(bindToDestroy())
                    .compose(RxSchedulers.async())
                    .doOnNext(new Consumer<ConnectionEvent>() {
                        @Override
                        public void accept(@NonNull ConnectionEvent connectionEvent) throws Exception {
                            tpmsConnected = true;
                        }
                    }).subscribe(new NoOpConsumer<ConnectionEvent>());

            vehicle.getDeviceManager().getGeneralTpms().becomeDisconnected()
                    .compose(bindToDestroy())
                    .compose(RxSchedulers.async())
                    .doOnNext(new Consumer<ConnectionEvent>() {
                        @Override
                        public void accept(@NonNull ConnectionEvent connectionEvent) throws Exception {
                            tpmsConnected = false;
                        }
                    }).subscribe(new NoOpConsumer<ConnectionEvent>());
        }
    }

    private RecommendPressureLayout.PressureUnitCallBack frontUnitListener = new RecommendPressureLayout.PressureUnitCallBack() {
        @Override
        public void selectUnit(int position, String unit) {
            onUnitSelected(position, unit);
        }
    };

    private RecommendPressureLayout.PressureUnitCallBack rearUnitListener = new RecommendPressureLayout.PressureUnitCallBack() {
        @Override
        public void selectUnit(int position, String unit) {
            onUnitSelected(position, unit);
        }
    };

    /**
     * With the flag true, picking bar on the front widget moves both spinners and converts both
     * values, then clears the flag. The next callback from either widget only sets it back, and
     * the one after that is applied again.
     */
    private void onUnitSelected(int position, String unit) {
        // Only every other callback is applied to both layouts; the next one is skipped.
        if (unitSelectionPending) {
            mRplFront.setSpinnerPosition(position);
            mRplRear.setSpinnerPosition(position);
            refreshRecommendValues(unit);
            unitSelectionPending = false;
        } else {
            unitSelectionPending = true;
        }
    }

    /**
     * The manager's unit is switched first. Then each widget's current value is converted from
     * that widget's last unit and shown with the manager-converted min and max, so the value and
     * its bounds change unit together.
     */
    private void refreshRecommendValues(String unit) {

        setPressureUnit(unit);
        float lastFront = convertPressureForUnit(mRplFront.getPressureValue(), mRplFront.getLastUnit());
        mRplFront.changeValue(lastFront,
                convertPressure(TpmsConfigManager.MIN_RECOMMEND_PRESSURE),
                convertPressure(TpmsConfigManager.MAX_RECOMMEND_PRESSURE), unit);

        float lastRear = convertPressureForUnit(mRplRear.getPressureValue(), mRplRear.getLastUnit());
        mRplRear.changeValue(lastRear,
                convertPressure(TpmsConfigManager.MIN_RECOMMEND_PRESSURE),
                convertPressure(TpmsConfigManager.MAX_RECOMMEND_PRESSURE), unit);
    }

    private float convertPressureForUnit(float oldValue, String newUnit) {
        return tpmsConfigManager.getPressureWithOldValue(oldValue, newUnit);
    }

    private float convertPressure(float kpa) {
        return tpmsConfigManager.getPressureAccordingToUserSettings(kpa);
    }
    
    private void initPressureValues(String unit, float defaultFront) {

        mRplFront.initValue(defaultFront,
                tpmsConfigManager.getPressureAccordingToUserSettings(TpmsConfigManager.MIN_RECOMMEND_PRESSURE),
                tpmsConfigManager.getPressureAccordingToUserSettings(TpmsConfigManager.MAX_RECOMMEND_PRESSURE), unit);

        mRplRear.initValue(defaultFront,
                tpmsConfigManager.getPressureAccordingToUserSettings(TpmsConfigManager.MIN_RECOMMEND_PRESSURE),
                tpmsConfigManager.getPressureAccordingToUserSettings(TpmsConfigManager.MAX_RECOMMEND_PRESSURE), unit);
    }

    /**
     * Matching is case-sensitive: "psi" gives 35 and "kpa" gives 241. Anything else, including
     * null or "PSI", is treated as bar and gives 2.41.
     */
    private float defaultPressureForUnit(String unit) {
        float defaultKpa = 241.00f;

        if ("psi".equals(unit)) {
            return 35.0f;
        } else if ("kpa".equals(unit)) {
            return defaultKpa;
        } else {
            return defaultKpa / 100; //bar unit
        }
    }

    private void savePressureSettings() {

        // Order matters: no connection shows the disconnected toast, then an invalid value on
        // either widget shows the set-failed toast; nothing is written in either case.
        if (!tpmsConnected) {
            showDisconnectedToast();
            return;
        }
        if (!(mRplFront.checkValueAvailable() && mRplRear.checkValueAvailable())) {
            showSetFailedToast();
            return;
        }

        // Only the front widget's unit is saved, since onUnitSelected keeps the spinners in step.
        // Front goes to slot 1 and rear to slot 2, the same indices read back below.
        setPressureUnit(mRplFront.getPressureUnit());
        setFrontPressure(mRplFront.getPressureStr());
        setRearPressure(mRplRear.getPressureStr());

        // Navigation happens only when a value arrives; on error, a generic message is shown and
        // no navigation occurs.
        tpmsConfigManager.saveAndWriteToDevice().subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // Analytics get "change" as true and both pressures in kPa, converted by
                // toKpaValue from the manager's current unit.
                trackPressureChange(true,
                        toKpaValue(tpmsConfigManager.getRecommendPressure(1)),
                        toKpaValue(tpmsConfigManager.getRecommendPressure(2)),
                        tpmsConfigManager.getPressureUnit());

                navigateAfterSave();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                Parrot.chirp(R.string.common_error_message);
            }
        });
    }

    private void navigateAfterSave() {
        // Without a common config or survey URL, the main activity is restarted. Otherwise the
        // survey opens in an in-app page titled as step 5, and this activity is finished.
        CommonConfig commonConfig = commonConfigStore.getCommonConfig();
        if (commonConfig.isNull() || TextUtils.isEmpty(commonConfig.getStsmSurveyUrl())) {
            MainActivity.restart(getActivity());
            return;
        }

        String surveyUrl = buildSurveyUrl(commonConfig.getStsmSurveyUrl());
        UrlOpener.openUrlInApp(getActivity(), surveyUrl, getString(R.string.bind_tire_step_5));
        finishActivity();
    }

    private String buildSurveyUrl(String surveyUrl) {
        StringBuilder url = new StringBuilder(surveyUrl);
        User user = userManager.getCurrentUser();
        String channelParam = getString(R.string.url_stsm_channel_param,
                user.getId(),
                user.getEmail(),
                tpmsDeviceId,
                LanguageUtil.getSystemLocale().getCountry(),
                vehicleId);
        // A URL with no query gets "?" before the formatted user, device, country and vehicle
        // parameters. One with an existing query such as a=1 gets "&" instead.
        if (Uri.parse(surveyUrl).getEncodedQuery() == null) {
            url.append("?").append(channelParam);
        } else {
            url.append("&").append(channelParam);
        }
        return url.toString();
    }

    private void showSetFailedToast() {
        Parrot.chirp(R.string.tire_sensor_setting_set_failed);
    }

    private void showDisconnectedToast() {
        Parrot.chirp(R.string.tire_sensor_setting_disconnected);
    }

    protected void setPressureUnit(String unit){
        tpmsConfigManager.setPressureUnit(unit);
    }

    protected void setRearPressure(String rearPressureStr) {
        // An empty string leaves the stored rear pressure unchanged.
        if (!TextUtils.isEmpty(rearPressureStr)) {
            float rearPressureF = NumberUtils.toFloat(rearPressureStr);
            tpmsConfigManager.setRecommendPressure(rearPressureF, 2);
        }
    }

    protected void setFrontPressure(String frontPressureStr) {
        // Same rule for the front pressure, stored in slot 1.
        if (!TextUtils.isEmpty(frontPressureStr)) {
            float frontPressureF = NumberUtils.toFloat(frontPressureStr);

            tpmsConfigManager.setRecommendPressure(frontPressureF, 1);
        }
    }

    /**
     * Cancel writes nothing to the device. It resets the manager's unit to the stored user unit,
     * reports "change" as false with 241 for both pressures, and navigates as a successful save
     * does.
     */
    @OnClick(R.id.btn_cancel) public void clickCancel() {

        String unitStr = userManager.getUserConfigManager().getUserConfig().getTpmsPressureUnit();
        setPressureUnit(unitStr);
        trackPressureChange(false,
                defaultPressureForUnit("kpa"),
                defaultPressureForUnit("kpa"),
                unitStr);

        navigateAfterSave();
    }

    @OnClick(R.id.btn_save) public void clickSave() {
        savePressureSettings();
    }


    /**
     * isDefaultOrRecommend is sent under the key "change": true after a save, false on cancel.
     */
    private void trackPressureChange(boolean isDefaultOrRecommend,
                                     float frontPressure,
                                     float rearPressure,
                                     String unit) {

        AnalyticsEvents.tireRecommend.result
                .addParam("change", isDefaultOrRecommend)
                .addParam("frontPressure", frontPressure)
                .addParam("rearPressure", rearPressure)
                .addParam("unit", unit)
                .track();
    }

    /**
     * The unit match ignores case. For example, 35 with unit psi goes through psiToKpa and bar
     * values go through barToKpa; kpa or any other unit is returned unchanged.
     */
    private float toKpaValue(float pressureValue) {
        float kpa = pressureValue;
        String pressureUnit = tpmsConfigManager.getPressureUnit();
        if ("psi".equalsIgnoreCase(pressureUnit)) {
            kpa = UnitConverter.psiToKpa(pressureValue);
        } else if ("bar".equalsIgnoreCase(pressureUnit)) {
            kpa = UnitConverter.barToKpa(pressureValue);
        }
        return kpa;
    }


    @Override
    public boolean onBackPressed() {
        // disable back button
        return true;
    }

}
