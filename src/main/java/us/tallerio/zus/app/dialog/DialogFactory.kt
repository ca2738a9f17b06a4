/*
 * Builds and shows MaterialDialog instances colored from skin resources, so screens get matching
 * prompts. create is the base builder that most other factories extend with a title and button
 * texts, and callers can keep chaining before calling show. Two methods show a dialog with a
 * "don't show again" checkbox stored through PreferenceHelper and skip it once the user has ticked
 * it, running the caller's action either at once or on the positive click. The premium prompt
 * sends its buttons to the subscription screen or a Zendesk article.
 */
package us.tallerio.zus.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.CompoundButtonCompat
import com.afollestad.materialdialogs.MaterialDialog
import skin.support.widget.SkinCompatCheckBox
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.util.ZendeskHelper

@Suppress("unused", "unused", "MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
object DialogFactory {

    /**
     * Shows a titled message with a "don't show again" checkbox unless the flag under showTipsKey
     * was cleared earlier. Returns true if a dialog was shown, in which case function runs only
     * when the positive button is clicked. Returns false if the dialog was suppressed, in which
     * case function has already run synchronously.
     */
    @SuppressLint("NewApi")
    fun checkShow(context: Context, @StringRes title: Int, @StringRes message: Int, @StringRes btnRes: Int = R.string.ok,
                  showTipsKey: String, sPRepository: PreferenceHelper? = null, function: (() -> Unit)? = null): Boolean {
        // Without an injected helper, a default PreferenceHelper is created, so tests or callers
        // can supply their own store.
        val sp: PreferenceHelper = sPRepository ?: PreferenceHelper()
        // A missing key counts as true, so the dialog appears the first time for every new key.
        val show = sp.obtainBoolean(showTipsKey, true)
        return if (show) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view_content_show_again, null)
            contentView.findViewById<TextView>(R.id.tv_dialog_again_content).text = context.getString(message)
            val checkBox = contentView.findViewById<SkinCompatCheckBox>(R.id.checkbox)
            // Tints the checkbox from the skin color list so it follows the same theme as the
            // dialog colors below.
            CompoundButtonCompat.setButtonTintList(checkBox, SkinUtils.getColorStateList(R.color.checkbox_button_color))
            MaterialDialog.Builder(context)
                .title(title)
                .positiveText(btnRes)
                .titleColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
                .backgroundColor(SkinUtils.getColor(context, R.color.card_background))
                .customView(contentView, true)
                .contentColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
                .positiveColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
                .negativeColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
                .onPositive { _, _ ->
                    if (checkBox?.isChecked == true) {
                        // Stores false rather than removing the key, so the obtainBoolean check
                        // above suppresses later calls; an unticked box leaves the flag as it was.
                        sp.putBoolean(showTipsKey, false)
                    }
                    if (function != null) {
                        function()
                    }
                }
                .show()
            // Returns before the user responds, since show does not block.
            true
        } else {
            // Suppressed case: the action runs immediately, as if the user had clicked the
            // positive button.
            if (function != null) {
                function()
            }
            false
        }
    }

    /**
     * Base builder: sets every text, button, widget and item color from SkinUtils but no title or
     * buttons, which the callers below add.
     */
    fun create(context: Context): MaterialDialog.Builder = MaterialDialog.Builder(context)
        .backgroundColor(SkinUtils.getColor(context, R.color.card_background))
        .contentColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        .positiveColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
        .negativeColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
        .widgetColor(SkinUtils.getColor(context, R.color.active_text_or_icon))
        .titleColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        .itemsColor(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        .neutralColor(SkinUtils.getColor(context, R.color.active_text_or_icon))

    fun createAttention(context: Context): MaterialDialog.Builder = create(context)
        .title(R.string.attention)
        .positiveText(R.string.got_it)

    fun createConfirm(context: Context): MaterialDialog.Builder = create(context)
        .title(R.string.confirm)
        .negativeText(R.string.cancel)

    /**
     * Same set of color slots as create, but it reads the fixed *_light colors through
     * ResourceUtils instead of the skin colors.
     */
    fun createLight(context: Context): MaterialDialog.Builder = MaterialDialog.Builder(context)
        .backgroundColor(ResourceUtils.getColor(R.color.card_background_light))
        .contentColor(ResourceUtils.getColor(R.color.normal_text_or_icon_light))
        .positiveColor(ResourceUtils.getColor(R.color.active_text_or_icon_light))
        .negativeColor(ResourceUtils.getColor(R.color.active_text_or_icon_light))
        .widgetColor(ResourceUtils.getColor(R.color.active_text_or_icon_light))
        .titleColor(ResourceUtils.getColor(R.color.normal_text_or_icon_light))
        .itemsColor(ResourceUtils.getColor(R.color.normal_text_or_icon_light))
        .neutralColor(ResourceUtils.getColor(R.color.active_text_or_icon_light))

    fun createSaveConfirm(context: Context): MaterialDialog.Builder = create(context)
        .title(R.string.attention)
        .positiveText(R.string.save)
        .negativeText(R.string.cancel)

    fun createSaveDialog(context: Context): MaterialDialog.Builder = create(context)
        .title(R.string.attention)
        .content(R.string.do_you_want_to_save_the_changes_you_have_made)
        .positiveText(R.string.save)
        .negativeText(R.string.cancel)

    fun createSuccessful(context: Context): MaterialDialog.Builder = create(context)
        .title(R.string.successful)
        .positiveText(R.string.got_it)

    /**
     * Explains dashboard cards once per vehicle before add runs. Unlike checkShow, it only checks
     * whether the key exists, so any stored value, true or false, skips the dialog.
     */
    fun showAddCustomItem(context: Context, vehicleId: String?, add: () -> Unit) {
        val sp = PreferenceHelper("CustomizableDashBoardFragment")
        // The flag is per vehicle; a null vehicleId becomes the text "null" in the key, so all
        // null-id calls share one flag.
        val key = "never_show_again$vehicleId"
        if (sp.containsKey(key)) {
            add()
            return
        }

        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view_content_show_again, null)
        contentView.findViewById<TextView>(R.id.tv_dialog_again_content).text = context.getString(R.string.add_dashboard_card_desc)
        val checkBox = contentView.findViewById<SkinCompatCheckBox>(R.id.checkbox)
        CompoundButtonCompat.setButtonTintList(checkBox, SkinUtils.getColorStateList(R.color.checkbox_button_color))
        create(context)
            .title(R.string.tips)
            .customView(contentView, true)
            .positiveText(R.string.got_it)
            .onPositive { _, _ ->
                add()
                if (checkBox?.isChecked == true) {
                    sp.putBoolean(key, true)
                }
            }
            .show()
    }

    /**
     * The positive listener is attached only when one is given; otherwise the OK button just
     * closes the dialog.
     */
    fun showOops(context: Context, positiveClickListener: MaterialDialog.SingleButtonCallback? = null) {
        create(context)
            .title(R.string.oops)
            .content(R.string.something_went_wrong)
            .positiveText(R.string.ok)
            .also { builder ->
                positiveClickListener?.let { builder.onPositive(it) }
            }
            .show()
    }

    /**
     * Shows the same generic "oops" dialog as showOops, with the callback wired to its OK button.
     */
    fun showOperationFailed(context: Context, tryAgainClickListener: MaterialDialog.SingleButtonCallback? = null) {
        showOops(context, tryAgainClickListener)
    }

    /**
     * content equal to 0 selects the default premium-only message; any other value is used as a
     * string resource id.
     */
    fun showUpgradePremium(context: Context, articleId: Long, content: Int = 0) {
        create(context)
            .title(R.string.premium_feature)
            .content(if (content == 0) R.string.only_to_premium_user else content)
            .positiveText(R.string.upgrade_now)
            .onPositive { _, _ ->
                MileageSubscriptionActivity.start(context)
            }
            .neutralText(R.string.learn_more)
            .onNeutral { _, _ ->
                ZendeskHelper(context).openArticle(articleId)
            }
            .show()
    }

    /**
     * Attention dialog whose "got it" button runs call; dialog and which are ignored.
     */
    fun createAttention(context: Context, call: () -> Unit): MaterialDialog.Builder = createAttention(context)
        .onPositive { dialog, which ->
            call()
        }

    /**
     * Success dialog whose "got it" button runs call after the title and button come from
     * createSuccessful.
     */
    fun createSuccessful(context: Context, call: () -> Unit): MaterialDialog.Builder
        = createSuccessful(context)
        .onPositive { dialog, which ->
            call()
        }
}
