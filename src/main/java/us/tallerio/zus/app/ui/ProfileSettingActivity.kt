/*
 * Account settings screen that shows the user's profile and subscription state and offers account
 * actions. Its data comes from IProfileSettingPresenter, which calls back through the
 * IProfileSettingView methods overridden here. onCreate wires the click handlers through
 * ViewClicks before asking the presenter for data, and a PremiumNeedSyncEvent from EventBus asks
 * for it again. An avatar change runs from a source dialog to an ImagePicker Single<File>, then to
 * the presenter, and on success reloads the image and posts UpdateAvatarEvent. The
 * email-verification link is shown for unverified emails and is hidden, with its listener cleared,
 * when either email dialog is dismissed.
 */
package us.tallerio.zus.app.ui

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.camera.ImagePicker
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Single
import java.io.File
import java.util.Date
import javax.inject.Inject
import model.user.UserProfile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ClipboardUtil
import us.tallerio.util.DateFormatCache
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.app.ui.event.UpdateAvatarEvent
import us.tallerio.zus.app.ui.presenter.IProfileSettingPresenter
import us.tallerio.zus.app.ui.user.family.PremiumFamilyActivity
import us.tallerio.zus.app.ui.user.family.PremiumNeedSyncEvent
import us.tallerio.zus.app.ui.user.profile.UserProfileActivity
import us.tallerio.zus.app.ui.view.IProfileSettingView
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.product.activity.address.ShippingAddressActivity
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.ui.SubscriptionActivity
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.RightTextItemView

class ProfileSettingActivity : ZusActivity(R.layout.activity_profile_setting), IProfileSettingView {

    companion object {
        /** Starts this activity, with a shared element transition for the given views that are visible. */
        fun start(context: Context, vararg transitionViews: View?) {
            // Drops null and non-visible views. Example: given three views where one is null and
            // one is GONE, only one view is left to animate.
            val views = transitionViews.filterNotNull().filter { it.visibility == View.VISIBLE }
            val pairs = views.map { Pair(it, it.transitionName) }
            // A scene transition needs an Activity and at least one shared view; otherwise the
            // bundle is null and the activity starts without a shared-element animation.
            val transition =
                if (pairs.isNotEmpty() && context is Activity) ActivityOptions.makeSceneTransitionAnimation(context, *pairs.toTypedArray()).toBundle()
                else null
            context.startActivity(Intent(context, ProfileSettingActivity::class.java), transition)
        }
    }

