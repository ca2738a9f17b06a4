/*
 * Shows a feedback card that asks whether a safety result was helpful. The yes and no buttons
 * report a boolean through feedbackCallback. showInput switches the card to a prompt for written
 * feedback, and the submit button then asks the listener for a message. While feedbackCallback is
 * null, every click is ignored.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import skin.support.widget.SkinCompatButton
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class SafetyFeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.safety_widget_feedback, this)
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        with(findViewById<ImageView>(R.id.img_icon)) {
            setImageResource(R.drawable.safety_icon_tips)
            setColorFilter(SkinUtils.getColor(R.color.normal_text_or_icon))
        }
        findViewById<TextView>(R.id.txt_title)
            .setText(R.string.was_this_helpful)
        findViewById<TextView>(R.id.txt_content)
            .setText(R.string.was_this_result_helpful)

        findViewById<SkinCompatButton>(R.id.btn_yes)
            .setOnClickListener(this::onHelpfulClick)
        findViewById<SkinCompatButton>(R.id.btn_no)
            .setOnClickListener(this::onNotHelpfulClick)
        findViewById<SkinCompatButton>(R.id.btn_submit)
            .setOnClickListener(this::onMessageClick)
    }

    private fun onHelpfulClick(view: View) {
        feedbackCallback?.onGetIsHelpful(true)
    }

    private fun onNotHelpfulClick(view: View) {
        feedbackCallback?.onGetIsHelpful(false)
    }

    private fun onMessageClick(view: View) {
        feedbackCallback?.onGetMessage()
    }

    fun showInput() {
        // The yes and no buttons are removed from the hierarchy, not hidden, so they cannot be
        // restored on this instance.
        this.removeView(findViewById<SkinCompatButton>(R.id.btn_yes))
        this.removeView(findViewById<SkinCompatButton>(R.id.btn_no))
        findViewById<TextView>(R.id.txt_title)
            .setText(R.string.sorry_about_that)
        findViewById<TextView>(R.id.txt_content)
            .setText(R.string.how_can_we_improve_it)

        findViewById<TextView>(R.id.txt_content)
            .visibility = View.VISIBLE
        findViewById<SkinCompatButton>(R.id.btn_submit)
            .visibility = View.VISIBLE
    }

    /**
     * Set by the owner. Each click reads it at that moment, so it can be replaced at any time.
     */
    var feedbackCallback: HelpfulFeedbackListener? = null

}
