/*
 * Shows a fixed help card with three tappable rows, each opening one help article through
 * ZendeskHelper using the clicked view's context. The holder binds no item data of its own, so all
 * of its behavior is set up when the holder is created.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import diff.Diffable
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.util.ZendeskHelper

/**
 * @desc 90 Days no trip item
 */
class Mileage90DaysNoTripVH : BaseRecyclerHolder<Diffable> {

    constructor(view: View) : super(view)

    constructor(parent: ViewGroup, @LayoutRes resId: Int) : super(parent, resId)

    /**
     * Listeners are attached once here rather than on each bind, so a recycled holder keeps the
     * same three targets, and each click builds a new ZendeskHelper from the row's context.
     */
    override fun onCreated() {
        (itemView.findViewById<ConstraintLayout>(R.id.item_what_the_mileage_log)).setOnClickListener {
            openFirstHelpArticle(it)
        }
        (itemView.findViewById<ConstraintLayout>(R.id.item_most_powerful_mileage_tracking)).setOnClickListener {
            openSecondHelpArticle(it)
        }
        (itemView.findViewById<ConstraintLayout>(R.id.item_driving_rewards)).setOnClickListener {
            openThirdHelpArticle(it)
        }
    }

    private fun openFirstHelpArticle(view: View) {
        ZendeskHelper(view.context).openArticle(360037304691L)
    }

    private fun openSecondHelpArticle(view: View) {
        ZendeskHelper(view.context).openArticle(4407663849101L)
    }

    private fun openThirdHelpArticle(view: View) {
        ZendeskHelper(view.context).openArticle(360060658272L)
    }
}
