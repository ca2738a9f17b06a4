/*
 * Maps each withdrawal status string from the server to the text and color shown for it.
 * WithdrawalDetailModel matches a record's status against `type`, and it resolves `textRes` and
 * `color` through ResourceUtils.
 */
package us.tallerio.zus.mine.ui.withdrawal.data

import androidx.annotation.StringRes
import us.tallerio.zus.R

/**
 * Withdrawal status with its server type, display text and color.
 */
enum class WithdrawalStatus(var type: String, @StringRes var textRes: Int, var color: Int) {
    /**
     * This entry's text is used as a format string that is filled with the time left before the
     * application expires. Every other entry's text is shown as it is.
     */
    APPLICATION_CREATED("created", R.string.withdrawal_status_created, R.color.color_yellow),
    APPLICATION_CANCEL("cancel", R.string.withdrawal_status_cancel, R.color.color_red),
    APPLICATION_PENDING("pending", R.string.withdrawal_status_pending, R.color.color_yellow),
    APPLICATION_REJECT("reject", R.string.withdrawal_status_application_reject, R.color.color_red),
    APPLICATION_APPROVED("approved", R.string.withdrawal_status_application_approved, R.color.color_yellow),
    TRANSFERRING("transferring", R.string.withdrawal_status_transferring, R.color.color_yellow),
    TRANSFER_FAILED("transfer_failed", R.string.withdrawal_status_transfer_failed, R.color.color_red),
    TRANSFER_SUCCESS("success", R.string.withdrawal_status_transfer_success, R.color.color_green)
}
