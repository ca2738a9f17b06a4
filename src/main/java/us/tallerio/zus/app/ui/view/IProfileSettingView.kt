/*
 * Callbacks a profile settings screen receives for avatar, profile, email verification, sent email
 * and subscription results.
 */
package us.tallerio.zus.app.ui.view

import model.user.UserProfile
import us.tallerio.base.view.BaseActivityView

interface IProfileSettingView : BaseActivityView {
    fun updateUserAvatarSuccess(avatarUrl: String?)
    fun updateUserInfo(user: UserProfile)
    fun onEmailVerified()
    fun onSendEmailSucceed(email: String)
    fun updateSubscriptionState(isSubscribed: Boolean)
}
