/*
 * Drives the mining income screen: yesterday's income, the balance, a claim countdown and a paged
 * income history list. The screen asks the injected presenter for data, and the presenter's
 * results come back through the IMiningIncomeView methods overridden here. Tapping the countdown
 * asks the presenter to claim. On success, a dialog opens whose positive button clears the list
 * and reloads history. A successful withdrawal event only sets a flag, and onResume acts on that
 * flag, so the reload happens once when the user returns to this screen.
 */
package us.tallerio.zus.mine.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_mining_income.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.numeric.ActionBarHelper
import app.numeric.DateFormatter
import app.util.ListUtil

import us.tallerio.util.CommonUtil
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.entity.BalanceDetail
import us.tallerio.zus.mine.entity.MiningIncomeEntity
import us.tallerio.zus.mine.entity.MiningSummary
import us.tallerio.zus.mine.ui.adapter.MiningIncomeAdapter
import us.tallerio.zus.mine.ui.dialog.MiningClaimedSuccessfulDialogFragment
import us.tallerio.zus.mine.ui.event.MineChangeEvent
import us.tallerio.zus.mine.ui.event.WithdrawalEvent
import us.tallerio.zus.mine.ui.presenter.MiningIncomePresenterContract
import us.tallerio.zus.mine.ui.view.IMiningIncomeView
import us.tallerio.zus.mine.ui.widget.MiningLoadMoreView
import us.tallerio.zus.mine.ui.widget.MiningHeadView
import us.tallerio.zus.util.StatusBarUtils

class MiningIncomeActivity : ZusActivity(), IMiningIncomeView, MiningClaimedSuccessfulDialogFragment.OnClaimPositiveListener {

    @Inject lateinit var mPresenter: MiningIncomePresenterContract

    lateinit var mAdapter: MiningIncomeAdapter
    lateinit var emptyView: View

    /**
     * Set only by a successful WithdrawalEvent and cleared by refreshAfterWithdrawal, so each
     * withdrawal triggers at most one reload.
     */
    private var withdrawalSucceeded = false
    /**
     * Backing list for the adapter, given to it at construction and again on every full reload in
     * showIncome.
     */
    private val incomeItems = mutableListOf<MultiItemEntity>()

    override fun getLayoutResId(): Int = R.layout.activity_mining_income

    override fun isEventBusEnabled(): Boolean {
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val color = ResourceUtils.getColor(R.color.mining_title_bg)

        ActionBarHelper.setBackground(this, color)
        StatusBarUtils.setColorNoTranslucent(this, color)
        showTopDivider(false)
        setTitle(R.string.mining_title)
        // Shows zero values until the presenter delivers real figures, so the labels never appear
        // unformatted.
        showIncomeYesterday(0.0)
        showBalance(0.0)

        init()

        mPresenter.getIncomeHistoryWithBalance()
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        refreshAfterWithdrawal()
    }

    /**
     * With the flag set, this stops the countdown with a null label, resets the presenter's last
     * time to 0, reloads history with balance and clears the flag so the next resume does nothing.
     */
    private fun refreshAfterWithdrawal() {
        if (withdrawalSucceeded) {
            mining_count_down.stopCountDown(null)
            mPresenter.resetLastTime(0)
            mPresenter.getIncomeHistoryWithBalance()
            withdrawalSucceeded = false
        }
    }

    override fun onInitialized() {
        mPresenter.getIncomeHistoryWithBalance()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_mining_income, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mining_setting) {
            MiningSettingActivity.start(activity)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        mining_count_down.setOnClickListener {
            mPresenter.claim()
        }

        tv_to_connect.setOnClickListener {
            MiningSelectionActivity.start(this@MiningIncomeActivity)
        }

        mAdapter = MiningIncomeAdapter(incomeItems)

        val headerView = MiningHeadView.get(this).setText(ResourceUtils.getString(R.string.mining_income_statement)).view

        mAdapter.addHeaderView(headerView)
        // False keeps the header hidden while the empty view is shown.
        mAdapter.setHeaderAndEmpty(false)
        mAdapter.setEnableLoadMore(true)
        mAdapter.setLoadMoreView(MiningLoadMoreView())

        // Binding the listener to recyclerView lets the adapter ask for the next page when the
        // list scrolls to its end.
        mAdapter.setOnLoadMoreListener({ mPresenter.getIncomeHistoryMore() }, recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(this@MiningIncomeActivity)
        recyclerView.adapter = mAdapter

        // Inflated against the list's parent for layout params but not attached; showIncome
        // installs it only when the list is empty.
        emptyView = this@MiningIncomeActivity.layoutInflater.inflate(R.layout.item_empty_view, recyclerView.parent as ViewGroup, false)

        mining_count_down.setContentStyle("""
    ${ResourceUtils.getString(R.string.mining_claim)}
    ${""}
    """.trimIndent(),
                1f,
                Color.BLACK,
                ResourceUtils.getString(R.string.mining_claim_left),
                0.75f,
                Color.BLACK,
                ResourceUtils.getString(R.string.collected))
    }

    /**
     * An empty or null list clears the adapter and shows the empty view. Otherwise incomeItems is
     * replaced wholesale. With no more pages, loadMoreEnd(true) ends paging and hides the end
     * footer.
     */
    override fun showIncome(list: List<MiningIncomeEntity>?, hasMore: Boolean, hasAnyDeviceActived: Boolean) {
        recyclerView.visibility = View.VISIBLE
        tv_to_connect.visibility = if (hasAnyDeviceActived) View.GONE else View.VISIBLE
        if (ListUtil.isListEmpty(list)) {
            mAdapter.setNewData(null)
            mAdapter.setEmptyView(emptyView)
        } else {
            incomeItems.clear()
            incomeItems.addAll(list!!)
            mAdapter.setNewData(incomeItems)
            if (hasMore) {
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd(true)
            }
        }
    }

    override fun showBalance(balance: Double) {
        val text = DateFormatter.formatValue(balance)
        val string = ResourceUtils.getString(R.string.mining_balance, text)
        tv_balance.text = string
        // Balances up to 14 characters keep the layout size. Longer ones shrink by integer steps:
        // a length of 16 gives 16 - (16 - 12) / 2 = 14 sp, and a length of 15 gives 16 - 1 = 15
        // sp.
        if (text.length > 14) {
            tv_balance.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(baseContext,  16 - (text.length - 12) / 2))
        }
    }

