/*
 * A share bar with two buttons that forwards taps to shareCallback: one button calls
 * onShareOnFacebook, the other calls onShare. With no callback set, taps do nothing.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R

class SafetyShareView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read on every tap, so it can be set or replaced at any time after construction.
     */
    var shareCallback: ShareCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.safety_widget_share, this)
        setBackgroundColor(SkinUtils.getColor(R.color.card_background))

        findViewById<View>(R.id.btnFacebookShare).setOnClickListener { onFacebookClick(it) }
        findViewById<View>(R.id.btnOtherShare).setOnClickListener { onShareClick(it) }
    }

    private fun onFacebookClick(view: View) {
        shareCallback?.onShareOnFacebook()
    }

    private fun onShareClick(view: View) {
        shareCallback?.onShare()
    }
}
