/*
 * Shows the mileage unlock screen by placing MileageSubscriptionFragment in the single-fragment
 * container. start opens it from an activity, and forNotification wraps the same launch in a
 * PendingIntent for use from a notification.
 */
package us.tallerio.zus.mileage.ui;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;

public class MileageSubscriptionActivity extends BaseActivity {

    private static final int REQUEST_CODE = 1110;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MileageSubscriptionActivity.class);
        activity.startActivity(intent);
    }

    public static PendingIntent forNotification(Application app) {
        // FLAG_ONE_SHOT makes the returned PendingIntent usable only once, so sending it a second
        // time does not launch the screen again.
        return PendingIntent.getActivity(app, REQUEST_CODE, new Intent(app, MileageSubscriptionActivity.class), PendingIntent
                .FLAG_ONE_SHOT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSubscriptionFragment();
        setupTitle();
    }

    private void setupTitle() {
        setTitle(R.string.mileage_unlock);
    }

    private void showSubscriptionFragment() {
        // There is no saved-state check here, so every onCreate, including one after recreation,
        // replaces whatever is in the container with a new fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.only_fragment_container, new MileageSubscriptionFragment())
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_frag_container;
    }

    @Override
    public String getTrackerPageName() {
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
