/*
 * Hosts BcamFirmwareUpdateFragment as the single fragment of a one-container layout, and the
 * fragment carries out the whole update flow.
 */
package us.tallerio.zus.cam.ota.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;

public class BcamOTAUpdateActivity extends BaseActivity {
    /**
     * Tag under which the update fragment is added, so it can be looked up in the fragment
     * manager.
     */
    private static final String SEND_FIRMWARE_TAG = "TAG_SEND_FIRMWARE";

    public static void start(Context from) {
        Intent intent = new Intent(from, BcamOTAUpdateActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager already restores the previous fragment, so returning
        // here avoids replacing it with a fresh instance.
        if (savedInstanceState != null) return;
        BcamFirmwareUpdateFragment fragment = BcamFirmwareUpdateFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.only_fragment_container, fragment, SEND_FIRMWARE_TAG)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_only_frag_container;
    }

    @Override
    public String getTrackerPageName() {
        return null;
    }
}
