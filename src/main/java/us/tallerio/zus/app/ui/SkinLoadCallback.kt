/*
 * Links a skin load to the loading overlay and the skin log. The overlay shows on start and hides
 * on failure or success, and success calls MainActivity.restartAndClear with the settings activity
 * that started the load.
 */
package us.tallerio.zus.app.ui

import skin.support.SkinCompatManager
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.tool.LoadingManager

class SkinLoadCallback(
    private val skinName: String,
    private val activity: GeneralSettingActivity
) : SkinCompatManager.SkinLoaderListener {
    override fun onFailed(errMsg: String?) {
        ZusLogger.skin("onFailed($skinName) : ${errMsg ?: ""}")
        LoadingManager.hide()
    }

    override fun onStart() {
        LoadingManager.show()
        ZusLogger.skin("onStart($skinName)")
    }

    override fun onSuccess() {
        ZusLogger.skin("onSuccess($skinName)")
        LoadingManager.hide()
        MainActivity.restartAndClear(activity)
    }

}
