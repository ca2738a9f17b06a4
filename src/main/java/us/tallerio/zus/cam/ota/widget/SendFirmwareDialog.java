/*
 * Themed dialog that shows one step of a firmware send-and-update flow at a time. changeState
 * stores a state constant and, only when it differs from the current one, sets the matching icon
 * and text through updateStateViews. updateSendProcess and updateUpdateProcess overwrite the text
 * with a percentage. The views are bound in onCreate, so every method that touches them needs the
 * dialog created first.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class SendFirmwareDialog extends ThemedDialog {

	TextView stateDescView;
	ImageView stateImageView;

	/**
	 * Source-retained int constants for changeState. No constant has the value 5, and
	 * STATE_RESERVED_2 has no case in updateStateViews, so it leaves the views unchanged.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface SendFirmwareState {
		int STATE_SENDING = 0;
		int STATE_SEND_SUCCESS = 1;
		int STATE_RESERVED_2 = 2;
		int STATE_VERIFYING = 3;
		int STATE_VERIFY_SUCCESS = 4;
		int STATE_VERIFY_FAILED = 6;
		int STATE_UPDATING = 7;
		int STATE_UPDATE_SUCCESS = 8;
		int STATE_RESTARTING = 9;
		int STATE_RESTART_SUCCESS = 10;
	}

	/**
	 * Starts at 0, equal to STATE_SENDING, so a first changeState(STATE_SENDING) returns early and
	 * sets no sending icon.
	 */
	private int state;

	public SendFirmwareDialog(@NonNull Context context) {
		super(context);
	}

	/**
	 * A value with no case leaves both views as they were.
	 */
	private void updateStateViews() {
		switch (state) {
			case SendFirmwareState.STATE_VERIFYING:
				stateImageView.setImageResource(R.drawable.ic_verifying);
				stateDescView.setText(R.string.ota_verifying);

				break;
			case SendFirmwareState.STATE_VERIFY_FAILED:
				stateImageView.setImageResource(R.drawable.ic_verify_fail);
				stateDescView.setText(R.string.ota_verified_failed);
				break;
			// Only the icon changes here; the text is left for updateSendProcess to fill.
			case SendFirmwareState.STATE_SENDING:
				stateImageView.setImageResource(R.drawable.ic_sending);
				break;
			case SendFirmwareState.STATE_SEND_SUCCESS:
				stateImageView.setImageResource(R.drawable.ic_send_success);
				stateDescView.setText(R.string.ota_sent_successfully);
				break;
			case SendFirmwareState.STATE_VERIFY_SUCCESS:
				stateImageView.setImageResource(R.drawable.ic_verify_success);
				stateDescView.setText(R.string.ota_verified_successfully);
				break;
			case SendFirmwareState.STATE_UPDATING:
				stateImageView.setImageResource(R.drawable.ic_updating);
				stateDescView.setText(R.string.ota_updating_);
				break;
			case SendFirmwareState.STATE_UPDATE_SUCCESS:
				stateImageView.setImageResource(R.drawable.ic_update_success);
				stateDescView.setText(R.string.ota_update_successfully);
				break;
			case SendFirmwareState.STATE_RESTARTING:
				stateImageView.setImageResource(R.drawable.ic_restarting);
				stateDescView.setText(R.string.ota_restart_backup_camera);
				break;
			case SendFirmwareState.STATE_RESTART_SUCCESS:
				stateImageView.setImageResource(R.drawable.ic_restart_success);
				stateDescView.setText(R.string.ota_restart_successfully);
				break;
		}
	}

	public void changeState(@SendFirmwareState int state) {
		// Repeating the current state returns early, so it does not overwrite text written by the
		// progress methods.
		if (this.state == state) {
			return;
		}
		this.state = state;
		updateStateViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_send_firmware);
		stateDescView = (TextView) findViewById(R.id.tv_state_des);
		stateImageView = (ImageView) findViewById(R.id.iv_update_state);
	}

	/**
	 * process is a fraction: 0.456 becomes (int) 45.6 = 45, truncated rather than rounded.
	 */
	public void updateSendProcess(float process) {
		stateDescView.setText(ResourceUtils.getString(R.string.ota_sending_process,
				(int)(process * 100)));
	}

	/**
	 * Same scaling as updateSendProcess with a different string; neither progress method changes
	 * state.
	 */
	public void updateUpdateProcess(float process) {
		stateDescView.setText(ResourceUtils.getString(R.string.ota_updating,
				(int)(process * 100)));
	}
}
