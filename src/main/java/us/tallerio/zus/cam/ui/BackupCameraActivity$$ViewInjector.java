package us.tallerio.zus.cam.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.cam.ui.widget.BCamFilterView;
import us.tallerio.zus.cam.ui.widget.BatteryView;
import us.tallerio.zus.cam.ui.widget.CameraStateView;
import us.tallerio.zus.cam.ui.widget.SwitchAnimImageView;

public class BackupCameraActivity$$ViewInjector<T extends BackupCameraActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mRlTop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'"), R.id.rl_top, "field 'mRlTop'");
        target.mBatteryView = (BatteryView) finder.castView((View) finder.findRequiredView(source, R.id.batteryView, "field 'mBatteryView'"), R.id.batteryView, "field 'mBatteryView'");
        target.mFlBattery = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_battery, "field 'mFlBattery'"), R.id.fl_battery, "field 'mFlBattery'");
        target.mFlVideo = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_video, "field 'mFlVideo'"), R.id.fl_video, "field 'mFlVideo'");
        target.mLLState = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_state, "field 'mLLState'"), R.id.ll_state, "field 'mLLState'");
        target.mImgBle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_ble, "field 'mImgBle'"), R.id.img_ble, "field 'mImgBle'");
        target.mImgWifi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_wifi, "field 'mImgWifi'"), R.id.img_wifi, "field 'mImgWifi'");
        // One lookup serves both the field and its click handler.
        view = (View) finder.findRequiredView(source, R.id.img_full_screen, "field 'mImgFullScreen' and method 'clickFullScreen'");
        target.mImgFullScreen = (ImageView) finder.castView(view, R.id.img_full_screen, "field 'mImgFullScreen'");
        // Drops further clicks until a main-thread post re-enables them, so a double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickFullScreen();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_night_vision, "field 'mImgNightVision' and method 'clickNightVision'");
        target.mImgNightVision = (SwitchAnimImageView) finder.castView(view, R.id.img_night_vision, "field 'mImgNightVision'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickNightVision();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_mount, "field 'mTvMount' and method 'clickMount'");
        target.mTvMount = (TextView) finder.castView(view, R.id.tv_mount, "field 'mTvMount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickMount();
            }
        });
        target.mStateView = (CameraStateView) finder.castView((View) finder.findRequiredView(source, R.id.camera_state_view, "field 'mStateView'"), R.id.camera_state_view, "field 'mStateView'");
        view = (View) finder.findRequiredView(source, R.id.img_mount_close, "field 'imgMountClose' and method 'clickMountClose'");
        target.imgMountClose = (ImageView) finder.castView(view, R.id.img_mount_close, "field 'imgMountClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickMountClose();
            }
        });
        target.mGuideLineView = (GuideLineView) finder.castView((View) finder.findRequiredView(source, R.id.guideline_view, "field 'mGuideLineView'"), R.id.guideline_view, "field 'mGuideLineView'");
        view = (View) finder.findRequiredView(source, R.id.tv_mobile_carrier_help, "field 'mTvMobileHelp' and method 'clickMobileHelp'");
        target.mTvMobileHelp = (TextView) finder.castView(view, R.id.tv_mobile_carrier_help, "field 'mTvMobileHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickMobileHelp();
            }
        });
        target.mFilterView = (BCamFilterView) finder.castView((View) finder.findRequiredView(source, R.id.filter_view, "field 'mFilterView'"), R.id.filter_view, "field 'mFilterView'");
        target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
        // Only a click handler is bound here; there is no field.
        view = (View) finder.findRequiredView(source, R.id.img_back, "method 'clickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    /**
     * Only clears the fields; click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.mRlTop = null;
        target.mBatteryView = null;
        target.mFlBattery = null;
        target.mFlVideo = null;
        target.mLLState = null;
        target.mImgBle = null;
        target.mImgWifi = null;
        target.mImgFullScreen = null;
        target.mImgNightVision = null;
        target.mTvMount = null;
        target.mStateView = null;
        target.imgMountClose = null;
        target.mGuideLineView = null;
        target.mTvMobileHelp = null;
        target.mFilterView = null;
        target.mProgressBar = null;
    }
}
