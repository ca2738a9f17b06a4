/*
 * Shows a card that embeds a YouTube player for a single video and has a button that opens a fixed
 * channel URL. The host should pass its lifecycle to `bindLifecycle` so the player view follows
 * it. `setVideoId` makes the card visible and starts the player with a listener. That listener
 * cues the video without playing it. When an issue code is given, a display event is logged right
 * away and a play event is logged each time playback starts.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import skin.support.widget.SkinCompatButton
import us.tallerio.base.util.SkinUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

class IssueDetailVideoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        // `getDimension` returns pixels as a float, and `toInt` truncates it. The bottom padding
        // is left at zero.
        val p = context.resources.getDimension(R.dimen.dp_14).toInt()
        setPadding(p, p, p, 0)
        LayoutInflater.from(context).inflate(R.layout.widget_issue_detail_video_card, this)

        findViewById<SkinCompatButton>(R.id.btn_go_youtube).setOnClickListener {
            UrlOpener.openUrl(it.context, "https://videos.example/channel/diy")
        }
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        // `YouTubePlayerView` is a lifecycle observer, so it reacts to the host's lifecycle events
        // once it is registered here.
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtube_player_view))
    }

    fun setVideoId(videoId: String, issueCode: String? = null) {
        // An empty id returns early: the card is not shown, the player is not initialized and no
        // event is logged.
        if (videoId.isEmpty()) return

        visibility = View.VISIBLE
        findViewById<YouTubePlayerView>(R.id.youtube_player_view)
            .initialize(VideoPlayerListener(videoId, issueCode))
        if (issueCode != null) {
            ModuleEvent("diy_video_display")
                .put("Code", issueCode)
                .log()
        }
    }

    /**
     * Holds the video id to cue and the optional issue code that is attached to logged events.
     */
    class VideoPlayerListener(
        private val videoId: String,
        private val issueCode: String?
    ) : AbstractYouTubePlayerListener() {

        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)
            // `cueVideo` loads the video at 0 seconds without starting playback, so the user has
            // to press play.
            youTubePlayer.cueVideo(videoId, 0f)
        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
            super.onStateChange(youTubePlayer, state)
            // The check runs on every switch into PLAYING, so resuming after a pause logs the play
            // event again.
            if (state == PlayerConstants.PlayerState.PLAYING && issueCode != null) {
                ModuleEvent("diy_video_play")
                    .put("Code", issueCode)
                    .log()
            }
        }
    }
}
