/*
 * Hosts MileageSettingFragment in the settings layout's container and sets the screen title; start
 * launches this screen from another activity.
 */
package us.tallerio.zus.mileage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.app.analytics.AnalyticsEvents;

@Deprecated
public class MileageSettingsActivity extends BaseActivity {

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.MILEAGE_SETTINGS.getPageName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MileageSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.settings_container, new MileageSettingFragment(), "")
                    .commit();
        }
        setTitle(R.string.mileage_settings_label);
    }
}
