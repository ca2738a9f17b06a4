/*
 * Shows the dash camera's live stream and lets the user flip its image by 180 degrees. onCreate
 * resolves the current vehicle's camera and builds the player, onResume subscribes to connection
 * changes that start or stop live playback, and onPause cancels that subscription and stops the
 * player. Starting playback first asks the device for live mode and only then plays the stream
 * URL. Only the buffering callback enables the calibrate button and every stop disables it, so it
 * works only while a fully buffered stream is showing.
 */
package us.tallerio.zus.dcam.ui.setting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config5.DeviceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dcam_video_calibration_setting.*
import us.tallerio.nvtkit.util.DeviceConfig
import us.tallerio.util.DisplayUtils
import us.tallerio.vlc.VlcPlayer
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DcamVCActivity : ZusActivity() {

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    private var dcamDevice: DcamDevice? = null

    private var player: VlcPlayer? = null

    private var connectionDisposable: Disposable? = null


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dcam_setting_video_calibration)
        // A null anywhere in this chain finishes the activity before the views or the player are
        // set up; a non-null value of another type would throw on the cast.
        val device = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?
        if (device == null) {
            finish()
            return
        }
        dcamDevice = device
        initView()

        // The player is created once per activity and kept across pause and resume; only onDestroy
        // releases it.
        val player = VlcPlayer.create(baseContext, surface_view)
        player.setMediaListener(object : VlcPlayer.MediaListenerAdapter() {
            override fun onBuffering(buffer: Float) {
                // Re-enabling waits for exactly 100, so a partly buffered stream keeps the button
                // off and the loading view shown.
                if (buffer == 100f) {
                    btn_calibrate.isEnabled = true
                    video_loading.hide()
                } else {
                    video_loading.show()
                }
            }

            override fun onPlaying() {
                setSize(DeviceConfig.VIDEO_WIDTH, DeviceConfig.VIDEO_HEIGHT)
            }

            override fun onEndReached() {
                stopPlayback()
            }

            override fun onMediaError() {
                stopPlayback()
            }
        })
        this.player = player

    }

    override fun onDestroy() {
        // The player stays null when onCreate finished early, so this call is then skipped.
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here keeps connection events from restarting playback while the screen is in
        // the background; onResume subscribes again.
        connectionDisposable?.dispose()
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        observeConnection()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_dcam_video_calibration_setting

    //更新预览控件大小
    fun setSize(width: Int, height: Int) {
        // A zero size would break the division below, so the surface keeps its current size.
        if (width == 0 || height == 0) {
            return
        }
        val lp = surface_view.layoutParams
        val screenWidth = DisplayUtils.getScreenWidth()
        // Height keeps the video's aspect ratio at full screen width and is truncated: a 1280x720
        // video on a 1080-pixel screen gives 1080 / 1280 * 720 = 607.5, so 607.
        val screenHeight = (screenWidth.toFloat() / width * height).toInt()
        lp.width = screenWidth
        lp.height = screenHeight
        surface_view.layoutParams = lp

        player?.resize(screenWidth, screenHeight)
    }

    private fun initView() {
        // Each click disables the button and shows the loading view; only the buffering callback
        // turns the button back on once the restarted stream is fully buffered.
        btn_calibrate.setOnClickListener { buttonView ->
            buttonView.isEnabled = false
            video_loading.visibility = View.VISIBLE
            // Playback stops before rotating and resumes once the rotate call answers or fails,
            // whatever its Boolean result.
            stopPlayback()
            DeviceApi
                    .rotate180Degrees()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<Boolean>() {
                        override fun onNext(result: Boolean) {
                            startLivePlayback()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            startLivePlayback()
                        }
                    })
        }
    }

    /**
     * Plays the stream only when the live-mode request completes and ignores any emitted values;
     * on error the player stops and the button stays off.
     */
    private fun startLivePlayback() {
        DeviceApi
                .playForLive()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy<Any>())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        player?.play(DeviceConfig.Photo_url)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        stopPlayback()
                    }
                })
    }

    private fun observeConnection() {
        dcamDevice?.behaviorConnectChanged()
                ?.compose(RxFactory.async())
                ?.compose(bindToDestroy())
                ?.doOnSubscribe { connectionDisposable = it }
                ?.subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        // True starts live playback and false stops it, so each reported change
                        // restarts or halts the stream.
                        if (result) {
                            startLivePlayback()
                        } else {
                            stopPlayback()
                        }
                    }
                })
    }

    /**
     * Pause, end of media, errors and connection loss all stop through here; it always disables
     * calibration, which only full buffering turns back on.
     */
    private fun stopPlayback() {
        player?.stop()
        btn_calibrate.isEnabled = false
    }

    companion object {
        /**
         * Opens this screen with no extras, because onCreate reads the device from the current
         * vehicle.
         */
        fun starter(context: Context) {
            context.startActivity(Intent(context, DcamVCActivity::class.java))
        }
    }
}
