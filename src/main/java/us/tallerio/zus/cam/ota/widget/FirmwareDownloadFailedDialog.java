/*
 * Dialog shown after a firmware download fails, offering retry or cancel. Retry runs an optional
 * listener and then dismisses; cancel logs an analytics click and then dismisses.
 */
package us.tallerio.zus.cam.ota.widget;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.widgets.component.ThemedDialog;

/**
 * Firmware download failed dialog
 *
 */
public class FirmwareDownloadFailedDialog extends ThemedDialog {
    public FirmwareDownloadFailedDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_fail);
        ButterKnife.inject(this);
        setCancelable(true);
    }

    /**
     * Stays null until setOnTryAgain is called; in that case tryAgain skips the callback but still
     * dismisses.
     */
    private OnTryAgainListener tryAgainListener;
    public void setOnTryAgain(OnTryAgainListener tryAgainListener) {
        this.tryAgainListener = tryAgainListener;
    }


    @OnClick(R.id.try_again)
    public void tryAgain() {
        if (tryAgainListener != null) {
            tryAgainListener.click();
        }
        dismiss();
    }

    /**
     * Because this overrides Dialog.cancel, a back press on this cancelable dialog also comes
     * here, logging the event and dismissing.
     */
    @Override
    @OnClick(R.id.btn_cancel)
    public void cancel() {
        AnalyticsEvents.OTA_DOWNLOAD_FAILED.clickEvent.track();
        dismiss();
    }

    public interface OnTryAgainListener {
        void click();
    }
}
