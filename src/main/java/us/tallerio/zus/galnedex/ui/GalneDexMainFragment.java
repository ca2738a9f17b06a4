package us.tallerio.zus.galnedex.ui;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import app.buildconfig.base.FragmentLauncher;
import us.tallerio.zus.R;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.base.ZusFragment;
import us.tallerio.zus.di.component.ZusComponent;
import us.tallerio.zus.galnedex.alarm.ParkingAlarmFragment;
import us.tallerio.zus.galnedex.data.entity.LastParking;
import us.tallerio.zus.galnedex.ui.compass.CompassMainFragment;
import us.tallerio.zus.galnedex.ui.dialog.ParkingPhotoDialogFragment;
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView;
import us.tallerio.zus.util.TimeUtils;

/**
 * The car finder's main screen: the compass, the parking map sheet, the parking alarm, the parking
 * photo and the time and address of the last parking. The container above it hands on parking and
 * location changes.
 */
public class GalneDexMainFragment extends ZusFragment {

    private static final String PHOTO_DIALOG_TAG = "ParkingPhotoDialogFragment";

    @Inject
    CommonDataSource commonDao;

    private boolean showParkingPhoto;

    public GalneDexMainFragment() {
        super(R.layout.fragment_car_finder_main);
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showChild(R.id.compass_container, CompassMainFragment.class);
        showChild(R.id.map, GalneDexMapFragment.class);
        showChild(R.id.parking_alarm, ParkingAlarmFragment.class);
        showChild(R.id.parking_photo, ParkingPhotoFragment.class);
        // The sheet's stops depend on the laid-out height, so it is placed after the first layout.
        view.post(this::initMapPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocationPermissionTipView tipView = requireView().findViewById(R.id.galneDexTripView);
        tipView.checkHasPermission();
    }

    /**
     * The compass moves into the AR screen as the shared element.
     */
    @Nullable
    @Override
    public View getTransitionView() {
        View view = getView();
        return view == null ? null : view.findViewById(R.id.compass_container);
    }

    public void refresh(@Nullable LastParking lastParking) {
        View view = getView();
        if (view == null) {
            return;
        }
        TextView parkingTime = view.findViewById(R.id.txt_parking_time);
        if (lastParking == null || lastParking.isNull()) {
            parkingTime.setText(R.string.feature_activate_after_parking);
            return;
        }
        String text = TimeUtils.DateFormatter.commonFormat(lastParking.getParkingTime());
        if (!TextUtils.isEmpty(lastParking.getAddress())) {
            text = text + "\n" + lastParking.getAddress();
        }
        parkingTime.setText(text);
    }

    public void onPeopleLocationChanged(@NonNull Location location) {
        Fragment map = getChildFragmentManager().findFragmentById(R.id.map);
        if (map instanceof GalneDexMapFragment && map.isAdded()) {
            ((GalneDexMapFragment) map).onPeopleLocationChanged(location);
        }
    }

    public boolean getShowParkingPhoto() {
        return showParkingPhoto;
    }

    /**
     * Shows the parking photo over the screen, or takes it away.
     */
    public void setShowParkingPhoto(boolean show) {
        showParkingPhoto = show;
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        Fragment photo = fm.findFragmentByTag(PHOTO_DIALOG_TAG);
        if (show && photo == null) {
            fm.beginTransaction().add(R.id.parking_photo_dialog, new ParkingPhotoDialogFragment(), PHOTO_DIALOG_TAG)
                    .commitAllowingStateLoss();
        } else if (!show && photo != null) {
            fm.beginTransaction().remove(photo).commitAllowingStateLoss();
        }
    }

    /**
     * The map sheet rests on the lower third of the screen, unless the user chose to open the car
     * finder with the map shown.
     */
    private void initMapPosition() {
        View view = getView();
        Fragment map = getChildFragmentManager().findFragmentById(R.id.map);
        if (view == null || !(map instanceof GalneDexMapFragment) || map.getView() == null) {
            return;
        }
        ((GalneDexMapFragment) map).initMapPosition(view.getHeight() * 2 / 3f, !commonDao.getDefaultMapModeEnable());
    }

    private void showChild(@IdRes int containerId, Class<? extends Fragment> clazz) {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = FragmentLauncher.findOrCreate(requireContext(), fm, clazz, clazz.getSimpleName(), null);
        if (!fragment.isAdded() && !fragment.isInLayout()) {
            fm.beginTransaction().replace(containerId, fragment, clazz.getSimpleName()).commitNowAllowingStateLoss();
        }
    }
}
