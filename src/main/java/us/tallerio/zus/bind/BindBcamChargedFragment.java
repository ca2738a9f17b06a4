/*
 * One step of adding a backup camera, built on BaseBindFragment by overriding resource-id getters
 * for the title, button texts, banner images and the image and description arrays. The primary
 * button opens BindBackupCameraFragment inside BindDeviceActivity. The secondary button sends the
 * user to the buy page for the BC type, tagged with a settings source string. Tracking events mark
 * when this step's view is created and when a connection result arrives.
 */
package us.tallerio.zus.bind;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import us.tallerio.tracker.SettingsEvent;
import us.tallerio.zus.R;
import us.tallerio.zus.app.data.CommonRepo;

public class BindBcamChargedFragment extends BaseBindFragment {

    @Override
    protected int[] getBannerImageResIds() {
        return new int[]{R.drawable.bcam_pairing_1};
    }

    @Override
    protected void onPrimaryClick() {
        // The activity is passed as the context, so this should run only while the fragment is
        // attached.
        BindDeviceActivity.Companion.start(getActivity(), BindBackupCameraFragment.class);

    }

    @Override
    protected void onSecondaryClick() {
        // mCommonDao is filled by BaseBindFragmentInjector, so this click must come after
        // injection.
        mCommonDao.goToBuyUrl(this, CommonRepo.BuyType.BC, "settings_add_bc");
    }

    @Override
    protected int getTitleResId() {
        return R.string.add_device_one;
    }

    @Override
    protected int getPrimaryTextResId() {
        return R.string.bind_zus_backup_camera_btn_check_charged;
    }

    @Override
    protected int getSecondaryTextResId() {
        return 0;
    }

    @Override
    protected int getImageArrayResId() {
        return R.array.bind_backup_camera_period_array;
    }

    @Override
    protected int getDescArrayResId() {
        return R.array.bind_backup_camera_desc_array;
    }

    @Override
    protected void onNetworkError() {

    }

    @Override
    protected void onScanFailed() {

    }

    @Override
    protected void onUnknownError() {

    }

    @Override
    protected void onConnectionResult(boolean result) {
        SettingsEvent.Companion.bindBcSuccess();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsEvent.Companion.bindBcStart();
    }
}
