/*
 * A one-page guide screen. It inflates its layout, sets the toolbar title, and adds one
 * illustrated page to the guide view. The page's action button starts the device binding flow with
 * the camera binding fragment. mGuideView is used only in onViewCreated, once the view exists.
 */
package us.tallerio.zus.cam.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.bind.BindDeviceActivity;
import us.tallerio.zus.bind.BindCameraFragment;
import us.tallerio.zus.widgets.GuideView;

@Deprecated
public class WalmartNoBcamFragment extends BaseFragment {

    @InjectView(R.id.walmart_guide_view)
    GuideView mGuideView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_walmart_no_bcam, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.guide_backup_camera_actionbar_title);

        // The step image, tip title and tip description make up the page. The chained action call
        // supplies the button label and a click handler that calls bindDevice.
        mGuideView.addPage(
                R.drawable.guide_buy_bcam_step,
                R.string.guide_backup_camera_tips_title_1,
                R.string.guide_backup_camera_tips_desc_1)
                .action(R.string.guide_backup_camera_tips_bind, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindDevice();
                    }
                });
    }

    /**
     * Opens BindDeviceActivity with BindCameraFragment as the content to show. getActivity() is
     * the activity this fragment is attached to.
     */
    private void bindDevice() {
        BindDeviceActivity.start(getActivity(), BindCameraFragment.class);
    }

}
