/*
 * Declares the actions a profile settings screen can ask its presenter for.
 */
package us.tallerio.zus.app.ui.presenter

import java.io.File

interface IProfileSettingPresenter {

    fun updateUserAvatar(selected: File)

    fun deleteUser()

    fun initData()

    fun verifyEmail()

}
