/*
 * The entry screen for mounting. It resolves the vehicle, shows a formatted intro, and offers
 * three mounting options that each open MountingActivity with a different fragment and the vehicle
 * id. The complete button appears only when the status store says this vehicle still needs
 * mounting. Pressing it records an analytics event, marks the mount finished and closes the
 * screen. The screen also closes when the store's mount-finish stream emits true, the same stream
 * MountingActivity watches.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.util.ResourceUtils;
import us.tallerio.base.activity.BaseActivity;

public class MountingGuideActivity extends BaseActivity {

    public static String VEHICLE_ID_EXTRA = "vehicle_id";
    @Inject
    CurrentVehicleProvider vehicleProvider;
    @InjectView(R.id.btn_mounting_complete)
    Button btnMountingComplete;
    @InjectView(R.id.mounting_guide_top_text)
    TextView tvTop;

    private StringBuilder guideText = new StringBuilder();

    private String vehicleId;

    /**
     * A null vehicleId is allowed, because onCreate then falls back to the current vehicle.
     */
    public static void start(Context context, String vehicleId) {
        Intent intent = new Intent(context, MountingGuideActivity.class);
        intent.putExtra(VEHICLE_ID_EXTRA, vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vehicleId = getIntent().getStringExtra(VEHICLE_ID_EXTRA);

        // Without an extra, the current vehicle from vehicleProvider is used, so vehicleId is set
        // before any click handler reads it.
        if (vehicleId == null) {
            vehicleId = vehicleProvider.get().getId();
        }
        // The store's answer for this vehicle decides whether the complete button is offered. GONE
        // removes the button's space entirely.
        boolean isNeedMount = BcamStatusStore.getInstance().isNeedMount(vehicleId);
        if (isNeedMount) {
            btnMountingComplete.setVisibility(View.VISIBLE);
        } else {
            btnMountingComplete.setVisibility(View.GONE);
        }

        setTitle(R.string.mounting_guide_title);

        //top tv
        guideText.append("<b>").append(ResourceUtils.getString(R.string.mounting_guide_top_text1)).append("</b>&nbsp;")
                .append(ResourceUtils.getString(R.string.mounting_guide_top_text2)).append("<br/><br/>")
                .append(ResourceUtils.getString(R.string.mounting_guide_top_text3));
        // The HTML joins text1 in bold, a non-breaking space, text2, two line breaks and text3,
        // which Html.fromHtml turns into styled text.
        tvTop.setText(Html.fromHtml(guideText.toString()));

        // Only a true value closes the guide. The subscription ends with the activity through
        // bindToDestroy.
        BcamStatusStore.getInstance()
                .watchMountFinish()
                .compose(this.<Boolean>bindToDestroy())
                .compose(RxSchedulers.<Boolean>async())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                        if (aBoolean) {
                            finish();
                        }
                    }
                });
    }


    @OnClick(R.id.text_problem_with_mounting)
    void problemWithMounting() {
        // Opens the request screen through AppNavigator, leaving this guide open.
        new AppNavigator(getActivity()).openSendARequestActivity();
    }

    @OnClick(R.id.btn_mounting_complete)
    void mountingComplete() {
        // The event's type parameter "mounting_guide" marks completion from this screen.
        AnalyticsEvents.mounting.complete.addParam("type", "mounting_guide").track();
        // The finish flag is stored for the guided vehicle.
        BcamStatusStore.getInstance().setMountFinish(vehicleId);
        finish();
    }

    @OnClick(R.id.mounting_item_1)
    void standardMounting() {
        // Each option passes vehicleId under VEHICLE_ID_ARG so that BaseMountingFragment can
        // report it to MountingActivity. The three handlers differ only in which fragment they
        // open.
        Bundle b = new Bundle();
        b.putString(MountingActivity.VEHICLE_ID_ARG, vehicleId);
        MountingActivity.first(this, b);
    }

    @OnClick(R.id.mounting_item_2)
    void nutsMounting() {
        Bundle b = new Bundle();
        b.putString(MountingActivity.VEHICLE_ID_ARG, vehicleId);
        MountingActivity.second(this, b);
    }

    @OnClick(R.id.mounting_item_3)
    void selfTappingMounting() {
        Bundle b = new Bundle();
        b.putString(MountingActivity.VEHICLE_ID_ARG, vehicleId);
        MountingActivity.third(this, b);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mounting_guide;
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }

}
