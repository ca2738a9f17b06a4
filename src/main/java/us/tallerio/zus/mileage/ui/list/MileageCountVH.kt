/*
 * Binds the month summary row at the top of the mileage list: the drive count as plain text, the
 * total and logged distances through the one-digit and two-digit distance format strings, and the
 * distance unit. Each bind also asks the location permission tip view to check the permission
 * again.
 */
package us.tallerio.zus.mileage.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.data.model.MonthReportItem
import us.tallerio.zus.mine.ui.widget.LocationPermissionTipView
import us.tallerio.zus.widgets.DifferentSizeNumberTextView

class MileageCountVH : BaseRecyclerHolder<MonthReportItem> {

    constructor(view: View) : super(view)

    constructor(parent: ViewGroup, @LayoutRes resId: Int) : super(parent, resId)


    override fun onBind(item: MonthReportItem) {
        // containerView is asserted non-null on each lookup, so binding requires the holder's view
        // to be present.
        containerView!!.findViewById<TextView>(R.id.label_drivers).text = "${item.allDrives}"
        containerView!!.findViewById<DifferentSizeNumberTextView>(R.id.label_distance).text = ResourceUtils.getString(
            R.string.format_distance_one_digit,
            item.allDistance)
        containerView!!.findViewById<TextView>(R.id.txt_unit_distance).text = item.distanceUnit
        containerView!!.findViewById<DifferentSizeNumberTextView>(R.id.label_logged).text = ResourceUtils.getString(
            R.string.format_distance_two_digit, item.allLogged)

        containerView!!.findViewById<LocationPermissionTipView>(R.id.galneDexTripView).checkHasPermission()
    }
}
