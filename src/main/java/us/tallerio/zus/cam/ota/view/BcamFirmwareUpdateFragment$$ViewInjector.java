/*
 * Binds the four views of the firmware send-and-update fragment (step title, step description,
 * send button and contact label) from the given source into the fragment's fields. No click
 * listeners are set here; the fragment attaches its own. reset sets all four fields back to null.
 */
package us.tallerio.zus.cam.ota.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class BcamFirmwareUpdateFragment$$ViewInjector<T extends us.tallerio.zus.cam.ota.view.BcamFirmwareUpdateFragment>
        implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required, so a layout missing any of these ids fails with a message naming
     * the field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_step_title, "field 'mTvStepTitle'");
        target.mTvStepTitle = finder.<TextView>castView(view, R.id.tv_step_title, "field 'mTvStepTitle'");
        view = finder.findRequiredView(source, R.id.tv_step_des, "field 'mTvStepDes'");
        target.mTvStepDes = finder.<TextView>castView(view, R.id.tv_step_des, "field 'mTvStepDes'");
        view = finder.findRequiredView(source, R.id.btn_send, "field 'mBtnSend'");
        target.mBtnSend = finder.<Button>castView(view, R.id.btn_send, "field 'mBtnSend'");
        view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs'");
        target.mTvContactUs = finder.<TextView>castView(view, R.id.tv_contact_us, "field 'mTvContactUs'");
    }

    @Override
    public void reset(T target) {
        target.mTvStepTitle = null;
        target.mTvStepDes = null;
        target.mBtnSend = null;
        target.mTvContactUs = null;
    }
}
