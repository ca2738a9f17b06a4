/*
 * Supplies the list's load-more footer: each createView call returns a new LoadMoreLayout for the
 * given context.
 */
package us.tallerio.zus.mileage.ui

import android.content.Context
import android.view.View
import us.tallerio.base.adapter.ViewCreator
import us.tallerio.zus.widgets.indicators.LoadMoreLayout

class MileageLoadMoreViewFactory : ViewCreator<View> {
  override fun createView(context: Context): View = LoadMoreLayout(context)
}
