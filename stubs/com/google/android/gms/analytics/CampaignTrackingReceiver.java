// Stand-in for play-services-analytics (com.google.android.gms.analytics), which cannot report
// here: the install referrer the broadcast carries goes to the local log.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CampaignTrackingReceiver", "install referrer " + intent.getStringExtra("referrer"));
    }
}
