/*
 * Replays a recorded file as a stream of per-second snapshots. The file's bounds are cut to
 * seconds and a shared PlaybackTimer is started with auto-play and repeat. Each time value it
 * emits selects the recordings whose time falls in that second. pause and play act on that same
 * timer.
 */
package app.dashboard.livedemo

import io.reactivex.Observable
import io.realm.RealmList
import recording.data.DataRecording
import recording.data.DataRecordingFile

class DemoPlaybackRepository {
    
    private val player = PlaybackTimer()

    /**
     * Millisecond times are truncated to seconds, so 12_000 to 12_999 ms all match 12. A null list
     * or null time gives an empty list.
     */
    private fun filterItemsAtTime(list: RealmList<DataRecording>?, time: Long?): List<DataRecording> {
        val resultList = arrayListOf<DataRecording>()
        list?.forEach {
            val itemTime = it.time / 1000
            if (time != null && itemTime == time) {
                resultList.add(it)
            }
        }
        return resultList
    }

    fun pause() {
        this.player.pause()
    }

    fun play() {
        this.player.play()
    }
    
    fun registerPlayResult(data: DataRecordingFile): Observable<List<DataRecording>> {
        val start: Long = data.startTime / 1000
        val end: Long = data.endTime / 1000
        val items = data.list
        // An empty or inverted range emits one empty list and completes without starting the
        // timer.
        if (start >= end) {
            return Observable.just(emptyList())
        }

        return player.init(start, end, autoPlay = true, repeat = true)
                .map { time ->
                    filterItemsAtTime(items, time)
                }
    }
}
