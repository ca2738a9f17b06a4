package us.tallerio.zus.dashboard.pro.ui.adapter

/**
 * The customizable dashboard's landscape grid gaps, given in dp; the grid there has four columns.
 */
class DashboardItemLandscapeDecoration(horizontalDp: Int, verticalDp: Int) : DashboardItemDecoration(horizontalDp, verticalDp)
