package us.tallerio.ble.communication.bt

import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Ticks below timeoutCount poll the bond state; the last tick gives up on the current pin.
 */
class PinTimerObserver(private val timeoutCount: Long, private val pinPairer: PinPairer) : CancellableObserver<Long>() {
    override fun onNext(result: Long) {
        if (result >= timeoutCount) {
            pinPairer.stopSubject.onNext(RxVoid)
            pinPairer.tryNextPin()
        } else {
            pinPairer.checkBondState()
        }
    }
}
