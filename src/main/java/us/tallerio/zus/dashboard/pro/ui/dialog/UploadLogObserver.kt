/*
 * Logs the success or failure of the background debug-log upload to the OBD log, after the base
 * class's own error handling.
 */
package us.tallerio.zus.dashboard.pro.ui.dialog

import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.rxjava.observer.CancellableObserver

class UploadLogObserver : CancellableObserver<Any>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        ZusLogger.obd("自动上传log异常：${e.message}")
    }

    override fun onNext(result: Any) {
        ZusLogger.obd("自动上传log成功：$result")
    }
}
