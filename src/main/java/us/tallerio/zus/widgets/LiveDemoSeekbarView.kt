package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.dashboard.livedemo.LiveDemoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import us.tallerio.zus.R
import us.tallerio.zus.databinding.WidgetLiveDemoSeekbarBinding

/**
 * Bar of the running live demo: follows its playback progress, plays and pauses it, and ends it
 * on close.
 */
class LiveDemoSeekbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnLiveDemoShowListener {
        fun show(show: Boolean)
    }

    private val binding = WidgetLiveDemoSeekbarBinding.inflate(LayoutInflater.from(context), this)
    private var onLiveDemoShowListener: OnLiveDemoShowListener? = null
    private var progressDisposable: Disposable? = null
    /**
     * A demo starts playing on its own, so the bar starts in the playing state.
     */
    private var playing = true

    init {
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        // The bar only follows the playback; the demo has no seeking.
        binding.seekBar.isEnabled = false
        binding.playActionLayout.setOnClickListener {
            playing = !playing
            applyPlayState()
        }
        binding.closeImage.setOnClickListener {
            LiveDemoManager.onSeekbarStop()
            playing = true
            dissmiss()
        }
    }

    private fun applyPlayState() {
        if (playing) LiveDemoManager.play() else LiveDemoManager.pause()
        binding.playIconImage.setImageResource(if (playing) R.drawable.icon_video_pause else R.drawable.icon_video_play)
    }

    fun setOnLiveDemoShowListener(listener: OnLiveDemoShowListener?) {
        onLiveDemoShowListener = listener
    }

    fun show() {
        visibility = View.VISIBLE
        applyPlayState()
        if (progressDisposable == null) {
            progressDisposable = LiveDemoManager.registerPlayProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.seekBar.max = it.maxProgress - it.minProgress
                    binding.seekBar.progress = it.progress - it.minProgress
                }
        }
        onLiveDemoShowListener?.show(true)
    }

    fun dissmiss() {
        visibility = View.GONE
        progressDisposable?.dispose()
        progressDisposable = null
        onLiveDemoShowListener?.show(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDisposable?.dispose()
        progressDisposable = null
    }
}
