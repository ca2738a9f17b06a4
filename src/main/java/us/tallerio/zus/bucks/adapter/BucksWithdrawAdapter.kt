/*
 * Two RecyclerView adapters for the bucks withdraw screen share one sealed base and its number
 * format. HeaderAdapter binds a single BucksResult. It shows the balance and the default email,
 * enables the submit button only from a balance of 20, and passes the email field's value to the
 * presenter when the button is tapped. ListAdapter binds one BucksWithdrawRecord per row: amount,
 * account, formatted time, and a status label chosen from the numeric status code.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.bucks.BucksWithdrawRecord
import kotlinx.android.synthetic.main.item_bucks_account.*
import kotlinx.android.synthetic.main.item_bucks_withdraw_header.*
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.bucks.BucksResult
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawContract

sealed class BucksWithdrawAdapter<T : Any> : BaseRecyclerAdapter<T>() {

    /**
     * Created once per adapter instance and read by the inner holders, so every amount is
     * formatted the same way; the dollar sign is added separately by each caller.
     */
    protected val numberFormat = NumberFormatUtils.getRoundNumberFormat(2)

    class HeaderAdapter(
        private val presenter: BucksWithdrawContract.Presenter
    ) : BucksWithdrawAdapter<BucksResult>() {
        override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksResult> = Holder(parent)

        inner class Holder(parent: ViewGroup) :
            BaseRecyclerHolder<BucksResult>(parent, R.layout.item_bucks_withdraw_header) {
            override fun onCreated() {
                super.onCreated()
                // Registered in onCreated rather than onBind, and it reads itemEmail.value at tap
                // time instead of capturing item.defaultEmail, so the presenter receives whatever
                // the field holds when the button is pressed.
                tvOk.setOnClickListener { presenter.onSubmit(itemEmail.value) }
            }

            override fun onBind(item: BucksResult) {
                itemBalance.value = "$${numberFormat.format(item.availableBalance)}"
                itemEmail.value = item.defaultEmail
                // Withdrawal is only possible from a balance of 20
                tvOk.isEnabled = item.availableBalance >= 20
                tvWithdrawTips.show(item.hasListData)
                // Reapplied on every bind, tinted with normal_text_or_icon through SkinUtils; only
                // the left drawable slot is set and the other three are cleared with null.
                tvWithdrawTips.setCompoundDrawablesWithIntrinsicBounds(
                    SkinUtils.getDrawable(context, R.drawable.safety_icon_description, R.color.normal_text_or_icon)
                    , null, null, null
                )
            }
        }
    }

    class ListAdapter : BucksWithdrawAdapter<BucksWithdrawRecord>() {
        /**
         * Hours are on the 24-hour clock and come before the month/day/year part.
         */
        private val dateFormat = DateFormatCache.getSimpleDataFormat("HH:mm:ss MM/dd/yyyy")

        override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksWithdrawRecord> = Holder(parent)

        inner class Holder(parent: ViewGroup) :
            BaseRecyclerHolder<BucksWithdrawRecord>(parent, R.layout.item_bucks_account) {
            @SuppressLint("SetTextI18n")
            override fun onBind(item: BucksWithdrawRecord) {
                tvAmount.text = "$${numberFormat.format(item.withdrawAmount)}"
                tvAccount.text = item.withdrawAccount
                tvTime.text = dateFormat.format(item.withdrawTime)
                // Codes 10, 20 and 30 map to the pending, completed and failed strings; any other
                // code shows empty_text instead of failing.
                tvStatus.setText(
                    when (item.withdrawStatus) {
                        10 -> R.string.pending
                        20 -> R.string.completed
                        30 -> R.string.failed
                        else -> R.string.empty_text
                    }
                )
                // Only code 20, the one shown as completed, puts the label in its selected state;
                // every other code, including unknown ones, leaves it unselected.
                tvStatus.isSelected = item.withdrawStatus == 20
            }
        }
    }
}
