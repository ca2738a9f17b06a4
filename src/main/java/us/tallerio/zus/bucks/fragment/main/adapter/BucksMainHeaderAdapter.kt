/*
 * Renders a single header row showing a balance, a money bag fill, an expiry notice, a
 * notification prompt, a write-review card and an upgrade button. Callers push values through
 * update, showNoNotification and the premiumPrice setter. Each of these stores the value in
 * adapter fields and calls notifyItemChanged(0), and onBind reads those fields back to set texts
 * and visibility. Most taps are forwarded to onItemChildClickListener with the clicked view, so
 * the listener tells buttons apart by view id. The withdraw button opens its screen directly.
 */
package us.tallerio.zus.bucks.fragment.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import java.util.Calendar
import us.tallerio.base.adapter.OnItemChildClickListener
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.widgets.MoneyBagView

class BucksMainHeaderAdapter : RecyclerView.Adapter<BucksMainHeaderAdapter.ViewHolder>() {

    private var mileageSubscribed: Boolean = false
    private var noNotification: Boolean = false
    private var showWriteReview: Boolean = false
    /**
     * Null until the first update that passes a balance; while it is null, the balance text is
     * left as the layout set it.
     */
    private var balance: Double? = null
    /**
     * A null or 0.0 value hides the expiry notice.
     */
    private var expire: Double? = null
    private var percent: Int? = null
    /**
     * Setting it rebinds the row, because updatePremiumButton compares it with the balance.
     */
    var premiumPrice: Double? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    var onItemChildClickListener: OnItemChildClickListener? = null

    fun showNoNotification(show: Boolean, parent: ViewGroup? = null) {
        // Acts only on a real change, so repeated calls start no transition and no rebind.
        if (show != noNotification) {
            parent?.let {
                // Any running transition on the parent is ended before a new delayed one records
                // the changes the rebind makes.
                TransitionManager.endTransitions(it)
                TransitionManager.beginDelayedTransition(it)
            }
            noNotification = show
            notifyItemChanged(0)
        }
    }

