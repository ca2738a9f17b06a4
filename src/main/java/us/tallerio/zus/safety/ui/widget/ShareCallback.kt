/*
 * Receives share requests from SafetyShareView, either a general share or a Facebook share.
 */
package us.tallerio.zus.safety.ui.widget

interface ShareCallback {
    fun onShare()
    fun onShareOnFacebook()
}
