/*
 * Card that shows an icon, a title and a value in skin-aware colours, and opens an explanation
 * dialog when tapped. The title, content, value and icon come from the EzzySaverItemView XML
 * attributes. The dialog reuses the title and content and offers a link to a help article.
 */
package us.tallerio.zus.dashboard.pro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import skin.support.widget.SkinCompatCardView
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.util.ZendeskHelper

class EzzySaverItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatCardView(context, attrs, defStyleAttr), View.OnClickListener {
    private val title: String?
    private val content: String?

    init {
        setCardBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        radius = DisplayUtils.dp2pxFloat(6f)
        cardElevation = 0f
        LayoutInflater.from(context).inflate(R.layout.ezzy_saver_item_view, this, true)
        // Indexes 0 to 3 must follow the order of the styleable's attributes: content, icon,
        // title, value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.EzzySaverItemView)
        title = array.getString(2)
        val value = array.getString(3)
        val iconRes = array.getResourceId(1, 0)
        content = array.getString(0)
        array.recycle()
        val titleTextView = findViewById<TextView>(R.id.tvTitle)
        titleTextView.text = title
        val drawable = if (iconRes == 0) null else ContextCompat.getDrawable(context, iconRes)
        // Without an icon, the resource id 0 is passed, which leaves the title with no left
        // drawable. An icon that is found is tinted to the skin's text colour.
        if (drawable == null) {
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        } else {
            drawable.setTint(SkinUtils.getColor(context, R.color.normal_text_or_icon))
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        setValueText(value)
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A missing title or content shows as empty text. The positive button opens a fixed help
        // article through ZendeskHelper.
        DialogFactory.create(v.context)
            .title(title.orEmpty())
            .content(content.orEmpty())
            .positiveText(R.string.learn_more)
            .onPositive { dialog, action ->
                ZendeskHelper(v.context).openArticle(360047158452)
            }
            .negativeText(R.string.got_it)
            .show()
    }

    fun setValueText(charSequence: CharSequence?) {
        // Null or blank values are displayed as "--".
        findViewById<TextView>(R.id.tvValue).text = if (charSequence.isNullOrBlank()) "--" else charSequence
    }

    /**
     * Takes a colour resource and resolves it through SkinUtils so it follows the current skin.
     */
    fun setValueTextColor(@ColorRes color: Int) {
        findViewById<TextView>(R.id.tvValue).setTextColor(SkinUtils.getColor(context, color))
    }
}
