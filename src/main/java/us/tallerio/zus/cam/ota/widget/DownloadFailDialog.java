/*
 * Cancelable themed dialog with a try-again button and a cancel button. Try-again runs the
 * listener given to setOnTryAgain, if one is set, and both buttons then dismiss the dialog.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class DownloadFailDialog extends ThemedDialog {

	private OnTryAgainListener tryAgainListener;

	public DownloadFailDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_download_fail);
		setCancelable(true);

		findViewById(R.id.try_again)
				.setOnClickListener(this::onTryAgainClicked);
		findViewById(R.id.btn_cancel)
				.setOnClickListener(this::onCancelClicked);
	}

	/**
	 * The listener runs before dismiss; with no listener the button just closes the dialog.
	 */
	private void onTryAgainClicked(View v) {
		if (tryAgainListener != null) {
			tryAgainListener.click();
		}
		this.dismiss();
	}

	private void onCancelClicked(View v) {
		this.dismiss();
	}

	/**
	 * The listener is read at click time, so it can be set before or after the dialog is shown.
	 */
	public void setOnTryAgain(OnTryAgainListener listener) {
		tryAgainListener = listener;
	}

	public interface OnTryAgainListener {
		void click();
	}
}
