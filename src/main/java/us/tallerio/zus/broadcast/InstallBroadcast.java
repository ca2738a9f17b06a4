/*
 * Forwards each received broadcast to the analytics campaign receiver first. It then writes four
 * things to the verbose log: the intent's action, its data, its full description and its
 * "referrer" extra.
 */
package us.tallerio.zus.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class InstallBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //上报给google,这里是为了上报 referrer 给google后台
        CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
        receiver.onReceive(context, intent);
        String action=intent.getAction();//get the action from intent

        Log.v("InstallBroadcast", " " + action);
        Log.v("InstallBroadcast", " " + intent.getDataString());
        Log.v("InstallBroadcast", " " + intent.toString());
        // A missing extra, action or data string is logged as the text "null", because string
        // concatenation turns null references into that word.
        Log.v("InstallBroadcast", " " + intent.getStringExtra("referrer"));


    }
}
