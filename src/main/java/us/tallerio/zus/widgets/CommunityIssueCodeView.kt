/*
 * Shows a message and a count formatted by NumberFormatUtils on a padded layout with the skin's
 * card background colour.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class CommunityIssueCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true, inflate returns this view, so the skin background colour is set
        // on the view itself.
        LayoutInflater.from(context).inflate(R.layout.layout_community_issue_code, this, true).apply {
            setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        }
        val dp14 = ResourceUtils.getDimen(R.dimen.dp_14).toInt()
        // Equal 14dp padding on every side.
        setPadding(dp14, dp14, dp14, dp14)
    }

    fun setMessage(msg: String) {
        findViewById<TextView>(R.id.messageTextView).text = msg
    }

    fun setTimes(times: Long) {
        findViewById<TextView>(R.id.timesTextView).text = NumberFormatUtils.addComma(times)
    }
}
