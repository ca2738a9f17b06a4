/*
 * Shows one day's driving score in a timeline card. The score is rounded to an integer, then
 * ScoreColor.parseScore sorts it into one of three bands, and that band picks both the label
 * string and the icon. Tapping the card opens DrivingScoreActivity with argument 0, where the
 * weekly card passes 1.
 */
package us.tallerio.zus.timeline.ui.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.drivingscore.DrivingScoreActivity
import us.tallerio.zus.timeline.data.entity.TLDrivingScoreDailyEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.widgets.ScoreColor

class TLDrivingScoreDailyHolder(parent: ViewGroup) : TLViewHolder<TLDrivingScoreDailyEntity>(parent, R.layout.tl_widget_driving_score_daily) {

    override fun onCreated() {
        itemView.setOnClickListener { openDrivingScore(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(item: TLDrivingScoreDailyEntity) {
        // roundToInt rounds ties upward, so 79.5 becomes 80. The text, label and icon all come
        // from this one rounded value, so they always agree.
        val score = item.data.score.roundToInt()
        containerView!!.findViewById<TextView>(R.id.tvDailyScore).text = score.toString()
        containerView!!.findViewById<TextView>(R.id.tvScoreLevel).text = getScoreLabel(score)
        containerView!!.findViewById<AppCompatImageView>(R.id.ivScoreLevel).setImageResource(getScoreIcon(score))
    }

    /**
     * The when has no else branch, so it must cover every ScoreColor value. Adding a value stops
     * this and getScoreIcon from compiling until both are updated.
     */
    private fun getScoreLabel(score: Int): String = when (ScoreColor.parseScore(score)) {
        ScoreColor.RED -> R.string.needs_improvement
        ScoreColor.YELLOW -> R.string.average
        ScoreColor.GREEN -> R.string.good
    }.let { ResourceUtils.getString(it) }

    private fun getScoreIcon(score: Int): Int = when (ScoreColor.parseScore(score)) {
        ScoreColor.RED -> R.drawable.icon_bad
        ScoreColor.YELLOW -> R.drawable.icon_soso
        ScoreColor.GREEN -> R.drawable.icon_good
    }

    private fun openDrivingScore(view: View) {
        DrivingScoreActivity.Launcher.start(view.context, 0)
    }
}
