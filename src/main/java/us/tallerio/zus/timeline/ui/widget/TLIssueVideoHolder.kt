/*
 * Plays an issue's video in a timeline card through YouTubePlayerView. The player only exists
 * after onReady, so loadVideo always stores the id but cues the video only if a player is present.
 * onReady then cues the stored id. The listener writes the playback position back into the bound
 * item's videoSecond, so a later bind or onReady resumes from there.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLIssueVideoEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder

class TLIssueVideoHolder(parent: ViewGroup) : TLViewHolder<TLIssueVideoEntity>(parent,
        R.layout.tl_widget_video_issue) {

    private var player: YouTubePlayer? = null

    private var videoId: String? = null

    override fun onCreated() {
        // Registering the player view as a lifecycle observer lets it follow the host's lifecycle.
        // When there is no owner, this step is skipped.
        lifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(containerView!!.findViewById<YouTubePlayerView>(R.id.tl_youtube_player_view))
        }

        containerView!!.findViewById<YouTubePlayerView>(R.id.tl_youtube_player_view).addYouTubePlayerListener(playerListener)
    }

    override fun onBind(item: TLIssueVideoEntity) {
        loadVideo(item.videoId, item.videoSecond)
    }

    override fun onRecycled() {
    }

    /**
     * Before onReady, player is null, so this only records the id for onReady to use.
     */
    private fun loadVideo(videoId: String, second: Float) {
        this.videoId = videoId
        player?.cueVideo(videoId, second)
    }

    private val playerListener = object : AbstractYouTubePlayerListener() {

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            super.onCurrentSecond(youTubePlayer, second)
            item?.videoSecond = second
        }

        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)

            player = youTubePlayer
            // Resumes from the saved position, or from 0 when no item is bound.
            val second = item?.videoSecond ?: 0f
            // If no id has been bound yet, or the id is blank, nothing is cued.
            loadVideo(videoId = videoId?.takeIf { it.isNotBlank() } ?: return, second = second)
        }
    }

}
