/*
 * Shows an attention notice before a camera firmware update. When the user presses OK, it opens
 * BcamOTAUpdateActivity and finishes itself, so backing out of the update screen does not return
 * to this notice. The analytics page name comes from the attention-page event.
 */
package us.tallerio.zus.cam.ota.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;

public class BcamOTAAttentionActivity extends BaseActivity {

    public static void start(Activity from) {
        Intent intent = new Intent(from, BcamOTAAttentionActivity.class);
        from.startActivity(intent);
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.bcamOtaAttentionPage.getPageName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.attention);
    }

    @OnClick(R.id.btn_ok)
    public void gotoNextPage() {
        BcamOTAUpdateActivity.start(this);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bcam_ota_attention;
    }
}
