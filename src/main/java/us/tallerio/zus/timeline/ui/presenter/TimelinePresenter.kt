/*
 * Contract for a presenter that loads, pages and refreshes a timeline, and opens a parking dialog.
 */
package us.tallerio.zus.timeline.ui.presenter

import android.content.Context

interface TimelinePresenter {
    fun initTimeline()

    fun loadMoreTimeline()

    fun refreshTimeline()

    fun showCreateParkingDialog(context: Context)
}
