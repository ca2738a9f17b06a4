/*
 * List row that opens the referral program screen when tapped, passing along eventName. Its close
 * button hands the row's current adapter position to onClose, which is optional.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.referral.activity.ReferralProgramActivity

class SpreadTheLoveHolder(parent: ViewGroup, private val eventName: String, private val onClose: ((Int, View) -> Unit)? = null) : BaseRecyclerHolder<Any>(parent, R.layout.tl_spread_the_love) {
    /**
     * Listeners are set again on each bind, and the close button is made visible each time.
     */
    override fun onBind(item: Any) {
        itemView.setOnClickListener {
            openReferralProgram(it)
        }

        itemView.findViewById<AppCompatImageButton>(R.id.iv_close).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                handleCloseCLick(it)
            }
        }

    }

    private fun openReferralProgram(v: View) {
        ReferralProgramActivity.start(v.context, eventName)
    }

    /**
     * Uses the holder's adapter position at tap time, not the position it had when bound.
     */
    private fun handleCloseCLick(v: View) {
        onClose?.invoke(adapterPosition, v)
    }
}
