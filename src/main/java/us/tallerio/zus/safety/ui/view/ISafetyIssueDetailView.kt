/*
 * Extends the base activity view with one argument-free callback, resetMileageSuccess.
 */
package us.tallerio.zus.safety.ui.view

import us.tallerio.base.view.BaseActivityView

interface ISafetyIssueDetailView : BaseActivityView
{
    fun resetMileageSuccess()
}
