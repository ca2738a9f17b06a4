/*
 * Plays short audio prompts, one at a time, when devices connect, with all playback work done on a
 * dedicated handler thread. Callers post messages to the handler: 0 plays a prompt at once, or
 * queues it when one is already sounding. 1 advances the queue, and 2 removes a queued prompt for
 * a device that has disconnected. When a prompt finishes or fails, a message 1 is posted one
 * second later. That message plays the next queued id, or releases the player when the queue is
 * empty.
 */
package us.tallerio.zus.manager

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import androidx.annotation.RawRes
import java.util.concurrent.LinkedBlockingDeque
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class DevicePromptPlayer : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

  companion object {

    /**
     * This is an eager singleton, so its init block, which injects commonDao through
     * ComponentProxy, runs when the class is first used.
     */
    private val INSTANCE = DevicePromptPlayer()

    fun getInstance(): DevicePromptPlayer = INSTANCE

  }

  @Inject
  lateinit var commonDao: CommonDataSource

  private var mediaPlayer: MediaPlayer? = null

  private var playing: Boolean = false

  init {
    ComponentProxy.getInstance().inject(this)
  }

  private val pendingQueue: LinkedBlockingDeque<Int> by lazy { LinkedBlockingDeque<Int>() }
  /**
   * The handler is created on first use, which also starts the background thread whose looper runs
   * every queued message.
   */
  private val handler: Handler by lazy {
    HandlerThread(DevicePromptPlayer::class.java.simpleName).apply { start() }
        .let { handlerThread ->
          Handler(handlerThread.looper, Handler.Callback {
            // 0: play or queue a prompt, 1: advance the queue, 2: drop a queued prompt
            when (it.what) {
              0 -> {
                enqueueOrPlay(it.arg1)
              }
              1 -> {
                playNext()
              }
              2 -> {
                removeFromQueue(it.arg1)
              }
            }
            true
          })
        }
  }

  private fun createPlayer(): MediaPlayer {
    val player = MediaPlayer()
    player.setOnCompletionListener(this)
    player.setOnErrorListener(this)
    return player
  }

  private fun getAppContext(): Context =
      ZusApplication.Companion.getContext()

  private fun getResourceId(deviceCategory: DeviceCategory): Int? = when (deviceCategory) {
    DeviceCategory.DCAM -> null
    DeviceCategory.CHARGER -> R.raw.connected_charge
    DeviceCategory.ZUSTPMS -> R.raw.connected_stsm
    DeviceCategory.BCAM -> R.raw.connected_bc
    DeviceCategory.OBD -> R.raw.connected_obd
    DeviceCategory.HEAD_UNIT -> R.raw.connected_head_unit
  }

  private fun playResource(@RawRes resId: Int) {
    playing = true
    // Reuses the existing player after a reset, or creates one and keeps it for the next prompt.
    val player = mediaPlayer?.apply { reset() }
        ?: createPlayer().apply {
          mediaPlayer = this
        }
    try {
      getAppContext().resources.openRawResourceFd(resId).use { afd ->
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
      }
      player.prepare()
      player.start()
    } catch (t: Throwable) {
      t.printStackTrace()
      // A failed load still advances the queue, so one bad resource does not stall later prompts.
      onCompletion(player)
    }
  }

  private fun playNext() {
    playing = false
    // playing is cleared first, so enqueueOrPlay plays the polled id instead of queueing it again.
    pendingQueue.poll()?.also {
      enqueueOrPlay(it)
    } ?: run {
      mediaPlayer?.release()
      mediaPlayer = null
    }
  }

  private fun enqueueOrPlay(@RawRes resId: Int) {
    if (playing) {
      // push and poll both work at the head of the deque, so the most recently queued prompt plays
      // next.
      pendingQueue.push(resId)
    } else {
      playResource(resId)
    }
  }

  private fun removeFromQueue(@RawRes resId: Int) {
    // Removes one matching id; a prompt that is already playing keeps playing.
    pendingQueue.remove(resId)
  }

  fun deviceDisconnect(deviceCategory: DeviceCategory) {
    val player: Handler = handler
    val id: Int = getResourceId(deviceCategory) ?: return

    player.obtainMessage(2, id, 0).sendToTarget()
  }

  @Synchronized
  override fun onCompletion(mp: MediaPlayer?) {
    // The one-second delay leaves a gap between consecutive prompts.
    handler.sendEmptyMessageDelayed(1, 1000)
  }

  override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
    handler.sendEmptyMessageDelayed(1, 1000)
    // Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
    return true
  }

  fun playerDeviceConnect(deviceCategory: DeviceCategory) {
    // When voice prompts are disabled nothing is played or queued, though disconnects still remove
    // queued ids.
    if (!commonDao.voicePromptsEnable) return

    val player: Handler = handler
    val id: Int = getResourceId(deviceCategory) ?: return

    player.obtainMessage(0, id, 0).sendToTarget()
  }

}
