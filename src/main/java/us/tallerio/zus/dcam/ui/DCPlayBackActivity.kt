/*
 * Plays back one video entity handed over through the launching intent, shows its metadata, and
 * lets the user play, pause, seek, switch to full screen, share, download or delete it.
 * injectComponent reads the entity before injection, and onCreate then binds the info, wires the
 * clicks, starts the orientation watcher, hooks the shared-element transition and asks the
 * presenter for details. The presenter reports back through the IDCPlayBackView callbacks
 * showVideoState, showProgress, showDetailedInfoDialog and showDeleteSuccess. The loading and
 * playIconShown flags, together with hideControlsTask posted on dc_container, are the shared state
 * that gates input and auto-hides controls in full screen. Outcomes go back to the caller through
 * finishWithResult, which sets RESULT_DOWNLOAD or RESULT_DELETED plus a "total_time" extra.
 */
package us.tallerio.zus.dcam.ui

import androidx.appcompat.widget.Toolbar
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dc_play_back.*
import app.dcam.MediaInfo
import app.mediastore.FileVideoExistenceChecker
import app.mediastore.MediaStoreVideoChecker
import app.mediastore.VideoExistenceChecker
import org.greenrobot.eventbus.EventBus
import transitions.TransitionEndListener
import com.tbruyelle.rxpermissions2.RxPermissions
import us.tallerio.util.DateFormatCache
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ScreenUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.domain.OrientationWatcher
import us.tallerio.zus.dcam.ui.entity.VideoEntity
import us.tallerio.zus.dcam.ui.entity.VideoState
import us.tallerio.zus.dcam.ui.presenter.DCPlayBackPresenter
import us.tallerio.zus.dcam.ui.util.DCFullScreenController
import us.tallerio.zus.dcam.ui.util.VideoShareHelper
import us.tallerio.zus.dcam.ui.view.IDCPlayBackView
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.ui.event.TLDeleteVideoEvent

class DCPlayBackActivity : ZusActivity(R.layout.activity_dc_play_back), IDCPlayBackView {

    /**
     * Injected only when injectComponent found an entity, so it may still be uninitialized if the
     * activity finished early; onDestroy checks for that.
     */
    @Inject
    lateinit var mPresenter: DCPlayBackPresenter

    /**
     * Total duration in milliseconds from the latest showProgress call. It stays 0 until the first
     * progress report and is read by showPlaybackComplete and finishWithResult.
     */
    private var totalTime: Long = 0
    private var created: Boolean = false
    /**
     * Becomes true once the pause icon is drawn for the current PLAYING stretch, so repeated
     * PLAYING callbacks don't redraw it. Every other handled state clears it.
     */
    private var playIconShown: Boolean = false //control play icon
    /**
     * Set only from the intent extra in injectComponent; stays null when the extra is missing.
     */
    override var videoEntity: VideoEntity? = null
    //Full screen control
    private val fullScreenController by lazy { DCFullScreenController(this, dc_container) }
    private val orientationController by lazy { OrientationWatcher(this) }
    /**
     * Starts true, so seeking and play/pause taps are ignored until the first PLAYING state.
     * LOADING and READY set it back to true.
     */
    private var loading: Boolean = true
    /**
     * A single shared instance, so removeCallbacks cancels exactly the pending auto-hide. Every
     * post of it uses a 5000 ms delay on dc_container.
     */
    private val hideControlsTask = Runnable(::hideControls)

    override fun injectComponent(component: ZusComponent) {
        // Cast to a nullable type: a missing extra yields null, and then the activity finishes
        // without injecting.
        val serializableExtra = intent.getSerializableExtra(ENTITY_EXTRA) as VideoEntity?

        if (serializableExtra == null) {
            finish()
            return
        }

        videoEntity = serializableExtra
        component.inject(this)
    }

    override fun onBackPressed() {
        // In full screen, back only returns to normal mode. Otherwise playback is paused before
        // the activity closes.
        if (isFullScreenMode()) {
            toggleFullScreen()
        } else {
            mPresenter.pauseIfPlaying()
            super.onBackPressed()
        }
    }

    private fun enableOrientationListener() {
        orientationController.enable()
    }

    private fun bindVideoInfo(videoEntity: VideoEntity) {
        // The presenter gets the display view first, before any later step in this method that
        // calls into it.
        mPresenter.init(videoEntity, applicationContext, vlc_displayview)

        // On Android R or higher existence is checked through the media store; below that through
        // a file check.
        val existenceChecker: VideoExistenceChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MediaStoreVideoChecker()
        } else FileVideoExistenceChecker()

