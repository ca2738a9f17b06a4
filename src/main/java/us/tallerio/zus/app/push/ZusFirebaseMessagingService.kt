/*
 * Receives Firebase Cloud Messaging messages and token updates. onMessageReceived merges the
 * notification title and body with the data into one map and drops the map unless push_id is
 * present. It then hands every remaining map to PushMessageHandler. For types the handler does not
 * claim, it converts the map to JSON, broadcasts it inside the app under its action, and may show
 * a generic notification. onNewToken stores the new token and registers an installation for the
 * latest user. Fields are injected in onCreate, before either callback uses them.
 */
package us.tallerio.zus.app.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.CollectionUtils
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.InstallationManager
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.push.PushMessageHandler.Companion.ALERT
import us.tallerio.zus.app.push.PushMessageHandler.Companion.PUSH_ID
import us.tallerio.zus.app.push.PushMessageHandler.Companion.TITLE

class ZusFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var mZusPushPreferenceRepo: PushPreferenceRepo
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * Returns null, so the message is ignored, when the merged map is empty or has no push_id.
     * Example: a data message {type=vehicle} without push_id does nothing.
     */
    private fun buildPushData(remoteMessage: RemoteMessage): Map<String, String>? {
        val data = remoteMessage.data // user-defined key-value pairs
        val set = data.entries
        ZusLogger.zus("RemoteMessage:$data")
        val messageEntries = collectMessageEntries(set, remoteMessage)
        if (CollectionUtils.isEmpty(messageEntries.entries)) {
            return null
        }
        return if (TextUtils.isEmpty(messageEntries[PUSH_ID])) null else messageEntries
    }

    /**
     * Notification body and title are stored as alert and title first, so data keys with those
     * names overwrite them. Example: notification title A with data title B leaves B.
     */
    private fun collectMessageEntries(entries: Set<MutableMap.MutableEntry<String, String>>,
                                      remoteMessage: RemoteMessage): Map<String, String> {
        val extras = HashMap<String, String?>()
        val notification = remoteMessage.notification
        if (notification != null) {
            extras[ALERT] = notification.body
            extras[TITLE] = notification.title
        }
        if (entries.isNotEmpty()) {
            for ((key, value) in entries) {
                extras[key] = value
            }
        }
        @Suppress("UNCHECKED_CAST")
        return extras as Map<String, String>
    }

    /**
     * The payload's action key becomes the intent action, and the whole payload travels as JSON
     * under com.zus.Data. The alert notification is tried whether or not a broadcast was sent.
     */
    private fun dispatchPushData(pushData: JSONObject) {
        val action = pushData.optString("action", "")
        if (action.isNotBlank()) {
            val bundle = Bundle()
            bundle.putString("com.zus.Data", pushData.toString())
            val intent = Intent()
            intent.putExtras(bundle)
            intent.action = action
            // 此处加上设置package，使得其它包拿不到intent，避免了广播安全隐患
            intent.`package` = packageName
            sendBroadcast(intent)
        }
        showAlertNotification(pushData)
    }

    private fun showAlertNotification(pushData: JSONObject) {
        // Needs alert or title. With a title alone the default text is shown, since the message is
        // read only from alert.
        if (!pushData.has(ALERT) && !pushData.has(TITLE)) {
            return
        }
        val message = pushData.optString(ALERT, "Notification received.")
        NoticeSender.sendPushCommonNotification(message)
    }

    override fun onCreate() {
        super.onCreate()
        ComponentProxy.AppComponent.getInstance().inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val messageData = buildPushData(remoteMessage) ?: return

        // Logged once per process, because the flag lives in the companion and resets only on a
        // new process.
        if (!pushReceivedLogged) {
            KeepAliveManager.ga("push_received")
            pushReceivedLogged = true
        }

        // Runs for every accepted message, including ones broadcast below; its work is
        // asynchronous, so the steps below do not wait for it.
        PushMessageHandler(ZusApplication.getContext(), messageData).run()

        if (PushMessageHandler.handleNotificationBySelf(messageData)) {
            return
        }

        //parse data
        val json = JSON.toJSONString(messageData)
        val pushData: JSONObject
        try {
            pushData = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        dispatchPushData(pushData)

    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        // The token is saved even with no user; an installation is posted only when a user id is
        // known.
        if (!TextUtils.isEmpty(refreshedToken)) {
            mZusPushPreferenceRepo.deviceToken = refreshedToken
            val userId = mUserManager.latestUserId
            if (!TextUtils.isEmpty(userId)) {
                mCommonDao.postInstallation(InstallationManager.create(userId).installationDO)
            }
        }
    }

    companion object {

        /**
         * Process-wide flag for the one-time push_received event.
         */
        private var pushReceivedLogged = false
    }


}
