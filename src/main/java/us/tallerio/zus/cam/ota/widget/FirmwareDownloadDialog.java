/*
 * Shows firmware download progress. onCreate sets the layout and binds the two views. update
 * writes a progress string, and complete hides the image, shows a completion message and dismisses
 * the dialog two seconds later. Both depend on the views bound in onCreate, so they must be called
 * only after the dialog is shown.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.widgets.component.ThemedDialog;

/**
 * Firmware download dialog
 *
 */
public class FirmwareDownloadDialog extends ThemedDialog {
    @InjectView(R.id.img_download) ImageView mImgDownload;
    @InjectView(R.id.tv_state) TextView mTvState;

    public FirmwareDownloadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_firmware);
        ButterKnife.inject(this);
    }

    /**
     * progress is passed unchanged as the format argument of download_progress.
     */
    public void update(int progress) {
        mTvState.setText(ResourceUtils.getString(R.string.download_progress, progress));
    }

    public void complete() {
        mImgDownload.setVisibility(View.GONE);
        mTvState.setText(ResourceUtils.getString(R.string.download_complete));
        // The dismiss is posted through the text view and runs 2000 ms later.
        mTvState.postDelayed(this::dismissSelf, 2000);
    }

    private void dismissSelf() {
        dismiss();
    }
}
