/*
 * Hosts one of two guide screens in a shared container, picked by a string extra: an add-device
 * fragment or the mileage main fragment. The static launchers start it with the chosen type, and
 * onCreate reads the extra and calls the matching show method. Each show method creates its
 * fragment on first use and adds it, or shows the one already held, and hides the other if it
 * exists. Every fragment transaction is committed allowing state loss.
 */
package us.tallerio.zus.mileage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import us.tallerio.zus.R;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.di.component.ZusComponent;

public class MileageSettingUnusualActivity extends ZusActivity {

    public static final String EXTRA_TYPE = "TYPE";
    public static final String TYPE_NO_DEVICE = "NO_DEVICE";
    public static final String TYPE_NO_MILEAGE = "NO_MILEAGE";

    /**
     * Null until the matching show method first creates it; kept so later calls show the same
     * instance instead of adding a second one.
     */
    private Fragment deviceFragment, mileageFragment;

    private void addFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, where commit would throw.
        getSupportFragmentManager().beginTransaction().add(R.id.setting_unusual_container, fragment)
                .show(fragment).commitAllowingStateLoss();
    }

    public static void noDevice(Activity activity) {
        Intent intent = new Intent(activity, MileageSettingUnusualActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_NO_DEVICE);
        activity.startActivity(intent);
    }

    public static void noOpenMileage(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MileageSettingUnusualActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_NO_MILEAGE);
        activity.startActivity(intent);
    }

    /**
     * Add-device guide for a user without a device; the mileage fragment, if present, is hidden.
     */
    private void showNoDevice() {
        if (deviceFragment == null) {
            deviceFragment = new MileageGuideAddDeviceFragment();
            addFragment(deviceFragment);
        } else showFragment(deviceFragment);

        if (mileageFragment != null) {
            hideFragment(mileageFragment);
        }
    }

    /**
     * The mileage screen, for a user who has not turned mileage on; the add-device guide, if
     * present, is hidden.
     */
    private void showNoMileage() {
        if (mileageFragment == null) {
            mileageFragment = MileageMainFragment.newInstance();
            addFragment(mileageFragment);
        } else showFragment(mileageFragment);

        if (deviceFragment != null) {
            hideFragment(deviceFragment);
        }
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mileage_unusual_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.mileage_settings_label);
        // Any value other than TYPE_NO_MILEAGE, including a missing extra, falls to the no-device
        // screen; noDevice sets TYPE_NO_DEVICE, which lands here too.
        if (TYPE_NO_MILEAGE.equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            showNoMileage();
        } else {
            showNoDevice();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Instance state is deliberately not saved.
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {
    }
}
