/*
 * Reads the Industry.json asset and emits it as a Single of industry to occupation lists. Reading
 * and parsing run on the subscribing thread, and an IOException is sent as onError.
 */
package us.tallerio.zus.app.ui.user.industry

import com.alibaba.fastjson.JSON
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import java.io.IOException
import okio.buffer
import okio.source
import us.tallerio.zus.app.ZusApplication

class IndustrySingle : Single<Map<String, List<String>>>() {
    override fun subscribeActual(observer: SingleObserver<in Map<String, List<String>>>) {
        // The empty disposable is handed to the observer, and its state is checked before each
        // terminal call, so a disposed observer gets neither success nor error.
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)
        val value: Map<String, List<String>>
        val assetManager = ZusApplication.context.assets

        try {
            val source = assetManager.open("Industry.json")
            val bufferedSource = source.source().buffer()
            value = bufferedSource.use { JSON.parse(it.readUtf8()) as Map<String, List<String>> }
            if (!disposable.isDisposed) {
                observer.onSuccess(value)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            if (!disposable.isDisposed) {
                observer.onError(e)
            }
        }
    }
}
