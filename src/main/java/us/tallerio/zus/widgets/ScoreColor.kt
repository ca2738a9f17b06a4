/*
 * Maps a score to one of three display colors, each parsed once from its hex string when the enum
 * loads.
 */
package us.tallerio.zus.widgets

import android.graphics.Color
import androidx.annotation.ColorInt

enum class ScoreColor(@ColorInt val color: Int) {

    RED(Color.parseColor("#DF1113")),
    YELLOW(Color.parseColor("#F5CB23")),
    GREEN(Color.parseColor("#75CF50"));

    companion object {

        fun parseScore(score: Int) =
            when {
                // Ranges are checked in order; anything outside 0..100, such as -5 or 101, falls
                // to RED.
                score in 0..49 -> RED
                score in 50..69 -> YELLOW
                score in 70..100 -> GREEN
                else -> RED
            }

    }

}
