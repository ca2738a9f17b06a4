/*
 * Extends the base activity view with one argument-free callback, reserveDTCIdSuccess.
 */
package us.tallerio.zus.safety.ui.view

import us.tallerio.base.view.BaseActivityView

interface ISafetyIssueSubmitView : BaseActivityView
{
    fun reserveDTCIdSuccess()
}
