/*
 * A screen showing a four-page image-and-text guide under a fixed title, with the guide's action
 * turned off. getLayoutResId names the layout vehicle_management_how_it_works, and
 * getTrackerPageName returns a constant page name.
 */
package us.tallerio.zus.vehiclemanagement;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.GuideView;

public class HowItWorksActivity extends BaseActivity {

    @InjectView(R.id.how_it_works_guide)
    GuideView howItWorksGuideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupGuide uses howItWorksGuideView, so the view is bound first.
        ButterKnife.inject(this);
        setupGuide();
    }

    private void setupGuide() {
        // Each call returns the guide itself, so the calls chain; pages are added in step order 1
        // to 4, each pairing a drawable with a string.
        howItWorksGuideView
                .setActionEnabled(false)
                .addPage(R.drawable.how_it_works_guide_step_1, R.string.how_it_works_step_1)
                .addPage(R.drawable.how_it_works_guide_step_2, R.string.how_it_works_step_2)
                .addPage(R.drawable.how_it_works_guide_step_3, R.string.how_it_works_step_3)
                .addPage(R.drawable.how_it_works_guide_step_4, R.string.how_it_works_step_4);
        setTitle(R.string.how_it_works_title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.vehicle_management_how_it_works;
    }

    public String getTrackerPageName() {
        return "pv_vehicle_management_how_it_works";
    }
}
