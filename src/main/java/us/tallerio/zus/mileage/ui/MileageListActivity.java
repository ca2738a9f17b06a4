/*
 * Hosts the mileage main fragment in fl_content, optionally opened at a given year and month.
 * startWithYearMonth passes both as extras with FLAG_ACTIVITY_CLEAR_TOP, so activities above an
 * existing instance in the task are cleared. onCreate turns the extras into the fragment's
 * arguments.
 */
package us.tallerio.zus.mileage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;

/**
 * 里程列表界面
 */
public class MileageListActivity extends BaseActivity {

    private MileageMainFragment mainFragment;

    private static final String EXTRA_YEAR = "MileageActivity.ARG_YEAR";
    private static final String EXTRA_MONTH = "MileageActivity.ARG_MONTH";

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mileage_main;
    }

    public static void startWithYearMonth(Context context, int year, int month) {
        Intent intent = new Intent(context, MileageListActivity.class);
        intent.putExtra(EXTRA_YEAR, year);
        intent.putExtra(EXTRA_MONTH, month);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int year = intent.getIntExtra(EXTRA_YEAR, -1);
        int month = intent.getIntExtra(EXTRA_MONTH, -1);

        // After recreation the fragment manager restores the fragment itself, so the existing one
        // is kept and a second add is skipped.
        if (savedInstanceState != null) {
            mainFragment = (MileageMainFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
            if (mainFragment != null) {
                return;
            }
        }

        // Both extras default to -1. If either is missing, for example a month given without a
        // year, the fragment is created with no year or month.
        if (year != -1 && month != -1) {
            mainFragment = MileageMainFragment.newInstance(year, month);
        } else {
            mainFragment = MileageMainFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mainFragment).commit();
    }

    public String getTrackerPageName() {
        return null;
    }
}
