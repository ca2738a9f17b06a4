/*
 * Decodes every image in the vehicle_logos asset folder into a bitmap and emits them together as
 * one list through a hand-built RxJava Single.
 */
package us.tallerio.zus.vehiclemanagement.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposables
import java.io.IOException
import java.io.InputStream

class VehicleLogoLoader(private val context: Context) : Single<List<Bitmap>>() {

    override fun subscribeActual(@NonNull observer: SingleObserver<in List<Bitmap>>) {
        // The empty disposable lets the observer cancel, but cancelling only suppresses the final
        // callback; it does not stop the decoding loop.
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)

        val bitmapList = ArrayList<Bitmap>()

        val assets = context.assets
        try {
            val listFiles = assets.list("vehicle_logos")
            // When the folder has no listing, the result is an empty list, not an error.
            if (listFiles != null) {
                for (name in listFiles) {
                    // The stream is closed after each file. A file that cannot be decoded throws
                    // IOException, so the Single fails as a whole and no partial list is emitted.
                    assets.open("vehicle_logos/$name").use { input: InputStream ->
                        val bitmap: Bitmap = BitmapFactory.decodeStream(input)
                            ?: throw IOException("Cannot decode vehicle_logos/$name")
                        bitmapList.add(bitmap)
                    }
                }
            }

            if (!disposable.isDisposed) {
                observer.onSuccess(bitmapList)
            }
        } catch (e: IOException) {
            if (!disposable.isDisposed) {
                observer.onError(e)
            }
        }

    }

}
