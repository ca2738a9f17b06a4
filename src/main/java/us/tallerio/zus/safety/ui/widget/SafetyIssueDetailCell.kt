/*
 * Shows one row of issue detail with an icon, a title and content text, which can be filled from
 * XML attributes or from code. Three setters differ in how they treat content: setContent applies
 * SpanStyler.setLink, setContentAndHtml converts URLs and parses HTML first, and setContentNoLink
 * clears link handling. Each setter can hide the whole cell when its text is null or blank.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.timeline.utils.SpanStyler

class SafetyIssueDetailCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.safety_widget_issue_detail_cell, this)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        // Children may draw into the padding area.
        clipToPadding = false

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SafetyIssueDetailCell)
            // An unset icon gives 0.
            array.getResourceId(R.styleable.SafetyIssueDetailCell_sidcIcon, 0).apply {
                with(findViewById<ImageView>(R.id.img_icon)) {
                    setImageResource(this@apply)
                    setColorFilter(SkinUtils.getColor(context, R.color.normal_text_or_icon))
                }
            }
            array.getText(R.styleable.SafetyIssueDetailCell_sidcTitle).apply {
                findViewById<TextView>(R.id.txt_title).text = this@apply
            }
            // Content from XML never hides the cell, even when the attribute is missing.
            setContent(array.getText(R.styleable.SafetyIssueDetailCell_sidcContent), false)
            array.recycle()
        }
    }

    fun setContent(text: CharSequence?, changeVisibility: Boolean = true) {
        with(findViewById<TextView>(R.id.txt_content)) {
            this.text = text
            // The whole cell is hidden, not just the content view, so an empty text removes the
            // row from the layout.
            if (changeVisibility) this@SafetyIssueDetailCell.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
          SpanStyler.setLink(this)
        }
    }

    fun setContentAndHtml(text: CharSequence?, changeVisibility: Boolean = true) {
        if (changeVisibility) visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            // With null text the previous content is kept. Blank but non-null text is still parsed
            // and set.
            text?.let {
                findViewById<TextView>(R.id.txt_content).apply {
                    val content = SpanStyler.textContainUrlToLink(it.toString())
                    this.text = Html.fromHtml(content)
                    SpanStyler.setLink(this)
                }
            }
    }

    fun setContentNoLink(text: CharSequence?, changeVisibility: Boolean = true){
        with(findViewById<TextView>(R.id.txt_content)) {
            this.text = text
            if (changeVisibility) this@SafetyIssueDetailCell.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            // Clearing movementMethod means the TextView no longer handles taps on links.
            movementMethod =  null
        }
    }

}
