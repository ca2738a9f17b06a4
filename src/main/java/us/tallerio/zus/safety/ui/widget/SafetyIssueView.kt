/*
 * A card showing one issue's title and a "code, time" line, filled from either of two data types
 * through the overloaded setData methods. The init block inflates the layout, sets the card
 * background from the skin colour and, on API 23 and above, uses the theme's selectable background
 * as the card's foreground.
 */
package us.tallerio.zus.safety.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.cardview.widget.CardView
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.safety.CodeSearchResult
import us.tallerio.zus.R
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.util.TimeUtils.DateFormatter

class SafetyIssueView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_safety_issue, this)
        setCardBackgroundColor(SkinUtils.getColor(context, R.color.card_background))

        // Below API 23 no foreground drawable is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

            val attrs_rf = intArrayOf(android.R.attr.selectableItemBackground)
            // The resolved attribute's resource id is read as a style so that the drawable itself
            // can be pulled from it.
            val typedArray = context.obtainStyledAttributes(outValue.resourceId, attrs_rf)
            foreground = typedArray.getDrawable(0)
            typedArray.recycle()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(issue: SafetyIssue?) {
        // A null issue returns early, leaving whatever text the views already showed.
        issue ?: return

        findViewById<TextView>(R.id.tvTitle).text = issue.title
        findViewById<TextView>(R.id.tvCodeAndTime).text = context.getString(R.string.code) +
                ": ${issue.obdPidCode}, ${DateFormatter.getSafetyIssueDateString(issue.time)}"
    }

    @SuppressLint("SetTextI18n")
    fun setData(issue: CodeSearchResult?) {
        issue ?: return

        findViewById<TextView>(R.id.tvTitle).text = "${issue.obdCode} ${issue.obdTitle}"
        // When createTime is null the date part is dropped, so code P0300 shows as the code label
        // followed by ": P0300" with no comma.
        findViewById<TextView>(R.id.tvCodeAndTime).text = context.getString(R.string.code) +
                ": ${issue.obdCode}" +
                (issue.createTime?.let { ", ${DateFormatter.getSafetyIssueDateString(it)}" } ?: "")
    }
}
