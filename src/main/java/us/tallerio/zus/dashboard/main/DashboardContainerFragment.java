/*
 * Hosts one of two child dashboards and swaps between them. Each time the current vehicle changes,
 * the toolbar avatar, red dot and name are refreshed, and needShowPro decides whether the pro or
 * the standard dashboard goes into the container. The fragment also tracks the system auto-rotate
 * setting and device orientation. If the device is turned to landscape while the pro dashboard is
 * visible and allows it, the landscape pro activity is launched. The orientation sensor is enabled
 * in onResume and when the fragment is unhidden, and disabled on pause, hide, destroy and just
 * before that launch.
 */
package us.tallerio.zus.dashboard.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.inject.Inject;

import kotlin.Unit;

import app.buildconfig.base.FragmentLauncher;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountManager;
import us.tallerio.zus.account.data.model.User;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.domain.OrientationObserver;
import us.tallerio.zus.dashboard.pro.orientation.OrientationHelper;
import us.tallerio.zus.dashboard.pro.orientation.OrientationListener;
import us.tallerio.zus.dashboard.pro.orientation.ProStatus;
import us.tallerio.zus.dashboard.pro.ui.LandscapeProDashboardActivity;
import us.tallerio.zus.dashboard.pro.ui.ProDashboardFragment2;
import us.tallerio.zus.debug.CurrentVehicleHolder;
import us.tallerio.zus.obd.data.ObdRecordStore;
import us.tallerio.util.ScreenUtils;
import us.tallerio.zus.widgets.MessageImageView;
import us.tallerio.zus.widgets.ToolbarLayout;

public class DashboardContainerFragment extends BaseFragment {

    /**
     * The pro child is added under this tag, and later looked up by it to ask whether the screen
     * may rotate.
     */
    public static final String PRO_DASHBOARD_TAG = "ProDashboardContainerFragment";

    @Inject
    CurrentVehicleProvider vehicleInteractor;

    @Inject
    VehicleManager vehicleRepository;

    @Inject
    ObdRecordStore obdRecordStore;

    @Inject
    CurrentVehicleHolder currentVehicleHolder;

    @Inject
    AccountManager accountManager;

    private AppNavigator vehicleNavigator;
    private OrientationObserver orientationObserver;
    private OrientationHelper orientationHelper;
    /**
     * Mirrors the system auto-rotate setting; it is read in initOrientation and refreshed by the
     * content observer whenever the setting changes.
     */
    private boolean autoRotate;
    /**
     * A latch against repeated launches: it is cleared when the landscape activity starts and set
     * again only when a portrait orientation is reported.
     */
    private boolean canRotate = true;

