/*
 * Turns a WithdrawalRecord into the strings and color shown on a withdrawal detail screen. The
 * record's status string is matched against WithdrawalStatus, and an unknown value is treated as
 * cancelled. For a newly created application, the status text includes the time left until it
 * expires, which formatDuration writes as hours and minutes. All text and colors come from
 * ResourceUtils.
 */
package us.tallerio.zus.mine.ui.withdrawal.data.model

import android.text.TextUtils
import app.numeric.DateFormatter
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.mine.ui.withdrawal.data.WithdrawalStatus

/**
 * Display model for a withdrawal detail.
 */
class WithdrawalDetailModel(private val withdrawalDetailDO: WithdrawalRecord) {

    /**
     * When the formatter returns null, an empty string is shown instead.
     */
    fun getAmountStr() = DateFormatter.formatValue(withdrawalDetailDO.amount) ?: ""

    fun getStatusStr(): String = findStatus().let { status ->
        when (status) {
            WithdrawalStatus.APPLICATION_CREATED -> {
                // ttl is multiplied by 1000 to match the millisecond clock, so it is read as
                // seconds. The time already passed since createdAt is then subtracted. For
                // example, with ttl 3600 and 600000 ms passed, 3000000 ms remain.
                val remainder = withdrawalDetailDO.ttl.times(1000) - (System.currentTimeMillis() - withdrawalDetailDO.createdAt)
                String.format(ResourceUtils.getString(status.textRes), formatDuration(remainder))
            }
            else -> ResourceUtils.getString(status.textRes)
        }
    }

    fun getStatusColor() = ResourceUtils.getColor(findStatus().color)

    /**
     * Every space becomes a line break, so a formatted date and time split over lines.
     */
    fun getTimeStr(): String = DateFormatter.formatMillis2String1(withdrawalDetailDO.createdAt).replace(" ", "\n")

    fun getWalletAddress(): String = if (TextUtils.isEmpty(withdrawalDetailDO.toAddress)) "" else withdrawalDetailDO.toAddress

    private fun findStatus(): WithdrawalStatus {
        // A missing or unrecognised status shows the cancel text in red.
        return WithdrawalStatus.values().firstOrNull { it.type == withdrawalDetailDO.status }
                ?: WithdrawalStatus.APPLICATION_CANCEL
    }

    /**
     * Formats a duration in millis as hours and minutes; leftover seconds count as one more minute.
     */
    private fun formatDuration(mills: Long): String {
        val hours = mills / TimeUnit.HOURS.toMillis(1)
        var minutes = mills % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)
        // The leftover part of a minute is rounded to whole seconds. Under half a second rounds to
        // 0 and does not add a minute.
        val second = (mills % TimeUnit.MINUTES.toMillis(1) / 1000f).roundToLong()

        val sb = StringBuilder()
        if (hours > 0) {
            when (hours == 1L) {
                true -> {
                    sb.append(hours)
                    sb.append(ResourceUtils.getString(R.string.hour))
                }
                false -> {
                    sb.append(hours)
                    sb.append(ResourceUtils.getString(R.string.hours))
                }
            }
        }

        // Example: 3725000 ms gives 1 hour, 2 minutes and 5 seconds. Because seconds are left
        // over, minutes becomes 3.
        if (second > 0) {
            minutes++
        }

        if (minutes > 0) {
            when (minutes == 1L) {
                true -> {
                    sb.append(minutes)
                    sb.append(ResourceUtils.getString(R.string.min))
                }
                false -> {
                    sb.append(minutes)
                    sb.append(ResourceUtils.getString(R.string.mins))
                }
            }
        }

        // A remainder that is zero or negative, such as an expired ttl, leaves every part at 0 or
        // below. The result then falls back to "1" plus the min text.
        if (TextUtils.isEmpty(sb)) {
            sb.append(1)
            sb.append(ResourceUtils.getString(R.string.min))
        }

        return sb.toString()
    }
}
