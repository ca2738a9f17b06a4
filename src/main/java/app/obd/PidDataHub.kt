/*
 * Splits decoded supported-PID maps into six streams, one per PID range. setResult sends each
 * response, by its pid from "00" through "A0", to one of six serialized PublishSubjects.
 * provideSources wraps each subject in a chain that completes after its first non-empty map.
 * PublishSubjects replay nothing, so a map pushed before its stream is subscribed is lost.
 * Subscribe through provideSources first, then call setResult.
 */
package app.obd

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import app.obd.command.ObdResponse

class PidDataHub {
    /**
     * toSerialized lets setResult run from several threads without overlapping onNext calls on the
     * subject.
     */
    private val pid00Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()
    private val pid20Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()
    private val pid40Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()
    private val pid60Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()
    private val pid80Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()
    private val pidA0Subject = PublishSubject.create<HashMap<String, Boolean>>().toSerialized()

    private fun publish00(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    /**
     * This is the takeUntil predicate. An empty map passes through and keeps the stream open. The
     * first non-empty map is emitted, and then the stream completes.
     */
    private fun hasData00(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }

    private fun publish20(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    private fun hasData20(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }

    private fun publish40(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    private fun hasData40(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }

    private fun publish60(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    private fun hasData60(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }

    private fun publish80(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    private fun hasData80(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }

    private fun publishA0(result: HashMap<String, Boolean>) {
        pid00Subject.onNext(result)
    }

    private fun hasDataA0(result: HashMap<String, Boolean>): Boolean {
        return result.isNotEmpty()
    }
    /**
     * Returns streams in the order 00, 20, 40, 60, 80, A0, and every call builds new chains on the
     * same subjects. distinctUntilChanged drops a map equal to the previous one, such as a second
     * empty map. An error becomes one empty map followed by completion.
     */
    fun provideSources(): ArrayList<Observable<HashMap<String, Boolean>>> {
        return arrayListOf(pid00Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasData00)
                .onErrorReturnItem(hashMapOf()),
            pid20Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasData20)
                .onErrorReturnItem(hashMapOf()),
            pid40Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasData40)
                .onErrorReturnItem(hashMapOf()),
            pid60Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasData60)
                .onErrorReturnItem(hashMapOf()),
            pid80Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasData80)
                .onErrorReturnItem(hashMapOf()),
            pidA0Subject.observeOn(Schedulers.io())
                .distinctUntilChanged()
                .takeUntil(::hasDataA0)
                .onErrorReturnItem(hashMapOf()))
    }

    fun setResult(result: ObdResponse<HashMap<String, Boolean>>) {
        // A pid outside the six handled values is dropped silently.
        val responseData = result.data
        when (result.pid) {
            "00" -> pid00Subject.onNext(responseData)
            "20" -> pid20Subject.onNext(responseData)
            "40" -> pid40Subject.onNext(responseData)
            "60" -> pid60Subject.onNext(responseData)
            "80" -> pid80Subject.onNext(responseData)
            "A0" -> pidA0Subject.onNext(responseData)
        }
    }
}
