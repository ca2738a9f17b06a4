/*
 * Turns one push payload, a map of string keys to string values, into local work: vehicle, device
 * and family-share syncs or removals, a parking sync, a user upgrade, and ad, maintenance or
 * open-page notifications. run() launches dispatchType() in GlobalScope. dispatchType() first
 * looks up the vehicle named by vehicle_id into mDomainManagers, then picks a handler by the type
 * key. The handlers read that field, so the lookup must come first. The injected fields are filled
 * in init, before any call. The companion's handleNotificationBySelf tells the caller which types
 * this class claims, so the caller can skip its own broadcast for them.
 */
package us.tallerio.zus.app.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import ads.source.PushBean
import ads.source.PushMaintenanceBean
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.user.UserProfile
import us.tallerio.db.model.Maintenance
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.common.PushDialogController
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.app.ui.LauncherActivity
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.timeline.utils.TimelineCards
import us.tallerio.zus.util.NotificationHelper

/**
 * mExtras may be null, and dispatchType then does nothing.
 */
class PushMessageHandler(private val mContext: Context, private val mExtras: Map<String, String>?) {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mCommonPushManager: PushDialogController
    @Inject
    lateinit var mDealershipManager: DealershipRepository
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * Vehicle found for the payload's vehicle_id, or null when the id is blank or getVehicle gives
     * none. The device, parking and remove paths do nothing while this is null, and the share
     * paths fall back to a full vehicle sync.
     */
    private var mDomainManagers: Vehicle? = null

    /**
     * Decides a sharing push once the current user arrives. create syncs shared data. delete
     * removes the vehicle only when this user is the to_user_id target; otherwise it refreshes the
     * family share list.
     */
    class CurrentUserObserver(private val modelAction: String?,
                              private val handler: PushMessageHandler,
                              private val vehicleId: String?,
                              private val toUserId: String?) : CancellableObserver<UserProfile>() {

        override fun onNext(result: UserProfile) {
            val userId = result.id
            if (modelAction == ACTION_CREATE) {
                val domainManagers = handler.mDomainManagers
                // With no local vehicle yet, the whole vehicle is pulled; with one, only its
                // family share is refreshed.
                if (domainManagers == null) {
                    handler.mVehicleManager.syncVehicleAll(vehicleId)
                } else {
                    domainManagers.familyShareManager.syncFamilyShareByPush()
                }
            } else if (modelAction == "delete") {
                // Example: for user u1 and to_user_id u1 the vehicle is removed; for user u2 with
                // the same push, only the share list is refreshed and the vehicle stays.
                if (userId == toUserId) {
                    handler.mVehicleManager.removeVehicle(vehicleId)
                } else {
                    handler.mDomainManagers?.familyShareManager?.syncFamilyShareByPush()
                }
            }
        }
    }

    init {
        // Fills the @Inject fields at construction; any handler reading them before this would
        // throw on an uninitialized lateinit.
        ComponentProxy.AppComponent.getInstance().inject(this)
    }

    /**
     * Works only through the payload's vehicle, so a blank or unknown vehicle_id skips both
     * branches. model_action values other than create and delete are ignored.
     */
    private fun handleDeviceEvent(extras: Map<String, String>) {
        val modelAction = extras[MODEL_ACTION]
        val deviceId = extras["device_id"]
        if (modelAction == ACTION_CREATE) {
            mDomainManagers?.deviceManager?.syncDevice(deviceId)
        } else if (modelAction == ACTION_DELETE) {
            mDomainManagers?.deviceManager?.removeDevice(deviceId)
        }
    }

    /**
     * External pushes take exactly the same path as internal ones.
     */
    private fun handleExternal(extras: Map<String, String>) {
        handleCommon(extras)
    }

    /**
     * Only action "common" is handled; any other action value, or none, makes internal and
     * external pushes do nothing.
     */
    private fun handleCommon(extras: Map<String, String>) {
        val action = extras[ACTION]
        if (COMMON == action) { //common push handle
            val type = extras["type"]
            val actionType = extras[ACTION_TYPE]
            val alert = extras[ALERT]
            val contentUrl = extras[CONTENT_URL]
            val contentImg = extras[CONTENT_IMG]
            val content = extras[CONTENT_TEXT]
            val pushId = extras[PUSH_ID]

            // Exact, case-sensitive match on action_type; every other value, including null, goes
            // to showAdPush.
            if (PushType.TYPE_DEALERSHIP_MAINTENANCE == actionType) {
                showMaintenancePush(alert, type, actionType, contentUrl, contentImg, extras[TITLE], content,
                        pushId)
            } else {
                showAdPush(alert, type, actionType, contentUrl, contentImg, content)
            }
        }
    }

