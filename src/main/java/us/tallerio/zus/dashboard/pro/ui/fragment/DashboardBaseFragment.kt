/*
 * Abstract fragment base joining ZusFragment with TopValueView; both constructors pass straight
 * through to ZusFragment.
 */
package us.tallerio.zus.dashboard.pro.ui.fragment

import app.tpms.view.TopValueView
import us.tallerio.zus.base.ZusFragment

abstract class DashboardBaseFragment : ZusFragment, TopValueView {
    constructor() : super()
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
