/*
 * Shows the user's bucks claims, each with a live countdown to its expiry, and for non-premium
 * users appends an upsell card after the last claim. setData stores the premium flag together with
 * the list, and the count and view-type overrides read that flag to add and place the card. Claim
 * rows run a per-second timer that is stopped before each rebind and on recycle, and forward claim
 * taps to the adapter's child click listener. canClaim reports whether any claim can still be
 * collected.
 */
package us.tallerio.zus.bucks.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bucks.BucksBalance.BucksClaim
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.adapter.OnItemChildClickListener
import us.tallerio.util.NumberFormatUtils
import us.tallerio.zus.R
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TimeUtils

class BucksMainRewardsAdapter : BaseRecyclerAdapter<BucksClaim>() {
    private var isPremium = false

    /**
     * The flag is assigned before setList so the count and view-type overrides already see it when
     * the new list is applied.
     */
    fun setData(list: List<BucksClaim>, isPremium: Boolean) {
        this.isPremium = isPremium
        setList(list)
    }

    override fun getItemCountImpl(): Int {
        return super.getItemCountImpl().let {
            // Premium users and empty lists get no extra row.
            if (!this.isPremium && it > 0) {
                it + 1
            } else it
        }
    }

    override fun getItemViewTypeImpl(position: Int): Int {
        // Non-premium users get a trailing upsell card after the claims
        return if (isPremium || position == 0 || position < getItemCountImpl() - 1) {
            // A non-premium user with two claims has three rows, so positions 0 and 1 are claims
            // and position 2 is the upsell card.
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<BucksClaim> {
        return when (viewType) {
            // Claim rows receive the adapter's child click listener so the claim button can report
            // back with its position.
            0 -> BucksRewardsClaimHolder(parent, onItemChildClickListener)
            else -> BucksCardHolder(parent)
        }
    }

    class BucksCardHolder(containerView: ViewGroup)
        : BaseRecyclerHolder<BucksClaim>(containerView, R.layout.item_share_more_rewards) {

        init {
            // The upsell card binds no data; tapping anywhere on it opens the subscription screen.
            itemView.setOnClickListener {
                MileageSubscriptionActivity.start(it.context)
            }
        }
    }

    class BucksRewardsClaimHolder(
        containerView: ViewGroup,
        private val itemChildClickListener: OnItemChildClickListener?
    ) : BaseRecyclerHolder<BucksClaim>(containerView, R.layout.item_bucks_main_rewards_list) {

        /**
         * Held so a running countdown can be stopped when the holder is rebound or recycled; reset
         * to null once the stream terminates.
         */
        private var countdownDisposable: Disposable? = null
        private var claimType: Int? = null

        private fun updateTimeLeftText(timeLeft: Long) {
            containerView?.findViewById<TextView>(R.id.txt_time_remain)!!.text = when {
                // Zero or negative time shows all zeros instead of a formatted remaining time.
                timeLeft <= 0 -> "00:00:00"
                else -> context.getString(R.string.time_left, TimeUtils.formatTimestampToClockFormat(timeLeft))
            }
        }

        private fun bindTitle(title: String) {
            containerView?.findViewById<TextView>(R.id.tv_name)!!.text = title
        }

        private fun startCountdown(expiryTime: Long) {
            // Already-expired claims start no timer; bindClaim has already set their label.
            if (expiryTime - System.currentTimeMillis() <= 0) {
                return
            }

            // The interval emits immediately and then once per second, so the label refreshes
            // without waiting a full second after binding.
            Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .doFinally { this.countdownDisposable = null }
                .subscribe(object : CancellableObserver<Long>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        countdownDisposable = d
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onNext(result: Long) {
                        // Remaining time is recomputed from the clock on each tick rather than
                        // decremented, so late or skipped ticks do not make the label drift.
                        val timeLeft = expiryTime - System.currentTimeMillis()

                        updateTimeLeftText(timeLeft)

                        // Once expiry passes, the claim button is disabled and the timer cancels
                        // itself.
                        if (timeLeft <= 0) {
                            containerView?.findViewById<TextView>(R.id.btn_claim)!!.isEnabled = false

                            cancelSubscriptions()
                        }
                    }
                })
        }

        private fun disposeCountdown() {
            // Only a subscription that is not yet disposed gets disposed.
            countdownDisposable?.let {
                (if (!it.isDisposed) it else null)?.dispose()
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindClaim(item: BucksClaim) {
            item.title?.let { bindTitle(it) }
            val timeLeft = item.expiryTimestamp - System.currentTimeMillis()
            containerView?.findViewById<TextView>(R.id.txt_balance_daily)!!.text =
                "\$ " + NumberFormatUtils.getRoundNumberFormat(2).format(item.claimBucks)
            // The button is enabled only while the expiry is not yet past, and shown only while
            // the claim is uncollected.
            containerView?.findViewById<TextView>(R.id.btn_claim)!!.isEnabled = timeLeft >= 0
            show(*arrayOf<View?>(containerView?.findViewById<View>(R.id.btn_claim)), isShow = !item.claimStatus)

            if (!item.claimStatus) {
                // INVISIBLE rather than GONE keeps the label's space reserved when a claim has
                // been collected.
                containerView?.findViewById<TextView>(R.id.txt_time_remain)?.visibility = View.VISIBLE
            } else {
                containerView?.findViewById<TextView>(R.id.txt_time_remain)?.visibility = View.INVISIBLE
            }

            show(*arrayOf<View?>(containerView?.findViewById<View>(R.id.txt_collected)), isShow = item.claimStatus)

            updateTimeLeftText(timeLeft)

            containerView?.findViewById<TextView>(R.id.btn_claim)!!.setOnClickListener {
                onClaimClick(it)
            }
        }

        private fun onClaimClick(view: View) {
            // Reports the tapped view with this row's view type and adapter position, leaving the
            // claim request to the listener's owner.
            itemChildClickListener?.onItemChildClick(view, itemViewType, bindingAdapterPosition)
        }

        private fun setTitle(claimType: Int) {
            containerView?.findViewById<TextView>(R.id.tv_name)!!.setText(
                when (claimType) {
                    1 -> R.string.daily_driving_rewards
                    2 -> R.string.anniversary_rewards
                    else -> R.string.daily_driving_rewards
                }
            )
        }

        override fun onRecycled() {
            disposeCountdown()
        }

        override fun onBind(item: BucksClaim) {
            claimType = item.claimType
            bindClaim(item)

            // Holders are reused, so the previous item's timer is stopped first; otherwise it
            // would keep writing the old expiry into this row.
            disposeCountdown()
            if (!item.claimStatus) {
                startCountdown(item.expiryTimestamp)
            }
        }
    }

    val canClaim : Boolean
        get() {
            // True when any claim is uncollected and not yet expired; a null list gives false.
            val cTime = System.currentTimeMillis()
            return list?.any {
                !it.claimStatus && it.expiryTimestamp - cTime >= 0
            } ?: false
        }
}
