/*
 * Shows the same two-page safety guide with a first-scan action that leads into the safety center
 * page. A tap asks the current vehicle's device manager whether a scan is possible. If it is,
 * control goes straight to the parent fragment. If not, a dialog lets the user confirm scanning
 * anyway. Navigation only happens when the parent fragment implements SafetyCenterHost.
 */
package us.tallerio.zus.safety.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.google.inject.Inject;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.widgets.GuideView;

public class SafetyCenterFirstScanFragment extends BaseFragment {

    @InjectView(R.id.guide_view_first_scan)
    GuideView mGuideViewFirstScan;
    @Inject
    CurrentVehicleProvider accountInteractor;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle
                                     savedInstanceState) {
        return inflater.inflate(R.layout.fragment_safety_center_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGuideViewFirstScan.addPage(R.drawable.safety_first_scan_1, R.string.bottom_safety_center, R.string.safety_center_guide_des_1);
        mGuideViewFirstScan.addPage(R.drawable.safety_first_scan_2, R.string.bottom_safety_center, R.string.safety_center_guide_des_2);
        mGuideViewFirstScan.action(R.string.first_scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleScanClick();
            }
        });

    }

    private void handleScanClick() {

        // The check runs on every tap, so a device that becomes scannable while the guide is shown
        // skips the dialog on the next tap.
        if (accountInteractor.get().getDeviceManager().isSafetyCenterCanScan()) {
            navigateToSafetyCenter();
        } else {
            // The cancel button has a null listener, so it only dismisses the dialog and no
            // navigation follows.
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.safety_scan_while_device_disconnected)
                    .setPositiveButton(R.string.safety_dialog_scan,
                            (dialog, which) -> onDialogScanConfirmed(dialog, which))
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show();
        }

    }

    /**
     * Both arguments are ignored; confirming acts exactly like a tap made while scanning is
     * allowed.
     */
    private void onDialogScanConfirmed(DialogInterface dialog, int which) {
        navigateToSafetyCenter();
    }

    private void navigateToSafetyCenter() {

        Fragment parent = getParentFragment();
        // When the parent is not a SafetyCenterHost, or there is no parent (instanceof is false
        // for null), the tap does nothing.
        if (parent instanceof SafetyCenterHost) {
            ((SafetyCenterHost) parent).navSafetyCenterPage();
        }
    }

    @Override
    protected String pageName() {
        return AnalyticsEvents.SAFETY_CENTER_FIRST_SCAN.getPageName();
    }
}
