/*
 * Emits one timestamp per second from a start value to an end value and can be paused, resumed and
 * replayed. playState holds true or false and drives a switchMap: true starts a one-second
 * interval from the current position, and false switches to a stream that never emits. doOnNext
 * advances position, so a resume continues from the point where the stream stopped. Each
 * subscription to the init result resets position to the start.
 */
package app.dashboard.livedemo

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class PlaybackTimer {
    /**
     * As a BehaviorSubject it keeps a play() made before subscribing, so the subscriber still
     * receives it.
     */
    private var playState = BehaviorSubject.create<Boolean>()

    private var startPosition = 0L
    private var position = 0L

    fun init(startTimeStamp: Long, endTimeStamp: Long, autoPlay: Boolean = false, repeat: Boolean = false) =
            playState.doOnSubscribe {
                position = startTimeStamp
                startPosition = startTimeStamp

                if (autoPlay) {
                    play()
                }
            }
                    .distinctUntilChanged()
                    .switchMap { isPlay ->
                        if (isPlay) {
                            val endTime = endTimeStamp

                            //已播放到结尾时从头开始
                            if (endTime - position <= 0L) {
                                position = startTimeStamp
                            }

                            // With start 100, end 105 and position 100, the count is 6, so the
                            // stream emits 100 to 105 and leaves position at 106. A resume at
                            // position 103 emits 103, 104 and 105.
                            Observable.intervalRange(position, Math.max(endTime - position, 0L) + 1L, 0L, 1L, TimeUnit.SECONDS)
                                    .doOnComplete { if (repeat) replay() else pause() }
                        } else {
                            Observable.never<Long>()
                        }
                    }
                    .doOnNext { position++ }

    fun play() = playState.onNext(true)

    fun pause() = playState.onNext(false)

    fun replay() {
        pause()
        position = startPosition
        play()
    }
}
