/*
 * Themed dialog that reports download progress. onCreate binds the image and text views, update
 * writes a formatted progress string, and complete hides the image, shows a finished message and
 * dismisses the dialog two seconds later.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.component.ThemedDialog;

public class DownloadFirmwareDialog extends ThemedDialog {

	ImageView downloadImage;
	TextView stateText;

	public DownloadFirmwareDialog(@NonNull Context context) {
		super(context);
	}

	/**
	 * The views are bound in onCreate, so complete and update need the dialog created first or
	 * they meet null fields.
	 */
	public void complete() {
		downloadImage.setVisibility(View.GONE);
		stateText.setText(ResourceUtils.getString(R.string.download_complete));
		// The dismiss is posted to the text view with a 2000 ms delay, so it runs on the UI thread
		// after the message has been visible.
		stateText.postDelayed(this::dismiss, 2000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_download_firmware);
		downloadImage = (ImageView) findViewById(R.id.img_download);
		stateText = (TextView) findViewById(R.id.tv_state);
	}

	/**
	 * progress is the format argument of the string resource.
	 */
	public void update(int progress) {
		stateText.setText(ResourceUtils.getString(R.string.download_progress, progress));
	}

}
