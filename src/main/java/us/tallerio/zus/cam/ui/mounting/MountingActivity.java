/*
 * An activity with a single container that shows one mounting fragment, chosen by the class passed
 * in the launch intent. first, second and third pick the standard, nuts or self-tapping fragment
 * and forward a bundle. FragmentLauncher builds the intent and later instantiates the fragment
 * from it in onCreate or onNewIntent. As MountingHost, the activity stores the vehicle id its
 * fragment reports and returns it on request. It closes when the mount-finish stream emits true.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.Toolbar;
import android.view.ViewGroup;

import butterknife.InjectView;

import timber.log.Timber;

import app.buildconfig.base.FragmentLauncher;
import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.zus.cam.ui.mounting.nuts.NutsMountingFragment;
import us.tallerio.zus.cam.ui.mounting.selftapping.SelfTappingMountingFragment;
import us.tallerio.zus.cam.ui.mounting.standard.StandardMountingFragment;

public class MountingActivity extends BaseActivity implements MountingHost {

    @InjectView(R.id.only_fragment_container)
    ViewGroup fragmentContainer;

    public static String VEHICLE_ID_ARG = "vehicle_id";
    private String vehicleId;

    public static void first(Activity activity, Bundle bundle) {
        start(activity, StandardMountingFragment.class, bundle);
    }

    public static void second(Activity activity, Bundle bundle) {
        start(activity, NutsMountingFragment.class, bundle);
    }

    public static void third(Activity activity, Bundle bundle) {
        start(activity, SelfTappingMountingFragment.class, bundle);
    }

    public static void start(Activity activity, Class<? extends Fragment> fragmentClz) {
        FragmentLauncher.INSTANCE.launch(activity, MountingActivity.class, fragmentClz);
    }

    public static void start(Activity activity, Class<? extends Fragment> fragmentClz,Bundle args) {
        FragmentLauncher.INSTANCE.launch(activity, MountingActivity.class, fragmentClz,args);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment, so only a fresh start adds one.
        if (savedInstanceState == null) {
            // A null result leaves the container empty rather than failing.
            Fragment fragment = FragmentLauncher.INSTANCE.instantiateFragment(this, getIntent());
            if (fragment != null) {
                replaceFragment(fragment, fragment.getClass().getName());
            }
        }

        // The subscription is bound to destroy, so it ends with the activity. Only a true value
        // closes the screen, and false values are ignored.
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

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // An instance that is already running swaps its content for the fragment named in the new
        // intent. A null fragment keeps the current one.
        Fragment fragment = FragmentLauncher.INSTANCE.instantiateFragment(this, intent);
        if (fragment != null) {
            replaceFragment(fragment, fragment.getClass().getName());
        }
    }

    private void replaceFragment(Fragment fragment, String tag) {
        // Popping every back stack entry first leaves no earlier transaction on the stack beneath
        // the new fragment.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(fragmentContainer.getId(), fragment, tag)
                .commit();
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }

    @Override
    public void onVehicleSelected(String vehicleId) {
        // The id is held only in this field. After recreation it is null until the restored
        // fragment calls this again.
        this.vehicleId = vehicleId;
        Timber.e(this.vehicleId);
    }

    @Override
    public String getCurrentVehicleId() {
        // Returns null until onVehicleSelected has been called.
        Timber.e(vehicleId);
        return vehicleId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_only_frag_container;
    }
}
