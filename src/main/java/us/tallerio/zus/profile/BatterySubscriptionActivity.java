/*
 * Screen that shows a PaymentFragment in its single fragment container under the subscription
 * title; start() launches it from another activity.
 */
package us.tallerio.zus.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.subscription.ui.PaymentFragment;

public class BatterySubscriptionActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BatterySubscriptionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation, so the container always ends up holding a
        // new PaymentFragment.
        showSubscriptionFragment();
        setTitle(R.string.subscription);
    }

    private void showSubscriptionFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.only_fragment_container, new PaymentFragment()).commit();
    }

    /**
     * This layout has to provide only_fragment_container for the transaction above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_only_frag_container;
    }

    public String getTrackerPageName() {
        return null;
    }

}
