/*
 * Hosts the car service screen, choosing one of two fragments by whether RegionUtil reports an
 * America user and placing it in the layout's container.
 */
package us.tallerio.zus.carservice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import app.buildconfig.base.FragmentLauncher;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.carservice.ui.fragment.CSAmericanFragment;
import us.tallerio.zus.carservice.ui.fragment.CSNoAmericanFragment;
import us.tallerio.zus.util.RegionUtil;

public class VehicleServiceActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VehicleServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.car_service_title);

        showServiceFragment();
    }

    private void showServiceFragment() {
        String tag;
        Class fragmentCls;
        // The region check sets both the fragment class and its tag, so each region's fragment is
        // held under its own tag.
        if (RegionUtil.INSTANCE.isAmericaUser(getActivity())) {
            tag = "CSAmericanFragment";
            fragmentCls = CSAmericanFragment.class;
        } else {
            tag = "CSNoAmericanFragment";
            fragmentCls = CSNoAmericanFragment.class;
        }

        // The same tag goes to findOrCreate and to replace, so the fragment committed here carries
        // the tag that later lookups pass in.
        Fragment fragment = FragmentLauncher.findOrCreate(getActivity(), getSupportFragmentManager(), fragmentCls, tag, null);
        // When FragmentLauncher reports the fragment as visible, no transaction runs and whatever
        // is in the container stays in place.
        if (!FragmentLauncher.isVisible(fragment)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_service;
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }
}