    /**
     * OPENPAGE: shows a notification that opens [LauncherActivity] with the push extras and an
     * OPEN_PAGE notice, which MainActivity runs (OpenPageStrategy reads action_type)
     */
    private fun openPage(extras: Map<String, String?>) {
        // Both title and alert are required; if either is missing the push is dropped with no
        // notification. The title becomes the notification title.
        val title = extras[TITLE]
        val alert = extras[ALERT] ?: return
        val action = title ?: return
        val silenceType = extras[SILENCE_TYPE]
        //open target activity
        val intent = NoticeHandler.getNoticeIntent(Intent(mContext, LauncherActivity::class.java),
                Notice.NoticeBuilder(NoticeType.OPEN_PAGE).build())
        // Every payload key is copied onto the intent unchanged, so the opened screen sees the
        // whole push.
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        // silence_type yields true only for the text "true" in any letter case; a missing or other
        // value gives false.
        NotificationHelper.showCommonNotification(mContext, intent,
                action, alert,
                silenceType?.toBoolean() ?: false)
    }

    /**
     * Needs the vehicle from vehicle_id; without it nothing is synced.
     */
    private fun syncParking() {
        mDomainManagers?.galneDexManager?.syncLastParking()
    }

    /**
     * The decision needs the signed-in user's id, so it is left to CurrentUserObserver, which acts
     * when currentUser emits.
     */
    private fun handleSharing(extras: Map<String, String>, vehicleId: String?) {
        val modelAction = extras[MODEL_ACTION]
        val toUserId = extras[TO_USER_ID]
        mUserManager.currentUser
                .subscribe(CurrentUserObserver(modelAction, this, vehicleId, toUserId))
    }

    /**
     * "share" follows the same sync rule as a sharing create. "remove" deletes the device_id
     * device from the payload's vehicle and is skipped when that vehicle is unknown. Other
     * operations are ignored.
     */
    private fun handleSendRequestResult(extras: Map<String, String>, vehicleId: String?) {
        val operation = extras[OPERATION]
        val deviceId = extras["device_id"]
        if (operation == OPERATION_SHARE) {
            val domainManagers = mDomainManagers
            if (domainManagers == null) {
                mVehicleManager.syncVehicleAll(vehicleId)
            } else {
                domainManagers.familyShareManager.syncFamilyShareByPush()
            }
        } else if (operation == OPERATION_REMOVE) {
            mDomainManagers?.deviceManager?.removeDevice(deviceId)
        }
    }

    /**
     * The result is not used; errors are handed to LogErrorObserver.
     */
    private fun upgradeLocalUser2() {
        mUserManager.upgradeLocalUser()
                .compose(RxFactory.async())
                .subscribe(LogErrorObserver())
    }

    private fun handleVehicle(extras: Map<String, String>, vehicleId: String?) {
        // A blank vehicle_id leaves nothing to sync or remove.
        if (TextUtils.isEmpty(vehicleId)) {
            return
        }

        // create and update both resync the full vehicle, delete removes it, and any other
        // model_action is ignored.
        val modelAction = extras[MODEL_ACTION]
        when (modelAction) {
            ACTION_CREATE -> mVehicleManager.syncVehicleAll(vehicleId)
            ACTION_DELETE -> mVehicleManager.removeVehicle(vehicleId)
            ACTION_UPDATE -> mVehicleManager.syncVehicleAll(vehicleId)
        }
    }

    /**
     * Example: {type=vehicle, vehicle_id=v1, model_action=update} sets mDomainManagers to v1's
     * Vehicle, then handleVehicle calls syncVehicleAll(v1). A payload with no type still does the
     * vehicle lookup, then stops.
     */
    private fun dispatchType() {
        val extras = mExtras ?: return
        val type = extras["type"]
        val vehicleId = extras["vehicle_id"]
        // The lookup runs before the type switch so every handler sees the vehicle; a blank id
        // leaves the field null.
        if (!vehicleId.isNullOrBlank()) {
            mDomainManagers = mVehicleManager.getVehicle(vehicleId)
        }
        if (type.isNullOrBlank()) {
            return
        }

        when (type) {
            INTERNAL -> handleCommon(extras)
            EXTERNAL -> handleExternal(extras)
            // sendRequest and ble_wake_up do no work here. They are in HANDLED_TYPES, so the
            // messaging service does not broadcast them either.
            SEND_REQUEST -> {
            }
            SEND_REQUEST_RESULT -> handleSendRequestResult(extras, vehicleId)
            OPENPAGE -> openPage(extras)
            PARKING -> syncParking()
            SHARING -> handleSharing(extras, vehicleId)
            DEVICE -> handleDeviceEvent(extras)
            VEHICLE -> handleVehicle(extras, vehicleId)
            USER -> upgradeLocalUser2()
            "ble_wake_up" -> {
            }
        }
    }