    @InjectView(R.id.tool_bar_layout)
    ToolbarLayout mToolBarLayout;
    @InjectView(R.id.tv_name)
    TextView mTvName;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is built here, in onCreate, so it already exists when onResume and
        // onHiddenChanged enable it.
        initOrientation();
    }

    private void initOrientation() {
        autoRotate = ScreenUtils.INSTANCE.autoRotateOn(getActivity());
        // The observer calls refreshAutoRotate on every change, so openLandscapeDashboard always
        // checks the current setting rather than the value seen at creation.
        orientationObserver = new OrientationObserver(
            ZusApplication.getInstance().getContentResolver(),
            this::refreshAutoRotate
        );
        orientationObserver.startObserver();
        orientationHelper = new OrientationHelper(getActivity());
        OrientationListener orientationListener = new ProStatus();
        // Orientation values from the ProStatus listener arrive in onOrientationChanged, which
        // compares them with ActivityInfo screen-orientation constants.
        orientationListener.setObserver(this::onOrientationChanged);
        orientationHelper.setOnOrientationChangedListener(orientationListener);
    }

    private void refreshAutoRotate() {
        autoRotate = ScreenUtils.INSTANCE.autoRotateOn(getActivity());
    }

    /**
     * Returns null on every path because the callback expects a Unit result. No orientation is
     * acted on unless the pro dashboard applies.
     */
    private Unit onOrientationChanged(Integer orientation) {
        if(!needShowPro()){
            return null;
        }
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                // Seeing portrait re-arms the latch, so a later landscape turn can launch the
                // activity again.
                canRotate = true;
                return null;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                return openLandscapeDashboard(orientation);
            default:
                return null;
        }
    }

    @Nullable
    private Unit openLandscapeDashboard(int orientation) {
        // All three conditions must hold: auto-rotate is on, the fragment is visible, and the
        // latch is armed.
        if (!autoRotate) {
            return null;
        }
        if (!isVisible()) {
            return null;
        }
        if (!canRotate) {
            return null;
        }
        if (orientationHelper != null) {
            // The sensor is stopped before the launch so no further landscape callbacks arrive;
            // onResume turns it back on when this fragment returns.
            orientationHelper.disable();
        }
        // The cast assumes the fragment stored under the pro tag is ProDashboardFragment2, which
        // matches what showDashboardFragment adds under that tag.
        if (getChildFragmentManager().findFragmentByTag(PRO_DASHBOARD_TAG)!= null && (  (ProDashboardFragment2)getChildFragmentManager().findFragmentByTag(PRO_DASHBOARD_TAG)).canRotateScreen()) {
            canRotate = false;
            LandscapeProDashboardActivity.Launcher.start(orientation);
            // Passing zero for both animations suppresses the transition into the landscape
            // activity.
            getActivity().overridePendingTransition(0, 0);
        }
        return null;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (orientationHelper != null) {
            orientationHelper.disable();
        }
        // Pairs with startObserver in onCreate.
        orientationObserver.stopObserver();
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        vehicleNavigator = new AppNavigator(getActivity());
        return inflater.inflate(R.layout.fragment_dashboard_container, container, false);
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The settings icon opens vehicle editing for whatever vehicle is current at the moment of
        // the click.
        mToolBarLayout.addSettingView(R.drawable.ic_mileage_setting, this::onSettingClick);
    }

    private void onSettingClick(MessageImageView messageImageView) {
        vehicleNavigator.openVehicleManagementActivityForEdit(vehicleInteractor.get().getId());
    }

    @Override public void onStart() {
        super.onStart();
        // Every emitted change is mapped to its vehicle and then refreshes the toolbar and name.
        // Because showDashboardFragment runs on every emission, the child dashboard follows the
        // vehicle's pro status.
        vehicleRepository.currentVehicleChanges()
            .map(DashboardContainerFragment::extractVehicle)
            .compose(RxSchedulers.async())
            .compose(bindToLifecycle())
            .subscribe(new SimpleObserver<Vehicle>() {
                @Override public void onNext(@io.reactivex.annotations.NonNull Vehicle vehicle) {
                    mToolBarLayout.refreshAvatar(vehicle.getAvatar());
                    mToolBarLayout.refreshRedDot(vehicle.isNeedShowRedDot());
                    mTvName.setText(vehicle.getName());
                    showDashboardFragment();
                }
            });

    }

    private static Vehicle extractVehicle(VehicleManager.VehicleChange change) throws Exception {
        return change.vehicle;
    }

    private void showDashboardFragment() {
        Class<? extends Fragment> fragmentClass;
        String tag;
        if (needShowPro()) {
            fragmentClass = ProDashboardFragment2.class;
            tag = PRO_DASHBOARD_TAG;
        } else {
            fragmentClass = DashBoardFragment.class;
            tag = "DashBoardFragment";
        }

        // findOrCreate reuses an existing child with the same tag. The replace only happens when
        // that fragment isn't already visible, so repeated emissions that make the same choice
        // don't recreate it.
        Fragment f = FragmentLauncher.findOrCreate(getContext(), getChildFragmentManager(), fragmentClass, tag, null);
        if (!FragmentLauncher.isVisible(f)) {
            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, f, tag)
                .commitAllowingStateLoss();
        }
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (orientationHelper == null) {
            return;
        }
        // A hidden fragment stops listening to orientation, so no landscape launch can start from
        // a dashboard the user can't see.
        if (!hidden) {
            orientationHelper.enable();
        } else {
            orientationHelper.disable();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (orientationHelper != null) {
            orientationHelper.enable();
        }
        // The screen stays on while the fragment is resumed; onPause releases it.
        ScreenUtils.keepScreenOn(getActivity());
    }

    // Pro dashboard is shown for pro users and for vehicles that have, or once had, a general OBD
    public boolean needShowPro() {
        User user = accountManager.getCurrentUser();
        // With no signed-in user, false is returned before the vehicle is read.
        if (user == null) {
            return false;
        }
        Vehicle vehicle = vehicleInteractor.get();
        boolean pro = currentVehicleHolder.isPro();
        boolean isShowProDash = obdRecordStore.hasObdRecord(vehicle.getId());
        boolean hasGeneralObd = vehicle.hasGeneralObd();
        // The first time a vehicle reports a general OBD, that fact is stored. For example, if
        // hasGeneralObd is true and nothing is recorded yet, the record is written and the method
        // returns true; a later call where hasGeneralObd is false still returns true through
        // isShowProDash.
        if (hasGeneralObd && !isShowProDash) {
            obdRecordStore.setHasObdRecord(vehicle.getId(), true);
        }
        return hasGeneralObd || pro || isShowProDash;
    }

    @Override public void onPause() {
        super.onPause();
        if (orientationHelper != null) {
            orientationHelper.disable();
        }
        ScreenUtils.unKeepScreenOn(getActivity());
    }

}
