/*
 * Shows firmware send, verify, update and restart progress in one dialog, using an icon and a line
 * of text. Callers drive it with changeState, which swaps the icon and text only when the new
 * state differs from the last one applied. updateSendProcess and updateUpdateProcess overwrite the
 * text with a percentage. The views are bound in onCreate and cleared in onDetachedFromWindow, so
 * all these calls are valid only while the dialog is attached.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.widgets.component.ThemedDialog;

/**
 * 固件升级提示弹窗
 *
 */
public class FirmwareUpdateDialog extends ThemedDialog {
    @InjectView(R.id.tv_state_des) TextView mTvStateDes;
    @InjectView(R.id.iv_update_state) ImageView mIvUpdateState;

    public FirmwareUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_send_firmware);

        ButterKnife.inject(this);
    }

    /**
     * progress is a fraction. It is scaled by 100 and truncated, so 0.456 becomes 45 and 1.0
     * becomes 100.
     */
    public void updateSendProcess(float progress) {
        mTvStateDes.setText(ResourceUtils.getString(R.string.ota_sending_process,
                (int) (progress * 100)));
    }

    /**
     * Uses the same scaling as updateSendProcess, but fills the ota_updating text instead.
     */
    public void updateUpdateProcess(float process) {
        mTvStateDes.setText(ResourceUtils.getString(R.string.ota_updating,
                (int) (process * 100)));
    }

    /**
     * Holds the last state applied. The equality check keeps repeated calls with the same state
     * from overwriting a percentage that the progress methods wrote into the text.
     */
    private int state;
    public void changeState(@UpdateState int state) {
        if (this.state == state) {
            return;
        }

        this.state = state;

        refreshStateView();
    }

    private void refreshStateView() {
        switch (state) {
            // STATE_SENDING changes only the icon and leaves the current text, so a send
            // percentage from updateSendProcess stays visible.
            case UpdateState.STATE_SENDING:
                mIvUpdateState.setImageResource(R.drawable.ic_sending);
                break;
            case UpdateState.STATE_SENT:
                mIvUpdateState.setImageResource(R.drawable.ic_send_success);
                mTvStateDes.setText(R.string.ota_sent_successfully);
                break;
            case UpdateState.STATE_VERIFYING:
                mIvUpdateState.setImageResource(R.drawable.ic_verifying);
                mTvStateDes.setText(R.string.ota_verifying);
                break;
            case UpdateState.STATE_VERIFIED:
                mIvUpdateState.setImageResource(R.drawable.ic_verify_success);
                mTvStateDes.setText(R.string.ota_verified_successfully);
                break;
            case UpdateState.STATE_VERIFY_FAILED:
                mIvUpdateState.setImageResource(R.drawable.ic_verify_fail);
                mTvStateDes.setText(R.string.ota_verified_failed);
                break;
            case UpdateState.STATE_UPDATING:
                mIvUpdateState.setImageResource(R.drawable.ic_updating);
                mTvStateDes.setText(R.string.ota_updating_);
                break;
            case UpdateState.STATE_UPDATE_SUCCESS:
                mIvUpdateState.setImageResource(R.drawable.ic_update_success);
                mTvStateDes.setText(R.string.ota_update_successfully);
                break;
            case UpdateState.STATE_RESTARTING:
                mIvUpdateState.setImageResource(R.drawable.ic_restarting);
                mTvStateDes.setText(R.string.ota_restart_backup_camera);
                break;
            case UpdateState.STATE_RESTART_SUCCESS:
                mIvUpdateState.setImageResource(R.drawable.ic_restart_success);
                mTvStateDes.setText(R.string.ota_restart_successfully);
                break;
            // STATE_PENDING, and any int outside the annotation, ends up here and leaves both
            // views unchanged.
            default:
                // STATE_PENDING

                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the bound fields; any progress or state call after this reaches null views.
        ButterKnife.reset(this);
    }

    /**
     * SOURCE retention means the annotation only guides lint and IDE checks; at runtime any int
     * can still be passed to changeState.
     */
    @IntDef({UpdateState.STATE_SENDING, UpdateState.STATE_SENT, UpdateState.STATE_PENDING,
            UpdateState.STATE_VERIFYING, UpdateState.STATE_VERIFIED, UpdateState.STATE_VERIFY_FAILED,
            UpdateState.STATE_UPDATING, UpdateState.STATE_UPDATE_SUCCESS,
            UpdateState.STATE_RESTARTING, UpdateState.STATE_RESTART_SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateState {
        int STATE_SENDING = 0;
        int STATE_SENT = 1;
        int STATE_PENDING = 2;
        int STATE_VERIFYING = 3;
        int STATE_VERIFIED = 4;
        int STATE_VERIFY_FAILED = 6;
        int STATE_UPDATING = 7;
        int STATE_UPDATE_SUCCESS = 8;
        int STATE_RESTARTING = 9;
        int STATE_RESTART_SUCCESS = 10;
    }
}