    override fun showIncomeYesterday(income: Double) {
        val text = DateFormatter.formatValue(income)
        val string = ResourceUtils.getString(R.string.mining_income_yesterday, text)
        val spannableStringBuilder = SpannableStringBuilder(string)
        // Beyond 9 characters, the size drops 1 sp per extra character, so a length of 12 gives 40
        // - 3 = 37 sp. The size is never reset when a later value is shorter.
        if (text.length > 9) {
            tv_income_zus.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtil.sp2px(baseContext, 40 - (text.length - 9)))
        }

        // Everything after the first space becomes 10 dp, since the true flag means dip. If there
        // is no space, indexOf returns -1, the start becomes 0 and the whole string is shrunk.
        val indexOf = string.indexOf(" ") + 1
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(10, true), indexOf, string.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tv_income_zus.text = spannableStringBuilder
    }

    /**
     * Appends one page. Unlike showIncome, loadMoreEnd() here takes its default argument, so the
     * end footer stays visible.
     */
    override fun showMoreIncome(list: List<MiningIncomeEntity>, hasMore: Boolean) {
        mAdapter.addData(list)
        if (hasMore) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun loadMoreError() {
        mAdapter.loadMoreFail()
    }

    /**
     * Resets both figures to zero and shows the collected label, so the claim button does not keep
     * counting after a failed load.
     */
    override fun showError() {
        showBalance(0.0)
        showIncomeYesterday(0.0)
        mining_count_down.stopCountDown(ResourceUtils.getString(R.string.collected))
    }

    //挖矿收益
    override fun claimSuccess(incomeWithBalanceEntity: BalanceDetail) {
        // The balance is written directly, not through showBalance, so the long-text shrink is not
        // applied. The dialog receives the formatted balance and tokenGenerateTime, and its
        // positive button leads to onClaimPositive.
        mining_count_down.stopCountDown(ResourceUtils.getString(R.string.collected))
        val string = ResourceUtils.getString(R.string.mining_balance, DateFormatter.formatValue(incomeWithBalanceEntity.balance))
        tv_balance.text = string

        val claimedTime = incomeWithBalanceEntity.tokenGenerateTime
        val miningClaimedSuccessfulDialogFragment = MiningClaimedSuccessfulDialogFragment.newInstance(DateFormatter.formatValue(incomeWithBalanceEntity.balance), claimedTime)
        miningClaimedSuccessfulDialogFragment.show(supportFragmentManager, null)
    }

    override fun claimFailed() {
        mining_count_down.stopCountDown(ResourceUtils.getString(R.string.collected))
        AlertDialog.Builder(this)
                .setTitle(R.string.mining_claim_failed)
                .setMessage(R.string.mining_claim_failed_content)
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    /**
     * Empties the adapter's data, redraws, then asks the presenter to rebuild the history starting
     * from time 0.
     */
    override fun onClaimPositive() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mPresenter.refreshIncomeHistory(0L)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown with a null label when the activity is destroyed.
        mining_count_down.stopCountDown(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WithdrawalEvent) {
        // A failed withdrawal leaves the flag unchanged, so an earlier success still triggers the
        // reload.
        if (event.isWithdrawalSuccess) {
            withdrawalSucceeded = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MineChangeEvent) {
        // Uses the same rule as showIncome: the connect prompt appears only when no device is
        // active.
        tv_to_connect.visibility = if (event.hasAnyDeviceActived) View.GONE else View.VISIBLE
    }

    override fun showCountdownTime(entity: MiningSummary) {
        // A positive countdownTime starts ticking at 1000 intervals. Otherwise the label shows
        // collected if today's claim was made, or the claim prompt if it was not.
        if (entity.countdownTime > 0) {
            mining_count_down.startCountDown(entity.countdownTime, 1000)
        } else if (entity.isTodayClaimed) {
            mining_count_down.stopCountDown(ResourceUtils.getString(R.string.collected))
        } else {
            mining_count_down.stopCountDown(ResourceUtils.getString(R.string.mining_claim))
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MiningIncomeActivity::class.java))
        }
    }
}
