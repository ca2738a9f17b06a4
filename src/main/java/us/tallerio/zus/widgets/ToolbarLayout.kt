/*
 * Builds a toolbar with a round avatar, a premium badge, a red dot, a bottom line and two image
 * slots for extra actions. The avatar reloads whenever a UserInfo event arrives on the event bus,
 * which this view joins only while it is attached to a window. Tapping the avatar opens
 * DialogHelper. addSettingView fills the right slot first, then the left.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import events.EventBusManager
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import app.dashboard.item.DialogHelper
import app.dashboard.item.UserInfo

class ToolbarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    init {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar_avatar, this)
        findViewById<View>(R.id.img_avatar).setOnClickListener { DialogHelper.open() }
        setBackgroundColor(SkinUtils.getColor(R.color.page_title_or_tab_bar_background))
    }

    // Picks the first hidden slot (right, then left), falling back to the right one
    private fun getVisibleImageView(): MessageImageView {
        return if (findViewById<MessageImageView>(R.id.img_right).visibility == View.GONE) {
            findViewById(R.id.img_right)
        } else if (findViewById<MessageImageView>(R.id.img_left).visibility == View.GONE) {
            findViewById(R.id.img_left)
        } else {
            // When both slots are shown, a further call reuses the right slot and replaces its
            // image and listener.
            findViewById(R.id.img_right)
        }
    }

    fun addSettingView(@DrawableRes resId: Int, onClickListener: OnClickListener) {
        getVisibleImageView().apply {
            visibility = View.VISIBLE
            setImageResource(resId)
            // The listener receives the slot view itself, not the toolbar.
            setOnClickListener { onClickListener.onClick(this) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with onDetachedFromWindow, so events reach this view only while
        // it is attached.
        EventBusManager.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserInfo?) {
        // A null event is ignored, and the avatar stays as it is.
        event?.let {
            refreshAvatar(it.avatar)
        }
    }

    fun refreshAvatar(avatar: String?) {
        // Called by the UserInfo event handler, and also open to callers that pass their own url.
        ZusImageLoader.display(avatar, R.drawable.icon_car_default, findViewById<RoundImageView>(R.id.img_avatar))
    }

    fun refreshPremiumStatusView(premium: Boolean) {
        // The 1dp border width is set on every call; only its color depends on premium status.
        findViewById<RoundImageView>(R.id.img_avatar).borderWidth = DisplayUtils.dp2pxFloat(1f)

        if (premium) {
            // Premium shows the badge and takes the border color from the skin; otherwise the
            // border uses color_888c94 and the badge is hidden.
            if (findViewById<ImageView>(R.id.vehicle_premium).visibility == View.GONE) {
                findViewById<ImageView>(R.id.vehicle_premium).visibility = View.VISIBLE
            }
            findViewById<RoundImageView>(R.id.img_avatar).borderColor = SkinUtils.getColor(R.color.bucks_text_or_icon)
        } else {
            findViewById<RoundImageView>(R.id.img_avatar).borderColor = ResourceUtils.getColor(R.color.color_888c94)
            if (findViewById<ImageView>(R.id.vehicle_premium).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.vehicle_premium).visibility = View.GONE
            }
        }
    }

    fun refreshRedDot(isShow: Boolean) {
        // INVISIBLE keeps the dot's space in the layout, while setShowLineBottom uses GONE to drop
        // the line's space.
        findViewById<View>(R.id.vehicle_red_dot).visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun setShowLineBottom(isShow: Boolean) {
        findViewById<View>(R.id.line_bottom).visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
