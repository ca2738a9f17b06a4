/*
 * Callbacks for reporting whether something was helpful, or requesting a message.
 */
package us.tallerio.zus.safety.ui.widget

interface HelpfulFeedbackListener {
    fun onGetIsHelpful(isHelpful: Boolean)
    fun onGetMessage()
}
