/*
 * Shows a two-page safety guide whose action button opens vehicle management to edit the current
 * vehicle. The guide view is bound by the ButterKnife injector and the vehicle provider is
 * injected through Guice. Both must be in place before onViewCreated adds the pages and the
 * action.
 */
package us.tallerio.zus.safety.ui;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.google.inject.Inject;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.widgets.GuideView;

public class SafetyCenterAddDeviceFragment extends BaseFragment {

    @InjectView(R.id.guide_view_first_scan)
    GuideView mGuideViewFirstScan;
    @Inject
    CurrentVehicleProvider accountInteractor;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safety_center_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGuideViewFirstScan.addPage(R.drawable.safety_first_scan_1, R.string.bottom_safety_center, R.string.safety_center_guide_des_1);
        mGuideViewFirstScan.addPage(R.drawable.safety_first_scan_2, R.string.bottom_safety_center, R.string.safety_center_guide_des_2);
        // The method reference is the action's click listener, so each tap runs openAddDevice and
        // reads the current vehicle at that moment.
        mGuideViewFirstScan.action(R.string.add_zus_smart_device, this::openAddDevice);

    }


    private void openAddDevice(View view) {
        // accountInteractor.get() is called at click time, so the id passed is that of whichever
        // vehicle is current when the user taps, not when the view was built.
        new AppNavigator(getActivity()).openVehicleManagementActivityForEdit(accountInteractor.get().getId());
    }

    @Override
    protected String pageName() {
        return AnalyticsEvents.SAFETY_CENTER_ADD_DEVICE.getPageName();
    }

}
