/*
 * Runs one automatic PIN pairing attempt for a fixed Bluetooth address and keeps its outcome. The
 * constructor gives the address to a PinPairer and marks a pairing as needed. startEnsurePin wraps
 * that pairer in a PinSingle. Success becomes true, and any error or a 10 second timeout becomes
 * false. On the main thread it stores the result, clears the busy flag and calls the listener.
 * setEnsureListener must be called before a result arrives, and free cancels an attempt still in
 * flight.
 */
package us.tallerio.ble.communication.bt.domain

import android.content.Context
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import us.tallerio.ble.communication.bt.PinPairer

class BtPinEnsurer(context: Context, address: String) {

    private val pinner: PinPairer
    /**
     * Starts false, but the init block sets it to true, so a new instance reports that pairing is
     * still needed until startEnsurePin runs.
     */
    private var needEnsure = false
    private var disposable: Disposable? = null
    private var paired = false
    /**
     * Lateinit: if a result arrives before setEnsureListener was called, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ensureCallback: (Boolean) -> Unit

    fun setEnsureAvailable() { needEnsure = true }

    fun needEnsurePinFirst(): Boolean {
        return needEnsure
    }

    fun isEnsuring(): Boolean {
        return ensuring
    }

    /**
     * True from the start of startEnsurePin until its result is delivered on the main thread.
     */
    private var ensuring = false

    fun hasPaired(): Boolean {
        return paired
    }

    init {
        pinner = PinPairer(context)
        needEnsure = true
        pinner.pairMac = address
    }

    fun couldEnsurePin(): Boolean {
        // An attempt can start only when this instance is idle and the shared pairer is not
        // already pairing.
        return !isEnsuring() && !pinner.isPairing
    }

    fun setEnsureListener(callback: (Boolean) -> Unit) {
        this.ensureCallback = callback
    }

    fun startEnsurePin() {
        Timber.d("class bluetooth ensurePinHasSetFirst")
        // Returns with every flag untouched when the pairer is busy, so needEnsurePinFirst keeps
        // its value and no callback follows.
        if (pinner.isPairing) { return }

        ensuring = true
        needEnsure = false
        // onErrorReturnItem(false) turns every upstream error, the timeout included, into a false
        // success, so results arrive in onSuccess. When the timeout fires it disposes PinSingle,
        // whose onDispose stops the pairer.
        PinSingle(pinner)
            .timeout(10L, TimeUnit.SECONDS)
            .doAfterSuccess { device -> Timber.d("classic pinner mac= " + device.mac) }
            .doOnError { e -> Timber.e("class pinner error $e") }
            .map { true }
            .onErrorReturnItem(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onSuccess(t: Boolean) {
                    Timber.d("classic pinner result is $t")
                    paired = t
                    ensuring = false
                    ensureCallback.invoke(t)
                }

                override fun onError(e: Throwable) {
                    ensuring = false
                }
            })
    }

    fun free() {
        // Disposing reaches PinSingle's disposable, which stops the pairer; neither observer
        // callback then runs, so ensuring keeps its current value.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
}
