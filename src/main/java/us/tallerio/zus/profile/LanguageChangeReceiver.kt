/*
 * Recreates the weakly held activity whenever any broadcast arrives; onReceive ignores the
 * intent's action, so which broadcasts trigger it depends on how it is registered.
 */
package us.tallerio.zus.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.lang.ref.WeakReference

class LanguageChangeReceiver(activity: Activity?) : BroadcastReceiver() {

    companion object {
        const val ACTION_UPDATE_LANGUAGE = "us.tallerio.zus.update_language"
    }

    /**
     * Held weakly, so an activity that was already collected is not kept alive and onReceive then
     * does nothing.
     */
    private val activityRef: WeakReference<Activity?> = WeakReference(activity)

    override fun onReceive(context: Context, intent: Intent) {
        activityRef.get()?.recreate()
    }
}
