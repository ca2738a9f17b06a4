/*
 * Binds the calibration screen's views to the activity's fields and wires two click handlers. It
 * looks each id up in the source through the ButterKnife finder and casts it to the field's type.
 * inject needs the layout to exist already, because findRequiredView fails when an id is missing.
 * reset nulls the five view fields so the activity no longer holds the views, but it leaves the
 * click listeners on them.
 */
package us.tallerio.zus.cam.ui.setting.guideline;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.setting.guideline.widget.GuideLineView;
import us.tallerio.zus.cam.ui.widget.CameraStateView;

/**
 * T is bounded to the activity so the injector can write its package-private fields and call its
 * package-private click methods directly.
 */
public class BackupCameraCalibrateActivity$$ViewInjector<T extends BackupCameraCalibrateActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mFlVideo = finder.castView((View) finder.findRequiredView(source, R.id.fl_video, "field 'mFlVideo'"), R.id.fl_video, "field 'mFlVideo'");
        target.mCameraStateView = finder.castView((View) finder.findRequiredView(source, R.id.camera_state_view, "field 'mCameraStateView'"), R.id.camera_state_view, "field 'mCameraStateView'");
        target.mGuidelineView = finder.castView((View) finder.findRequiredView(source, R.id.guideline_view, "field 'mGuidelineView'"), R.id.guideline_view, "field 'mGuidelineView'");
        View view;
        // The save button is looked up once and the same view is used for both the field cast and
        // the listener; the description names both uses so a missing id reports each of them.
        view = (View) finder.findRequiredView(source, R.id.btn_calibrate_guideline_save, "field 'mBtmSave' and method 'clickSave'");
        target.mBtmSave = finder.castView(view, R.id.btn_calibrate_guideline_save, "field 'mBtmSave'");
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // calls clickSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSave();
            }
        });
        target.mTvMobileHelp = finder.castView((View) finder.findRequiredView(source, R.id.tv_mobile_carrier_help, "field 'mTvMobileHelp'"), R.id.tv_mobile_carrier_help, "field 'mTvMobileHelp'");
        // The tip view only gets a listener and has no field, so reset has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.calibrate_guideline_tip, "method 'showCalibrateTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showCalibrateTip();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the listeners still hold target until the views themselves
        // are released.
        target.mFlVideo = null;
        target.mCameraStateView = null;
        target.mGuidelineView = null;
        target.mBtmSave = null;
        target.mTvMobileHelp = null;
    }
}
