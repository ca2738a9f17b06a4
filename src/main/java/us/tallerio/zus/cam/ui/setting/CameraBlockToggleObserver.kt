/*
 * Receives lists of buffered toolbar clicks. A list of two or more clicks flips the store's
 * show-camera-block flag and toasts the new value, while a list of one click is ignored.
 */
package us.tallerio.zus.cam.ui.setting

import us.tallerio.util.ToastUtils
import us.tallerio.zus.cam.data.BcamStatusStore
import us.tallerio.zus.rxjava.observer.CancellableObserver

class CameraBlockToggleObserver : CancellableObserver<List<Any>>() {

    override fun onNext(result: List<Any>) {
        if (result.size < 2)
            return

        BcamStatusStore.instance.toggleShowCameraBlock()
        // The flag is read after toggling, so the toast reports the new state.
        if (BcamStatusStore.instance.isShowCameraBlock) {
            ToastUtils.show("Open")
        } else {
            ToastUtils.show("Close")
        }
    }
}