        //check if video file exists
        if (videoEntity.isDownloaded) {
            // Only entities marked as downloaded are checked for a local copy.
            val localVideoExist = existenceChecker.queryLocalVideoExist(videoEntity.vehicleId, videoEntity.fileName)

            if (!localVideoExist) {
                //File don't exists, remove an update info
                mPresenter.deleteLocalFile(false)

                // Tells other EventBus subscribers that this entity's local video is gone.
                EventBus.getDefault().post(TLDeleteVideoEvent(videoEntity))

                // Confirming this dialog finishes the activity with RESULT_DELETED.
                DialogFactory.createAttention(this)
                        .content(R.string.video_file_not_exist)
                        .onPositive(::onDeleteConfirmed)
                        .show()
            }
        }

        // "1080P" is shown only when the video is downloaded and its local file exists; otherwise
        // the preview label is used.
        videoDefinition.text = if (videoEntity.isDownloaded && videoEntity.isLocalVideoExist) {
            "1080P"
        } else {
            ResourceUtils.getString(R.string.dc_video_preview)
        }

        //Toolbar
        toolbarCloseBtn.setImageDrawable(findViewById<Toolbar>(R.id.baseToolbar).navigationIcon)
        // ORs the underline flag into the existing paint flags, so flags already set stay in
        // place.
        toolbarTitle.paint.flags = toolbarTitle.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        //Share/Download button
        val text = if (videoEntity.isDownloaded && videoEntity.isLocalVideoExist) {
            R.string.share
        } else {
            R.string.download
        }
        // Uses the same downloaded-and-exists test to choose the label. handleShareClick itself
        // tests only isDownloaded.
        groupButton.setText(text)

        //Seek bar init
        currentProgress.text = formatTime(0)
        // Before playback the right-hand label shows the full duration; later, showProgress puts
        // the remaining time there.
        totalProgress.text = formatTime(videoEntity.durationSecond)
        videoSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seek bar units are seconds, matching the max set in showProgress. The fromUser
                // check keeps programmatic updates from showProgress from seeking again, and
                // loading blocks seeks before playback starts.
                if (fromUser && !loading) {
                    mPresenter.seekToPosition(seekBar.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Playback pauses while the thumb is dragged and resumes in onStopTrackingTouch.
                mPresenter.pauseIfPlaying()
                if (isFullScreenMode()) {
                    // In full screen, auto-hide is cancelled during the drag; onStopTrackingTouch
                    // re-arms it for 5 seconds.
                    dc_container.removeCallbacks(hideControlsTask)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mPresenter.resumePlayIfStopped()
                if (isFullScreenMode()) {
                    dc_container.postDelayed(hideControlsTask, 5000)
                }
            }

        })

        //init text view
        riTvDate.content = DateFormatCache
                .getSimpleDataFormat("MMMM dd, yyyy")
                .format(videoEntity.createTime)

        val format = DateFormatCache.getSimpleDataFormat("HH:mm:ss")

        // Start and end clock times joined by a dash, for example "08:15:00-08:20:00".
        riTvTime.content = format.format(videoEntity.createTime) + "-" + format.format(videoEntity.endTime)

        riTvDuration.content = "${videoEntity.durationMinute} min"

        riTvMode.content = if (videoEntity.isEMRGVideo) {
            getString(R.string.emergency)
        } else {
            getString(R.string.normal)
        }

        riTvFileName.content = videoEntity.fileName