    @Inject lateinit var mPresenter: IProfileSettingPresenter
    @Inject lateinit var mCommonDao: CommonDataSource
    /**
     * The getter builds a new ImagePicker on each access, so the camera and album branches each
     * use their own instance.
     */
    private val imagePicker: ImagePicker
        get() = ImagePicker(this, true)

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
        mPresenter.initData()
    }

    override fun isEventBusEnabled(): Boolean = true

    private fun initView() {
        setTitle(R.string.account_singular)
        findViewById<TextView>(R.id.btn_delete).underline()
    }

    private fun initClick() {
        ViewClicks.run {
            // Each handler receives the activity explicitly, so the clicks call into this screen
            // through that parameter.
            clicks(findViewById<RoundImageView>(R.id.ivUseAvatar)) { chooseAvatarSource(this@ProfileSettingActivity) }
            clicks(findViewById<RightArrowItemView>(R.id.itemAccountProfile)) { openProfileFromAvatar(this@ProfileSettingActivity) }
            clicks(findViewById<TextView>(R.id.btn_delete)) { confirmDeleteAccount(this@ProfileSettingActivity) }
            clicks(findViewById<RightArrowItemView>(R.id.item_premium)) { openSubscriptionPage(this@ProfileSettingActivity) }
            clicks(findViewById<RightArrowItemView>(R.id.itemShippingAddress)) { openShippingAddress(this@ProfileSettingActivity) }
            clicks(findViewById<TextView>(R.id.tvUserName)) { openAccountProfile(this@ProfileSettingActivity) }
            clicks(findViewById<TextView>(R.id.tvUserEmail)) { copyEmailToClipboard(this@ProfileSettingActivity) }
        }
    }

    /**
     * A successful pick hands the file to the presenter. A failure shows a toast only while the
     * activity is still alive, so no toast appears after the screen is closing or gone.
     */
    private fun subscribeAvatarUpload(source: Single<File>) {
        source.subscribe(object : CancellableObserver<File>() {
            override fun onSuccess(file: File) {
                mPresenter.updateUserAvatar(file)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (!isFinishing && !isDestroyed) ToastUtils.show(R.string.failed)
            }
        })
    }

    private fun showPhotoSourceDialog() {
        DialogFactory.create(this)
            .items(R.array.take_photo_list)
            .itemsCallback { din, view, i, text -> onPhotoSourceSelected(this, din, view, i, text) }
            .show()
    }

    private fun onPhotoSourceSelected(
        activity: ProfileSettingActivity,
        dialog: MaterialDialog,
        view: View,
        which: Int,
        sequence: CharSequence
    ) {
        // The index follows the order of R.array.take_photo_list: 0 uses the camera and 1 uses the
        // album. Any other index does nothing.
        when (which) {
            0 -> subscribeAvatarUpload(imagePicker.cameraGet())
            1 -> subscribeAvatarUpload(imagePicker.albumGet())
        }
    }

    override fun updateUserInfo(user: UserProfile) {
        findViewById<TextView>(R.id.tvUserName).text = user.userName
        findViewById<TextView>(R.id.tvUserEmail).text = user.email
        loadAvatar(user.avatarUrl)
        // The verify link is set up only when the email is unverified; clicking it asks the
        // presenter to send the verification.
        if (!user.isEmailVerified) {
            val v = findViewById<TextView>(R.id.tv_verify_email)
            v.underline()
            v.show()
            v.setOnClickListener { verifyEmail(this@ProfileSettingActivity) }
        }
        // Date(Long) reads createdAt as epoch milliseconds, and the cached formatter renders it as
        // year/month/day.
        findViewById<RightTextItemView>(R.id.itemRegistrationDate).content =
            DateFormatCache
                .getSimpleDataFormat("yyyy/MM/dd")
                .format(Date(user.createdAt))
    }

    private fun loadAvatar(avatarUrl: String?) {
        ZusImageLoader.display(this, avatarUrl, R.drawable.ic_avatar_normal, findViewById<RoundImageView>(R.id.ivUseAvatar))
    }

    private fun openSubscriptionPage(activity: ProfileSettingActivity) {
        // isSelected is the subscribed flag set in updateSubscriptionState: subscribers go to
        // SubscriptionActivity, and everyone else goes to MileageSubscriptionActivity.
        if (activity.findViewById<RightArrowItemView>(R.id.item_premium).isSelected) {
            SubscriptionActivity.start(activity.findViewById<RightArrowItemView>(R.id.item_premium).context)
        } else {
            MileageSubscriptionActivity.start(activity.findViewById<RightArrowItemView>(R.id.item_premium).context)
        }
    }

    override fun updateUserAvatarSuccess(avatarUrl: String?) {
        loadAvatar(avatarUrl)
        // Posting UpdateAvatarEvent with the new URL lets other EventBus subscribers refresh their
        // avatar as well.
        EventBus.getDefault().post(UpdateAvatarEvent(avatarUrl))
    }

    override fun updateSubscriptionState(isSubscribed: Boolean) {
        // Subscribed and unsubscribed states differ in badge visibility, item selection, title and
        // border colour; the border width is 1dp in both.
        if (isSubscribed) {
            show(findViewById<ImageView>(R.id.tvVip))
            findViewById<RightArrowItemView>(R.id.item_premium).isSelected = true
            findViewById<RightArrowItemView>(R.id.item_premium).setTitle(R.string.premium_status)
            findViewById<RoundImageView>(R.id.ivUseAvatar).borderColor = SkinUtils.getColor(R.color.bucks_text_or_icon)
            findViewById<RoundImageView>(R.id.ivUseAvatar).borderWidth = DisplayUtils.dp2pxFloat(1f)
        } else {
            gone(findViewById<ImageView>(R.id.tvVip))
            findViewById<RightArrowItemView>(R.id.item_premium).isSelected = false
            findViewById<RightArrowItemView>(R.id.item_premium).setTitle(R.string.upgrade_to_premium_user)
            findViewById<RoundImageView>(R.id.ivUseAvatar).borderColor = SkinUtils.getColor(R.color.description_text)
            findViewById<RoundImageView>(R.id.ivUseAvatar).borderWidth = DisplayUtils.dp2pxFloat(1f)
        }

        // The family item's click handler is attached here rather than in initClick, so it is set
        // each time the subscription state arrives.
        ViewClicks.clicks(findViewById<RightArrowItemView>(R.id.itemPremiumFamily)) { openPremiumFamily(this) }

        updatePremiumIcons(isSubscribed,
            findViewById<RightArrowItemView>(R.id.itemPremiumFamily)
        )
    }

    override fun onSendEmailSucceed(email: String) {
        // Dismissing the success dialog hides the verify link, so it cannot be used again on this
        // screen.
        DialogFactory.createSuccessful(this)
            .content(ResourceUtils.getString(R.string.send_email_successful_msg, email))
            .dismissListener { hideVerifyLinkAfterSend(this@ProfileSettingActivity, it) }
            .onPositive { dial, _ -> dial.dismiss() }
            .show()
    }

    /**
     * Gives every passed item a golden medal icon when subscribed and a grey one otherwise.
     */
    private fun updatePremiumIcons(isSubscribed: Boolean, vararg views: RightArrowItemView) {
        views.forEach {
            it.setTextIconRight(
                if (isSubscribed) R.drawable.icon_golden_medal
                else R.drawable.icon_grey_medal
            )
        }
    }

    override fun onEmailVerified() {
        DialogFactory.create(this)
            .title(R.string.tips)
            .content(R.string.email_has_been_verified)
            .positiveText(R.string.ok)
            .dismissListener { hideVerifyLinkOnDismiss(this@ProfileSettingActivity, it) }
            .onPositive { dial, _ -> dial.dismiss() }
            .show()
    }

    private fun copyEmailToClipboard(activity: ProfileSettingActivity) {
        // Copies whatever text the email view currently shows, which is the value set by the last
        // updateUserInfo.
        ClipboardUtil.copyToClipboard(activity, activity.findViewById<TextView>(R.id.tvUserEmail).text.toString())
        ToastUtils.show(R.string.email_copied_to_clipboard)
    }

    private fun openAccountProfile(activity: ProfileSettingActivity) {
        UserProfileActivity.start(activity.findViewById<RightArrowItemView>(R.id.itemAccountProfile).context)
    }

    private fun openProfileFromAvatar(activity: ProfileSettingActivity) {
        UserProfileActivity.start(activity.findViewById<RightArrowItemView>(R.id.itemAccountProfile).context)
    }

    private fun verifyEmail(activity: ProfileSettingActivity) {
        activity.mPresenter.verifyEmail()
    }

    /**
     * Hides the link with an animation and removes its click listener, so a hidden link cannot
     * trigger another verification request.
     */
    private fun hideVerifyLinkOnDismiss(activity: ProfileSettingActivity, di: DialogInterface) {
        val v = activity.findViewById<TextView>(R.id.tv_verify_email)
        activity.goneWithAnimation(v)
        v.setOnClickListener(null)
    }

    private fun hideVerifyLinkAfterSend(activity: ProfileSettingActivity, didn: DialogInterface) {
        val v = activity.findViewById<TextView>(R.id.tv_verify_email)
        activity.goneWithAnimation(v)
        v.setOnClickListener(null)
    }

    private fun chooseAvatarSource(activity: ProfileSettingActivity) {
        activity.showPhotoSourceDialog()
    }

    private fun confirmDeleteAccount(activity: ProfileSettingActivity) {
        // The account is deleted only through the positive button; cancelling the dialog does
        // nothing.
        DialogFactory.createConfirm(activity)
            .content(R.string.message_delete_account)
            .positiveText(R.string.please_send)
            .onPositive { dialog, which -> deleteAccount(activity, dialog, which) }
            .show()
    }

    private fun deleteAccount(activity: ProfileSettingActivity, dialog: MaterialDialog, which: DialogAction) {
        activity.mPresenter.deleteUser()
    }

    private fun openShippingAddress(activity: ProfileSettingActivity) {
        ShippingAddressActivity.start(activity.findViewById<RightArrowItemView>(R.id.itemShippingAddress).context)
    }

    private fun openPremiumFamily(activity: ProfileSettingActivity) {
        PremiumFamilyActivity.start(activity)
    }

    /**
     * Runs on the main thread and reloads all profile and subscription data through the presenter
     * whenever a premium sync is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PremiumNeedSyncEvent) {
        mPresenter.initData()
    }
}
