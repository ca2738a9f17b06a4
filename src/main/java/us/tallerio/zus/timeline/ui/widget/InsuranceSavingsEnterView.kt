/*
 * A skinnable card that inflates its own layout, takes its background color from the active skin
 * and opens the insurance list screen when tapped, passing along whatever event name has been set.
 * Callers fill in the icon, title, description and picture through setContent, and can hide the
 * picture with showImage.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.sos.activity.insurance.InsuranceListActivity

class InsuranceSavingsEnterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_insurance_savings_list, this)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        setOnClickListener {
            // The event name is read at click time, not in init, so a value assigned any time
            // before the tap is passed on; it is null if never set.
            InsuranceListActivity.start(it.context, eventName)
        }
    }

    var eventName: String? = null

    fun setContent(@DrawableRes iconRes: Int, @StringRes titleRes: Int, @StringRes descRes: Int, @DrawableRes imgRes: Int) {
        findViewById<TextView>(R.id.tv_title).setText(titleRes)
        // The icon comes through SkinUtils so it follows the active skin, and it is drawn to the
        // left of the title text.
        findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(context, iconRes), null, null, null)
        findViewById<TextView>(R.id.tv_top_desc).setText(descRes)
        findViewById<ShapeableImageView>(R.id.insurance_savings_image).setImageResource(imgRes)
    }

    fun showImage(isShow: Boolean) {
        findViewById<ShapeableImageView>(R.id.insurance_savings_image).visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