        // "Phone" only when a local copy exists; every other case reports the SD card.
        riTvStorage.content = if (videoEntity.isDownloaded && videoEntity.isLocalVideoExist) {
            getString(R.string.phone)
        } else {
            getString(R.string.sd_card)
        }
    }

    /**
     * The parameters are unused; the signature matches the MaterialDialog positive-button
     * callback.
     */
    private fun onDeleteConfirmed(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        finishWithResult(RESULT_DELETED)
    }

    private fun setupSharedElementTransition() {
        val transition = window.sharedElementEnterTransition
        if (transition != null) {
            // Without a shared-element enter transition, no listener is added here.
            transition.addListener(object : TransitionEndListener {
                override fun onTransitionEnd(transition: Transition) {
                    // The listener removes itself, so it runs only once.
                    transition.removeListener(this)
                    // Controls are not animated in if the activity is already finishing.
                    if (!isFinishing) {
                        showWithAnimation(controlsLayout, progressLayout)
                    }
                }
            })
        }
    }

    fun initClick() {
        playPauseBtn.setOnClickListener(::handlePlayPauseClick)
        groupButton.setOnClickListener(::handleShareClick)
        videoDefinition.setOnClickListener(::handleLocalVideoClick)
        toolbarFullScreenBtn.setOnClickListener(::handleFullScreenClick)
        toolbarCloseBtn.setOnClickListener(::handleBackClick)
        toolbarTitle.setOnClickListener(::handleDeleteClick)
        // A tap on the video area only toggles the controls in full-screen mode; see
        // handleVideoAreaClick.
        dc_container.setOnClickListener(::handleVideoAreaClick) //Handles fullscreen click to toggle control
    }

    private fun isFullScreenMode(): Boolean {
        return fullScreenController.isModeFullScreen
    }

    private fun isNormalMode(): Boolean {
        return fullScreenController.isModeNormal
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content transitions must be requested before any content view is added, so this comes
        // ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        created = false
        // videoEntity is null here when injectComponent found no extra and skipped injection.
        if (videoEntity == null) {
            finish()
        } else {
            setTitle(R.string.video)

            videoEntity?.let {
                bindVideoInfo(it)
            }

            initClick()
            enableOrientationListener()
            setupSharedElementTransition()

            // The resolution and file-size rows are filled in by showDetailedInfoDialog.
            mPresenter.getVideoInfoList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mPresenter is lateinit and is never set when the entity was missing.
        if (::mPresenter.isInitialized) {
            mPresenter.destroy()
        }
        orientationController.disable()
    }

    override fun onPause() {
        super.onPause()
        // The screen may sleep while paused; onResume turns keepScreenOn back on.
        vlc_displayview.keepScreenOn = false
        mPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        vlc_displayview.keepScreenOn = true

        mPresenter.onResume()
        // On resume in full-screen mode, the full-screen, no-toolbar window state is applied
        // again.
        if (isFullScreenMode()) {
            setFullScreenWithoutToolbar(true)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun enterFullScreen() {
        toolbarFullScreenBtn.setImageResource(R.drawable.icon_fullscreen_close)
        toolbarFullScreenBtn.isSelected = true

        fullScreenController.enterFullScreen()

        val layoutParams = vlc_displayview.layoutParams as ConstraintLayout.LayoutParams?
        if (layoutParams != null) {
            // Width 0 with "w,16:9" lets the height fill the parent and derives the width: a 1080
            // px tall parent gives a 1920 px wide view.
            layoutParams.width = 0 //Match constraint
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.dimensionRatio = "w,16:9"
            vlc_displayview.requestLayout()
        }

        // Controls start hidden in full screen; a tap on the video area brings them back.
        showControls(false)

        setFullScreenWithoutToolbar(true)

        toolbarCloseBtn.show()
    }

    private fun exitFullScreen() {
        toolbarFullScreenBtn.setImageResource(R.drawable.icon_fullscreen_open)
        toolbarFullScreenBtn.isSelected = false

        fullScreenController.exitFullScreen()

        val layoutParams = vlc_displayview.layoutParams as ConstraintLayout.LayoutParams?
        if (layoutParams != null) {
            // Full width with "h,16:9" derives the height: a 1080 px wide parent gives a height of
            // about 608 px.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = 0
            layoutParams.dimensionRatio = "h,16:9"
            vlc_displayview.requestLayout()
        }

        setFullScreenWithoutToolbar(false)

        gone(toolbarCloseBtn)
    }

    private fun enterFullScreenIfNeeded() {
        if (isFullScreenMode()) {
            return
        }
        enterFullScreen()
    }

    private fun exitFullScreenIfNeeded() {
        if (isNormalMode()) {
            return
        }
        exitFullScreen()
    }

    override fun showSize(width: Int, height: Int) {
    }

    override fun showVideoState(state: VideoState) {
        when (state) {
            VideoState.PLAYING -> {
                // The first PLAYING state clears the spinner and the loading gate and switches the
                // icon to pause.
                if (loadingProgressBar.isShown) {
                    loadingProgressBar.hide()
                }

                if (loading) {
                    loading = false
                }

                if (!playIconShown) {
                    playIconShown = true
                    showPauseButton()
                }
            }
            VideoState.PAUSE, VideoState.IDLE -> {
                // Both paused and idle show the play icon and allow the next PLAYING state to
                // redraw pause.
                playPauseBtn.setImageResource(R.drawable.icon_video_play)
                playIconShown = false
            }
            VideoState.LOADING -> {
                loadingProgressBar.show()
                loading = true
                playIconShown = false
            }
            VideoState.COMPLETE -> {
                playIconShown = false
                showPlaybackComplete()
            }
            VideoState.READY -> {
                showReadyTime()
                // READY only resets the time labels; loading stays true, so taps and seeks wait
                // for PLAYING.
                loading = true
                playIconShown = false
            }
            else -> {
            }
        }
    }

    override fun showDeleteSuccess() {
        finishWithResult(RESULT_DELETED)
        // The activity starts finishing first; the delete event is skipped if the entity is null.
        EventBus.getDefault().post(TLDeleteVideoEvent(videoEntity ?: return))
    }

    private fun finishWithResult(resultCode: Int) {
        val i = Intent()
        // totalTime is in milliseconds and is 0 if no progress was ever reported.
        i.putExtra("total_time", totalTime)
        setResult(resultCode, i)
        if (isFullScreenMode()) {
            // Clicking the button runs toggleFullScreen, which leaves full screen, so the
            // onBackPressed below takes its pausing and finishing branch.
            toolbarFullScreenBtn.performClick()
        }
        onBackPressed()
    }

    override fun showDetailedInfoDialog(result: MediaInfo) {
        riTvResolution.content = "${result.width}*${result.height}"
        riTvFileSize.content = Formatter.formatFileSize(this, result.fileSize)
    }

    /**
     * Seconds become "mm:ss", for example 125 gives "02:05". Minutes are not capped at 59, so 3725
     * gives "62:05".
     */
    private fun formatTime(currentTime: Int): String {
        val min = currentTime / 60
        val sec = currentTime % 60
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Times arrive in milliseconds. For current 65500 and total 180000, the bar gets max 180 and
     * progress 65, the left label shows "01:05" and the right shows the remaining "01:55".
     */
    override fun showProgress(currentTime: Long, totalTime: Long, remainTime: Long) {
        this.totalTime = totalTime

        val totalTimeInSeconds = (totalTime / 1000).toInt()
        val currentTimeInSeconds = (currentTime / 1000).toInt()

        videoSeekbar.max = totalTimeInSeconds
        videoSeekbar.progress = currentTimeInSeconds

        currentProgress.text = formatTime(currentTimeInSeconds)

        totalProgress.text = formatTime(totalTimeInSeconds - currentTimeInSeconds)
    }

    private fun showPlaybackComplete() {
        //Total time pause, user can drag progress or replay
        videoSeekbar.progress = videoSeekbar.max

        val totalTimeInSeconds = (totalTime / 1000).toInt()
        currentProgress.text = formatTime(totalTimeInSeconds)
        totalProgress.text = formatTime(0)

        playPauseBtn.setImageResource(R.drawable.icon_video_play)
    }

    private fun showReadyTime() {
        currentProgress.text = formatTime(0)
        // Without an entity the total shows "00:00".
        totalProgress.text = formatTime(videoEntity?.durationSecond ?: 0)
    }

    private fun showRemoveDialog(videoEntity: VideoEntity) {
        //Show remove waring
        AlertDialog.Builder(this)
                .setTitle(R.string.alert)
                .setMessage(R.string.files_cant_be_restored)
                .setPositiveButton(R.string.remove) { _: DialogInterface, _: Int -> onRemoveConfirmed(videoEntity) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun onRemoveConfirmed(videoEntity: VideoEntity) {
        // When a local copy exists only that copy is deleted; otherwise deletion goes through the
        // presenter's device path.
        if (videoEntity.isDownloaded && videoEntity.isLocalVideoExist) {
            mPresenter.deleteLocalFile()
        } else {
            mPresenter.deleteFileOnlyDevice()
        }
    }

    private fun showDownloadDialog() {
        DialogFactory.create(this)
                .title(R.string.confirm)
                .content(R.string.dcam_download_confirm)
                .negativeText(R.string.cancel)
                .positiveText(R.string.download)
                .onPositive(::onDownloadConfirmed)
                .show()
    }

    private fun onDownloadConfirmed(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        finishWithResult(RESULT_DOWNLOAD)
    }

    private fun showSelectVideoSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_sheet_dc_select_video, null)
        view.findViewById<TextView>(R.id.TV_SHEET_DOWNLOAD_VIDEO).setOnClickListener(::onDownloadOptionClick)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    //UI
    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleDeleteClick(view: View) {
        val videoEntity = videoEntity ?: return

        showRemoveDialog(videoEntity)
    }

    private fun handlePlayPauseClick(view: View) {
        // Taps are ignored until the first PLAYING state clears loading.
        if (loading) {
            return
        }

        mPresenter.playOrPause()

        if (isFullScreenMode()) {
            dc_container.removeCallbacks(hideControlsTask)
            // Auto-hide is re-armed only if the presenter reports PLAYING after the toggle, so
            // paused video keeps its controls visible.
            if (mPresenter.videoState == VideoState.PLAYING) {
                dc_container.postDelayed(hideControlsTask, 5000)
            }
        }
    }

    private fun handleShareClick(view: View) {
        val videoEntity = videoEntity ?: return

        if (!videoEntity.isDownloaded) {
            // Not downloaded: the caller receives RESULT_DOWNLOAD and handles the download.
            finishWithResult(RESULT_DOWNLOAD) //Request download of file
        } else {
            VideoShareHelper.shareVideo(videoEntity.fileSavePath)
        }
    }

    private fun handleLocalVideoClick(view: View) {
        val videoEntity = videoEntity ?: return

        // Downloaded videos do nothing on this tap; others get the download option sheet.
        if (!videoEntity.isDownloaded) {
            showSelectVideoSheet()
        }
    }

    private fun handleFullScreenClick(view: View) {
        toggleFullScreen()
    }

    private fun toggleFullScreen() {
        // Any pending auto-hide is cancelled before the mode changes.
        dc_container.removeCallbacks(hideControlsTask)

        // The button's selected state is the mode flag here; enterFullScreen and exitFullScreen
        // keep it in step.
        if (toolbarFullScreenBtn.isSelected) {
            //Exit full screen
            exitFullScreenIfNeeded()

            // The orientation watcher is told the mode was chosen by a click, and the screen
            // orientation is then forced to match.
            orientationController.setModeByClick(DCFullScreenController.Mode.NORMAL)

            ScreenUtils.setOrientationPortrait(this)
        } else {
            //Enter full screen
            enterFullScreenIfNeeded()

            orientationController.setModeByClick(DCFullScreenController.Mode.FULLSCREEN)

            ScreenUtils.setOrientationLandscape(this)
        }
    }

    private fun handleVideoAreaClick(view: View) {
        if (isFullScreenMode()) {
            dc_container.removeCallbacks(hideControlsTask)
            // The play/pause button's visibility decides whether the controls are taken as
            // currently shown.
            if (playPauseBtn.visibility == View.VISIBLE) {
                showControls(false)
            } else {
                showControls(true)

                if (mPresenter.videoState == VideoState.PLAYING) {
                    dc_container.postDelayed(hideControlsTask, 5000)
                }
            }
        }
    }

    private fun hideControls() {
        // The delayed task may fire after finish has started, so the UI is left untouched in that
        // case.
        if (!isFinishing) {
            showControls(false)
        }
    }

    private fun showPauseButton() {
        playPauseBtn.setImageResource(R.drawable.icon_video_pause)
    }

    private fun onDownloadOptionClick(view: View) {
        showDownloadDialog()
    }

    private fun showControls(isShow: Boolean) {
        showWithAnimation(playPauseBtn, controlsLayout, progressLayout, isShow = isShow)
    }

    private fun requestStoragePermission() {
        RxPermissions(activity).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {}
                })
    }

    companion object Launcher {

        const val REQUEST_CODE_PLAYBACK = 10086 //Request code for start activity for result
        const val RESULT_DOWNLOAD = 210000 //Result code for download request
        const val RESULT_DELETED = 220001 //Result code for deleted video

        //The entity data pass
        private const val ENTITY_EXTRA = "entity"

        fun start(activity: Activity, videoEntity: VideoEntity?, vararg views: View) {
            val i = Intent(activity, DCPlayBackActivity::class.java)
            i.putExtra(ENTITY_EXTRA, videoEntity)

            //Transition names list, pair one view with one name
            val allPairs = views.map {
                // Each view is paired with its own transitionName, which the matching views in
                // this activity's layout must share for the animation.
                Pair(it, it.transitionName)
            }.toTypedArray()

            val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *allPairs)

            // Started for a result with REQUEST_CODE_PLAYBACK, so RESULT_DOWNLOAD or
            // RESULT_DELETED and the "total_time" extra come back to the launching activity.
            ActivityCompat.startActivityForResult(activity, i, REQUEST_CODE_PLAYBACK, options.toBundle())
        }

    }

}
