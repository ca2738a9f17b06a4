/*
 * Holds a dashboard item together with its position and page as mutable fields.
 */
package app.dashboard.item

import events.EventSender
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

class DashboardItemSlot(
    var item: CustomDashboardItemBean,
    var itemPosition: Int,
    var page: Int
):EventSender()
