package us.tallerio.zus.dashboard.pro.ui.adapter

import us.tallerio.util.DisplayUtils

/**
 * The customizable dashboard's portrait grid gaps, given in dp.
 */
open class DashboardItemDecoration(horizontalDp: Int, verticalDp: Int)
    : ObdDashboardItemDecoration(DisplayUtils.dp2px(horizontalDp), DisplayUtils.dp2px(verticalDp))