    fun update(
        balance: Double? = null,
        percent: Int? = null,
        parent: ViewGroup? = null,
        expire: Double? = null,
        isMileageSubscribed: Boolean? = null,
        isShowWriteReview: Boolean? = null
    ) {
        parent?.let {
            TransitionManager.endTransitions(parent)
            TransitionManager.beginDelayedTransition(parent)
        }

        // A null argument keeps the stored value, so a caller can change one field without
        // resetting the rest. For example, update(percent = 40) leaves balance and expire
        // unchanged. It also means update can never set a field back to null.
        balance?.let { this.balance = it }
        percent?.let { this.percent = it }
        expire?.let { this.expire = it }
        isMileageSubscribed?.let { this.mileageSubscribed = it }
        isShowWriteReview?.let { this.showWriteReview = it }

        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onBind takes no position because the adapter has one row and all state lives in the
        // adapter fields.
        holder.onBind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Declared inner so that onBind and the click handlers can read the adapter's fields and
     * listener directly.
     */
    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bucks_main_header, parent, false)) {

        private fun openWithdraw(view: View) {
            val context = view.context
            BucksWithdrawActivity.start(context)
        }

        /**
         * These four handlers and onPremiumClicked all forward the same way: the listener receives
         * the clicked view, the row's view type and its adapter position at click time.
         */
        private fun onExpireClicked(adapter: BucksMainHeaderAdapter, holder: ViewHolder, view: View) {
            adapter.onItemChildClickListener?.onItemChildClick(view, holder.itemViewType, holder.bindingAdapterPosition)
        }

        private fun onSecondaryClicked(adapter: BucksMainHeaderAdapter, holder: ViewHolder, view: View) {
            adapter.onItemChildClickListener?.onItemChildClick(view, holder.itemViewType, holder.bindingAdapterPosition)
        }

        private fun onActionTextClicked(adapter: BucksMainHeaderAdapter, holder: ViewHolder, view: View) {
            adapter.onItemChildClickListener?.onItemChildClick(view, holder.itemViewType, holder.bindingAdapterPosition)
        }

        private fun onIconClicked(adapter: BucksMainHeaderAdapter, holder: ViewHolder, view: View) {
            adapter.onItemChildClickListener?.onItemChildClick(view, holder.itemViewType, holder.bindingAdapterPosition)
        }

        private fun updatePremiumButton() {
            val balance = this@BucksMainHeaderAdapter.balance
            val premiumPrice = this@BucksMainHeaderAdapter.premiumPrice

            // The button shows only when there is no mileage subscription and the balance covers
            // the price. For example, a balance of 12.5 with a price of 10.0 shows it, and 9.99
            // hides it. A null balance or price also hides it.
            if (!mileageSubscribed && balance != null && premiumPrice != null && balance >= premiumPrice) {
                itemView.findViewById<TextView>(R.id.btn_upgrade).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.lineBtn).visibility = View.VISIBLE

                // The click listener is set only here, when the button is shown.
                itemView.findViewById<TextView>(R.id.btn_upgrade).setOnClickListener { view -> onPremiumClicked(this@BucksMainHeaderAdapter, this@ViewHolder, view) }
            } else {
                itemView.findViewById<TextView>(R.id.btn_upgrade).visibility = View.GONE
                itemView.findViewById<View>(R.id.lineBtn).visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind() {
            if (balance != null) {
                // The property is a mutable var, so Kotlin cannot smart-cast it after the null
                // check; the 0.0 fallback only satisfies the type.
                itemView.findViewById<TextView>(R.id.txt_balance_total).text = "$ " + NumberFormatUtils.formatMoney(balance ?: 0.0)
            }
            percent?.let {
                itemView.findViewById<MoneyBagView>(R.id.moneyBagView).percent = it
            }
            if (expire != null && expire != 0.0) {
                // Calendar.MONTH counts from 0, so in March (2) this passes 3, and in December
                // (11) the modulo wraps it to 0.
                val month = (Calendar.getInstance().get(Calendar.MONTH) + 1) % 12
                val date = TimeUtils.getShotMonthName(month)
                // The !! is needed for the same smart-cast reason; the check above already
                // excludes null.
                itemView.findViewById<TextView>(R.id.tvBucksNotice).text = ResourceUtils.getString(R.string.bucks_will_expire_date, expire!!, date)
                itemView.findViewById<TextView>(R.id.tvBucksNotice).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvBucksNotice).visibility = View.GONE
            }
            if (noNotification) {
                itemView.findViewById<TextView>(R.id.tvStartNotification).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvNotificationEnable).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvStartNotification).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvNotificationEnable).visibility = View.GONE
            }
            // Listeners are set again on each bind; they capture no row data.
            itemView.findViewById<TextView>(R.id.btn_withdraw).setOnClickListener { view -> openWithdraw(view) }
            itemView.findViewById<TextView>(R.id.tvBucksNotice).setOnClickListener { view -> onExpireClicked(this@BucksMainHeaderAdapter, this@ViewHolder, view) }
            itemView.findViewById<TextView>(R.id.tvStartNotification).setOnClickListener { view -> onSecondaryClicked(this@BucksMainHeaderAdapter, this@ViewHolder, view) }
            if (showWriteReview) {
                if (itemView.findViewById<ConstraintLayout>(R.id.clWriteReview).visibility != View.VISIBLE) {
                    itemView.findViewById<ConstraintLayout>(R.id.clWriteReview).visibility = View.VISIBLE
                }
            } else {
                if (itemView.findViewById<ConstraintLayout>(R.id.clWriteReview).visibility != View.GONE) {
                    itemView.findViewById<ConstraintLayout>(R.id.clWriteReview).visibility = View.GONE
                }
            }

            itemView.findViewById<TextView>(R.id.tvWriteReview).setOnClickListener { view -> onActionTextClicked(this@BucksMainHeaderAdapter, this@ViewHolder, view) }
            itemView.findViewById<ImageView>(R.id.imgCloseReview).setOnClickListener { view -> onIconClicked(this@BucksMainHeaderAdapter, this@ViewHolder, view) }

            // Reads balance and premiumPrice from the adapter, not from the views bound above.
            updatePremiumButton()
        }

        private fun onPremiumClicked(adapter: BucksMainHeaderAdapter, holder: ViewHolder, view: View) {
            adapter.onItemChildClickListener?.onItemChildClick(view, holder.itemViewType, holder.bindingAdapterPosition)
        }

    }

}
