/*
 * Lists the driving states shown by the saver indicator, pairing each one with a drawable and a
 * string resource; the four warning states share the red icon.
 */
package us.tallerio.zus.obd.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import us.tallerio.zus.R

/**
 * Declaration order matters: enums compare by ordinal, so EzzySavingTracker.updateStates shows the
 * last-declared active state, e.g. {EFFICIENT, SPEEDING} gives SPEEDING.
 */
enum class EzzySavingState(@param:DrawableRes val icon: Int, @param:StringRes val desc: Int) {
    DISCONNECTED(R.drawable.ic_ezzy_saver_grey, R.string.disconnected),
    CONNECTED(R.drawable.ic_ezzy_saver_white, R.string.connected),
    EFFICIENT(R.drawable.ic_ezzy_saver_green, R.string.ezzy_saver_efficient_title),
    IDLING(R.drawable.ic_ezzy_saver_yellow, R.string.ezzy_saver_idling_title),
    HARD_ACCEL(R.drawable.ic_ezzy_saver_red, R.string.ezzy_saver_hard_accel_title),
    HARD_BREAK(R.drawable.ic_ezzy_saver_red, R.string.ezzy_saver_hard_break_title),
    HIGH_REV(R.drawable.ic_ezzy_saver_red, R.string.ezzy_saver_high_rev_title),
    SPEEDING(R.drawable.ic_ezzy_saver_red, R.string.ezzy_saver_speeding_title)
}
