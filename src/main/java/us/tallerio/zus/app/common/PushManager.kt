/*
 * Queues push payloads and later shows each one as a dialog once its image can be loaded from
 * cache. savePushInfo builds a PushBean, posts an image preload to the main handler when there is
 * an image URL, and stores the bean in PushInfoStore. checkPushDialog takes the latest stored
 * bean. A bean without an image is deleted. Otherwise a cache-only load decides what happens: on
 * completion the bean is deleted and the dialog is alerted; on error the image is preloaded again
 * and the bean stays stored.
 */
package us.tallerio.zus.app.common

import android.text.TextUtils

import javax.inject.Inject
import javax.inject.Singleton

import ads.source.PushBean

import us.tallerio.util.MainHandler
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.common.dialog.CommonPushDialogFragment
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.rxjava.observer.CancellableObserver

@Singleton
class PushManager @Inject constructor(): PushDialogController {

    class PushDialogObserver(private val pushBean: PushBean): CancellableObserver<Any>() {

        /**
         * The bean is deleted before the alert so that a later checkPushDialog does not pick the
         * same bean again.
         */
        override fun onComplete() {
            PushInfoStore.getInstance().delete(pushBean)
            CommonPushDialogFragment.alert(ZusApplication.getContext(), pushBean)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            ZusImageLoader.preload(pushBean.content_img)
        }
    }

    private fun preloadImage(imgUrl: String) {
        ZusImageLoader.preload(imgUrl)
    }

    private fun handlePush(pushBean: PushBean?) {
        // A null from the store is ignored and nothing is deleted.
        if (pushBean == null) return
        if (TextUtils.isEmpty(pushBean.content_img)) {
            PushInfoStore.getInstance().delete(pushBean)
        } else {
            ZusImageLoader.displayOnlyCache(pushBean.content_img).subscribe(PushDialogObserver(pushBean))
        }
    }

    override fun checkPushDialog() {
        if (PushInfoStore.getInstance().hasNext()) {
            handlePush(PushInfoStore.getInstance().getLastest())
        }
    }

    override fun savePushInfo(type: String, action_type: String, url: String, imgUrl: String) {
        val pushBean = PushBean(type, action_type, url, imgUrl)
        if (!TextUtils.isEmpty(imgUrl)) {
            MainHandler.post { preloadImage(imgUrl) }
        }
        PushInfoStore.getInstance().push(pushBean)
    }
}
