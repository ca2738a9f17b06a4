/*
 * Shows the basic mileage log screen: it sets the title and adds a MileagePurchaseFragment to
 * fl_container under that fragment's FRAGMENT_TAG, and it reports a fixed tracker page name.
 */
package us.tallerio.zus.mileage.ui;

import android.os.Bundle;

import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;

public class MileageLogBasicActivity extends BaseActivity {
    private static final String PAGE_NAME = "mileage_log_basic";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage_log_basic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionTitle(R.string.mileage_log_basic_title);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, new MileagePurchaseFragment(), MileagePurchaseFragment.FRAGMENT_TAG)
                .commit();
    }


    @Override
    public String getTrackerPageName() {
        return PAGE_NAME;
    }
}