    /**
     * 保存广告相关信息（带图的广告）
     */
    @Deprecated("")
    private fun savePushInfo2(type: String?, actionType: String?, url: String?, img: String?) {
        if (TextUtils.isEmpty(img)) { // if no img, no need to save ad
            return
        }
        mCommonPushManager.savePushInfo(type, actionType, url, img)
    }

    private fun showAdPush(message: String?, type: String?, actionType: String?, url: String?,
                           img: String?, contentText: String?) {
        // Falls back to content_text when alert is null or empty.
        val content = if (TextUtils.isEmpty(message)) contentText else message
        val pushBean = PushBean(type, actionType, url, img)
        NoticeSender.sendAdPush(content, pushBean)
    }

    private fun showMaintenancePush(message: String?, type: String?, actionType: String?, url: String?,
                                    img: String?, title: String?, contentText: String?, pushId: String?) {
        val content = if (TextUtils.isEmpty(message)) contentText else message
        // The bean gets the raw alert, while the stored record and the notice get the content
        // after the fallback.
        val maintenancePushBean = PushMaintenanceBean(type, actionType, url, img, title, message, pushId)
        val maintenance = Maintenance(url, img, content, title, pushId)
        mCommonDao.saveMaintenanceDo(maintenance)
        TimelineCards.postNewCardEvent()
        NoticeSender.sendMaintenancePush(content, maintenancePushBean)
    }

    fun run() {
        // run() returns before handling finishes, and the coroutine is not tied to any component
        // lifecycle.
        GlobalScope.launch {
            dispatchType()
        }
    }

    companion object {
        //消息类型
        private const val MILES = "miles"
        private const val BULLETIN_ID = "bulletin_id"
        private const val VEHICLE = "vehicle"
        private const val DEVICE = "device"
        private const val SEND_REQUEST = "sendRequest"
        private const val SEND_REQUEST_RESULT = "sendRequestResult"
        const val SEND_REQUEST_WITH_BIND_VEHICLE = "sendRequestWithBindVehicle"
        private const val PARKING = "parking"
        private const val DISTURB_FREE_ZONE = "disturbFreeZone"
        private const val SHARING = "sharing"
        private const val USER = "user"
        const val INTERNAL = "internal"
        const val EXTERNAL = "external"
        const val OPENPAGE = "OPENPAGE"
        private const val BLE_WAKE_UP = "ble_wake_up"
        private const val ACTION_CREATE = "create"
        private const val ACTION_UPDATE = "update"
        private const val ACTION_DELETE = "delete"
        const val COMMON = "common"

        /**
         * Types for which handleNotificationBySelf returns true; filled once by the init block
         * below.
         */
        private val HANDLED_TYPES = ArrayList<String>()

        init {
            HANDLED_TYPES.add(INTERNAL)
            HANDLED_TYPES.add(EXTERNAL)
            HANDLED_TYPES.add(SEND_REQUEST)
            HANDLED_TYPES.add(SEND_REQUEST_WITH_BIND_VEHICLE)
            HANDLED_TYPES.add(OPENPAGE)
            HANDLED_TYPES.add(BLE_WAKE_UP)
        }

        //操作
        private const val OPERATION_SHARE = "share"
        private const val OPERATION_REMOVE = "remove"

        private const val MODEL_ACTION = "model_action"
        const val ACTION_TYPE = "action_type"
        const val CONTENT_URL = "content_url"
        const val CONTENT_IMG = "content_img"
        const val PUSH_ID = "push_id"
        const val CONTENT_TEXT = "content_text"
        private const val VEHICLE_CREATE = "create"
        private const val VEHICLE_DELETE = "delete"

        //type: sharing
        private const val TO_USER_ID = "to_user_id"

        private const val OPERATION = "operation"
        private const val INFO = "info"
        const val DTC_CODE = "dtc_code"
        const val ACTION = "action"
        const val SILENCE_TYPE = "silence_type"
        const val ALERT = "alert"
        const val TITLE = "title"
        private const val OCCURRED_AT = "occurred_at"

        const val REQUEST_USER_ID = "request_user_id"
        const val BIND_VEHICLE_ID = "bind_vehicle_id"

        /**
         * Returns true for a null bundle or a type in HANDLED_TYPES. It returns false for a
         * missing or empty type or any other type, such as vehicle, which the caller then
         * broadcasts.
         */
        fun handleNotificationBySelf(bundle: Map<String, String>?): Boolean {
            if (bundle == null) {
                return true //no bundle
            } else {
                val type = bundle["type"]
                return !TextUtils.isEmpty(type) && HANDLED_TYPES.contains(type)
            }
        }

    }
}
