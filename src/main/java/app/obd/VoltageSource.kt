/*
 * Relays integer voltage values pushed by setVoltage to subscribers of a read-only stream.
 */
package app.obd

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class VoltageSource {
    private val voltageSubject = PublishSubject.create<Int>().toSerialized()

    fun setVoltage(voltage: Int) {
        voltageSubject.onNext(voltage)
    }

    fun provide(): Observable<Int> = voltageSubject.hide()
}
