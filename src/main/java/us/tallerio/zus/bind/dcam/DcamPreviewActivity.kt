/*
 * Shows the live video feed from the current vehicle's camera device and lets the user go on to
 * the device list. onCreate takes the camera from the current vehicle and closes the screen if
 * there is none. onResume starts playback straight away when the camera is connected, or connects
 * first. onPause stops the player only while the camera is connected. Playback asks DeviceApi to
 * enter live mode and, once that completes, the lazily built VlcPlayer plays a fixed URL onto the
 * TextureView. The player's listener sizes the view once video is playing and shows or hides the
 * progress bar as it buffers; onDestroy releases the player.
 */
package us.tallerio.zus.bind.dcam

import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import app.config5.DeviceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.nvtkit.util.DeviceConfig
import us.tallerio.util.DisplayUtils
import us.tallerio.vlc.VlcPlayer
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.GeneralBottomButton

/**
 * Live View
 */
class DcamPreviewActivity : ZusActivity(R.layout.activity_dcam_preview) {

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider

    private var dcamDevice: DcamDevice? = null
    /**
     * The player is created on first use and bound to the surfaceView TextureView. NONE skips
     * locking, and every access shown is from lifecycle callbacks or observers that run on the
     * main thread.
     */
    private val player: VlcPlayer by lazy(LazyThreadSafetyMode.NONE) {
        val view: TextureView =findViewById(R.id.surfaceView)
        val inst: VlcPlayer = VlcPlayer.create(baseContext, view)

        inst.setMediaListener(object : VlcPlayer.MediaListenerAdapter() {
            override fun onEndReached() {
                inst.stop()
            }

            override fun onPlaying() {
                // Once frames arrive, the view is resized to the configured video aspect ratio and
                // the progress bar is shown until buffering reports completion.
                setSize(DeviceConfig.VIDEO_WIDTH, DeviceConfig.VIDEO_HEIGHT)
                findViewById<ContentLoadingProgressBar>(R.id.pb_preview).show()
            }

            override fun onBuffering(buffer: Float) {
                // Only an exact 100 hides the bar; any partial buffering value shows it again.
                if (buffer == 100f) {
                    findViewById<ContentLoadingProgressBar>(R.id.pb_preview).hide()
                } else {
                    findViewById<ContentLoadingProgressBar>(R.id.pb_preview).show()
                }
            }

            override fun onMediaError() {
                inst.stop()
            }
        })
        inst
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.installation)

        // A null vehicle, device manager or camera ends the activity before dcamDevice is set, so
        // onResume and onPause then do nothing with the camera.
        val cam = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?
        if (cam == null) {
            finish()
            return
        }

        dcamDevice = cam
        findViewById<GeneralBottomButton>(R.id.btn_next).setOnClickListener(::openDeviceList)
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping only when connected matches onResume, the only place playback is started.
        if (dcamDevice?.isConnected == true) {
            player.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        val cam = dcamDevice ?: return
        if (cam.isConnected) {
            startLivePlayback()
        } else {
            // Each attempt times out after 20 seconds and is retried once, so there are at most
            // two tries. Playback starts only when the connection completes; errors fall to
            // CancellableObserver's handling.
            cam.connect()
                    .timeout(20L, TimeUnit.SECONDS)
                    .retry(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle<Any>())
                    .compose(RxFactory.waiting<Any>())
                    .subscribe(object : CancellableObserver<Any>() {
                        override fun onComplete() {
                            startLivePlayback()
                        }
                    })
        }
    }

    private fun startLivePlayback() {
        dcamDevice ?: return

        val deviceApi = DeviceApi

        // The device is told to resume beating before it is asked for live mode. The player starts
        // only after playForLive completes and is stopped if that request fails.
        dcamDevice?.resumeBeating()
        deviceApi.playForLive()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onComplete() {
                        player.play(DeviceConfig.Photo_url)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        player.stop()
                    }
                })
    }

    private fun openDeviceList(view: View) {
        DCListActivity.start(this)
        // Finishing after opening the list takes this screen off the back stack.
        finish()
    }

    fun setSize(width: Int, height: Int) {
        var layout_params: ViewGroup.LayoutParams
        layout_params = findViewById<TextureView>(R.id.surfaceView).getLayoutParams()
        layout_params.width = DisplayUtils.getScreenWidth()//自适应宽度
        // The height keeps the video's aspect ratio at full screen width. For example, a
        // 1080-pixel screen with 1920x1080 video gives 1080 / 1920 * 1080 = 607.5, which is
        // truncated to 607.
        layout_params.height = (layout_params.width.toFloat() / width * height).toInt()//自适应高度
        findViewById<TextureView>(R.id.surfaceView).layoutParams = layout_params
        player.resize(layout_params.width, layout_params.height)
    }
}
